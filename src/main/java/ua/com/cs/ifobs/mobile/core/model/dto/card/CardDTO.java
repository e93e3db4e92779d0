/*
 * Accessor contract for one payment card. It covers identity and numbers, balances and limits,
 * flags that allow or hide card operations, tariff, loyalty and Mastercard rewards data,
 * savings-account figures, and a CardKey with id, number and expiry. Each property has a getter
 * and a setter except the card key, which is read-only here. Types are mixed: some amounts are
 * BigDecimal and some are String, most flags are nullable Boolean but a few are primitive boolean,
 * and some yes/no values, such as the stop-list and lock state, are Strings.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.CardBlockStatus;

public interface CardDTO extends CommonDTO {

    String getAccountId();

    /**
     * Kept as a String, while the agreement, enrolment and front-status dates are Date; nothing in
     * this interface converts between the two forms.
     */
    String getActualizedTime();

    Date getAgreementEndDate();

    Date getAgreementStartDate();

    String getAlarmed();

    /**
     * Amounts differ by type: available, hold, overdraft and the saving balances are BigDecimal,
     * but ledger, projected ledger, own funds and overdraft limit are Strings, so arithmetic
     * across them needs a conversion first.
     */
    BigDecimal getAvailable();

    String getBranchDesc();

    String getBranchId();

    /**
     * The can-flags are Boolean wrappers that can hold null, so unboxing one in a condition throws
     * NullPointerException; Boolean.TRUE.equals treats null as false.
     */
    Boolean getCanAddGooglePay();

    Boolean getCanAddSMSInfo();

    Boolean getCanEditLimits();

    Boolean getCanGetRealCardNo();

    Boolean getCanRefreshLimits();

    Boolean getCanRefreshPINCounter();

    Boolean getCanRemoveSMSInfo();

    Boolean getCanResetPINCounter();

    /**
     * Unlike the other can-flags, this getter returns a primitive boolean, so it never yields
     * null.
     */
    boolean getCanSetPIN();

    Boolean getCanSetSecretWord();

    Boolean getCanShowLimits();

    Boolean getCanShowPINCounter();

    Boolean getCanShowSMSInfo();

    Boolean getCanUnblock();

    String getCardAccount();

    /**
     * The linked account is carried twice, as the cardAccount and cardAccountName strings and as
     * this AccountDTO. Their setters are independent, and nothing in this interface keeps them in
     * step.
     */
    AccountDTO getCardAccountDto();

    String getCardAccountName();

    CardBlockStatus getCardBlockStatus();

    String getCardCvv();

    String getCardId();

    /**
     * This is the only getter without a matching setter. The key has its own card id and number,
     * separate from getCardId and getCardNo on the card, and nothing here ties them together.
     */
    CardKey getCardKey();

    String getCardName();

    String getCardNo();

    List<CardTokenDTO> getCardTokenList();

    BigDecimal getCardTypeId();

    String getContract();

    String getContractId();

    String getContractNumber();

    String getCountryId();

    Boolean getCreditAllowed();

    CardCreditLimitDTO getCreditLimit();

    String getCurrency();

    String getCurrencyCode();

    Boolean getDebetAllowed();

    String getEmbossedName();

    String getEndDate();

    Date getEnrolledDate();

    /**
     * getExternal (primitive) and getIsExternalCard (Boolean) are separate properties with
     * separate setters, so each must be set on its own.
     */
    boolean getExternal();

    boolean getFirstCard();

    Date getFrontStatusDate();

    BigDecimal getHoldAmount();

    String getIban();

    String getInStopList();

    /**
     * Lock state, stop-list and alarm values are Strings rather than Booleans, so callers compare
     * text, not truth values.
     */
    String getIsCardStateLocked();

    Boolean getIsExternalCard();

    String getLedger();

    String getLegalContractNumber();

    BigDecimal getLimitAggregate();

    BigDecimal getLimitAtm();

    /**
     * Counts use Integer and can hold null, unlike the primitive flags.
     */
    Integer getLimitCashCount();

    BigDecimal getLimitCredit();

    BigDecimal getLimitPos();

    Integer getLimitPurchaseCount();

    Integer getLimitUsage();

    String getMainLimitName();

    Boolean getMastercardRewardsEnabled();

    Boolean getMastercardRewardsEnabledSaml();

    String getMastercardRewardsPoints();

    String getMastercardRewardsSiteId();

    String getMoved();

    BigDecimal getOverdraft();

    String getOverdraftLimit();

    String getOwnFunds();

    String getOwnerIdentifyCode();

    String getOwnerName();

    String getPictureVersion();

    Integer getPinTryCount();

    Boolean getPrimary();

    String getProjectedLedger();

    String getResponseId();

    BigDecimal getRestBalanceWithoutLimit();

    String getSavingAccountNo();

    String getSavingActualizedTime();

    BigDecimal getSavingAvailable();

    BigDecimal getSavingLedger();

    String getSavingMoved();

    BigDecimal getSavingOverdraftLimit();

    BigDecimal getSavingProjectedLedger();

    Boolean getShowCard();

    Boolean getShowCardLedger();

    String getState();

    String getTariffName();

    String getTariffUrl();

    String getTempLimitFrom();

    String getTempLimitId();

    String getTempLimitName();

    String getTempLimitTill();

    String getTicketsAvailableBonus();

    String getTicketsLoyaltyProgramClientID();

    String getTicketsLoyaltyProgramID();

    String getTicketsLoyaltyProgramName();

    String getTicketsLoyaltyProgramURL();

    String getTicketsLoyaltyProgramURLHint();

    String getTicketsLoyaltyProgramURLText();

    String getType();

    boolean isAddedToMasterpass();

    boolean isPrivate();

    /**
     * The final modifiers on parameters here do not bind implementations or callers, because they
     * are not part of the method signature.
     */
    void setAccountId(final String accountId);

    void setActualizedTime(String actualizedTime);

    void setAddedToMasterpass(boolean addedToMasterpass);

    void setAgreementEndDate(Date agreementEndDate);

    void setAgreementStartDate(Date agreementStartDate);

    void setAlarmed(String alarmed);

    void setAvailable(BigDecimal available);

    void setBranchDesc(String branchDesc);

    void setBranchId(String branchId);

    void setCanAddGooglePay(final Boolean canAddGooglePay);

    void setCanAddSMSInfo(final Boolean canAddSMSInfo);

    void setCanEditLimits(Boolean canEditLimits);

    void setCanGetRealCardNo(final Boolean canGetRealCardNo);

    void setCanRefreshLimits(Boolean canRefreshLimits);

    void setCanRefreshPINCounter(final Boolean canRefreshPINCounter);

    void setCanRemoveSMSInfo(final Boolean canRemoveSMSInfo);

    void setCanResetPINCounter(final Boolean canResetPINCounter);

    void setCanSetPIN(final Boolean canSetPIN);

    void setCanSetSecretWord(final Boolean canSetSecretWord);

    void setCanShowLimits(Boolean canShowLimits);

    void setCanShowPINCounter(final Boolean canShowPINCounter);

    void setCanShowSMSInfo(final Boolean canShowSMSInfo);

    void setCanUnblock(final Boolean canUnblock);

    void setCardAccount(final String cardAccount);

    /**
     * Takes the account object; the parameter name matches the string cardAccount property, but
     * the type is AccountDTO.
     */
    void setCardAccountDto(final AccountDTO cardAccount);

    void setCardAccountName(final String cardAccountName);

    void setCardBlockStatus(CardBlockStatus cardBlockStatus);

    void setCardCvv(final String cardCvv);

    void setCardId(String cardId);

    void setCardName(String cardName);

    void setCardNo(final String cardNo);

    void setCardTokenList(List<CardTokenDTO> cardTokenList);

    void setCardTypeId(BigDecimal cardTypeId);

    void setContract(final String contract);

    void setContractId(String contractId);

    void setContractNumber(String contractNumber);

    void setCountryId(String countryId);

    void setCreditAllowed(final Boolean creditAllowed);

    void setCreditLimit(final CardCreditLimitDTO creditLimit);

    void setCurrency(final String currency);

    void setCurrencyCode(final String currencyCode);

    void setDebetAllowed(final Boolean debetAllowed);

    void setEmbossedName(final String embossedName);

    void setEndDate(final String endDate);

    void setEnrolledDate(Date enrolledDate);

    void setExternal(final boolean isExternalCard);

    void setFirstCard(final boolean firstCard);

    void setFrontStatusDate(Date frontStatusDate);

    void setHoldAmount(BigDecimal holdAmount);

    void setIban(String iban);

    void setInStopList(String inStopList);

    void setIsCardStateLocked(String isCardStateLocked);

    void setIsExternalCard(final Boolean isExtarnalCard);

    /**
     * Setter for isPrivate; its name keeps the Is prefix, whereas setAddedToMasterpass drops it
     * for isAddedToMasterpass.
     */
    void setIsPrivate(final boolean isPrivate);

    void setLedger(final String ledger);

    void setLegalContractNumber(String legalContractNumber);

    void setLimitAggregate(BigDecimal limitAggregate);

    void setLimitAtm(BigDecimal limitAtm);

    void setLimitCashCount(Integer limitCashCount);

    void setLimitCredit(BigDecimal limitCredit);

    void setLimitPos(BigDecimal limitPos);

    void setLimitPurchaseCount(Integer limitPurchaseCount);

    void setLimitUsage(Integer limitUsage);

    void setMainLimitName(String mainLimitName);

    void setMastercardRewardsEnabled(final Boolean mastercardRewardsEnabled);

    void setMastercardRewardsEnabledSaml(final Boolean mastercardRewardsEnabledSaml);

    void setMastercardRewardsPoints(String mastercardRewardsPoints);

    void setMastercardRewardsSiteId(String mastercardRewardsSiteId);

    void setMoved(final String moved);

    void setOverdraft(final BigDecimal overdraft);

    void setOverdraftLimit(String overdraftLimit);

    void setOwnFunds(final String ownFunds);

    void setOwnerIdentifyCode(final String ownerIdentifyCode);

    void setOwnerName(String ownerName);

    void setPictureVersion(String pictureVersion);

    void setPinTryCount(final Integer pinTryCount);

    void setPrimary(final Boolean isPrimary);

    void setProjectedLedger(String projectedLedger);

    void setResponseId(final String responseId);

    void setRestBalanceWithoutLimit(BigDecimal restBalanceWithoutLimit);

    void setSavingAccountNo(String savingAccountNo);

    void setSavingActualizedTime(String savingActualizedTime);

    void setSavingAvailable(BigDecimal savingAvailable);

    void setSavingLedger(BigDecimal savingLedger);

    void setSavingMoved(String savingMoved);

    void setSavingOverdraftLimit(BigDecimal savingOverdraftLimit);

    void setSavingProjectedLedger(BigDecimal savingProjectedLedger);

    void setShowCard(Boolean showCard);

    void setShowCardLedger(Boolean showCardLedger);

    void setState(String state);

    void setTariffName(String tariffName);

    void setTariffUrl(String tariffUrl);

    void setTempLimitFrom(String tempLimitFrom);

    void setTempLimitId(String tempLimitId);

    void setTempLimitName(String tempLimitName);

    void setTempLimitTill(String tempLimitTill);

    void setTicketsAvailableBonus(String ticketsAvailableBonus);

    void setTicketsLoyaltyProgramClientID(String ticketsLoyaltyProgramClientID);

    void setTicketsLoyaltyProgramID(String ticketsLoyaltyProgramID);

    void setTicketsLoyaltyProgramName(String ticketsLoyaltyProgramName);

    void setTicketsLoyaltyProgramURL(String ticketsLoyaltyProgramURL);

    void setTicketsLoyaltyProgramURLHint(String ticketsLoyaltyProgramURLHint);

    void setTicketsLoyaltyProgramURLText(String ticketsLoyaltyProgramURLText);

    void setType(final String type);


    /**
     * As a member of an interface, CardKey is implicitly public and static, so it is used as
     * CardDTO.CardKey without a card instance.
     */
    interface CardKey extends CommonDTO {
        String getCardId();

        String getCardNo();

        String getExp();

        void setCardId(String cardId);

        void setCardNo(String cardNo);

        void setExp(String exp);

    }

}
