package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A card number input dialog with an optional start value.
 */
public class ShowCardNoInputDialogRequest implements CommonDTO {

    public String cardNo;

    public ShowCardNoInputDialogRequest() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
