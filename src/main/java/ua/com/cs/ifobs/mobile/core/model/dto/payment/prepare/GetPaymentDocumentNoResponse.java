package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetPaymentDocumentNoResponse extends CommonResponse {

    String getDocumentNo();
}
