package ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class TransactionResponseImpl extends AbstractCommonResponse implements TransactionResponse {

    @Element(name = "DocumentId", required = false)
    @Path("Parameters")
    public String documentId;

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public String status;

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public String getStatus() {
        return status;
    }
}
