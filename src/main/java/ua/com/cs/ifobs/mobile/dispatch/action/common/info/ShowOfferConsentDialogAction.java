package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowOfferConsentDialogAction extends UnsecuredActionImpl<Result> {

    public ShowOfferConsentDialogAction() {
    }
}
