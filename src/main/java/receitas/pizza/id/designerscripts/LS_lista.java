/*
 * Sets the scale rate to 0.3, then makes the "imgprincipal" view square: its width is 70 scaled
 * units and its height copies that width.
 */
package receitas.pizza.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lista {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("imgprincipal").vw.setWidth((int)(70.0 * scale));
views.get("imgprincipal").vw.setHeight(views.get("imgprincipal").vw.getWidth());
return;
}
}
