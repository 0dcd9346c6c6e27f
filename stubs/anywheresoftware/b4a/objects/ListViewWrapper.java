package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * Replacement of B4A's ListView: single-line items styled like SingleLineLayout.Label; a tap raises
 * eventName_itemclick(position, value).
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object> values = new ArrayList<Object>();
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private ArrayAdapter<String> adapter;

	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		singleLine.Label.setObject(new TextView(ba.context));
		adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView item = (TextView) super.getView(position, convertView, parent);
				// Items take only the Label's text size and colours here; B4A's ListView applies
				// the Label's other settings, such as typeface and gravity, to every item too.
				item.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleLine.Label.getObject().getTextSize());
				item.setTextColor(singleLine.Label.getObject().getTextColors());
				return item;
			}
		};
		getObject().setAdapter(adapter);
		getObject().setOnItemClickListener(
				(parent, view, position, id) -> ba.raiseEvent(getObject(), this.eventName + "_itemclick", position,
						values.get(position)));
	}

	public void Clear() {
		adapter.clear();
		values.clear();
	}

	public void AddSingleLine2(String text, Object value) {
		values.add(value);
		adapter.add(text);
	}

	public int getSize() {
		return values.size();
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}
}
