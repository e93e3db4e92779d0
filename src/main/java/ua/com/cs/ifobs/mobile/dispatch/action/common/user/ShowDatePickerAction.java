package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import java.util.Date;

public class ShowDatePickerAction extends UnsecuredActionImpl<ShowDatePickerResult> {

    public Date currentDate;

    public ShowDatePickerAction() {
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }
}
