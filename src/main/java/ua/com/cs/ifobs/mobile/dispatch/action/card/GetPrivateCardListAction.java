package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetPrivateCardListAction extends UnsecuredActionImpl<GetPrivateCardListResult> {

    public GetPrivateCardListAction() {
    }
}
