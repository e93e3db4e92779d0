package ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount;

public class ShowAmountFilterDialogDTOImpl implements ShowAmountFilterDialogDTO {

    public AmountFilterDTO amountFilterDTO;

    public Boolean isReset;

    public ShowAmountFilterDialogDTOImpl() {
    }

    @Override
    public AmountFilterDTO getAmountFilterDTO() {
        return amountFilterDTO;
    }

    @Override
    public void setAmountFilterDTO(AmountFilterDTO amountFilterDTO) {
        this.amountFilterDTO = amountFilterDTO;
    }

    @Override
    public Boolean getIsReset() {
        return isReset;
    }

    @Override
    public void setIsReset(Boolean isReset) {
        this.isReset = isReset;
    }
}
