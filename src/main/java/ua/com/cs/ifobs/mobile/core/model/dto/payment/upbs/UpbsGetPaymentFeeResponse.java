package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UpbsGetPaymentFeeResponse extends CommonResponse {

    BigDecimal getFeeAmount();
}
