package ua.com.cs.ifobs.mobile.dispatch.action.common.input;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowLookUpCodeInputDialogAction extends UnsecuredActionImpl<ShowLookUpCodeInputDialogResult> {

    public ShowLookUpCodeInputDialogAction() {
    }
}
