// Stand-in for the missing B4A runtime, written from main's calls.
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** Now, in milliseconds. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
