package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class ChangePushTTLRequestImpl implements ChangePushTTLRequest {

    @Element(name = "PushTTL", required = false)
    public Integer pushTTL;

    public ChangePushTTLRequestImpl() {
    }

    @Override
    public Integer getPushTTL() {
        return pushTTL;
    }

    @Override
    public void setPushTTL(Integer pushTTL) {
        this.pushTTL = pushTTL;
    }
}
