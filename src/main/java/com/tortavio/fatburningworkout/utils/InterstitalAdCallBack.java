/*
 * Declares a one-method callback through which an implementer receives a String result.
 */
package com.tortavio.fatburningworkout.utils;

public interface InterstitalAdCallBack {
    void setResultInterAd(String result);
}
