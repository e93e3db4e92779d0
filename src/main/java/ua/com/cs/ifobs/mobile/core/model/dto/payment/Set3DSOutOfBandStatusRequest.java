package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms (or declines) a 3-D Secure out-of-band check of the document docId.
 */
@Root(name = "Parameters")
public class Set3DSOutOfBandStatusRequest implements CommonRequest {

    @Element(name = "DocId", required = false)
    public String docId;

    @Element(name = "Confirm", required = false)
    public boolean confirm;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
}
