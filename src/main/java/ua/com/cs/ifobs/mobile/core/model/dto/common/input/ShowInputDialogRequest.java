package ua.com.cs.ifobs.mobile.core.model.dto.common.input;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.InputType;

/**
 * A one-field input dialog (e.g. a password or SMS code).
 */
public class ShowInputDialogRequest implements CommonDTO {

    public String title;

    public String message;

    public String hint;

    public String text;

    public String documentId;

    public String amount;

    public String unchangeablePrefix;

    public Integer maxLength;

    public Integer minLength;

    public boolean canBeEmpty;

    public Boolean canInputAllUTF8Chars;

    public InputType inputType;

    public boolean inQueue;

    public ShowInputDialogRequest() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnchangeablePrefix() {
        return unchangeablePrefix;
    }

    public void setUnchangeablePrefix(String unchangeablePrefix) {
        this.unchangeablePrefix = unchangeablePrefix;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public boolean isCanBeEmpty() {
        return canBeEmpty;
    }

    public void setIsCanBeEmpty(boolean canBeEmpty) {
        this.canBeEmpty = canBeEmpty;
    }

    public Boolean getCanInputAllUTF8Chars() {
        return canInputAllUTF8Chars;
    }

    public void setCanInputAllUTF8Chars(Boolean canInputAllUTF8Chars) {
        this.canInputAllUTF8Chars = canInputAllUTF8Chars;
    }

    public InputType getInputType() {
        return inputType;
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }
}
