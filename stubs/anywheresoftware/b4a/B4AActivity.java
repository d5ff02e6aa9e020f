// Stand-in for the missing B4A runtime, written from main's calls: an activity that holds menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
