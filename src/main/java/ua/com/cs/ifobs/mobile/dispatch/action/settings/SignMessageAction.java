package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

public class SignMessageAction extends UnsecuredActionImpl<SignMessageResult> {

    public NewMessageDTO message;

    public String password;

    public SignMessageAction() {
    }

    public NewMessageDTO getMessage() {
        return message;
    }

    public void setMessage(NewMessageDTO message) {
        this.message = message;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
