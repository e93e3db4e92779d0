package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2;

public class Open3ds2ScreenAction extends UnsecuredActionImpl<Open3ds2ScreenResult> {

    public Confirmation3ds2 confirmation3ds2;

    public Open3ds2ScreenAction() {
    }

    public Confirmation3ds2 getConfirmation3ds2() {
        return confirmation3ds2;
    }

    public void setConfirmation3ds2(Confirmation3ds2 confirmation3ds2) {
        this.confirmation3ds2 = confirmation3ds2;
    }
}
