package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Bill", strict = false)
public class BillDTOImpl implements BillDTO {

    @Element(name = "PayeeName", required = false)
    public String payeeName;

    @Element(name = "FeeAmount", required = false)
    public String feeAmount;

    @ElementList(name = "AttributeList", entry = "Attribute", type = AttributeDTOImpl.class, required = false)
    public List<AttributeDTO> attributes;

    @Element(name = "Biller", required = false)
    public UpbsBillsBillerDTOImpl biller;

    @Override
    public String getPayeeName() {
        return payeeName;
    }

    @Override
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    @Override
    public String getFeeAmount() {
        return feeAmount;
    }

    @Override
    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    @Override
    public List<AttributeDTO> getAttributes() {
        return attributes;
    }

    @Override
    public void setAttributes(List<AttributeDTO> attributes) {
        this.attributes = attributes;
    }

    @Override
    public UpbsBillsBillerDTOImpl getBiller() {
        return biller;
    }

    @Override
    public void setBiller(UpbsBillsBillerDTOImpl biller) {
        this.biller = biller;
    }
}
