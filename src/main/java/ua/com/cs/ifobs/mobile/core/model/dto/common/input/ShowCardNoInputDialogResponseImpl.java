package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

public class ShowCardNoInputDialogResponseImpl implements ShowCardNoInputDialogResponse {

    public String cardNo;

    public ShowCardNoInputDialogResponseImpl() {
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
