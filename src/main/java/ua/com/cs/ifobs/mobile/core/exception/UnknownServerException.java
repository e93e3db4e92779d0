/*
 * Runtime exception for an unrecognised server error, holding an error code and a text and marked
 * IsSerializable so GWT RPC can carry it.
 */
package ua.com.cs.ifobs.mobile.core.exception;

import com.google.gwt.user.client.rpc.IsSerializable;

import support.strings.outline.builders.PrefixedStrings;

public class UnknownServerException extends RuntimeException implements IsSerializable {

	public String errorCode;
	public String errorText;

	/**
	 * GWT RPC serialization needs this no-argument constructor, which leaves both fields null.
	 */
	public UnknownServerException() {
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	@Override
	public String getMessage() {
		// A null code or text becomes an empty string, so the separating space is always appended
		// and the word null never appears in the message.
		return PrefixedStrings.withPrefix("UNKNOWN_MOBILE_ERROR:").append(errorCode != null? errorCode:"").append(" ").append(errorText != null? errorText:"").toString();
	}

	public UnknownServerException(String errorCode) {
		super();
		this.errorCode = errorCode;
	}

	public UnknownServerException(String errorCode, String errorText) {
		super();
		this.errorCode = errorCode;
		this.errorText = errorText;
	}
}
