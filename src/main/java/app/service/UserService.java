/*
 * Declares one contract for the user-level operations of the mobile back end: login and session
 * handling, login and password recovery, login, password and settings changes, avatars, callbacks,
 * phone top-up templates and demo data. Most methods take a request object together with the User
 * that login returns, so they act for an already signed-in user. A smaller group takes only a
 * request, a login string or nothing, so it can be called before any User exists. Results come
 * back as typed response objects, and a few methods return void.
 */
package app.service;

import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsResponse;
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
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.WsClientInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.GetCommonSystemSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestSendOtpResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.PushCryptedKeyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.CallbackOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangeUserWebSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.GetUserLoginInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.RefusePasswordChangeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateTurnOffFavoriteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplatesResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.DemoDataType;

/**
 * Methods that act for a signed-in user take the User as their last parameter; calls that have no
 * user yet leave it out, and new methods keep this split.
 */
public interface UserService {
    ChangeLoginModeResponse changeLoginMode(ChangeLoginModeRequest request, User user);

    /**
     * Needs no request body; everything it acts on is identified by the User alone.
     */
    RefusePasswordChangeResponse refusePasswordChange(User user);
    /**
     * Builds the User object that every session-bound method here expects from raw credentials.
     * Besides login and password it receives the app version id, a WsClientInfoDTO and a
     * wsSessionId, so all of these are available to the implementation when it builds that User.
     */
    User login(String login, String password, String appVersionId, WsClientInfoDTO wsClientInfoDTO, String wsSessionId);

    /**
     * Takes only a login string and no User, so it can be called before authentication.
     */
    GetUserLoginInfoResponse getUserLoginInfo(String login);
    AvailableBalancesResponse getAvailableBalances(AvailableBalancesRequest request, User user);
    CertificateBankRequestSendOtpResponse sendCertificateBankOtp(User user);
    /**
     * Takes no arguments, so nothing the caller passes can change the settings it returns.
     */
    GetCommonSystemSettingsResponse getCommonSystemSettings();
    ChangeLoginResponse changeLogin(ChangeLoginRequest request, User user);
    LockUserResponse lockUser(LockUserRequest request, User user);
    /**
     * Returns void, so a failure can only reach the caller as an exception.
     */
    void endSession(User user);
    GetUserEmailResponse getUserEmail(User user);
    /**
     * Needs no User and is named as a pair with confirmRemindLoginByPhone below, which takes its
     * own confirm request type.
     */
    EmptyResponse remindLoginByPhone(RemindLoginByPhoneRequest request);
    ChangeUserWebSettingsResponse changeUserWebSettings(ChangeUserWebSettingsRequest request, User user);
    UserSetAccountAndDealNameResponse setAccountAndDealName(UserSetAccountAndDealNameRequest request, User user);

    /**
     * Returns void; isCallbackAvailable further down is a separate call with its own request and
     * response.
     */
    void orderCallback(CallbackOrderRequest callbackOrderRequest, User user);

    ChangePasswordResponse changePassword(ChangePasswordRequest request, User user);

    /**
     * Groups demo responses first by DemoDataType and then by the request they answer, so a lookup
     * is getDemoData().get(type).get(request) and yields that request's CommonResponse. The inner
     * lookup depends on CommonRequest's equals and hashCode.
     */
    Map<DemoDataType, Map<CommonRequest, CommonResponse>> getDemoData();

    GetAvatarResponse getAvatar(GetAvatarRequest request, User user);
    EmptyResponse pushCryptedKey(PushCryptedKeyRequest request, User user);
    /**
     * Needs a signed-in User, unlike getAuthTypeByRequest below, which returns the same response
     * type.
     */
    UserGetAuthTypeResponse getAuthType(User user);
    /**
     * The delete and turn-off-favorite calls below each take their own request type and return
     * EmptyResponse.
     */
    TopUpPhoneTemplatesResponse getTopUpPhoneTemplates(User user);
    EmptyResponse deleteTopUpPhoneTemplate(TopUpPhoneTemplateDeleteRequest request, User user);
    EmptyResponse turnOffTopUpPhoneTemplateFavorite(TopUpPhoneTemplateTurnOffFavoriteRequest request, User user);
    EmptyResponse confirmRemindLoginByPhone(RemindLoginByPhoneConfirmRequest request);
    UploadAvatarResponse uploadAvatar(UploadAvatarRequest request, User user);
    /**
     * Takes only the User and returns void, so its effect is not visible in any return value.
     */
    void refreshUserSettings(User user);
    /**
     * Reads web settings with a UserWebSettingsRequest; changeUserWebSettings above uses different
     * request and response types.
     */
    UserWebSettingsResponse getUserWebSettings2(UserWebSettingsRequest request, User user);
    /**
     * Needs no User and is named as a pair with confirmResetPasswordByLogin, which takes a
     * separate confirm request.
     */
    EmptyResponse resetPasswordByLogin(ResetPasswordByLoginRequest request);
    ChangeUserTransportSettingsResponse changeUserTransportSettings(ChangeUserTransportSettingsRequest request, User user);

    /**
     * Unlike getDemoData, maps each DemoDataType to a single CommonResponse rather than to a map
     * of request-response pairs.
     */
    Map<DemoDataType, CommonResponse> getDemoDataTypes();
    EmptyResponse simplifyUserEnter(SimplifyUserEnterRequest request, User user);
    IsCallbackAvailableResponse isCallbackAvailable(IsCallbackAvailableRequest request, User user);
    UsefulLinksResponse getUsefulLinks(UsefulLinksRequest request, User user);
    /**
     * Takes a UserGetAuthTypeRequest instead of a User, so it can be called without a signed-in
     * user.
     */
    UserGetAuthTypeResponse getAuthTypeByRequest(UserGetAuthTypeRequest request);
    EmptyResponse confirmResetPasswordByLogin(ResetPasswordByLoginConfirmRequest request);

    /**
     * Has no parameters, so the User it returns must come from state the implementation holds, not
     * from the caller.
     */
    User getCurrentUser();
}
