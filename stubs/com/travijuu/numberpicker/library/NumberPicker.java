// Stand-in for travijuu NumberPicker (not served here): "-" value "+" in a row, kept within min..max.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class NumberPicker extends LinearLayout {
    private final TextView display;
    private int min;
    private int max = Integer.MAX_VALUE;
    private int value;
    private ValueChangedListener valueChangedListener;

    public NumberPicker(Context context, AttributeSet attrs) {
        // The AttributeSet is passed only to LinearLayout here. The library reads its own XML
        // attributes, such as min, max and value, but this stub starts at 0 with min 0 and max
        // Integer.MAX_VALUE until the setters are called.
        super(context, attrs);
        Button decrement = new Button(context);
        Button increment = new Button(context);
        display = new TextView(context);
        decrement.setText("-");
        increment.setText("+");
        decrement.setOnClickListener(v -> changeValueBy(-1, ActionEnum.DECREMENT));
        increment.setOnClickListener(v -> changeValueBy(1, ActionEnum.INCREMENT));
        addView(decrement);
        addView(display);
        addView(increment);
        display.setText(String.valueOf(value));
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** A value outside min..max is refused and the current one kept. */
    public void setValue(int value) {
        if (value < min || value > max) {
            return;
        }
        this.value = value;
        display.setText(String.valueOf(value));
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    private void changeValueBy(int step, ActionEnum action) {
        int oldValue = value;
        setValue(value + step);
        if (value != oldValue && valueChangedListener != null) {
            valueChangedListener.valueChanged(value, action);
        }
    }
}
