package ua.com.cs.ifobs.mobile.dispatch.action.header;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowHomeHeaderButtonAction extends UnsecuredActionImpl<ShowHomeHeaderButtonResult> {

    public boolean show;

    public ShowHomeHeaderButtonAction() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
