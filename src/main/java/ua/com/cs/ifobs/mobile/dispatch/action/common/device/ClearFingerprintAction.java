package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Forgets the credentials stored for fingerprint login. Answered by no result.
 */
public class ClearFingerprintAction extends UnsecuredActionImpl<Result> {

    public ClearFingerprintAction() {
    }
}
