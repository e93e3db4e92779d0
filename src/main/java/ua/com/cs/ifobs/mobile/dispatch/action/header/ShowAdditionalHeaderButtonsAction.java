package ua.com.cs.ifobs.mobile.dispatch.action.header;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowAdditionalHeaderButtonsAction extends UnsecuredActionImpl<ShowAdditionalHeaderButtonsResult> {

    public boolean show;

    public ShowAdditionalHeaderButtonsAction() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
