// Stand-in for Google Mobile Ads' NativeContentAdView: a FrameLayout that keeps the asset views and the ad registered on it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
	View headlineView, bodyView, logoView, imageView, callToActionView;
	NativeContentAd nativeAd;

	public NativeContentAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View v) { headlineView = v; }
	public void setBodyView(View v) { bodyView = v; }
	public void setLogoView(View v) { logoView = v; }
	public void setImageView(View v) { imageView = v; }
	public void setCallToActionView(View v) { callToActionView = v; }
	public void setNativeAd(NativeContentAd ad) { nativeAd = ad; }
}
