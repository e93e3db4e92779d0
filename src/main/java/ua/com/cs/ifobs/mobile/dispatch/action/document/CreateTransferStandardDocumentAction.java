package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

public class CreateTransferStandardDocumentAction
        extends UnsecuredActionImpl<CreateTransferStandardDocumentResult> {

    public DocumentDTO documentDTO;

    public CreateTransferStandardDocumentAction() {
    }

    public DocumentDTO getDocumentDTO() {
        return documentDTO;
    }

    public void setDocumentDTO(DocumentDTO documentDTO) {
        this.documentDTO = documentDTO;
    }
}
