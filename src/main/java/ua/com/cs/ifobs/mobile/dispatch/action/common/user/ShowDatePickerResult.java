package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import java.util.Date;

/**
 * The picked date; a null result means the picker was closed.
 */
public class ShowDatePickerResult implements Result {

    public Date date;

    public ShowDatePickerResult() {
    }

    public ShowDatePickerResult(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
