/*
 * Robolectric tests that build the main activity, tap views found by their tags, and read the
 * board back from where each tile sits inside Panel1. Before each read, work posted to the main
 * looper is given time to run. Which picture shows is checked by one sample pixel against the
 * decoded asset. Pause, resume and recreation are confirmed by counting B4A log lines.
 */
package com.seldemex.puzzlegame.arabic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/** Playing the game and leaving it, driven through main as the platform and a person's taps drive it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** The cells tiles ImageView1..ImageView8 stand on at the start, and the piece each shows. */
	private static final int[] START_CELLS = {1, 2, 3, 4, 5, 6, 7, 8};
	/**
	 * Index n-1 gives the piece that ImageViewn shows. With picture 3 chosen, ImageView1 must
	 * match asset 3_5.png and ImageView8 must match 3_6.png.
	 */
	private static final int[] PIECES = {5, 2, 4, 7, 8, 1, 3, 6};

	private static void idle() {
		// Every step idles the main looper for 100 ms, so runnables posted through BA's handler
		// have run before anything is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static ActivityController<main> start() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller;
	}

	private static View view(main activity, String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	private static void tap(main activity, String tag) {
		// performClick returns true only when a click listener ran, so each tap also proves the
		// view was bound to an event.
		assertTrue(view(activity, tag).performClick());
		idle();
	}

	/** The cells (1..9, row by row) that ImageView1..ImageView8 stand on, read off the views. */
	private static int[] cells(main activity) {
		View panel = view(activity, "Panel1");
		int[] cells = new int[8];
		for (int n = 1; n <= 8; n++) {
			View tile = view(activity, "ImageView" + n);
			// Each offset from Panel1's edge is divided by the tile's own size, which assumes
			// equal tiles and a shared parent. A tile at left +2w, top +1h gives column 2, row 1,
			// and cell 1*3+2+1 = 6.
			int column = (tile.getLeft() - panel.getLeft()) / tile.getWidth();
			int row = (tile.getTop() - panel.getTop()) / tile.getHeight();
			cells[n - 1] = row * 3 + column + 1;
		}
		return cells;
	}

	private static void assertPicture(main activity, int picture) throws Exception {
		for (int n = 1; n <= 8; n++) {
			Bitmap shown = ((BitmapDrawable) ((ImageView) view(activity, "ImageView" + n)).getDrawable()).getBitmap();
			Bitmap piece = BitmapFactory.decodeStream(activity.getAssets().open(picture + "_" + PIECES[n - 1] + ".png"));
			// Only pixel (12, 12) is compared, so pieces must be at least 13 pixels each way, and
			// pieces that agree there pass as equal.
			assertEquals("ImageView" + n, piece.getPixel(12, 12), shown.getPixel(12, 12));
		}
	}

	private static long logged(String text) {
		// Counts lines under the tag that BA.LogInfo writes to whose message contains the text
		// anywhere.
		return ShadowLog.getLogsForTag("B4A").stream().filter(item -> item.msg.contains(text)).count();
	}

	@Test
	public void startShowsTitleAndPictureOneOnCellsOneToEight() throws Exception {
		main activity = start().get();
		assertEquals("\u0644\u0639\u0628\u0629 \u0628\u0627\u0630\u0644 \u062c\u062f\u064a\u062f\u0629 \u0648\u0634\u064a\u0642\u0629 - \u0625\u062e\u062a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629 \u0645\u0646 \u0623\u0633\u0641\u0644",
				activity.getTitle().toString());
		assertArrayEquals(START_CELLS, cells(activity));
		assertPicture(activity, 1);
	}

	@Test
	public void tappedTilesMoveIntoTheEmptyCellAndTheirOldCellEmpties() {
		main activity = start().get();
		tap(activity, "ImageView8");
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
		View tile = view(activity, "ImageView1");
		// Cell 1 is not next to cell 8, yet the tile is expected to move there, so any tapped tile
		// goes to the empty cell.
		tap(activity, "ImageView1");
		assertArrayEquals(new int[] {8, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
		// The last child is drawn last, so moving the tile to the end puts it on top.
		assertSame("the moved tile is drawn above the others", tile, activity.layout.getChildAt(activity.layout.getChildCount() - 1));
	}

	@Test
	public void choosingAPictureLoadsItsPiecesWhereTheTilesStand() throws Exception {
		main activity = start().get();
		tap(activity, "ImageView8");
		tap(activity, "ImgView_3");
		assertPicture(activity, 3);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
	}

	@Test
	public void tapOnTheBoardChangesNothing() {
		main activity = start().get();
		// Panel1 has a click listener, or performClick would fail, but its tap must move no tile.
		tap(activity, "Panel1");
		assertArrayEquals(START_CELLS, cells(activity));
		tap(activity, "ImageView6");
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 9, 7, 8}, cells(activity));
	}

	@Test
	public void backKeyClosesTheActivity() {
		main activity = start().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseAndResumeKeepTheBoardAndTapsWorkAgain() {
		ActivityController<main> controller = start();
		main activity = controller.get();
		tap(activity, "ImageView8");
		controller.pause().stop();
		assertEquals(1, logged("** Activity (main) Pause, UserClosed = false **"));
		// The listener still fires, but raiseEvent2 drops the event while the shared state says
		// paused, so main never sees it.
		tap(activity, "ImageView1");
		assertArrayEquals("taps while paused are dropped", new int[] {1, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
		controller.restart().resume();
		idle();
		// Two lines: one from setup and one from this resume.
		assertEquals(2, logged("** Activity (main) Resume **"));
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
		tap(activity, "ImageView1");
		assertArrayEquals(new int[] {8, 2, 3, 4, 5, 6, 7, 9}, cells(activity));
	}

	@Test
	public void recreationStartsTheBoardAfresh() throws Exception {
		ActivityController<main> controller = start();
		main old = controller.get();
		tap(old, "ImgView_2");
		tap(old, "ImageView8");
		// The count is taken first, so only the line that this recreation adds is checked,
		// whatever earlier runs logged.
		long recreations = logged("isFirst = false");
		main activity = controller.recreate().get();
		idle();
		assertNotSame(old, activity);
		assertSame(activity, main.mostCurrent);
		assertEquals(recreations + 1, logged("isFirst = false"));
		assertArrayEquals(START_CELLS, cells(activity));
		assertPicture(activity, 1);
	}

	@Test
	public void noOptionsMenuIsShown() {
		main activity = start().get();
		RoboMenu menu = new RoboMenu(activity);
		// Returning false keeps the options panel from showing, and the menu must also stay empty.
		assertFalse(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(0, menu.size());
	}
}
