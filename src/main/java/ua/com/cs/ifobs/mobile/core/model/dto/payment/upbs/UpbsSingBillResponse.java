package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UpbsSingBillResponse extends CommonResponse {

    String getBillsId();

    String getStatus();
}
