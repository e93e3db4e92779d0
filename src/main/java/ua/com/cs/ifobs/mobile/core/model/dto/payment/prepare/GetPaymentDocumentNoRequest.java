package ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetPaymentDocumentNoRequest implements CommonRequest {

    @Element(name = "TransferType", required = false)
    public String transferType;

    @Element(name = "AccountId", required = false)
    public String accountId;

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
