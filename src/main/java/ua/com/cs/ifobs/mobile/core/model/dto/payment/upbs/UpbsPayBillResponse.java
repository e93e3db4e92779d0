package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UpbsPayBillResponse extends CommonResponse {

    String getBillsId();

    String getDocumentId();

    String getStatus();
}
