/*
 * Lays out the recipe screen's views from fractions of the screen size, so each view keeps its
 * proportions on any display. Most views take a left, width, top and height as fractions of width
 * or height, with each size computed as the end fraction times the dimension minus the start
 * fraction times the dimension. The two recipe lists are the exception: they are placed under
 * "pnltop", so that panel is sized before them. A missing key makes views.get return null, and the
 * following .vw access then throws a NullPointerException.
 */
package receitas.pizza.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_receitas {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate is fixed first, before pnltop's height, the only value here that uses
		// scale, is computed.
		LayoutBuilder.setScaleRate(0.3);
views.get("principal").vw.setLeft((int)(0.0 * width));
views.get("principal").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("principal").vw.setTop((int)(0.0 * height));
views.get("principal").vw.setHeight((int)(1.0 * height - 0.0 * height));
views.get("imgfundo").vw.setLeft((int)(0.0 * width));
views.get("imgfundo").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("imgfundo").vw.setTop((int)(0.0 * height));
views.get("imgfundo").vw.setHeight((int)(1.0 * height - 0.0 * height));
// Only the height of pnltop is set; its left, top and width keep whatever they already were, and
// the two lists below read its current top.
views.get("pnltop").vw.setHeight((int)(180.0 * scale));
views.get("clvprincipal").vw.setLeft((int)(0.0 * width));
views.get("clvprincipal").vw.setWidth((int)(1.0 * width - 0.0 * width));
// The list starts at the bottom edge of pnltop, which is its height plus its top.
views.get("clvprincipal").vw.setTop(views.get("pnltop").vw.getHeight() + views.get("pnltop").vw.getTop());
// The list ends at 92% of the height. For example, with height 1920, scale 2 and pnltop at top 0,
// pnltop is 360 tall, the list top is 360 and its height is (int)(1766.4 - 360) = 1406.
views.get("clvprincipal").vw.setHeight((int)(0.92 * height - (views.get("pnltop").vw.getHeight() + views.get("pnltop").vw.getTop())));
views.get("telareceita").vw.setLeft((int)(0.0 * width));
views.get("telareceita").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("telareceita").vw.setTop((int)(0.0 * height));
views.get("telareceita").vw.setHeight((int)(1.0 * height - 0.0 * height));
views.get("imgfundoreceita").vw.setLeft((int)(0.0 * width));
views.get("imgfundoreceita").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("imgfundoreceita").vw.setTop((int)(0.0 * height));
views.get("imgfundoreceita").vw.setHeight((int)(1.0 * height - 0.0 * height));
views.get("clvreceita").vw.setLeft((int)(0.0 * width));
views.get("clvreceita").vw.setWidth((int)(1.0 * width - 0.0 * width));
// clvreceita copies clvprincipal's geometry exactly, so the two lists share the band below pnltop.
views.get("clvreceita").vw.setTop(views.get("pnltop").vw.getHeight() + views.get("pnltop").vw.getTop());
views.get("clvreceita").vw.setHeight((int)(0.92 * height - (views.get("pnltop").vw.getHeight() + views.get("pnltop").vw.getTop())));
views.get("pmaisapps").vw.setLeft((int)(0.0 * width));
views.get("pmaisapps").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("pmaisapps").vw.setTop((int)(0.0 * height));
views.get("pmaisapps").vw.setHeight((int)(1.0 * height - 0.0 * height));
// Each int cast truncates toward zero, so a width can lose a pixel. With width 1080, imgx starts
// at 972 and is (int)(1069.2 - 972) = 97 wide.
views.get("imgx").vw.setLeft((int)(0.9 * width));
views.get("imgx").vw.setWidth((int)(0.99 * width - 0.9 * width));
views.get("imgx").vw.setTop((int)(0.01 * height));
views.get("imgx").vw.setHeight((int)(0.06 * height - 0.01 * height));
// backmaisapp spans 5% to 95% of the width and 16% to 95% of the height, inside the full-screen
// pmaisapps panel.
views.get("backmaisapp").vw.setLeft((int)(0.05 * width));
views.get("backmaisapp").vw.setWidth((int)(0.95 * width - 0.05 * width));
views.get("backmaisapp").vw.setTop((int)(0.16 * height));
views.get("backmaisapp").vw.setHeight((int)(0.95 * height - 0.16 * height));
// The three labels are full-width horizontal bands at 0–6%, 4–10.7% and 9–15% of the height.
views.get("lb1").vw.setLeft((int)(0.0 * width));
views.get("lb1").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("lb1").vw.setTop((int)(0.0 * height));
views.get("lb1").vw.setHeight((int)(0.06 * height - 0.0 * height));
views.get("lb2").vw.setLeft((int)(0.0 * width));
views.get("lb2").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("lb2").vw.setTop((int)(0.04 * height));
views.get("lb2").vw.setHeight((int)(0.107 * height - 0.04 * height));
views.get("lb3").vw.setLeft((int)(0.0 * width));
views.get("lb3").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("lb3").vw.setTop((int)(0.09 * height));
views.get("lb3").vw.setHeight((int)(0.15 * height - 0.09 * height));
// The six recipe images form a grid of two columns and three rows. The left column runs from 17%
// to 40% of the width and the right column from 60% to 83%, with rows starting at 20%, 45% and 70%
// of the height, each 13% tall.
views.get("imgreceita1").vw.setLeft((int)(0.17 * width));
views.get("imgreceita1").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("imgreceita1").vw.setTop((int)(0.2 * height));
views.get("imgreceita1").vw.setHeight((int)(0.33 * height - 0.2 * height));
// Each label sits directly under its image, from the image's bottom edge, for example 33% to 42%
// for the first row.
views.get("lbreceita1").vw.setLeft((int)(0.17 * width));
views.get("lbreceita1").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("lbreceita1").vw.setTop((int)(0.33 * height));
views.get("lbreceita1").vw.setHeight((int)(0.42 * height - 0.33 * height));
views.get("imgreceita2").vw.setLeft((int)(0.6 * width));
views.get("imgreceita2").vw.setWidth((int)(0.83 * width - 0.6 * width));
views.get("imgreceita2").vw.setTop((int)(0.2 * height));
views.get("imgreceita2").vw.setHeight((int)(0.33 * height - 0.2 * height));
// Labels in the right column run from 58% to 85% of the width, so they are wider than their image
// (60% to 83%), while left-column labels match their image's width.
views.get("lbreceita2").vw.setLeft((int)(0.58 * width));
views.get("lbreceita2").vw.setWidth((int)(0.85 * width - 0.58 * width));
views.get("lbreceita2").vw.setTop((int)(0.33 * height));
views.get("lbreceita2").vw.setHeight((int)(0.42 * height - 0.33 * height));
views.get("imgreceita3").vw.setLeft((int)(0.17 * width));
views.get("imgreceita3").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("imgreceita3").vw.setTop((int)(0.45 * height));
views.get("imgreceita3").vw.setHeight((int)(0.58 * height - 0.45 * height));
views.get("lbreceita3").vw.setLeft((int)(0.17 * width));
views.get("lbreceita3").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("lbreceita3").vw.setTop((int)(0.58 * height));
views.get("lbreceita3").vw.setHeight((int)(0.67 * height - 0.58 * height));
views.get("imgreceita4").vw.setLeft((int)(0.6 * width));
views.get("imgreceita4").vw.setWidth((int)(0.83 * width - 0.6 * width));
views.get("imgreceita4").vw.setTop((int)(0.45 * height));
views.get("imgreceita4").vw.setHeight((int)(0.58 * height - 0.45 * height));
views.get("lbreceita4").vw.setLeft((int)(0.58 * width));
views.get("lbreceita4").vw.setWidth((int)(0.85 * width - 0.58 * width));
views.get("lbreceita4").vw.setTop((int)(0.58 * height));
views.get("lbreceita4").vw.setHeight((int)(0.67 * height - 0.58 * height));
views.get("imgreceita5").vw.setLeft((int)(0.17 * width));
views.get("imgreceita5").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("imgreceita5").vw.setTop((int)(0.7 * height));
views.get("imgreceita5").vw.setHeight((int)(0.83 * height - 0.7 * height));
views.get("lbreceita5").vw.setLeft((int)(0.17 * width));
views.get("lbreceita5").vw.setWidth((int)(0.4 * width - 0.17 * width));
views.get("lbreceita5").vw.setTop((int)(0.83 * height));
// The last row of labels ends at 92% of the height, the same bottom edge used for the two lists.
views.get("lbreceita5").vw.setHeight((int)(0.92 * height - 0.83 * height));
views.get("imgreceita6").vw.setLeft((int)(0.6 * width));
views.get("imgreceita6").vw.setWidth((int)(0.83 * width - 0.6 * width));
views.get("imgreceita6").vw.setTop((int)(0.7 * height));
views.get("imgreceita6").vw.setHeight((int)(0.83 * height - 0.7 * height));
views.get("lbreceita6").vw.setLeft((int)(0.58 * width));
views.get("lbreceita6").vw.setWidth((int)(0.85 * width - 0.58 * width));
views.get("lbreceita6").vw.setTop((int)(0.83 * height));
views.get("lbreceita6").vw.setHeight((int)(0.92 * height - 0.83 * height));
// The exit panel covers the whole screen. Its top label fills the first 35% of the height.
views.get("painelsair").vw.setLeft((int)(0.0 * width));
views.get("painelsair").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("painelsair").vw.setTop((int)(0.0 * height));
views.get("painelsair").vw.setHeight((int)(1.0 * height - 0.0 * height));
views.get("lb1painelsair").vw.setLeft((int)(0.0 * width));
views.get("lb1painelsair").vw.setWidth((int)(1.0 * width - 0.0 * width));
views.get("lb1painelsair").vw.setTop((int)(0.0 * height));
views.get("lb1painelsair").vw.setHeight((int)(0.35 * height - 0.0 * height));
// The two exit-panel buttons share one row at 79% to 87% of the height. One spans 5% to 50% of the
// width and the other 55% to 95%, leaving a 5% gap between them.
views.get("btmaisappspainelsair").vw.setLeft((int)(0.05 * width));
views.get("btmaisappspainelsair").vw.setWidth((int)(0.5 * width - 0.05 * width));
views.get("btmaisappspainelsair").vw.setTop((int)(0.79 * height));
views.get("btmaisappspainelsair").vw.setHeight((int)(0.87 * height - 0.79 * height));
views.get("btsairpainelsair").vw.setLeft((int)(0.55 * width));
views.get("btsairpainelsair").vw.setWidth((int)(0.95 * width - 0.55 * width));
views.get("btsairpainelsair").vw.setTop((int)(0.79 * height));
views.get("btsairpainelsair").vw.setHeight((int)(0.87 * height - 0.79 * height));
return;
}
}
