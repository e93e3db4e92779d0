package ua.com.cs.ifobs.mobile.core.model.dto.common.floating;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction;

/**
 * The floating button action the user pressed.
 */
public interface ShowFloatingButtonResponse extends CommonDTO {

    FloatingButtonAction getSelectedAction();

    void setSelectedAction(FloatingButtonAction selectedAction);
}
