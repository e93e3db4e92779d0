package ua.com.cs.ifobs.mobile.core.model.dto.payment.qr;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetQRPaymentDocumentResponse extends AbstractCommonResponse {

    public QRPaymentDTO dto;

    public QRPaymentDTO getDto() {
        return dto;
    }

    public void setDto(QRPaymentDTO dto) {
        this.dto = dto;
    }
}
