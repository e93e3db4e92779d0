/*
 * Serializable holder that TransferRequestFactory fills with a provider of standard transfer
 * requests.
 */
package app.payment.requests;

import java.io.Serializable;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferStandardRequest;

public class TransferRequestHolder implements Serializable {
    public javax.inject.Provider<TransferStandardRequest> request;
}
