package ua.com.cs.ifobs.mobile.dispatch.action.service.connection;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class CheckInternetConnectionAction extends UnsecuredActionImpl<CheckInternetConnectionResult> {

    public CheckInternetConnectionAction() {
    }
}
