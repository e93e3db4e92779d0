package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShareRequisitesAction extends UnsecuredActionImpl<ShareRequisitesResult> {

    public String text;

    public ShareRequisitesAction() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
