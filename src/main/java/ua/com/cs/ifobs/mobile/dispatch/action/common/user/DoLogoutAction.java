package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class DoLogoutAction extends UnsecuredActionImpl<DoLogoutResult> {

    public DoLogoutAction() {
    }
}
