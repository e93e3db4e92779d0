package ua.com.cs.ifobs.mobile.android.application.common.widget.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.roomorama.caldroid.CaldroidListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import app.ui.daterange.DateRangeListener;

/**
 * Lets the user pick a date range on a calendar: the first tap sets both ends, the second the
 * other end, a third starts again. OK reports the range to the callback.
 */
public class SimpleDateRangeFragment extends DialogFragment {

    /** Receives the chosen range; the start is never after the end. */
    public interface Callback {
        void onDateRangeSelected(Date startDate, Date endDate);
    }

    public Callback callback;
    public String title;
    public Date minDate;
    public Date maxDate;
    /** Both ends start here when the calendar is shown. */
    public Date defaultDate = new Date();
    public Date startDate;
    public Date endDate;
    public CaldroidListener listener = new DateRangeListener(this);

    /** The next tap sets the end of the range rather than starting a new one. */
    public boolean selectingEnd;
    public TextView rangeView;
    public Button okButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        if (title != null) {
            TextView titleView = new TextView(getActivity());
            titleView.setText(title);
            root.addView(titleView);
        }
        rangeView = new TextView(getActivity());
        root.addView(rangeView);

        CalendarView calendar = new CalendarView(getActivity());
        if (minDate != null) {
            calendar.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            calendar.setMaxDate(maxDate.getTime());
        }
        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Calendar day = Calendar.getInstance();
                day.clear();
                day.set(year, month, dayOfMonth);
                listener.onSelectDate(day.getTime(), view);
            }
        });
        root.addView(calendar);

        LinearLayout buttons = new LinearLayout(getActivity());
        Button cancelButton = new Button(getActivity());
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okButton = new Button(getActivity());
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onDateRangeSelected(startDate, endDate);
                }
            }
        });
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        root.addView(buttons);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener.onCaldroidViewCreated();
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void onDateClicked(Date date, View view) {
        if (!selectingEnd) {
            startDate = date;
            endDate = date;
        } else if (date.before(startDate)) {
            endDate = startDate;
            startDate = date;
        } else {
            endDate = date;
        }
        selectingEnd = !selectingEnd;
        updateDateRange();
    }

    /** Shows the current range and allows OK only when both ends are set. */
    public void updateDateRange() {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        if (rangeView != null) {
            rangeView.setText(startDate == null ? "" : format.format(startDate) + " - " + format.format(endDate));
        }
        if (okButton != null) {
            okButton.setEnabled(startDate != null && endDate != null);
        }
    }
}
