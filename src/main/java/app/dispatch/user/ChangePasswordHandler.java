/*
 * Checks a password change request against the current user's stored hash and the bank's password
 * rules. If every check passes, it hashes the new password, sends the change through UserService,
 * saves the hash for the login, updates the held user and posts a UserIdEvent. handle runs the
 * checks in a fixed order and throws a PasswordException at the first rule that fails, so the
 * earliest failing rule decides the error code the client sees. The four phone suffix fields are
 * written inside handle and read by isPasswordFitsPersonalRules, so that method relies on handle
 * having set them first. PasswordCheckCode turns the integer from IfobsSecurity.isComplexPassword
 * into named cases.
 */
package app.dispatch.user;

import app.dispatch.base.BaseActionHandler;
import app.event.UserIdEvent;
import app.fingerprint.SecretProvider;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.exception.PasswordException;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponse;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePasswordAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ChangePasswordResult;

public class ChangePasswordHandler extends BaseActionHandler {

    /**
     * Used only to log a birth date that does not parse as dd.MM.yyyy.
     */
    public org.slf4j.Logger logger2 = org.slf4j.LoggerFactory.getLogger(ChangePasswordHandler.class);

    public org.greenrobot.eventbus.EventBus eventBus;

    /**
     * Receives the new password hash, keyed by login, once UserService has accepted the change.
     */
    public SecretProvider credentialStore;

    /**
     * Each suffix field holds the last six digits of a phone with dashes removed, or null when
     * fewer than six digits remain. handle sets them and isPasswordFitsPersonalRules reads them,
     * and they live on the handler instance.
     */
    public String homePhoneSuffix;

    public String workPhoneSuffix;

    public String preferredPhoneSuffix;

    public String mobilePhoneSuffix;

    public UserService userService;

    /**
     * Binds this handler to ChangePasswordAction through the base class.
     */
    public ChangePasswordHandler() {
        super(ChangePasswordAction.class);
    }

    @Override
    public Result handle(
                    Action action, ExecutionContext executionContext) {
        ChangePasswordRequest request = ((ChangePasswordAction) action).getRequest();
        // The user's stored password is a hash, so plain inputs below are hashed with
        // IfobsSecurity.ifobshash before they are compared with it.
        User user = currentUser();

        //Check for existence of old password
        boolean isOldNeeded = request.needCurrentPass();
        // These three strings are dereferenced below with no null check, so the request must carry
        // non-null values, even if they are empty.
        String currentPasswordInput = request.getCurrentPassword();
        String newPasswordInput = request.getNewPassword();
        String passwordConfirmationInput = request.getRepeatPassword();
        // current password entered?
        if (isOldNeeded && (currentPasswordInput.isEmpty())) {
            throw new PasswordException(ServerException.ErrorCode.CURRENT_PASSWORD_IS_EMPTY);
        }
        // current password correct?
        if (isOldNeeded) {
            String password = user.getPassword();
            // The stored value and the hashed input must use the same ifobshash form for equals to
            // succeed.
            String currentPassword = ua.com.cs.ifobs.mobile.core.security.IfobsSecurity.ifobshash(currentPasswordInput);
            if (!(password.equals(currentPassword))) {
                throw new PasswordException(ServerException.ErrorCode.ENTERED_PASSWORD_NOT_MATCH_CURRENT);
            }
        }
        //new password entered?
        if (newPasswordInput.isEmpty()) {
            throw new PasswordException(ServerException.ErrorCode.NEW_PASSWORD_IS_EMPTY);
        }
        // was new password different from old one?
        if (isOldNeeded) {
            if (newPasswordInput.equals(currentPasswordInput)) {
                throw new PasswordException(ServerException.ErrorCode
                        .CURRENT_AND_NEW_PASSWORDS_EQUAL);
            }
        } else {
            if (user.getPassword().equals(IfobsSecurity.ifobshash(newPasswordInput))) {
                throw new PasswordException(ServerException.ErrorCode
                        .CURRENT_AND_NEW_PASSWORDS_EQUAL);
            }
        }
        // Either bound may be null, and then that side is not checked; both values still go into
        // the exception. Example: min 8 and new password "abc123" (length 6) gives 8.compareTo(6)
        // > 0, which throws the MIN error.
        Integer minLength = user.getMinPasswordLength();
        Integer maxLength = user.getMaxPasswordLength();
        // is password length incorrect: less than allowed min length?
        if (minLength != null) {
            if (minLength.compareTo(newPasswordInput.length()) > 0) {
                throw new PasswordException(ServerException.ErrorCode.INCORRECT_PASSWORD_LENGTH_MIN,
                        minLength, maxLength);
            }
        }
        //was password length incorrect: bigger than allowed maxLength?
        if (maxLength != null) {
            if (maxLength.compareTo(newPasswordInput.length()) < 0) {
                throw new PasswordException(ServerException.ErrorCode.INCORRECT_PASSWORD_LENGTH_MAX,
                        minLength, maxLength);
            }
        }
        // check for complex password level if needed to
        if (user.isComplexPasswRules()) {
            // Use password level from the request if set else current user password level,
            // and get integer coding of such level
            final int passwordLevelCode = (null != request.getPasswordLevel() ? request.getPasswordLevel()
                    : user.getPasswRulesLevel()).getLevel();

            final int complexPasswordCheckResult = ua.com.cs.ifobs.mobile.core.security.IfobsSecurity.isComplexPassword(newPasswordInput, passwordLevelCode);

            // Find out corresponding enum to the check result
            PasswordCheckCode passwordCheckCode = PasswordCheckCode.UNKNOWN_ERROR;
            // Linear search over the enum. A result that matches no code leaves UNKNOWN_ERROR in
            // place, and that case is rejected.
            for (PasswordCheckCode value : PasswordCheckCode.values()) {
                if(value.code == complexPasswordCheckResult) {
                    passwordCheckCode = value;
                    break;
                }
            }

            switch (passwordCheckCode) {
                case UNKNOWN_ERROR:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_UNKNOWN_ERROR);
                case PASSWORD_OK:
                    break;
                case CURRENT_NEW_MATCH:
                    //TODO: is this right error?
                    break;
                case INCORRECT_SYMBOLS:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_CONTAINS_INCORRECT_SYMBOLS);
                case LOWERCASE_NEEDED:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_LOWERCASE_NEEDED);
                case UPPERCASE_NEEDED:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_UPPERCASE_NEEDED);
                case DIGITS_NEEDED:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_DIGITS_NEEDED);
                case SPECIAL_SYMBOLS_NEEDED:
                    throw new PasswordException(ServerException.ErrorCode.PASSWORD_SPECIAL_SYMBOLS_NEEDED);
            }
        }

        // Checking for password anonymity
        boolean passwordAnonymity = true;
        if (user.isVerifyPasswordAnonymity()) {
            String birthDate;
            String dayMonth;
            String year;
            String dayMonthYear;
            // get birthDate from User object
            if (user.getBirthDate() != null) {
                birthDate = user.getBirthDate();
            } else {
                birthDate = null;
            }
            //get phones from User object
            String homePhone = user.getHomePhone();
            // Only dashes are removed; any other character stays in the string. Example:
            // "067-123-45-67" becomes "0671234567", whose last six digits "234567" become
            // homePhoneSuffix.
            String homePhoneDigits = (homePhone != null) ? homePhone.replace("-", "") : "";
            String workPhone = user.getWorkPhone();
            String workPhoneDigits = (workPhone != null) ? workPhone.replace("-", "") : "";
            String preferredPhone = user.getPreferedPhone();
            String preferredPhoneDigits = (preferredPhone != null) ? preferredPhone.replace("-",
                    "") : "";
            String mobilePhone = user.getMobilePhone();
            String mobilePhoneDigits = (mobilePhone != null) ? mobilePhone.replace("-", "") : "";
            // there are 6 digits in suffix of phone
            homePhoneSuffix = homePhoneDigits.length() >= 6 ? homePhoneDigits.substring(
                    homePhoneDigits.length() - 6) : null;
            workPhoneSuffix = workPhoneDigits.length() >= 6 ? workPhoneDigits.substring(
                    workPhoneDigits.length() - 6) : null;
            preferredPhoneSuffix = preferredPhoneDigits.length() >= 6 ? preferredPhoneDigits
                    .substring(preferredPhoneDigits.length() - 6) : null;
            mobilePhoneSuffix = mobilePhoneDigits.length() >= 6 ? mobilePhoneDigits.substring(
                    mobilePhoneDigits.length() - 6) : null;
            if (birthDate != null && !birthDate.isEmpty()) {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                Date date = null;
                try {
                    date = format.parse(birthDate);
                } catch (ParseException e) {
                    logger2.error("Wrong date", e);
                }
                cal.setTime(date);
                int day = cal.get(Calendar.DATE);
                // Calendar.MONTH counts from zero, so one is added to get 1 to 12.
                int month = cal.get(Calendar.MONTH) + 1;
                int yearInt = cal.get(Calendar.YEAR);
                // Keeps the digits after the first two of the year. Example: 1987 gives 87, and
                // 2005 gives "05", which parses to 5.
                int yearReduced = Integer.parseInt(Integer.toString(yearInt).substring(2));
                // Numbers are joined without zero padding. Example: 05.03.1987 gives dayMonth
                // "53", dayMonthYear "5387" and year "1987".
                dayMonth = Integer.toString(day) + Integer.toString(month);
                dayMonthYear = Integer.toString(day) + Integer.toString(month) + Integer.
                        toString(yearReduced);
                year = Integer.toString(yearInt);
                // check whether the new passw doe nt match date of birth
                if (newPasswordInput.contains(dayMonth) || newPasswordInput.contains(dayMonthYear)
                        || newPasswordInput.contains(year)) {
                    passwordAnonymity = false;
                } else {
                    passwordAnonymity = isPasswordFitsPersonalRules(newPasswordInput, user);
                }
            } else {
                passwordAnonymity = isPasswordFitsPersonalRules(newPasswordInput, user);
            }
            if (!passwordAnonymity) {
                throw new PasswordException(ServerException.ErrorCode.PASSWORD_NOT_CONFORM_BANK_POLICY);
            }
        }

        // Check whether password and confirmation differ
        if (passwordConfirmationInput.isEmpty()) {
            throw new PasswordException(ServerException.ErrorCode.ENTER_PASSWORD_CONFIRMATION);
        }
        if (!newPasswordInput.equals(passwordConfirmationInput)) {
            throw new PasswordException(ServerException.ErrorCode.PASSWORD_CONFIRMATION_NOT_EQUALS_MAIN);
        }

        if (user.isVerifyPasswordAnonymity()) {
            // The check ignores case. Example: login "Client7" with password "myclient7!" is
            // rejected.
            if (
                    newPasswordInput
                    .toLowerCase()
                            .contains(user
                            .getLogin()
                            .toLowerCase())
                ) {
                throw new PasswordException(ServerException.ErrorCode.PASSWORD_NOT_CONFORM_BANK_POLICY);
            }
        }

        // remember the new password hash for the login
        final String newPasswordHash = IfobsSecurity.ifobshash(request.getNewPassword());
        // The same hash is sent in place of the plain password and, once the bank has accepted
        // it, saved for the login, put in the response and set on the held user.
        request.setNewPassword(newPasswordHash);

        // If changePassword throws, nothing is saved, the held user keeps its old hash and no
        // event is posted.
        ChangePasswordResponse response = userService.changePassword(request, user);

        credentialStore.save(user.getLogin(), newPasswordHash);

        response.setNewPassword(newPasswordHash);

        // The held user is updated in addition to the local user returned by currentUser. Its id
        // is then posted so listeners can react to the changed user.
        userHolder.getUser().setPassword(newPasswordHash);
        eventBus.post(new UserIdEvent(userHolder.getUser().getUserId()));

        return new ChangePasswordResult(response);
    }

    /**
     * Returns false when the password contains, as a substring, any phone suffix that handle set
     * or any entry of the user's disabled list. The phone checks use non-short-circuit &, so every
     * suffix is tested. A null disabled list leaves only the phone checks.
     */
    public final boolean isPasswordFitsPersonalRules(String password, User user) {
        boolean result = true;
        if (homePhoneSuffix != null) {
            result = !password.contains(homePhoneSuffix);
        }
        if (workPhoneSuffix != null) {
            result = result & !password.contains(workPhoneSuffix);
        }
        if (preferredPhoneSuffix != null) {
            result = result & !password.contains(preferredPhoneSuffix);
        }
        if (mobilePhoneSuffix != null) {
            result = result & !password.contains(mobilePhoneSuffix);
        }
        // check whether password is in list of disabled password
        boolean userPasswordsDisabled = false;
        List<String> disabledPasswords = user.getDisabledPasswords();
        if (disabledPasswords != null) {
            for (String disabledPassword : disabledPasswords) {
                // Matching is by substring, not equality. Example: the disabled entry "qwerty"
                // also rejects "qwerty99".
                if (password.contains(disabledPassword)) {
                    userPasswordsDisabled = true;
                    break;
                }
            }
        }

        return result & !userPasswordsDisabled;
    }

    /**
     * Each constant's code is distinct, so the search in handle finds at most one match.
     */
    public enum PasswordCheckCode {
        UNKNOWN_ERROR(1409),
        PASSWORD_OK(1410),
        LOWERCASE_NEEDED(1412),
        UPPERCASE_NEEDED(1413),
        DIGITS_NEEDED(1414),
        SPECIAL_SYMBOLS_NEEDED(1415),
        CURRENT_NEW_MATCH(1312),
        INCORRECT_SYMBOLS(1416);

        public int code;

        PasswordCheckCode(int code) {
            this.code = code;
        }
    }
}
