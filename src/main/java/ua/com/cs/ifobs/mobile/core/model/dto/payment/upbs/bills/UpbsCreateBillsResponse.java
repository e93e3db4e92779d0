package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UpbsCreateBillsResponse extends CommonResponse {

    UpbsBillsDTO getBills();

    void setBills(UpbsBillsDTO bills);

    BigDecimal getTotalAmount();

    BigDecimal getTotalFeeAmount();
}
