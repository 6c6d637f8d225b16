// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item that a module adds. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
