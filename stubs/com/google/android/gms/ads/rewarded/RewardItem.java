package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' RewardItem (the ad SDK is not served here): the reward a
 * rewarded ad grants. No caller reads it.
 */
public interface RewardItem {
}
