package ua.com.cs.ifobs.mobile.dispatch.action.common.menu;

import com.gwtplatform.dispatch.shared.Result;
import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowNativeMenuAction extends UnsecuredActionImpl<Result> {

    public ShowNativeMenuAction() {
    }
}
