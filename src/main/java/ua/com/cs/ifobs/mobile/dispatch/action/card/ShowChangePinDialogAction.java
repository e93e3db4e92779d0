package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO;

public class ShowChangePinDialogAction extends UnsecuredActionImpl<ShowChangePinDialogResult> {

    public ChangePinDTO dto;

    public ShowChangePinDialogAction() {
    }

    public ChangePinDTO getDto() {
        return dto;
    }

    public void setDto(ChangePinDTO dto) {
        this.dto = dto;
    }
}
