package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowHeaderLabelAction extends UnsecuredActionImpl<ShowHeaderLabelResult> {

    public String title;

    public ShowHeaderLabelAction() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
