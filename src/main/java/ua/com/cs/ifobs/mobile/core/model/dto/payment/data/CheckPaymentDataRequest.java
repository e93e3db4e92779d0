package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * needPrivate also adds the private (own person) cards and accounts to the lists.
 */
@Root(name = "Parameters")
public class CheckPaymentDataRequest implements CommonRequest {

    @Element(name = "NeedPrivate", required = false)
    public boolean needPrivate;

    public boolean isNeedPrivate() {
        return needPrivate;
    }
}
