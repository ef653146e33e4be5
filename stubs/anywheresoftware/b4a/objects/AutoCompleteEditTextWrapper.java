// Stand-in for the B4A core library's AutoCompleteEditTextWrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AutoCompleteEditTextWrapper extends TextViewWrapper<AutoCompleteTextView> {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			setObject(new AutoCompleteTextView(ba.context));
			getObject().setSingleLine(true);
		}
		super.innerInitialize(ba, eventName, keepOldObject);
		final AutoCompleteTextView v = getObject();
		v.setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(v, eventName + "_itemclick", String.valueOf(parent.getItemAtPosition(position))));
		v.setOnEditorActionListener((tv, actionId, event) -> {
			if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
				ba.raiseEvent(v, eventName + "_enterpressed");
			return true;
		});
	}
	public void SetItems(BA ba, List items) {
		ArrayList<String> l = new ArrayList<>();
		for (Object o : items.getObject()) l.add(String.valueOf(o));
		getObject().setAdapter(new ArrayAdapter<>(getObject().getContext(), android.R.layout.simple_dropdown_item_1line, l));
	}
	public void setInputType(int type) { getObject().setInputType(type); }
}
