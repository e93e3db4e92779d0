package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

/**
 * The TRANSFER_UNIVERSAL request; the server answers with the same structure (PaymentResponse).
 */
@Root(name = "Parameters")
public class TransferUniversalDTOImpl implements TransferUniversalDTO {

    @Element(name = "TransferType", required = false)
    public String transferType;

    @Element(name = "QueryKind", required = false)
    public String queryKind;

    @Element(name = "SignType", required = false)
    public String signType;

    @Element(name = "AcceptState", required = false)
    public String acceptState;

    @Element(name = "AuthType", required = false)
    public AuthType authType;

    @Element(name = "AcsURL", required = false)
    public String acsURL;

    @Element(name = "PaReq", required = false)
    public String paReq;

    @Element(name = "TermUrl", required = false)
    public String termUrl;

    @Element(name = "MD", required = false)
    public String mD;

    @ElementList(name = "DocumentList", entry = "Document", type = TransferUniversalDocumentDTOImpl.class, required = false)
    public List<TransferUniversalDocumentDTO> document;

    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    @Override
    public String getQueryKind() {
        return queryKind;
    }

    @Override
    public void setQueryKind(String queryKind) {
        this.queryKind = queryKind;
    }

    @Override
    public String getSignType() {
        return signType;
    }

    @Override
    public void setSignType(String signType) {
        this.signType = signType;
    }

    @Override
    public String getAcceptState() {
        return acceptState;
    }

    @Override
    public void setAcceptState(String acceptState) {
        this.acceptState = acceptState;
    }

    @Override
    public AuthType getAuthType() {
        return authType;
    }

    @Override
    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    @Override
    public String getAcsURL() {
        return acsURL;
    }

    @Override
    public void setAcsURL(String acsURL) {
        this.acsURL = acsURL;
    }

    @Override
    public String getPaReq() {
        return paReq;
    }

    @Override
    public void setPaReq(String paReq) {
        this.paReq = paReq;
    }

    @Override
    public String getTermUrl() {
        return termUrl;
    }

    @Override
    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    @Override
    public String getmD() {
        return mD;
    }

    @Override
    public void setmD(String mD) {
        this.mD = mD;
    }

    @Override
    public List<TransferUniversalDocumentDTO> getDocument() {
        return document;
    }

    @Override
    public void setDocument(List<TransferUniversalDocumentDTO> document) {
        this.document = document;
    }
}
