package ua.com.cs.ifobs.mobile.dispatch.action.common.floating;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Hides the floating buttons shown under token (a null token hides any).
 */
public class HideFloatingButtonAction extends UnsecuredActionImpl<Result> {

    public String token;

    public HideFloatingButtonAction() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
