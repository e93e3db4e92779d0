package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowInfoDialogRequest;

/**
 * Shows an info dialog; OK answers with a null result, cancel with a failure.
 */
public class ShowInfoDialogAction extends UnsecuredActionImpl<Result> {

    public ShowInfoDialogRequest request;

    public ShowInfoDialogAction() {
    }

    public ShowInfoDialogRequest getRequest() {
        return request;
    }

    public void setRequest(ShowInfoDialogRequest request) {
        this.request = request;
    }
}
