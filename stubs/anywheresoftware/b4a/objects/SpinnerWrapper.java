// Stand-in for the missing B4A runtime, written from main's calls: a Spinner of text items.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private float textSize = 16;

	@SuppressWarnings("unchecked")
	private ArrayAdapter<Object> adapter() {
		if (getObject().getAdapter() == null) {
			getObject().setAdapter(new ArrayAdapter<Object>(getObject().getContext(), android.R.layout.simple_spinner_item) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView tv = (TextView) super.getView(position, convertView, parent);
					tv.setTextSize(textSize);
					return tv;
				}
			});
		}
		return (ArrayAdapter<Object>) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void AddAll(BA.IterableList list) {
		for (int i = 0; i < list.getSize(); i++)
			adapter().add(list.Get(i));
	}

	public void Clear() {
		adapter().clear();
	}

	public int getSize() {
		return adapter().getCount();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public void setTextSize(float size) {
		textSize = size;
		adapter().notifyDataSetChanged();
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}
}
