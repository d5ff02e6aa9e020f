// Stand-in for the missing list view class, written from main's calls: a ListView of text rows, each with a value.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;

public class customlistview extends AbsObjectWrapper<ListView> {
	public int _defaulttextbackgroundcolor = Colors.White;
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	/** Its items are the rows' values, which the ItemClick event carries. */
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[1];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Each item here is a recycled TextView row of a ListView, with black text and
			// 16-pixel padding. In B4A's xCustomListView, each item is a panel of its own inside a
			// scroll view.
			TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
			tv.setPadding(16, 16, 16, 16);
			tv.setTextColor(Colors.RGB(0, 0, 0));
			tv.setText((CharSequence) rows.get(position)[0]);
			tv.setBackgroundColor((Integer) rows.get(position)[2]);
			return tv;
		}
	};

	@Override
	public void setObject(ListView listView) {
		super.setObject(listView);
		listView.setAdapter(adapter);
	}

	public String _clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
		return "";
	}

	public int _getsize() {
		return rows.size();
	}

	public String _addtextitem(Object text, Object value) {
		rows.add(new Object[] {BA.ObjectToCharSequence(text), value, _defaulttextbackgroundcolor});
		adapter.notifyDataSetChanged();
		return "";
	}
}
