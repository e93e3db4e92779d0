package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A time picker: the start time and optional bounds (each bound needs both parts).
 */
public class ShowTimePickerRequest implements CommonDTO {

    public int hourOfDay;

    public int minutes;

    public Integer minHour;

    public Integer minMinutes;

    public Integer maxHour;

    public Integer maxMinutes;

    public ShowTimePickerRequest() {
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

    public Integer getMinHour() {
        return minHour;
    }

    public void setMinHour(Integer minHour) {
        this.minHour = minHour;
    }

    public Integer getMinMinutes() {
        return minMinutes;
    }

    public void setMinMinutes(Integer minMinutes) {
        this.minMinutes = minMinutes;
    }

    public Integer getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(Integer maxHour) {
        this.maxHour = maxHour;
    }

    public Integer getMaxMinutes() {
        return maxMinutes;
    }

    public void setMaxMinutes(Integer maxMinutes) {
        this.maxMinutes = maxMinutes;
    }
}
