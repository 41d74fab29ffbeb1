// Stand-in for the ad-service library's interstitials: there is no ad service here, so no ad is
// loaded or shown; it keeps the ad unit it was asked for until it is released.
package com.algozfh.services.ads;

import android.app.Activity;
import android.content.Context;

public class Admob_ads {
	public String adUnit;

	public Admob_ads(Context context) {
	}

	public void admob_interstitialAd_Enter(Activity activity, String admobId, String mopubId) {
		adUnit = admobId;
	}

	public void admob_interstitialAd_Exit(Activity activity, String admobId, String mopubId) {
		adUnit = admobId;
	}

	/** With no ad to show, it ends as the exit ad would after closing: the activity finishes. */
	public void admob_interstitialAd_Exit_Show(Activity activity) {
		activity.finish();
	}

	public void onDestroy() {
		adUnit = null;
	}
}
