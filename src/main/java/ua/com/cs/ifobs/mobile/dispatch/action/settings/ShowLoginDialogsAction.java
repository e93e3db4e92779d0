package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class ShowLoginDialogsAction extends UnsecuredActionImpl<ShowLoginDialogsResult> {

    public User newUser;

    public ShowLoginDialogsAction() {
    }

    public User getNewUser() {
        return newUser;
    }

    public void setNewUser(User newUser) {
        this.newUser = newUser;
    }
}
