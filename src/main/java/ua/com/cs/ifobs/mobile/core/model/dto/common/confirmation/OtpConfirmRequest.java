package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms a document with a one-time password of an OTP token.
 */
@Root(name = "Parameters")
public class OtpConfirmRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Otp", required = false)
    public String otp;

    public OtpConfirmRequest() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
