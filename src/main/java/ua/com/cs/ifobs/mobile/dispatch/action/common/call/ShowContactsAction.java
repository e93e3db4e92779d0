package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowContactsAction extends UnsecuredActionImpl<ShowContactsResult> {

    public ShowContactsAction() {
    }
}
