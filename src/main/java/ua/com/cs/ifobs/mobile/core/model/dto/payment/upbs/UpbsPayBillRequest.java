package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsPayBillRequest implements CommonRequest {

    @Element(name = "BillsId", required = false)
    public String billsId;

    @Element(name = "SmsCode", required = false)
    public String smsCode;

    public String getBillsId() {
        return billsId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
