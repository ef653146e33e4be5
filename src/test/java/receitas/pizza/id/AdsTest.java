/*
 * Robolectric tests for the ad flow in main. They cover the splash screen and its one-second
 * ticks, the interstitial at the end of the splash and on every second recipe opened, the retry
 * timers after failed loads, the banner sizing, and the native ad on the exit panel. Start starts
 * a fresh process, runs the started services and advances idle time. As the tests use it,
 * AdRequest.failNextLoads makes loads fail with a code, or succeed again when given null.
 */
package receitas.pizza.id;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Status bar color expected once the splash is gone; it is compared with the window's color.
	 */
	private static final int APP_STATUS = -13388315;
	private ActivityController<main> ctl;

	/** An interstitial whose readiness the test sets, whose Show may throw, and which stays open until the test closes it. */
	static class Ad extends AdViewWrapper.InterstitialAdWrapper {
		/**
		 * ready and fail are set by the test, and shown and loads count the calls to Show and
		 * LoadAd. Show never raises a close, so a test raises iad_adclosed itself.
		 */
		boolean ready, fail;
		int shown, loads;

		@Override
		public boolean getReady() {
			return ready;
		}

		@Override
		public void Show() {
			shown++;
			if (fail)
				throw new IllegalStateException("show failed");
			main.processBA.raiseEvent(this, "iad_adopened");
		}

		@Override
		public void LoadAd() {
			loads++;
		}
	}

	/** Launches main and stops where the splash timer starts (its ticks then fall 1000 ms apart from here). */
	private main splash(Integer failCode) {
		Start.newProcess();
		AdRequest.failNextLoads(failCode);
		ctl = Robolectric.buildActivity(main.class).create().start().resume().visible();
		Start.runStartedServices();
		// Polls in 10 ms steps, at most 500 times (5 s), until main's splash timer exists and is
		// enabled.
		for (int i = 0; i < 500 && (main._splashtimer == null || !main._splashtimer.getEnabled()); i++)
			Start.idle(10);
		return ctl.get();
	}

	private static void ticks(int n) {
		for (int i = 0; i < n; i++)
			Start.idle(1000);
	}

	private static boolean onSplash(main m) {
		return m._splashbackground.getObject().getParent() != null;
	}

	private static boolean shows(View v, String asset) throws Exception {
		Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			// The asset is scaled to the bitmap's size, because the image view may hold a resized
			// copy.
			return Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), b.getWidth(), b.getHeight(), true).sameAs(b);
		}
	}

	private static long logs(String msg) {
		// Counts log lines under the B4A tag whose message equals msg exactly.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(msg)).count();
	}

	private static void collect(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup g)
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), out);
	}

	@Test
	public void firstStartShowsSplashThenTheReadyInterstitialOnATick() throws Exception {
		main m = splash(null);
		View principal = m._principal.getObject();
		ViewGroup root = (ViewGroup) principal.getParent();
		View[] splash = { m._splashbackground.getObject(), m._splashlogo1.getObject(), m._splashlogo2.getObject(),
				m._splashlogo3.getObject(), m._splashlabel.getObject() };
		String[] files = { "fundoId.png", "logoParte1.png", "logoParte2.png", "logoParte3.png" };
		for (int i = 0; i < 5; i++) {
			assertSame(root, splash[i].getParent());
			// A higher child index draws later, so the splash views cover the main panel.
			assertTrue(root.indexOfChild(splash[i]) > root.indexOfChild(principal));
			// Index 4 is the label, which has no image asset.
			assertTrue(i == 4 || shows(splash[i], files[i]));
		}
		assertEquals(root.getWidth(), splash[0].getWidth());
		assertEquals(root.getHeight(), splash[0].getHeight());
		assertEquals("Carregando...", ((TextView) splash[4]).getText().toString());
		assertEquals(View.VISIBLE, splash[4].getVisibility());
		assertEquals(Color.BLACK, m.getWindow().getStatusBarColor());

		// Back during the splash neither opens the exit panel nor finishes the activity.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Start.idle(10);
		assertFalse(m._painelsair.getVisible());
		assertFalse(m.isFinishing());
		assertTrue(m._iad.getReady());
		assertTrue(onSplash(m));

		ticks(1);
		for (View v : splash)
			assertNull(v.getParent());
		assertEquals(APP_STATUS, m.getWindow().getStatusBarColor());
		assertTrue(m._iad.getReady());
	}

	@Test
	public void splashShowFailuresRetryAndAReadyAdOnTheGiveUpTickStartsTheAppOnClose() {
		// Runs twice. With fail true the ad is ready but Show throws, so each of 8 ticks shows
		// once and the splash stays; the ninth tick makes a ninth attempt and still ends the
		// splash. With fail false nothing is shown for 8 ticks; once the ad is ready the ninth
		// tick shows it, and the splash stays until iad_adclosed. After the close one new load is
		// requested.
		for (boolean fail : new boolean[] { true, false }) {
			main m = splash(null);
			Ad a = new Ad();
			a.Initialize(main.processBA, "iad", "test");
			a.ready = a.fail = fail;
			m._iad = a;
			ticks(8);
			assertEquals(fail ? 8 : 0, a.shown);
			assertTrue(onSplash(m));
			a.ready = true;
			ticks(1);
			assertEquals(fail ? 9 : 1, a.shown);
			if (!fail) {
				assertTrue(onSplash(m));
				main.processBA.raiseEvent(a, "iad_adclosed");
				Start.idle(10);
				assertEquals(1, a.loads);
			}
			assertFalse(onSplash(m));
			assertEquals(APP_STATUS, m.getWindow().getStatusBarColor());
		}
	}

	@Test
	public void failingAdsStartTheAppOnTheNinthTickAndRetryAfterTheirDelays() {
		// All loads fail with code 3, so the splash gives up on the ninth tick. The exit panel
		// then holds 3 views with no native ad, and the interstitial is not ready.
		main m = splash(3);
		ticks(8);
		assertTrue(onSplash(m));
		ticks(1);
		assertFalse(onSplash(m));
		assertEquals(APP_STATUS, m.getWindow().getStatusBarColor());
		assertEquals(3, m._painelsair.getNumberOfViews());
		assertFalse(m._iad.getReady());

		ShadowLog.clear();
		Start.idle(12000);
		// Over 12 s, six banner and native retries fit a 2 s interval, and four interstitial
		// retries fit a 3 s interval.
		assertEquals(6, logs("Recarregando Banner"));
		assertEquals(4, logs("Recarregando Intersticial"));
		assertEquals(6, logs("Recarregando Native"));

		AdRequest.failNextLoads(null);
		ShadowLog.clear();
		Start.idle(1000);
		// Once loads succeed, the native ad is the fourth view within 1 s, and the interstitial is
		// ready within a further 2 s.
		assertEquals(4, m._painelsair.getNumberOfViews());
		assertFalse(m._iad.getReady());
		Start.idle(2000);
		assertTrue(m._iad.getReady());
		assertEquals(0, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("Recarregando")).count());
	}

	@Test
	public void noRetryWhilePausedAndNoNativeAdAtOnceWhileAnInterstitialIsOpen() {
		main m = splash(3);
		ticks(9);
		// Although loads may succeed again, 4 s while paused bring neither a native ad nor a ready
		// interstitial, so no retry runs while paused.
		ctl.pause();
		AdRequest.failNextLoads(null);
		Start.idle(4000);
		assertEquals(3, m._painelsair.getNumberOfViews());
		assertFalse(m._iad.getReady());
		ctl.resume();
		Start.idle(10);

		// With an interstitial open, a received native ad is added only after about 2 s: still 3
		// views at 1980 ms, 4 by 2010 ms.
		main._interstitialopened = true;
		main.processBA.raiseEvent(null, "nativead_receivead");
		Start.idle(1980);
		assertEquals(3, m._painelsair.getNumberOfViews());
		Start.idle(30);
		assertEquals(4, m._painelsair.getNumberOfViews());

		// A second native ad arriving after the close leaves the count at 4.
		main._interstitialopened = false;
		main.processBA.raiseEvent(null, "nativead_receivead");
		Start.idle(2500);
		assertEquals(4, m._painelsair.getNumberOfViews());
	}

	@Test
	public void bannerHeightFollowsScreenHeightInDipFlushWithTheBottom() {
		// Screen heights paired with the expected banner height in dip. At the default density a
		// dip is one pixel, so the pixel height is compared directly.
		String[] q = { "h400dp", "h470dp", "h720dp", "h721dp" };
		int[] dip = { 32, 50, 50, 90 };
		for (int i = 0; i < q.length; i++) {
			RuntimeEnvironment.setQualifiers(q[i]);
			main m = Start.launch();
			View b = m._bannerad.getObject();
			assertEquals(q[i], dip[i], b.getHeight());
			assertEquals(q[i], ((View) b.getParent()).getHeight(), b.getBottom());
			assertEquals(m._principal.getObject().getWidth(), b.getWidth());
		}
	}

	@Test
	public void everySecondRecipeOpenedShowsTheReadyInterstitialAndANewOneLoadsAfterClose() {
		main m = Start.launch();
		ViewGroup rows = (ViewGroup) m._clvprincipal._sv.getPanel().getObject();
		for (int i = 0; i < 4; i++) {
			assertTrue(m._iad.getReady());
			// Child i+1 skips the empty top row. The second and fourth openings use up the ready
			// interstitial, and 500 ms later a new one is ready.
			rows.getChildAt(i + 1).performClick();
			assertTrue(m._telareceita.getVisible());
			assertEquals(i % 2 == 1, m._iad.getReady());
			Start.idle(500);
			assertTrue(m._iad.getReady());
			m.onKeyDown(KeyEvent.KEYCODE_BACK, null);
			Start.idle(500);
		}
	}

	@Test
	public void exitPanelGetsExactlyOneNativeAdBuiltFromTheAdsTexts() throws Exception {
		main m = Start.launch();
		m.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		Start.idle(500);
		ViewGroup p = m._painelsair.getObject();
		assertTrue(m._painelsair.getVisible());
		// Three views exist before the native ad, so it is the fourth child.
		assertEquals(4, p.getChildCount());
		assertTrue(p.getChildAt(3) instanceof NativeContentAdView);
		List<View> all = new ArrayList<>();
		collect(p.getChildAt(3), all);
		List<String> texts = new ArrayList<>();
		int gifts = 0;
		for (View v : all) {
			if (v instanceof TextView t)
				texts.add(t.getText().toString());
			if (v instanceof ImageView && shows(v, "gift.png"))
				gifts++;
		}
		// A new NativeContentAd carries the same texts as the one the app received. The row must
		// list headline, body and call to action in that order, and must show gift.png twice.
		NativeContentAd ad = new NativeContentAd();
		assertEquals(List.of(ad.getHeadline().toString(), ad.getBody().toString(), ad.getCallToAction().toString()), texts);
		assertEquals(2, gifts);
	}
}
