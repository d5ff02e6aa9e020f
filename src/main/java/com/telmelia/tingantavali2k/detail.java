/*
 * Shows a page of HTML held in the static _htmls. onCreate inflates the detail layout, wraps its
 * WebView and loads that string once. onResume and onPause keep mostCurrent pointing at the
 * visible instance, or at null while it is hidden.
 */
package com.telmelia.tingantavali2k;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import anywheresoftware.b4a.objects.WebViewWrapper;

/** The detail activity: it shows the page that main stores in _htmls. */
public class detail extends Activity {
	public static detail mostCurrent;

    public static Class<?> getObject() {
		return detail.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		_webview1 = new WebViewWrapper();
		_webview1.setObject((WebView) findViewById(R.id.webview1));
		// _htmls is read only here, so it must be set before the activity starts; changing it
		// later does not reach a page already shown.
		_webview1.LoadHtml(_htmls);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
	}
    @Override 
	public void onPause() {
		super.onPause();
        mostCurrent = null;
	}

public WebViewWrapper _webview1 = null;
public static String _htmls = "";
public static String  _process_globals() throws Exception{
_htmls = "";
return "";
}
}
