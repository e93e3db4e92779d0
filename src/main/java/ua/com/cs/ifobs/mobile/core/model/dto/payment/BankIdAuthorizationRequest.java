package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Confirms (or declines) a BankID authorization asked for by the page at url.
 */
@Root(name = "Parameters")
public class BankIdAuthorizationRequest implements CommonRequest {

    @Element(name = "Url", required = false)
    public String url;

    @Element(name = "ClientHost", required = false)
    public String clientHost;

    @Element(name = "Confirm", required = false)
    public boolean confirm;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClientHost() {
        return clientHost;
    }

    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
}
