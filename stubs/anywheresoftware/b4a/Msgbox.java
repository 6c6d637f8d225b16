// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a;

/** Modal message boxes. */
public class Msgbox {
	public static boolean isDismissing;

	/** Nothing here shows a message box, so none is open to dismiss. */
	public static void dismiss(boolean pausing) {
	}
}
