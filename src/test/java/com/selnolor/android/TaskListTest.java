/*
 * Robolectric tests that log in as an attendant, open the task sheet list, sheet picker or credits
 * screen from a dashboard tile, and check the rows and texts shown as the user filters, searches,
 * refreshes and opens rooms. Server data is changed mid-test through the Host rule, and
 * asynchronous refreshes are waited on with Host.await or Host.quiet before asserting.
 */
package com.selnolor.android;

import static com.selnolor.android.Host.text;
import static com.selnolor.android.Host.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
	/**
	 * JUnit builds a fresh test instance for each test method, so every test gets its own Host.
	 */
	@Rule
	public final Host host = new Host();

	/** The room numbers that the task list's rows show. */
	static List<String> rooms(TaskSheetList screen) {
		// One text per row, read from each row's locationcode view.
		return rows((ListView) screen.findViewById(R.tasksheetlist.list), R.tasksheet.locationcode);
	}

	static void clickRow(ListView list, int position) {
		// The row view is built fresh from the adapter rather than taken from the list's children,
		// so any adapter position can be clicked; the item id passed is always 0.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	/** Presses the button of a menu or dashboard tile. */
	static void tile(Activity screen, int cell, int button) {
		// The button is looked up inside the cell because tiles share the same button id (imgBtn
		// is used in both cell1 and cell3).
		screen.findViewById(cell).findViewById(button).performClick();
	}

	@Test
	public void attendantFiltersSearchesRefreshesAndOpensHerTasks() throws Exception {
		MenuScreen menu = host.login("anna", "anna123");
		tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		TaskSheetList tasks = host.next(TaskSheetList.class);
		// The default view leaves out 104, which appears only once btnallrooms is pressed.
		assertEquals(List.of("101", "102", "103", "201"), rooms(tasks));
		// no room is to be done next: the first row is not red and the sheet's title does not blink
		ListView list = tasks.findViewById(R.tasksheetlist.list);
		assertNotEquals(Color.RED, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.tasksheet.locationcode)).getCurrentTextColor());
		assertNull(tasks.findViewById(R.tasksheetlist.txtdatetime).getAnimation());
		Host.click(tasks, R.tasksheetlist.btnallrooms);
		assertEquals(List.of("101", "102", "103", "104", "201"), rooms(tasks));
		Host.type(tasks, R.tasksheetlist.txtsearch, "20");
		// Only 201 contains "20".
		assertEquals(List.of("201"), rooms(tasks));
		// Clearing the search restores the full all-rooms list.
		Host.click(tasks, R.tasksheetlist.btndel);
		assertEquals(List.of("101", "102", "103", "104", "201"), rooms(tasks));

		host.changeAttendant("sam", "sam123", 1010, 5);
		Host.click(tasks, R.tasksheetlist.btnrefresh);
		// The refresh is not finished when click returns, so the test waits for 303 to appear
		// before asserting the order.
		Host.await(() -> rooms(tasks).contains("303"));
		assertEquals(List.of("101", "303", "102", "103", "104", "201"), rooms(tasks));

		Host.click(tasks, R.tasksheetlist.btncurrentroom);
		TaskDetails current = host.next(TaskDetails.class);
		assertEquals("102", text(current, R.tasksheet.locationcode));
		Host.click(current, R.taskdetails.btnback);
		host.settle();
		// 104 is no longer listed after coming back from the details screen.
		assertEquals(List.of("101", "303", "102", "103", "201"), rooms(tasks));
		// Position 3 of 101, 303, 102, 103, 201 is 103, which the next screen must show.
		clickRow((ListView) tasks.findViewById(R.tasksheetlist.list), 3);
		TaskDetails details = host.next(TaskDetails.class);
		assertEquals("103", text(details, R.tasksheet.locationcode));
	}

	@Test
	public void aSearchStaysAcrossARefreshAndItsRowsOpenTheirRooms() throws Exception {
		MenuScreen menu = host.login("anna", "anna123");
		tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		TaskSheetList tasks = host.next(TaskSheetList.class);
		Host.click(tasks, R.tasksheetlist.btnallrooms);
		Host.type(tasks, R.tasksheetlist.txtsearch, "3");
		host.changeAttendant("sam", "sam123", 1010, 5);
		Host.click(tasks, R.tasksheetlist.btnrefresh);
		Host.quiet();
		// The search for "3" still applies after the refresh, matching 303 and 103.
		assertEquals(List.of("303", "103"), rooms(tasks));
		// Position 1 of 303, 103 is 103.
		clickRow((ListView) tasks.findViewById(R.tasksheetlist.list), 1);
		assertEquals("103", text(host.next(TaskDetails.class), R.tasksheet.locationcode));
	}

	@Test
	public void currentRoomWithNoneInProgressSaysSoAndShowsThePending() throws Exception {
		// Finishing task 1002 before login leaves no room in progress, so the current-room button
		// shows a dialog instead of opening details.
		host.finishTask("anna", "anna123", 1002);
		MenuScreen menu = host.login("anna", "anna123");
		tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		TaskSheetList tasks = host.next(TaskSheetList.class);
		Host.click(tasks, R.tasksheetlist.btnallrooms);
		Host.click(tasks, R.tasksheetlist.btncurrentroom);
		assertEquals("There is no room in progress.", shadowOf(Host.dialog()).getMessage().toString());
		assertEquals(List.of("101", "103", "201"), rooms(tasks));
	}

	@Test
	public void attendantWithSeveralSheetsPicksOne() {
		MenuScreen menu = host.login("tom", "tom123");
		tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		MultiTaskSheetListView sheets = host.next(MultiTaskSheetListView.class);
		ListView list = (ListView) sheets.findViewById(R.stafflist_view.list);
		List<String> rows = rows(list, R.staffrow.staffname, R.staffrow.txtpending, R.staffrow.txtfinished, R.staffrow.txtinspected);
		// Each row joins the sheet name with its pending, finished and inspected counts; the rows
		// are sorted because their order is not asserted.
		assertEquals(List.of("Sheet B - Floor 2 1 0 1", "Sheet C - Floor 3 1 1 0"), rows.stream().sorted().toList());
		// indexOf finds the Sheet C row whatever its position.
		clickRow(list, rows.indexOf("Sheet C - Floor 3 1 1 0"));
		TaskSheetList tasks = host.next(TaskSheetList.class);
		assertEquals("Sheet C - Floor 3", text(tasks, R.tasksheetlist.txtdatetime));
		Host.click(tasks, R.tasksheetlist.btnallrooms);
		assertEquals(List.of("301", "302"), rooms(tasks));
	}

	@Test
	public void attendantSeesHerCreditsAndRefreshesThem() throws Exception {
		MenuScreen menu = host.login("anna", "anna123");
		tile(menu, R.dashboard.cell3, R.dashboard.imgBtn);
		CreditsList credits = host.next(CreditsList.class);
		ListView list = (ListView) credits.findViewById(R.credits.list);
		assertEquals(List.of("104 2.0"), rows(list, R.creditsrow.roomNo, R.creditsrow.creditNo));
		assertEquals(": 5 : 6.5 : 2.0 : Start with the stayovers.", text(credits, R.credits.totalRValue, R.credits.totalCValue,
				R.credits.creditsAcValue, R.credits.insValue));

		host.finishTask("anna", "anna123", 1002);
		Host.click(credits, R.credits.btnrefresh);
		// The refresh is asynchronous, so the test waits until the second credit row arrives.
		Host.await(() -> list.getAdapter().getCount() == 2);
		assertEquals(List.of("102 1.5", "104 2.0"), rows(list, R.creditsrow.roomNo, R.creditsrow.creditNo));
		// The accumulated credits rise from 2.0 to 3.5, the 1.5 of the newly finished room 102
		// added.
		assertEquals(": 3.5", text(credits, R.credits.creditsAcValue));
	}
}
