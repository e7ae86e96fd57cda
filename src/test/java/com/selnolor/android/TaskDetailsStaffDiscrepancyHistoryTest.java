/*
 * Checks the supervisor's jobs on TaskDetails, each opened as sam from a dashboard tile: changing
 * the attendant, a discrepancy report and its refusal, the cleaning, inspection and discrepancy
 * histories, a room finished meanwhile, and a comment. A job's answer comes as an alert. message
 * reads its text; ok dismisses it and checks that no further alert stays showing. After a job that
 * changes the server, the tests refresh and wait with Host.quiet or Host.await before reading the
 * screen.
 */
package com.selnolor.android;

import static com.selnolor.android.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The supervisor's jobs on a room's task screen (TaskDetails), each from the dashboard's task list:
 * change the attendant, report a discrepancy, the histories, add a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsStaffDiscrepancyHistoryTest {
	@Rule
	public final Host host = new Host();


	/**
	 * The shadow gives the message the alert was built with, turned into a String for
	 * assertEquals.
	 */
	static String message(AlertDialog alert) {
		return shadowOf(alert).getMessage().toString();
	}

	/** Presses the alert's OK, after which no other alert shows. */
	static void ok(AlertDialog alert) {
		Host.press(alert, AlertDialog.BUTTON_POSITIVE);
		// A second alert raised by the same reply would still be showing here and fail the test.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void changeAttendant() {
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		assertEquals("Anna Berg", text(details, R.tasksheet.attendantname));
		details.findViewById(R.taskdetails.action3).findViewById(R.action.imgBtn).performClick();
		StaffListView staff = host.next(StaffListView.class);
		ListView rows = staff.findViewById(R.stafflist_view.list);
		// The list offers only Tom Reed, not Anna, who holds the room now.
		assertEquals(Arrays.asList("Tom Reed"), Host.rows(rows, R.staffrow.staffname));
		shadowOf(rows).performItemClick(0);
		// Picking the row asks in a dialog; pressing yes sends the change, and an alert answers.
		Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
		AlertDialog done = Host.alert();
		assertEquals("The attendant has been changed.", message(done));
		ok(done);
		// The new name is awaited on the screen in front; a refresh of this screen must then read
		// Tom Reed from the server too.
		Host.await(() -> text(host.top(), R.tasksheet.attendantname).equals("Tom Reed"));
		Host.click(details, R.taskdetails.btnrefresh);
		Host.quiet();
		assertEquals("Tom Reed", text(details, R.tasksheet.attendantname));
	}

	@Test
	public void reportDiscrepancy() {
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		Host.click(details, R.tasksheetlist.btndiscrepancy);
		// Vacant is set to yes, Pax is raised twice and Baggage is set to no, giving the YES, 2
		// and NO checked in the history.
		Host.click(details, R.taskdetails.valY);
		Host.click(details, R.taskdetails.paxPlus);
		Host.click(details, R.taskdetails.paxPlus);
		Host.click(details, R.taskdetails.baggageN);
		Host.click(details, R.taskdetails.btnReport);
		AlertDialog saved = Host.alert();
		assertEquals("The discrepancy report has been saved.", message(saved));
		ok(saved);
		Host.click(details, R.taskdetails.btnback);
		// Three swipes move from the first page to the fourth, the discrepancy history.
		for (int page = 1; page <= 3; page++)
			Host.swipeLeft(details);
		ListView history = details.findViewById(R.taskdetails.decplist);
		Host.await(() -> history.getAdapter() != null);
		List<String> items = Host.rows(history, R.disrow.txttitle);
		List<String> reported = Host.rows(history, R.disrow.txthkvalue);
		// The first row of the history names Sam Carter, the supervisor who made the report.
		assertEquals("Sam Carter", items.get(0));
		// Each value is read from the first row whose title ends with the item's name.
		assertEquals(Arrays.asList("YES", "2", "NO"), Arrays.asList(reported.get(find(items, "Vacant")),
				reported.get(find(items, "Pax")), reported.get(find(items, "Baggage"))));
	}

	/** The first row (the newest report) that names the item. */
	static int find(List<String> items, String item) {
		// Titles end in a space and the item's name, so "Pax" only matches a title ending in "
		// Pax"; a missing item fails the test, with the titles listed.
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).endsWith(" " + item))
				return i;
		throw new AssertionError(item + " not in " + items);
	}

	@Test
	public void discrepancyWithoutEveryValueIsRefused() {
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		Host.click(details, R.tasksheetlist.btndiscrepancy);
		// Reporting with no value chosen is refused with an alert, and nothing else shows after
		// it.
		Host.click(details, R.taskdetails.btnReport);
		AlertDialog refused = Host.alert();
		assertEquals("Please give a value for every discrepancy item.", message(refused));
		ok(refused);
	}

	@Test
	public void histories() {
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell4, "203");
		Host.swipeLeft(details);
		ListView cleaning = details.findViewById(R.taskdetails.clnlist);
		Host.await(() -> cleaning.getAdapter() != null);
		// Room 203, from the fourth tile, has three cleaning rows; the first, by Sam, is the
		// passed inspection with its 13 points.
		assertEquals(Arrays.asList("Sam Carter", "Tom Reed", "Tom Reed"), Host.rows(cleaning, R.id.txt2));
		assertEquals(true, Host.rows(cleaning, R.id.txt1).get(0).endsWith("  Inspection passed (13 points)"));
		Host.swipeLeft(details);
		ListView inspections = details.findViewById(R.taskdetails.inslist);
		Host.await(() -> inspections.getAdapter() != null);
		assertEquals(Arrays.asList("Sam Carter"), Host.rows(inspections, R.inshistory.name));
		// Clicking the only inspection row opens its detail, whose status and first checked item
		// are read.
		shadowOf(inspections).performItemClick(0);
		InspectionDetail inspection = host.next(InspectionDetail.class);
		assertEquals("Pass(13 points)", text(inspection, R.insdetails.statusvalue));
		LinearLayout items = inspection.findViewById(R.insdetails.my_root);
		assertEquals("Washbasin clean and dry", ((TextView) items.getChildAt(0)).getText().toString());
		Host.click(inspection, R.insdetails.btnback);
		// After back, the screen in front is swiped on to the discrepancy page, and the empty
		// message is read from details.
		Host.swipeLeft(host.top());
		assertEquals("No discrepancy history.", text(details, R.taskdetails.nodiscrepancy));
	}

	/** A room in progress, finished meanwhile: after a refresh the supervisor's first action (Inspect) shows. */
	@Test
	public void roomFinishedMeanwhileShowsInspectAfterRefresh() throws Exception {
		// Room 102 is found on the second tile; Anna finishes it on the server while its screen is
		// open.
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell2, "102");
		host.finishTask("anna", "anna123", 1002);
		Host.click(details, R.taskdetails.btnrefresh);
		// quiet waits for the refresh's replies; only then does the first action change to Inspect
		// and show.
		Host.quiet();
		assertEquals("Inspect", details.actionname1.getText().toString());
		assertEquals(View.VISIBLE, details.findViewById(R.taskdetails.action1).getVisibility());
	}

	@Test
	public void addComment() {
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		Host.click(details, R.tasksheetlist.btnmsg);
		// For the supervisor, btnmsg opens an alert whose view is a text field, which is filled
		// before pressing yes.
		AlertDialog ask = Host.alert();
		((EditText) shadowOf(ask).getView()).setText("Check the minibar");
		Host.press(ask, AlertDialog.BUTTON_POSITIVE);
		AlertDialog added = Host.alert();
		assertEquals("The comment has been added.", message(added));
		ok(added);
		// The new comment is read only after a refresh and after the guest info page is shown.
		Host.click(details, R.taskdetails.btnrefresh);
		Host.quiet();
		Host.click(details, R.tasksheetlist.btnguestinfo);
		assertEquals("Check the minibar", text(details, R.taskdetails.supervisor_commentsvalue));
	}
}
