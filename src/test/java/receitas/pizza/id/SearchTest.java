/*
 * Robolectric tests of main's search: a click on _imgpesquisar opens or closes _edpesquisa inside
 * the widening _pfundoimagelupa, typed text gives title suggestions, and picking one or opening a
 * recipe closes the search and shows _telareceita. Each test calls start() first, because the
 * helpers read the fields it sets.
 */
package receitas.pizza.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private main m;
	private AutoCompleteTextView ed;
	/**
	 * Width of _pfundoimagelupa just after launch, taken as the closed width that assertClosed and
	 * the open-width sum compare against.
	 */
	private int width;

	private void start() {
		m = Start.launch();
		// Frame callbacks, and so animations, then move only with the looper clock that Start.idle
		// advances, which lets a test stop part way through an animation.
		ShadowChoreographer.setPaused(true);
		ed = m._edpesquisa.getObject();
		width = m._pfundoimagelupa.getWidth();
	}

	private void toggle() {
		m._imgpesquisar.getObject().performClick();
		// 10 ms of looper time lets the work posted by the click handler run.
		Start.idle(10);
	}

	private void assertClosed() {
		assertEquals(View.GONE, ed.getVisibility());
		assertEquals(width, m._pfundoimagelupa.getObject().getLayoutParams().width);
	}

	/** Shown, and neither it nor a parent is left faded or turned by the flip. */
	private static void assertOnScreen(View v) {
		assertTrue(v.isShown());
		// Walks up the parents until getParent() gives something that is not a View (the window
		// root), which ends the loop with null; alpha and rotationX must match exactly (delta 0).
		for (View p = v; p != null; p = p.getParent() instanceof View pv ? pv : null) {
			assertEquals(1f, p.getAlpha(), 0);
			assertEquals(0f, p.getRotationX(), 0);
		}
	}

	@Test
	public void searchOpensSuggestsTitlesPicksOneAndCloses() throws Exception {
		start();
		View lupa = m._pfundoimagelupa.getObject();
		toggle();
		// Eight 30 ms steps reach 240 ms, part way through the animation, so at least one
		// transform of the panel must still differ from identity.
		for (int i = 0; i < 8; i++)
			Start.idle(30);
		assertTrue(lupa.getScaleX() != 1 || lupa.getScaleY() != 1 || lupa.getRotation() != 0 || lupa.getAlpha() != 1
				|| lupa.getTranslationX() != 0 || lupa.getTranslationY() != 0);
		Start.idle(1000);
		assertEquals(View.VISIBLE, ed.getVisibility());
		// The open width is the closed width plus the field's width plus 10; for example, 60 + 300
		// + 10 = 370.
		assertEquals(width + ed.getLayoutParams().width + 10, lupa.getLayoutParams().width);
		assertOnScreen(m._imgpesquisar.getObject());
		ed.setText("Pizza");
		assertOnScreen(ed);
		assertTrue(ed.getRight() <= lupa.getWidth() && ed.getLayout().getText().toString().equals("Pizza"));

		InputMethodManager imm = (InputMethodManager) m.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(ed, 0);
		// The done action must hide the soft keyboard that was just shown.
		ed.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(shadowOf(imm).isSoftInputVisible());

		toggle();
		// Closing is checked after only 10 ms, so the field is hidden and the width restored at
		// once, not at the end of an animation.
		assertClosed();
		Start.idle(600);
		assertOnScreen(m._imgpesquisar.getObject());
		assertEquals(width, lupa.getWidth());

		toggle();
		ed.setText("choco");
		ListAdapter a = ed.getAdapter();
		// Filtering runs on a worker thread, so this sleeps for real time and drains the main
		// looper up to 200 times (about 2 s) until two suggestions arrive.
		for (int i = 0; i < 200 && a.getCount() != 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Pizza de chocolate", a.getItem(0));
		assertEquals("Pizza de chocolate com morango", a.getItem(1));
		ed.showDropDown();
		Start.idle(10);
		ed.setListSelection(1);
		// Completing the second row fills in the title and picks the item, which must close the
		// search and open that recipe.
		ed.performCompletion();
		Start.idle(500);
		assertClosed();
		assertEquals(View.VISIBLE, m._telareceita.getObject().getVisibility());
		assertEquals("Pizza de chocolate com morango", m._lblreceita.getText());
	}

	@Test
	public void recipeOpenedWhileSearchIsOpenClosesItFirst() {
		start();
		toggle();
		m._lblver.getObject().performClick();
		Start.idle(500);
		assertClosed();
		assertEquals(m._recipetitles.Get(main._randomrecipeindex), m._lblreceita.getText());
		// Key code 4 is KEYCODE_BACK, sent with no KeyEvent, to leave the recipe screen before the
		// search is opened again.
		m.onKeyDown(4, null);
		Start.idle(500);
		toggle();
		assertEquals(View.VISIBLE, ed.getVisibility());
		assertEquals(width + ed.getLayoutParams().width + 10, m._pfundoimagelupa.getObject().getLayoutParams().width);
	}
}
