// Stand-in for the B4A core runtime, which no registry serves: written from main's calls alone.
package anywheresoftware.b4a;

/** An activity generated from a module. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
