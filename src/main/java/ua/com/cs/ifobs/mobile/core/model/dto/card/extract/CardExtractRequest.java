package ua.com.cs.ifobs.mobile.core.model.dto.card.extract;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * A card statement for a period. pDFView "1" asks for the statement as a Base64 PDF.
 */
@Root(name = "Parameters")
public class CardExtractRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "DateFrom", required = false)
    public String dateFrom;

    @Element(name = "DateTo", required = false)
    public String dateTo;

    @Element(name = "PDFView", required = false)
    public String pDFView;

    public CardExtractRequest() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getpDFView() {
        return pDFView;
    }
}
