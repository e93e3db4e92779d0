package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetPrivateAccountListAction extends UnsecuredActionImpl<GetPrivateAccountListResult> {

    public GetPrivateAccountListAction() {
    }
}
