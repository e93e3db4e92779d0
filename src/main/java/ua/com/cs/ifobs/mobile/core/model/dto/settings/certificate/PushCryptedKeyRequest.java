package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class PushCryptedKeyRequest implements CommonRequest {

    @Element(name = "CryptedKeys", required = false)
    public String cryptedKeys;

    public PushCryptedKeyRequest() {
    }

    public String getCryptedKeys() {
        return cryptedKeys;
    }

    public void setCryptedKeys(String cryptedKeys) {
        this.cryptedKeys = cryptedKeys;
    }
}
