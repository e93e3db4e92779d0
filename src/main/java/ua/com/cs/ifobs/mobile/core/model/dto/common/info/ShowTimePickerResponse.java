package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The time the user picked.
 */
public class ShowTimePickerResponse implements CommonDTO {

    public int hourOfDay;

    public int minutes;

    public ShowTimePickerResponse() {
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public void setHourOfDay(int hourOfDay) {
        this.hourOfDay = hourOfDay;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
