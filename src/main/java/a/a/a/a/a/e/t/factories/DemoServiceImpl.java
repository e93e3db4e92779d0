/*
 * Serves a demo banking session. The current user and the demo data sets are parsed from bundled
 * XML resources under the demoUser folder, while the user and settings operations pass their
 * requests to repository.invoke or invokeWithoutUser. getCurrentUser and login both send a parsed
 * user-information response through copyUserInformation, which maps it onto a User, applies null
 * defaults and turns bit settings into rights. getAuthTypeByRequest caches the last login, phone
 * and password in fields that SMS resends and confirmation logins reuse, so it must succeed before
 * those run. getDemoData and getDemoDataTypes build maps from DemoDataType to canned responses,
 * and two lazily filled caches keep the message and push lists the same between calls.
 */
package a.a.a.a.a.e.t.factories;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import app.api.ServiceMethod;
import app.ws.packet.DeviceInfo;
import app.util.CommonUtilsKt;
import app.service.SettingsService;
import app.service.UserService;
import app.di.providers2.ComponentBase;

import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.annotation.LoginWithConfirmation;
import ua.com.cs.ifobs.mobile.core.model.annotation.OnlyCardUpbsPayment;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.SearchCorrespondentByKeyphraseResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SimplifyUserEnterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UsefulLinksResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformation;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationRequestDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.WsClientInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.list.ArchiveDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list.ConversionDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge.CurrencyExchangeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currency.list.CurrencyDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.national.list.NationalDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list.PurchaseDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list.SellingDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list.SwiftDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetCurrencyExchangePairsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.CardOperationLogMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.push.list.PushNotificationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.GetCommonSystemSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestSendOtpResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.PushCryptedKeyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.CallbackOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.GetUserLoginInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.RefusePasswordChangeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateTurnOffFavoriteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplatesResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.model.enums.BooleanValue;
import ua.com.cs.ifobs.mobile.core.model.enums.DemoDataType;
import ua.com.cs.ifobs.mobile.core.model.enums.MessageDirection;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;
import ua.com.cs.ifobs.mobile.core.model.enums.Right;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.core.utils.converter.UpbsConverter;

/**
 * Implements the user and the settings service contracts in one object, so every method of both
 * roles shares its instance fields: the cached credentials, the two lazy caches, the demo flags
 * and the injected providers. Remote calls go through repository and resource parsing through
 * resultHandler, both used here without local declarations.
 */
public class DemoServiceImpl extends ComponentBase implements UserService, SettingsService {

    /**
     * Providers whose get results serve as containers that getDemoDataTypes fills and stores.
     * poiFactory is called once per marker inside the POI loop, so each POI in the marker list
     * comes from its own get call.
     */
    public javax.inject.Provider<PoiDTO> poiFactory;
    public javax.inject.Provider<MarkerListResponse> markerListFactory;
    public javax.inject.Provider<SelectFullRegionGroupBillerDataResponse> regionGroupFactory;
    /**
     * The object returned by get is filled through getResponseMap().put, so the provided response
     * must already hold a non-null map; cardOperationMapFactory below is used the same way.
     */
    public javax.inject.Provider<AccountOperationMapResponse> accountOperationMapFactory;
    /**
     * Unlike the account and card operation maps, these two receive a whole new map through
     * setResponseMap, so the provided objects may start without one.
     */
    public javax.inject.Provider<UpbsBillerDetailsMapResponse> upbsBillerDetailsMapFactory;
    public javax.inject.Provider<UpbsGetBillsMapResponse> upbsGetBillsMapFactory;
    public javax.inject.Provider<CardOperationLogMapResponse> cardOperationLogMapFactory;
    /**
     * get is called once per getDemoDataTypes call, and the single result receives all three
     * currency lists.
     */
    public javax.inject.Provider<SelectAvailableCurrencyListResponse> availableCurrencyListFactory;
    public javax.inject.Provider<CardOperationMapResponse> cardOperationMapFactory;
    /**
     * Its locale string is the only input getDemoData uses to pick deposit-type resources. It must
     * be set before that call, and any locale other than "ru", "en" or "uk" leaves the deposit map
     * empty.
     */
    public DeviceInfo localeHolder;
    /**
     * Filled on the first getMessageList call and reused after that. The inbox and outbox in
     * getDemoDataTypes are filtered from this same parsed list, so they share its message objects.
     */
    public MessageListResponse cachedMessageList;
    /**
     * Filled on the first getDemoDataTypes call and stored under PUSH_LIST on every later call, so
     * any change made to it lasts as long as this object.
     */
    public PushNotificationListResponse cachedPushNotificationList;
    /**
     * Used to record a failure while a city is written out as raw XML.
     */
    public static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(DemoServiceImpl.class);
    /**
     * Bit mask tested against bitSettings in copyUserInformation to set the
     * need-to-change-password flag. It is static and not final, so a change to it affects every
     * instance and every later mapping.
     */
    public static int passwordChangeBit = 4;
    /**
     * When set, copyUserInformation removes the UPBS-payment right from any user who was not
     * granted the card right.
     */
    @OnlyCardUpbsPayment
    public boolean onlyCardUpbsPayment;
    /**
     * When set, login ignores its login, phone and password arguments, uses the values cached by
     * getAuthTypeByRequest instead, and sends oneTimePin as the auth code.
     */
    @LoginWithConfirmation
    public boolean loginWithConfirmation;
    /**
     * Credentials remembered by the last successful getAuthTypeByRequest call that was not a
     * resend. The password is kept in the form that was sent: hashed for a plain login and
     * unchanged for fingerprint or registration logins. All three stay null until such a call
     * succeeds, and resends and confirmation logins read them.
     */
    public String lastLogin;
    public String lastLoginPhone;
    public String lastPassword;

    /**
     * Builds the demo user without a network call. It parses the bundled user-information
     * resource, maps it with the same copyUserInformation used by login, overrides the login and
     * phone mask, and attaches web settings parsed from a second resource. A new UserImpl is built
     * on each call, so state set on one returned user does not reach the next.
     */
    @Override
    public User getCurrentUser() {
        final UserImpl user = new UserImpl();
        // Marked as demo first; copyUserInformation never sets this flag, so it survives the
        // mapping below.
        user.setIsDemo(true);
        // The resource is parsed into the same UserInformationResponseDTO type that login receives
        // from the repository, so the demo user and a real user go through one mapping path.
        copyUserInformation(user,
                resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/UserWithCertificates.xml"),
                        UserInformationResponseDTO.class));

        // These overrides must follow copyUserInformation, which sets the phone mask from the
        // resource. Placed earlier, the mapped value would overwrite them.
        user.setLogin("DEMO");
        user.setUserPhoneMask("3805556565");
        // Only the web-settings part of the parsed response is kept; the rest of that response is
        // dropped.
        user.setUserWebSettings(
                resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/UserWebSettings.xml"),
                        UserWebSettingsResponseImpl.class).getUserWebSettings
                        ());
        // A missing account list becomes an empty mutable ArrayList, so callers can iterate and
        // add without a null check. login applies the same two normalizations to its web settings,
        // so both paths hand out web settings of the same shape.
        if (user.getUserWebSettings().getAccounts() == null) {
            user.getUserWebSettings().setAccounts(new ArrayList<>());
        }
        // The pin setting may be missing from the resource; it is passed through unboxOrFalse and
        // stored back before the user is returned.
        user.getUserWebSettings().setPinSetUpEnabled(
                CommonUtilsKt.unboxOrFalse(user.getUserWebSettings().getPinSetUpEnabled()));
        return user;
    }

    /**
     * Returns false for null or empty text and Boolean.valueOf otherwise, which is true only for
     * "true" in any letter case. So "TRUE" gives true, while "1" or "yes" give false; a setting
     * stored as a digit never switches on through this helper.
     */
    public static boolean parseBooleanOrFalse(String value) {
        if (value != null && !value.isEmpty()) {
            return Boolean.valueOf(value);
        }
        return false;
    }

    /**
     * Returns -1 for null or empty text and Integer.parseInt otherwise. So "30" gives 30 and null
     * gives -1, but " 30" or "abc" throws NumberFormatException rather than falling back, which
     * aborts the whole user mapping.
     */
    public static Integer parseIntegerOrMinusOne(String value) {
        if (value != null && !value.isEmpty()) {
            return Integer.parseInt(value);
        }
        return -1;
    }

    /**
     * Maps one user-information response onto a User. The user information is read from
     * getParameters and the session id from getSenderInfo, so both must be present. Most Boolean
     * wrappers get a default when null, several fields are copied as they come, rights are derived
     * from bitSettings, and the demo flag onlyCardUpbsPayment can then take one right away.
     */
    public final void copyUserInformation(final User user, final UserInformationResponseDTO userInformationResponse) {
        final UserInformation userInformation = userInformationResponse.getParameters().getUserInformation();
        user.setBankDay(userInformation.getBankDay());
        // Legal status is true only when the value is exactly "1"; null or any other text gives
        // false.
        user.setIsLegal("1".equals(userInformation.getLegal()));

        user.setBranchId(userInformation.getBranchId());
        // The constant's value is on the left of equals, so a null setting gives false rather than
        // an exception. pfEnabled, autoQueryLimitsEnabled and the foreign-currency transfer flag
        // below use the same form.
        user.setNeedOnlineBalance(BooleanValue.YES.getValue().equals(userInformation.getNeedOnlineBalance()));
        user.setBranchDesc(userInformation.getBranchDesc());

        // The fields from here to the certificate ids are copied as they come, with no default, so
        // a value the response lacks reaches the User unchanged.
        user.setLastLoginDate(userInformation.getLastLoginDate());
        user.setFirstName(userInformation.getFirstName());
        user.setUserId(userInformation.getUserId());
        user.setMiddleName(userInformation.getMiddleName());
        user.setLastName(userInformation.getLastName());
        user.setPrivateKeyPasswordUseBiometrics(userInformation.getPrivateKeyPasswordUseBiometrics());
        user.setBirthDate(userInformation.getBirthDate());
        user.setHomePhone(userInformation.getHomePhone());
        user.setUserPhoneMask(userInformation.getUserPhoneMask());

        user.setUserCertId(userInformation.getUserCertId());
        user.setUserCertIdLocal(userInformation.getUserCertIdLocal());

        user.setWorkPhone(userInformation.getWorkPhone());
        user.setPreferedPhone(userInformation.getPreferedPhone());
        user.setMobilePhone(userInformation.getMobilePhone());
        user.setTaxId(userInformation.getTaxId());
        user.setInMessages(userInformation.getInMessages());
        user.setTableListPeriodInDays(userInformation.getTableListPeriodInDays());
        // Null Boolean wrappers in this run of flags become false, so the User never holds null
        // for them.
        user.setCertIsBlocked(userInformation.getCertIsBlocked() == null ? false : userInformation.getCertIsBlocked
                ());
        user.setCanWorkWithBankID(userInformation.getCanWorkWithBankID() == null ? false : userInformation
                .getCanWorkWithBankID());
        user.setCanWorkWithExternalCard(userInformation.getCanWorkWithExternalCard() == null ? false :
                userInformation.getCanWorkWithExternalCard());

        user.setOutMessages(userInformation.getOutMessages());
        user.setPfEnabled(BooleanValue.YES.getValue().equals(userInformation.getPfEnabled()));
        user.setAutoQueryLimitsEnabled(BooleanValue.YES.getValue().equals(userInformation.getAutoQueryLimitsEnabled
                ()));

        user.setTransferToForeignCurrAccAndCardEnabled(BooleanValue.YES.getValue().equals(userInformation
                .getTransferToForeignCurrAccAndCardEnabled()));
        // The && form gives the same null-as-false result as the ternaries around it.
        user.setInbankFxPaymentEnabled(userInformation.getInbankFxPaymentEnabled() != null &&
                userInformation.getInbankFxPaymentEnabled());

        user.setTransferToCardOfOtherClient(userInformation.isTransferToCardOfOtherClient() == null ? false :
                userInformation.isTransferToCardOfOtherClient());
        user.setCanMakePaymentFromExternalCard(userInformation.getCanMakePaymentFromExternalCard() == null ?
                false : userInformation.getCanMakePaymentFromExternalCard());
        user.setTransferToCard(userInformation.getTransferToCard());

        // Unlike its neighbours, a missing value here defaults to true, so a response without this
        // element leaves the account-to-card flag set on the User.
        user.setAccountTransferToCard(userInformation.isAccountTransferToCard() == null ? true :
                userInformation.isAccountTransferToCard());
        user.setNewInMessages(userInformation.getNewInMessages());
        user.setVerifyPasswordAnonymity(userInformation.isVerifyPasswordAnonymity() == null ? false :
                userInformation.isVerifyPasswordAnonymity());
        user.setCanChangeTransportSMStoPush(userInformation.getCanChangeTransportSMStoPush() == null ? false :
                userInformation.getCanChangeTransportSMStoPush());
        user.setTransportSMStoPush(userInformation.getTransportSMStoPush() == null ? false :
                userInformation.getTransportSMStoPush());

        user.setDisabledPasswords(userInformation.getDisabledPasswords());
        user.setEncoding(userInformation.getiFOBSEncoding());
        // The session id comes from the sender info, not from the user-information block, so a
        // response without sender info fails here before the remaining fields are mapped.
        user.setSessionId(userInformationResponse.getSenderInfo().getId());
        user.setIsOpenDepositNonResidentEnabled(userInformation.isOpenDepositNonResidentEnabled() == null ?
                false : userInformation.isOpenDepositNonResidentEnabled());
        user.setIsResident(userInformation.isResident() == null ? false : userInformation.isResident());
        user.setIsLoyaltyProgramEnabled(userInformation.isLoyaltyProgramEnabled() == null ? false :
                userInformation.isLoyaltyProgramEnabled());
        user.setAvatarVersion(userInformation.getAvatarVersion());
        user.setOtpConfirmationSkipUnsigned(userInformation.getOtpConfirmationSkipUnsigned() == null ?
                false : userInformation.getOtpConfirmationSkipUnsigned());
        user.setCardsGetbalanceShowAlert(userInformation.getCardsGetbalanceShowAlert());
        // A missing early OTP setting becomes AuthType.NONE rather than null, so readers can
        // switch on it without a null case.
        user.setEarlyOtpConfirmation(userInformation.getEarlyOtpConfirmation() == null ? AuthType.NONE :
                userInformation.getEarlyOtpConfirmation());
        user.setNotificationDevice(userInformation.getNotificationDevice());
        user.setIFobsVersion(userInformation.getIFobsVersion());
        // The values in this run are passed through with no default applied.
        user.setMobileLiteModeEnabled(userInformation.isMobileLiteModeEnabled());
        user.setCurrencyBuySellEnabled(userInformation.isCurrencyBuySellEnabled());
        user.setCurrencyConvertEnabled(userInformation.isCurrencyConvertEnabled());
        user.setCurrencyExchangeOrderEnabled(userInformation.isCurrencyExchangeOrderEnabled());
        user.setCaUserSerialNumber(userInformation.getCaUserSerialNumber());
        user.setDepositOrderEnabled(userInformation.isDepositOrderEnabled());
        user.setAppUpdateDesirable(userInformation.getAppUpdateDesirable());
        user.setAppUpdateReason(userInformation.getAppUpdateReason());
        user.setCardRefreshStateEnabled(userInformation.isCardRefreshStateEnabled());
        user.setCertificateKeyType(userInformation.getKeyType());
        user.setNeedShowSimplifiedAuthorizationAlert(userInformation.isNeedShowSimplifiedAuthorizationAlert
                () != null && userInformation.isNeedShowSimplifiedAuthorizationAlert());
        user.setSimplifyInternalTransfer(userInformation.getSimplifyInternalTransfer() != null &&
                userInformation.getSimplifyInternalTransfer());
        user.setUserIdentifier(userInformation.getUserIdentifier());

        // Declared here but filled only after the win32 settings block; it receives each right
        // whose code bits are all set in bitSettings, plus LOGIN.
        HashSet<Right> rights = new HashSet<>();
        // The win32 settings are optional. When they are absent, none of the SMS-block,
        // password-rule or FX fields below are set, and the User keeps whatever a new UserImpl
        // starts with.
        if (userInformation.getWin32UserSettings() != null) {
            user.setBlockUserFailedSMSCount(userInformation.getWin32UserSettings().getBlockUserFailedSMSCount
                    ());
            user.setBlockUserFailedSMSTime(userInformation.getWin32UserSettings().getBlockUserFailedSMSTime
                    ());
            user.setComplexPasswRules(CommonUtilsKt.unboxOrFalse(userInformation.getWin32UserSettings()
                    .getComplexPasswRules()));
            // A missing password level stays null, whereas passwRulesLevelFiz below falls back to
            // PASSWORD_LOW_SECURITY when missing. Code that reads the two levels has to allow for
            // that difference.
            user.setPasswRulesLevel(userInformation.getWin32UserSettings().getPasswRulesLevel() != null
                    ? PasswordLevel.findByValue(userInformation.getWin32UserSettings
                    ().getPasswRulesLevel())
                    : null);
            String passwRulesLevelFiz = userInformation.getWin32UserSettings().getPasswRulesLevelFiz();
            user.setPasswRulesLevelFiz(passwRulesLevelFiz != null
                    ? PasswordLevel.findByValue(passwRulesLevelFiz)
                    : PasswordLevel.PASSWORD_LOW_SECURITY);

            // The FX and document settings from here on are text values run through
            // parseBooleanOrFalse, so only "true" in any letter case turns one on.
            // fxEqualContracts is the one numeric value, stored as -1 when its text is missing.
            user.setFxDisableAgrRate(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxDisableAgrRate()));

            user.setCanCheckIdentifyCode8(parseBooleanOrFalse(userInformation.getWin32UserSettings().getCanCheckIdentifyCode8()));
            user.setFXDisableChangeUrgency(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxDisableChangeUrgency()));
            user.setFxSwiftValueDate(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxSwiftValueDate()));
            user.setFxSWIFTCanNotUseFMTD(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxSWIFTCanNotUseFMTD()));
            user.setFxSWIFTNeedBIC(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxSWIFTNeedBIC()));
            user.setDefContractInCurrDemand(parseBooleanOrFalse(userInformation.getWin32UserSettings().getDefContractInCurrDemand()));
            user.setFxBuyNoUsedPF(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxBuyNoUsedPF()));
            user.setFxEqualContracts(parseIntegerOrMinusOne(userInformation.getWin32UserSettings().getFxEqualContracts()));
            user.setFxCanAccDiffContr(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxCanAccDiffContr()));
            user.setFxCanChangeFeeType(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxCanChangeFeeType()));
            user.setFxCommissionType(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFxCommissionType()));
            user.setFxCheckContractFieldsBuy(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFXCheckContractFieldsBuy()));
            user.setFxCheckContractFieldsSell(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFXCheckContractFieldsSell()));
            user.setFxConvAutoCalcAmount(parseBooleanOrFalse(userInformation.getWin32UserSettings().getFXConvAutoCalcAmount()));
            user.setCanSendRejectedDocument(parseBooleanOrFalse(userInformation.getWin32UserSettings().getCanSendRejectedDocument()));
            user.setSelectOnlyOpenAccounts(parseBooleanOrFalse(userInformation.getWin32UserSettings().getSelectOnlyOpenAccounts()));
        }
        // The push TTL is taken only when user settings are present; otherwise it is left as
        // UserImpl sets it.
        if (userInformation.getUserSettings() != null) {
            user.setPushNotificationTTL(userInformation.getUserSettings().getPushNotificationsTTL());
        }
        // Each Right carries its code as text, and the right is granted when every bit of that
        // code is set in bitSettings. With code 6 (binary 110) and bitSettings 14 (1110), 6 & 14 =
        // 6 and the right is added; with bitSettings 12 (1100), 6 & 12 = 4 and it is not. A code
        // that is not an integer throws NumberFormatException.
        for (Right right : Right.values()) {
            Integer rightCode = Integer.parseInt(right.getRight());
            if (rightCode.intValue() == (rightCode & userInformation.getBitSettings())) {
                rights.add(right);
            }
        }
        // ДЗ для всех пользователей
        rights.add(Right.LOGIN);
        user.setUserCertBody(userInformation.getUserCert());
        user.setMultikeysSMEEnabled(userInformation.getMultiKeysSMEEnabled());
        user.setCertAuthorityType(userInformation.getCertAuthorityType());
        // Uses the same all-bits test with passwordChangeBit. With the mask at 4, bitSettings 13
        // (1101) gives 13 & 4 = 4 and the flag is true, while 9 (1001) gives 0 and the flag is
        // false.
        user.setIsNeedChangePsw(passwordChangeBit == (userInformation.getBitSettings() & passwordChangeBit));
        // The set is handed over here, and the onlyCardUpbsPayment check further down edits it
        // again through getRights, so that check must stay after this call.
        user.setRights(rights);

        // A missing length stays null; a present one goes through Integer.parseInt, so text that
        // is not a number throws instead of being skipped.
        user.setMinPasswordLength(userInformation.getMinPasswordLength() != null
                ? Integer.valueOf(Integer.parseInt(userInformation.getMinPasswordLength())) : null);
        user.setMaxPasswordLength(userInformation.getMaxPasswordLength() != null
                ? Integer.valueOf(Integer.parseInt(userInformation.getMaxPasswordLength())) : null);

        UserInformation.BankContactInfo bankContactInfo = userInformation.getBankContactInfo();
        // Bank contact fields are copied only when the block exists. bankInfoEnabled is true only
        // for "1"; null, empty or any other text gives false.
        if (bankContactInfo != null) {
            String bankInfoEnabled = bankContactInfo.getBankInfoEnabled();
            if (bankInfoEnabled == null || bankInfoEnabled.isEmpty()) {
                user.setBankInfoEnabled(false);
            } else {
                user.setBankInfoEnabled("1".equals(bankInfoEnabled));
            }
            user.setBankName(bankContactInfo.getBankName());
            user.setBankUrl(bankContactInfo.getBankUrl());
            user.setBankPhoneNumber(bankContactInfo.getBankPhoneNumber());
            user.setBankPhoneNumber2(bankContactInfo.getBankPhoneNumber2());
            user.setBankEmail(bankContactInfo.getBankEmail());
            user.setBankSkype(bankContactInfo.getBankSkype());
        }

        UserInformation.GlobalVars globalVars = userInformation.getGlobalVars();
        // Each date range goes through parseIntegerOrMinusOne, so a missing range is stored as -1.
        // If the whole block is absent, these setters are not called at all.
        if (globalVars != null) {
            user.setNationalDocumentValueDateRange(parseIntegerOrMinusOne(globalVars
                    .getNationalDocumentValueDateRange()));
            user.setCurrencyDocumentValueDateRange(parseIntegerOrMinusOne(globalVars
                    .getCurrencyDocumentValueDateRange()));
            user.setNationalDocumentDateRange(parseIntegerOrMinusOne(globalVars
                    .getNationalDocumentDateRange()));
            user.setCurrencyDocumentDateRange(parseIntegerOrMinusOne(globalVars.getCurrencyDocumentDateRange()));
        }
        // When the demo flag is on and the card right was not granted, the UPBS-payment right is
        // removed from the set returned by getRights. The flag is read from this instance, so the
        // same response can map to different rights on differently configured instances.
        if (onlyCardUpbsPayment && !user.getRights().contains(Right.CAN_WORK_WITH_CARDS)) {
            user.getRights().remove(Right.CAN_WORK_WITH_UPBS_PAYMENT);
        }
        user.setPasswordExpiresIn(userInformation.getPasswordExpiresIn());
        // Two more nullable flags default to false. They sit at the end, so they are set whether
        // or not the optional blocks above were present.
        user.setIsStopListCardCreditAllowed(userInformation.getStopListCardCreditAllowed() != null
                ? userInformation.getStopListCardCreditAllowed() : false);
        user.setIsQrPaymentAvailable(userInformation.isQrPaymentAvailable() != null
                ? userInformation.isQrPaymentAvailable() : false);
    }

    /**
     * Sends the user-information request and then the web-settings request through
     * repository.invoke for one user, maps the first reply with copyUserInformation and attaches
     * the second. With loginWithConfirmation set, the arguments are ignored in favour of the
     * values cached by getAuthTypeByRequest; if that call has not yet succeeded, the user carries
     * null credentials.
     */
    @Override
    public User login(String login, String phone, String password, WsClientInfoDTO clientInfo, String oneTimePin) {
        final UserInformationRequestDTO userInformationRequest = new UserInformationRequestDTO();
        // The request carries fixed certificate ids on every login, and the same request object is
        // reused for the web-settings call below.
        userInformationRequest.setTransportCertId("321654632132");
        userInformationRequest.setUserCertId("54561354684");

        UserImpl user = new UserImpl();
        // Confirmation mode attaches the one-time pin and takes the cached credentials; the plain
        // path uses the arguments and ignores oneTimePin.
        if (loginWithConfirmation) {
            userInformationRequest.setAuthCode(oneTimePin);
            user.setLogin(lastLogin);
            user.setLoginPhone(lastLoginPhone);
            user.setPassword(lastPassword);
        } else {
            user.setLogin(login);
            user.setLoginPhone(phone);
            user.setPassword(password);
        }
        // The user-information reply is mapped before the second call, so the user passed to that
        // call already carries the mapped fields, the session id among them.
        copyUserInformation(user,
                repository.invoke(user,
                        ServiceMethod.USER_SERVICE_NAME, userInformationRequest, UserInformationResponseDTO
                                .class));
        final UserWebSettingsResponse userWebSettingsResponse = repository.invoke(user, ServiceMethod.USER_WEB_SETTINGS,
                userInformationRequest, UserWebSettingsResponseImpl.class);
        UserWebSettingsDTO userWebSettings = userWebSettingsResponse.getUserWebSettings();
        // Same normalization as getCurrentUser: a missing account list becomes an empty ArrayList
        // and the pin flag is passed through unboxOrFalse. A reply without web settings fails on
        // the first of these lines.
        if (userWebSettings.getAccounts() == null) {
            userWebSettings.setAccounts(new ArrayList<>());
        }
        userWebSettings.setPinSetUpEnabled(CommonUtilsKt.unboxOrFalse(userWebSettings.getPinSetUpEnabled()));
        user.setUserWebSettings(userWebSettings);
        return user;
    }

    /**
     * Parses the bundled news resource on each call with nothing cached; getDemoDataTypes stores
     * the result under BANK_NEWS.
     */
    public NewsListResponse loadBankNews() {
        return resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/BankNews.xml"), NewsListResponseImpl.class);
    }

    @Override
    public void endSession(User user) {
        repository.invoke(user, ServiceMethod.PUSH_DEVICE_CONFIRM, new EmptyRequest(), EmptyResponse.class);
    }

    @Override
    public void refreshUserSettings(User user) {
        repository.invoke(user, ServiceMethod.CLOSE_SESSION, new EmptyRequest(), EmptyResponse.class);
    }

    /**
     * The avatar and web-settings operations from here pass their request to repository.invoke
     * with a method id and response class and return the reply as the repository builds it,
     * without the empty-list normalization that getAvailableBalances and getUsefulLinks apply.
     */
    @Override
    public GetAvatarResponse getAvatar(GetAvatarRequest request, User user) {
        return repository.invoke(user, ServiceMethod.GET_AVATAR, request, GetAvatarResponseImpl.class);
    }

    @Override
    public UploadAvatarResponse uploadAvatar(UploadAvatarRequest request, User user) {
        return repository.invoke(user, ServiceMethod.UPLOAD_AVATAR, request, UploadAvatarResponseImpl.class);
    }

    @Override
    public UserWebSettingsResponse getUserWebSettings2(UserWebSettingsRequest request, User user) {
        return repository.invoke(user, ServiceMethod.USER_WEB_SETTINGS, request, UserWebSettingsResponseImpl.class);
    }

    @Override
    public ChangeUserWebSettingsResponse changeUserWebSettings(ChangeUserWebSettingsRequest request, User user) {
        return repository.invoke(user, ServiceMethod.CHANGE_USER_WEB_SETTINGS, request, ChangeUserWebSettingsResponse.class);
    }

    @Override
    public UserSetAccountAndDealNameResponse setAccountAndDealName(UserSetAccountAndDealNameRequest request, User user) {
        return repository.invoke(user, ServiceMethod.USER_SET_ACCOUNT_AND_DEAL_NAME, request, UserSetAccountAndDealNameResponseImpl.class);
    }

    /**
     * Password reset goes through invokeWithoutUser, so no User or session is needed; the
     * remind-login and reset-confirmation methods below do the same.
     */
    @Override
    public EmptyResponse resetPasswordByLogin(ResetPasswordByLoginRequest request) {
        return repository.invokeWithoutUser(ServiceMethod.RESET_PASSWORD_BY_LOGIN_INIT, request, EmptyResponse.class);
    }

    /**
     * Asks the repository which second factor applies and remembers the credentials for the steps
     * after it. The user sent depends on the request: an SMS resend reuses the cached login, phone
     * and password; a fingerprint or registration login sends the password as given; any other
     * login sends it hashed. A valid reply that is not a resend then updates the cache, so a
     * resend never replaces what the first request stored.
     */
    @Override
    public UserGetAuthTypeResponse getAuthTypeByRequest(UserGetAuthTypeRequest request) {
        UserImpl user = new UserImpl();
        // On a resend the login and password in the request are not used at all, so a resend
        // before any successful request sends null credentials.
        if (request.getIsResendSms()) {
            user.setLogin(lastLogin);
            user.setLoginPhone(lastLoginPhone);
            user.setPassword(lastPassword);
        } else if (request.isFingerprintLogin() || request.isRegistrationLogin()) {
            user.setLogin(request.getLogin());
            user.setLoginPhone(request.gePhone());
            user.setPassword(request.getPassword());
        } else {
            user.setLogin(request.getLogin());
            user.setLoginPhone(request.gePhone());
            // Only this path hashes the password; the fingerprint and registration paths send it
            // unchanged.
            user.setPassword(IfobsSecurity.ifobshash(request.getPassword()));
        }

        UserGetAuthTypeResponse response = repository.invoke(user, ServiceMethod.USER_GET_AUTH_TYPE,
                request, UserGetAuthTypeResponseImpl.class);
        // An UNKNOWN auth type, or an SMS auth type with no remaining time, is treated as a failed
        // call: ServerException with code UNKNOWN is thrown, and the cache is left as it was
        // because the update below is never reached.
        if (response.getAuthType() == AuthType.UNKNOWN
                || (response.getAuthType() == AuthType.SMS && response.getSmsRemainingTime() == null)) {
            throw new ServerException(ServerException.ErrorCode.UNKNOWN);
        }
        // The cache is updated only after the reply passes the checks above. The plain-login
        // password is hashed again from the request, so the stored value matches what was sent,
        // and a later resend or confirmation login sends the same form.
        if (!request.getIsResendSms()) {
            lastLogin = request.getLogin();
            lastLoginPhone = request.gePhone();
            lastPassword = request.getPassword();
            if (!(request.isFingerprintLogin() || request.isRegistrationLogin())) {
                lastPassword = IfobsSecurity.ifobshash(request.getPassword());
            }
        }
        return response;
    }

    /**
     * Builds a new user that carries only the login and password of the given one, with no phone,
     * session or other fields, and sends a request with no fields set. Nothing is cached, unlike
     * getAuthTypeByRequest.
     */
    @Override
    public UserGetAuthTypeResponse getAuthType(User user) {
        UserImpl userRequest = new UserImpl();
        userRequest.setLogin(user.getLogin());
        userRequest.setPassword(user.getPassword());
        UserGetAuthTypeRequestImpl request = new UserGetAuthTypeRequestImpl();
        return repository.invoke(userRequest, ServiceMethod.USER_GET_AUTH_TYPE,
                request, UserGetAuthTypeResponseImpl.class);
    }

    /**
     * The route depends on whether a user with a login is present: with one, the callback order is
     * sent as that user; with a null user or a null login it goes through invokeWithoutUser.
     * isCallbackAvailable below uses the same rule and returns the reply.
     */
    @Override
    public void orderCallback(CallbackOrderRequest request, User user) {
        final ServiceMethod method = ServiceMethod.CALLBACK_ORDER;
        if (user != null && user.getLogin() != null) {
            repository.invoke(user, method, request, EmptyResponse.class);
        } else {
            repository.invokeWithoutUser(method, request, EmptyResponse.class);
        }
    }

    /**
     * Sends a user that carries only the login, with a null request body, so the caller needs no
     * password or session.
     */
    @Override
    public GetUserLoginInfoResponse getUserLoginInfo(String login) {
        final UserImpl userRequest = new UserImpl();
        userRequest.setLogin(login);
        return repository.invoke(userRequest, ServiceMethod.GET_USER_LOGIN_INFO, null, GetUserLoginInfoResponse.class);
    }

    /**
     * Passes a null user to invoke, rather than using invokeWithoutUser, with an EmptyRequest as
     * the body.
     */
    @Override
    public GetCommonSystemSettingsResponse getCommonSystemSettings() {
        return repository.invoke(null, ServiceMethod.GET_COMMON_SYSTEM_SETTINGS, new EmptyRequest(), GetCommonSystemSettingsResponse.class);
    }

    @Override
    public EmptyResponse remindLoginByPhone(RemindLoginByPhoneRequest request) {
        return repository.invokeWithoutUser(ServiceMethod.REMIND_LOGIN_BY_PHONE_NO, request, EmptyResponse.class);
    }

    @Override
    public EmptyResponse confirmRemindLoginByPhone(RemindLoginByPhoneConfirmRequest request) {
        return repository.invokeWithoutUser(ServiceMethod.REMIND_LOGIN_BY_PHONE_CONFIRM, request, EmptyResponse.class);
    }

    @Override
    public EmptyResponse confirmResetPasswordByLogin(ResetPasswordByLoginConfirmRequest request) {
        return repository.invokeWithoutUser(ServiceMethod.RESET_PASSWORD_BY_LOGIN_CONFIRM, request, EmptyResponse.class);
    }

    @Override
    public EmptyResponse pushCryptedKey(PushCryptedKeyRequest request, User user) {
        return repository.invoke(user, ServiceMethod.PUSH_CRYPTED_KEYS, request, EmptyResponse.class);
    }

    /**
     * A reply with no balance list gets an empty mutable ArrayList, so callers can iterate or add
     * without a null check.
     */
    @Override
    public AvailableBalancesResponse getAvailableBalances(AvailableBalancesRequest request, User user) {
        AvailableBalancesResponse response = repository.invoke(user, ServiceMethod.AVAILABLE_BALANCES, request, AvailableBalancesResponseImpl.class);
        if (response.getAvailableBalanceList() == null) {
            response.setAvailableBalanceList(new ArrayList<>());
        }
        return response;
    }

    @Override
    public ChangeLoginModeResponse changeLoginMode(ChangeLoginModeRequest request, User user) {
        return repository.invoke(user, ServiceMethod.CHANGE_LOGIN_MODE, request, ChangeLoginModeResponse.class);
    }

    @Override
    public ChangePasswordResponse changePassword(ChangePasswordRequest request, User user) {
        return repository.invoke(user, ServiceMethod.CHANGE_PASSWORD, request, ChangePasswordResponseImpl.class);
    }

    /**
     * Sends a null request body, so the user and the method id alone identify the call;
     * getUserEmail below does the same.
     */
    @Override
    public RefusePasswordChangeResponse refusePasswordChange(User user) {
        return repository.invoke(user, ServiceMethod.REFUSE_PASSWORD_CHANGE, null, RefusePasswordChangeResponse.class);
    }

    @Override
    public LockUserResponse lockUser(LockUserRequest request, User user) {
        return repository.invoke(user, ServiceMethod.BLOCK_USER, request, LockUserResponseImpl.class);
    }

    @Override
    public ChangeLoginResponse changeLogin(ChangeLoginRequest request, User user) {
        return repository.invoke(user, ServiceMethod.CHANGE_LOGIN, request, ChangeLoginResponse.class);
    }

    @Override
    public GetUserEmailResponse getUserEmail(User user) {
        return repository.invoke(user, ServiceMethod.GET_USER_EMAIL, null, GetUserEmailResponse.class);
    }

    /**
     * Parses the bundled card list on each call. getDemoDataTypes calls it three times, for
     * PRIVATE_CARD, CARD and the card-account merge, and each call parses the resource again.
     */
    public CardListResponse loadCardList() {
        return resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CardList.xml"), CardListResponseImpl.class);
    }

    /**
     * A reply without links gets Collections.emptyList(), which is immutable: callers may read it,
     * but add or remove throws UnsupportedOperationException. getAvailableBalances uses a mutable
     * list instead.
     */
    @Override
    public UsefulLinksResponse getUsefulLinks(UsefulLinksRequest request, User user) {
        UsefulLinksResponse response = repository.invoke(user, ServiceMethod.USEFUL_LINKS, request, UsefulLinksResponse.class);
        if (response.getLinks() == null) {
            response.setLinks(Collections.emptyList());
        }
        return response;
    }

    @Override
    public IsCallbackAvailableResponse isCallbackAvailable(IsCallbackAvailableRequest request, User user) {
        // Same user-or-no-user rule as orderCallback, written as one conditional that returns the
        // reply.
        ServiceMethod method = ServiceMethod.IS_CALLBACK_AVAILABLE;
        return user != null && user.getLogin() != null
                ? repository.invoke(user, method, request, IsCallbackAvailableResponse.class)
                : repository.invokeWithoutUser(method, request, IsCallbackAvailableResponse.class);
    }

    @Override
    public ChangeUserTransportSettingsResponse changeUserTransportSettings(ChangeUserTransportSettingsRequest request, User user) {
        return repository.invoke(user, ServiceMethod.CHANGE_USER_TRANSPORT_SETTINGS, request, ChangeUserTransportSettingsResponse.class);
    }

    @Override
    public EmptyResponse simplifyUserEnter(SimplifyUserEnterRequest request, User user){
        return repository.invoke(user, ServiceMethod.SIMPLIFY_USER_ENTER, request, EmptyResponse.class);
    }

    /**
     * Asks the repository for the certificate OTP, while certificateBankRequest below returns a
     * canned reply without any remote call.
     */
    @Override
    public CertificateBankRequestSendOtpResponse sendCertificateBankOtp(User user) {
        return repository.invoke(user, ServiceMethod.CERTIFICATE_BANK_REQUEST_SEND_OTP, new EmptyRequest(), CertificateBankRequestSendOtpResponse.class);
    }

    /**
     * Returns a response parsed from a bundled resource instead of calling the repository.
     */
    @Override
    public CertificateBankRequestServiceResponse certificateBankRequest() {
        return resultHandler.fromXml(
                resultHandler.readResource("ua/com/cs/ifobs/mobile/service/demoUser/CertificateBankRequest.xml"),
                CertificateBankRequestServiceResponse.class);
    }

    /**
     * Parses the same bundled template resource that getDemoDataTypes stores under
     * PAYMENT_CONTACTS; getTopUpPhoneTemplates below asks the repository instead.
     */
    @Override
    public TopUpPhoneTemplatesResponse topUpPhoneTemplates() {
        return resultHandler.fromXml(
                resultHandler.readResource("ua/com/cs/ifobs/mobile/service/demoUser/TopUpPhoneTemplates.xml"),
                TopUpPhoneTemplatesResponse.class);
    }

    @Override
    public TopUpPhoneTemplatesResponse getTopUpPhoneTemplates(User user) {
        return repository.invoke(user, ServiceMethod.TOP_UP_PHONE_TEMPLATES, new EmptyRequest(), TopUpPhoneTemplatesResponse.class);
    }

    @Override
    public EmptyResponse deleteTopUpPhoneTemplate(TopUpPhoneTemplateDeleteRequest request, User user) {
        return repository.invoke(user, ServiceMethod.TOP_UP_PHONE_TEMPLATE_DELETE, request, EmptyResponse.class);
    }

    @Override
    public EmptyResponse turnOffTopUpPhoneTemplateFavorite(TopUpPhoneTemplateTurnOffFavoriteRequest request, User user) {
        return repository.invoke(user, ServiceMethod.TOP_UP_PHONE_TEMPLATE_TURN_OFF_FAVORITE, request, EmptyResponse.class);
    }

    /**
     * Builds a two-level map from data type to request to response, for data whose canned reply
     * depends on the request. CARD_LIMIT has one entry under the null key, which HashMap allows,
     * so only a lookup with null finds it. DEPOSIT_TYPE_INFO_LIST holds one reply per currency
     * request, chosen by locale. Each call builds a new map and parses every resource again.
     */
    @Override
    public Map<DemoDataType, Map<CommonRequest, CommonResponse>> getDemoData() {
        Map<DemoDataType, Map<CommonRequest, CommonResponse>> result = new HashMap<>();
        result.put(DemoDataType.CARD_LIMIT, new HashMap<CommonRequest, CommonResponse>());
        result.get(DemoDataType.CARD_LIMIT).put(null, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/GetUpdateCardLimit.xml"),
                GetUpdateCardLimitResponseImpl.class));
        result.put(DemoDataType.DEPOSIT_TYPE_INFO_LIST, new HashMap<CommonRequest, CommonResponse>());
        // Three request keys that differ only by currency. A lookup with another request instance
        // finds these entries only if DepositTypeInfoListRequestImpl compares requests by value in
        // equals and hashCode.
        DepositTypeInfoListRequestImpl eurRequest = new DepositTypeInfoListRequestImpl();
        eurRequest.setCurrency("EUR");
        DepositTypeInfoListRequestImpl uahRequest = new DepositTypeInfoListRequestImpl();
        uahRequest.setCurrency("UAH");
        DepositTypeInfoListRequestImpl usdRequest = new DepositTypeInfoListRequestImpl();
        usdRequest.setCurrency("USD");
        // At most one locale branch matches, because the locale is compared with equals against
        // three different strings. With any other locale, or a null one, the deposit map stays
        // empty; a null localeHolder fails here instead.
        if ("ru".equals(localeHolder.locale)) {
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(eurRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_EUR_ru.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(uahRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_UAH_ru.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(usdRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_USD_ru.xml"),
                    DepositTypeInfoListResponseImpl.class));
        }
        if ("en".equals(localeHolder.locale)) {
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(eurRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_EUR_en.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(uahRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_UAH_en.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(usdRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_USD_en.xml"),
                    DepositTypeInfoListResponseImpl.class));
        }
        if ("uk".equals(localeHolder.locale)) {
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(eurRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_EUR_uk.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(uahRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_UAH_uk.xml"),
                    DepositTypeInfoListResponseImpl.class));
            result.get(DemoDataType.DEPOSIT_TYPE_INFO_LIST).put(usdRequest, resultHandler.fromXml(resultHandler
                    .readResource(
                            "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeFullInfo_USD_uk.xml"),
                    DepositTypeInfoListResponseImpl.class));
        }

        return result;
    }

    /**
     * Assembles one canned response per DemoDataType. Most are parsed from bundled resources, and
     * some are built or adjusted in code: operation histories keyed by account or card, one deal
     * list split into deposits and credits, messages split by direction, map markers turned into
     * POIs, and cities given raw XML. Each call builds a new map and parses again, except the
     * message and push lists, which come from the two caches and are the same objects on every
     * call.
     */
    @Override
    public Map<DemoDataType, CommonResponse> getDemoDataTypes() {
        Map<DemoDataType, CommonResponse> commonResponseMap = new HashMap<>();
        // ACCOUNT and PRIVATE_ACCOUNT each parse the account resource, and CARD_ACCOUNT below
        // parses it a third time as a card-account list.
        commonResponseMap.put(DemoDataType.ACCOUNT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/AccountListFull" +
                        ".xml"), AccountListResponseImpl.class));
        commonResponseMap.put(DemoDataType.PRIVATE_ACCOUNT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/AccountListFull" +
                        ".xml"), AccountListResponseImpl.class));
        commonResponseMap.put(DemoDataType.PRIVATE_CARD, loadCardList());
        // Account histories keyed by account number followed by currency code. The map belongs to
        // the provided response and is filled through getResponseMap, so it must already exist.
        AccountOperationMapResponse accountResponse = accountOperationMapFactory.get();
        accountResponse.getResponseMap().put("260050011251UAH", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/AccountHistory_260050011251_UAH.xml"),
                AccountOperationResponseImpl.class));
        accountResponse.getResponseMap().put("26002509273002UAH", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/AccountHistory_26202509273002_UAH.xml"),
                AccountOperationResponseImpl.class));
        accountResponse.getResponseMap().put("26002509273002USD", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/AccountHistory_26202509273002_USD.xml"),
                AccountOperationResponseImpl.class));

        accountResponse.getResponseMap().put("260090011378EUR", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/AccountHistory_26203509273001_UAH.xml"),
                AccountOperationResponseImpl.class));

        commonResponseMap.put(DemoDataType.ACCOUNT_OPERATION, accountResponse);
        // DealList.xml holds deposits and credits together. Parsed as a deposit list, entries
        // without a principal account number are dropped; parsed again below as a credit list,
        // entries without a credit amount are dropped, giving two views of one resource.
        DepositListResponse depositListResponse = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DealList.xml"),
                DepositListResponseImpl.class);
        // Removal goes through the iterator so the list can shrink while it is walked; calling
        // remove on the list itself inside the loop would throw ConcurrentModificationException on
        // the standard list types.
        for (Iterator<DepositDTO> it = depositListResponse.getList().iterator(); it.hasNext(); ) {
            if (it.next().getPrincipalAccountNo() == null) {
                it.remove();
            }
        }
        commonResponseMap.put(DemoDataType.DEPOSIT, depositListResponse);
        commonResponseMap.put(DemoDataType.DEPOSIT_SCHEDULE, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DepositExpDocs.xml"),
                DepositScheduleResponseImpl.class));
        commonResponseMap.put(DemoDataType.DEPOSIT_HISTORY, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DepositDealDocuments.xml"),
                DepositHistoryResponseImpl.class));
        commonResponseMap.put(DemoDataType.DEPOSIT_ORDER, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DepositOrderList.xml"),
                DepositOrderListResponseImpl.class));
        commonResponseMap.put(DemoDataType.OPEN_DEPOSIT_ORDER, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/OpenDepositOrderList.xml"),
                OpenDepositOrderListResponseImpl.class));
        commonResponseMap.put(DemoDataType.DEPOSIT_TYPE, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DepositTypeList.xml"),
                DepositTypeResponseImpl.class));

        CreditListResponse creditListResponse = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DealList.xml"),
                CreditListResponseImpl.class);
        for (Iterator<CreditDTO> it = creditListResponse.getList().iterator(); it.hasNext(); ) {
            if (it.next().getCreditAmount() == null) {
                it.remove();
            }
        }
        commonResponseMap.put(DemoDataType.CREDIT, creditListResponse);
        commonResponseMap.put(DemoDataType.CREDIT_SCHEDULE, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CreditPaymentShedule.xml"),
                CreditScheduleResponseImpl.class));
        commonResponseMap.put(DemoDataType.CREDIT_HISTORY, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/CreditArcPayments.xml"),
                CreditHistoryResponseImpl.class));
        // CARD gets its own parse of the card list, separate from the one stored under
        // PRIVATE_CARD.
        commonResponseMap.put(DemoDataType.CARD, loadCardList());

        // Card histories keyed by card number; as with accounts, the provided response's map is
        // filled in place.
        CardOperationMapResponse cardOperationMapResponse = cardOperationMapFactory.get();
        cardOperationMapResponse.getResponseMap().put("4790407003034595", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardOperations_4790407003034595.xml"),
                CardOperationResponseImpl.class));
        cardOperationMapResponse.getResponseMap().put("4790407003034769", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardOperations_4790407003034769.xml"),
                CardOperationResponseImpl.class));
        cardOperationMapResponse.getResponseMap().put("4790407003216135", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardOperations_4790407003216135.xml"),
                CardOperationResponseImpl.class));
        cardOperationMapResponse.getResponseMap().put("4790427040424229", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardOperations_4790427040424229.xml"),
                CardOperationResponseImpl.class));
        cardOperationMapResponse.getResponseMap().put("4790427040424799", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardOperations_4790427040424799.xml"),
                CardOperationResponseImpl.class));
        commonResponseMap.put(DemoDataType.CARD_OPERATION, cardOperationMapResponse);

        commonResponseMap.put(DemoDataType.CARD_LIMIT_UKRCARD, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/RefreshCardLimitForUkrCard.xml"),
                RefreshCardLimitForUkrCardResponseImpl.class));
        commonResponseMap.put(DemoDataType.CARD_TEMPORARY_LIMIT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/GetTemporaryCardLimit.xml"),
                GetTemporaryCardLimitsResponseImpl.class));
        commonResponseMap.put(DemoDataType.CARD_LIMIT_TERM, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/GetTemporaryLimitsTerms.xml"),
                GetLimitTermsResponseImpl.class));
        commonResponseMap.put(DemoDataType.CARD_PICTURE_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CardPictureList.xml"),
                CardPictureListResponseImpl.class));

        // The account resource is parsed as card accounts and passed, together with a fresh parse
        // of the card list, to CardRepository.mergeCardsIntoAccounts before it is stored under
        // CARD_ACCOUNT.
        CardAccountListResponse cardAccountListResponse = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/AccountListFull" +
                        ".xml"), CardAccountListResponseImpl.class);
        CardRepository.mergeCardsIntoAccounts(cardAccountListResponse, loadCardList());
        commonResponseMap.put(DemoDataType.CARD_ACCOUNT, cardAccountListResponse);
        commonResponseMap.put(DemoDataType.CURRENCY_RATE, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyRates.xml"),
                CurrencyRateListResponseImpl.class));
        commonResponseMap.put(DemoDataType.EXCHANGE_CURRENCY_RATE_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/ExchangeCurrencyRateList.xml"),
                GetExchangeCurrencyRateResponse.class));
        commonResponseMap.put(DemoDataType.EXCHANGE_BUY_LIMIT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/ExchangeBuyLimit.xml"),
                GetLimitCurrBuyResponse.class));
        commonResponseMap.put(DemoDataType.CURRENCY_RATES_CARD, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyRatesCard.xml"),
                CurrencyRateListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CURRENCY_RATES_CARD_OTHER, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyRatesCardOther.xml"),
                CurrencyRateListResponseImpl.class));
        commonResponseMap.put(DemoDataType.TEMPLATE_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/SelectTemplateList.xml"),
                SelectTemplateListResponseImpl.class));
        commonResponseMap.put(DemoDataType.UPBS_TEMPLATE_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/SelectUpbsTemplateList.xml"),
                SelectUpbsTemplateListResponseImpl.class));

        // The biller list is not stored as parsed. Its entries go through UpbsConverter into
        // region DTOs, which fill the provided region-group response together with the parsed
        // default region id, and that response is stored under UPBS_BILLER.
        BillerListResponse billerListResponse = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsBillerList.xml"),
                BillerListResponseImpl.class);
        List<RegionDTO> regions = UpbsConverter.convertUpbsBeansToRegionDtoList(billerListResponse.getList());
        SelectFullRegionGroupBillerDataResponse regionGroupBillerDataResponse = regionGroupFactory.get();
        regionGroupBillerDataResponse.setRegionDTOs(regions);
        regionGroupBillerDataResponse.setDefaultRegionId(billerListResponse.getDefaultRegionId());
        commonResponseMap.put(DemoDataType.UPBS_BILLER, regionGroupBillerDataResponse);
        commonResponseMap.put(DemoDataType.UPBS_PAYMENT_FEE, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsPaymentFee.xml"),
                UpbsGetPaymentFeeResponseImpl.class));
        commonResponseMap.put(DemoDataType.UPBS_LATEST_PAYMENT_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/UPBSPaymentList.xml"),
                UpbsPaymentListResponseImpl.class));
        commonResponseMap.put(DemoDataType.UPBS_REGION_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsRegionList.xml"),
                UpbsRegionListResponseImpl.class));
        commonResponseMap.put(DemoDataType.UPBS_BILLER_LIST_BY_REGION, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsBillerSnapShotListByRegion.xml"),
                UpbsBillerListByRegionResponseImpl.class));
        commonResponseMap.put(DemoDataType.CURRENCY_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyList.xml"),
                CatalogCurrencyListResponseImpl.class));

        commonResponseMap.put(DemoDataType.AVAILABLE_BALANCES, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/AvailableBalances.xml"),
                AvailableBalancesResponseImpl.class));
        // The inbox keeps only messages whose direction equals the admin-to-client or
        // bank-to-client direction; a message with any other or a null direction is left out. The
        // filtered list holds the same MessageDTO objects as the cached list, so a change to a
        // message shows in both.
        final MessageListResponse messageListInbox = getMessageList();
        final MessageListResponseImpl messageListInboxResponse = new MessageListResponseImpl();
        List<MessageDTO> messageListInboxResponseList = new ArrayList<>();
        for (MessageDTO messageDTO : (List<MessageDTO>) messageListInbox.getList()) {
            if (MessageDirection.IFOBS_ADMIN_TO_CLIENT.getDirection().equals(messageDTO.getMessageDirection())
                    || MessageDirection.BANK_TO_CLIENT.getDirection().equals(messageDTO.getMessageDirection())) {
                messageListInboxResponseList.add(messageDTO);
            }
        }
        // The offset is fixed at 1 and the count is the filtered size: a cached list of five
        // messages with three incoming gives a count of 3 here.
        messageListInboxResponse.setOffset(1);
        messageListInboxResponse.setCount(messageListInboxResponseList.size());
        messageListInboxResponse.setList(messageListInboxResponseList);
        commonResponseMap.put(DemoDataType.MESSAGE_INBOX, messageListInboxResponse);


        // getMessageList returns the same cached object again, so the outbox is filtered from the
        // same list as the inbox and keeps only the client-to-bank direction.
        final MessageListResponse messageListOutbox = getMessageList();
        final MessageListResponseImpl messageListOutboxResponse = new MessageListResponseImpl();
        List<MessageDTO> messageListOutboxResponseList = new ArrayList<>();
        for (MessageDTO messageDTO : (List<MessageDTO>) messageListOutbox.getList()) {
            if (MessageDirection.CLIENT_TO_BANK.getDirection().equals(messageDTO.getMessageDirection())) {
                messageListOutboxResponseList.add(messageDTO);
            }
        }
        messageListOutboxResponse.setOffset(1);
        messageListOutboxResponse.setCount(messageListOutboxResponseList.size());
        messageListOutboxResponse.setList(messageListOutboxResponseList);
        commonResponseMap.put(DemoDataType.MESSAGE_OUTBOX, messageListOutboxResponse);

        // Parsed on the first call only; later calls store the same object, unlike the document
        // lists below, which are parsed again on each call.
        if(cachedPushNotificationList == null) {
            cachedPushNotificationList = resultHandler.fromXml(resultHandler.readResource(
                    "ua/com/cs/ifobs/mobile/service/demoUser/PushNotificationList.xml"),
                    PushNotificationListResponseImpl.class);
        }
        commonResponseMap.put(DemoDataType.PUSH_LIST, cachedPushNotificationList);

        // Each document category reads its own resource and is parsed into its own response class,
        // so the types in this map differ by key.
        commonResponseMap.put(DemoDataType.NATIONAL_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_15.xml"),
                NationalDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.CURRENCY_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_44.xml"),
                CurrencyDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.SWIFT_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_18.xml"),
                SwiftDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.PURCHASE_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_20.xml"),
                PurchaseDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.SELLING_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_22.xml"),
                SellingDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.ARCHIVE_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_3.xml"),
                ArchiveDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.CONVERSION_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcessCommon_32.xml"),
                ConversionDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.INDIVIDUAL_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/DocumentsInProcess.xml"),
                IndividualDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.EXCHANGE_ORDER_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/ExchangeOrderList.xml"),
                CurrencyExchangeDocumentListResponse.class));
        commonResponseMap.put(DemoDataType.CONVERSION_PAIR_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyExchangePairsList.xml"),
                GetCurrencyExchangePairsResponse.class));

        commonResponseMap.put(DemoDataType.CURRENCY_EXCHANGE_DOCUMENT, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/GetCurrencyExchangeOrderList.xml"),
                CurrencyExchangeListResponse.class));
        commonResponseMap.put(DemoDataType.CONTRAGENT_LIST, resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/ContragentList.xml"),
                ContragentListResponseImpl.class));

        // Built in code rather than parsed: one list of three currency codes is passed to all
        // three setters.
        SelectAvailableCurrencyListResponse availableCurrencyListResponse =
                availableCurrencyListFactory.get();
        List<String> availableCurrencyListCodes = new ArrayList<>();
        availableCurrencyListCodes.add("USD");
        availableCurrencyListCodes.add("EUR");
        availableCurrencyListCodes.add("UAH");

        availableCurrencyListResponse.setAccountCurrencyList(availableCurrencyListCodes);
        availableCurrencyListResponse.setCardsCurrencyList(availableCurrencyListCodes);
        availableCurrencyListResponse.setFullAccessCurrencyList(availableCurrencyListCodes);
        commonResponseMap.put(DemoDataType.AVAILABLE_CURRENCY, availableCurrencyListResponse);
        commonResponseMap.put(DemoDataType.GET_USER_ALARMED_OBJECTS_COUNT, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/GetUserAlarmedObjectsCount.xml"),
                GetUserAlarmedObjectsCountResponseImpl.class));
        commonResponseMap.put(DemoDataType.SEARCH_CORRESPONDENT_BY_KEYPHRASE, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CorrespondentListByKeyphrase.xml"),
                SearchCorrespondentByKeyphraseResponse.class));
        commonResponseMap.put(DemoDataType.CATALOG_CORRESPONDENT, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CorrespondentList.xml"),
                CatalogCorrespondentListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CATALOG_DETAILS_OF_PAYMENT_NATIONAL, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/DetailsOfPaymentList.xml"),
                CatalogDetailsOfPaymentNationalCurrencyListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CATALOG_DETAILS_OF_PAYMENT_FOREIGN, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/FxDetailsOfPaymentList.xml"),
                CatalogDetailsOfPaymentForeignCurrencyListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CATALOG_SWIFT_BANK, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/SwiftBankList.xml"),
                CatalogSwiftBankListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CATALOG_BANK, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/BankList.xml"),
                SelectBranchListResponseImpl.class));

        commonResponseMap.put(DemoDataType.CATALOG_PAYMENT_TYPE, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/PaymentTypeList.xml"),
                SelectPaymentTypeListResponse.class));
        commonResponseMap.put(DemoDataType.CATALOG_CORRESPONDENT_SWIFT, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/SwiftCorrespondentList.xml"),
                CatalogSwiftListResponseImpl.class));

        commonResponseMap.put(DemoDataType.CATALOG_CURRENCY_OPERATION, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CurrencyOperationList.xml"),
                CatalogCurrencyOperationListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CATALOG_COUNTRY, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CountriesList.xml"),
                CatalogCountryListResponseImpl.class));
        commonResponseMap.put(DemoDataType.FOUNDATION_LIST, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/FoundationList.xml"),
                CatalogFoundationListResponseImpl.class));
        commonResponseMap.put(DemoDataType.CARD_CORRESPONDENT_LIST, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/CardCorrList.xml"),
                GetCorrespondentCardListResponse.class));
        commonResponseMap.put(DemoDataType.PAYMENT_CONTACTS, resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/TopUpPhoneTemplates.xml"),
                TopUpPhoneTemplatesResponse.class));

        // Both card-linking responses are built in code: the state response reports not linked,
        // and the add response keeps its default fields.
        CheckCardMasterpassStateResponse checkCardMasterpassStateResponse = new CheckCardMasterpassStateResponse();
        checkCardMasterpassStateResponse.setMasterpassLinked(false);
        commonResponseMap.put(DemoDataType.CHECK_CARD_MASTERPASS_STATE, checkCardMasterpassStateResponse);
        commonResponseMap.put(DemoDataType.ADD_CARD_TO_MASTERPASS, new AddCardToMasterpassResponse());
        commonResponseMap.put(DemoDataType.CONTRACT_PURPOSE_LIST, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/ContractPurpose.xml"),
                CatalogContractPurposeListResponseImpl.class));
        commonResponseMap.put(DemoDataType.TRANSFER_TYPE_GROUP_LIST, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/TransferTypeGroupList.xml"),
                TransferTypeGroupListResponse.class));
        commonResponseMap.put(DemoDataType.RC_BANK_LIST, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/RcBankList.xml"),
                CatalogRcBankListResponseImpl.class));
        commonResponseMap.put(DemoDataType.COMMODITY_GROUP_LIST, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/CommodityGroupList.xml"),
                CatalogCommodityGroupListResponseImpl.class));

        commonResponseMap.put(DemoDataType.ECONOMIC_ACTIVITY_LIST, resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/BusinessTypeList.xml"),
                CatalogEconomicActivityListResponseImpl.class));
        commonResponseMap.put(DemoDataType.BANK_NEWS, loadBankNews());
        // Markers parsed from the POI resource are turned one by one into POIs from poiFactory,
        // each with its list index as id, so the first marker gets id 0 and the fifth gets id 4.
        final MarkerListResponse markerListObject = markerListFactory.get();
        final MarkerListDTO markers = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/poi.xml"), MarkerListDTOImpl.class);
        List<PoiDTO> poiList = new ArrayList<>();
        for (int i = 0; i < markers.getMarkerList().size(); i++) {
            final PoiDTO poi = poiFactory.get();
            final MarkerDTO marker = (MarkerDTO) markers.getMarkerList().get(i);
            poi.setId(BigDecimal.valueOf(i));
            // Coordinates are converted through doubleValue and BigDecimal.valueOf, which uses the
            // double's shortest decimal text, so a latitude of 50.45 becomes the BigDecimal 50.45
            // rather than the long binary expansion that new BigDecimal(double) would give.
            poi.setLat(BigDecimal.valueOf(marker.getLatitude().doubleValue()));
            poi.setLng(BigDecimal.valueOf(marker.getLongitude().doubleValue()));
            // The marker's type text is mapped through PoiType.getFromXMLType, and the own flag is
            // true only for "1".
            poi.setType(PoiType.getFromXMLType(marker.getType()));
            poi.setIsDeleted(BigDecimal.ZERO);
            poi.setDesc(marker.getDesc());
            poi.setDescript(marker.getDescript());
            poi.setAddress(marker.getAddress());
            poi.setName(marker.getName());
            poi.setOwn("1".equals(marker.getOwn()));
            poi.setIsMarker(true);
            // The raw XML is written last, after every other field is set, so it reflects the
            // whole POI; moved up, it would leave out the fields set after it.
            poi.setRawData(resultHandler.objectToXml(poi));
            poiList.add(poi);
        }
        // The POI version is fixed at -1, and the list set next holds one POI for each parsed
        // marker.
        markerListObject.setPoiVersion(new BigDecimal(-1));
        markerListObject.setPoiList(poiList);

        CityListDTOImpl cityDTOList = resultHandler.fromXml(resultHandler.readResource(
                "ua/com/cs/ifobs/mobile/service/demoUser/cities.xml"),
                CityListDTOImpl.class);
        final List<CityDTO> cities = cityDTOList.getCityList();
        // Each city gets its XML form as raw data, written by a new Simple XML Persister built
        // with an annotation strategy and a new registry matcher. Any failure is logged, and that
        // city gets an empty string, so one bad city stops neither the loop nor the method.
        for (CityDTO city : cities) {
            String xml;
            try {
                RegistryMatcher createMatcher = new RegistryMatcher();
                AnnotationStrategy annotationStrategy = new AnnotationStrategy();
                Persister simplePersister = new Persister(annotationStrategy, createMatcher);
                StringWriter writer = new StringWriter();
                simplePersister.write(city, writer);
                xml = writer.getBuffer().toString();
            } catch (Exception e) {
                log.error("beanToRawXML", e);
                xml = "";
            }
            city.setRawData(xml);
        }
        // The cities list is the one parsed above, now carrying raw data, and is stored on the
        // marker response next to the POIs.
        markerListObject.setCityList(cities);
        commonResponseMap.put(DemoDataType.MARKER_LIST, markerListObject);

        // Biller details are keyed by the same text that names each details resource. The raw Map
        // type means the compiler does not check the value type, so a reader must cast what it
        // gets back; setResponseMap installs the whole map instead of filling an existing one.
        UpbsBillerDetailsMapResponse upbsBillerDetailsMapResponse = upbsBillerDetailsMapFactory.get();
        Map responseMap = new HashMap<>();
        responseMap.put("176", resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/UpbsBillerDetails_176.xml"),
                UpbsBillerDetailsResponseImpl.class));
        responseMap.put("181", resultHandler.fromXml(resultHandler.readResource(
                        "ua/com/cs/ifobs/mobile/service/demoUser/UpbsBillerDetails_181.xml"),
                UpbsBillerDetailsResponseImpl.class));
        upbsBillerDetailsMapResponse.setResponseMap(responseMap);
        commonResponseMap.put(DemoDataType.UPBS_BILLER_DETAILS, upbsBillerDetailsMapResponse);

        // Bills use the same keys and the same raw-map form as the biller details above.
        UpbsGetBillsMapResponse upbsBillsMapResponse = upbsGetBillsMapFactory.get();
        Map getBillsResponseMap = new HashMap<>();
        getBillsResponseMap.put("176", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsGetBills_176.xml"),
                UpbsGetBillsResponseImpl.class));
        getBillsResponseMap.put("181", resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/UpbsGetBills_181.xml"),
                UpbsGetBillsResponseImpl.class));
        upbsBillsMapResponse.setResponseMap(getBillsResponseMap);
        commonResponseMap.put(DemoDataType.UPBS_GET_BILLS, upbsBillsMapResponse);

        // The card operation log starts with an empty map, so any lookup in it finds nothing.
        CardOperationLogMapResponse cardOperationLogMapResponse = cardOperationLogMapFactory.get();
        cardOperationLogMapResponse.setResponseMap(new HashMap<>());
        commonResponseMap.put(DemoDataType.CARD_OPERATIONS_LOG, cardOperationLogMapResponse);
        AbstractListResponse photoPaymentOrderListResponse = resultHandler.fromXml(resultHandler
                        .readResource(
                                "ua/com/cs/ifobs/mobile/service/demoUser/"
                                        + "PhotoPaymentOrderList.xml"),
                PhotoOrderListResponse.class);
        photoPaymentOrderListResponse.setOffset(photoPaymentOrderListResponse.getOffset());
        commonResponseMap.put(DemoDataType.PHOTO_ORDER_LIST, photoPaymentOrderListResponse);

        return commonResponseMap;

    }

    /**
     * Parses the message resource on the first call and returns the same object after that;
     * getDemoDataTypes depends on this to filter the inbox and the outbox from one list.
     */
    public MessageListResponse getMessageList() {
        if (cachedMessageList == null) {
            cachedMessageList = resultHandler.fromXml(resultHandler.readResource(
                    "ua/com/cs/ifobs/mobile/service/demoUser/MessageList.xml"),
                    MessageListResponseImpl.class);
        }
        return cachedMessageList;
    }
}
