package ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;

public class EditSellingDocumentDTOImpl implements EditSellingDocumentDTO {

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

    @Element(name = "MinRate", required = false)
    public BigDecimal minRate;

    @Element(name = "Date", required = false)
    public String date;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "PayerAccountId", required = false)
    public String payerAccountId;

    @Element(name = "CorrespondentCorrAccountNo", required = false)
    public String correspondentCorrAccountNo;

    @Element(name = "CorrespondentCorrIdentifyCode", required = false)
    public String correspondentCorrIdentifyCode;

    @Element(name = "CorrespondentContragentName", required = false)
    public String correspondentContragentName;

    @Element(name = "CorrespondentBankId", required = false)
    public String correspondentBankId;

    @Element(name = "CommentNote", required = false)
    public String commentNote;

    @Element(name = "CommentPaymentComment", required = false)
    public String commentPaymentComment;

    @Element(name = "FeeAccountId", required = false)
    public String feeAccountId;

    @Element(name = "FeeRate", required = false)
    public BigDecimal feeRate;

    @Element(name = "FeeCurrencyId", required = false)
    public String feeCurrencyId;

    @Element(name = "FeeType", required = false)
    public String feeType;

    @Element(name = "FeeBankAccountNo", required = false)
    public String feeBankAccountNo;

    @Element(name = "FeeAmount", required = false)
    public BigDecimal feeAmount;

    @Element(name = "FeeMaxAmount", required = false)
    public BigDecimal feeMaxAmount;

    @ElementList(name = "ContractList", entry = "Contract", type = ContractDTO.class, required = false)
    public List<ContractDTO> contractList;

    public EditSellingDocumentDTOImpl() {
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
    public BigDecimal getMinRate() {
        return minRate;
    }

    @Override
    public void setMinRate(BigDecimal minRate) {
        this.minRate = minRate;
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
    public String getPayerAccountId() {
        return payerAccountId;
    }

    @Override
    public void setPayerAccountId(String payerAccountId) {
        this.payerAccountId = payerAccountId;
    }

    @Override
    public String getCorrespondentCorrAccountNo() {
        return correspondentCorrAccountNo;
    }

    @Override
    public void setCorrespondentCorrAccountNo(String correspondentCorrAccountNo) {
        this.correspondentCorrAccountNo = correspondentCorrAccountNo;
    }

    @Override
    public String getCorrespondentCorrIdentifyCode() {
        return correspondentCorrIdentifyCode;
    }

    @Override
    public void setCorrespondentCorrIdentifyCode(String correspondentCorrIdentifyCode) {
        this.correspondentCorrIdentifyCode = correspondentCorrIdentifyCode;
    }

    @Override
    public String getCorrespondentContragentName() {
        return correspondentContragentName;
    }

    @Override
    public void setCorrespondentContragentName(String correspondentContragentName) {
        this.correspondentContragentName = correspondentContragentName;
    }

    @Override
    public String getCorrespondentBankId() {
        return correspondentBankId;
    }

    @Override
    public void setCorrespondentBankId(String correspondentBankId) {
        this.correspondentBankId = correspondentBankId;
    }

    @Override
    public String getCommentNote() {
        return commentNote;
    }

    @Override
    public void setCommentNote(String commentNote) {
        this.commentNote = commentNote;
    }

    @Override
    public String getCommentPaymentComment() {
        return commentPaymentComment;
    }

    @Override
    public void setCommentPaymentComment(String commentPaymentComment) {
        this.commentPaymentComment = commentPaymentComment;
    }

    @Override
    public String getFeeAccountId() {
        return feeAccountId;
    }

    @Override
    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    @Override
    public BigDecimal getFeeRate() {
        return feeRate;
    }

    @Override
    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    @Override
    public String getFeeCurrencyId() {
        return feeCurrencyId;
    }

    @Override
    public void setFeeCurrencyId(String feeCurrencyId) {
        this.feeCurrencyId = feeCurrencyId;
    }

    @Override
    public String getFeeType() {
        return feeType;
    }

    @Override
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    @Override
    public String getFeeBankAccountNo() {
        return feeBankAccountNo;
    }

    @Override
    public void setFeeBankAccountNo(String feeBankAccountNo) {
        this.feeBankAccountNo = feeBankAccountNo;
    }

    @Override
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    @Override
    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    @Override
    public BigDecimal getFeeMaxAmount() {
        return feeMaxAmount;
    }

    @Override
    public void setFeeMaxAmount(BigDecimal feeMaxAmount) {
        this.feeMaxAmount = feeMaxAmount;
    }

    @Override
    public List<ContractDTO> getContractList() {
        return contractList;
    }

    @Override
    public void setContractList(List<ContractDTO> contractList) {
        this.contractList = contractList;
    }
}
