package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowManageKeysFragmentAction extends UnsecuredActionImpl<ShowManageKeysFragmentResult> {

    public boolean canGenerate;

    public ShowManageKeysFragmentAction() {
    }

    public boolean getCanGenerate() {
        return canGenerate;
    }

    public void setCanGenerate(boolean canGenerate) {
        this.canGenerate = canGenerate;
    }
}
