// Stand-in for the Mintegral SDK (not served here): keeps the privacy values only.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    private int consentStatus;
    private boolean doNotTrackStatus;

    public void setConsentStatus(Context context, int consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setDoNotTrackStatus(boolean doNotTrackStatus) {
        this.doNotTrackStatus = doNotTrackStatus;
    }
}
