/*
 * Message only, like AdError.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (the ad SDK is not served here): the error a failed
 * load answers with.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
