// Stand-in for the AnimationComposer B4A library (donmanfred): hands on to daimajia's AndroidViewAnimations (Techniques, YoYo).
package de.donmanfred;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimationComposerWrapper {
	private Techniques technique;
	private Long delay, duration;

	public Map getTechniques() {
		Map m = new Map();
		m.Initialize();
		for (Techniques t : Techniques.values()) m.Put(t.name(), t);
		return m;
	}

	/**
	 * Keeps only the technique; ba and eventName are ignored, so unlike the library no events are
	 * raised.
	 */
	public void Initialize(BA ba, String eventName, Techniques technique) {
		this.technique = technique;
	}

	public AnimationComposerWrapper delay(long ms) {
		delay = ms;
		return this;
	}

	public AnimationComposerWrapper duration(long ms) {
		duration = ms;
		return this;
	}

	public void playOn(View view) {
		YoYo.AnimationComposer composer = YoYo.with(technique);
		if (delay != null) composer.delay(delay);
		if (duration != null) composer.duration(duration);
		composer.onEnd(a -> technique.getAnimator().reset(view)).playOn(view);
	}
}
