/*
 * Declares the get/set contract for one credit record: agreement and deal identifiers, account
 * numbers and IBANs for the principal, interest and correspondent sides, rates, overdue and
 * next-payment amounts, and open and end dates. Values are only stored and read back; no
 * computation is declared. Types are mixed, so many amounts, rates and some dates are String and
 * must be parsed by callers, while others are BigDecimal or Date.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import java.math.BigDecimal;
import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Extends CommonDTO, so an implementation must meet that contract as well as the accessors below.
 */
public interface CreditDTO extends CommonDTO {

    String getAccrualAccountNo();

    /**
     * Agreement date is a String here, while open and end dates are Date; this interface fixes no
     * text format for it.
     */
    String getAgreementDate();

    String getAgreementNo();

    String getAgreementType();

    /**
     * Alarmed and visible are String flags, not booleans, so a check on them is a text comparison
     * rather than a boolean test.
     */
    String getAlarmed();

    String getBic();

    String getBranchDesc();

    String getBranchId();

    String getClientDept();

    String getCommissionInterestRate();

    String getCorrAccountNo();

    String getCorrIban();

    String getCorrInterestAccountNo();

    String getCountryId();

    /**
     * Credit, loan and overall credit amounts are all Strings; arithmetic on them needs a parse
     * first, and an empty or non-numeric value would make that parse fail.
     */
    String getCreditAmount();

    String getCreditIban();

    BigDecimal getCreditRepayedFincomCalc();

    String getCurrency();

    String getDealId();

    String getDealName();

    Date getEndDate();

    /**
     * getFeeAccruedAmmount and getFeeAccruedAmount are two separate properties whose names differ
     * by one letter. The interface does not link them, so by this contract a value set through one
     * setter is not visible through the other getter.
     */
    BigDecimal getFeeAccruedAmmount();

    BigDecimal getFeeAccruedAmount();

    BigDecimal getFeeAccruedAmmountEq();

    BigDecimal getFeeRepaidAmmount();

    BigDecimal getFeeRepaidAmmountEq();

    String getInterestAccountNo();

    String getInterestIban();

    String getInterestRate();

    String getLatePaymentCommissionAmount();

    String getLatePaymentInterestAmount();

    String getLatePaymentPenaltyAmount();

    String getLatePaymentPrincipalAmount();

    String getLedger();

    String getLoanAmount();

    /**
     * The next interest repayment amount is a BigDecimal while its date is a String, so the two
     * halves of that pair need different handling.
     */
    BigDecimal getNextIntRepayAmount();

    String getNextIntRepayDate();

    String getNextPaymentAmount();

    String getNextPaymentCommissionAmount();

    /**
     * The overall next-payment date is a String, but the interest and principal parts carry their
     * own Date values below, so a caller can meet three dates for one payment.
     */
    String getNextPaymentDate();

    String getNextPaymentInterestAmount();

    Date getNextPaymentInterestDate();

    String getNextPaymentPrincipalAmount();

    Date getNextPaymentPrincipalDate();

    BigDecimal getNotUseLimitOverdraft();

    Date getOpenDate();

    String getOverallCreditAmount();

    String getOwnerName();

    String getOwnerTaxId();

    String getPenaltyInterestRate();

    String getPercentIban();

    String getPrincipalAccountNo();

    String getPrincipalIban();

    String getProductName();

    String getState();

    BigDecimal getSumForMoldova();

    String getType();

    String getVisible();

    /**
     * A primitive boolean with an is-prefixed getter, so under JavaBeans naming the property is
     * cardCredit. It has no null state, unlike the String and BigDecimal fields.
     */
    boolean isCardCredit();

    void setAccrualAccountNo(String accrualAccountNo);

    void setAgreementDate(String agreementDate);

    void setAgreementNo(String agreementNo);

    void setAgreementType(String agreementType);

    void setAlarmed(String alarmed);

    void setBic(String bic);

    void setBranchDesc(String branchDesc);

    void setBranchId(String branchId);

    void setCardCredit(boolean isCardCredit);

    void setClientDept(String clientDept);

    void setCommissionInterestRate(String commissionInterestRate);

    void setCorrAccountNo(String corrAccountNo);

    void setCorrIban(String corrIban);

    void setCorrInterestAccountNo(String corrInterestAccountNo);

    void setCountryId(String countryId);

    void setCreditAmount(String creditAmount);

    void setCreditIban(String creditIban);

    void setCreditRepayedFincomCalc(BigDecimal creditRepayedFincomCalc);

    void setCurrency(String currency);

    void setDealId(String dealId);

    void setDealName(String dealName);

    void setEndDate(Date endDate);

    void setFeeAccruedAmmount(BigDecimal feeAccruedAmmount);

    void setFeeAccruedAmount(BigDecimal feeAccruedAmount);

    void setFeeAccruedAmmountEq(BigDecimal feeAccruedAmmountEq);

    void setFeeRepaidAmmount(BigDecimal feeRepaidAmmount);

    void setFeeRepaidAmmountEq(BigDecimal feeRepaidAmmountEq);

    void setInterestAccountNo(String interestAccountNo);

    void setInterestIban(String interestIban);

    void setInterestRate(String interestRate);

    void setLatePaymentCommissionAmount(String latePaymentCommissionAmount);

    void setLatePaymentInterestAmount(String latePaymentInterestAmount);

    void setLatePaymentPenaltyAmount(String latePaymentPenaltyAmount);

    void setLatePaymentPrincipalAmount(String latePaymentPrincipalAmount);

    void setLedger(String ledger);

    void setLoanAmount(String loanAmount);

    void setNextIntRepayAmount(BigDecimal nextIntRepayAmount);

    void setNextIntRepayDate(String nextIntRepayDate);

    void setNextPaymentAmount(String nextPaymentAmount);

    void setNextPaymentCommissionAmount(String nextPaymentCommissionAmount);

    void setNextPaymentDate(String nextPaymentDate);

    void setNextPaymentInterestAmount(String nextPaymentInterestAmount);

    void setNextPaymentInterestDate(Date nextPaymentInterestDate);

    void setNextPaymentPrincipalAmount(String nextPaymentPrincipalAmount);

    void setNextPaymentPrincipalDate(Date nextPaymentPrincipalDate);

    void setNotUseLimitOverdraft(BigDecimal notUseLimitOverdraft);

    void setOpenDate(Date openDate);

    void setOverallCreditAmount(String overallCreditAmount);

    void setOwnerName(String ownerName);

    void setOwnerTaxId(String ownerTaxId);

    void setPenaltyInterestRate(String penaltyInterestRate);

    void setPercentIban(String percentIban);

    void setPrincipalAccountNo(String principalAccountNo);

    void setPrincipalIban(String principalIban);

    void setProductName(String productName);

    void setState(String state);

    void setSumForMoldova(BigDecimal sumForMoldova);

    void setType(String type);

    void setVisible(String visible);

}
