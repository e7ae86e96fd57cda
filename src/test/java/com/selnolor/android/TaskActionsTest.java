package com.selnolor.android;

import static com.selnolor.android.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selnolor.data.TaskData;
import com.selnolor.message.AddTaskCommentsRequest;
import com.selnolor.message.TaskStartRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs on the task's screen (TaskDetails), opened from the task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskActionsTest {
	@Rule
	public final Host host = new Host();

	/** The room, its guest, traces and comments; the history pages; refresh reads the server again. */
	@Test
	public void taskViewShowsTheRoomSwipesToHistoryAndRefreshes() throws Exception {
		TaskDetails td = host.openTask("anna", "anna123", "101");
		assertEquals("101", text(td, R.tasksheet.locationcode));
		assertEquals("DI", text(td, R.tasksheet.hkstatus));
		assertEquals("Mr John Smith V1", text(td, R.tasksheet.gusetname));
		assertTrue(text(td, R.tasksheet.dates).endsWith(" PAX(2)"));
		assertEquals("STAY / 20 Minutes / 1 Credits", text(td, R.taskdetails.txttypetimecredit));
		assertEquals("Replace the bathrobes.", text(td, R.taskdetails.txtinstruction));

		swipe(td, 300, 50);
		Host.await(() -> text(td, R.taskdetails.nocleaning).equals("No task history."));
		assertEquals(R.drawable.pointwh, dot(td, R.taskdetails.second));
		swipe(td, 300, 50);
		swipe(td, 300, 50);
		assertEquals(3, ((ViewFlipper) td.findViewById(R.taskdetails.flipper)).getDisplayedChild());
		assertEquals(R.drawable.pointwh, dot(td, R.taskdetails.fourth));
		for (int page = 3; page > 0; page--)
			swipe(td, 50, 300);
		assertEquals(0, ((ViewFlipper) td.findViewById(R.taskdetails.flipper)).getDisplayedChild());
		assertEquals(R.drawable.pointwh, dot(td, R.taskdetails.first));

		AddTaskCommentsRequest comment = new AddTaskCommentsRequest();
		comment.setTaskID(1001);
		comment.setComments("Use the blue towels.");
		host.post("sam", "sam123", "AddTaskComments", comment);
		Host.click(td, R.taskdetails.btnrefresh);
		Host.click(td, R.tasksheetlist.btnguestinfo);
		Host.await(() -> text(td, R.taskdetails.supervisor_commentsvalue).equals("Use the blue towels."));
		assertEquals("Anniversary, please add flowers.", text(td, R.taskdetails.reservation_commentsvalue));
		assertEquals("Deliver flowers before 16:00", ((TextView) ((ViewGroup) td.findViewById(R.taskdetails.my_root)).getChildAt(1)).getText().toString());
		assertEquals(2, ((ViewGroup) td.findViewById(R.taskdetails.my_root)).getChildCount());
	}

	/** Pause with a reason from MessageList, then resume; the room's timer runs meanwhile. */
	@Test
	public void pauseWithAReasonThenResume() {
		TaskDetails td = host.openTask("anna", "anna123", "102");
		Host.await(() -> text(td, R.taskdetails.timer).startsWith("12:"));
		td.t1.performClick();
		pick("Guest returned to the room");
		press("Guest returned to the room");
		press("The room has been paused.");

		TaskDetails again = host.task("102");
		assertEquals("Resume", again.actionname1.getText().toString());
		again.t1.performClick();
		alert("The room has been resumed.");
		assertEquals("Pause", again.actionname1.getText().toString());
		swipe(again, 300, 50);
		assertTrue(history(again).contains("Task paused: Guest returned to the room\n"));
		assertTrue(history(again).contains("Task resumed\n"));
	}

	/** Finish the room in progress, then start the next one, whose timer starts at nought; each result shows once. */
	@Test
	public void finishThenStartTheNextRoom() {
		TaskDetails td = host.openTask("anna", "anna123", "102");
		td.t2.performClick();
		press("Mark this room as finished?");
		press("The room has been finished.");
		assertEquals(1, shown("The room has been finished."));
		assertFalse(rows().contains(1002));

		TaskDetails next = host.task("101");
		next.t1.performClick();
		alert("The room has been started.");
		assertEquals(1, shown("The room has been started."));
		Host.await(() -> text(next, R.taskdetails.timer).matches("00:0[1-9]"));
		assertEquals("Pause", next.actionname1.getText().toString());
		swipe(next, 300, 50);
		assertTrue(history(next).contains("Task started\n"));
	}

	/** The room in progress keeps its timer running on the task list and the pause reasons; finishing it clears the list's. */
	@Test
	public void roomTimerRunsOnTheOtherScreensUntilFinished() {
		MenuScreen menu = host.login("anna", "anna123");
		menu.findViewById(R.dashboard.cell1).findViewById(R.dashboard.imgBtn).performClick();
		ticks(host.next(TaskSheetList.class), R.tasksheetlist.timer);
		TaskDetails td = host.task("102");
		td.t1.performClick();
		MessageList reasons = host.next(MessageList.class);
		ticks(reasons, R.messagelist.timer);
		Host.click(reasons, R.messagelist.btnback);
		host.settle();
		td.t2.performClick();
		press("Mark this room as finished?");
		press("The room has been finished.");
		Host.await(() -> text(host.top(), R.tasksheetlist.timer).isEmpty());
	}

	/** Waits for the screen's timer to show the room's minutes (12:xx), then to move on. */
	static void ticks(Activity screen, int id) {
		Host.await(() -> text(screen, id).matches("12:\\d\\d"));
		String first = text(screen, id);
		Host.await(() -> !text(screen, id).equals(first));
	}

	/** A second room cannot be started while one is in progress; nothing reaches the server. */
	@Test
	public void startWhileAnotherRoomIsInProgressIsRefused() {
		TaskDetails td = host.openTask("anna", "anna123", "101");
		td.t1.performClick();
		alert("Another room is already in progress.");
		swipe(td, 300, 50);
		Host.await(() -> text(td, R.taskdetails.nocleaning).equals("No task history."));
	}

	/** Do not disturb with a reason, then release it (supervisor). */
	@Test
	public void dndWithAReasonThenRelease() {
		TaskDetails td = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		td.t2.performClick();
		pick("Guest in the room");
		press("Guest in the room");
		press("The room has been marked do not disturb.");

		TaskDetails again = host.task("101");
		assertEquals("Release", again.actionname1.getText().toString());
		again.t1.performClick();
		Host.await(() -> again.actionname1.getText().toString().equals("Do Next"));
		swipe(again, 300, 50);
		assertTrue(history(again).contains("Marked do not disturb: Guest in the room\n"));
		assertTrue(history(again).contains("Do not disturb released\n"));
	}

	/** The supervisor has the room done next. */
	@Test
	public void doNext() {
		TaskDetails td = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		td.t1.performClick();
		alert("The room will be done next.");
		swipe(td, 300, 50);
		assertTrue(history(td).contains("Marked to be done next\n"));
	}

	/** The server refuses Do Next for a room the attendant has meanwhile started; one alert says so. */
	@Test
	public void refusedDoNextShowsItsAlertOnce() throws Exception {
		TaskDetails td = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		TaskStartRequest start = new TaskStartRequest();
		start.setTaskID(1001);
		host.post("anna", "anna123", "StartTask", start);
		td.t1.performClick();
		alert("The room could not be set to be done next.");
		assertEquals(1, shown("The room could not be set to be done next."));
	}

	/** The task ids of the rows of the task list in front. */
	List<Integer> rows() {
		ListView rows = host.top().findViewById(R.tasksheetlist.list);
		Host.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			ids.add(((TaskData) rows.getAdapter().getItem(i)).getTaskID());
		return ids;
	}

	/** Picks the reason in the MessageList that the screen opened. */
	void pick(String reason) {
		MessageList list = host.next(MessageList.class);
		ListView reasons = list.findViewById(R.messagelist.list);
		for (int i = 0; i < reasons.getAdapter().getCount(); i++)
			if (((Map<?, ?>) reasons.getAdapter().getItem(i)).get("Name").equals(reason))
				shadowOf(reasons).performItemClick(i);
		host.settle();
	}

	/** Waits for the alert with this message in front. */
	static AlertDialog alert(String message) {
		Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** How many alerts with this message have shown, once the replies under way are handled. */
	static int shown(String message) {
		Host.answered();
		int shown = 0;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
				shown++;
		return shown;
	}

	/** Answers the alert with this message with its first button (Yes, OK), then lets finished screens go. */
	void press(String message) {
		Host.press(alert(message), AlertDialog.BUTTON_POSITIVE);
		host.settle();
	}

	/** The drawable a page dot shows. */
	static int dot(TaskDetails td, int id) {
		return shadowOf(td.findViewById(id).getBackground()).getCreatedFromResId();
	}


	/** A horizontal fling along the top edge of the pages, from one x to another. */
	static void swipe(TaskDetails td, float fromX, float toX) {
		int[] at = new int[2];
		td.findViewById(R.taskdetails.flipper).getLocationInWindow(at);
		float y = at[1] + 5;
		long t = SystemClock.uptimeMillis();
		td.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		td.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
		td.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, y, 0));
		Host.idle();
	}

	/** The cleaning history page's rows, once they have come, each ending in a new line. */
	static String history(TaskDetails td) {
		ListView list = td.findViewById(R.taskdetails.clnlist);
		Host.await(() -> list.getAdapter() != null);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.append(((Map<?, ?>) list.getAdapter().getItem(i)).get("Name")).append('\n');
		return rows.toString();
	}
}
