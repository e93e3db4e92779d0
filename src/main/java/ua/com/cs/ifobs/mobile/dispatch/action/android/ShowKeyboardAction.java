package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowKeyboardAction extends UnsecuredActionImpl<ShowKeyboardResult> {

    public ShowKeyboardAction() {
    }
}
