package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

public class ShowInputDialogResponseImpl implements ShowInputDialogResponse {

    public String text;

    public ShowInputDialogResponseImpl() {
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
