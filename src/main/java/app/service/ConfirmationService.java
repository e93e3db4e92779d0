/*
 * Declares the contract for confirming user actions. Each of its three operations takes a
 * confirmation request object together with the acting User and returns a matching response type,
 * so the user is passed explicitly on every call.
 */
package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public interface ConfirmationService {
    OtpConfirmResponse confirmOtp(OtpConfirmRequest request, User user);

    SmsAttemptResponse attemptSmsConfirm(SmsAttemptRequest request, User user);

    UserDocActionConfirmResponse confirmUserDocAction(UserDocActionConfirmRequest request, User user);
}
