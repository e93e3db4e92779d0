package ua.com.cs.ifobs.mobile.core.model.dto.common.floating;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction;

/**
 * One button of the floating menu.
 */
public class FloatingButtonDTO implements CommonDTO {

    public FloatingButtonAction floatingButtonAction;

    public boolean active;

    public FloatingButtonDTO() {
    }

    public FloatingButtonAction getFloatingButtonAction() {
        return floatingButtonAction;
    }

    public void setFloatingButtonAction(FloatingButtonAction floatingButtonAction) {
        this.floatingButtonAction = floatingButtonAction;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
