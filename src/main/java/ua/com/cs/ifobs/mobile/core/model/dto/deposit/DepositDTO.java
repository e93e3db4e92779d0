/*
 * Declares the get/set contract for one deposit record: agreement and contract dates, account
 * numbers and IBANs, interest rates and accrued sums, next-payment data, flags for what may be
 * done with the deposit, its operations, and nested tranches. Values are only stored and read
 * back; no computation is declared. Several properties share a name with the credit contract but
 * differ in type, for example agreement date is a Date here and next payment amount is a
 * BigDecimal, so code shared between the two must not assume one type.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

public interface DepositDTO extends CommonDTO {
    String getAccrualAccountNo();

    void setAccrualAccountNo(String accrualAccountNo);

    /**
     * Accrued interest and the amount withdrawn from it are Strings, while totalAccruedAmount and
     * totalRepaidAmount further down are BigDecimal, so adding them together needs a parse first.
     */
    String getAccruedInterestSum();

    void setAccruedInterestSum(String accruedInterestSum);

    String getAccruedInterestWithdrawed();

    void setAccruedInterestWithdrawed(String accruedInterestWithdrawed);

    Date getAgreementDate();

    void setAgreementDate(Date agreementDate);

    String getAgreementNo();

    void setAgreementNo(String agreementNo);

    String getAgreementTypeId();

    void setAgreementTypeId(String agreementTypeId);

    String getBic();

    void setBic(String bic);

    String getBranchDesc();

    void setBranchDesc(String branchDesc);

    String getBranchId();

    void setBranchId(String branchId);

    String getCommissionInterestRate();

    void setCommissionInterestRate(String commissionInterestRate);

    /**
     * Contract start and finish dates are Date properties separate from the open, end and
     * agreement dates, and the interface does not require them to agree.
     */
    Date getContractFinishDate();

    void setContractFinishDate(Date contractFinishDate);

    Date getContractStartDate();

    void setContractStartDate(Date contractStartDate);

    String getContragentFullName();

    void setContragentFullName(String contragentFullName);

    String getCorrAccountNo();

    void setCorrAccountNo(String corrAccountNo);

    String getCorrIban();

    void setCorrIban(String corrIban);

    String getCreditAmount();

    void setCreditAmount(String creditAmount);

    String getCurrency();

    void setCurrency(String currency);

    String getDealId();

    void setDealId(String dealId);

    String getDealName();

    void setDealName(String dealName);

    String getDepositIban();

    void setDepositIban(String depositIban);

    Date getEndDate();

    void setEndDate(Date endDate);

    String getFeeAccountNo();

    void setFeeAccountNo(String feeAccountNo);

    String getFeeIban();

    void setFeeIban(String feeIban);

    String getInterestAccountNo();

    void setInterestAccountNo(String interestAccountNo);

    String getInterestIban();

    void setInterestIban(String interestIban);

    String getInterestRate();

    void setInterestRate(String interestRate);

    String getLatePaymentCommissionAmount();

    void setLatePaymentCommissionAmount(String latePaymentCommissionAmount);

    String getLatePaymentInterestAmount();

    void setLatePaymentInterestAmount(String latePaymentInterestAmount);

    String getLatePaymentPenaltyAmount();

    void setLatePaymentPenaltyAmount(String latePaymentPenaltyAmount);

    String getLatePaymentPrincipalAmount();

    void setLatePaymentPrincipalAmount(String latePaymentPrincipalAmount);

    String getLedger();

    void setLedger(String ledger);

    String getNextPaymentCommissionAmount();

    void setNextPaymentCommissionAmount(String nextPaymentCommissionAmount);

    Date getNextAccruedInterestDate();

    void setNextAccruedInterestDate(Date nextAccruedInterestDate);

    /**
     * Next payment amount is BigDecimal while next payment date stays a String, and next accrued
     * interest date is a Date.
     */
    BigDecimal getNextPaymentAmount();

    void setNextPaymentAmount(BigDecimal nextPaymentAmount);

    String getNextPaymentDate();

    void setNextPaymentDate(String nextPaymentDate);

    String getNextPaymentInterestAmount();

    void setNextPaymentInterestAmount(String nextPaymentInterestAmount);

    String getNextPaymentPrincipalAmount();

    void setNextPaymentPrincipalAmount(String nextPaymentPrincipalAmount);

    Date getOpenDate();

    void setOpenDate(Date openDate);

    String getOverallCreditAmount();

    void setOverallCreditAmount(String overallCreditAmount);

    String getOwnerName();

    void setOwnerName(String ownerName);

    String getOwnerTaxId();

    void setOwnerTaxId(String ownerTaxId);

    String getPenaltyInterestRate();

    void setPenaltyInterestRate(String penaltyInterestRate);

    String getPercentIban();

    void setPercentIban(String percentIban);

    String getPrincipalAccountNo();

    void setPrincipalAccountNo(String principalAccountNo);

    String getPrincipalIban();

    void setPrincipalIban(String principalIban);

    String getProductName();

    void setProductName(String productName);

    String getState();

    void setState(String state);

    String getType();

    void setType(String type);

    String getVisible();

    void setVisible(String visible);

    String getUserProductName();

    void setUserProductName(String userProductName);

    String getPayPercentType();

    void setPayPercentType(String payPercentType);

    /**
     * The permission flags use Boolean wrappers, so each can be true, false or null, and unboxing
     * a null one into a boolean throws NullPointerException.
     */
    Boolean getAutoProlongForDepositTypeCanBeSet();

    void setAutoProlongForDepositTypeCanBeSet(Boolean autoProlongForDepositTypeCanBeSet);

    Boolean getCanCashIn();

    void setCanCashIn(Boolean canCashIn);

    Boolean getCanCashOutPartial();

    void setCanCashOutPartial(Boolean canCashOutPartial);

    Boolean getCanCredit();

    void setCanCredit(Boolean canCredit);

    Boolean getCanDebit();

    void setCanDebit(Boolean canDebit);

    Boolean getCanRenew();

    void setCanRenew(Boolean canRenew);

    /**
     * Repayment term type is a MeasureType enum value rather than text.
     */
    MeasureType getRepaymentTermType();

    void setRepaymentTermType(MeasureType repaymentTermType);

    String getPenaltyInterestRateMoment();

    void setPenaltyInterestRateMoment(String penaltyInterestRateMoment);

    String getRestAmount();

    void setRestAmount(String restAmount);

    /**
     * Deal-level auto-prolongation is a Boolean separate from the deposit-type flag above, and
     * this interface derives neither from the other.
     */
    Boolean getDealAutoProlongEnabled();

    void setDealAutoProlongEnabled(Boolean dealAutoProlongEnabled);

    BigDecimal getTotalAccruedAmount();

    void setTotalAccruedAmount(BigDecimal totalAccruedAmount);

    BigDecimal getTotalRepaidAmount();

    void setTotalRepaidAmount(BigDecimal totalRepaidAmount);

    List<OperationDTO> getOperationDTOList();

    void setOperationDTOList(List<OperationDTO> operationDTOList);

    /**
     * Tranches are themselves DepositDTO instances, so a deposit can nest others of the same type
     * and each tranche can hold tranches in turn. Code that walks them must recurse and handle a
     * null or empty list at each level.
     */
    List<DepositDTO> getTranches();

    void setTranches(List<DepositDTO> tranches);

}
