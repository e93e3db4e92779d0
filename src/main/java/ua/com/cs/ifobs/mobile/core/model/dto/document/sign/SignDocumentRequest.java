package ua.com.cs.ifobs.mobile.core.model.dto.document.sign;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SignDocumentRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "Action", required = false)
    public String action;

    @Element(name = "EccSign", required = false)
    public String eccSign;

    public SignDocumentRequest() {
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEccSign(String eccSign) {
        this.eccSign = eccSign;
    }
}
