package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetDealOperationPaymentDetailsResponse extends CommonResponse {
}
