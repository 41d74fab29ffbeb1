/*
 * Ad unit names that the menu hands to the ad service, kept as public mutable statics.
 */
package com.micads;

/**
 * The app's ad unit settings. Placeholders: no real account's ad units.
 */
public class adsIDs {
	public static String admob_inter = "test-admob-interstitial-enter";
	public static String admob_exit = "test-admob-interstitial-exit";
	public static String mopub_inter = "test-mopub-interstitial";
}
