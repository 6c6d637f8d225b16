// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Says whether the activity may go on with its layout wait at once. The starter module has no
		 * service code to wait for, so it always may.
		 */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromShell) {
			return true;
		}
	}
}
