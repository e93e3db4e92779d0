package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplatesResponse;

/**
 * Service with business logic related to user settings.
 */
public interface SettingsService {
	/**
	 * Send a request to obtain the list of phone number templates for topping up.
	 * @return
	 */
	TopUpPhoneTemplatesResponse topUpPhoneTemplates();

	/**
	 * Send a request to obtain the bank certificate request service data.
	 * @return
	 */
	CertificateBankRequestServiceResponse certificateBankRequest();
}
