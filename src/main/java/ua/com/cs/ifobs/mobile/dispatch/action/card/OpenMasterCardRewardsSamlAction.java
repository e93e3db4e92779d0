package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class OpenMasterCardRewardsSamlAction extends UnsecuredActionImpl<OpenMasterCardRewardsSamlResult> {

    public String cardId;

    public OpenMasterCardRewardsSamlAction() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
