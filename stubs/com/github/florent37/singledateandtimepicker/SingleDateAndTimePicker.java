// Stand-in for SingleDateAndTimePicker (not served here): wraps a platform TimePicker in spinner style (no default style,
// so no clock face); the date is today at the picked time.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleDateAndTimePicker extends LinearLayout {
    private final TimePicker timePicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        timePicker = new TimePicker(context, null, 0, 0);
        addView(timePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            Date date = getDate();
            String displayed = DateFormat.getTimeFormat(context).format(date);
            for (OnDateChangedListener listener : listeners) {
                listener.onDateChanged(displayed, date);
            }
        });
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Only hour and minute come from the picker, and seconds and milliseconds are zeroed; the
     * library's own picker also has a day wheel, which this one lacks.
     */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }
}
