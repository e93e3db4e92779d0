package ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SelectBankHolidaysResponse extends CommonResponse {

    List<String> getList();
}
