package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

@Root(name = "Order", strict = false)
public class OpenDepositOrderImpl implements OpenDepositOrder {

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "CorrAccountNo", required = false)
    public String corrAccountNo;

    @Element(name = "CorrBankId", required = false)
    public String corrBankId;

    @Element(name = "CorrIBAN", required = false)
    public String corrIBAN;

    @Element(name = "CorrIdentifyCode", required = false)
    public String corrIdentifyCode;

    @Element(name = "CorrName", required = false)
    public String corrName;

    @Element(name = "Cr_AccountNo", required = false)
    public String cr_AccountNo;

    @Element(name = "Cr_BankId", required = false)
    public String cr_BankId;

    @Element(name = "Cr_CardAccountNo", required = false)
    public String cr_CardAccountNo;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DebitType", required = false)
    public String debitType;

    @Element(name = "DepositTypeName", required = false)
    public String depositTypeName;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Id", required = false)
    public String id;

    @Element(name = "InterestRepaymentType", required = false)
    public String interestRepaymentType;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    @Element(name = "StateId", required = false)
    public String stateId;

    @Element(name = "Term", required = false)
    public Integer term;

    @Element(name = "TermMeasure", required = false)
    public MeasureType termMeasure;

    @Element(name = "ValueDate", required = false)
    public Date valueDate;

    public OpenDepositOrderImpl() {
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
    public String getCorrAccountNo() {
        return corrAccountNo;
    }

    @Override
    public void setCorrAccountNo(String corrAccountNo) {
        this.corrAccountNo = corrAccountNo;
    }

    @Override
    public String getCorrBankId() {
        return corrBankId;
    }

    @Override
    public void setCorrBankId(String corrBankId) {
        this.corrBankId = corrBankId;
    }

    @Override
    public String getCorrIBAN() {
        return corrIBAN;
    }

    @Override
    public void setCorrIBAN(String corrIBAN) {
        this.corrIBAN = corrIBAN;
    }

    @Override
    public String getCorrIdentifyCode() {
        return corrIdentifyCode;
    }

    @Override
    public void setCorrIdentifyCode(String corrIdentifyCode) {
        this.corrIdentifyCode = corrIdentifyCode;
    }

    @Override
    public String getCorrName() {
        return corrName;
    }

    @Override
    public void setCorrName(String corrName) {
        this.corrName = corrName;
    }

    @Override
    public String getCr_AccountNo() {
        return cr_AccountNo;
    }

    @Override
    public void setCr_AccountNo(String cr_AccountNo) {
        this.cr_AccountNo = cr_AccountNo;
    }

    @Override
    public String getCr_BankId() {
        return cr_BankId;
    }

    @Override
    public void setCr_BankId(String cr_BankId) {
        this.cr_BankId = cr_BankId;
    }

    @Override
    public String getCr_CardAccountNo() {
        return cr_CardAccountNo;
    }

    @Override
    public void setCr_CardAccountNo(String cr_CardAccountNo) {
        this.cr_CardAccountNo = cr_CardAccountNo;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String getDebitType() {
        return debitType;
    }

    @Override
    public void setDebitType(String debitType) {
        this.debitType = debitType;
    }

    @Override
    public String getDepositTypeName() {
        return depositTypeName;
    }

    @Override
    public void setDepositTypeName(String depositTypeName) {
        this.depositTypeName = depositTypeName;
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
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getInterestRepaymentType() {
        return interestRepaymentType;
    }

    @Override
    public void setInterestRepaymentType(String interestRepaymentType) {
        this.interestRepaymentType = interestRepaymentType;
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
    public String getStateId() {
        return stateId;
    }

    @Override
    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public Integer getTerm() {
        return term;
    }

    @Override
    public void setTerm(Integer term) {
        this.term = term;
    }

    @Override
    public MeasureType getTermMeasure() {
        return termMeasure;
    }

    @Override
    public void setTermMeasure(MeasureType termMeasure) {
        this.termMeasure = termMeasure;
    }

    @Override
    public Date getValueDate() {
        return valueDate;
    }

    @Override
    public void setValueDate(Date valueDate) {
        this.valueDate = valueDate;
    }
}
