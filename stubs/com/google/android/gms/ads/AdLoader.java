// Stand-in for Google Mobile Ads' AdLoader: no ad service; every load fills with a test content ad after a post unless a test makes it fail.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
	private final NativeContentAd.OnContentAdLoadedListener contentListener;
	private final AdListener adListener;

	private AdLoader(NativeContentAd.OnContentAdLoadedListener contentListener, AdListener adListener) {
		this.contentListener = contentListener;
		this.adListener = adListener;
	}

	/**
	 * The request is ignored, unlike the real loader, which sends it to the ad service.
	 */
	public void loadAd(AdRequest request) {
		AdRequest.deliver(() -> {
			contentListener.onContentAdLoaded(new NativeContentAd());
			if (adListener != null) adListener.onAdLoaded();
		}, code -> {
			if (adListener != null) adListener.onAdFailedToLoad(code);
		});
	}

	public static class Builder {
		private NativeContentAd.OnContentAdLoadedListener contentListener;
		private AdListener adListener;

		/**
		 * Context and ad unit ID are ignored here, whereas the real builder uses them to reach the
		 * ad service.
		 */
		public Builder(Context context, String adUnitId) {}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			contentListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			if (contentListener == null) throw new IllegalStateException("No ad format requested (forContentAd).");
			return new AdLoader(contentListener, adListener);
		}
	}
}
