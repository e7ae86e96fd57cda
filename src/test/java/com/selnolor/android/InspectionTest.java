/*
 * Tests the supervisor's room inspection and the checklist item screens, run against a live host.
 * inspect() goes from the supervisor's menu to room 104 and opens InspectionActivity. row, tick,
 * total and remark find a checklist row by its title, tap its boxes, read the points total and
 * answer the remark dialog. The tests tick items and whole sections, search, and then pass, fail
 * or cancel. After that they read the message TaskDetails shows, the inspection history and the
 * task's next action. One test opens an attendant's checklist item to check its points, its image
 * grid and the gallery.
 */
package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnolor.data.CheckListRowData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Inspection (InspectionActivity) and checklist item details with their images. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {
	/**
	 * JUnit creates a new Host for each test.
	 */
	@Rule
	public final Host host = new Host();

	/** Supervisor: menu -> dashboard -> pending inspection -> room 104 -> Inspect. */
	private InspectionActivity inspect() {
		// openTask logs in, picks the dashboard cell and opens the task for room 104. The action
		// button on the returned screen starts the inspection.
		Host.click(host.openTask("sam", "sam123", R.dashboardsup.cell3, "104"), R.action.imgBtn);
		return host.next(InspectionActivity.class);
	}

	/** The checklist row with that title, scrolled into view. */
	static View row(ListView list, String title) {
		// Footer views sit at the end of the adapter. They are not CheckListRowData, so the loop
		// stops before them and the cast does not fail.
		for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
			if (title.equals(((CheckListRowData) list.getAdapter().getItem(i)).rowData)) {
				// setSelection scrolls the row on screen and idle lays it out. getChildAt counts
				// from the first visible row, so row 12 with row 8 first visible is child 4.
				list.setSelection(i);
				Host.idle();
				return list.getChildAt(i - list.getFirstVisiblePosition());
			}
		// A missing title fails the test and names the row, which also shows when a search has
		// hidden it.
		throw new AssertionError("no row " + title);
	}

	static void tick(ListView list, String title, int box) {
		row(list, title).findViewById(box).performClick();
		// Lets the work posted by the click run, so the next read sees the new total and box
		// states.
		Host.idle();
	}

	static String total(InspectionActivity inspection) {
		return ((TextView) inspection.findViewById(R.inspection.totalValue)).getText().toString();
	}

	/** Answers the remark dialog that Pass and Fail show. */
	static void remark(String text) {
		AlertDialog remark = Host.dialog();
		((EditText) shadowOf(remark).getView()).setText(text);
		Host.press(remark, AlertDialog.BUTTON_POSITIVE);
	}

	/** The message of the dialog that TaskDetails shows once it is back in front. */
	private String messageOnDetails() {
		// Pass, Fail and Cancel all end on TaskDetails; its dialog is read only once that screen
		// is in front.
		Host.await(() -> host.top() instanceof TaskDetails);
		return shadowOf(Host.dialog()).getMessage().toString();
	}

	@Test
	public void supervisorTicksSearchesAndPasses() {
		InspectionActivity inspection = inspect();
		ListView list = (ListView) inspection.findViewById(R.inspection.list);
		tick(list, "*Washbasin clean and dry", R.checklistitem.checkBox1);
		Host.type(inspection, R.inspection.txtsearch, "Bed");
		// The "Bed" search leaves two item rows, plus the footer that stays in the adapter.
		assertEquals(2 + list.getFooterViewsCount(), list.getAdapter().getCount());
		tick(list, "*Bed made", R.checklistitem.checkBox1);
		// This must bring back the full list, because row() next finds the Minibar header, which
		// the two-row "Bed" filter left out.
		Host.click(inspection, R.inspection.btndel);
		// the category's box ticks its two 1-point items
		tick(list, "Minibar", R.checklistitem.checkBoxHeader);
		// 7 is the sum of the washbasin item, Bed made and the two 1-point Minibar items ticked
		// through the header.
		assertEquals("7", total(inspection));
		// a search shows fewer rows, the total stays that of every ticked item
		Host.type(inspection, R.inspection.txtsearch, "Bed");
		Host.click(inspection, R.footer.btnpass);
		remark("Well kept");
		// The result text and the points line are joined by "\r\n".
		assertEquals("Room 104 The room passed the inspection.\r\nPoints:7", messageOnDetails());
		TaskDetails details = (TaskDetails) host.top();
		// Dismisses the result dialog before the history page is opened.
		Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
		// the inspection history page shows the score the server gave the ticked items
		Host.swipeLeft(details);
		ListView history = (ListView) details.findViewById(R.taskdetails.inslist);
		// inspectionHistory is filled after a server call, so the adapter is read only after it is
		// set.
		Host.await(() -> details.inspectionHistory != null);
		Host.swipeLeft(details);
		// The history shows 7 credits, the same as the total when the room passed.
		assertEquals("7", ((TextView) history.getAdapter().getView(0, null, history).findViewById(R.inshistory.credits)).getText().toString());
	}

	@Test
	public void failWantsARemark() {
		InspectionActivity inspection = inspect();
		Host.click(inspection, R.footer.fail);
		AlertDialog first = Host.dialog();
		// An empty remark is refused, and another remark dialog opens in place of the first.
		remark("");
		// Compares dialog identity, since the new dialog is of the same type as the one just
		// answered.
		Host.await(() -> Host.dialog() != first);
		remark("Towels missing");
		// Nothing was ticked, so the room fails with 0 points.
		assertEquals("Room 104 The room failed the inspection.\r\nPoints:0", messageOnDetails());
	}

	@Test
	public void itemDetailsFromTheInspectionAndCancelAfterTicking() {
		InspectionActivity inspection = inspect();
		ListView list = (ListView) inspection.findViewById(R.inspection.list);
		tick(list, "Fresh towels", R.checklistitem.checkBox1);
		// A tap on the item's title opens its details instead of ticking it.
		tick(list, "Fresh towels", R.checklistitem.textSeparator);
		CheckListItemDetails item = host.next(CheckListItemDetails.class);
		assertEquals("Fresh towels", ((TextView) item.findViewById(R.checklist_details.description)).getText().toString());
		Host.click(item, R.inspectionlist_details.btnback);
		host.settle();
		// The tick made before opening the details is still counted when the user comes back, so
		// Fresh towels is worth 1 point.
		assertEquals("1", total(inspection));
		Host.click(inspection, R.inspection.btncancel);
		AlertDialog confirm = Host.dialog();
		assertEquals("Leave the inspection? The points given so far will be lost.", shadowOf(confirm).getMessage().toString());
		Host.press(confirm, AlertDialog.BUTTON_POSITIVE);
		// Confirming the cancel closes the inspection and returns to TaskDetails.
		Host.await(() -> host.top() instanceof TaskDetails);
		// the task is FINISHED again, to be inspected
		assertEquals("Inspect", ((TextView) host.top().findViewById(R.action.txtactionname)).getText().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the rows' texts as a device does
	public void attendantChecklistItemShowsItsImages() {
		TaskDetails details = host.openTask("anna", "anna123", "101");
		Host.click(details, R.tasksheetlist.btnchecklist);
		ListView checklist = (ListView) details.findViewById(R.taskdetails.checklist_listview);
		Host.await(() -> checklist.getAdapter() != null);
		// an item's points show whole within its row
		View points = checklist.getChildAt(1).findViewById(R.checklistitem.inspectionvalue);
		// The points view must have a width and must end inside its row, so its text is not cut
		// off.
		assertTrue(points.getWidth() > 0 && points.getRight() <= checklist.getChildAt(1).getWidth());
		// rows: Bathroom, its three items, Bedroom, *Bed made, ...
		View bed = checklist.getAdapter().getView(5, null, checklist);
		assertEquals("*Bed made", ((TextView) bed.findViewById(R.checklistitem.textSeparator)).getText().toString());
		// The click is made with the view built by getView, because position 5 need not be on
		// screen.
		checklist.performItemClick(bed, 5, 0);
		CheckListItemDetails item = host.next(CheckListItemDetails.class);
		assertEquals("Bed made", ((TextView) item.findViewById(R.checklist_details.description)).getText().toString());
		// The details screen shows the item's points, 3.
		assertEquals("3", ((TextView) item.findViewById(R.checklist_details.value)).getText().toString());
		GridView grid = (GridView) item.findViewById(R.checklist_details.gridview);
		// The grid's adapter is set after its images load.
		Host.await(() -> grid.getAdapter() != null);
		assertEquals(2, grid.getAdapter().getCount());
		// Lays out the grid's children so that getChildAt(1) returns the second image.
		Host.idle();
		grid.getChildAt(1).performClick();
		ImageCollectionActivity images = host.next(ImageCollectionActivity.class);
		// The gallery opens at the image that was tapped, index 1.
		assertEquals(1, ((Gallery) images.findViewById(R.id.thisgallery)).getSelectedItemPosition());
	}

	@Test
	public void sectionBoxTicksWhenItsItemsAreTickedAfterScrolling() {
		InspectionActivity inspection = inspect();
		ListView list = (ListView) inspection.findViewById(R.inspection.list);
		// the last section's header is bound last, then the first section's items are ticked
		row(list, "Minibar cold");
		tick(list, "*Washbasin clean and dry", R.checklistitem.checkBox1);
		tick(list, "Fresh towels", R.checklistitem.checkBox1);
		tick(list, "Toilet cleaned", R.checklistitem.checkBox1);
		// All three Bathroom items are ticked, so the Bathroom header box must now be checked.
		assertTrue(((CheckBox) row(list, "Bathroom").findViewById(R.checklistitem.checkBoxHeader)).isChecked());
	}

	@Test
	public void tapOnTheFooterBesideItsButtons() {
		InspectionActivity inspection = inspect();
		ListView list = (ListView) inspection.findViewById(R.inspection.list);
		// The footer is the adapter's last position; a tap on the footer outside its buttons must
		// not close the screen.
		list.performItemClick(inspection.footerView, list.getAdapter().getCount() - 1, 0);
		assertTrue(!inspection.isFinishing());
	}

	@Test
	public void cancelAnsweredOfflineGivesTheTaskBack() {
		InspectionActivity inspection = inspect();
		Host.click(inspection, R.inspection.btncancel);
		// the device loses its network before the server's reply comes
		shadowOf((ConnectivityManager) inspection.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Host.await(() -> host.top() instanceof TaskDetails);
		// the task is FINISHED again, to be inspected
		assertEquals("Inspect", ((TextView) host.top().findViewById(R.action.txtactionname)).getText().toString());
	}
}
