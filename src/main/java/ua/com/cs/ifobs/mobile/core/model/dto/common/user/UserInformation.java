/*
 * Holds a user's profile, contact details and feature switches as read from an XML element named
 * Certificate, bound field by field by the Simple XML framework through the annotations on the
 * public fields. Every element is optional and the root is non-strict, so a reply may leave out
 * any element or carry extra ones without failing the parse; absent object fields stay null and
 * the one int field stays 0. Three static nested types take the BankContactInfo, GlobalVars and
 * Win32UserSettings sub-elements. The getters and setters read and write the same fields, except
 * eight Boolean getters that turn a null field into false.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.AuthTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.convert.CertAuthorityTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.convert.CertificateKeyTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.convert.TransferToCardTypeConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferToCardType;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;

@Root(name = "Certificate", strict = false)
public class UserInformation implements CommonDTO {

    /**
     * The XML is matched against the name attribute of each annotation, not against the Java field
     * name, so renaming a field does not change parsing, while changing a name attribute changes
     * which element fills the field.
     */
    @Element(name = "UserId", required = false)
    public String userId;

    @Element(name = "MobilePhone", required = false)
    public String mobilePhone;

    @Element(name = "FirstName", required = false)
    public String firstName;

    @Element(name = "LastName", required = false)
    public String lastName;

    @Element(name = "MiddleName", required = false)
    public String middleName;

    /**
     * Booleans read through BooleanConverter have three states: true, false, or null when the
     * element is absent, and each getter below decides whether that null reaches the caller.
     */
    @Element(name = "IsResident", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isResident;

    @Element(name = "TaxId", required = false)
    public String taxId;

    @Element(name = "BranchId", required = false)
    public String branchId;

    /**
     * An Integer rather than an int, so an absent element stays null and can be told apart from 0;
     * callers must null-check before unboxing.
     */
    @Element(name = "PasswordExpiresIn", required = false)
    public Integer passwordExpiresIn;

    @Element(name = "TableListPeriodInDays", required = false)
    public Integer tableListPeriodInDays;

    @Element(name = "Win32UserSettings", required = false)
    public Win32UserSettings win32UserSettings;

    @Element(name = "AppUpdateReason", required = false)
    public String appUpdateReason;

    @Element(name = "BankDay", required = false)
    public String bankDay;

    /**
     * Kept as text; this class does no numeric check, so callers parse it themselves and must
     * handle null and text that is not a number, as with MaxPasswordLength further down.
     */
    @Element(name = "MinPasswordLength", required = false)
    public String minPasswordLength;

    @Element(name = "WorkPhone", required = false)
    public String workPhone;

    @Element(name = "NewInMessages", required = false)
    public String newInMessages;

    @Element(name = "SimplifyInternalTransfer", required = false)
    @Convert(BooleanConverter.class)
    public Boolean simplifyInternalTransfer;

    @Element(name = "PreferedPhone", required = false)
    public String preferedPhone;

    @Element(name = "TransferToForeignCurrAccAndCardEnabled", required = false)
    public String transferToForeignCurrAccAndCardEnabled;

    @Element(name = "InMessages", required = false)
    public String inMessages;

    @Element(name = "CaUserSerialNumber", required = false)
    public String caUserSerialNumber;

    @Element(name = "HomePhone", required = false)
    public String homePhone;

    @Element(name = "OtpConfirmationSkipUnsigned", required = false)
    @Convert(BooleanConverter.class)
    public Boolean otpConfirmationSkipUnsigned;

    @Element(name = "AppUpdateDesirable", required = false)
    @Convert(BooleanConverter.class)
    public Boolean appUpdateDesirable;

    /**
     * A primitive int, so a missing BitSettings element leaves 0, which callers cannot tell apart
     * from an explicit 0; the Integer fields above keep that distinction.
     */
    @Element(name = "BitSettings", required = false)
    public int bitSettings;

    @Element(name = "MaxPasswordLength", required = false)
    public String maxPasswordLength;

    @Element(name = "PfEnabled", required = false)
    public String pfEnabled;

    @Element(name = "TransportCert", required = false)
    public String transportCert;

    @Element(name = "IsLegal", required = false)
    public String isLegal;

    @Element(name = "LastLoginDate", required = false)
    public String lastLoginDate;

    @Element(name = "CertificateExist", required = false)
    public String certificateExist;

    @Element(name = "OutMessages", required = false)
    public String outMessages;

    @Element(name = "BankContactInfo", required = false)
    public BankContactInfo bankContactInfo;

    @Element(name = "CanWorkWithBankID", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canWorkWithBankID;

    @Element(name = "NeedOnlineBalance", required = false)
    public String needOnlineBalance;

    @Element(name = "CanWorkWithExternalCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canWorkWithExternalCard;

    @Element(name = "CanMakePaymentFromExternalCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canMakePaymentFromExternalCard;

    /**
     * Read through TransferToCardTypeConverter into TransferToCardType; null when the element is
     * absent.
     */
    @Element(name = "TransferToCard", required = false)
    @Convert(TransferToCardTypeConverter.class)
    public TransferToCardType transferToCard;

    @Element(name = "AutoQueryLimitsEnabled", required = false)
    public String autoQueryLimitsEnabled;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "CurrencyBuySellEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean currencyBuySellEnabled;

    @Element(name = "CurrencyConvertEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean currencyConvertEnabled;

    @Element(name = "CardRefreshStateEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean cardRefreshStateEnabled;

    /**
     * The enum fields here and for KeyType and CertAuthorityType are produced by their own
     * converters and stay null when the element is absent.
     */
    @Element(name = "EarlyOtpConfirmation", required = false)
    @Convert(AuthTypeConverter.class)
    public AuthType earlyOtpConfirmation;

    @Element(name = "KeyType", required = false)
    @Convert(CertificateKeyTypeConverter.class)
    public CertificateKeyType keyType;

    @Element(name = "TransportSMStoPUSH", required = false)
    @Convert(BooleanConverter.class)
    public Boolean transportSMStoPush;

    @Element(name = "PrivateKeyPasswordUseBiometrics", required = false)
    @Convert(BooleanConverter.class)
    public Boolean privateKeyPasswordUseBiometrics;

    @Element(name = "AccountTransferToCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean accountTransferToCard;

    @Element(name = "CertIsBlocked", required = false)
    @Convert(BooleanConverter.class)
    public Boolean certIsBlocked;

    /**
     * This element name starts with a lower-case i, as does iFOBSEncoding below; the tag must
     * arrive spelled exactly so.
     */
    @Element(name = "iFOBSVersion", required = false)
    public String iFobsVersion;

    @Element(name = "CertAuthorityType", required = false)
    @Convert(CertAuthorityTypeConverter.class)
    public CertAuthorityType certAuthorityType;

    @Element(name = "AvatarVersion", required = false)
    public String avatarVersion;

    @Element(name = "CardsGetbalanceShowAlert", required = false)
    @Convert(BooleanConverter.class)
    public Boolean cardsGetbalanceShowAlert;

    @Element(name = "KeyTransferMode", required = false)
    public String keyTransferMode;

    @Element(name = "NotificationDevice", required = false)
    public String notificationDevice;

    @Element(name = "NeedShowSimplifiedAuthorizationAlert", required = false)
    @Convert(BooleanConverter.class)
    public Boolean needShowSimplifiedAuthorizationAlert;

    @Element(name = "iFOBSEncoding", required = false)
    public String iFOBSEncoding;

    @Element(name = "GlobalVars", required = false)
    public GlobalVars globalVars;

    @Element(name = "BirthDate", required = false)
    public String birthDate;

    @Element(name = "IsOpenDepositNonResidentEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isOpenDepositNonResidentEnabled;

    @Element(name = "IsLoyaltyProgramEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isLoyaltyProgramEnabled;

    @Element(name = "TransferToCardOfOtherClient", required = false)
    @Convert(BooleanConverter.class)
    public Boolean transferToCardOfOtherClient;

    @Element(name = "MultikeysSMEEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean multiKeysSMEEnabled;

    @Element(name = "CanChangeTransportSMStoPUSH", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canChangeTransportSMStoPush;

    @Element(name = "IsMobileLiteModeEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isMobileLiteModeEnabled;

    @Element(name = "DepositOrderEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean depositOrderEnabled;

    @Element(name = "VerifyPasswordAnonymity", required = false)
    @Convert(BooleanConverter.class)
    public Boolean verifyPasswordAnonymity;

    @ElementList(name = "DisabledPasswords", required = false)
    public List<String> disabledPasswords;

    @Element(name = "UserPhoneMask", required = false)
    public String userPhoneMask;

    /**
     * The only element name here written all lower-case; XML names are case-sensitive, so a
     * UserSettings tag would not fill this field.
     */
    @Element(name = "usersettings", required = false)
    public UserSettings userSettings;

    @Element(name = "CurrencyExchangeOrderEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean currencyExchangeOrderEnabled;

    @Element(name = "InBankFxPaymentEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean inbankFxPaymentEnabled;

    /**
     * The field is named isQrPaymentAvailable but is filled from the QRPaymentAvailable element.
     */
    @Element(name = "QRPaymentAvailable", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isQrPaymentAvailable;

    @Element(name = "UserIdentifier", required = false)
    public String userIdentifier;

    @Element(name = "UserCertId", required = false)
    public String userCertId;

    @Element(name = "UserCertIdLocal", required = false)
    public String userCertIdLocal;

    @Element(name = "UserCert", required = false)
    public String userCert;

    /**
     * Read through BooleanConverter like the other switches; its accessors near the end drop the
     * is prefix from their names.
     */
    @Element(name = "IsStopListCardCreditAllowed", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isStopListCardCreditAllowed;

    /**
     * Returns the raw Boolean, which is null when AccountTransferToCard was absent; using it
     * directly in a condition unboxes it and throws NullPointerException in that case.
     */
    public Boolean isAccountTransferToCard() {
        return accountTransferToCard;
    }

    /**
     * Declared as Boolean but does not return null: with no AppUpdateDesirable element the field
     * is null and the method returns false; otherwise it returns the converted value.
     */
    public Boolean getAppUpdateDesirable() {
        return (appUpdateDesirable != null) ? appUpdateDesirable : false;
    }

    public String getAppUpdateReason() {
        return appUpdateReason;
    }

    public String getAutoQueryLimitsEnabled() {
        return autoQueryLimitsEnabled;
    }

    public String getAvatarVersion() {
        return avatarVersion;
    }

    public BankContactInfo getBankContactInfo() {
        return bankContactInfo;
    }

    public String getBankDay() {
        return bankDay;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Returns 0 both when BitSettings was absent and when it held 0.
     */
    public int getBitSettings() {
        return bitSettings;
    }

    public String getBranchDesc() {
        return branchDesc;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCaUserSerialNumber() {
        return caUserSerialNumber;
    }

    /**
     * Like most Boolean getters in this class, returns the field unchanged, so null passes through
     * to the caller.
     */
    public Boolean getCanChangeTransportSMStoPush() {
        return canChangeTransportSMStoPush;
    }

    public Boolean getCanMakePaymentFromExternalCard() {
        return canMakePaymentFromExternalCard;
    }

    public Boolean getCanWorkWithBankID() {
        return canWorkWithBankID;
    }

    public Boolean getCanWorkWithExternalCard() {
        return canWorkWithExternalCard;
    }

    public Boolean getCardsGetbalanceShowAlert() {
        return cardsGetbalanceShowAlert;
    }

    public CertAuthorityType getCertAuthorityType() {
        return certAuthorityType;
    }

    public Boolean getCertIsBlocked() {
        return certIsBlocked;
    }

    public String getCertificateExist() {
        return certificateExist;
    }

    /**
     * Returns the same list object held in the field, not a copy, so changes a caller makes to it
     * show up in this object; it is null when the element was absent.
     */
    public List<String> getDisabledPasswords() {
        return disabledPasswords;
    }

    public AuthType getEarlyOtpConfirmation() {
        return earlyOtpConfirmation;
    }

    public String getFirstName() {
        return firstName;
    }

    public GlobalVars getGlobalVars() {
        return globalVars;
    }

    public String getHomePhone() {
        return homePhone;
    }

    /**
     * The getter name differs in case from the element name iFOBSVersion; only the annotation name
     * matters for parsing.
     */
    public String getIFobsVersion() {
        return iFobsVersion;
    }

    public String getInMessages() {
        return inMessages;
    }

    public String getKeyTransferMode() {
        return keyTransferMode;
    }

    public CertificateKeyType getKeyType() {
        return keyType;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the IsLegal element as raw text; no conversion to a boolean is done here.
     */
    public String getLegal() {
        return isLegal;
    }

    public String getMaxPasswordLength() {
        return maxPasswordLength;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMinPasswordLength() {
        return minPasswordLength;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNeedOnlineBalance() {
        return needOnlineBalance;
    }

    public String getNewInMessages() {
        return newInMessages;
    }

    public String getNotificationDevice() {
        return notificationDevice;
    }

    public String getOutMessages() {
        return outMessages;
    }

    public Integer getPasswordExpiresIn() {
        return passwordExpiresIn;
    }

    public String getPfEnabled() {
        return pfEnabled;
    }

    public String getPreferedPhone() {
        return preferedPhone;
    }

    /**
     * Returns a primitive boolean: a null field gives false, and the field is unboxed only when it
     * is non-null, so this call does not throw.
     */
    public boolean getPrivateKeyPasswordUseBiometrics() {
        return (privateKeyPasswordUseBiometrics != null) ? privateKeyPasswordUseBiometrics : false;
    }

    public Integer getTableListPeriodInDays() {
        return tableListPeriodInDays;
    }

    public String getTaxId() {
        return taxId;
    }

    public TransferToCardType getTransferToCard() {
        return transferToCard;
    }

    public String getTransferToForeignCurrAccAndCardEnabled() {
        return transferToForeignCurrAccAndCardEnabled;
    }

    public String getTransportCert() {
        return transportCert;
    }

    public Boolean getTransportSMStoPush() {
        return transportSMStoPush;
    }

    public String getUserCert() { return userCert; }

    public String getUserCertId() {
        return userCertId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public Win32UserSettings getWin32UserSettings() {
        return win32UserSettings;
    }

    public String getiFOBSEncoding() {
        return iFOBSEncoding;
    }

    /**
     * Null-safe like the next four methods: an absent CardRefreshStateEnabled element leaves the
     * field null and the method returns false, while a converted true returns true.
     */
    public boolean isCardRefreshStateEnabled() {
        return (cardRefreshStateEnabled != null) ? cardRefreshStateEnabled : false;
    }

    public boolean isCurrencyBuySellEnabled() {
        return (currencyBuySellEnabled != null) ? currencyBuySellEnabled : false;
    }

    public boolean isCurrencyConvertEnabled() {
        return (currencyConvertEnabled != null) ? currencyConvertEnabled : false;
    }

    public boolean isCurrencyExchangeOrderEnabled() {
        return (currencyExchangeOrderEnabled != null) ? currencyExchangeOrderEnabled : false;
    }

    public boolean isDepositOrderEnabled() {
        return (depositOrderEnabled != null) ? depositOrderEnabled : false;
    }

    /**
     * The method shares its name with the field; Java keeps fields and methods in separate
     * namespaces, so both compile and this refers to the field.
     */
    public boolean isMobileLiteModeEnabled() {
        return (isMobileLiteModeEnabled != null) ? this.isMobileLiteModeEnabled : false;
    }

    /**
     * Unlike the is methods above, this and the next is methods return the raw Boolean, so the is
     * prefix alone does not mean the result is non-null.
     */
    public Boolean isNeedShowSimplifiedAuthorizationAlert() {
        return needShowSimplifiedAuthorizationAlert;
    }

    /**
     * Shares its name with the field isResident; null when IsResident was absent.
     */
    public Boolean isResident() {
        return isResident;
    }

    public Boolean isTransferToCardOfOtherClient() {
        return transferToCardOfOtherClient;
    }

    public Boolean isVerifyPasswordAnonymity() {
        return verifyPasswordAnonymity;
    }

    /**
     * Setters store the argument as given, with no checks. The serializer does not call them,
     * since it reads and writes the annotated fields directly.
     */
    public void setAccountTransferToCard(Boolean accountTransferToCard) {
        this.accountTransferToCard = accountTransferToCard;
    }

    public void setAppUpdateDesirable(Boolean appUpdateDesirable) {
        this.appUpdateDesirable = appUpdateDesirable;
    }

    public void setAppUpdateReason(String appUpdateReason) {
        this.appUpdateReason = appUpdateReason;
    }

    public void setAutoQueryLimitsEnabled(String autoQueryLimitsEnabled) {
        this.autoQueryLimitsEnabled = autoQueryLimitsEnabled;
    }

    public void setAvatarVersion(String avatarVersion) {
        this.avatarVersion = avatarVersion;
    }

    public void setBankContactInfo(BankContactInfo bankContactInfo) {
        this.bankContactInfo = bankContactInfo;
    }

    public void setBankDay(String bankDay) {
        this.bankDay = bankDay;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBitSettings(int bitSettings) {
        this.bitSettings = bitSettings;
    }

    public void setBranchDesc(String branchDesc) {
        this.branchDesc = branchDesc;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCaUserSerialNumber(String caUserSerialNumber) {
        this.caUserSerialNumber = caUserSerialNumber;
    }

    public void setCanChangeTransportSMStoPush(Boolean canChangeTransportSMStoPush) {
        this.canChangeTransportSMStoPush = canChangeTransportSMStoPush;
    }

    public void setCanWorkWithBankID(Boolean canWorkWithBankID) {
        this.canWorkWithBankID = canWorkWithBankID;
    }

    public void setCanWorkWithExternalCard(Boolean canWorkWithExternalCard) {
        this.canWorkWithExternalCard = canWorkWithExternalCard;
    }

    /**
     * Takes a primitive boolean that is boxed on assignment, so this setter cannot put the field
     * back to null; assigning the public field directly can.
     */
    public void setCardRefreshStateEnabled(boolean cardRefreshStateEnabled) {
        this.cardRefreshStateEnabled = cardRefreshStateEnabled;
    }

    public void setCardsGetbalanceShowAlert(Boolean cardsGetbalanceShowAlert) {
        this.cardsGetbalanceShowAlert = cardsGetbalanceShowAlert;
    }

    public void setCertAuthorityType(CertAuthorityType certAuthorityType) {
        this.certAuthorityType = certAuthorityType;
    }

    public void setCertIsBlocked(Boolean certIsBlocked) {
        this.certIsBlocked = certIsBlocked;
    }

    public void setCertificateExist(String certificateExist) {
        this.certificateExist = certificateExist;
    }

    /**
     * Like setCardRefreshStateEnabled, takes a primitive, so the field cannot be reset to null
     * through this method.
     */
    public void setDepositOrderEnabled(boolean isDepositOrderEnabled) {
        this.depositOrderEnabled = isDepositOrderEnabled;
    }

    public void setDisabledPasswords(List<String> disabledPasswords) {
        this.disabledPasswords = disabledPasswords;
    }

    public void setEarlyOtpConfirmation(AuthType earlyOtpConfirmation) {
        this.earlyOtpConfirmation = earlyOtpConfirmation;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGlobalVars(GlobalVars globalVars) {
        this.globalVars = globalVars;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setInMessages(String inMessages) {
        this.inMessages = inMessages;
    }

    public void setIsOpenDepositNonResidentEnabled(Boolean isOpenDepositNonResidentEnabled) {
        this.isOpenDepositNonResidentEnabled = isOpenDepositNonResidentEnabled;
    }

    public void setIsResident(Boolean isResident) {
        this.isResident = isResident;
    }

    public void setKeyTransferMode(String keyTransferMode) {
        this.keyTransferMode = keyTransferMode;
    }

    public void setKeyType(CertificateKeyType keyType) {
        this.keyType = keyType;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The parameter name matches the field isLegal, hence the this qualifier.
     */
    public void setLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public void setMaxPasswordLength(String maxPasswordLength) {
        this.maxPasswordLength = maxPasswordLength;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMinPasswordLength(String minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNeedOnlineBalance(String needOnlineBalance) {
        this.needOnlineBalance = needOnlineBalance;
    }

    public void setNeedShowSimplifiedAuthorizationAlert(Boolean needShowSimplifiedAuthorizationAlert) {
        this.needShowSimplifiedAuthorizationAlert = needShowSimplifiedAuthorizationAlert;
    }

    public void setNewInMessages(String newInMessages) {
        this.newInMessages = newInMessages;
    }

    public void setNotificationDevice(String notificationDevice) {
        this.notificationDevice = notificationDevice;
    }

    public void setOutMessages(String outMessages) {
        this.outMessages = outMessages;
    }

    public void setPasswordExpiresIn(Integer passwordExpiresIn) {
        this.passwordExpiresIn = passwordExpiresIn;
    }

    public void setPfEnabled(String pfEnabled) {
        this.pfEnabled = pfEnabled;
    }

    public void setPreferedPhone(String preferedPhone) {
        this.preferedPhone = preferedPhone;
    }

    /**
     * Accepts null; after that getPrivateKeyPasswordUseBiometrics reports false.
     */
    public void setPrivateKeyPasswordUseBiometrics(Boolean privateKeyPasswordUseBiometrics) {
        this.privateKeyPasswordUseBiometrics = privateKeyPasswordUseBiometrics;
    }

    public void setIsLoyaltyProgramEnabled(Boolean isLoyaltyProgramEnabled) {
        this.isLoyaltyProgramEnabled = isLoyaltyProgramEnabled;
    }

    /**
     * Returns the raw Boolean, null when IsLoyaltyProgramEnabled was absent.
     */
    public Boolean isLoyaltyProgramEnabled() {
        return isLoyaltyProgramEnabled;
    }

    public Boolean isOpenDepositNonResidentEnabled() {
        return isOpenDepositNonResidentEnabled;
    }

    public void setTableListPeriodInDays(Integer tableListPeriodInDays) {
        this.tableListPeriodInDays = tableListPeriodInDays;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTransferToCard(TransferToCardType transferToCard) {
        this.transferToCard = transferToCard;
    }

    public void setTransferToCardOfOtherClient(Boolean transferToCardOfOtherClient) {
        this.transferToCardOfOtherClient = transferToCardOfOtherClient;
    }

    public void setTransferToForeignCurrAccAndCardEnabled(String transferToForeignCurrAccAndCardEnabled) {
        this.transferToForeignCurrAccAndCardEnabled = transferToForeignCurrAccAndCardEnabled;
    }

    public void setTransportCert(String transportCert) {
        this.transportCert = transportCert;
    }

    public void setTransportSMStoPush(Boolean transportSMStoPush) {
        this.transportSMStoPush = transportSMStoPush;
    }

    /**
     * Stores the certificate text exactly as passed; getUserCert returns the same reference.
     */
    public void setUserCert(String userCert) { this.userCert = userCert; }

    public void setUserCertId(String userCertId) {
        this.userCertId = userCertId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public void setWin32UserSettings(Win32UserSettings win32UserSettings) {
        this.win32UserSettings = win32UserSettings;
    }

    public void setiFOBSEncoding(String iFOBSEncoding) {
        this.iFOBSEncoding = iFOBSEncoding;
    }

    public void setMultiKeysSMEEnabled(Boolean multiKeysSMEEnabled) {
        this.multiKeysSMEEnabled = multiKeysSMEEnabled;
    }

    public void setOtpConfirmationSkipUnsigned(Boolean otpConfirmationSkipUnsigned) {
        this.otpConfirmationSkipUnsigned = otpConfirmationSkipUnsigned;
    }

    public void setVerifyPasswordAnonymity(Boolean verifyPasswordAnonymity) {
        this.verifyPasswordAnonymity = verifyPasswordAnonymity;
    }

    /**
     * The element is spelled MultikeysSMEEnabled with a lower-case k while the field uses
     * multiKeysSMEEnabled; only the annotation spelling affects parsing.
     */
    public Boolean getMultiKeysSMEEnabled() {
        return multiKeysSMEEnabled;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    /**
     * Writes the field isQrPaymentAvailable, which isQrPaymentAvailable() reads back, null
     * included.
     */
    public void setQrPaymentAvailable(Boolean isQrPaymentAvailable) {
        this.isQrPaymentAvailable = isQrPaymentAvailable;
    }

    public Boolean isQrPaymentAvailable() {
        return isQrPaymentAvailable;
    }

    public Boolean getInbankFxPaymentEnabled() {
        return inbankFxPaymentEnabled;
    }

    public void setInbankFxPaymentEnabled(Boolean inbankFxPaymentEnabled) {
        this.inbankFxPaymentEnabled = inbankFxPaymentEnabled;
    }

    public String getUserPhoneMask() {
        return userPhoneMask;
    }

    public void setUserPhoneMask(String userPhoneMask) {
        this.userPhoneMask = userPhoneMask;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserCertIdLocal() {
        return userCertIdLocal;
    }

    public void setUserCertIdLocal(String userCertIdLocal) {
        this.userCertIdLocal = userCertIdLocal;
    }

    public Boolean getOtpConfirmationSkipUnsigned() {
        return otpConfirmationSkipUnsigned;
    }

    /**
     * The accessor name drops the is prefix of the field isStopListCardCreditAllowed; the result
     * may be null.
     */
    public Boolean getStopListCardCreditAllowed() {
        return isStopListCardCreditAllowed;
    }

    /**
     * Assigns the field without the this qualifier, because the parameter name differs from the
     * field name.
     */
    public void setStopListCardCreditAllowed(Boolean stopListCardCreditAllowed) {
        isStopListCardCreditAllowed = stopListCardCreditAllowed;
    }

    /**
     * Returns the raw Boolean, so an absent SimplifyInternalTransfer element reaches callers as
     * null.
     */
    public Boolean getSimplifyInternalTransfer() {
        return simplifyInternalTransfer;
    }

    /**
     * Holds the bank contact sub-element as plain strings, with no parsing or checks; it is
     * non-strict, so extra contact elements are ignored.
     */
    @Root(name = "BankContactInfo", strict = false)
    public static class BankContactInfo implements Serializable {

        @Element(name = "BankName", required = false)
        public String bankName;

        @Element(name = "Phone", required = false)
        public String bankPhoneNumber;

        @Element(name = "Phone2", required = false)
        public String bankPhoneNumber2;

        @Element(name = "Skype", required = false)
        public String bankSkype;

        @Element(name = "Email", required = false)
        public String bankEmail;

        /**
         * The only lower-case element name in this type; the tag must be url, not Url.
         */
        @Element(name = "url", required = false)
        public String bankUrl;

        /**
         * Enabled is kept as text rather than converted to a Boolean, so callers decide how to
         * read it and must handle null.
         */
        @Element(name = "Enabled", required = false)
        public String bankInfoEnabled;

        /**
         * The getters in this type return the stored text unchanged; any element absent from the
         * reply gives null.
         */
        public String getBankEmail() {
            return bankEmail;
        }

        public String getBankInfoEnabled() {
            return bankInfoEnabled;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankPhoneNumber() {
            return bankPhoneNumber;
        }

        public String getBankPhoneNumber2() {
            return bankPhoneNumber2;
        }

        public String getBankSkype() {
            return bankSkype;
        }

        public String getBankUrl() {
            return bankUrl;
        }

        /**
         * The setters in this type assign the argument without checks; the serializer writes the
         * fields directly and does not call them.
         */
        public void setBankEmail(String bankEmail) {
            this.bankEmail = bankEmail;
        }


        public void setBankInfoEnabled(String bankInfoEnabled) {
            this.bankInfoEnabled = bankInfoEnabled;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankPhoneNumber(String bankPhoneNumber) {
            this.bankPhoneNumber = bankPhoneNumber;
        }

        public void setBankPhoneNumber2(String bankPhoneNumber2) {
            this.bankPhoneNumber2 = bankPhoneNumber2;
        }

        public void setBankSkype(String bankSkype) {
            this.bankSkype = bankSkype;
        }

        public void setBankUrl(String bankUrl) {
            this.bankUrl = bankUrl;
        }

    }

    /**
     * Carries four date-range settings from the GlobalVars sub-element as raw text; nothing here
     * parses them into numbers or dates.
     */
    @Root(name = "GlobalVars", strict = false)
    public static class GlobalVars implements Serializable {

        /**
         * The upper-case element names map to descriptive field names: a name without the _CUR
         * suffix fills a national field and one with _CUR fills the matching currency field.
         */
        @Element(name = "DOCUMENTDATEPERIOD", required = false)
        public String nationalDocumentDateRange;

        @Element(name = "DOCUMENTDATEPERIOD_CUR", required = false)
        public String currencyDocumentDateRange;

        @Element(name = "DOCCRVALUEDATEVALIDPERIOD", required = false)
        public String nationalDocumentValueDateRange;

        /**
         * This element name is not simply its national counterpart plus _CUR: the PERIOD part is
         * dropped, and the tag must arrive spelled exactly this way.
         */
        @Element(name = "DOCCRVALUEDATEVALID_CUR", required = false)
        public String currencyDocumentValueDateRange;

        /**
         * Returns the text of DOCUMENTDATEPERIOD_CUR as read, or null when it was absent.
         */
        public String getCurrencyDocumentDateRange() {
            return currencyDocumentDateRange;
        }

        public String getCurrencyDocumentValueDateRange() {
            return currencyDocumentValueDateRange;
        }

        public String getNationalDocumentDateRange() {
            return nationalDocumentDateRange;
        }

        public String getNationalDocumentValueDateRange() {
            return nationalDocumentValueDateRange;
        }

        /**
         * Like the other setters here, stores the text unchanged; no range format is checked.
         */
        public void setCurrencyDocumentDateRange(String currencyDocumentDateRange) {
            this.currencyDocumentDateRange = currencyDocumentDateRange;
        }

        public void setCurrencyDocumentValueDateRange(String currencyDocumentValueDateRange) {
            this.currencyDocumentValueDateRange = currencyDocumentValueDateRange;
        }

        public void setNationalDocumentDateRange(String nationalDocumentDateRange) {
            this.nationalDocumentDateRange = nationalDocumentDateRange;
        }

        public void setNationalDocumentValueDateRange(String nationalDocumentValueDateRange) {
            this.nationalDocumentValueDateRange = nationalDocumentValueDateRange;
        }

    }

    /**
     * Holds the Win32UserSettings sub-element; every entry is kept as text except
     * ComplexPasswRules, the only one read through a converter.
     */
    @Root(name = "Win32UserSettings", strict = false)
    public static class Win32UserSettings implements Serializable  {

        @Element(name = "SelectOnlyOpenAccounts", required = false)
        public String selectOnlyOpenAccounts;

        /**
         * Read through BooleanConverter into a Boolean, so it is null when absent, while the
         * related level settings below remain strings.
         */
        @Element(name = "ComplexPasswRules", required = false)
        @Convert(BooleanConverter.class)
        public Boolean complexPasswRules;

        @Element(name = "FXCheckContractFieldsBuy", required = false)
        public String fxCheckContractFieldsBuy;

        @Element(name = "FXCheckContractFieldsSell", required = false)
        public String fxCheckContractFieldsSell;

        @Element(name = "CanSendRejectedDocument", required = false)
        public String canSendRejectedDocument;

        @Element(name = "FxEqualContracts", required = false)
        public String fxEqualContracts;

        @Element(name = "FxCanAccDiffContr", required = false)
        public String fxCanAccDiffContr;

        @Element(name = "CanCheckIdentifyCode8", required = false)
        public String canCheckIdentifyCode8;

        @Element(name = "DEFCONTRACTINCURRDEMAND", required = false)
        public String defContractInCurrDemand;

        /**
         * The failed-SMS count here and the time in the next field are both strings; callers must
         * parse them and handle null.
         */
        @Element(name = "BlockUserFailedSMSCount", required = false)
        public String blockUserFailedSMSCount;

        @Element(name = "BlockUserFailedSMSTime", required = false)
        public String blockUserFailedSMSTime;

        @Element(name = "CheckChangePasswDBMonthInterval", required = false)
        public String checkChangePasswDBMonthInterval;

        @Element(name = "FXConvAutoCalcAmount", required = false)
        public String fxConvAutoCalcAmount;

        /**
         * The field name drops the Complex prefix of the element ComplexPasswRulesLevel; the Fiz
         * variant in the next field follows the same pattern.
         */
        @Element(name = "ComplexPasswRulesLevel", required = false)
        public String passwRulesLevel;

        @Element(name = "ComplexPasswRulesLevelFiz", required = false)
        public String passwRulesLevelFiz;

        @Element(name = "FxBuyNoUsedPF", required = false)
        public String fxBuyNoUsedPF;

        @Element(name = "FxDisableAgrRate", required = false)
        public String fxDisableAgrRate;

        @Element(name = "FXDisableChangeUrgency", required = false)
        public String fxDisableChangeUrgency;

        @Element(name = "FxSWIFTCanNotUseFMTD", required = false)
        public String fxSWIFTCanNotUseFMTD;

        @Element(name = "FxSWIFTNeedBIC", required = false)
        public String fxSWIFTNeedBIC;

        @Element(name = "FxSwiftValueDate", required = false)
        public String fxSwiftValueDate;

        @Element(name = "FxCommissionType", required = false)
        public String fxCommissionType;

        @Element(name = "FxCanChangeFeeType", required = false)
        public String fxCanChangeFeeType;

        /**
         * The getters in this type return the stored values unchanged, null for any element the
         * reply left out.
         */
        public String getBlockUserFailedSMSCount() {
            return blockUserFailedSMSCount;
        }

        public String getBlockUserFailedSMSTime() {
            return blockUserFailedSMSTime;
        }

        public String getCanCheckIdentifyCode8() {
            return canCheckIdentifyCode8;
        }

        public String getCanSendRejectedDocument() {
            return canSendRejectedDocument;
        }

        public String getCheckChangePasswDBMonthInterval() {
            return checkChangePasswDBMonthInterval;
        }

        /**
         * Returns the raw Boolean, so callers must null-check before unboxing.
         */
        public Boolean getComplexPasswRules() {
            return complexPasswRules;
        }

        public String getDefContractInCurrDemand() {
            return defContractInCurrDemand;
        }

        /**
         * The getter spelling in upper-case FX differs from the lower-case fx field name; the
         * element name FXCheckContractFieldsBuy is what parsing matches.
         */
        public String getFXCheckContractFieldsBuy() {
            return fxCheckContractFieldsBuy;
        }

        public String getFXCheckContractFieldsSell() {
            return fxCheckContractFieldsSell;
        }

        public String getFXConvAutoCalcAmount() {
            return fxConvAutoCalcAmount;
        }

        public String getFxBuyNoUsedPF() {
            return fxBuyNoUsedPF;
        }

        public String getFxCanAccDiffContr() {
            return fxCanAccDiffContr;
        }

        public String getFxCanChangeFeeType() {
            return fxCanChangeFeeType;
        }

        public String getFxCommissionType() {
            return fxCommissionType;
        }

        public String getFxDisableAgrRate() {
            return fxDisableAgrRate;
        }

        public String getFxDisableChangeUrgency() {
            return fxDisableChangeUrgency;
        }

        public String getFxEqualContracts() {
            return fxEqualContracts;
        }

        public String getFxSWIFTCanNotUseFMTD() {
            return fxSWIFTCanNotUseFMTD;
        }

        public String getFxSWIFTNeedBIC() {
            return fxSWIFTNeedBIC;
        }

        public String getFxSwiftValueDate() {
            return fxSwiftValueDate;
        }

        public String getPasswRulesLevel() {
            return passwRulesLevel;
        }

        public String getPasswRulesLevelFiz() {
            return passwRulesLevelFiz;
        }

        public String getSelectOnlyOpenAccounts() {
            return selectOnlyOpenAccounts;
        }

        /**
         * The setters in this type store the argument without checks or conversion.
         */
        public void setBlockUserFailedSMSCount(String blockUserFailedSMSCount) {
            this.blockUserFailedSMSCount = blockUserFailedSMSCount;
        }

        public void setBlockUserFailedSMSTime(String blockUserFailedSMSTime) {
            this.blockUserFailedSMSTime = blockUserFailedSMSTime;
        }

        public void setCanCheckIdentifyCode8(String canCheckIdentifyCode8) {
            this.canCheckIdentifyCode8 = canCheckIdentifyCode8;
        }

        public void setCheckChangePasswDBMonthInterval(String checkChangePasswDBMonthInterval) {
            this.checkChangePasswDBMonthInterval = checkChangePasswDBMonthInterval;
        }

        /**
         * Accepts null, which puts the field back to the same state as an absent ComplexPasswRules
         * element.
         */
        public void setComplexPasswRules(Boolean complexPasswRules) {
            this.complexPasswRules = complexPasswRules;
        }

        public void setFXCheckContractFieldsBuy(String fxCheckContractFieldsBuy) {
            this.fxCheckContractFieldsBuy = fxCheckContractFieldsBuy;
        }

        public void setFXCheckContractFieldsSell(String fxCheckContractFieldsSell) {
            this.fxCheckContractFieldsSell = fxCheckContractFieldsSell;
        }

        public void setFXConvAutoCalcAmount(String fxConvAutoCalcAmount) {
            this.fxConvAutoCalcAmount = fxConvAutoCalcAmount;
        }

        public void setFxBuyNoUsedPF(String fxBuyNoUsedPF) {
            this.fxBuyNoUsedPF = fxBuyNoUsedPF;
        }

        public void setFxCanAccDiffContr(String fxCanAccDiffContr) {
            this.fxCanAccDiffContr = fxCanAccDiffContr;
        }

        public void setFxCanChangeFeeType(String fxCanChangeFeeType) {
            this.fxCanChangeFeeType = fxCanChangeFeeType;
        }

        public void setFxCommissionType(String fxCommissionType) {
            this.fxCommissionType = fxCommissionType;
        }

        public void setFxDisableAgrRate(String fxDisableAgrRate) {
            this.fxDisableAgrRate = fxDisableAgrRate;
        }

        public void setFxEqualContracts(String fxEqualContracts) {
            this.fxEqualContracts = fxEqualContracts;
        }

        /**
         * Writes the field filled from the ComplexPasswRulesLevel element.
         */
        public void setPasswRulesLevel(String passwRulesLevel) {
            this.passwRulesLevel = passwRulesLevel;
        }

        public void setPasswRulesLevelFiz(String passwRulesLevelFiz) {
            this.passwRulesLevelFiz = passwRulesLevelFiz;
        }

        public void setSelectOnlyOpenAccounts(String selectOnlyOpenAccounts) {
            this.selectOnlyOpenAccounts = selectOnlyOpenAccounts;
        }

    }
}
