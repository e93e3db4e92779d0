package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The text the user entered.
 */
public interface ShowInputDialogResponse extends CommonDTO {

    String getText();

    void setText(String text);
}
