package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class NotifyHasExternalCardsAction extends UnsecuredActionImpl<NotifyHasExternalCardsResult> {

    public NotifyHasExternalCardsAction() {
    }
}
