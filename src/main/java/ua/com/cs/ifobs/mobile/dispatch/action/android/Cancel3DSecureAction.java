package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Closes the 3-D Secure page and stops waiting for its outcome. Answered by no result.
 */
public class Cancel3DSecureAction extends UnsecuredActionImpl<Result> {

    public Cancel3DSecureAction() {
    }
}
