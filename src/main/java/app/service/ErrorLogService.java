package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.log.ErrorLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

/**
 * Sending a request with error information to the error log
 */
public interface ErrorLogService {
	/**
	 * Sends error information to the error log. It returns nothing.
	 */
	void sendErrorLog(ErrorLogRequest request, User user);
}
