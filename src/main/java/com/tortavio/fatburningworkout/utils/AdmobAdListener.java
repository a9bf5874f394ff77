/*
 * Callback interface through which ad code reports an ad-click string.
 */
package com.tortavio.fatburningworkout.utils;

public interface AdmobAdListener {
    void setAdClick(String adClick);
}
