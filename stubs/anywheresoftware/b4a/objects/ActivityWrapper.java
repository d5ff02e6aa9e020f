// Stand-in for the missing B4A runtime, written from main's calls: loads layouts, binds their views and their events.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	/**
	 * Inflates res/layout/name.xml into the activity. Each view with an id N is wrapped in the module's
	 * field _N, where there is one, and raises N's events.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// B4A's LoadLayout reads a designer .bal file from the assets. This stub instead inflates
		// the Android XML layout resource of that name and binds each view by its resource id
		// name.
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		ba.activity.getLayoutInflater().inflate(id, ba.vg, true);
		bind(ba.vg, ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void bind(View view, BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
					AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
					w.setObject(view);
					f.set(ba.activity, w);
				}
			} catch (NoSuchFieldException e) {
				// the module has no field for this view; its events are raised all the same
			}
			listen(view, name.toLowerCase(BA.cul), ba);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof WebView)) {
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++)
				bind(vg.getChildAt(i), ba);
		}
	}

	private static void listen(View view, final String name, final BA ba) {
		if (view instanceof EditText) {
			((EditText) view).addTextChangedListener(new TextWatcher() {
				String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					ba.raiseEvent(view, name + "_textchanged", old, s.toString());
				}

				public void afterTextChanged(Editable s) {
				}
			});
		} else if (view instanceof Spinner) {
			((Spinner) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
					ba.raiseEvent(view, name + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		} else if (view instanceof AdapterView) {
			((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					ba.raiseEvent(view, name + "_itemclick", position, parent.getItemAtPosition(position));
				}
			});
		} else if (view instanceof CompoundButton) {
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(view, name + "_checkedchange", checked);
				}
			});
		} else if (view instanceof Button) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, name + "_click");
				}
			});
		} else if (view instanceof WebView) {
			((WebView) view).setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView v, String url) {
					return Boolean.TRUE.equals(ba.raiseEvent(view, name + "_overrideurl", url));
				}

				@Override
				public void onPageFinished(WebView v, String url) {
					ba.raiseEvent(view, name + "_pagefinished", url);
				}
			});
		}
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		AddMenuItem3(title, eventName, null, false);
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap icon, boolean addToBar) {
		BitmapDrawable drawable = icon == null ? null : new BitmapDrawable(ba.activity.getResources(), icon);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, drawable, eventName, addToBar));
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
