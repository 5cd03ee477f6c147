/*
 * Only a message, with no code.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (the ad SDK is not served here): an error with its
 * message.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
