package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.CardBlockStatus;

/**
 * A card as the server lists it. cardAccountDto and isPrivate are not read from the server: they
 * are filled on the device.
 */
@Root(name = "Card", strict = false)
public class CardDTOImpl implements CardDTO {

    /**
     * The identity of a card: id, number and expiry.
     */
    public static class CardKeyImpl implements CardKey {

        public String cardId;

        public String cardNo;

        public String exp;

        public CardKeyImpl() {
        }

        @Override
        public String getCardId() {
            return cardId;
        }

        @Override
        public String getCardNo() {
            return cardNo;
        }

        @Override
        public String getExp() {
            return exp;
        }

        @Override
        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        @Override
        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        @Override
        public void setExp(String exp) {
            this.exp = exp;
        }
    }

    @Element(name = "AccountId", required = false)
    public String accountId;

    @Element(name = "ActualizedTime", required = false)
    public String actualizedTime;

    @Element(name = "AgreementEndDate", required = false)
    public Date agreementEndDate;

    @Element(name = "AgreementStartDate", required = false)
    public Date agreementStartDate;

    @Element(name = "Alarmed", required = false)
    public String alarmed;

    @Element(name = "Available", required = false)
    public BigDecimal available;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "CanAddGooglePay", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canAddGooglePay;

    @Element(name = "CanAddSMSInfo", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canAddSMSInfo;

    @Element(name = "CanEditLimits", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canEditLimits;

    @Element(name = "CanGetRealCardNo", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canGetRealCardNo;

    @Element(name = "CanRefreshLimits", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canRefreshLimits;

    @Element(name = "CanRefreshPINCounter", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canRefreshPINCounter;

    @Element(name = "CanRemoveSMSInfo", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canRemoveSMSInfo;

    @Element(name = "CanResetPINCounter", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canResetPINCounter;

    @Element(name = "CanSetPIN", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canSetPIN;

    @Element(name = "CanSetSecretWord", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canSetSecretWord;

    @Element(name = "CanShowLimits", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canShowLimits;

    @Element(name = "CanShowPINCounter", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canShowPINCounter;

    @Element(name = "CanShowSMSInfo", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canShowSMSInfo;

    @Element(name = "CanUnblock", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canUnblock;

    @Element(name = "CardAccount", required = false)
    public String cardAccount;

    public AccountDTO cardAccountDto;

    @Element(name = "CardAccountName", required = false)
    public String cardAccountName;

    @Element(name = "CardBlockStatus", required = false)
    public CardBlockStatus cardBlockStatus;

    @Element(name = "CardCvv", required = false)
    public String cardCvv;

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardName", required = false)
    public String cardName;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @ElementList(name = "CardTokenList", entry = "CardToken", type = CardTokenDTO.class, required = false)
    public List<CardTokenDTO> cardTokenList;

    @Element(name = "CardTypeId", required = false)
    public BigDecimal cardTypeId;

    @Element(name = "Contract", required = false)
    public String contract;

    @Element(name = "ContractId", required = false)
    public String contractId;

    @Element(name = "ContractNumber", required = false)
    public String contractNumber;

    @Element(name = "CountryId", required = false)
    public String countryId;

    @Element(name = "CreditAllowed", required = false)
    @Convert(BooleanConverter.class)
    public Boolean creditAllowed;

    @Element(name = "CreditLimit", required = false)
    public CardCreditLimitDTO creditLimit;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "CurrencyCode", required = false)
    public String currencyCode;

    @Element(name = "DebetAllowed", required = false)
    @Convert(BooleanConverter.class)
    public Boolean debetAllowed;

    @Element(name = "EmbossedName", required = false)
    public String embossedName;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "EnrolledDate", required = false)
    public Date enrolledDate;

    @Element(name = "External", required = false)
    public boolean external;

    @Element(name = "FirstCard", required = false)
    public boolean firstCard;

    @Element(name = "FrontStatusDate", required = false)
    public Date frontStatusDate;

    @Element(name = "HoldAmount", required = false)
    public BigDecimal holdAmount;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "InStopList", required = false)
    public String inStopList;

    @Element(name = "IsCardStateLocked", required = false)
    public String isCardStateLocked;

    @Element(name = "IsExternalCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isExternalCard;

    @Element(name = "Ledger", required = false)
    public String ledger;

    @Element(name = "LegalContractNumber", required = false)
    public String legalContractNumber;

    @Element(name = "LimitAggregate", required = false)
    public BigDecimal limitAggregate;

    @Element(name = "LimitAtm", required = false)
    public BigDecimal limitAtm;

    @Element(name = "LimitCashCount", required = false)
    public Integer limitCashCount;

    @Element(name = "LimitCredit", required = false)
    public BigDecimal limitCredit;

    @Element(name = "LimitPos", required = false)
    public BigDecimal limitPos;

    @Element(name = "LimitPurchaseCount", required = false)
    public Integer limitPurchaseCount;

    @Element(name = "LimitUsage", required = false)
    public Integer limitUsage;

    @Element(name = "MainLimitName", required = false)
    public String mainLimitName;

    @Element(name = "MastercardRewardsEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean mastercardRewardsEnabled;

    @Element(name = "MastercardRewardsEnabledSaml", required = false)
    @Convert(BooleanConverter.class)
    public Boolean mastercardRewardsEnabledSaml;

    @Element(name = "MastercardRewardsPoints", required = false)
    public String mastercardRewardsPoints;

    @Element(name = "MastercardRewardsSiteId", required = false)
    public String mastercardRewardsSiteId;

    @Element(name = "Moved", required = false)
    public String moved;

    @Element(name = "Overdraft", required = false)
    public BigDecimal overdraft;

    @Element(name = "OverdraftLimit", required = false)
    public String overdraftLimit;

    @Element(name = "OwnFunds", required = false)
    public String ownFunds;

    @Element(name = "OwnerIdentifyCode", required = false)
    public String ownerIdentifyCode;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "PictureVersion", required = false)
    public String pictureVersion;

    @Element(name = "PinTryCount", required = false)
    public Integer pinTryCount;

    @Element(name = "Primary", required = false)
    @Convert(BooleanConverter.class)
    public Boolean primary;

    @Element(name = "ProjectedLedger", required = false)
    public String projectedLedger;

    @Element(name = "ResponseId", required = false)
    public String responseId;

    @Element(name = "RestBalanceWithoutLimit", required = false)
    public BigDecimal restBalanceWithoutLimit;

    @Element(name = "SavingAccountNo", required = false)
    public String savingAccountNo;

    @Element(name = "SavingActualizedTime", required = false)
    public String savingActualizedTime;

    @Element(name = "SavingAvailable", required = false)
    public BigDecimal savingAvailable;

    @Element(name = "SavingLedger", required = false)
    public BigDecimal savingLedger;

    @Element(name = "SavingMoved", required = false)
    public String savingMoved;

    @Element(name = "SavingOverdraftLimit", required = false)
    public BigDecimal savingOverdraftLimit;

    @Element(name = "SavingProjectedLedger", required = false)
    public BigDecimal savingProjectedLedger;

    @Element(name = "ShowCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean showCard;

    @Element(name = "ShowCardLedger", required = false)
    @Convert(BooleanConverter.class)
    public Boolean showCardLedger;

    @Element(name = "State", required = false)
    public String state;

    @Element(name = "TariffName", required = false)
    public String tariffName;

    @Element(name = "TariffUrl", required = false)
    public String tariffUrl;

    @Element(name = "TempLimitFrom", required = false)
    public String tempLimitFrom;

    @Element(name = "TempLimitId", required = false)
    public String tempLimitId;

    @Element(name = "TempLimitName", required = false)
    public String tempLimitName;

    @Element(name = "TempLimitTill", required = false)
    public String tempLimitTill;

    @Element(name = "TicketsAvailableBonus", required = false)
    public String ticketsAvailableBonus;

    @Element(name = "TicketsLoyaltyProgramClientID", required = false)
    public String ticketsLoyaltyProgramClientID;

    @Element(name = "TicketsLoyaltyProgramID", required = false)
    public String ticketsLoyaltyProgramID;

    @Element(name = "TicketsLoyaltyProgramName", required = false)
    public String ticketsLoyaltyProgramName;

    @Element(name = "TicketsLoyaltyProgramURL", required = false)
    public String ticketsLoyaltyProgramURL;

    @Element(name = "TicketsLoyaltyProgramURLHint", required = false)
    public String ticketsLoyaltyProgramURLHint;

    @Element(name = "TicketsLoyaltyProgramURLText", required = false)
    public String ticketsLoyaltyProgramURLText;

    @Element(name = "Type", required = false)
    public String type;

    @Element(name = "AddedToMasterpass", required = false)
    public boolean addedToMasterpass;

    public boolean isPrivate;

    public CardDTOImpl() {
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getActualizedTime() {
        return actualizedTime;
    }

    @Override
    public Date getAgreementEndDate() {
        return agreementEndDate;
    }

    @Override
    public Date getAgreementStartDate() {
        return agreementStartDate;
    }

    @Override
    public String getAlarmed() {
        return alarmed;
    }

    @Override
    public BigDecimal getAvailable() {
        return available;
    }

    @Override
    public String getBranchDesc() {
        return branchDesc;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public Boolean getCanAddGooglePay() {
        return canAddGooglePay;
    }

    @Override
    public Boolean getCanAddSMSInfo() {
        return canAddSMSInfo;
    }

    @Override
    public Boolean getCanEditLimits() {
        return canEditLimits;
    }

    @Override
    public Boolean getCanGetRealCardNo() {
        return canGetRealCardNo;
    }

    @Override
    public Boolean getCanRefreshLimits() {
        return canRefreshLimits;
    }

    @Override
    public Boolean getCanRefreshPINCounter() {
        return canRefreshPINCounter;
    }

    @Override
    public Boolean getCanRemoveSMSInfo() {
        return canRemoveSMSInfo;
    }

    @Override
    public Boolean getCanResetPINCounter() {
        return canResetPINCounter;
    }

    /**
     * A missing flag reads as false.
     */
    @Override
    public boolean getCanSetPIN() {
        return canSetPIN != null && canSetPIN;
    }

    @Override
    public Boolean getCanSetSecretWord() {
        return canSetSecretWord;
    }

    @Override
    public Boolean getCanShowLimits() {
        return canShowLimits;
    }

    @Override
    public Boolean getCanShowPINCounter() {
        return canShowPINCounter;
    }

    @Override
    public Boolean getCanShowSMSInfo() {
        return canShowSMSInfo;
    }

    @Override
    public Boolean getCanUnblock() {
        return canUnblock;
    }

    @Override
    public String getCardAccount() {
        return cardAccount;
    }

    @Override
    public AccountDTO getCardAccountDto() {
        return cardAccountDto;
    }

    @Override
    public String getCardAccountName() {
        return cardAccountName;
    }

    @Override
    public CardBlockStatus getCardBlockStatus() {
        return cardBlockStatus;
    }

    @Override
    public String getCardCvv() {
        return cardCvv;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    /**
     * Built anew from the card's id, number and end date on each call.
     */
    @Override
    public CardKey getCardKey() {
        CardKeyImpl key = new CardKeyImpl();
        key.setCardId(cardId);
        key.setCardNo(cardNo);
        key.setExp(endDate);
        return key;
    }

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public List<CardTokenDTO> getCardTokenList() {
        return cardTokenList;
    }

    @Override
    public BigDecimal getCardTypeId() {
        return cardTypeId;
    }

    @Override
    public String getContract() {
        return contract;
    }

    @Override
    public String getContractId() {
        return contractId;
    }

    @Override
    public String getContractNumber() {
        return contractNumber;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public Boolean getCreditAllowed() {
        return creditAllowed;
    }

    @Override
    public CardCreditLimitDTO getCreditLimit() {
        return creditLimit;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public Boolean getDebetAllowed() {
        return debetAllowed;
    }

    @Override
    public String getEmbossedName() {
        return embossedName;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public Date getEnrolledDate() {
        return enrolledDate;
    }

    @Override
    public boolean getExternal() {
        return external;
    }

    @Override
    public boolean getFirstCard() {
        return firstCard;
    }

    @Override
    public Date getFrontStatusDate() {
        return frontStatusDate;
    }

    @Override
    public BigDecimal getHoldAmount() {
        return holdAmount;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public String getInStopList() {
        return inStopList;
    }

    @Override
    public String getIsCardStateLocked() {
        return isCardStateLocked;
    }

    @Override
    public Boolean getIsExternalCard() {
        return isExternalCard;
    }

    @Override
    public String getLedger() {
        return ledger;
    }

    @Override
    public String getLegalContractNumber() {
        return legalContractNumber;
    }

    @Override
    public BigDecimal getLimitAggregate() {
        return limitAggregate;
    }

    @Override
    public BigDecimal getLimitAtm() {
        return limitAtm;
    }

    @Override
    public Integer getLimitCashCount() {
        return limitCashCount;
    }

    @Override
    public BigDecimal getLimitCredit() {
        return limitCredit;
    }

    @Override
    public BigDecimal getLimitPos() {
        return limitPos;
    }

    @Override
    public Integer getLimitPurchaseCount() {
        return limitPurchaseCount;
    }

    @Override
    public Integer getLimitUsage() {
        return limitUsage;
    }

    @Override
    public String getMainLimitName() {
        return mainLimitName;
    }

    @Override
    public Boolean getMastercardRewardsEnabled() {
        return mastercardRewardsEnabled;
    }

    @Override
    public Boolean getMastercardRewardsEnabledSaml() {
        return mastercardRewardsEnabledSaml;
    }

    @Override
    public String getMastercardRewardsPoints() {
        return mastercardRewardsPoints;
    }

    @Override
    public String getMastercardRewardsSiteId() {
        return mastercardRewardsSiteId;
    }

    @Override
    public String getMoved() {
        return moved;
    }

    @Override
    public BigDecimal getOverdraft() {
        return overdraft;
    }

    @Override
    public String getOverdraftLimit() {
        return overdraftLimit;
    }

    @Override
    public String getOwnFunds() {
        return ownFunds;
    }

    @Override
    public String getOwnerIdentifyCode() {
        return ownerIdentifyCode;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String getPictureVersion() {
        return pictureVersion;
    }

    @Override
    public Integer getPinTryCount() {
        return pinTryCount;
    }

    @Override
    public Boolean getPrimary() {
        return primary;
    }

    @Override
    public String getProjectedLedger() {
        return projectedLedger;
    }

    @Override
    public String getResponseId() {
        return responseId;
    }

    @Override
    public BigDecimal getRestBalanceWithoutLimit() {
        return restBalanceWithoutLimit;
    }

    @Override
    public String getSavingAccountNo() {
        return savingAccountNo;
    }

    @Override
    public String getSavingActualizedTime() {
        return savingActualizedTime;
    }

    @Override
    public BigDecimal getSavingAvailable() {
        return savingAvailable;
    }

    @Override
    public BigDecimal getSavingLedger() {
        return savingLedger;
    }

    @Override
    public String getSavingMoved() {
        return savingMoved;
    }

    @Override
    public BigDecimal getSavingOverdraftLimit() {
        return savingOverdraftLimit;
    }

    @Override
    public BigDecimal getSavingProjectedLedger() {
        return savingProjectedLedger;
    }

    @Override
    public Boolean getShowCard() {
        return showCard;
    }

    @Override
    public Boolean getShowCardLedger() {
        return showCardLedger;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getTariffName() {
        return tariffName;
    }

    @Override
    public String getTariffUrl() {
        return tariffUrl;
    }

    @Override
    public String getTempLimitFrom() {
        return tempLimitFrom;
    }

    @Override
    public String getTempLimitId() {
        return tempLimitId;
    }

    @Override
    public String getTempLimitName() {
        return tempLimitName;
    }

    @Override
    public String getTempLimitTill() {
        return tempLimitTill;
    }

    @Override
    public String getTicketsAvailableBonus() {
        return ticketsAvailableBonus;
    }

    @Override
    public String getTicketsLoyaltyProgramClientID() {
        return ticketsLoyaltyProgramClientID;
    }

    @Override
    public String getTicketsLoyaltyProgramID() {
        return ticketsLoyaltyProgramID;
    }

    @Override
    public String getTicketsLoyaltyProgramName() {
        return ticketsLoyaltyProgramName;
    }

    @Override
    public String getTicketsLoyaltyProgramURL() {
        return ticketsLoyaltyProgramURL;
    }

    @Override
    public String getTicketsLoyaltyProgramURLHint() {
        return ticketsLoyaltyProgramURLHint;
    }

    @Override
    public String getTicketsLoyaltyProgramURLText() {
        return ticketsLoyaltyProgramURLText;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean isAddedToMasterpass() {
        return addedToMasterpass;
    }

    @Override
    public boolean isPrivate() {
        return isPrivate;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void setActualizedTime(String actualizedTime) {
        this.actualizedTime = actualizedTime;
    }

    @Override
    public void setAddedToMasterpass(boolean addedToMasterpass) {
        this.addedToMasterpass = addedToMasterpass;
    }

    @Override
    public void setAgreementEndDate(Date agreementEndDate) {
        this.agreementEndDate = agreementEndDate;
    }

    @Override
    public void setAgreementStartDate(Date agreementStartDate) {
        this.agreementStartDate = agreementStartDate;
    }

    @Override
    public void setAlarmed(String alarmed) {
        this.alarmed = alarmed;
    }

    @Override
    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    @Override
    public void setBranchDesc(String branchDesc) {
        this.branchDesc = branchDesc;
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public void setCanAddGooglePay(Boolean canAddGooglePay) {
        this.canAddGooglePay = canAddGooglePay;
    }

    @Override
    public void setCanAddSMSInfo(Boolean canAddSMSInfo) {
        this.canAddSMSInfo = canAddSMSInfo;
    }

    @Override
    public void setCanEditLimits(Boolean canEditLimits) {
        this.canEditLimits = canEditLimits;
    }

    @Override
    public void setCanGetRealCardNo(Boolean canGetRealCardNo) {
        this.canGetRealCardNo = canGetRealCardNo;
    }

    @Override
    public void setCanRefreshLimits(Boolean canRefreshLimits) {
        this.canRefreshLimits = canRefreshLimits;
    }

    @Override
    public void setCanRefreshPINCounter(Boolean canRefreshPINCounter) {
        this.canRefreshPINCounter = canRefreshPINCounter;
    }

    @Override
    public void setCanRemoveSMSInfo(Boolean canRemoveSMSInfo) {
        this.canRemoveSMSInfo = canRemoveSMSInfo;
    }

    @Override
    public void setCanResetPINCounter(Boolean canResetPINCounter) {
        this.canResetPINCounter = canResetPINCounter;
    }

    @Override
    public void setCanSetPIN(Boolean canSetPIN) {
        this.canSetPIN = canSetPIN;
    }

    @Override
    public void setCanSetSecretWord(Boolean canSetSecretWord) {
        this.canSetSecretWord = canSetSecretWord;
    }

    @Override
    public void setCanShowLimits(Boolean canShowLimits) {
        this.canShowLimits = canShowLimits;
    }

    @Override
    public void setCanShowPINCounter(Boolean canShowPINCounter) {
        this.canShowPINCounter = canShowPINCounter;
    }

    @Override
    public void setCanShowSMSInfo(Boolean canShowSMSInfo) {
        this.canShowSMSInfo = canShowSMSInfo;
    }

    @Override
    public void setCanUnblock(Boolean canUnblock) {
        this.canUnblock = canUnblock;
    }

    @Override
    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    @Override
    public void setCardAccountDto(AccountDTO cardAccountDto) {
        this.cardAccountDto = cardAccountDto;
    }

    @Override
    public void setCardAccountName(String cardAccountName) {
        this.cardAccountName = cardAccountName;
    }

    @Override
    public void setCardBlockStatus(CardBlockStatus cardBlockStatus) {
        this.cardBlockStatus = cardBlockStatus;
    }

    @Override
    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    @Override
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public void setCardTokenList(List<CardTokenDTO> cardTokenList) {
        this.cardTokenList = cardTokenList;
    }

    @Override
    public void setCardTypeId(BigDecimal cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    @Override
    public void setContract(String contract) {
        this.contract = contract;
    }

    @Override
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    @Override
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    @Override
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public void setCreditAllowed(Boolean creditAllowed) {
        this.creditAllowed = creditAllowed;
    }

    @Override
    public void setCreditLimit(CardCreditLimitDTO creditLimit) {
        this.creditLimit = creditLimit;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public void setDebetAllowed(Boolean debetAllowed) {
        this.debetAllowed = debetAllowed;
    }

    @Override
    public void setEmbossedName(String embossedName) {
        this.embossedName = embossedName;
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void setEnrolledDate(Date enrolledDate) {
        this.enrolledDate = enrolledDate;
    }

    @Override
    public void setExternal(boolean external) {
        this.external = external;
    }

    @Override
    public void setFirstCard(boolean firstCard) {
        this.firstCard = firstCard;
    }

    @Override
    public void setFrontStatusDate(Date frontStatusDate) {
        this.frontStatusDate = frontStatusDate;
    }

    @Override
    public void setHoldAmount(BigDecimal holdAmount) {
        this.holdAmount = holdAmount;
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public void setInStopList(String inStopList) {
        this.inStopList = inStopList;
    }

    @Override
    public void setIsCardStateLocked(String isCardStateLocked) {
        this.isCardStateLocked = isCardStateLocked;
    }

    @Override
    public void setIsExternalCard(Boolean isExternalCard) {
        this.isExternalCard = isExternalCard;
    }

    @Override
    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    @Override
    public void setLegalContractNumber(String legalContractNumber) {
        this.legalContractNumber = legalContractNumber;
    }

    @Override
    public void setLimitAggregate(BigDecimal limitAggregate) {
        this.limitAggregate = limitAggregate;
    }

    @Override
    public void setLimitAtm(BigDecimal limitAtm) {
        this.limitAtm = limitAtm;
    }

    @Override
    public void setLimitCashCount(Integer limitCashCount) {
        this.limitCashCount = limitCashCount;
    }

    @Override
    public void setLimitCredit(BigDecimal limitCredit) {
        this.limitCredit = limitCredit;
    }

    @Override
    public void setLimitPos(BigDecimal limitPos) {
        this.limitPos = limitPos;
    }

    @Override
    public void setLimitPurchaseCount(Integer limitPurchaseCount) {
        this.limitPurchaseCount = limitPurchaseCount;
    }

    @Override
    public void setLimitUsage(Integer limitUsage) {
        this.limitUsage = limitUsage;
    }

    @Override
    public void setMainLimitName(String mainLimitName) {
        this.mainLimitName = mainLimitName;
    }

    @Override
    public void setMastercardRewardsEnabled(Boolean mastercardRewardsEnabled) {
        this.mastercardRewardsEnabled = mastercardRewardsEnabled;
    }

    @Override
    public void setMastercardRewardsEnabledSaml(Boolean mastercardRewardsEnabledSaml) {
        this.mastercardRewardsEnabledSaml = mastercardRewardsEnabledSaml;
    }

    @Override
    public void setMastercardRewardsPoints(String mastercardRewardsPoints) {
        this.mastercardRewardsPoints = mastercardRewardsPoints;
    }

    @Override
    public void setMastercardRewardsSiteId(String mastercardRewardsSiteId) {
        this.mastercardRewardsSiteId = mastercardRewardsSiteId;
    }

    @Override
    public void setMoved(String moved) {
        this.moved = moved;
    }

    @Override
    public void setOverdraft(BigDecimal overdraft) {
        this.overdraft = overdraft;
    }

    @Override
    public void setOverdraftLimit(String overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    @Override
    public void setOwnFunds(String ownFunds) {
        this.ownFunds = ownFunds;
    }

    @Override
    public void setOwnerIdentifyCode(String ownerIdentifyCode) {
        this.ownerIdentifyCode = ownerIdentifyCode;
    }

    @Override
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public void setPictureVersion(String pictureVersion) {
        this.pictureVersion = pictureVersion;
    }

    @Override
    public void setPinTryCount(Integer pinTryCount) {
        this.pinTryCount = pinTryCount;
    }

    @Override
    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    @Override
    public void setProjectedLedger(String projectedLedger) {
        this.projectedLedger = projectedLedger;
    }

    @Override
    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public void setRestBalanceWithoutLimit(BigDecimal restBalanceWithoutLimit) {
        this.restBalanceWithoutLimit = restBalanceWithoutLimit;
    }

    @Override
    public void setSavingAccountNo(String savingAccountNo) {
        this.savingAccountNo = savingAccountNo;
    }

    @Override
    public void setSavingActualizedTime(String savingActualizedTime) {
        this.savingActualizedTime = savingActualizedTime;
    }

    @Override
    public void setSavingAvailable(BigDecimal savingAvailable) {
        this.savingAvailable = savingAvailable;
    }

    @Override
    public void setSavingLedger(BigDecimal savingLedger) {
        this.savingLedger = savingLedger;
    }

    @Override
    public void setSavingMoved(String savingMoved) {
        this.savingMoved = savingMoved;
    }

    @Override
    public void setSavingOverdraftLimit(BigDecimal savingOverdraftLimit) {
        this.savingOverdraftLimit = savingOverdraftLimit;
    }

    @Override
    public void setSavingProjectedLedger(BigDecimal savingProjectedLedger) {
        this.savingProjectedLedger = savingProjectedLedger;
    }

    @Override
    public void setShowCard(Boolean showCard) {
        this.showCard = showCard;
    }

    @Override
    public void setShowCardLedger(Boolean showCardLedger) {
        this.showCardLedger = showCardLedger;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    @Override
    public void setTariffUrl(String tariffUrl) {
        this.tariffUrl = tariffUrl;
    }

    @Override
    public void setTempLimitFrom(String tempLimitFrom) {
        this.tempLimitFrom = tempLimitFrom;
    }

    @Override
    public void setTempLimitId(String tempLimitId) {
        this.tempLimitId = tempLimitId;
    }

    @Override
    public void setTempLimitName(String tempLimitName) {
        this.tempLimitName = tempLimitName;
    }

    @Override
    public void setTempLimitTill(String tempLimitTill) {
        this.tempLimitTill = tempLimitTill;
    }

    @Override
    public void setTicketsAvailableBonus(String ticketsAvailableBonus) {
        this.ticketsAvailableBonus = ticketsAvailableBonus;
    }

    @Override
    public void setTicketsLoyaltyProgramClientID(String ticketsLoyaltyProgramClientID) {
        this.ticketsLoyaltyProgramClientID = ticketsLoyaltyProgramClientID;
    }

    @Override
    public void setTicketsLoyaltyProgramID(String ticketsLoyaltyProgramID) {
        this.ticketsLoyaltyProgramID = ticketsLoyaltyProgramID;
    }

    @Override
    public void setTicketsLoyaltyProgramName(String ticketsLoyaltyProgramName) {
        this.ticketsLoyaltyProgramName = ticketsLoyaltyProgramName;
    }

    @Override
    public void setTicketsLoyaltyProgramURL(String ticketsLoyaltyProgramURL) {
        this.ticketsLoyaltyProgramURL = ticketsLoyaltyProgramURL;
    }

    @Override
    public void setTicketsLoyaltyProgramURLHint(String ticketsLoyaltyProgramURLHint) {
        this.ticketsLoyaltyProgramURLHint = ticketsLoyaltyProgramURLHint;
    }

    @Override
    public void setTicketsLoyaltyProgramURLText(String ticketsLoyaltyProgramURLText) {
        this.ticketsLoyaltyProgramURLText = ticketsLoyaltyProgramURLText;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }
}
