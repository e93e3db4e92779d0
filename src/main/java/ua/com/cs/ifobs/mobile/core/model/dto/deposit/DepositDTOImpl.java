package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

/**
 * One deposit deal as the server lists it (an entry of DealList).
 */
@Root(name = "Deal", strict = false)
public class DepositDTOImpl implements DepositDTO {

    @Element(name = "AccrualAccountNo", required = false)
    public String accrualAccountNo;

    @Element(name = "AccruedInterestSum", required = false)
    public String accruedInterestSum;

    @Element(name = "AccruedInterestWithdrawed", required = false)
    public String accruedInterestWithdrawed;

    @Element(name = "AgreementDate", required = false)
    public Date agreementDate;

    @Element(name = "AgreementNo", required = false)
    public String agreementNo;

    @Element(name = "AgreementTypeId", required = false)
    public String agreementTypeId;

    @Element(name = "Bic", required = false)
    public String bic;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "CommissionInterestRate", required = false)
    public String commissionInterestRate;

    @Element(name = "ContractFinishDate", required = false)
    public Date contractFinishDate;

    @Element(name = "ContractStartDate", required = false)
    public Date contractStartDate;

    @Element(name = "ContragentFullName", required = false)
    public String contragentFullName;

    @Element(name = "CorrAccountNo", required = false)
    public String corrAccountNo;

    @Element(name = "CorrIban", required = false)
    public String corrIban;

    @Element(name = "CreditAmount", required = false)
    public String creditAmount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "DealName", required = false)
    public String dealName;

    @Element(name = "DepositIban", required = false)
    public String depositIban;

    @Element(name = "EndDate", required = false)
    public Date endDate;

    @Element(name = "FeeAccountNo", required = false)
    public String feeAccountNo;

    @Element(name = "FeeIban", required = false)
    public String feeIban;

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

    @Element(name = "NextPaymentCommissionAmount", required = false)
    public String nextPaymentCommissionAmount;

    @Element(name = "NextAccruedInterestDate", required = false)
    public Date nextAccruedInterestDate;

    @Element(name = "NextPaymentAmount", required = false)
    public BigDecimal nextPaymentAmount;

    @Element(name = "NextPaymentDate", required = false)
    public String nextPaymentDate;

    @Element(name = "NextPaymentInterestAmount", required = false)
    public String nextPaymentInterestAmount;

    @Element(name = "NextPaymentPrincipalAmount", required = false)
    public String nextPaymentPrincipalAmount;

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

    @Element(name = "Type", required = false)
    public String type;

    @Element(name = "Visible", required = false)
    public String visible;

    @Element(name = "UserProductName", required = false)
    public String userProductName;

    @Element(name = "PayPercentType", required = false)
    public String payPercentType;

    @Element(name = "AutoProlongForDepositTypeCanBeSet", required = false)
    @Convert(BooleanConverter.class)
    public Boolean autoProlongForDepositTypeCanBeSet;

    @Element(name = "CanCashIn", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canCashIn;

    @Element(name = "CanCashOutPartial", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canCashOutPartial;

    @Element(name = "CanCredit", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canCredit;

    @Element(name = "CanDebit", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canDebit;

    @Element(name = "CanRenew", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canRenew;

    @Element(name = "RepaymentTermType", required = false)
    public MeasureType repaymentTermType;

    @Element(name = "PenaltyInterestRateMoment", required = false)
    public String penaltyInterestRateMoment;

    @Element(name = "RestAmount", required = false)
    public String restAmount;

    @Element(name = "DealAutoProlongEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean dealAutoProlongEnabled;

    @Element(name = "TotalAccruedAmount", required = false)
    public BigDecimal totalAccruedAmount;

    @Element(name = "TotalRepaidAmount", required = false)
    public BigDecimal totalRepaidAmount;

    @ElementList(name = "OperationList", entry = "Operation", type = OperationDTO.class, required = false)
    public List<OperationDTO> operationDTOList;

    @ElementList(name = "Tranches", entry = "Deal", type = DepositDTOImpl.class, required = false)
    public List<DepositDTO> tranches;

    public DepositDTOImpl() {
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
    public String getAccruedInterestSum() {
        return accruedInterestSum;
    }

    @Override
    public void setAccruedInterestSum(String accruedInterestSum) {
        this.accruedInterestSum = accruedInterestSum;
    }

    @Override
    public String getAccruedInterestWithdrawed() {
        return accruedInterestWithdrawed;
    }

    @Override
    public void setAccruedInterestWithdrawed(String accruedInterestWithdrawed) {
        this.accruedInterestWithdrawed = accruedInterestWithdrawed;
    }

    @Override
    public Date getAgreementDate() {
        return agreementDate;
    }

    @Override
    public void setAgreementDate(Date agreementDate) {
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
    public String getAgreementTypeId() {
        return agreementTypeId;
    }

    @Override
    public void setAgreementTypeId(String agreementTypeId) {
        this.agreementTypeId = agreementTypeId;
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
    public String getCommissionInterestRate() {
        return commissionInterestRate;
    }

    @Override
    public void setCommissionInterestRate(String commissionInterestRate) {
        this.commissionInterestRate = commissionInterestRate;
    }

    @Override
    public Date getContractFinishDate() {
        return contractFinishDate;
    }

    @Override
    public void setContractFinishDate(Date contractFinishDate) {
        this.contractFinishDate = contractFinishDate;
    }

    @Override
    public Date getContractStartDate() {
        return contractStartDate;
    }

    @Override
    public void setContractStartDate(Date contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    @Override
    public String getContragentFullName() {
        return contragentFullName;
    }

    @Override
    public void setContragentFullName(String contragentFullName) {
        this.contragentFullName = contragentFullName;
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
    public String getCreditAmount() {
        return creditAmount;
    }

    @Override
    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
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
    public String getDepositIban() {
        return depositIban;
    }

    @Override
    public void setDepositIban(String depositIban) {
        this.depositIban = depositIban;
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
    public String getFeeAccountNo() {
        return feeAccountNo;
    }

    @Override
    public void setFeeAccountNo(String feeAccountNo) {
        this.feeAccountNo = feeAccountNo;
    }

    @Override
    public String getFeeIban() {
        return feeIban;
    }

    @Override
    public void setFeeIban(String feeIban) {
        this.feeIban = feeIban;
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
    public String getNextPaymentCommissionAmount() {
        return nextPaymentCommissionAmount;
    }

    @Override
    public void setNextPaymentCommissionAmount(String nextPaymentCommissionAmount) {
        this.nextPaymentCommissionAmount = nextPaymentCommissionAmount;
    }

    @Override
    public Date getNextAccruedInterestDate() {
        return nextAccruedInterestDate;
    }

    @Override
    public void setNextAccruedInterestDate(Date nextAccruedInterestDate) {
        this.nextAccruedInterestDate = nextAccruedInterestDate;
    }

    @Override
    public BigDecimal getNextPaymentAmount() {
        return nextPaymentAmount;
    }

    @Override
    public void setNextPaymentAmount(BigDecimal nextPaymentAmount) {
        this.nextPaymentAmount = nextPaymentAmount;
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
    public String getNextPaymentPrincipalAmount() {
        return nextPaymentPrincipalAmount;
    }

    @Override
    public void setNextPaymentPrincipalAmount(String nextPaymentPrincipalAmount) {
        this.nextPaymentPrincipalAmount = nextPaymentPrincipalAmount;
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
    public String getUserProductName() {
        return userProductName;
    }

    @Override
    public void setUserProductName(String userProductName) {
        this.userProductName = userProductName;
    }

    @Override
    public String getPayPercentType() {
        return payPercentType;
    }

    @Override
    public void setPayPercentType(String payPercentType) {
        this.payPercentType = payPercentType;
    }

    @Override
    public Boolean getAutoProlongForDepositTypeCanBeSet() {
        return autoProlongForDepositTypeCanBeSet;
    }

    @Override
    public void setAutoProlongForDepositTypeCanBeSet(Boolean autoProlongForDepositTypeCanBeSet) {
        this.autoProlongForDepositTypeCanBeSet = autoProlongForDepositTypeCanBeSet;
    }

    @Override
    public Boolean getCanCashIn() {
        return canCashIn;
    }

    @Override
    public void setCanCashIn(Boolean canCashIn) {
        this.canCashIn = canCashIn;
    }

    @Override
    public Boolean getCanCashOutPartial() {
        return canCashOutPartial;
    }

    @Override
    public void setCanCashOutPartial(Boolean canCashOutPartial) {
        this.canCashOutPartial = canCashOutPartial;
    }

    @Override
    public Boolean getCanCredit() {
        return canCredit;
    }

    @Override
    public void setCanCredit(Boolean canCredit) {
        this.canCredit = canCredit;
    }

    @Override
    public Boolean getCanDebit() {
        return canDebit;
    }

    @Override
    public void setCanDebit(Boolean canDebit) {
        this.canDebit = canDebit;
    }

    @Override
    public Boolean getCanRenew() {
        return canRenew;
    }

    @Override
    public void setCanRenew(Boolean canRenew) {
        this.canRenew = canRenew;
    }

    @Override
    public MeasureType getRepaymentTermType() {
        return repaymentTermType;
    }

    @Override
    public void setRepaymentTermType(MeasureType repaymentTermType) {
        this.repaymentTermType = repaymentTermType;
    }

    @Override
    public String getPenaltyInterestRateMoment() {
        return penaltyInterestRateMoment;
    }

    @Override
    public void setPenaltyInterestRateMoment(String penaltyInterestRateMoment) {
        this.penaltyInterestRateMoment = penaltyInterestRateMoment;
    }

    @Override
    public String getRestAmount() {
        return restAmount;
    }

    @Override
    public void setRestAmount(String restAmount) {
        this.restAmount = restAmount;
    }

    @Override
    public Boolean getDealAutoProlongEnabled() {
        return dealAutoProlongEnabled;
    }

    @Override
    public void setDealAutoProlongEnabled(Boolean dealAutoProlongEnabled) {
        this.dealAutoProlongEnabled = dealAutoProlongEnabled;
    }

    @Override
    public BigDecimal getTotalAccruedAmount() {
        return totalAccruedAmount;
    }

    @Override
    public void setTotalAccruedAmount(BigDecimal totalAccruedAmount) {
        this.totalAccruedAmount = totalAccruedAmount;
    }

    @Override
    public BigDecimal getTotalRepaidAmount() {
        return totalRepaidAmount;
    }

    @Override
    public void setTotalRepaidAmount(BigDecimal totalRepaidAmount) {
        this.totalRepaidAmount = totalRepaidAmount;
    }

    @Override
    public List<OperationDTO> getOperationDTOList() {
        return operationDTOList;
    }

    @Override
    public void setOperationDTOList(List<OperationDTO> operationDTOList) {
        this.operationDTOList = operationDTOList;
    }

    @Override
    public List<DepositDTO> getTranches() {
        return tranches;
    }

    @Override
    public void setTranches(List<DepositDTO> tranches) {
        this.tranches = tranches;
    }
}
