/*
 * Robolectric tests for the recipe screens of main. They cover the list rows, the styled recipe
 * text, the recipe of the day, the collapsing header, sharing, the more-apps panel, the exit panel
 * by language, and the rating prompt. Helpers find rows and visible views, click through either a
 * wrapper or a view, and then let 500 ms of idle time pass.
 */
package receitas.pizza.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
	/**
	 * The 20 titles in list order. The index is also the number in the asset names pizzaN.jpg,
	 * pizzaNmini.jpg and pizzaN.txt.
	 */
	static final String[] TITLES = { "Pizza de peito de peru", "Pizza enrolada", "Pizza de banana", "Pizza de batata", "Pizza no palito",
			"Pizza de forma", "Pizza fácil", "Mini pizza", "Pizza de pão de fôrma", "Pizza de camarão", "Pizza vegetariana",
			"Pizza de liquidificador", "Pizza de pepperoni", "Pizza portuguesa", "Pizza de sardinha", "Pizza de chocolate", "Pizza caprese",
			"Pizza marietta", "Pizza sem glúten com tofu", "Pizza de chocolate com morango" };
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Captured when the test object is built and restored after each test, because
	 * exitPanelByLanguage changes the default.
	 */
	final Locale locale = Locale.getDefault();
	main m;

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	static ViewGroup rows(customlistview c) {
		// The ScrollView's first child is the row panel. Row 0 is the empty top row, rows 1-20 are
		// recipes and row 21 is more apps.
		return (ViewGroup) ((ScrollView) c._sv.getObject()).getChildAt(0);
	}

	static List<TextView> texts(View v, List<TextView> out) {
		// Hidden views and their subtrees are skipped, so the index given to text() counts visible
		// TextViews in depth-first order.
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView t)
			out.add(t);
		if (v instanceof ViewGroup g)
			for (int i = 0; i < g.getChildCount(); i++)
				texts(g.getChildAt(i), out);
		return out;
	}

	static String text(View row, int i) {
		return texts(row, new ArrayList<>()).get(i).getText().toString();
	}

	static ImageView image(View v) {
		// Returns the first visible ImageView in depth-first order.
		if (v instanceof ImageView i && v.getVisibility() == View.VISIBLE)
			return i;
		if (v instanceof ViewGroup g && v.getVisibility() == View.VISIBLE)
			for (int k = 0; k < g.getChildCount(); k++)
				if (image(g.getChildAt(k)) != null)
					return image(g.getChildAt(k));
		return null;
	}

	Bitmap asset(String name) throws Exception {
		try (InputStream in = app.getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	static Bitmap shown(ImageView v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap();
	}

	static void click(Object wrapperOrView) {
		// Asserts that a click listener handled the click.
		View v = wrapperOrView instanceof View w ? w : (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapperOrView).getObject();
		assertTrue(v.performClick());
		Start.idle(500);
	}

	void back() {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Start.idle(500);
	}

	void open(int recipe) {
		// recipe+1 skips the top row, so 20 opens the more-apps row.
		click(rows(m._clvprincipal).getChildAt(recipe + 1));
	}

	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed dialog counts as none.
		return d != null && d.isShowing() ? d : null;
	}

	File rateFile() {
		// The file exists once Avaliar or Nunca has been answered, but not after Mais Tarde.
		return new File(app.getExternalFilesDir("receitasPizzaID"), "rate");
	}

	@Test
	public void listShowsRecipesAndMoreRow() throws Exception {
		m = Start.launch();
		ViewGroup rows = rows(m._clvprincipal);
		// 22 rows: the top row, 20 recipes and more apps.
		assertEquals(22, rows.getChildCount());
		assertTrue(texts(rows.getChildAt(0), new ArrayList<>()).isEmpty());
		for (int i = 0; i < 20; i++) {
			View row = rows.getChildAt(i + 1);
			assertEquals(TITLES[i], text(row, 0));
			assertEquals("Ingrediente principal: " + m._recipeingredients.Get(i), text(row, 1));
			assertTrue(i + "", shown(image(row)).sameAs(asset("pizza" + i + "mini.jpg")));
		}
		// Row 3 holds recipe 2.
		assertEquals("Ingrediente principal: Banana", text(rows.getChildAt(3), 1));
		View last = rows.getChildAt(21);
		assertEquals("Mais Receitas", text(last, 0));
		assertEquals("Mais Receitas", text(last, 1));
		Bitmap b = shown(image(last));
		assertTrue(b.sameAs(Bitmap.createScaledBitmap(asset("maisapp.png"), b.getWidth(), b.getHeight(), true)));
	}

	@Test
	public void rowOpensStyledRecipeAndBackClosesIt() throws Exception {
		m = Start.launch();
		// The top row opens no recipe.
		click(rows(m._clvprincipal).getChildAt(0));
		assertFalse(m._telareceita.getVisible());
		open(2);
		assertTrue(m._telareceita.getVisible());
		assertTrue(m._pnltopreceita.getVisible());
		assertEquals("Pizza de banana", m._lblreceita.getText());
		assertTrue(shown(m._imgtopreceita.getObject()).sameAs(asset("pizza2.jpg")));
		ViewGroup rows = rows(m._clvreceita);
		assertEquals(2, rows.getChildCount());
		assertEquals("Ingrediente principal: Banana", text(rows.getChildAt(0), 0));

		String raw;
		try (InputStream in = app.getAssets().open("pizza2.txt")) {
			raw = new String(in.readAllBytes(), "UTF-8");
		}
		StringBuilder plain = new StringBuilder();
		Map<String, Integer> open = new HashMap<>();
		List<String> bold = new ArrayList<>(), big = new ArrayList<>();
		// Strips {B} and {R} marks from the asset text. The first mark of a kind records a start
		// in the plain text, and the next one closes it. "a{B}bc{B}" gives "abc" and the bold
		// range 1-3.
		for (int i = 0; i < raw.length();) {
			String t = raw.startsWith("{B}", i) ? "{B}" : raw.startsWith("{R}", i) ? "{R}" : null;
			if (t == null) {
				plain.append(raw.charAt(i++));
				continue;
			}
			i += 3;
			Integer s = open.remove(t);
			if (s == null)
				open.put(t, plain.length());
			else
				(t.equals("{B}") ? bold : big).add(s + "-" + plain.length());
		}
		assertTrue(bold.size() > 0 && big.size() > 0);
		// The shown text must equal the stripped text, with bold spans and 1.2 size spans over
		// exactly the parsed ranges; all lists are sorted because span order is not compared.
		Spanned sp = (Spanned) texts(rows.getChildAt(1), new ArrayList<>()).get(0).getText();
		assertEquals(plain.toString(), sp.toString());
		List<String> b = new ArrayList<>(), r = new ArrayList<>();
		for (StyleSpan s : sp.getSpans(0, sp.length(), StyleSpan.class))
			if (s.getStyle() == Typeface.BOLD)
				b.add(sp.getSpanStart(s) + "-" + sp.getSpanEnd(s));
		for (RelativeSizeSpan s : sp.getSpans(0, sp.length(), RelativeSizeSpan.class))
			if (s.getSizeChange() == 1.2f)
				r.add(sp.getSpanStart(s) + "-" + sp.getSpanEnd(s));
		b.sort(null);
		r.sort(null);
		bold.sort(null);
		big.sort(null);
		assertEquals(bold, b);
		assertEquals(big, r);

		// While a recipe is open, tapping another list row changes nothing.
		open(5);
		assertEquals("Pizza de banana", m._lblreceita.getText());
		assertEquals(2, rows.getChildCount());
		back();
		assertFalse(m._telareceita.getVisible());
		assertFalse(m._pnltopreceita.getVisible());
		// Back empties the recipe list.
		assertEquals(0, rows.getChildCount());
		open(5);
		assertEquals("Pizza de forma", m._lblreceita.getText());
	}

	@Test
	public void lblverOpensRecipeOfTheDay() throws Exception {
		m = Start.launch();
		int day = main._randomrecipeindex;
		// The recipe of the day is one of the first 16.
		assertTrue(day >= 0 && day < 16);
		click(m._lblver);
		assertTrue(m._telareceita.getVisible());
		assertEquals(TITLES[day], m._lblreceita.getText());
		assertTrue(shown(m._imgtopreceita.getObject()).sameAs(asset("pizza" + day + ".jpg")));
	}

	@Test
	public void scrollingCollapsesAndRestoresHeader() {
		m = Start.launch();
		int full = m._pnltop.getHeight();
		ScrollView sv = (ScrollView) m._clvprincipal._sv.getObject();
		// Scrolling 1000 px collapses the header below a quarter of its height and switches the
		// label; scrolling back to the top restores both.
		sv.scrollTo(0, 1000);
		Start.idle(100);
		assertTrue(m._pnltop.getObject().getHeight() < full / 4);
		assertEquals("Todas as Receitas", m._labelpfixo.getText());
		sv.scrollTo(0, 0);
		Start.idle(100);
		assertEquals(full, m._pnltop.getObject().getHeight());
		assertEquals("Receita do Dia", m._labelpfixo.getText());
	}

	@Test
	@Config(qualifiers = "w411dp-h731dp-xxhdpi")
	public void headersAndRowsFillAWiderScreen() {
		m = Start.launch();
		int w = m._activity.getWidth();
		assertEquals(w, m._pnltop.getWidth());
		assertEquals(w, m._imgtop.getWidth());
		assertEquals(w, m._pnltopreceita.getWidth());
		ViewGroup rows = rows(m._clvprincipal);
		for (int i = 1; i < rows.getChildCount(); i++)
			assertEquals(w, ((ViewGroup) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getChildAt(0).getWidth());
		ScrollView sv = (ScrollView) m._clvprincipal._sv.getObject();
		sv.scrollTo(0, 1000);
		Start.idle(100);
		sv.scrollTo(0, 0);
		Start.idle(100);
		// After a collapse and restore, the share label ends at the right edge, and the fixed
		// label ends where lblver starts.
		assertEquals(w, m._lblshare.getLeft() + m._lblshare.getWidth());
		assertEquals(m._lblver.getLeft(), m._labelpfixo.getWidth());
	}

	@Test
	public void shareWritesScreenAndSendsIt() {
		m = Start.launch();
		click(m._lblshare);
		// Share writes a screen-sized JPEG and sends its file URI as the ACTION_SEND stream.
		File f = new File(app.getExternalFilesDir(null), "share.jpg");
		assertTrue(f.length() > 0);
		Bitmap b = BitmapFactory.decodeFile(f.getPath());
		assertEquals(m._activity.getWidth(), b.getWidth());
		assertEquals(m._activity.getHeight(), b.getHeight());
		Intent in = started();
		assertEquals(Intent.ACTION_SEND, in.getAction());
		assertEquals("image/jpeg", in.getType());
		assertEquals(Uri.fromFile(f), in.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreAppsPanelOpensStorePages() throws Exception {
		m = Start.launch();
		open(20);
		assertTrue(m._pmaisapps.getVisible());
		assertFalse(m._telareceita.getVisible());
		String[] pkgs = { "receitas.arabes.id", "receitas.fitness.id", "receitas.italianas.id", "receitas.massas.id", "receitas.mexicanas.id",
				"sobremesas.app.id" };
		for (int k = 1; k <= 6; k++) {
			// Reads the fields _imgreceita1 to _imgreceita6 by reflection; each must open the
			// store page of the matching package.
			click(main.class.getField("_imgreceita" + k).get(m));
			Intent in = started();
			assertEquals(Intent.ACTION_VIEW, in.getAction());
			assertEquals("market://details?id=" + pkgs[k - 1], in.getDataString());
		}
		click(m._imgx);
		assertFalse(m._pmaisapps.getVisible());
		assertTrue(m._imgpesquisar.getVisible());
		// Back closes the more-apps panel without showing the exit panel.
		open(20);
		back();
		assertFalse(m._pmaisapps.getVisible());
		assertFalse(m._painelsair.getVisible());
	}

	@Test
	public void exitPanelByLanguage() {
		// A Portuguese default gives Portuguese texts, and any other language gives English ones.
		// Back on the open exit panel finishes the activity, and so does the exit button.
		Locale.setDefault(new Locale("pt", "BR"));
		m = Start.launch();
		back();
		assertTrue(m._painelsair.getVisible());
		assertTrue(m._lb1painelsair.getText().startsWith("Parabéns!"));
		assertEquals("Mais Apps", m._btmaisappspainelsair.getText());
		assertEquals("Sair", m._btsairpainelsair.getText());
		click(m._btmaisappspainelsair);
		Intent in = started();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("http://moreapps.example/list/", in.getDataString());
		assertFalse(m.isFinishing());
		back();
		assertTrue(m.isFinishing());

		Locale.setDefault(Locale.GERMANY);
		m = Start.launch();
		back();
		assertTrue(m._lb1painelsair.getText().startsWith("Congratulations!"));
		assertEquals("More Apps", m._btmaisappspainelsair.getText());
		assertEquals("Exit", m._btsairpainelsair.getText());
		click(m._btsairpainelsair);
		assertTrue(m.isFinishing());
	}

	void openAndClose(int times) {
		for (int i = 0; i < times; i++) {
			// i % 20 cycles through the recipes, and each opening must show no rating dialog.
			open(i % 20);
			assertNull("open " + i, dialog());
			back();
		}
	}

	@Test
	public void fifthRecipeAsksForRatingAndAvaliarOpensStore() {
		m = Start.launch();
		// Four openings pass without a question, and the fifth asks. Earlier intents are drained
		// so that the next one comes from Avaliar.
		openAndClose(4);
		assertNull(dialog());
		open(7);
		AlertDialog d = dialog();
		assertEquals("Avaliar", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Mais Tarde", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Nunca", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		while (started() != null)
			;
		click(d.getButton(AlertDialog.BUTTON_POSITIVE));
		assertNull(dialog());
		assertTrue(rateFile().exists());
		assertEquals("market://details?id=receitas.pizza.id", started().getDataString());
	}

	@Test
	public void ratingAnswersAndRateFileOnNewStart() {
		m = Start.launch();
		// Mais Tarde on the fifth opening writes no file. Eleven more openings pass, and the
		// seventeenth asks again.
		openAndClose(4);
		open(4);
		click(dialog().getButton(AlertDialog.BUTTON_NEUTRAL));
		assertNull(dialog());
		assertFalse(rateFile().exists());
		back();
		openAndClose(11);
		open(11);
		assertNotNull(dialog());
		while (started() != null)
			;
		// Nunca writes the rate file and starts nothing.
		click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
		assertTrue(rateFile().exists());
		assertNull(started());
		back();
		openAndClose(13);

		// With the rate file present, a new launch never asks, even after 13 openings.
		m = Start.launch();
		openAndClose(13);
		assertNull(dialog());
	}
}
