package ua.com.cs.ifobs.mobile.core.model.dto.document.contract;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

/**
 * A foreign trade contract attached to a purchase or selling order, with its reason documents.
 */
@Root(name = "Contract", strict = false)
public class ContractDTO implements CommonDTO {

    @Element(name = "Id", required = false)
    public String id;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "ContractAmount", required = false)
    public BigDecimal contractAmount;

    @Element(name = "CountryId", required = false)
    public String countryId;

    @Element(name = "ContractCountryId", required = false)
    public String contractCountryId;

    @Element(name = "BuyingPurpose", required = false)
    public String buyingPurpose;

    @Element(name = "BuyingPurposeName", required = false)
    public String buyingPurposeName;

    @Element(name = "SellingPurpose", required = false)
    public String sellingPurpose;

    @Element(name = "SellingPurposeName", required = false)
    public String sellingPurposeName;

    @ElementList(name = "DocumentList", entry = "Document", type = DocumentDTO.class, required = false)
    public List<DocumentDTO> documentList;

    public ContractDTO() {
    }

    public String getId() {
        return id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setContractCountryId(String contractCountryId) {
        this.contractCountryId = contractCountryId;
    }

    public String getBuyingPurpose() {
        return buyingPurpose;
    }

    public void setBuyingPurpose(String buyingPurpose) {
        this.buyingPurpose = buyingPurpose;
    }

    public String getBuyingPurposeName() {
        return buyingPurposeName;
    }

    public void setBuyingPurposeName(String buyingPurposeName) {
        this.buyingPurposeName = buyingPurposeName;
    }

    public String getSellingPurpose() {
        return sellingPurpose;
    }

    public String getSellingPurposeName() {
        return sellingPurposeName;
    }

    public void setDocumentList(List<DocumentDTO> documentList) {
        this.documentList = documentList;
    }
}
