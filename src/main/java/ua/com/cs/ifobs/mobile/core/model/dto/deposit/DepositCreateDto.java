package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

/**
 * Data of a deposit being opened, as the opening form reads it.
 */
public interface DepositCreateDto extends CommonDTO {

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    Boolean isEnablePartRepayment();

    Boolean isCanReplenish();

    Boolean getAutoProlongation();

    void setAutoProlongation(Boolean autoProlongation);

    String getDebitCountryId();

    BigDecimal getMinAmount();

    Boolean getCapitalization();

    void setCapitalization(Boolean capitalization);

    Integer getDepositInterestRepaymentType();

    String getDebitCardId();

    String getDepositTypeBranchId();

    BigDecimal getPenaltyRate();

    String getCreditIban();

    String getDepositTypeCurrency();

    String getDepositTypeCurrencyId();

    String getCreditCardId();

    String getDebitContragentId();

    BigDecimal getDepositRate();

    String getDebitOwnerName();

    String getDebitIban();

    String getCreditOwnerName();

    Integer getDepositTerm();

    String getOwnerIdentifyCode();

    String getCreditAccountNo();

    BigDecimal getMinReplenishmentAmount();

    String getDebitCardNo();

    MeasureType getDepositTermMeasure();

    String getDebitBranchId();

    String getDebitCurrency();

    String getCreditOwnerTaxId();

    String getDebitAccountNo();

    String getCreditCountryId();

    String getDepositTypeDescription();

    MeasureType getRepaymentTermType();

    boolean isAccountDebit();

    boolean isAccountCredit();

    boolean isCardDebit();

    boolean isCardCredit();

    String getDepositTypeId();

    String getCreditBranchId();

    String getCreditCardAccountNo();

    String getDebitOwnerTaxId();
}
