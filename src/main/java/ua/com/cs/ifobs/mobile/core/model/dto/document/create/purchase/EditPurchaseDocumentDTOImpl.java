package ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.comment.CommentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.fee.FeeDTOImpl;

public class EditPurchaseDocumentDTOImpl implements EditPurchaseDocumentDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentNo", required = false)
    public String documentNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "CurrencyId", required = false)
    public String currencyId;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    @Element(name = "MaxRate", required = false)
    public BigDecimal maxRate;

    @Element(name = "Date", required = false)
    public String date;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "IsUahAmount", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isUahAmount;

    @Element(name = "PayerAccountId", required = false)
    public String payerAccountId;

    @Element(name = "PayerBranchId", required = false)
    public String payerBranchId;

    @Element(name = "PayerOwnerIdentifyCode", required = false)
    public String payerOwnerIdentifyCode;

    @Element(name = "FxAmortyseType", required = false)
    public String fxAmortyseType;

    @Element(name = "CorrAccountId", required = false)
    public String corrAccountId;

    @Element(name = "FxOrderNo", required = false)
    public String fxOrderNo;

    @Element(name = "ValueDate", required = false)
    public String valueDate;

    @Element(name = "Comment", required = false)
    public CommentDTOImpl comment;

    @Element(name = "Fee", required = false)
    public FeeDTOImpl fee;

    @ElementList(name = "ContractList", entry = "Contract", type = ContractDTO.class, required = false)
    public List<ContractDTO> contractList;

    @Element(name = "PfAccountNo", required = false)
    public String pfAccountNo;

    @Element(name = "PfBankId", required = false)
    public String pfBankId;

    @Element(name = "PfContragentName", required = false)
    public String pfContragentName;

    @Element(name = "PfIdentifyCode", required = false)
    public String pfIdentifyCode;

    @Element(name = "PfRegNo", required = false)
    public String pfRegNo;

    public EditPurchaseDocumentDTOImpl() {
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String getDocumentNo() {
        return documentNo;
    }

    @Override
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @Override
    public String getDocumentType() {
        return documentType;
    }

    @Override
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String getCurrencyId() {
        return currencyId;
    }

    @Override
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    @Override
    public BigDecimal getRate() {
        return rate;
    }

    @Override
    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    @Override
    public BigDecimal getMaxRate() {
        return maxRate;
    }

    @Override
    public void setMaxRate(BigDecimal maxRate) {
        this.maxRate = maxRate;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public Boolean getIsUahAmount() {
        return isUahAmount;
    }

    @Override
    public void setIsUahAmount(Boolean isUahAmount) {
        this.isUahAmount = isUahAmount;
    }

    @Override
    public String getPayerAccountId() {
        return payerAccountId;
    }

    @Override
    public void setPayerAccountId(String payerAccountId) {
        this.payerAccountId = payerAccountId;
    }

    @Override
    public String getPayerBranchId() {
        return payerBranchId;
    }

    @Override
    public void setPayerBranchId(String payerBranchId) {
        this.payerBranchId = payerBranchId;
    }

    @Override
    public String getPayerOwnerIdentifyCode() {
        return payerOwnerIdentifyCode;
    }

    @Override
    public void setPayerOwnerIdentifyCode(String payerOwnerIdentifyCode) {
        this.payerOwnerIdentifyCode = payerOwnerIdentifyCode;
    }

    @Override
    public String getFxAmortyseType() {
        return fxAmortyseType;
    }

    @Override
    public void setFxAmortyseType(String fxAmortyseType) {
        this.fxAmortyseType = fxAmortyseType;
    }

    @Override
    public String getCorrAccountId() {
        return corrAccountId;
    }

    @Override
    public void setCorrAccountId(String corrAccountId) {
        this.corrAccountId = corrAccountId;
    }

    @Override
    public String getFxOrderNo() {
        return fxOrderNo;
    }

    @Override
    public void setFxOrderNo(String fxOrderNo) {
        this.fxOrderNo = fxOrderNo;
    }

    @Override
    public String getValueDate() {
        return valueDate;
    }

    @Override
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    @Override
    public CommentDTOImpl getComment() {
        return comment;
    }

    @Override
    public void setComment(CommentDTOImpl comment) {
        this.comment = comment;
    }

    @Override
    public FeeDTOImpl getFee() {
        return fee;
    }

    @Override
    public void setFee(FeeDTOImpl fee) {
        this.fee = fee;
    }

    @Override
    public List<ContractDTO> getContractList() {
        return contractList;
    }

    @Override
    public void setContractList(List<ContractDTO> contractList) {
        this.contractList = contractList;
    }

    @Override
    public String getPfAccountNo() {
        return pfAccountNo;
    }

    @Override
    public void setPfAccountNo(String pfAccountNo) {
        this.pfAccountNo = pfAccountNo;
    }

    @Override
    public String getPfBankId() {
        return pfBankId;
    }

    @Override
    public void setPfBankId(String pfBankId) {
        this.pfBankId = pfBankId;
    }

    @Override
    public String getPfContragentName() {
        return pfContragentName;
    }

    @Override
    public void setPfContragentName(String pfContragentName) {
        this.pfContragentName = pfContragentName;
    }

    @Override
    public String getPfIdentifyCode() {
        return pfIdentifyCode;
    }

    @Override
    public void setPfIdentifyCode(String pfIdentifyCode) {
        this.pfIdentifyCode = pfIdentifyCode;
    }

    @Override
    public String getPfRegNo() {
        return pfRegNo;
    }

    @Override
    public void setPfRegNo(String pfRegNo) {
        this.pfRegNo = pfRegNo;
    }
}
