package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferToCardType;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.BranchDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel;
import ua.com.cs.ifobs.mobile.core.model.enums.Right;

/**
 * The logged-in user: a plain holder of the User values. Where a setter takes a boxed value and
 * its getter returns a primitive, null is stored as false (or -1 for numbers).
 */
public class UserImpl implements User {

    public String userId;

    public String sessionId;

    public String encoding;

    public String lastLoginDate;

    public String userCertId;

    public String userCertBody;

    public CertificateKeyType certificateKeyType;

    public String caUserSerialNumber;

    public Set<Right> rights = new HashSet<>();

    public boolean isDemo;

    public boolean isLegal;

    public boolean isResident;

    public String birthDate;

    public String taxId;

    public String userCertIdLocal;

    public List<String> disabledPasswords;

    public Map<String, String> userLicenseProperties;

    public List<BranchDTO> branchList;

    public String branchId;

    public String branchBic;

    public String branchDesc;

    public String lastName;

    public String firstName;

    public String middleName;

    public String homePhone;

    public String mobilePhone;

    public String workPhone;

    public String userIdentifier;

    public long timeZoneOffset;

    public Boolean bankInfoEnabled;

    public PasswordLevel passwRulesLevel;

    public PasswordLevel passwRulesLevelFiz;

    public Boolean certIsBlocked;

    public boolean currencyExchangeOrderEnabled;

    public boolean currencyConvertEnabled;

    public boolean currencyBuySellEnabled;

    public boolean depositOrderEnabled;

    public String notificationDevice;

    public Integer currencyDocumentDateRange;

    public Integer currencyDocumentValueDateRange;

    public Integer nationalDocumentDateRange;

    public Integer nationalDocumentValueDateRange;

    public String errorCode;

    public boolean complexPasswRules;

    public boolean canSendRejectedDocument;

    public boolean isNeedChangePsw;

    public boolean otpConfirmationSkipUnsigned;

    public AuthType earlyOtpConfirmation;

    public boolean canCheckIdentifyCode8;

    public boolean canChangeTransportSMStoPush;

    public boolean hasPrivateKey;

    public boolean cardRefreshStateEnabled;

    public boolean cardsGetbalanceShowAlert;

    public Boolean accountTransferToCard;

    public Boolean multikeysSMEEnabled;

    public TransferToCardType transferToCard;

    public boolean privateKeyPasswordUseBiometrics;

    public String iFobsVersion;

    public boolean defContractInCurrDemand;

    public Integer minPasswordLength;

    public Integer maxPasswordLength;

    public String password;

    public Integer passwordExpiresIn;

    public String inMessages;

    public String newInMessages;

    public String outMessages;

    public String bankPhoneNumber;

    public String bankPhoneNumber2;

    public Boolean canUseFacsimileForStatement;

    public String avatarVersion;

    public String bankName;

    public String userPhoneMask;

    public boolean transferToCardOfOtherClient;

    public boolean transferToForeignCurrAccAndCardEnabled;

    public String login;

    public String preferedPhone;

    public ExternalCertAuthorityDTO externalCertAuthority;

    public boolean transportSMStoPush;

    public boolean needShowSimplifiedAuthorizationAlert;

    public boolean mobileLiteModeEnabled;

    public boolean autoQueryLimitsEnabled;

    public BigDecimal pushNotificationTTL;

    public boolean inbankFxPaymentEnabled;

    public boolean needOnlineBalance;

    public boolean createDocumentsWithoutSignEnabled;

    public boolean selectOnlyOpenAccounts;

    public boolean xlsEnabled;

    public boolean appUpdateDesirable;

    public String appUpdateReason;

    public WsClientInfoDTO wsClientInfoDTO;

    public String loginPhone;

    public boolean verifyPasswordAnonymity;

    public Integer tableListPeriodInDays;

    public Boolean pfEnabled;

    public String bankEmail;

    public String bankSkype;

    public String bankDay;

    public String bankUrl;

    public CertAuthorityType certAuthorityType;

    public UserWebSettingsDTO userWebSettings;

    public boolean canWorkWithBankID;

    public String currentDeviceToken;

    public String blockUserFailedSMSCount;

    public String blockUserFailedSMSTime;

    public boolean fxCanChangeFeeType;

    public boolean fxConvAutoCalcAmount;

    public boolean onlyOurComissionType;

    public boolean fXDisableChangeUrgency;

    public boolean fillContractNoForCurrPaymentOrder;

    public boolean fxCheckContractFieldsBuy;

    public boolean fxCheckContractFieldsSell;

    public boolean fxCanAccDiffContr;

    public boolean fxBuyNoUsedPF;

    public boolean fxSwiftValueDate;

    public boolean fxSWIFTNeedBIC;

    public boolean fxSWIFTCanNotUseFMTD;

    public boolean fxDisableAgrRate;

    public boolean fxCommissionType;

    public int fxEqualContracts;

    public Boolean canWorkWithExternalCard;

    public boolean canMakePaymentFromExternalCard;

    public boolean simplifyInternalTransfer;

    public boolean isQrPaymentAvailable;

    public boolean isStopListCardCreditAllowed;

    public boolean isOpenDepositNonResidentEnabled;

    public boolean isLoyaltyProgramEnabled;

    public UserImpl() {
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public String getLastLoginDate() {
        return lastLoginDate;
    }

    @Override
    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    @Override
    public String getUserCertId() {
        return userCertId;
    }

    @Override
    public void setUserCertId(String userCertId) {
        this.userCertId = userCertId;
    }

    @Override
    public String getUserCertBody() {
        return userCertBody;
    }

    @Override
    public void setUserCertBody(String cert) {
        this.userCertBody = cert;
    }

    @Override
    public CertificateKeyType getCertificateKeyType() {
        return certificateKeyType;
    }

    @Override
    public void setCertificateKeyType(CertificateKeyType certificateKeyType) {
        this.certificateKeyType = certificateKeyType;
    }

    @Override
    public String getCaUserSerialNumber() {
        return caUserSerialNumber;
    }

    @Override
    public void setCaUserSerialNumber(String number) {
        this.caUserSerialNumber = number;
    }

    @Override
    public Set<Right> getRights() {
        return rights;
    }

    @Override
    public void setRights(Set<Right> rights) {
        this.rights = rights;
    }

    @Override
    public boolean getIsDemo() {
        return isDemo;
    }

    @Override
    public void setIsDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    @Override
    public boolean getIsLegal() {
        return isLegal;
    }

    @Override
    public void setIsLegal(boolean isLegal) {
        this.isLegal = isLegal;
    }

    @Override
    public boolean getIsResident() {
        return isResident;
    }

    @Override
    public void setIsResident(boolean isResident) {
        this.isResident = isResident;
    }

    @Override
    public String getBirthDate() {
        return birthDate;
    }

    @Override
    public void setBirthDate(String s) {
        this.birthDate = s;
    }

    @Override
    public String getTaxId() {
        return taxId;
    }

    @Override
    public void setTaxId(String s) {
        this.taxId = s;
    }

    @Override
    public String getUserCertIdLocal() {
        return userCertIdLocal;
    }

    @Override
    public void setUserCertIdLocal(String userCertIdLocal) {
        this.userCertIdLocal = userCertIdLocal;
    }

    @Override
    public List<String> getDisabledPasswords() {
        return disabledPasswords;
    }

    @Override
    public void setDisabledPasswords(List<String> disabledPasswords) {
        this.disabledPasswords = disabledPasswords;
    }

    @Override
    public Map<String, String> getUserLicenseProperties() {
        return userLicenseProperties;
    }

    @Override
    public void setUserLicenseProperties(Map<String, String> userLicenseProperties) {
        this.userLicenseProperties = userLicenseProperties;
    }

    @Override
    public void setBranchList(List<BranchDTO> branchList) {
        this.branchList = branchList;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public void setBranchId(String s) {
        this.branchId = s;
    }

    @Override
    public String getBranchBic() {
        return branchBic;
    }

    @Override
    public String getBranchDesc() {
        return branchDesc;
    }

    @Override
    public void setBranchDesc(String s) {
        this.branchDesc = s;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String s) {
        this.lastName = s;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String s) {
        this.firstName = s;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public void setMiddleName(String s) {
        this.middleName = s;
    }

    @Override
    public String getHomePhone() {
        return homePhone;
    }

    @Override
    public void setHomePhone(String s) {
        this.homePhone = s;
    }

    @Override
    public String getMobilePhone() {
        return mobilePhone;
    }

    @Override
    public void setMobilePhone(String s) {
        this.mobilePhone = s;
    }

    @Override
    public String getWorkPhone() {
        return workPhone;
    }

    @Override
    public void setWorkPhone(String s) {
        this.workPhone = s;
    }

    @Override
    public String getUserIdentifier() {
        return userIdentifier;
    }

    @Override
    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    @Override
    public void setTimeZoneOffset(long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    @Override
    public Boolean isBankInfoEnabled() {
        return bankInfoEnabled;
    }

    @Override
    public void setBankInfoEnabled(Boolean bankInfoEnabled) {
        this.bankInfoEnabled = bankInfoEnabled;
    }

    @Override
    public PasswordLevel getPasswRulesLevel() {
        return passwRulesLevel;
    }

    @Override
    public void setPasswRulesLevel(PasswordLevel passwRulesLevel) {
        this.passwRulesLevel = passwRulesLevel;
    }

    @Override
    public PasswordLevel getPasswRulesLevelFiz() {
        return passwRulesLevelFiz;
    }

    @Override
    public void setPasswRulesLevelFiz(PasswordLevel passwRulesLevelFiz) {
        this.passwRulesLevelFiz = passwRulesLevelFiz;
    }

    @Override
    public Boolean getCertIsBlocked() {
        return certIsBlocked;
    }

    @Override
    public void setCertIsBlocked(Boolean certIsBlacklisted) {
        this.certIsBlocked = certIsBlacklisted;
    }

    @Override
    public boolean isCurrencyExchangeOrderEnabled() {
        return currencyExchangeOrderEnabled;
    }

    @Override
    public void setCurrencyExchangeOrderEnabled(boolean currencyExchangeOrderEnabled) {
        this.currencyExchangeOrderEnabled = currencyExchangeOrderEnabled;
    }

    @Override
    public boolean isCurrencyConvertEnabled() {
        return currencyConvertEnabled;
    }

    @Override
    public void setCurrencyConvertEnabled(boolean currencyConvertEnabled) {
        this.currencyConvertEnabled = currencyConvertEnabled;
    }

    @Override
    public boolean isCurrencyBuySellEnabled() {
        return currencyBuySellEnabled;
    }

    @Override
    public void setCurrencyBuySellEnabled(boolean currencyBuySellEnabled) {
        this.currencyBuySellEnabled = currencyBuySellEnabled;
    }

    @Override
    public boolean isDepositOrderEnabled() {
        return depositOrderEnabled;
    }

    @Override
    public void setDepositOrderEnabled(boolean depositOrderEnabled) {
        this.depositOrderEnabled = depositOrderEnabled;
    }

    @Override
    public String getNotificationDevice() {
        return notificationDevice;
    }

    @Override
    public void setNotificationDevice(String notificationDevice) {
        this.notificationDevice = notificationDevice;
    }

    @Override
    public Integer getCurrencyDocumentDateRange() {
        return currencyDocumentDateRange;
    }

    @Override
    public void setCurrencyDocumentDateRange(Integer currencyDocumentDateRange) {
        this.currencyDocumentDateRange = currencyDocumentDateRange;
    }

    @Override
    public Integer getCurrencyDocumentValueDateRange() {
        return currencyDocumentValueDateRange;
    }

    @Override
    public void setCurrencyDocumentValueDateRange(Integer currencyDocumentValueDateRange) {
        this.currencyDocumentValueDateRange = currencyDocumentValueDateRange;
    }

    @Override
    public Integer getNationalDocumentDateRange() {
        return nationalDocumentDateRange;
    }

    @Override
    public void setNationalDocumentDateRange(Integer nationalDocumentDateRange) {
        this.nationalDocumentDateRange = nationalDocumentDateRange;
    }

    @Override
    public Integer getNationalDocumentValueDateRange() {
        return nationalDocumentValueDateRange;
    }

    @Override
    public void setNationalDocumentValueDateRange(Integer nationalDocumentValueDateRange) {
        this.nationalDocumentValueDateRange = nationalDocumentValueDateRange;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public boolean isComplexPasswRules() {
        return complexPasswRules;
    }

    @Override
    public void setComplexPasswRules(boolean complexPasswRules) {
        this.complexPasswRules = complexPasswRules;
    }

    @Override
    public boolean getCanSendRejectedDocument() {
        return canSendRejectedDocument;
    }

    @Override
    public void setCanSendRejectedDocument(Boolean canSendRejectedDocument) {
        this.canSendRejectedDocument = canSendRejectedDocument != null ? canSendRejectedDocument : false;
    }

    @Override
    public boolean getIsNeedChangePsw() {
        return isNeedChangePsw;
    }

    @Override
    public void setIsNeedChangePsw(boolean isNeedChangePsw) {
        this.isNeedChangePsw = isNeedChangePsw;
    }

    @Override
    public boolean getIsNotDemo() {
        return !isDemo;
    }

    @Override
    public boolean isOtpConfirmationSkipUnsigned() {
        return otpConfirmationSkipUnsigned;
    }

    @Override
    public void setOtpConfirmationSkipUnsigned(boolean otpConfirmationSkipUnsigned) {
        this.otpConfirmationSkipUnsigned = otpConfirmationSkipUnsigned;
    }

    @Override
    public AuthType getEarlyOtpConfirmation() {
        return earlyOtpConfirmation;
    }

    @Override
    public void setEarlyOtpConfirmation(AuthType passwordLevel) {
        this.earlyOtpConfirmation = passwordLevel;
    }

    @Override
    public boolean isCanCheckIdentifyCode8() {
        return canCheckIdentifyCode8;
    }

    @Override
    public void setCanCheckIdentifyCode8(boolean canCheckIdentifyCode8) {
        this.canCheckIdentifyCode8 = canCheckIdentifyCode8;
    }

    @Override
    public boolean isCanChangeTransportSMStoPush() {
        return canChangeTransportSMStoPush;
    }

    @Override
    public void setCanChangeTransportSMStoPush(boolean canChangeTransportSMStoPush) {
        this.canChangeTransportSMStoPush = canChangeTransportSMStoPush;
    }

    @Override
    public boolean getHasPrivateKey() {
        return hasPrivateKey;
    }

    @Override
    public void setHasPrivateKey(boolean hasPrivateKey) {
        this.hasPrivateKey = hasPrivateKey;
    }

    @Override
    public boolean isCardRefreshStateEnabled() {
        return cardRefreshStateEnabled;
    }

    @Override
    public void setCardRefreshStateEnabled(boolean cardRefreshStateEnabled) {
        this.cardRefreshStateEnabled = cardRefreshStateEnabled;
    }

    @Override
    public boolean getCardsGetbalanceShowAlert() {
        return cardsGetbalanceShowAlert;
    }

    @Override
    public void setCardsGetbalanceShowAlert(Boolean cardsGetbalanceShowAlert) {
        this.cardsGetbalanceShowAlert = cardsGetbalanceShowAlert != null ? cardsGetbalanceShowAlert : false;
    }

    @Override
    public Boolean isAccountTransferToCard() {
        return accountTransferToCard;
    }

    @Override
    public void setAccountTransferToCard(Boolean accountTransferToCard) {
        this.accountTransferToCard = accountTransferToCard;
    }

    @Override
    public Boolean getMultikeysSMEEnabled() {
        return multikeysSMEEnabled;
    }

    @Override
    public void setMultikeysSMEEnabled(Boolean multikeysSMEEnabled) {
        this.multikeysSMEEnabled = multikeysSMEEnabled;
    }

    @Override
    public TransferToCardType getTransferToCard() {
        return transferToCard;
    }

    @Override
    public void setTransferToCard(TransferToCardType transferToCard) {
        this.transferToCard = transferToCard;
    }

    @Override
    public boolean getPrivateKeyPasswordUseBiometrics() {
        return privateKeyPasswordUseBiometrics;
    }

    @Override
    public void setPrivateKeyPasswordUseBiometrics(boolean privateKeyPasswordUseBiometrics) {
        this.privateKeyPasswordUseBiometrics = privateKeyPasswordUseBiometrics;
    }

    @Override
    public String getIFobsVersion() {
        return iFobsVersion;
    }

    @Override
    public void setIFobsVersion(String iFobsVersion) {
        this.iFobsVersion = iFobsVersion;
    }

    @Override
    public boolean getDefContractInCurrDemand() {
        return defContractInCurrDemand;
    }

    @Override
    public void setDefContractInCurrDemand(Boolean defContractInCurrDemand) {
        this.defContractInCurrDemand = defContractInCurrDemand != null ? defContractInCurrDemand : false;
    }

    @Override
    public Integer getMinPasswordLength() {
        return minPasswordLength;
    }

    @Override
    public void setMinPasswordLength(Integer minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    @Override
    public Integer getMaxPasswordLength() {
        return maxPasswordLength;
    }

    @Override
    public void setMaxPasswordLength(Integer maxPasswordLength) {
        this.maxPasswordLength = maxPasswordLength;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public Integer getPasswordExpiresIn() {
        return passwordExpiresIn;
    }

    @Override
    public void setPasswordExpiresIn(Integer passwordExpiresIn) {
        this.passwordExpiresIn = passwordExpiresIn;
    }

    @Override
    public String getInMessages() {
        return inMessages;
    }

    @Override
    public void setInMessages(String inMessages) {
        this.inMessages = inMessages;
    }

    @Override
    public String getNewInMessages() {
        return newInMessages;
    }

    @Override
    public void setNewInMessages(String newInMessages) {
        this.newInMessages = newInMessages;
    }

    @Override
    public String getOutMessages() {
        return outMessages;
    }

    @Override
    public void setOutMessages(String outMessages) {
        this.outMessages = outMessages;
    }

    @Override
    public String getBankPhoneNumber() {
        return bankPhoneNumber;
    }

    @Override
    public void setBankPhoneNumber(String bankPhoneNumber) {
        this.bankPhoneNumber = bankPhoneNumber;
    }

    @Override
    public String getBankPhoneNumber2() {
        return bankPhoneNumber2;
    }

    @Override
    public void setBankPhoneNumber2(String bankPhoneNumber2) {
        this.bankPhoneNumber2 = bankPhoneNumber2;
    }

    @Override
    public Boolean getCanUseFacsimileForStatement() {
        return canUseFacsimileForStatement;
    }

    @Override
    public void setCanUseFacsimileForStatement(Boolean canUseFacsimileForStatement) {
        this.canUseFacsimileForStatement = canUseFacsimileForStatement;
    }

    @Override
    public String getAvatarVersion() {
        return avatarVersion;
    }

    @Override
    public void setAvatarVersion(String avatarVersion) {
        this.avatarVersion = avatarVersion;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String getUserPhoneMask() {
        return userPhoneMask;
    }

    @Override
    public void setUserPhoneMask(String userPhoneMask) {
        this.userPhoneMask = userPhoneMask;
    }

    @Override
    public boolean isTransferToCardOfOtherClient() {
        return transferToCardOfOtherClient;
    }

    @Override
    public void setTransferToCardOfOtherClient(boolean transferToCardOfOtherClient) {
        this.transferToCardOfOtherClient = transferToCardOfOtherClient;
    }

    @Override
    public boolean isTransferToForeignCurrAccAndCardEnabled() {
        return transferToForeignCurrAccAndCardEnabled;
    }

    @Override
    public void setTransferToForeignCurrAccAndCardEnabled(boolean transferToForeignCurrAccAndCardEnabled) {
        this.transferToForeignCurrAccAndCardEnabled = transferToForeignCurrAccAndCardEnabled;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    @Override
    public String getPreferedPhone() {
        return preferedPhone;
    }

    @Override
    public void setPreferedPhone(String preferedPhone) {
        this.preferedPhone = preferedPhone;
    }

    @Override
    public ExternalCertAuthorityDTO getExternalCertAuthority() {
        return externalCertAuthority;
    }

    @Override
    public void setExternalCertAuthority(ExternalCertAuthorityDTO externalCertAuthority) {
        this.externalCertAuthority = externalCertAuthority;
    }

    @Override
    public boolean isTransportSMStoPush() {
        return transportSMStoPush;
    }

    @Override
    public void setTransportSMStoPush(boolean transportSMStoPush) {
        this.transportSMStoPush = transportSMStoPush;
    }

    @Override
    public boolean isNeedShowSimplifiedAuthorizationAlert() {
        return needShowSimplifiedAuthorizationAlert;
    }

    @Override
    public void setNeedShowSimplifiedAuthorizationAlert(boolean needShowSimplifiedAuthorizationAlert) {
        this.needShowSimplifiedAuthorizationAlert = needShowSimplifiedAuthorizationAlert;
    }

    @Override
    public boolean isMobileLiteModeEnabled() {
        return mobileLiteModeEnabled;
    }

    @Override
    public void setMobileLiteModeEnabled(boolean mobileLiteModeEnabled) {
        this.mobileLiteModeEnabled = mobileLiteModeEnabled;
    }

    @Override
    public boolean getAutoQueryLimitsEnabled() {
        return autoQueryLimitsEnabled;
    }

    @Override
    public void setAutoQueryLimitsEnabled(boolean autoQueryLimitsEnabled) {
        this.autoQueryLimitsEnabled = autoQueryLimitsEnabled;
    }

    @Override
    public BigDecimal getPushNotificationTTL() {
        return pushNotificationTTL;
    }

    @Override
    public void setPushNotificationTTL(BigDecimal pushNotificationTTL) {
        this.pushNotificationTTL = pushNotificationTTL;
    }

    @Override
    public boolean isInbankFxPaymentEnabled() {
        return inbankFxPaymentEnabled;
    }

    @Override
    public void setInbankFxPaymentEnabled(boolean inbankFxPaymentEnabled) {
        this.inbankFxPaymentEnabled = inbankFxPaymentEnabled;
    }

    @Override
    public boolean isNeedOnlineBalance() {
        return needOnlineBalance;
    }

    @Override
    public void setNeedOnlineBalance(boolean needOnlineBalance) {
        this.needOnlineBalance = needOnlineBalance;
    }

    @Override
    public boolean isCreateDocumentsWithoutSignEnabled() {
        return createDocumentsWithoutSignEnabled;
    }

    @Override
    public boolean getSelectOnlyOpenAccounts() {
        return selectOnlyOpenAccounts;
    }

    @Override
    public void setSelectOnlyOpenAccounts(boolean selectOnlyOpenAccounts) {
        this.selectOnlyOpenAccounts = selectOnlyOpenAccounts;
    }

    @Override
    public boolean isXlsEnabled() {
        return xlsEnabled;
    }

    @Override
    public void setXlsEnabled(boolean xlsEnabled) {
        this.xlsEnabled = xlsEnabled;
    }

    @Override
    public boolean isAppUpdateDesirable() {
        return appUpdateDesirable;
    }

    @Override
    public void setAppUpdateDesirable(boolean appUpdateDesirable) {
        this.appUpdateDesirable = appUpdateDesirable;
    }

    @Override
    public String getAppUpdateReason() {
        return appUpdateReason;
    }

    @Override
    public void setAppUpdateReason(String appUpdateReason) {
        this.appUpdateReason = appUpdateReason;
    }

    @Override
    public WsClientInfoDTO getWsClientInfoDTO() {
        return wsClientInfoDTO;
    }

    @Override
    public void setWsClientInfoDTO(WsClientInfoDTO wsClientInfoDTO) {
        this.wsClientInfoDTO = wsClientInfoDTO;
    }

    @Override
    public String getLoginPhone() {
        return loginPhone;
    }

    @Override
    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    @Override
    public boolean isVerifyPasswordAnonymity() {
        return verifyPasswordAnonymity;
    }

    @Override
    public void setVerifyPasswordAnonymity(boolean verifyPasswordAnonymity) {
        this.verifyPasswordAnonymity = verifyPasswordAnonymity;
    }

    @Override
    public Integer getTableListPeriodInDays() {
        return tableListPeriodInDays;
    }

    @Override
    public void setTableListPeriodInDays(Integer tableListPeriodInDays) {
        this.tableListPeriodInDays = tableListPeriodInDays;
    }

    @Override
    public Boolean getPfEnabled() {
        return pfEnabled;
    }

    @Override
    public void setPfEnabled(Boolean pfEnabled) {
        this.pfEnabled = pfEnabled;
    }

    @Override
    public String getBankEmail() {
        return bankEmail;
    }

    @Override
    public void setBankEmail(String bankEmail) {
        this.bankEmail = bankEmail;
    }

    @Override
    public String getBankSkype() {
        return bankSkype;
    }

    @Override
    public void setBankSkype(String bankSkype) {
        this.bankSkype = bankSkype;
    }

    @Override
    public String getBankDay() {
        return bankDay;
    }

    @Override
    public void setBankDay(String bankDay) {
        this.bankDay = bankDay;
    }

    @Override
    public String getBankUrl() {
        return bankUrl;
    }

    @Override
    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    @Override
    public CertAuthorityType getCertAuthorityType() {
        return certAuthorityType;
    }

    @Override
    public void setCertAuthorityType(CertAuthorityType certAuthorityType) {
        this.certAuthorityType = certAuthorityType;
    }

    @Override
    public UserWebSettingsDTO getUserWebSettings() {
        return userWebSettings;
    }

    @Override
    public void setUserWebSettings(UserWebSettingsDTO userWebSettings) {
        this.userWebSettings = userWebSettings;
    }

    @Override
    public boolean isCanWorkWithBankID() {
        return canWorkWithBankID;
    }

    @Override
    public void setCanWorkWithBankID(boolean canWorkWithBankID) {
        this.canWorkWithBankID = canWorkWithBankID;
    }

    @Override
    public String getCurrentDeviceToken() {
        return currentDeviceToken;
    }

    @Override
    public void setCurrentDeviceToken(String currentDeviceToken) {
        this.currentDeviceToken = currentDeviceToken;
    }

    @Override
    public String getBlockUserFailedSMSCount() {
        return blockUserFailedSMSCount;
    }

    @Override
    public void setBlockUserFailedSMSCount(String blockUserFailedSMSCount) {
        this.blockUserFailedSMSCount = blockUserFailedSMSCount;
    }

    @Override
    public String getBlockUserFailedSMSTime() {
        return blockUserFailedSMSTime;
    }

    @Override
    public void setBlockUserFailedSMSTime(String blockUserFailedSMSTime) {
        this.blockUserFailedSMSTime = blockUserFailedSMSTime;
    }

    @Override
    public boolean getFxCanChangeFeeType() {
        return fxCanChangeFeeType;
    }

    @Override
    public void setFxCanChangeFeeType(Boolean fxCanChangeFeeType) {
        this.fxCanChangeFeeType = fxCanChangeFeeType != null ? fxCanChangeFeeType : false;
    }

    @Override
    public boolean getFxConvAutoCalcAmount() {
        return fxConvAutoCalcAmount;
    }

    @Override
    public void setFxConvAutoCalcAmount(Boolean fxConvAutoCalcAmount) {
        this.fxConvAutoCalcAmount = fxConvAutoCalcAmount != null ? fxConvAutoCalcAmount : false;
    }

    @Override
    public boolean isOnlyOurComissionType() {
        return onlyOurComissionType;
    }

    @Override
    public void setOnlyOurComissionType(boolean onlyOurComissionType) {
        this.onlyOurComissionType = onlyOurComissionType;
    }

    @Override
    public boolean getFXDisableChangeUrgency() {
        return fXDisableChangeUrgency;
    }

    @Override
    public void setFXDisableChangeUrgency(Boolean fXDisableChangeUrgency) {
        this.fXDisableChangeUrgency = fXDisableChangeUrgency != null ? fXDisableChangeUrgency : false;
    }

    @Override
    public boolean isFillContractNoForCurrPaymentOrder() {
        return fillContractNoForCurrPaymentOrder;
    }

    @Override
    public void setFillContractNoForCurrPaymentOrder(boolean b) {
        this.fillContractNoForCurrPaymentOrder = b;
    }

    @Override
    public boolean getFxCheckContractFieldsBuy() {
        return fxCheckContractFieldsBuy;
    }

    @Override
    public void setFxCheckContractFieldsBuy(Boolean fxCheckContractFieldsBuy) {
        this.fxCheckContractFieldsBuy = fxCheckContractFieldsBuy != null ? fxCheckContractFieldsBuy : false;
    }

    @Override
    public boolean getFxCheckContractFieldsSell() {
        return fxCheckContractFieldsSell;
    }

    @Override
    public void setFxCheckContractFieldsSell(Boolean fxCheckContractFieldsSell) {
        this.fxCheckContractFieldsSell = fxCheckContractFieldsSell != null ? fxCheckContractFieldsSell : false;
    }

    @Override
    public boolean getFxCanAccDiffContr() {
        return fxCanAccDiffContr;
    }

    @Override
    public void setFxCanAccDiffContr(Boolean fxCanAccDiffContr) {
        this.fxCanAccDiffContr = fxCanAccDiffContr != null ? fxCanAccDiffContr : false;
    }

    @Override
    public boolean getFxBuyNoUsedPF() {
        return fxBuyNoUsedPF;
    }

    @Override
    public void setFxBuyNoUsedPF(Boolean fxBuyNoUsedPF) {
        this.fxBuyNoUsedPF = fxBuyNoUsedPF != null ? fxBuyNoUsedPF : false;
    }

    @Override
    public boolean getFxSwiftValueDate() {
        return fxSwiftValueDate;
    }

    @Override
    public void setFxSwiftValueDate(Boolean fxSwiftValueDate) {
        this.fxSwiftValueDate = fxSwiftValueDate != null ? fxSwiftValueDate : false;
    }

    @Override
    public boolean getFxSWIFTNeedBIC() {
        return fxSWIFTNeedBIC;
    }

    @Override
    public void setFxSWIFTNeedBIC(Boolean fxSWIFTneedBIC) {
        this.fxSWIFTNeedBIC = fxSWIFTneedBIC != null ? fxSWIFTneedBIC : false;
    }

    @Override
    public boolean getFxSWIFTCanNotUseFMTD() {
        return fxSWIFTCanNotUseFMTD;
    }

    @Override
    public void setFxSWIFTCanNotUseFMTD(Boolean fxSWIFTCanNotUseFMTD) {
        this.fxSWIFTCanNotUseFMTD = fxSWIFTCanNotUseFMTD != null ? fxSWIFTCanNotUseFMTD : false;
    }

    @Override
    public boolean getFxDisableAgrRate() {
        return fxDisableAgrRate;
    }

    @Override
    public void setFxDisableAgrRate(Boolean fxDisableAgrRate) {
        this.fxDisableAgrRate = fxDisableAgrRate != null ? fxDisableAgrRate : false;
    }

    @Override
    public boolean getFxCommissionType() {
        return fxCommissionType;
    }

    @Override
    public void setFxCommissionType(Boolean fxCommissionType) {
        this.fxCommissionType = fxCommissionType != null ? fxCommissionType : false;
    }

    @Override
    public int getFxEqualContracts() {
        return fxEqualContracts;
    }

    @Override
    public void setFxEqualContracts(Integer fxEqualContracts) {
        this.fxEqualContracts = fxEqualContracts != null ? fxEqualContracts : -1;
    }

    @Override
    public Boolean getCanWorkWithExternalCard() {
        return canWorkWithExternalCard;
    }

    @Override
    public void setCanWorkWithExternalCard(Boolean canWorkWithExternalCard) {
        this.canWorkWithExternalCard = canWorkWithExternalCard;
    }

    @Override
    public boolean getCanMakePaymentFromExternalCard() {
        return canMakePaymentFromExternalCard;
    }

    @Override
    public void setCanMakePaymentFromExternalCard(boolean canMakePaymentFromWCard) {
        this.canMakePaymentFromExternalCard = canMakePaymentFromWCard;
    }

    @Override
    public boolean isSimplifyInternalTransfer() {
        return simplifyInternalTransfer;
    }

    @Override
    public void setSimplifyInternalTransfer(boolean simplifyInternalTransfer) {
        this.simplifyInternalTransfer = simplifyInternalTransfer;
    }

    @Override
    public boolean getIsQrPaymentAvailable() {
        return isQrPaymentAvailable;
    }

    @Override
    public void setIsQrPaymentAvailable(boolean isQrPaymentAvailable) {
        this.isQrPaymentAvailable = isQrPaymentAvailable;
    }

    @Override
    public boolean getIsStopListCardCreditAllowed() {
        return isStopListCardCreditAllowed;
    }

    @Override
    public void setIsStopListCardCreditAllowed(boolean isStopListCardCreditAllowed) {
        this.isStopListCardCreditAllowed = isStopListCardCreditAllowed;
    }

    @Override
    public boolean getIsOpenDepositNonResidentEnabled() {
        return isOpenDepositNonResidentEnabled;
    }

    @Override
    public void setIsOpenDepositNonResidentEnabled(boolean isOpenDepositNonResidentEnabled) {
        this.isOpenDepositNonResidentEnabled = isOpenDepositNonResidentEnabled;
    }

    @Override
    public boolean getIsLoyaltyProgramEnabled() {
        return isLoyaltyProgramEnabled;
    }

    @Override
    public void setIsLoyaltyProgramEnabled(boolean isLoyaltyProgramEnabled) {
        this.isLoyaltyProgramEnabled = isLoyaltyProgramEnabled;
    }
}
