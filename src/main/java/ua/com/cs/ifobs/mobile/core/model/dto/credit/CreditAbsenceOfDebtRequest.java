package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * pDFView asks for the certificate itself as a PDF (the PDFView element of the reply).
 */
@Root(name = "Parameters")
public class CreditAbsenceOfDebtRequest implements CommonRequest {

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "PDFView", required = false)
    public boolean pDFView;

    public CreditAbsenceOfDebtRequest() {
    }

    public String getDealId() {
        return dealId;
    }

    public boolean getpDFView() {
        return pDFView;
    }
}
