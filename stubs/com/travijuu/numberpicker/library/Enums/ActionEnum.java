// Stand-in for travijuu NumberPicker (not served here).
package com.travijuu.numberpicker.library.Enums;

public enum ActionEnum {
    INCREMENT, DECREMENT
}
