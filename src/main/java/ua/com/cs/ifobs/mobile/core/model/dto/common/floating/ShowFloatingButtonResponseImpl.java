package ua.com.cs.ifobs.mobile.core.model.dto.common.floating;

import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction;

public class ShowFloatingButtonResponseImpl implements ShowFloatingButtonResponse {

    public FloatingButtonAction selectedAction;

    public ShowFloatingButtonResponseImpl() {
    }

    @Override
    public FloatingButtonAction getSelectedAction() {
        return selectedAction;
    }

    @Override
    public void setSelectedAction(FloatingButtonAction selectedAction) {
        this.selectedAction = selectedAction;
    }
}
