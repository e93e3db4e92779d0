package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordExpiresActionType;

/**
 * What the user chose in the password expiry dialog.
 */
public class PasswordExpiresResponse implements CommonDTO {

    public PasswordExpiresActionType type;

    public PasswordExpiresResponse() {
    }

    public PasswordExpiresResponse(PasswordExpiresActionType type) {
        this.type = type;
    }

    public PasswordExpiresActionType getType() {
        return type;
    }

    public void setType(PasswordExpiresActionType type) {
        this.type = type;
    }
}
