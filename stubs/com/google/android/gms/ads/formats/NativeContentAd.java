// Stand-in for Google Mobile Ads' NativeContentAd: a placeholder test ad with headline, body and call to action, no logo and no images.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAd {
	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public CharSequence getHeadline() {
		return "Test ad";
	}

	public CharSequence getBody() {
		return "This is a test ad: no ad service is used.";
	}

	public CharSequence getCallToAction() {
		return "Test ad";
	}

	public Object getLogo() {
		return null;
	}

	public List<Object> getImages() {
		return new ArrayList<>();
	}
}
