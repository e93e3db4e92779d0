package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Subscribes to certificate state changes; each change answers again through the same callback.
 */
public class CertificateStateChangedAction extends UnsecuredActionImpl<CertificateStateChangedResult> {

    public CertificateStateChangedAction() {
    }
}
