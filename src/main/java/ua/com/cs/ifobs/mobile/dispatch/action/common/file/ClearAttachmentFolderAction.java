package ua.com.cs.ifobs.mobile.dispatch.action.common.file;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ClearAttachmentFolderAction extends UnsecuredActionImpl<ClearAttachmentFolderResult> {

    public ClearAttachmentFolderAction() {
    }
}
