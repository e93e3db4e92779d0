package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.QueryKind;
import ua.com.cs.ifobs.mobile.core.model.enums.SignType;

/**
 * A payment to prepare, as the web UI builds it. It is not sent as it is: the service turns it into a
 * TransferUniversalDTO first.
 */
public class PreparePaymentRequest implements CommonRequest {

    public TransferType transferType;

    public QueryKind queryKind;

    public SignType signType;

    public List<PaymentDocumentDTO> documentDTOList;

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public QueryKind getQueryKind() {
        return queryKind;
    }

    public void setQueryKind(QueryKind queryKind) {
        this.queryKind = queryKind;
    }

    public SignType getSignType() {
        return signType;
    }

    public void setSignType(SignType signType) {
        this.signType = signType;
    }

    public List<PaymentDocumentDTO> getDocumentDTOList() {
        return documentDTOList;
    }
}
