package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.EssenceType;
import ua.com.cs.ifobs.mobile.core.model.enums.OperationType;

/**
 * A card taking part in a payment as its debit or credit side.
 */
public class CardPaymentDataDTO extends CardDTOImpl implements PaymentDataDTO {

    public String name;

    public BigDecimal balance;

    public BigDecimal paymentDataBalance;

    public String currencyId;

    public EssenceType essenceType;

    public OperationType operationType;

    public PaymentDataDTO.PaymentDataKey key;

    public String uid;

    public String accountNo;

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

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * A card's currency is its symbol code (the code its card account's SymbolCode matches).
     */
    @Override
    public String getCurrencySymbolCode() {
        return currency;
    }

    @Override
    public void setCurrencySymbolCode(String currencySymbolCode) {
        this.currency = currencySymbolCode;
    }

    /**
     * The owner's tax id of a card is its OwnerIdentifyCode.
     */
    @Override
    public String getOwnerTaxId() {
        return ownerIdentifyCode;
    }
}
