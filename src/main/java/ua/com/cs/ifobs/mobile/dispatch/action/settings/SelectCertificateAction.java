package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class SelectCertificateAction extends UnsecuredActionImpl<Result> {

    public SelectCertificateAction() {
    }
}
