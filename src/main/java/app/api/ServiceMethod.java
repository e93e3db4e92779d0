/*
 * Lists every remote operation the client can call. Each constant pairs the service name sent to
 * the server with whether a logged-in user is needed and a response timeout. AbstractWsInvoker
 * reads requiresLogin before any request is built, passes timeoutMillis to unwrapResponse through
 * sendAuthorized, and uses serviceName when logging the decoded response. The constant itself is
 * placed into every ServicePacket.
 */
package app.api;

/**
 * Constants declared with two arguments get the 600000 default from the first constructor;
 * DEPOSIT_HISTORY is the only constant that passes its own timeout.
 */
public enum ServiceMethod {
    /**
     * The first seven constants pass false, so sendWithRetries accepts them with a null user or a
     * user whose login is null. send, which always passes a null user, succeeds only for constants
     * like these.
     */
    USER_SERVICE_NAME("UserWithCertificates", false),
    GET_COMMON_SYSTEM_SETTINGS("GetCommonSystemSettings", false),
    UZ_REGISTRATION_CHECK_CARD("UzRegistrationCheckCard", false),
    UZ_REGISTRATION_CHECK_PHONE("UzRegistrationCheckPhone", false),
    UZ_REGISTRATION_CONFIRM("UzRegistrationConfirm", false),
    USEFUL_LINKS("UsefulLinks", false),
    USER_GET_AUTH_TYPE("UserGetAuthType", false),
    /**
     * Most constants from here pass true. Calling one through send, or with a user whose login is
     * null, throws ServerException with USER_NOT_LOGGED before anything is serialized or sent.
     */
    BLOCK_USER("BlockUser", true),
    PUSH_CRYPTED_KEYS("PushCryptedKeys", true),
    SMS_ATTEMPT("SMSAttempt", true),
    CHANGE_LOGIN_MODE("ChangeLoginMode", true),
    SIMPLIFY_USER_ENTER("SimplifyUserEnter", true),
    CHANGE_USER_TRANSPORT_SETTINGS("ChangeUserTransportSettings", true),
    USER_DOC_ACTION_CONFIRM("UserDocActionConfirm", true),
    OTP_CONFIRM("OTPConfirmAction", true),
    GET_PRIVATE_ACCOUNT_LIST("GetPrivateAccountList", true),
    GET_PRIVATE_CARD_LIST("GetPrivateCardList", true),
    CHECK_VALIDITY_IBAN("CheckValidityIban", true),
    TRANSIT_ACCOUNT("TransitAccounts", true),
    DOCUMENT("DocumentsInProcessCommon", true),
    DOCUMENT_INDIVIDUAL("DocumentsInProcess", true),
    /**
     * Shares the name GetCurrencyExchangeOrderList with GET_EXCHANGE_ORDER_LIST below, but this
     * one requires login and that one does not. Choosing between them decides whether a null user
     * is accepted.
     */
    CURRENCY_EXCHANGE_ORDER_LIST("GetCurrencyExchangeOrderList", true),
    OTP_DOCUMENT_SIGN("OtpDocumentSign", true),
    ACCOUNT_LIST("AccountListFull", true),
    ACCOUNT_EXTRACT("AccountStatementToEmail", true),
    ACCOUNT_OPERATION("AccountHistory", true),
    USER_CLIENT_CONTRAGENT_LIST("UserClientContragentList", true),
    /**
     * Passes false amid constants that pass true, so it can be called without a logged-in user.
     */
    BANK_HOLIDAYS("GetBankHolidays", false),
    TEMPLATE_LIST("TemplateList", true),
    SMSCODE_QUERY("SMSCodeQuery", true),
    /**
     * CREDIT_LIST and DEPOSIT_LIST both send DealList with the same flag and timeout. They are
     * distinct constants, yet the IFOBS_RESPONSE log line shows DealList for either, so the logged
     * name alone cannot tell them apart.
     */
    CREDIT_LIST("DealList", true),
    CREDIT_HISTORY("CreditArcPayments", true),
    CREDIT_SCHEDULE("CreditPaymentShedule", true),
    LOAN_DEBT_ABSENCE_CERTIFICATE("LoanDebtAbsenceCertificate", true),
    TRANSFER_DEAL("TransferDeal", true),
    GET_PHOTO_PAYMENT_ORDER_LIST("GetPhotoPaymentOrderList", true),
    DEPOSIT_LIST("DealList", true),
    DEPOSIT_TYPE_FULL_INFO("DepositTypeFullInfo", true),
    OPEN_DEPOSIT_ORDER_OTP("OpenDepositOrderOtp", true),
    DEPOSIT_ORDER_LIST("DepositOrderList", true),
    OPEN_DEPOSIT_ORDER_LIST("OpenDepositOrderList", true),
    /**
     * 1800000 milliseconds is thirty minutes, three times the 600000 default. sendAuthorized
     * forwards it to unwrapResponse, but buildPacketXml ignores it and uses 600000.
     */
    DEPOSIT_HISTORY("DepositDealDocuments", true, 1800000),
    DEPOSIT_SCHEDULE("DepositExpDocs", true),
    DEPOSIT_TYPE("DepositTypeList", true),
    DEPOSIT_OPEN("OpenDepositOrder", true),
    OPEN_DEPOSIT_ORDER_UNIVERSAL("OpenDepositOrderUniversal", true),
    OPEN_DEPOSIT_ORDER_SEND_SMS("OpenDepositOrderSendSms", true),
    GET_MONEY_BOX_STATUS("GetMoneyboxStatus", true),
    CHANGE_MONEY_BOX_STATUS("ChangeMoneyboxStatus", true),
    SWITCH_DEPOSIT_AUTO_PROLONG_ENABLED("SwitchDepositAutoProlongEnabled", true),
    MESSAGE_LIST("MessageList", true),
    MESSAGE_SEND("CreateMessage", true),
    /**
     * This constant's Java name is lower case, so code refers to it as ServiceMethod.delete, and
     * valueOf must be given exactly "delete".
     */
    delete("DeleteMessage", true),
    MESSAGE_MARK_READED("MessageMarkReaded", true),
    MESSAGE_EDIT("EditMessage", true),
    GET_MESSAGE_ATTACHMENTS_HASH("GetMessageAttachmentsHash", true),
    GET_PHOTO_PAYMENT_ORDER_DETAIL("GetPhotoPaymentOrderDetail", true),
    GET_PAYMENT_DOCUMENT_NO("GetDocumentNo", true),
    GET_CONTRAGENT_INN("GetContragentInn", true),
    TRANSFER_UNIVERSAL("TransferUniversal", true),
    TRANSACTION("Transaction", true),
    TRANSFER_TYPE_GROUP_LIST("TransferTypeGroupList", true),
    PHOTO_PAYMENT_ORDER("PhotoPaymentOrder", true),
    CHECK_IS_PHOTO_PAYMENT_AVAILABLE("CheckIsPhotoPaymentAvailable", true),
    BANK_LIST("BankList", true),
    PAYMENT_TYPE_LIST("GetPaymentTypeList", true),
    DOCUMENT_TEMPLATE("DocumentTemplate", true),
    CARD_LIST("CardList", true),
    CARD_BALANCE("CardBalance", true),
    CARD_EXTRACT("CardHistoryStatementToEmail", true),
    GET_CARD_FRONT_STATUS("GetCardFrontStatus", true),
    GET_AVAILABLE_STOP_CAUSES("GetAvailableStopCauses", true),
    CHANGE_CARD_BLOCK_STATE("ChangeCardBlockState", true),
    CARD_OPERATION("CardOperations", true),
    CARD_REFRESH_PIN("RefreshPINCounter", true),
    CARD_RESET_PIN("ResetPINCounter", true),
    CARD_OPERATION_LOG("CardOperationLog", true),
    CARD_OPERATION_BY_PERIOD_LOG("CardOperationByPeriodLog", true),
    GSM_INFO_REGISTER("GSMInfoRegister", true),
    GSM_INFO_SMS_CHECK_REGISTER("GSMInfoSmsCheckRegister", true),
    CARD_LIMITS_CHANGE("CardLimitsChange", true),
    CARD_LIMITS_CHANGE_SMS_CHECK("CardLimitsChangeSmsCheck", true),
    GET_CORRESPONDENT_CARD_LIST("GetCorrespondentCardList", true),
    REMOVE_CORRESPONDENT_CARD("RemoveCorrespondentCard", true),
    GET_TEMPORARY_LIMITS_TERMS("GetTemporaryLimitsTerms", true),
    GET_TEMPORARY_CARD_LIMITS("GetTemporaryCardLimits", true),
    GET_UPDATE_CARD_LIMIT("GetUpdateCardLimit", true),
    REFRESH_CARD_LIMIT_FOR_UKR_CARD("RefreshCardLimitForUkrCard", true),
    CHANGE_CARD_LIMITS_FOR_UKR_CARD("ChangeCardLimitsForUkrCard", true),
    LIMIT_CARD_OPERATION_SETTINGS("LimitCardOperationSettings", true),
    GET_CARD_HOLDER_INFO("GetCardholderInfo", true),
    SAVE_CARD_LIMITS_HANDLE("TempCardLimitsHandle", true),
    GET_CARD_LIMITS_UNIVERSAL("GetCardLimitsUniversal", true),
    CHANGE_CARD_LIMITS_UNIVERSAL("ChangeCardLimitsUniversal", true),
    SET_CARD_PIN("SetCardPin", true),
    ADD_CARD_TO_MASTERPASS("AddCardToMasterpass", true),
    CREATE_MASTERCARD_REWARDS_SAML_REQUEST("CreateMasterCardRewardsSAMLRequest", true),
    CHECK_CARD_MASTERPASS_STATE("CheckCardMasterpassState", true),
    CARD_PICTURE_LIST("CardPictureList", true),
    GET_CARD_LOYALTY_PROGRAM_INFO("GetCardLoyaltyProgramInfo", true),
    TOKENIZE_CARD("TokenizeCard", true),
    REMOVE_TOKENIZED_CARD("RemoveTokenizedCard", true),
    CHECK_3DS_STATUS("Check3DSStatus", true),
    BANKID_AUTHORIZATION("BankIdAuthorization", true),
    LOOKUP_ATTEMPT("LookUpAttempt", true),
    LOOKUP_RESEND("LookUpCodeQuery", true),
    CVV_ATTEMPT("CvvAttempt", true),
    SAVE_CORRESPONDENT_CARD("SaveCorrespondentCard", true),
    SET_SECTRET_WORD("SetSecretWord", true),
    CARD_TOKENIZE_CONFIM("TokenizeConfirm", true),
    GET_REAL_CARD_NO("GetRealCardNo", true),
    /**
     * CURRENCY_RATES through POI_PARTNER_LIST all pass false and can be sent with no user.
     */
    CURRENCY_RATES("CurrencyRates", false),
    GET_EXCHANGE_CURRENCY_RATE("GetExchangeCurrencyRate", false),
    GET_EXCHANGE_BUY_LIMIT("GetLimitCurrBuy", false),
    GET_EXCHANGE_ORDER_LIST("GetCurrencyExchangeOrderList", false),
    GET_EXCHANGE_ORDER_CURRENCY_LIST("GetCurrencyExchangeFilterList", false),
    CURRENCY_RATES_CARD("CurrencyRatesCard", false),
    MAP_FILE("DownloadFile", false),
    POI_LIST("ATMsAndBranches", false),
    POI_PARTNER_LIST("POIPartnerDataTypeList", false),
    /**
     * Login is required again from here, except for RESET_PASSWORD and
     * RESET_PASSWORD_CONFIRMATION, which pass false.
     */
    REFUSE_PASSWORD_CHANGE("RefusePasswordChange", true),
    SET_3DS_OUT_OF_BAND_STATUS("Set3DSOutOfBandStatus", true),
    CHANGE_LOGIN("ChangeLogin", true),
    CHANGE_PASSWORD("ChangePassword", true),
    RESET_PASSWORD("ResetPassword", false),
    RESET_PASSWORD_CONFIRMATION("ResetPasswordConfirm", false),
    CLOSE_SESSION("CloseSession", true),
    CURRENCY_RATES_CONFIG("CurrencyRatesSetup", true),
    DOCUMENT_DELETE("DeleteDocument", true),
    USER_SETTINGS("UserSettings", true),
    ON_PUSH_NOTIFICATION("PushDeviceRegister", true),
    OFF_PUSH_NOTIFICATION("PushDeviceUnregister", true),
    PUSH_NOTIFICATION_LIST("PushNotificationList", true),
    TRANSFER_STANDARD("TransferStandard", true),
    CONVERSION_ORDER("ConvOrder", true),
    CONVERSION_ORDER_EDIT("ConvOrderEdit", true),
    EDIT_DOCUMENT("EditDocument", true),
    EDIT_SWIFT_DOCUMENT("EditSwiftDocument", true),
    SWIFT_DOCUMENT("SwiftDocument", true),
    /**
     * Sends the same SellOrderEdit name as SELL_ORDER_EDIT further down; both require login and
     * use the default timeout.
     */
    EDIT_SELLING_DOCUMENT("SellOrderEdit", true),
    EDIT_PURCHASE_DOCUMENT("BuyOrderEdit", true),
    PURCHASE_DOCUMENT("BuyOrder", true),
    PAYMENT_DOCUMENT_PRINT_FORM("GetPaymentDocumentPrintForm", true),
    /**
     * BANK_NEWS passes false while the following BANK_NEWS_MARK_AS_READ passes true, so reading
     * news works without a user but marking it read does not.
     */
    BANK_NEWS("BankNews", false),
    BANK_NEWS_MARK_AS_READ("BankActionMarkAsRead", true),
    UPBS_BILLER_LIST("UpbsBillerList", true),
    UPBS_PAY_BILL("UpbsPayBill", true),
    UPBS_CREATE_BILLS("UpbsCreateBills", true),
    UPBS_PAYMENT_LIST("UpbsPaymentList", true),
    UPBS_SIGN_BILL("UpbsSignBill", true),
    UPBS_GET_SIMPLE_DICTIONARY("UpbsGetSimpleDictionary", true),
    UPBS_GET_PAYMENT_FEE("UpbsGetPaymentFee", true),
    UPBS_TEMPLATE_LIST("UpbsDocTemplateList", true),
    UPBS_SET_DEFAULT_REGION_ID("UpbsSetDefaultRegionId", true),
    UPBS_REGION_LIST("UpbsRegionList", true),
    UPBS_BILLER_LIST_BY_REGION("UpbsBillerSnapShotListByRegion", true),
    CORRESPONDENT_LIST("CorrespondentList", true),
    DELETE_CORRESPONDENT("DeleteCorrespondent", true),
    DELETE_SWIFT_CORRESPONDENT("DeleteSwiftCorrespondent", true),
    DELETE_AUTHORIZED_PERSON("DeleteAuthorizedPerson", true),
    SEARCH_CORRESPONDENT_BY_KEYPHRASE("SearchCorrespondentByKeyphrase", true),
    DETAILS_OF_PAYMENT_LIST("DetailsOfPaymentList", true),
    CURRENCY_OPERATION_LIST("CurrencyOperationList", true),
    BUSINESS_TYPE_LIST("BusinessTypeList", true),
    SWIFT_BANK_LIST("SwiftBankList", true),
    FX_DETAILS_OF_PAYMENT_LIST("FxDetailsOfPaymentList", true),
    SWIFT_CORRESPONDENT_LIST("SwiftCorrespondentList", true),
    COUNTRIES_LIST("CountriesList", true),
    CURRENCY_LIST("CurrencyList", true),
    SELL_ORDER("SellOrder", true),
    AVAILABLE_BALANCES("AvailableBalances", true),
    SELL_ORDER_EDIT("SellOrderEdit", true),
    FOUNDATIONS_LIST("FoundationsList", true),
    COMMODITY_GROUP_LIST("CommodityGroupList", true),
    TOP_UP_PHONE_TEMPLATES("TopUpPhoneTemplates", true),
    TOP_UP_PHONE_TEMPLATE_DELETE("TopUpPhoneTemplateDelete", true),
    TOP_UP_PHONE_TEMPLATE_TURN_OFF_FAVORITE("TopUpPhoneTemplateTurnOffFavorite", true),
    TOP_UP_PHONE("TopUpPhone", true),
    TOP_UP_PHONE_FEE("TopUpPhoneFee", true),
    RC_BANK_LIST("RcBankList", true),
    GET_IN_BANK_ACCOUNT_OWNER_RESIDENCY("GetInbankAccountOwnerResidency", true),
    GET_IN_BANK_ACCOUNT_OWNER_INFO("GetInBankAccountOwnerInfo", true),
    GET_CRYPTED_KEYS("GetCryptedKeys", true),
    PUSH_DEVICE_CONFIRM("PushDeviceConfirm", true),
    CONTRACT_PURPOSE("ContractPurpose", true),
    GET_LOYAL_INTEREST_RATE("GetLoyalInterestRate", true),
    GET_EXCHANGE_OPERATION_OPTIONS("GetExchangeOperationOptions", true),
    GET_UZ_EXCHANGE_OPERATION_OPTIONS("UzGetExchangeOperationOptions", true),
    GET_CURRENCY_EXCHANGE_PAIRS("GetCurrencyExchangePairs", true),
    GET_TRANSFER_OPERATION_FEE("GetTransferOperationFee", true),
    USER_SET_ACCOUNT_AND_DEAL_NAME("UserSetAccountAndDealName", true),
    UPLOAD_AVATAR("UploadAvatar", true),
    GET_AVATAR("GetAvatar", true),
    GET_CARD_BLOCKS("CurrentBlocksHistory", true),
    GET_USER_ALARMED_OBJECTS_COUNT("GetUserAlarmedObjectsCount", true),
    CERTIFICATE_BANK_REQUEST("CertificateBankRequest", true),
    GET_EXTERNAL_CERT_AUTHORITIES("GetExternalCertAuthorities", true),
    ASSIGN_EXTERNAL_CERT("AssignExternalCert", true),
    SET_PRIVATE_KEY_PASSWORD_USE_BIOMETRICS("SetPrivateKeyPasswordUseBiometrics", true),
    GET_USER_EXTERNAL_CERT_AUTHORITY("GetUserExternalCertAuthority", true),
    BLOCK_USER_CERT("BlockUserCert", true),
    GET_USER_EMAIL("GetUserEmail", true),
    CERTIFICATE_BANK_REQUEST_SEND_OTP("CertificateBankRequestSendOtp", true),
    UPBS_GET_BILLS("UpbsGetBills", true),
    UPBS_BILLER_DETAILS("UpbsBillerDetails", true),
    USER_WEB_SETTINGS("UserWebSettings", true),
    CHANGE_USER_WEB_SETTINGS("ChangeUserWebSettings", true),
    /**
     * REMIND_LOGIN_BY_PHONE_NO through RAO_LINK_PHOTO, twenty-two constants, all pass false and
     * are sent without requiring a logged-in user.
     */
    REMIND_LOGIN_BY_PHONE_NO("RemindLoginByPhone", false),
    REMIND_LOGIN_BY_PHONE_CONFIRM("RemindLoginByPhoneConfirm", false),
    RESET_PASSWORD_BY_LOGIN_INIT("ResetPasswordByLoginInit", false),
    RESET_PASSWORD_BY_LOGIN_CONFIRM("ResetPasswordByLoginConfirm", false),
    REGISTRATION_CHECK_CARD("RegistrationCheckCard", false),
    REGISTRATION_HOLD_CARD("RegistrationHoldCard", false),
    REGISTRATION_CONFIRM("RegistrationConfirm", false),
    RAO_VERIFY_PHONE("RAOVerifyPhone", false),
    RAO_VERIFY_SMS_CODE("RAOConfirmPhone", false),
    RAO_CHOOSE_ID_TYPE("RAOChooseIdType", false),
    RAO_UPLOAD_TAX_ID("RAOUploadTaxId", false),
    RAO_UPLOAD_ADD_INFO("RAOUploadAddInfo", false),
    RAO_CHOOSE_TAX_ID_TYPE("RAOChooseTaxIdType", false),
    RAO_CONFIRM_ORDER("RAOConfirmOrder", false),
    RAO_GET_NEXT_STEP("RAOGetNextStep", false),
    RAO_GET_PHOTO("RAOGetPhoto", false),
    RAO_GET_ORDER("RAOGetOrder", false),
    RAO_CONFIRM_ADDRESS("RAOConfirmAddress", false),
    /**
     * The three upload constants are separate calls through the same path; nothing in this enum
     * enforces an order between them.
     */
    UPLOAD_FILE_BEGIN("UploadFileBegin", false),
    UPLOAD_FILE_CHUNK("UploadFileChunk", false),
    UPLOAD_FILE_END("UploadFileEnd", false),
    RAO_LINK_PHOTO("RAOLinkPhoto", false),
    /**
     * The one constant in this stretch that requires login; the three after it pass false again.
     */
    GET_USER_LOGIN_INFO("GetUserLoginInfo", true),
    CALLBACK_ORDER("CallbackOrder", false),
    IS_CALLBACK_AVAILABLE("IsCallbackAvailable", false),
    ERROR_LOG("UserErrorLog", false),
    GET_NAME_PURPOSE_LIST("GetNamePurposeList", true),
    CREATE_OPAQUE_PAYMENT_CARD_GOOGLE_PAY("CreateOpaquePaymentCardGooglePay", true),
    GET_DEAL_OPERATION_PAYMENT_DETAILS("GetDealOperationPaymentDetails", true),
    GET_GSM_INFO_AGREEMENT_LIST("GetGSMInfoAgreementList", true),
    GET_BUDGET_RECIPIENT("GetBudgetRecipient", true),
    /**
     * The last constant ends with the semicolon, so a constant added after it must turn that
     * semicolon into a comma.
     */
    GSM_INFO_STATUS_CHANGE("GSMInfoStatusChange", true);
    /**
     * These fields are public and not final. Each constant is a single shared instance, so
     * assigning one changes every later request made with that constant.
     */
    public boolean requiresLogin;
    public String serviceName;
    /**
     * Passed as the int timeout to unwrapResponse; the default 600000 equals ten minutes in
     * milliseconds.
     */
    public int timeoutMillis;


    /**
     * Used by every constant except DEPOSIT_HISTORY; it fixes the timeout at 600000.
     */
    ServiceMethod(String serviceName, boolean requiresLogin) {
        this.serviceName = serviceName;
        this.requiresLogin = requiresLogin;
        this.timeoutMillis = 600000;
    }

    /**
     * Lets a constant override the default timeout; only DEPOSIT_HISTORY uses it, with 1800000.
     */
    ServiceMethod(String serviceName, boolean requiresLogin, int timeoutMillis) {
        this.serviceName = serviceName;
        this.requiresLogin = requiresLogin;
        this.timeoutMillis = timeoutMillis;
    }

}
