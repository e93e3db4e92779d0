package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The card number the user entered.
 */
public interface ShowCardNoInputDialogResponse extends CommonDTO {

    String getCardNo();

    void setCardNo(String cardNo);
}
