package ua.com.cs.ifobs.mobile.core.model.dto.document.reason;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

public interface ReasonDocumentListResponse extends CommonListResponse<DocumentDTO> {
}
