package ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface TransactionResponse extends CommonResponse {

    String getDocumentId();

    String getStatus();
}
