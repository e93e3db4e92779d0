package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The key the user chose in an option dialog.
 */
public class ShowOptionDialogMapResponse implements CommonDTO {

    public String selectedKey;

    public ShowOptionDialogMapResponse() {
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }
}
