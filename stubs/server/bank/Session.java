// Part of the bank server stand-in (see BankServer): the service methods of session -
// remind login, reset and change password, change login, login mode, simplified entry, locking
// one's own access and ending the session on a push.
package bank;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.RemindLoginByPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SimplifyUserEnterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.GetUserLoginInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.RefusePasswordChangeResponse;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

final class Session {

    public static final String CHANGE_LOGIN = "CHANGE_LOGIN";

    /** The login changes waiting for their confirmation code: document id -> new login. */
    private final Map<String, String> loginChanges = new ConcurrentHashMap<>();
    /** The logins the bank told by SMS after a confirmed reminder, by phone. */
    public final Map<String, String> remindedLogins = new ConcurrentHashMap<>();
    private final Bank bank;

    private Session(Bank bank) {
        this.bank = bank;
    }

    static void install(Bank bank) {
        Session session = new Session(bank);
        bank.serve("RemindLoginByPhone", session::remindLogin);
        bank.serve("RemindLoginByPhoneConfirm", session::confirmRemindLogin);
        bank.serve("ResetPasswordByLoginInit", session::resetPassword);
        bank.serve("ResetPasswordByLoginConfirm", session::confirmResetPassword);
        bank.serve("ChangePassword", session::changePassword);
        bank.serve("RefusePasswordChange", session::refusePasswordChange);
        bank.serve("ChangeLogin", session::changeLogin);
        bank.serve("UserDocActionConfirm", call -> CHANGE_LOGIN.equals(call.element("DocumentType")), session::confirmLoginChange);
        bank.serve("GetUserLoginInfo", session::loginInfo);
        bank.serve("ChangeLoginMode", session::changeLoginMode);
        bank.serve("SimplifyUserEnter", session::simplifyUserEnter);
        bank.serve("BlockUser", session::lockUser);
        bank.serve("PushDeviceConfirm", session::endSession);
    }

    private Bank.Customer byPhone(String phone) {
        for (Bank.Customer customer : bank.customers.values()) {
            if (customer.phone.equals(phone)) {
                return customer;
            }
        }
        throw new Bank.Refusal("UNKNOWN_PHONE", "No user has the phone " + phone);
    }

    private Bank.Customer byLogin(String login) {
        for (Bank.Customer customer : bank.customers.values()) {
            if (customer.login.equalsIgnoreCase(String.valueOf(login))) {
                return customer;
            }
        }
        throw new Bank.Refusal("UNKNOWN_LOGIN", "No user has the login " + login);
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private Bank.Customer loggedIn(Bank.Call call) {
        return bank.customer(call);
    }

    private EmptyResponse remindLogin(Bank.Call call) {
        bank.sendCode(byPhone(call.request(RemindLoginByPhoneRequest.class).phone));
        return new EmptyResponse();
    }

    private EmptyResponse confirmRemindLogin(Bank.Call call) {
        RemindLoginByPhoneConfirmRequest request = call.request(RemindLoginByPhoneConfirmRequest.class);
        Bank.Customer customer = byPhone(request.phone);
        bank.checkCode(customer, request.code);
        remindedLogins.put(customer.phone, customer.login);
        return new EmptyResponse();
    }

    private EmptyResponse resetPassword(Bank.Call call) {
        bank.sendCode(byLogin(call.request(ResetPasswordByLoginRequest.class).login));
        return new EmptyResponse();
    }

    /** The new password comes hashed, as logins send it. */
    private EmptyResponse confirmResetPassword(Bank.Call call) {
        ResetPasswordByLoginConfirmRequest request = call.request(ResetPasswordByLoginConfirmRequest.class);
        Bank.Customer customer = byLogin(request.login);
        if (empty(request.newPassword)) {
            throw new Bank.Refusal("NEW_PASSWORD_IS_EMPTY", "The new password is empty");
        }
        bank.checkCode(customer, request.code);
        customer.passwordHash = request.newPassword;
        customer.passwordExpiresIn = null;
        return new EmptyResponse();
    }

    /** The bank checks the current password itself and keeps the new one's hash. */
    private ChangePasswordResponseImpl changePassword(Bank.Call call) {
        Bank.Customer customer = loggedIn(call);
        ChangePasswordRequestImpl request = call.request(ChangePasswordRequestImpl.class);
        if (request.currentPassword != null && !customer.passwordHash.equals(IfobsSecurity.ifobshash(request.currentPassword))) {
            throw new Bank.Refusal("ENTERED_PASSWORD_NOT_MATCH_CURRENT", "The current password is wrong");
        }
        if (empty(request.newPassword)) {
            throw new Bank.Refusal("NEW_PASSWORD_IS_EMPTY", "The new password is empty");
        }
        customer.passwordHash = request.newPassword;
        customer.passwordExpiresIn = null;
        ChangePasswordResponseImpl response = new ChangePasswordResponseImpl();
        response.newPassword = request.newPassword;
        return response;
    }

    /** Only a due password change can be refused; the bank then stops asking for it. */
    private RefusePasswordChangeResponse refusePasswordChange(Bank.Call call) {
        Bank.Customer customer = loggedIn(call);
        if (customer.passwordExpiresIn == null) {
            throw new Bank.Refusal("PASSWORD_CHANGE_NOT_DUE", "No password change is due for " + customer.login);
        }
        customer.passwordExpiresIn = null;
        return new RefusePasswordChangeResponse();
    }

    /** A login change waits for the code the bank sends to the user's phone. */
    private ChangeLoginResponse changeLogin(Bank.Call call) {
        Bank.Customer customer = loggedIn(call);
        String newLogin = call.request(ChangeLoginRequest.class).newLogin;
        if (empty(newLogin)) {
            throw new Bank.Refusal("LOGIN_IS_EMPTY", "The new login is empty");
        }
        for (Bank.Customer other : bank.customers.values()) {
            if (other.login.equalsIgnoreCase(newLogin.trim())) {
                throw new Bank.Refusal("LOGIN_IS_TAKEN", "The login " + newLogin + " is taken");
            }
        }
        bank.sendCode(customer);
        ChangeLoginResponse response = new ChangeLoginResponse();
        response.documentId = customer.userId + "-" + (loginChanges.size() + 1);
        response.documentType = CHANGE_LOGIN;
        loginChanges.put(response.documentId, newLogin.trim());
        return response;
    }

    /** Confirms a login change with the code (or its hash): the user logs in under the new login from then on. */
    private UserDocActionConfirmResponse confirmLoginChange(Bank.Call call) {
        Bank.Customer customer = loggedIn(call);
        UserDocActionConfirmRequest request = call.request(UserDocActionConfirmRequest.class);
        String newLogin = loginChanges.get(String.valueOf(request.documentId));
        if (newLogin == null || !request.documentId.startsWith(customer.userId + "-")) {
            throw new Bank.Refusal("UNKNOWN_DOCUMENT", "No login change " + request.documentId + " waits for confirmation");
        }
        String sent = bank.sentCodes.get(customer.login);
        bank.checkCode(customer, sent != null && IfobsSecurity.ifobshash(sent).equals(request.codeHash) ? sent : request.codeHash);
        loginChanges.remove(request.documentId);
        bank.customers.remove(customer.login);
        customer.login = newLogin;
        bank.customers.put(newLogin, customer);
        return new UserDocActionConfirmResponse();
    }

    /** Asked before login, by login alone: whether the phone serves as login, and the phone masked. */
    private GetUserLoginInfoResponse loginInfo(Bank.Call call) {
        Bank.Customer customer = byLogin(call.login);
        GetUserLoginInfoResponse response = new GetUserLoginInfoResponse();
        response.phoneAsLogin = customer.phoneAsLogin;
        response.userPhoneMask = customer.phone.substring(0, 5) + "*****" + customer.phone.substring(customer.phone.length() - 2);
        return response;
    }

    private ChangeLoginModeResponse changeLoginMode(Bank.Call call) {
        loggedIn(call).phoneAsLogin = Boolean.TRUE.equals(call.request(ChangeLoginModeRequest.class).phoneAsLogin);
        return new ChangeLoginModeResponse();
    }

    private EmptyResponse simplifyUserEnter(Bank.Call call) {
        Boolean enabled = call.request(SimplifyUserEnterRequest.class).enabled;
        if (enabled == null) {
            throw new Bank.Refusal("EMPTY_FIELD", "Enabled is missing");
        }
        loggedIn(call).simplifiedEnter = enabled;
        return new EmptyResponse();
    }

    /** The user locks their own access: the session ends and logins are refused until the bank unlocks it. */
    private LockUserResponseImpl lockUser(Bank.Call call) {
        Bank.Customer customer = loggedIn(call);
        customer.locked = true;
        bank.sessions.values().removeIf(customer::equals);
        return new LockUserResponseImpl();
    }

    /** What the app calls when a push tells it to end the session: the bank closes it. */
    private EmptyResponse endSession(Bank.Call call) {
        loggedIn(call);
        bank.sessions.remove(call.sessionId);
        return new EmptyResponse();
    }
}
