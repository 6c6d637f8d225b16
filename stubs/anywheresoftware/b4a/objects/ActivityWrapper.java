// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;

/** The activity as a module sees it. */
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	/**
	 * Inflates the layout of that name into the BA's root view. Each view carries its name as its tag:
	 * it goes into the module's field _name (lowercase), and a click on it raises name_click.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, final BA ba) throws Exception {
		// This stub inflates an Android layout resource of that name, unlike B4A, which reads the
		// designer's .bal layout file from the assets.
		int id = ba.activity.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.activity.getPackageName());
		LayoutInflater.from(ba.activity).inflate(id, ba.vg, true);
		for (int i = 0; i < ba.vg.getChildCount(); i++) {
			View view = ba.vg.getChildAt(i);
			String viewName = ((String) view.getTag()).toLowerCase(BA.cul);
			view.setId(++ViewWrapper.lastId);
			((ViewWrapper<View>) ba.activity.getClass().getField("_" + viewName).get(ba.activity)).setObject(view);
			final String event = viewName + "_click";
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}
}
