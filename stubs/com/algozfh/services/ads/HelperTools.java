// Stand-in for the ad-service library's HelperTools: asks ConnectivityManager for a network.
package com.algozfh.services.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HelperTools {
	public static boolean isNetworkConnected(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
