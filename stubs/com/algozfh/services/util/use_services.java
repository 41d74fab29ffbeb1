// Stand-in for the ad-service library's start-up: there is no ad service here, so it does nothing.
package com.algozfh.services.util;

import android.app.Activity;
import android.content.Context;

public class use_services {
	public use_services(Context context, Activity activity) {
	}
}
