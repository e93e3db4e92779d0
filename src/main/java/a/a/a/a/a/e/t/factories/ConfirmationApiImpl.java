/*
 * Confirms one-time passwords, SMS attempts and user document actions. Each request goes, with the
 * calling user, to repository.sendAuthorized under its own ServiceMethod, and the reply is read
 * back as the given response class. The class keeps no state of its own. The repository inherited
 * from ComponentBase must be assigned before any call, as ConfirmationApiProvider does.
 */
package a.a.a.a.a.e.t.factories;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.ConfirmationService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class ConfirmationApiImpl extends ComponentBase implements ConfirmationService {

    @Override
    public OtpConfirmResponse confirmOtp(OtpConfirmRequest request, User user) {
        // The reply is deserialized into OtpConfirmResponseImpl, the concrete class, and handed
        // back as the OtpConfirmResponse interface.
        return repository.sendAuthorized(user, ServiceMethod.OTP_CONFIRM, request, OtpConfirmResponseImpl.class);
    }

    @Override
    public SmsAttemptResponse attemptSmsConfirm(SmsAttemptRequest request, User user) {
        // Same pattern as confirmOtp: only the ServiceMethod constant and the concrete response
        // class change.
        return repository.sendAuthorized(user, ServiceMethod.SMS_ATTEMPT, request, SmsAttemptResponseImpl.class);
    }

    @Override
    public UserDocActionConfirmResponse confirmUserDocAction(UserDocActionConfirmRequest confirmationDTO, User user) {
        // The request is passed through unchanged; this call differs from the two above only in
        // its method constant and response type.
        return repository.sendAuthorized(user, ServiceMethod.USER_DOC_ACTION_CONFIRM, confirmationDTO, UserDocActionConfirmResponse.class);
    }
}
