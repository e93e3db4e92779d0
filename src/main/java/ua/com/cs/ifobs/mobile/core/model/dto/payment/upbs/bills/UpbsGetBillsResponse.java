package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface UpbsGetBillsResponse extends CommonResponse {

    List<BillDTO> getBills();
}
