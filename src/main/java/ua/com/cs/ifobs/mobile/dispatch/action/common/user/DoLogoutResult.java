package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

public class DoLogoutResult implements Result {

    public DoLogoutResult() {
    }
}
