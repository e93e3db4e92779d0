package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.EssenceType;
import ua.com.cs.ifobs.mobile.core.model.enums.OperationType;

/**
 * A credit taking part in a payment as its credit side.
 */
public class CreditPaymentDataDTO extends CreditDTOImpl implements PaymentDataDTO {

    public String accountId;

    public String accountNo;

    public String iban;

    public String name;

    public BigDecimal balance;

    public BigDecimal paymentDataBalance;

    public String currencyId;

    public String currencySymbolCode;

    public EssenceType essenceType;

    public OperationType operationType;

    public PaymentDataDTO.PaymentDataKey key;

    public String uid;

    public CreditPaymentDataDTO() {
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public BigDecimal getBalance() {
        return balance;
    }

    @Override
    public BigDecimal getPaymentDataBalance() {
        return paymentDataBalance;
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
    public String getCurrencySymbolCode() {
        return currencySymbolCode;
    }

    @Override
    public void setCurrencySymbolCode(String currencySymbolCode) {
        this.currencySymbolCode = currencySymbolCode;
    }

    @Override
    public EssenceType getEssenceType() {
        return essenceType;
    }

    @Override
    public OperationType getOperationType() {
        return operationType;
    }

    @Override
    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public PaymentDataDTO.PaymentDataKey getKey() {
        return key;
    }

    @Override
    public void setKey(PaymentDataDTO.PaymentDataKey key) {
        this.key = key;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }
}
