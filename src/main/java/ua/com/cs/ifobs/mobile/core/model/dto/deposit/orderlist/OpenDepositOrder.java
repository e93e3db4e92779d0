/*
 * Declares the fields of an order to open a deposit: amount, rate, term and its measure, currency,
 * value date, deposit type name and state. It also holds a correspondent side, which the adapter
 * below reads as the debit, and a Cr_ credit side holding an account or a card account.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import java.math.BigDecimal;
import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

public interface OpenDepositOrder extends CommonDTO {

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    String getCorrAccountNo();

    void setCorrAccountNo(String corrAccountNo);

    String getCorrBankId();

    void setCorrBankId(String corrBankId);

    String getCorrIBAN();

    void setCorrIBAN(String corrIBAN);

    String getCorrIdentifyCode();

    void setCorrIdentifyCode(String corrIdentifyCode);

    String getCorrName();

    void setCorrName(String corrName);

    /**
     * The Cr_ accessors keep the underscore, so JavaBeans-based mapping sees property names such
     * as cr_AccountNo.
     */
    String getCr_AccountNo();

    void setCr_AccountNo(String cr_AccountNo);

    String getCr_BankId();

    void setCr_BankId(String cr_BankId);

    String getCr_CardAccountNo();

    void setCr_CardAccountNo(String cr_CardAccountNo);

    String getCurrency();

    void setCurrency(String currency);

    String getDebitType();

    void setDebitType(String debitType);

    String getDepositTypeName();

    void setDepositTypeName(String depositTypeName);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getId();

    void setId(String id);

    String getInterestRepaymentType();

    void setInterestRepaymentType(String interestRepaymentType);

    BigDecimal getRate();

    void setRate(BigDecimal rate);

    String getStateId();

    void setStateId(String stateId);

    /**
     * Term is a count whose unit comes from termMeasure, and it only gives a duration when the two
     * are read together; as an Integer it may be null.
     */
    Integer getTerm();

    void setTerm(Integer term);

    MeasureType getTermMeasure();

    void setTermMeasure(MeasureType termMeasure);

    Date getValueDate();

    void setValueDate(Date valueDate);
}
