package ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * photo comes as base64 and is replaced on the device by the path of the decoded file.
 */
@Root(name = "Response", strict = false)
public class GetPhotoPaymentOrderDetailResponse extends AbstractCommonResponse {

    @Element(name = "OrderId", required = false)
    @Path("Parameters")
    public String orderId;

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public String status;

    @Element(name = "Comment", required = false)
    @Path("Parameters")
    public String comment;

    @Element(name = "Amount", required = false)
    @Path("Parameters")
    public BigDecimal amount;

    @Element(name = "FileName", required = false)
    @Path("Parameters")
    public String fileName;

    @Element(name = "Photo", required = false)
    @Path("Parameters")
    public String photo;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
