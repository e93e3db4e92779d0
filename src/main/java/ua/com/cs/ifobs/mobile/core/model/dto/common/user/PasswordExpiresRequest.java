package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Password expiry notice: the days left, or a change the user cannot put off.
 */
public class PasswordExpiresRequest implements CommonDTO {

    public boolean forceChange;

    public int days;

    public PasswordExpiresRequest() {
    }

    public boolean isForceChange() {
        return forceChange;
    }

    public void setForceChange(boolean forceChange) {
        this.forceChange = forceChange;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
