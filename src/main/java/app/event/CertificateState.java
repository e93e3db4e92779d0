/*
 * Immutable, serializable snapshot pairing certificate info with trusted and expired flags.
 */
package app.event;

import java.io.Serializable;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;

public final class CertificateState implements Serializable {
    public final CertificateInfo certificate;
    public final boolean expired;
    public final boolean trusted;

    /**
     * Arguments come trusted, expired, certificate, unlike field order; serializing needs a
     * serializable or null CertificateInfo.
     */
    public CertificateState(final boolean trusted, final boolean expired, final CertificateInfo certificate) {
        super();
        this.trusted = trusted;
        this.expired = expired;
        this.certificate = certificate;
    }
}
