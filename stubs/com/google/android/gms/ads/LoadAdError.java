// Stand-in for Google Mobile Ads (not served here): loads never fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
