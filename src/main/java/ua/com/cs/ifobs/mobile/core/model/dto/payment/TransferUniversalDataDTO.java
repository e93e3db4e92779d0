/*
 * Data contract for a universal transfer, covering bank accounts, cards, savings accounts,
 * treasury and budget details, and owner identity. Monetary amounts are BigDecimal, and flags are
 * mostly nullable Boolean so an unset value can be told from false. Dates such as the card end
 * date travel as plain strings.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface TransferUniversalDataDTO extends CommonDTO {

    String getAccountId();
    
    String getAccountNo();

    String getAgreementNo();

    String getAuxIdentify();

    String getBeneficiaryName();

    String getBic();

    String getBranchDesc();

    String getBranchId();

    /**
     * Boolean wrapper that may be null; unboxing it directly would throw NullPointerException.
     */
    Boolean getBudget();

    String getCardAccount();

    String getCardCvv();

    String getCardEndDate();

    String getCardId();

    String getCardName();

    String getCardNo();

    String getCertificateNumber();

    String getContragentName();

    String getCountryId();

    /**
     * <pre>
     *     <ul>
     *         <li>CurrencyId - уникальный идентификатор валюты</li>
     *         <li>CurrencyCode - условный код валюты</li>
     *     </ul>
     * </pre>
     */
    String getCurrencyCode();

    String getCurrencyId();

    String getDealId();

    String getDealName();

    String getEmbossedName();

    /**
     * Returned as a string, so its format is whatever the implementation stores; no date parsing
     * happens at this level.
     */
    String getEndDate();

    String getFiscalAccountNo();

    String getIban();

    /**
     * Amount kept as BigDecimal; compare values with compareTo, because BigDecimal.equals also
     * checks scale.
     */
    BigDecimal getLedger();

    String getOwnerIdentifyCode();

    String getOwnerName();

    String getPhotoPaymentId();

    Boolean getPhotoPaymentModified();

    Boolean getResident();

    String getSavingAccountNo();

    BigDecimal getSavingBalanceAvailable();

    BigDecimal getSavingBalanceLedger();

    String getSign();

    String getTaxId();

    String getTreasuryAccountNo();

    String getTreasuryCode();

    /**
     * Returns a primitive boolean, unlike the other flags, so the result can never be null.
     */
    public boolean isExternalCard();

    void setAccountId(String accountId);
    
    void setAccountNo(String accountNo);

    void setAgreementNo(String agreementNo);

    void setAuxIdentify(String auxIdentify);

    void setBeneficiaryName(String beneficiaryName);

    void setBic(String bic);

    void setBranchDesc(String branchDesc);

    void setBranchId(String branchId);

    void setBudget(Boolean budget);

    void setCardAccount(String cardAccount);

    void setCardCvv(String cardCvv);

    void setCardEndDate(String cardEndDate);

    void setCardId(String cardId);

    void setCardName(String cardName);

    void setCardNo(String cardNo);

    void setCertificateNumber(String certificateNumber);

    void setContragentName(String contragentName);

    void setCountryId(String countryId);

    void setCurrencyCode(String currencyCode);

    void setCurrencyId(String currencyId);

    void setDealId(String dealId);

    void setDealName(String dealName);

    void setEmbossedName(String embossedName);

    void setEndDate(String endDate);

    public void setExternalCard(boolean externalCard);

    void setFiscalAccountNo(String fiscalAccountNo);

    void setIban(String iban);

    void setLedger(BigDecimal ledger);

    void setOwnerIdentifyCode(String ownerIdentifyCode);

    void setOwnerName(String ownerName);

    void setPhotoPaymentId(String photoPaymentId);

    void setPhotoPaymentModified(Boolean photoPaymentModified);

    void setResident(Boolean resident);

    /**
     * Pairs with getSavingBalanceAvailable. Because the names differ, JavaBeans-based tools see a
     * write-only savingAccountBalanceAvailable and a read-only savingBalanceAvailable.
     */
    void setSavingAccountBalanceAvailable(BigDecimal savingAccountBalanceAvailable);

    void setSavingAccountBalanceLedger(BigDecimal savingAccountBalanceLedger);

    void setSavingAccountNo(String savingAccountNo);

    void setSign(String sign);

    void setTaxId(String taxId);

    void setTreasuryAccountNo(String treasuryAccountNo);

    void setTreasuryCode(String treasuryCode);
}
