package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class CryptedKeysRequestImpl implements CryptedKeysRequest {

    public CryptedKeysRequestImpl() {
    }
}
