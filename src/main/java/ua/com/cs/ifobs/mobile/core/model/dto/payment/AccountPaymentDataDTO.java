package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.EssenceType;
import ua.com.cs.ifobs.mobile.core.model.enums.OperationType;

/**
 * An account taking part in a payment as its debit or credit side.
 */
public class AccountPaymentDataDTO extends AccountDTOImpl implements PaymentDataDTO {

    public String name;

    public BigDecimal balance;

    public BigDecimal paymentDataBalance;

    public String currencyId;

    public EssenceType essenceType;

    public OperationType operationType;

    public PaymentDataDTO.PaymentDataKey key;

    public String uid;

    public String corrCountryId;

    public String auxIdentify;

    public AccountPaymentDataDTO() {
    }

    /**
     * Copies the account's own fields; the payment fields stay empty.
     */
    public AccountPaymentDataDTO(AccountDTO account) {
        this.accountId = account.getAccountId();
        this.accountNo = account.getAccountNo();
        this.iban = account.getIban();
        this.branchId = account.getBranchId();
        this.branchDesc = account.getBranchDesc();
        this.currency = account.getCurrency();
        this.symbolCode = account.getSymbolCode();
        this.available = account.getAvailable();
        this.type = account.getType();
        this.access = account.getAccess();
        this.ownerName = account.getOwnerName();
        this.ownerTaxId = account.getOwnerTaxId();
        this.corrSName = account.getCorrSName();
        this.contragentName = account.getContragentName();
        this.countryId = account.getCountryId();
        this.isPrivate = account.isPrivate();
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

    public void setCorrCountryId(String corrCountryId) {
        this.corrCountryId = corrCountryId;
    }

    public void setAuxIdentify(String auxIdentify) {
        this.auxIdentify = auxIdentify;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void setBranchDesc(String branchDesc) {
        this.branchDesc = branchDesc;
    }

    /**
     * The account's currency symbol code (SymbolCode), e.g. "UAH".
     */
    @Override
    public String getCurrencySymbolCode() {
        return symbolCode;
    }

    @Override
    public void setCurrencySymbolCode(String currencySymbolCode) {
        this.symbolCode = currencySymbolCode;
    }
}
