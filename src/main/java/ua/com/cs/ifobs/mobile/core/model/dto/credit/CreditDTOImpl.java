package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One credit deal as the server lists it (an entry of DealList).
 */
@Root(name = "Deal", strict = false)
public class CreditDTOImpl implements CreditDTO {

    @Element(name = "AccrualAccountNo", required = false)
    public String accrualAccountNo;

    @Element(name = "AgreementDate", required = false)
    public String agreementDate;

    @Element(name = "AgreementNo", required = false)
    public String agreementNo;

    @Element(name = "AgreementType", required = false)
    public String agreementType;

    @Element(name = "Alarmed", required = false)
    public String alarmed;

    @Element(name = "Bic", required = false)
    public String bic;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "ClientDept", required = false)
    public String clientDept;

    @Element(name = "CommissionInterestRate", required = false)
    public String commissionInterestRate;

    @Element(name = "CorrAccountNo", required = false)
    public String corrAccountNo;

    @Element(name = "CorrIban", required = false)
    public String corrIban;

    @Element(name = "CorrInterestAccountNo", required = false)
    public String corrInterestAccountNo;

    @Element(name = "CountryId", required = false)
    public String countryId;

    @Element(name = "CreditAmount", required = false)
    public String creditAmount;

    @Element(name = "CreditIban", required = false)
    public String creditIban;

    @Element(name = "CreditRepayedFincomCalc", required = false)
    public BigDecimal creditRepayedFincomCalc;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "DealName", required = false)
    public String dealName;

    @Element(name = "EndDate", required = false)
    public Date endDate;

    @Element(name = "FeeAccruedAmmount", required = false)
    public BigDecimal feeAccruedAmmount;

    @Element(name = "FeeAccruedAmount", required = false)
    public BigDecimal feeAccruedAmount;

    @Element(name = "FeeAccruedAmmountEq", required = false)
    public BigDecimal feeAccruedAmmountEq;

    @Element(name = "FeeRepaidAmmount", required = false)
    public BigDecimal feeRepaidAmmount;

    @Element(name = "FeeRepaidAmmountEq", required = false)
    public BigDecimal feeRepaidAmmountEq;

    @Element(name = "InterestAccountNo", required = false)
    public String interestAccountNo;

    @Element(name = "InterestIban", required = false)
    public String interestIban;

    @Element(name = "InterestRate", required = false)
    public String interestRate;

    @Element(name = "LatePaymentCommissionAmount", required = false)
    public String latePaymentCommissionAmount;

    @Element(name = "LatePaymentInterestAmount", required = false)
    public String latePaymentInterestAmount;

    @Element(name = "LatePaymentPenaltyAmount", required = false)
    public String latePaymentPenaltyAmount;

    @Element(name = "LatePaymentPrincipalAmount", required = false)
    public String latePaymentPrincipalAmount;

    @Element(name = "Ledger", required = false)
    public String ledger;

    @Element(name = "LoanAmount", required = false)
    public String loanAmount;

    @Element(name = "NextIntRepayAmount", required = false)
    public BigDecimal nextIntRepayAmount;

    @Element(name = "NextIntRepayDate", required = false)
    public String nextIntRepayDate;

    @Element(name = "NextPaymentAmount", required = false)
    public String nextPaymentAmount;

    @Element(name = "NextPaymentCommissionAmount", required = false)
    public String nextPaymentCommissionAmount;

    @Element(name = "NextPaymentDate", required = false)
    public String nextPaymentDate;

    @Element(name = "NextPaymentInterestAmount", required = false)
    public String nextPaymentInterestAmount;

    @Element(name = "NextPaymentInterestDate", required = false)
    public Date nextPaymentInterestDate;

    @Element(name = "NextPaymentPrincipalAmount", required = false)
    public String nextPaymentPrincipalAmount;

    @Element(name = "NextPaymentPrincipalDate", required = false)
    public Date nextPaymentPrincipalDate;

    @Element(name = "NotUseLimitOverdraft", required = false)
    public BigDecimal notUseLimitOverdraft;

    @Element(name = "OpenDate", required = false)
    public Date openDate;

    @Element(name = "OverallCreditAmount", required = false)
    public String overallCreditAmount;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "OwnerTaxId", required = false)
    public String ownerTaxId;

    @Element(name = "PenaltyInterestRate", required = false)
    public String penaltyInterestRate;

    @Element(name = "PercentIban", required = false)
    public String percentIban;

    @Element(name = "PrincipalAccountNo", required = false)
    public String principalAccountNo;

    @Element(name = "PrincipalIban", required = false)
    public String principalIban;

    @Element(name = "ProductName", required = false)
    public String productName;

    @Element(name = "State", required = false)
    public String state;

    @Element(name = "SumForMoldova", required = false)
    public BigDecimal sumForMoldova;

    @Element(name = "Type", required = false)
    public String type;

    @Element(name = "Visible", required = false)
    public String visible;

    @Element(name = "CardCredit", required = false)
    public boolean cardCredit;

    public CreditDTOImpl() {
    }

    @Override
    public String getAccrualAccountNo() {
        return accrualAccountNo;
    }

    @Override
    public void setAccrualAccountNo(String accrualAccountNo) {
        this.accrualAccountNo = accrualAccountNo;
    }

    @Override
    public String getAgreementDate() {
        return agreementDate;
    }

    @Override
    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    @Override
    public String getAgreementNo() {
        return agreementNo;
    }

    @Override
    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    @Override
    public String getAgreementType() {
        return agreementType;
    }

    @Override
    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    @Override
    public String getAlarmed() {
        return alarmed;
    }

    @Override
    public void setAlarmed(String alarmed) {
        this.alarmed = alarmed;
    }

    @Override
    public String getBic() {
        return bic;
    }

    @Override
    public void setBic(String bic) {
        this.bic = bic;
    }

    @Override
    public String getBranchDesc() {
        return branchDesc;
    }

    @Override
    public void setBranchDesc(String branchDesc) {
        this.branchDesc = branchDesc;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public String getClientDept() {
        return clientDept;
    }

    @Override
    public void setClientDept(String clientDept) {
        this.clientDept = clientDept;
    }

    @Override
    public String getCommissionInterestRate() {
        return commissionInterestRate;
    }

    @Override
    public void setCommissionInterestRate(String commissionInterestRate) {
        this.commissionInterestRate = commissionInterestRate;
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
    public String getCorrIban() {
        return corrIban;
    }

    @Override
    public void setCorrIban(String corrIban) {
        this.corrIban = corrIban;
    }

    @Override
    public String getCorrInterestAccountNo() {
        return corrInterestAccountNo;
    }

    @Override
    public void setCorrInterestAccountNo(String corrInterestAccountNo) {
        this.corrInterestAccountNo = corrInterestAccountNo;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public String getCreditAmount() {
        return creditAmount;
    }

    @Override
    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    @Override
    public String getCreditIban() {
        return creditIban;
    }

    @Override
    public void setCreditIban(String creditIban) {
        this.creditIban = creditIban;
    }

    @Override
    public BigDecimal getCreditRepayedFincomCalc() {
        return creditRepayedFincomCalc;
    }

    @Override
    public void setCreditRepayedFincomCalc(BigDecimal creditRepayedFincomCalc) {
        this.creditRepayedFincomCalc = creditRepayedFincomCalc;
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
    public String getDealId() {
        return dealId;
    }

    @Override
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    @Override
    public String getDealName() {
        return dealName;
    }

    @Override
    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public BigDecimal getFeeAccruedAmmount() {
        return feeAccruedAmmount;
    }

    @Override
    public void setFeeAccruedAmmount(BigDecimal feeAccruedAmmount) {
        this.feeAccruedAmmount = feeAccruedAmmount;
    }

    @Override
    public BigDecimal getFeeAccruedAmount() {
        return feeAccruedAmount;
    }

    @Override
    public void setFeeAccruedAmount(BigDecimal feeAccruedAmount) {
        this.feeAccruedAmount = feeAccruedAmount;
    }

    @Override
    public BigDecimal getFeeAccruedAmmountEq() {
        return feeAccruedAmmountEq;
    }

    @Override
    public void setFeeAccruedAmmountEq(BigDecimal feeAccruedAmmountEq) {
        this.feeAccruedAmmountEq = feeAccruedAmmountEq;
    }

    @Override
    public BigDecimal getFeeRepaidAmmount() {
        return feeRepaidAmmount;
    }

    @Override
    public void setFeeRepaidAmmount(BigDecimal feeRepaidAmmount) {
        this.feeRepaidAmmount = feeRepaidAmmount;
    }

    @Override
    public BigDecimal getFeeRepaidAmmountEq() {
        return feeRepaidAmmountEq;
    }

    @Override
    public void setFeeRepaidAmmountEq(BigDecimal feeRepaidAmmountEq) {
        this.feeRepaidAmmountEq = feeRepaidAmmountEq;
    }

    @Override
    public String getInterestAccountNo() {
        return interestAccountNo;
    }

    @Override
    public void setInterestAccountNo(String interestAccountNo) {
        this.interestAccountNo = interestAccountNo;
    }

    @Override
    public String getInterestIban() {
        return interestIban;
    }

    @Override
    public void setInterestIban(String interestIban) {
        this.interestIban = interestIban;
    }

    @Override
    public String getInterestRate() {
        return interestRate;
    }

    @Override
    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    @Override
    public String getLatePaymentCommissionAmount() {
        return latePaymentCommissionAmount;
    }

    @Override
    public void setLatePaymentCommissionAmount(String latePaymentCommissionAmount) {
        this.latePaymentCommissionAmount = latePaymentCommissionAmount;
    }

    @Override
    public String getLatePaymentInterestAmount() {
        return latePaymentInterestAmount;
    }

    @Override
    public void setLatePaymentInterestAmount(String latePaymentInterestAmount) {
        this.latePaymentInterestAmount = latePaymentInterestAmount;
    }

    @Override
    public String getLatePaymentPenaltyAmount() {
        return latePaymentPenaltyAmount;
    }

    @Override
    public void setLatePaymentPenaltyAmount(String latePaymentPenaltyAmount) {
        this.latePaymentPenaltyAmount = latePaymentPenaltyAmount;
    }

    @Override
    public String getLatePaymentPrincipalAmount() {
        return latePaymentPrincipalAmount;
    }

    @Override
    public void setLatePaymentPrincipalAmount(String latePaymentPrincipalAmount) {
        this.latePaymentPrincipalAmount = latePaymentPrincipalAmount;
    }

    @Override
    public String getLedger() {
        return ledger;
    }

    @Override
    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    @Override
    public String getLoanAmount() {
        return loanAmount;
    }

    @Override
    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    @Override
    public BigDecimal getNextIntRepayAmount() {
        return nextIntRepayAmount;
    }

    @Override
    public void setNextIntRepayAmount(BigDecimal nextIntRepayAmount) {
        this.nextIntRepayAmount = nextIntRepayAmount;
    }

    @Override
    public String getNextIntRepayDate() {
        return nextIntRepayDate;
    }

    @Override
    public void setNextIntRepayDate(String nextIntRepayDate) {
        this.nextIntRepayDate = nextIntRepayDate;
    }

    @Override
    public String getNextPaymentAmount() {
        return nextPaymentAmount;
    }

    @Override
    public void setNextPaymentAmount(String nextPaymentAmount) {
        this.nextPaymentAmount = nextPaymentAmount;
    }

    @Override
    public String getNextPaymentCommissionAmount() {
        return nextPaymentCommissionAmount;
    }

    @Override
    public void setNextPaymentCommissionAmount(String nextPaymentCommissionAmount) {
        this.nextPaymentCommissionAmount = nextPaymentCommissionAmount;
    }

    @Override
    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    @Override
    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    @Override
    public String getNextPaymentInterestAmount() {
        return nextPaymentInterestAmount;
    }

    @Override
    public void setNextPaymentInterestAmount(String nextPaymentInterestAmount) {
        this.nextPaymentInterestAmount = nextPaymentInterestAmount;
    }

    @Override
    public Date getNextPaymentInterestDate() {
        return nextPaymentInterestDate;
    }

    @Override
    public void setNextPaymentInterestDate(Date nextPaymentInterestDate) {
        this.nextPaymentInterestDate = nextPaymentInterestDate;
    }

    @Override
    public String getNextPaymentPrincipalAmount() {
        return nextPaymentPrincipalAmount;
    }

    @Override
    public void setNextPaymentPrincipalAmount(String nextPaymentPrincipalAmount) {
        this.nextPaymentPrincipalAmount = nextPaymentPrincipalAmount;
    }

    @Override
    public Date getNextPaymentPrincipalDate() {
        return nextPaymentPrincipalDate;
    }

    @Override
    public void setNextPaymentPrincipalDate(Date nextPaymentPrincipalDate) {
        this.nextPaymentPrincipalDate = nextPaymentPrincipalDate;
    }

    @Override
    public BigDecimal getNotUseLimitOverdraft() {
        return notUseLimitOverdraft;
    }

    @Override
    public void setNotUseLimitOverdraft(BigDecimal notUseLimitOverdraft) {
        this.notUseLimitOverdraft = notUseLimitOverdraft;
    }

    @Override
    public Date getOpenDate() {
        return openDate;
    }

    @Override
    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    @Override
    public String getOverallCreditAmount() {
        return overallCreditAmount;
    }

    @Override
    public void setOverallCreditAmount(String overallCreditAmount) {
        this.overallCreditAmount = overallCreditAmount;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String getOwnerTaxId() {
        return ownerTaxId;
    }

    @Override
    public void setOwnerTaxId(String ownerTaxId) {
        this.ownerTaxId = ownerTaxId;
    }

    @Override
    public String getPenaltyInterestRate() {
        return penaltyInterestRate;
    }

    @Override
    public void setPenaltyInterestRate(String penaltyInterestRate) {
        this.penaltyInterestRate = penaltyInterestRate;
    }

    @Override
    public String getPercentIban() {
        return percentIban;
    }

    @Override
    public void setPercentIban(String percentIban) {
        this.percentIban = percentIban;
    }

    @Override
    public String getPrincipalAccountNo() {
        return principalAccountNo;
    }

    @Override
    public void setPrincipalAccountNo(String principalAccountNo) {
        this.principalAccountNo = principalAccountNo;
    }

    @Override
    public String getPrincipalIban() {
        return principalIban;
    }

    @Override
    public void setPrincipalIban(String principalIban) {
        this.principalIban = principalIban;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public BigDecimal getSumForMoldova() {
        return sumForMoldova;
    }

    @Override
    public void setSumForMoldova(BigDecimal sumForMoldova) {
        this.sumForMoldova = sumForMoldova;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getVisible() {
        return visible;
    }

    @Override
    public void setVisible(String visible) {
        this.visible = visible;
    }

    @Override
    public boolean isCardCredit() {
        return cardCredit;
    }

    @Override
    public void setCardCredit(boolean cardCredit) {
        this.cardCredit = cardCredit;
    }
}
