// Stand-in for the B4A AdMob library (banner AdViewWrapper, InterstitialAdWrapper): no ad service; every load fills after a post on the main looper unless a test calls AdRequest.failNextLoads.
package anywheresoftware.b4a.admobwrapper;

import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import com.google.android.gms.ads.AdRequest;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA adBA;
	private String adEvent;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		adBA = ba;
		adEvent = eventName.toLowerCase(BA.cul);
		setObject(new FrameLayout(ba.context));
	}

	public void LoadAd() {
		FrameLayout view = getObject();
		AdRequest.deliver(() -> adBA.raiseEvent(view, adEvent + "_receivead"),
				code -> adBA.raiseEvent(view, adEvent + "_failedtoreceivead", String.valueOf(code)));
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			ready = false;
			setObject(adUnitId);
		}

		public void LoadAd() {
			getObject();
			AdRequest.deliver(() -> {
				ready = true;
				ba.raiseEvent(this, eventName + "_receivead");
			}, code -> {
				ready = false;
				ba.raiseEvent(this, eventName + "_failedtoreceivead", String.valueOf(code));
			});
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			if (!ready) throw new IllegalStateException("Interstitial ad is not ready.");
			ready = false;
			// Both events are posted one after the other, so AdClosed follows AdOpened with no ad
			// shown; the real library raises AdClosed only when the user closes the ad.
			ba.raiseEventFromUI(this, eventName + "_adopened");
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
