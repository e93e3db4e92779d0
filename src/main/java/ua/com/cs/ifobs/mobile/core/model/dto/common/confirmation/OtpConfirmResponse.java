package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

/**
 * Reply to an OTP confirmation; the status block tells the outcome.
 */
public interface OtpConfirmResponse extends CommonResponse {
}
