/*
 * Holds the logged-in user, a local copy of that user's rights and a set of feature flags. The
 * accessors combine those flags with rights or system settings to answer capability questions.
 * setUser replaces the rights set and attaches to the user a client-info object describing the app
 * build and the device. Several accessors dereference user or unbox Boolean flags directly, so the
 * flags should be assigned and setUser called with a non-null user before they are used.
 */
package app.session;

import app.core.DialogUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.annotation.ActiveOperationAccess;
import ua.com.cs.ifobs.mobile.core.model.annotation.CanRemoveAttachmentsOnEdit;
import ua.com.cs.ifobs.mobile.core.model.annotation.CanRequestCallback;
import ua.com.cs.ifobs.mobile.core.model.annotation.CardAccess;
import ua.com.cs.ifobs.mobile.core.model.annotation.HasPushIsDefault;
import ua.com.cs.ifobs.mobile.core.model.annotation.IsPushEnable;
import ua.com.cs.ifobs.mobile.core.model.annotation.MenuHome;
import ua.com.cs.ifobs.mobile.core.model.annotation.PaymentInsideBankToCard;
import ua.com.cs.ifobs.mobile.core.model.annotation.PushRegistrationEveryLogin;
import ua.com.cs.ifobs.mobile.core.model.annotation.UpbsPaymentEnable;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.WsClientInfoDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.CommonSystemSettings;
import ua.com.cs.ifobs.mobile.core.model.enums.Right;

import org.slf4j.Logger;

/**
 * Current user session
 */
public class UserSession implements UserHolder {
    /**
     * Static, so a single logger is shared by every session instance.
     */
    public static Logger log = org.slf4j.LoggerFactory.getLogger(UserSession.class);

    public User user;
    /**
     * Starts empty, so hasRight returns false for every right until setUser supplies a user.
     */
    public Set<Right> rights = new HashSet<>();

    /**
     * The boxed flags stay null until they are assigned. Unboxing a null value in
     * isActiveOperation or canWorkWithCards throws NullPointerException.
     */
    @ActiveOperationAccess
    public Boolean activeOperation;

    @CardAccess
    public Boolean cardAccess;

    @IsPushEnable
    public Boolean pushEnabled;

    @PaymentInsideBankToCard
    public Boolean paymentInsideBankToCard;

    @HasPushIsDefault
    public Boolean pushIsDefault;

    /**
     * The primitive flags default to false until SessionProvider assigns them.
     */
    @UpbsPaymentEnable
    public boolean upbsPaymentEnabled = false;

    @MenuHome
    public boolean menuHome = false;

    @PushRegistrationEveryLogin
    public boolean pushRegistrationEveryLogin = false;

    @CanRequestCallback
    public boolean canRequestCallback = false;

    @CanRemoveAttachmentsOnEdit
    public boolean canRemoveAttachmentsOnEdit = false;

    public CommonSystemSettings systemSettings;


    public boolean isCallbackAllowed() {
        // The null check covers systemSettings, which SessionProvider never sets. Without settings
        // the result is false even when canRequestCallback is true.
        return canRequestCallback && systemSettings != null && systemSettings.getIsCallbackAvailable();
    }

    public boolean canWorkWithCards() {
        // The card flag is checked first, so a null cardAccess throws NullPointerException before
        // the rights set is consulted.
        return cardAccess && rights.contains(Right.CAN_WORK_WITH_CARDS);
    }

    /**
     * Check if current user has Right assigned
     *
     * @param right - Right
     * @return true - user has current right, false - otherwise
     */
    public boolean hasRight(Right right) {
        return rights.contains(right);
    }

    public String getBranchId() {
        // There is no null check here, unlike isDemoUser, so a session whose user is null throws.
        return user.getBranchId();
    }

    public boolean isDemoUser() {
        return user != null && user.getIsDemo();
    }

    /**
     * Any exception, including one from a null user or a null login, is logged and turned into an
     * empty string. For example, the login "abc" becomes "ABC".
     */
    public String getLoginUpperCase() {
        try {
            return user.getLogin().toUpperCase();
        } catch (Exception e) {
            log.error("AndroidCurrentUserException", e);
            return "";
        }
    }

    public String getUserId() {
        // Failures fall back to an empty string in the same way as getLoginUpperCase.
        try {
            return user.getUserId();
        } catch (Exception e) {
            log.error("AndroidCurrentUserException", e);
            return "";
        }
    }

    @Override
    public User getUser() {
        return user;
    }

    public final boolean canSignDocuments() {
        // SMS and OTP signing also require an active operation
        return rights.contains(Right.CAN_SIGN_WITH_SMS) && isActiveOperation() ||
                rights.contains(Right.CAN_WORK_WITH_OTP) && isActiveOperation() ||
                rights.contains(Right.CAN_FIRST_SIGN) || rights.contains(Right.CAN_SECOND_SIGN) ||
                rights.contains(Right.CAN_TWO_SIGN);
    }

    public final boolean isActiveOperation() {
        return activeOperation;
    }

    @Override
    public void setUser(User user) {
        this.user = user;

        // The set is cleared first so rights from a previous user do not carry over. A null user
        // leaves the set empty.
        rights.clear();
        if (user != null) {
            rights.addAll(user.getRights());

            // A new client-info object is built on every call and attached to the given user,
            // which mutates that User.
            WsClientInfoDTOImpl wsClientInfoDTO = new WsClientInfoDTOImpl();
            wsClientInfoDTO.setApnToken("");
            // Stays "0" if the package lookup fails. The error is logged and setup continues.
            String clientVersion = "0";
            try {
                Context context = IfobsApplication.appContext;
                clientVersion = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
            } catch (Exception e) {
                log.error("AndroidCurrentUserException", e);
            }
            wsClientInfoDTO.setClientVersion(clientVersion);
            wsClientInfoDTO.setDeviceInfo(android.os.Build.MODEL);
            wsClientInfoDTO.setClientName("ifobsMobile");
            wsClientInfoDTO.setClientGlobalName("ANDROID");
            wsClientInfoDTO.setClientLocale(IfobsApplication.getLocale());
            // Device type "phone" maps to "0", and any other type maps to "1".
            wsClientInfoDTO.setClientType("phone".equals(DialogUtils.getDeviceType()) ? "0" : "1");
            // The numeric SDK level is sent as text, for example 33 becomes "33".
            wsClientInfoDTO.setSystemVersion("" + android.os.Build.VERSION.SDK_INT);

            user.setWsClientInfoDTO(wsClientInfoDTO);
        }

    }
}
