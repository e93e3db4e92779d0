package ua.com.cs.ifobs.mobile.core.model.dto.document.common.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class DocumentListRequest implements CommonRequest {

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "StateFilter", required = false)
    public Integer stateFilter;

    @Element(name = "ByCurrency", required = false)
    public String byCurrency;

    @Element(name = "FirstDayBack", required = false)
    public Integer firstDayBack;

    @Element(name = "DaysBack", required = false)
    public Integer daysBack;

    public DocumentListRequest() {
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Integer getStateFilter() {
        return stateFilter;
    }

    public void setByCurrency(String byCurrency) {
        this.byCurrency = byCurrency;
    }

    public void setFirstDayBack(Integer firstDayBack) {
        this.firstDayBack = firstDayBack;
    }

    public void setDaysBack(Integer daysBack) {
        this.daysBack = daysBack;
    }
}
