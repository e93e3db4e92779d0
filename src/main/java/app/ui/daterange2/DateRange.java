/*
 * Holds the bounds and selection for a date range picker, together with the callback to notify.
 */
package app.ui.daterange2;

import java.util.Date;

import ua.com.cs.ifobs.mobile.android.application.common.widget.date.SimpleDateRangeFragment;

public class DateRange {
    public Date minDate;
    public Date maxDate;
    /**
     * Boxed, so it may be null.
     */
    public Integer defaultDays;
    public SimpleDateRangeFragment.Callback callback;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public String title;
    public Date startDate;
    public Date endDate;

    public DateRange(Date startDate, Date endDate, Date minDate, Date maxDate, Integer defaultDays, SimpleDateRangeFragment.Callback callback) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.defaultDays = defaultDays;
        this.callback = callback;
    }
}
