/*
 * Declares the accessor contract for a user profile DTO built on CommonDTO. It covers identity,
 * session and certificate data, a set of Right values, personal and branch details,
 * password-policy settings, bank contacts, and many feature flags and limits, mostly as
 * getter/setter pairs. The interface holds no logic, so defaults, null handling and any relation
 * between values live in the implementing class. Many pairs mix wrapper and primitive types, such
 * as a Boolean setter with a boolean getter, so an implementation decides what a null input reads
 * back as.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferToCardType;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.BranchDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel;
import ua.com.cs.ifobs.mobile.core.model.enums.Right;

public interface User extends CommonDTO {
    String getUserId();

    void setUserId(String userId);

    /**
     * The matching setter, setSessionId, is declared much further down, next to the error-code
     * pair.
     */
    String getSessionId();

    String getEncoding();

    void setEncoding(String encoding);

    String getLastLoginDate();

    void setLastLoginDate(String lastLoginDate);

    /**
     * Certificate data is split between plain strings (cert id, local cert id, body, CA serial
     * number) and typed values such as CertificateKeyType, ExternalCertAuthorityDTO and
     * CertAuthorityType.
     */
    void setUserCertId(String userCertId);

    String getUserCertId();

    void setUserCertBody(String cert);

    String getUserCertBody();

    CertificateKeyType getCertificateKeyType();

    void setCertificateKeyType(CertificateKeyType certificateKeyType);

    void setCaUserSerialNumber(String number);

    String getCaUserSerialNumber();

    /**
     * Rights come as a Set, so each Right appears at most once; test membership with contains
     * rather than relying on iteration order.
     */
    Set<Right> getRights();

    void setRights(Set<Right> rights);

    /**
     * getIsNotDemo is declared separately and has no setter, so nothing here forces it to be the
     * inverse of this flag; check the implementation before using one in place of the other.
     */
    boolean getIsDemo();

    void setIsDemo(boolean isDemo);

    /**
     * Only getters are declared at this point; setIsLegal and setIsResident appear much later,
     * next to setEarlyOtpConfirmation.
     */
    boolean getIsLegal();

    boolean getIsResident();

    String getBirthDate();

    String getTaxId();

    String getUserCertIdLocal();

    void setUserCertIdLocal(String userCertIdLocal);

    /**
     * A List keeps order and allows duplicate entries, unlike the rights Set.
     */
    List<String> getDisabledPasswords();

    void setDisabledPasswords(List<String> disabledPasswords);

    /**
     * License properties are free-form string key/value pairs; this interface defines no keys.
     */
    Map<String, String> getUserLicenseProperties();

    void setUserLicenseProperties(Map<String, String> userLicenseProperties);

    /**
     * The branch list can only be written through this interface; branch data is read field by
     * field through getBranchId, getBranchBic and getBranchDesc, and getBranchBic has no setter.
     */
    void setBranchList(List<BranchDTO> branchList);

    String getBranchId();

    String getBranchBic();

    String getBranchDesc();

    String getLastName();

    String getFirstName();

    String getMiddleName();

    String getHomePhone();

    String getMobilePhone();

    String getWorkPhone();

    String getUserIdentifier();

    void setUserIdentifier(String userIdentifier);

    long getTimeZoneOffset();

    void setTimeZoneOffset(long timeZoneOffset);

    void setBranchId(String s);

    void setBranchDesc(String s);

    void setLastName(String s);

    void setFirstName(String s);

    void setMiddleName(String s);

    void setHomePhone(String s);

    void setMobilePhone(String s);

    void setWorkPhone(String s);

    void setTaxId(String s);


    void setBirthDate(String s);

    /**
     * Wrapper Boolean, so the value may be null, and unboxing it directly, as in an if condition,
     * throws NullPointerException when it is. The same holds for every Boolean or Integer getter
     * here, for example getCertIsBlocked, getMultikeysSMEEnabled and the document date ranges.
     */
    Boolean isBankInfoEnabled();

    void setBankInfoEnabled(Boolean bankInfoEnabled);

    /**
     * Two password-rule levels sit side by side, one plain and one with the Fiz suffix; nothing in
     * this interface picks between them.
     */
    PasswordLevel getPasswRulesLevel();

    void setPasswRulesLevel(PasswordLevel passwRulesLevel);

    PasswordLevel getPasswRulesLevelFiz();

    void setPasswRulesLevelFiz(PasswordLevel passwRulesLevelFiz);

    Boolean getCertIsBlocked();

    void setCertIsBlocked(Boolean certIsBlacklisted);

    boolean isCurrencyExchangeOrderEnabled();

    void setCurrencyExchangeOrderEnabled(boolean currencyExchangeOrderEnabled);

    boolean isCurrencyConvertEnabled();

    void setCurrencyConvertEnabled(boolean currencyConvertEnabled);

    boolean isCurrencyBuySellEnabled();

    void setCurrencyBuySellEnabled(boolean currencyBuySellEnabled);

    boolean isDepositOrderEnabled();

    void setDepositOrderEnabled(boolean depositOrderEnabled);

    String getNotificationDevice();

    void setNotificationDevice(String notificationDevice);

    /**
     * Date ranges are nullable Integer values with no unit or bound stated here, so check for null
     * before doing arithmetic.
     */
    Integer getCurrencyDocumentDateRange();

    void setCurrencyDocumentDateRange(Integer currencyDocumentDateRange);

    Integer getCurrencyDocumentValueDateRange();

    void setCurrencyDocumentValueDateRange(Integer currencyDocumentValueDateRange);

    Integer getNationalDocumentDateRange();

    void setNationalDocumentDateRange(Integer nationalDocumentDateRange);

    Integer getNationalDocumentValueDateRange();

    void setNationalDocumentValueDateRange(Integer nationalDocumentValueDateRange);

    void setErrorCode(String errorCode);

    String getErrorCode();

    void setSessionId(String sessionId);

    boolean isComplexPasswRules();

    void setComplexPasswRules(boolean complexPasswRules);

    /**
     * Возвращает признак возможно ли отправлять в банк требование.
     *
     * @return true, если необходимо отправлять в банк требование, иначе false.
     */
    boolean getCanSendRejectedDocument();

    /**
     * The setter takes a Boolean while getCanSendRejectedDocument returns a primitive boolean, so
     * the implementation must turn a null input into true or false when it is read back.
     */
    void setCanSendRejectedDocument(Boolean canSendRejectedDocument);

    void setIsNeedChangePsw(boolean isNeedChangePsw);

    boolean getIsNeedChangePsw();

    boolean getIsNotDemo();

    /**
     * Возвращает с бекенда все-ли платежи подписываются ключом или требуется OTP
     *
     * @return признак всегда ли подписываются ключом
     */
    boolean isOtpConfirmationSkipUnsigned();

    void setOtpConfirmationSkipUnsigned(boolean otpConfirmationSkipUnsigned);

    /**
     * Дополнительный флаг при предыдущем для дополнительного подтверждения OTP после ключа
     *
     * @return признак более раннего OTP
     */
    AuthType getEarlyOtpConfirmation();

    boolean isCanCheckIdentifyCode8();

    void setCanCheckIdentifyCode8(boolean canCheckIdentifyCode8);

    boolean isCanChangeTransportSMStoPush();

    void setCanChangeTransportSMStoPush(boolean canChangeTransportSMStoPush);

    boolean getHasPrivateKey();

    void setHasPrivateKey(boolean hasPrivateKey);

    void setCardRefreshStateEnabled(boolean cardRefreshStateEnabled);

    boolean isCardRefreshStateEnabled();

    /**
     * Same Boolean-in, boolean-out shape as setCanSendRejectedDocument.
     */
    void setCardsGetbalanceShowAlert(Boolean cardsGetbalanceShowAlert);

    boolean getCardsGetbalanceShowAlert();

    /**
     * Pairs with isAccountTransferToCard, which also uses Boolean, so null is a legal value at
     * both ends of this pair.
     */
    void setAccountTransferToCard(Boolean accountTransferToCard);

    void setMultikeysSMEEnabled(Boolean multikeysSMEEnabled);

    Boolean getMultikeysSMEEnabled(); 

    TransferToCardType getTransferToCard();

    void setTransferToCard(TransferToCardType transferToCard);

    boolean getPrivateKeyPasswordUseBiometrics();

    void setPrivateKeyPasswordUseBiometrics(boolean privateKeyPasswordUseBiometrics);

    /**
     * после успешной аутентификации по БЕО, хранится версия iFOBS в ответе
     */
    String getIFobsVersion();

    void setIFobsVersion(String iFobsVersion);

    void setDefContractInCurrDemand(Boolean defContractInCurrDemand);

    boolean getDefContractInCurrDemand();

    /**
     * Minimum and maximum length are separate nullable Integer values, and nothing here requires
     * both to be set or the minimum to be at most the maximum.
     */
    void setMinPasswordLength(Integer minPasswordLength);

    Integer getMinPasswordLength();

    void setMaxPasswordLength(Integer maxPasswordLength);

    Integer getMaxPasswordLength();

    String getPassword();

    void setPassword(String password);

    Integer getPasswordExpiresIn();

    void setPasswordExpiresIn(Integer passwordExpiresIn);

    String getInMessages();

    void setInMessages(String inMessages);

    String getNewInMessages();

    void setNewInMessages(String newInMessages);

    String getOutMessages();

    void setOutMessages(String outMessages);

    String getBankPhoneNumber();

    void setBankPhoneNumber(String bankPhoneNumber);

    String getBankPhoneNumber2();

    Boolean isAccountTransferToCard();

    Boolean getCanUseFacsimileForStatement();

    void setCanUseFacsimileForStatement(Boolean canUseFacsimileForStatement);

    String getAvatarVersion();

    void setAvatarVersion(String avatarVersion);

    String getBankName();

    void setBankName(String bankName);

    String getUserPhoneMask();

    void setUserPhoneMask(String userPhoneMask);

    boolean isTransferToCardOfOtherClient();

    boolean isTransferToForeignCurrAccAndCardEnabled();

    void setTransferToForeignCurrAccAndCardEnabled(boolean transferToForeignCurrAccAndCardEnabled);

    void setTransferToCardOfOtherClient(boolean transferToCardOfOtherClient);

    String getLogin();

    void setLogin(String login);

    String getPreferedPhone();

    void setPreferedPhone(String preferedPhone);

    void setBankPhoneNumber2(String bankPhoneNumber2);

    ExternalCertAuthorityDTO getExternalCertAuthority();

    void setExternalCertAuthority(ExternalCertAuthorityDTO externalCertAuthority);

    /**
     * Флаг активации транспорта Firebase
     */
    boolean isTransportSMStoPush();

    void setTransportSMStoPush(boolean transportSMStoPush);

    void setNeedShowSimplifiedAuthorizationAlert(boolean needShowSimplifiedAuthorizationAlert);

    boolean isNeedShowSimplifiedAuthorizationAlert();

    boolean isMobileLiteModeEnabled();

    void setAutoQueryLimitsEnabled(boolean autoQueryLimitsEnabled);

    void setMobileLiteModeEnabled(boolean mobileLiteModeEnabled);

    /**
     * The TTL is a BigDecimal, so it can carry a fraction and may be null; no unit is given here.
     */
    void setPushNotificationTTL(BigDecimal pushNotificationTTL);

    BigDecimal getPushNotificationTTL();

    boolean isInbankFxPaymentEnabled();

    void setInbankFxPaymentEnabled(boolean inbankFxPaymentEnabled);

    void setIsResident(boolean isResident);

    void setIsLegal(boolean isLegal);

    /**
     * Writes the AuthType that getEarlyOtpConfirmation reads back.
     */
    void setEarlyOtpConfirmation(AuthType passwordLevel);

    boolean isNeedOnlineBalance();

    void setNeedOnlineBalance(boolean needOnlineBalance);

    /**
     * Only a getter is declared; this interface has no matching setter.
     */
    boolean isCreateDocumentsWithoutSignEnabled();

    boolean getSelectOnlyOpenAccounts();

    void setSelectOnlyOpenAccounts(boolean selectOnlyOpenAccounts);

    boolean isXlsEnabled();

    void setXlsEnabled(boolean xlsEnabled);

    boolean isAppUpdateDesirable();

    void setAppUpdateDesirable(boolean appUpdateDesirable);

    String getAppUpdateReason();

    void setAppUpdateReason(String appUpdateReason);

    WsClientInfoDTO getWsClientInfoDTO();

    void setWsClientInfoDTO(WsClientInfoDTO wsClientInfoDTO);

    String getLoginPhone();

    void setLoginPhone(String loginPhone);

    boolean isVerifyPasswordAnonymity();

    void setVerifyPasswordAnonymity(boolean verifyPasswordAnonymity);

    Integer getTableListPeriodInDays();

    void setTableListPeriodInDays(Integer tableListPeriodInDays);

    Boolean getPfEnabled();

    void setPfEnabled(Boolean pfEnabled);

    void setBankEmail(String bankEmail);
    String getBankEmail();

    void setBankSkype(String bankSkype);
    String getBankSkype();

    void setBankDay(String bankDay);
    String getBankDay();

    void setBankUrl(String bankUrl);
    String getBankUrl();

    CertAuthorityType getCertAuthorityType();

    void setCertAuthorityType(CertAuthorityType certAuthorityType);

    UserWebSettingsDTO getUserWebSettings();

    void setUserWebSettings(UserWebSettingsDTO userWebSettings);

    boolean isCanWorkWithBankID();

    void setCanWorkWithBankID(boolean canWorkWithBankID);

    void setCurrentDeviceToken(String currentDeviceToken);

    String getCurrentDeviceToken();

    /**
     * The failed-SMS block count and time are Strings, not numbers, so any arithmetic needs
     * parsing and must handle null or non-numeric text.
     */
    String getBlockUserFailedSMSCount();
    void setBlockUserFailedSMSCount(String blockUserFailedSMSCount);

    String getBlockUserFailedSMSTime();
    void setBlockUserFailedSMSTime(String blockUserFailedSMSTime);

    /**
     * Флаг, разрешающий клиенту осуществлять покупку\продажу валют по фиксированному ставке, выбранную самим клиентом
     *
     */
    void setFxCanChangeFeeType(Boolean fxCanChangeFeeType);

    /**
     * Pairs with setFxCanChangeFeeType: Boolean in, primitive boolean out, like most of the Fx
     * flags below.
     */
    boolean getFxCanChangeFeeType();

    /**
     * Флаг, разрешающий осуществлять покупку/продажу вылют без подстановки сross rate при покупке/продаже вылют без
     * участия свободной грн.
     *
     */
    void setFxConvAutoCalcAmount(Boolean fxConvAutoCalcAmount);

    boolean getFxConvAutoCalcAmount();

    boolean isOnlyOurComissionType();

    void setOnlyOurComissionType(boolean onlyOurComissionType);

    void setFXDisableChangeUrgency(Boolean fXDisableChangeUrgency);

    boolean getFXDisableChangeUrgency();

    boolean isFillContractNoForCurrPaymentOrder();

    void setFillContractNoForCurrPaymentOrder(boolean b);

    void setFxCheckContractFieldsBuy(Boolean fxCheckContractFieldsBuy);

    boolean getFxCheckContractFieldsBuy();

    void setFxCheckContractFieldsSell(Boolean fxCheckContractFieldsSell);

    boolean getFxCheckContractFieldsSell();

    void setFxCanAccDiffContr(Boolean fxCanAccDiffContr);

    boolean getFxCanAccDiffContr();

    void setFxBuyNoUsedPF(Boolean fxBuyNoUsedPF);

    boolean getFxBuyNoUsedPF();

    /**
     * The three SWIFT getters are grouped ahead of their setters, and each setter takes a Boolean.
     */
    boolean getFxSwiftValueDate();

    boolean getFxSWIFTNeedBIC();

    boolean getFxSWIFTCanNotUseFMTD();

    void setFxSwiftValueDate(Boolean fxSwiftValueDate);

    void setFxSWIFTNeedBIC(Boolean fxSWIFTneedBIC);

    void setFxSWIFTCanNotUseFMTD(Boolean fxSWIFTCanNotUseFMTD);

    void setFxDisableAgrRate(Boolean fxDisableAgrRate);

    boolean getFxDisableAgrRate();

    void setFxCommissionType(Boolean fxCommissionType);

    boolean getFxCommissionType();

    /**
     * Integer in, primitive int out, so a null passed here has to become some int value when it is
     * read back.
     */
    void setFxEqualContracts(Integer fxEqualContracts);

    int getFxEqualContracts();

    Boolean getCanWorkWithExternalCard();

    void setCanWorkWithExternalCard(Boolean canWorkWithExternalCard);

    boolean getCanMakePaymentFromExternalCard();

    void setCanMakePaymentFromExternalCard(boolean canMakePaymentFromWCard);

    boolean isSimplifyInternalTransfer();

    void setSimplifyInternalTransfer(boolean simplifyInternalTransfer);

    boolean getIsQrPaymentAvailable();

    void setIsQrPaymentAvailable(boolean isQrPaymentAvailable);

    /**
     * Reads the flag written by setAutoQueryLimitsEnabled, which is declared much earlier, beside
     * the lite-mode setter.
     */
    boolean getAutoQueryLimitsEnabled();

    boolean getIsStopListCardCreditAllowed();

    void setIsStopListCardCreditAllowed(boolean isStopListCardCreditAllowed);

    void setIsOpenDepositNonResidentEnabled(boolean isOpenDepositNonResidentEnabled);

    boolean getIsOpenDepositNonResidentEnabled();

    boolean getIsLoyaltyProgramEnabled();

    void setIsLoyaltyProgramEnabled(boolean isLoyaltyProgramEnabled);

}
