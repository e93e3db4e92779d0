package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class AddAttachmentAction extends UnsecuredActionImpl<AddAttachmentResult> {

    public AddAttachmentAction() {
    }
}
