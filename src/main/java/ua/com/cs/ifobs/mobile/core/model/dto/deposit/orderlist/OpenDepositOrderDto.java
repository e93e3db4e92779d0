/*
 * Adapts an OpenDepositOrder to the DepositCreateDto contract so an existing order can be read as
 * a deposit-creation request. Each getter reads the wrapped order on demand: correspondent fields
 * become the debit side, Cr_ fields the credit side, and term, rate and currency pass straight
 * through. Getters with no matching order field return null or a fixed value. The setters throw
 * UnsupportedOperationException, so the view is read-only.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import java.math.BigDecimal;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositCreateDto;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;
import ua.com.cs.ifobs.mobile.core.utils.Constants;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

public class OpenDepositOrderDto implements DepositCreateDto {

    /**
     * Public and mutable, and getters read it on every call, so reassigning it changes all later
     * results. With the no-argument constructor it stays null until assigned, and every delegating
     * getter then throws NullPointerException.
     */
    public OpenDepositOrder order;

    public OpenDepositOrderDto(OpenDepositOrder order) {
        this.order = order;
    }

    public OpenDepositOrderDto() {}

    @Override
    public BigDecimal getAmount() {
        return order.getAmount();
    }

    @Override
    public void setAmount(BigDecimal amount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Boolean isEnablePartRepayment() {
        return null;
    }

    @Override
    public Boolean isCanReplenish() {
        return null;
    }

    @Override
    public Boolean getAutoProlongation() {
        return null;
    }

    @Override
    public void setAutoProlongation(Boolean autoProlongation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDebitCountryId() {
        return null;
    }

    @Override
    public BigDecimal getMinAmount() {
        return null;
    }

    @Override
    public Boolean getCapitalization() {
        // Capitalization holds when the debit account equals the credit account. With
        // correspondent account X and Cr_ account X it returns true, and a null debit account
        // short-circuits to false before equals is reached.
        return getDebitAccountNo() != null && getDebitAccountNo().equals(getCreditAccountNo());
    }

    @Override
    public void setCapitalization(Boolean capitalization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer getDepositInterestRepaymentType() {
        String interestRepaymentType = order.getInterestRepaymentType();
        // A value of "3" yields 3, and a value NullUtils.isEmpty treats as empty yields null. Text
        // that is not a whole number makes Integer.parseInt throw NumberFormatException.
        return NullUtils.isEmpty(interestRepaymentType) ? null : Integer.parseInt(interestRepaymentType);
    }

    @Override
    public String getDebitCardId() {
        return null;
    }

    @Override
    public String getDepositTypeBranchId() {
        return null;
    }

    @Override
    public BigDecimal getPenaltyRate() {
        return null;
    }

    @Override
    public String getCreditIban() {
        return null;
    }

    @Override
    public String getDepositTypeCurrency() {
        return order.getCurrency();
    }

    @Override
    public String getDepositTypeCurrencyId() {
        // Reverse lookup: returns the key of the first currency-map entry whose value equals the
        // order's currency. For example, an entry K mapped to X with order currency X gives K. If
        // no value matches it returns null, and if several match, the map's iteration order
        // decides.
        for (Map.Entry<String, String> entry : Constants.getCurrencyMap().entrySet()) {
            if (entry.getValue().equals(order.getCurrency())) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public String getCreditCardId() {
        return null;
    }

    @Override
    public String getDebitContragentId() {
        return null;
    }

    @Override
    public BigDecimal getDepositRate() {
        return order.getRate();
    }

    @Override
    public String getDebitOwnerName() {
        return order.getCorrName();
    }

    @Override
    public String getDebitIban() {
        return order.getCorrIBAN();
    }

    @Override
    public String getCreditOwnerName() {
        return null;
    }

    @Override
    public Integer getDepositTerm() {
        return order.getTerm();
    }

    @Override
    public String getOwnerIdentifyCode() {
        return null;
    }

    @Override
    public String getCreditAccountNo() {
        return order.getCr_AccountNo();
    }

    @Override
    public BigDecimal getMinReplenishmentAmount() {
        return null;
    }

    @Override
    public String getDebitCardNo() {
        return null;
    }

    @Override
    public MeasureType getDepositTermMeasure() {
        return order.getTermMeasure();
    }

    @Override
    public String getDebitBranchId() {
        return order.getCorrBankId();
    }

    @Override
    public String getDebitCurrency() {
        return order.getCurrency();
    }

    @Override
    public String getCreditOwnerTaxId() {
        return null;
    }

    @Override
    public String getDebitAccountNo() {
        return order.getCorrAccountNo();
    }

    @Override
    public String getCreditCountryId() {
        return null;
    }

    @Override
    public String getDepositTypeDescription() {
        return order.getDepositTypeName();
    }

    @Override
    public MeasureType getRepaymentTermType() {
        // Returns the same term measure as getDepositTermMeasure.
        return order.getTermMeasure();
    }

    @Override
    public boolean isAccountDebit() {
        // Debit is always treated as an account, never a card, matching isCardDebit below.
        return true;
    }

    @Override
    public boolean isAccountCredit() {
        // The credit flags follow which Cr_ field is non-null, so both can be true, or both false
        // when neither is set.
        return order.getCr_AccountNo() != null;
    }

    @Override
    public boolean isCardDebit() {
        return false;
    }

    @Override
    public boolean isCardCredit() {
        return order.getCr_CardAccountNo() != null;
    }

    @Override
    public String getDepositTypeId() {
        return null;
    }

    @Override
    public String getCreditBranchId() {
        return order.getCr_BankId();
    }

    @Override
    public String getCreditCardAccountNo() {
        return order.getCr_CardAccountNo();
    }

    @Override
    public String getDebitOwnerTaxId() {
        return order.getCorrIdentifyCode();
    }
}
