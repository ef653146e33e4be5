// Stand-in for Google Mobile Ads' AdRequest: no ad service; every load result is posted on the main looper and fills unless a test called failNextLoads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.IntConsumer;

public class AdRequest {
	private static volatile Integer failCode;

	private AdRequest() {}

	/** For tests only: every load delivered from now on fails with this code; null makes loads fill again. */
	public static void failNextLoads(Integer errorCode) {
		failCode = errorCode;
	}

	/** Shared by the ad stand-ins: posts one load result on the main looper. */
	public static void deliver(Runnable onLoaded, IntConsumer onFailed) {
		new Handler(Looper.getMainLooper()).post(() -> {
			Integer code = failCode;
			if (code == null) onLoaded.run();
			else onFailed.accept(code);
		});
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
