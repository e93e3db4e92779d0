/*
 * Handles the certificate bank request OTP action by asking UserService to send the OTP for the
 * user in the injected holder, and wraps the service's answer in the result.
 */
package app.handler.settings;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.CertificateBankRequestSendOtpAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.CertificateBankRequestSendOtpResult;

public class CertificateBankRequestSendOtpHandler extends BaseActionHandler {
	public UserService service;

	public CertificateBankRequestSendOtpHandler() {
		super(CertificateBankRequestSendOtpAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		CertificateBankRequestSendOtpAction a = (CertificateBankRequestSendOtpAction) action;
		// Only the holder's user reaches the service; no field of the cast action is passed on.
		return new CertificateBankRequestSendOtpResult(service.sendCertificateBankOtp(userHolder.getUser()));
	}
}
