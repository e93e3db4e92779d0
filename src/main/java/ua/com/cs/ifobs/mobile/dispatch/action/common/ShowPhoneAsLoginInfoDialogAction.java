package ua.com.cs.ifobs.mobile.dispatch.action.common;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowPhoneAsLoginInfoDialogAction extends UnsecuredActionImpl<Result> {

    public ShowPhoneAsLoginInfoDialogAction() {
    }
}
