package ua.com.cs.ifobs.mobile.core.model.dto.common.floating;

import java.util.Set;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Floating button (one entry) or menu (several) to show; the token names the page that owns it.
 */
public class ShowFloatingButtonRequest implements CommonDTO {

    public String token;

    public Set<FloatingButtonDTO> subButtonsActionSet;

    public ShowFloatingButtonRequest() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Set<FloatingButtonDTO> getSubButtonsActionSet() {
        return subButtonsActionSet;
    }

    public void setSubButtonsActionSet(Set<FloatingButtonDTO> subButtonsActionSet) {
        this.subButtonsActionSet = subButtonsActionSet;
    }
}
