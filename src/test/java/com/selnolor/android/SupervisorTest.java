/*
 * Drives the supervisor's screens through Robolectric: the dashboard's tile badges and refreshes,
 * the staff list, the sections picker, a dashboard restored without a login, and a staff list
 * refresh after the server stops. Every test logs in as sam, most through dashboard(). The static
 * helpers badges and sections turn what a screen shows into plain strings, and other tests can
 * reuse them. Changes on the server side, such as host.finishTask, are made between reads.
 * Host.await or Host.answered then waits until the screen shows the outcome of the replies.
 */
package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.HotelServer;

@RunWith(RobolectricTestRunner.class)
public class SupervisorTest {
	/**
	 * As a JUnit rule, Host wraps each test, and the tests reach the server and the application
	 * through its fields server and app.
	 */
	@Rule
	public final Host host = new Host();

	/** The badges of the six tiles; an empty string where a badge is hidden. */
	static String badges(Activity dashboard) {
		StringBuilder s = new StringBuilder();
		// The six cells are read in tile order, one space-separated entry each; a hidden badge
		// adds an empty entry, so a hidden second badge gives the double space in "4  2 1 1 1".
		for (int cell : new int[] { R.dashboardsup.cell1, R.dashboardsup.cell2, R.dashboardsup.cell3,
				R.dashboardsup.cell4, R.dashboardsup.cell5, R.dashboardsup.cell6 }) {
			View tile = dashboard.findViewById(cell);
			// The badge's text is only read when it is VISIBLE, so text left in an INVISIBLE or
			// GONE badge never counts.
			boolean shown = tile.findViewById(R.dashboardsup.txtmenubadge).getVisibility() == View.VISIBLE;
			s.append(shown ? Host.text(tile, R.dashboardsup.txtmenubadge) : "").append(' ');
		}
		// trim drops the space after the last entry, and a leading one as well when the first
		// badge is hidden.
		return s.toString().trim();
	}

	/**
	 * Logs in as the supervisor and taps the menu's first tile, which for sam opens
	 * SuperDashboard.
	 */
	SuperDashboard dashboard() {
		MenuScreen menu = host.login("sam", "sam123");
		TaskListTest.tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		return host.next(SuperDashboard.class);
	}

	@Test
	public void dashboardCountsRoomsAndOpensTheirLists() throws Exception {
		SuperDashboard dashboard = dashboard();
		// Before any change, the first tile counts four rooms and each other tile one.
		assertEquals("4 1 1 1 1 1", badges(dashboard));
		// Anna finishing task 1002 on the server only shows after the refresh: the second badge
		// hides and the third goes from 1 to 2.
		host.finishTask("anna", "anna123", 1002);
		Host.click(dashboard, R.dashboardsup.btnrefresh);
		Host.await(() -> badges(dashboard).equals("4  2 1 1 1"));
		// The second tile, now empty, opens a TaskSheetList that shows its no-task message instead
		// of rows.
		TaskListTest.tile(dashboard, R.dashboardsup.cell2, R.dashboardsup.imgBtn);
		TaskSheetList none = host.next(TaskSheetList.class);
		assertEquals(View.VISIBLE, none.findViewById(R.tasksheetlist.notask).getVisibility());
		assertEquals("There is no room in progress.", Host.text(none, R.tasksheetlist.notask));
		Host.click(none, R.tasksheetlist.btnback);
		host.settle();
		TaskListTest.tile(dashboard, R.dashboardsup.cell1, R.dashboardsup.imgBtn);
		TaskSheetList tasks = host.next(TaskSheetList.class);
		assertEquals(List.of("101", "103", "201", "202"), TaskListTest.rooms(tasks));
		// The pending filter narrows the same list in place, from four rooms to the two still
		// pending.
		Host.click(tasks, R.tasksheetlist.btnpendingrooms);
		assertEquals(List.of("103", "202"), TaskListTest.rooms(tasks));
		Host.click(tasks, R.tasksheetlist.btnback);
		host.settle();
		// The swipe shows the dashboard's second page, and the dirty occupied and dirty vacant
		// counts are read together as "1 2".
		Host.swipeLeft(dashboard);
		assertEquals("1 2", Host.text(dashboard, R.dashboardsup.statusdirtyocc, R.dashboardsup.statusdirtyvac));
		// The dirty row lists the three rooms counted there, 1 occupied plus 2 vacant.
		Host.click(dashboard, R.dashboardsup.rowdirty);
		TaskSheetList dirty = host.next(TaskSheetList.class);
		assertEquals(List.of("101", "103", "202"), TaskListTest.rooms(dirty));
		Host.click(dirty, R.tasksheetlist.btnback);
		host.settle();
		// Finishing 1001 as well takes the dirty occupied count to 0 while dirty vacant stays at
		// 2; answered waits for the refresh's replies before the read.
		host.finishTask("anna", "anna123", 1001);
		Host.click(dashboard, R.dashboardsup.btnrefresh);
		Host.answered();
		assertEquals("0 2", Host.text(dashboard, R.dashboardsup.statusdirtyocc, R.dashboardsup.statusdirtyvac));
	}

	@Test
	public void dashboardTimerShowsWhatTheRepeatingTaskListBrought() throws Exception {
		SuperDashboard dashboard = dashboard();
		assertEquals("4 1 1 1 1 1", badges(dashboard));
		host.finishTask("anna", "anna123", 1002);
		Host.due("GetTaskList");
		Host.await(() -> {
			// The dashboard's RefreshScreen runnable is run on each try of the wait, so the badges
			// are redrawn from whatever the repeating task list call has stored by then.
			dashboard.new RefreshScreen().run();
			return badges(dashboard).equals("4  2 1 1 1");
		});
	}

	@Test
	public void withoutTheSectionsSettingTheDashboardRefreshes() throws Exception {
		// the stand-in's settings lack ALLOW_SUPERVISORS_TO_SELECT_SECTIONS
		Field hotel = HotelServer.class.getDeclaredField("hotel");
		// hotel is a private field of HotelServer, and data is a private field of its object, so
		// both are opened by reflection to edit the server's JSON settings.
		hotel.setAccessible(true);
		Object stand = hotel.get(host.server);
		Field data = stand.getClass().getDeclaredField("data");
		data.setAccessible(true);
		((JsonObject) data.get(stand)).getAsJsonArray("AppSettings").remove(0);
		// The first AppSettings entry is removed before the login, so the counts take in every
		// section: 6 rooms on the first tile instead of 4.
		SuperDashboard dashboard = dashboard();
		// SUPERVISOR: the rooms of every section
		assertEquals("6 1 2 1 1 1", badges(dashboard));
		host.finishTask("anna", "anna123", 1002);
		Host.click(dashboard, R.dashboardsup.btnrefresh);
		// Same change as in the first test: the second badge hides and the third goes from 2 to 3.
		Host.await(() -> badges(dashboard).equals("6  3 1 1 1"));
	}

	@Test
	public void staffListShowsEachAttendantsCountsAndTasks() {
		SuperDashboard dashboard = dashboard();
		Host.click(dashboard, R.dashboardsup.btnstafflist);
		StaffListView staff = host.next(StaffListView.class);
		ListView list = (ListView) staff.findViewById(R.stafflist_view.list);
		List<String> rows = Host.rows(list, R.staffrow.staffname, R.staffrow.txtpending, R.staffrow.txtprogress,
				R.staffrow.txtpaused, R.staffrow.txtdnd, R.staffrow.txtfinished, R.staffrow.txtinspected);
		// The rows are sorted, so their order on screen is not checked; the six numbers follow the
		// ids read: pending, progress, paused, dnd, finished, inspected.
		assertEquals(List.of("Anna Berg 1 1 1 1 1 0", "Tom Reed 1 0 0 0 0 1"), rows.stream().sorted().toList());
		// The index is taken from the unsorted rows, so the click lands on Anna's row wherever it
		// sits.
		TaskListTest.clickRow(list, rows.indexOf("Anna Berg 1 1 1 1 1 0"));
		TaskSheetList tasks = host.next(TaskSheetList.class);
		// Opened from a staff row, the list's title shows the attendant's name where the date
		// would be.
		assertEquals("Anna Berg", Host.text(tasks, R.tasksheetlist.txtdatetime));
		assertEquals(List.of("101", "102", "103", "104", "201"), TaskListTest.rooms(tasks));
	}

	/** The sections listed, each with its tick, e.g. "Floor 1 true". */
	static List<String> sections(SectionsList screen) {
		ListView list = (ListView) screen.findViewById(R.sections.list);
		List<String> rows = new ArrayList<>();
		// Each row is built by the adapter with no view to reuse, so the text and tick read are
		// what the adapter gives now.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(Host.text(row, R.sectionsrow.description) + " " + ((CheckBox) row.findViewById(R.sectionsrow.btnselected)).isChecked());
		}
		return rows;
	}

	@Test
	public void supervisorSelectsSectionsAndGetsTheirTasks() {
		MenuScreen menu = host.login("sam", "sam123");
		TaskListTest.tile(menu, R.dashboard.cell3, R.dashboard.imgBtn);
		SectionsList sections = host.next(SectionsList.class);
		assertEquals(List.of("Floor 1 true", "Floor 2 true", "Floor 3 false"), sections(sections));
		// btnselected lists only the ticked sections and btnunselected only the unticked ones;
		// neither changes a tick.
		Host.click(sections, R.sections.btnselected);
		assertEquals(List.of("Floor 1 true", "Floor 2 true"), sections(sections));
		Host.click(sections, R.sections.btnunselected);
		assertEquals(List.of("Floor 3 false"), sections(sections));
		ListView list = (ListView) sections.findViewById(R.sections.list);
		// Under the unticked filter, row 0 is Floor 3, so clicking its box ticks it; showall then
		// lists all three floors, ticked.
		list.getAdapter().getView(0, null, list).findViewById(R.sectionsrow.btnselected).performClick();
		Host.click(sections, R.sections.btnshowall);
		assertEquals(List.of("Floor 1 true", "Floor 2 true", "Floor 3 true"), sections(sections));
		Host.click(sections, R.sections.btnsave);
		// The test waits for the screen to finish after saving, and settle then lets it go before
		// the menu is used again.
		Host.await(() -> sections.isFinishing());
		host.settle();

		TaskListTest.tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		SuperDashboard dashboard = host.next(SuperDashboard.class);
		// With all three floors saved, the badges match those of the test without the sections
		// setting: 6 1 2 1 1 1.
		assertEquals("6 1 2 1 1 1", badges(dashboard));
	}

	@Test
	public void dashboardRestoredAfterTheAppWasKilledClosesForTheLogin() {
		host.login("sam", "sam123");
		Intent intent = new Intent(host.app, SuperDashboard.class);
		// Creating with a non-null Bundle acts as a restore from saved state; the dashboard must
		// finish while LoginActivity comes to the front.
		SuperDashboard restored = Robolectric.buildActivity(SuperDashboard.class, intent).create(new Bundle()).get();
		host.next(LoginActivity.class);
		assertTrue(restored.isFinishing());
	}

	@Test
	public void staffListCanRefreshAgainAfterTheServerFailed() {
		SuperDashboard dashboard = dashboard();
		Host.click(dashboard, R.dashboardsup.btnstafflist);
		StaffListView staff = host.next(StaffListView.class);
		// With the server stopped the refresh fails; once its alert is dismissed, the refresh
		// button must become clickable again.
		host.server.stop();
		Host.click(staff, R.stafflist_view.btnrefresh);
		Host.press(Host.alert(), AlertDialog.BUTTON_POSITIVE);
		Host.await(() -> staff.findViewById(R.stafflist_view.btnrefresh).isClickable());
	}

	@Test
	public void sectionsShowTheTaskListDate() {
		MenuScreen menu = host.login("sam", "sam123");
		TaskListTest.tile(menu, R.dashboard.cell3, R.dashboard.imgBtn);
		SectionsList sections = host.next(SectionsList.class);
		// The sections screen shows the same date string that the menu holds in dateStr.
		assertEquals(menu.dateStr, Host.text(sections, R.sections.tvtime));
	}
}
