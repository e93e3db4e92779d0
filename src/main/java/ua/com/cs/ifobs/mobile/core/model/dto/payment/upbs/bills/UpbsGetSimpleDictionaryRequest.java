package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsGetSimpleDictionaryRequest implements CommonRequest {

    @Element(name = "BillerId", required = false)
    public String billerId;

    @Element(name = "DictionaryName", required = false)
    public String dictionaryName;

    public String getBillerId() {
        return billerId;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }
}
