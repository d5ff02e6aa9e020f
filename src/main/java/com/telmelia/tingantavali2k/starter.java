/*
 * Holds the interstitial and rewarded ad unit ids, which stay empty until _process_globals fills
 * them.
 */
package com.telmelia.tingantavali2k;

/** The starter module: its process globals hold the ad unit ids. */
public class starter {
public static String _ikey = "";
public static String _rkey = "";
public static String  _process_globals() throws Exception{
// the ad service's test units: interstitial and rewarded
_ikey = "ca-app-pub-3940256099942544/1033173712";
_rkey = "ca-app-pub-3940256099942544/5224354917";
return "";
}
}
