// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

/** An activity's root view. It places each child at its absolute left, top, width and height. */
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** The device scale is the density that layouts and code scale by. */
	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
