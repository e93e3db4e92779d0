package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class CopyToClipboardAction extends UnsecuredActionImpl<CopyToClipboardResult> {

    public String text;

    public CopyToClipboardAction() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
