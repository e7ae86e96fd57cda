/*
 * Robolectric tests that drive the app from login through a room's TaskDetails into the guest
 * details and open jobs screens, against a local HTTPS server. A test that needs different hotel
 * data edits it through hotel or guest9001 before calling room(), because Host's constructor
 * starts the server, which reads that data. Each test builds its own Host, and stop() tears it
 * down after the test.
 */
package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Guest details and open Triton jobs, from a room's TaskDetails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes images as a device does (legacy makes a bitmap of any bytes)
public class GuestAndJobsTest {
	/**
	 * Created by room(), which every test calls, and stopped after the test.
	 */
	Host host;

	@After
	public void stop() {
		host.stop();
		// Clearing the property keeps one test's edited data folder from reaching the next test's
		// server.
		System.clearProperty("stubs.dir");
	}

	/** The stand-in server will start with its data changed by edit. */
	private static void hotel(Consumer<JsonObject> edit) throws IOException {
		Path dir = Files.createTempDirectory("stubs");
		// The server reads its key store and hotel.json from one folder, so the key store is
		// copied in beside the edited data.
		Files.copy(Paths.get("stubs/server.p12"), dir.resolve("server.p12"));
		JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/hotel.json"))).getAsJsonObject();
		edit.accept(data);
		Files.writeString(dir.resolve("hotel.json"), data.toString());
		System.setProperty("stubs.dir", dir.toString());
	}

	/** The stand-in server will start with guest 9001 (room 101) changed by edit. */
	private static void guest9001(Consumer<JsonObject> edit) throws IOException {
		// Guest 9001 is taken to be the first entry of the Guests array, so this relies on the
		// order of the entries in hotel.json.
		hotel(data -> edit.accept(data.getAsJsonArray("Guests").get(0).getAsJsonObject()));
	}

	/** Login -> menu -> task list -> the room's TaskDetails. */
	private TaskDetails room(String room) throws Exception {
		// Each new Host deletes the app's data folder and starts a fresh server, so every test
		// logs in from a clean state.
		host = new Host();
		host.launch();
		host.configure("HOTEL1");
		return host.openTask("anna", "anna123", room);
	}

	@Test
	public void guestDetailsShowTheGuestWithFlagAndPhoto() throws Exception {
		TaskDetails details = room("101");
		Host.click(details, R.taskdetails.tr);
		GuestDetails guest = host.next(GuestDetails.class);
		assertEquals("Mr John Smith", ((TextView) guest.findViewById(R.guestdetails.txtfullname)).getText().toString());
		assertEquals("V1", ((TextView) guest.findViewById(R.guestdetails.txtvip)).getText().toString());
		ImageView flag = (ImageView) guest.findViewById(R.guestdetails.imgflag);
		// The flag is checked by the drawable resource it was created from, not by its pixels.
		assertEquals(R.drawable.gb, shadowOf(flag.getDrawable()).getCreatedFromResId());
		ImageView photo = (ImageView) guest.findViewById(R.guestdetails.imgguest);
		// The photo arrives from the server on another thread, so the test waits for the
		// BitmapDrawable. In native graphics mode the width of 64 comes from actually decoding the
		// image bytes.
		Host.await(() -> photo.getDrawable() instanceof BitmapDrawable);
		assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void guestDetailsShowTheFlightTime() throws Exception {
		Host.click(room("101"), R.taskdetails.tr);
		GuestDetails guest = host.next(GuestDetails.class);
		assertEquals("11:40", ((TextView) guest.findViewById(R.guestdetails.tvflighttime)).getText().toString());
	}

	@Test
	public void aGuestWithoutCountryCodeShowsTheDetails() throws Exception {
		// With both fields removed, this shows that the name is still filled in when there is no
		// flag or photo to show.
		guest9001(guest -> { guest.remove("CountryCode"); guest.remove("Photo"); });
		Host.click(room("101"), R.taskdetails.tr);
		GuestDetails guest = host.next(GuestDetails.class);
		assertEquals("Mr John Smith", ((TextView) guest.findViewById(R.guestdetails.txtfullname)).getText().toString());
	}

	private static ListView callsShown(OpenJobs jobs, int count) {
		ListView list = (ListView) jobs.findViewById(R.callreg.list);
		// The list fills once the server's reply is handled, so this waits for exactly count rows.
		// If the count never matches, Host.await fails after 20 seconds.
		Host.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		return list;
	}

	private static String row(ListView list, int i) {
		// Builds a fresh view for position i through the adapter, so it does not depend on which
		// rows the ListView has laid out.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.t1)).getText().toString();
	}

	@Test
	public void openJobsListTheRoomsCallsAndRegisterAQuickCall() throws Exception {
		TaskDetails details = room("101");
		Host.click(details, R.tasksheetlist.btnopenjobs);
		OpenJobs jobs = host.next(OpenJobs.class);
		ListView list = callsShown(jobs, 2);
		assertEquals("O-40-G Extra towels", row(list, 0));
		assertEquals("A-41-S Light bulb replacement", row(list, 1));

		Host.click(jobs, R.openjobs.btnrequests);
		assertEquals("Housekeeping", ((TextView) jobs.findViewById(R.callreg.callreghead)).getText().toString());
		Host.click(jobs, R.callreg.btnNext);
		assertEquals("Engineering", ((TextView) jobs.findViewById(R.callreg.callreghead)).getText().toString());
		// Next is hidden on the second page, so the default data has exactly two request
		// categories.
		assertEquals(View.INVISIBLE, jobs.findViewById(R.callreg.btnNext).getVisibility()); // the last page
		View buttons = list.getAdapter().getView(0, null, list);
		Button tap = (Button) buttons.findViewById(R.call_registration_row.imgBtn2);
		assertEquals("Leaking tap", tap.getText().toString());
		tap.performClick();
		AlertDialog confirm = Host.dialog();
		assertEquals("Leaking tap", shadowOf(confirm).getMessage().toString());
		Host.press(confirm, AlertDialog.BUTTON_POSITIVE);
		// While the call is registered, a progress dialog shows. Waiting until the latest dialog
		// is no longer a ProgressDialog lets the result dialog, which names call 43 and its desk,
		// be read.
		Host.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog registered = Host.dialog();
		assertEquals("Call Number - 43 (Open) \r\nAssigned To - Engineering Desk", shadowOf(registered).getMessage().toString());
		Host.press(registered, AlertDialog.BUTTON_POSITIVE);

		Host.click(jobs, R.openjobs.btnopenjobs);
		// A third row appears, so the open jobs list is read again after registering rather than
		// kept from before.
		list = callsShown(jobs, 3);
		assertEquals("O-43-S Leaking tap", row(list, 2));

		// Requests shows page 1 again, with page 1's Prev and Next
		Host.click(jobs, R.openjobs.btnrequests);
		// Returning to Requests starts again at page 1, with Prev hidden and Next shown.
		assertEquals(View.INVISIBLE, jobs.findViewById(R.callreg.btnPrev).getVisibility());
		assertEquals(View.VISIBLE, jobs.findViewById(R.callreg.btnNext).getVisibility());
		Host.click(jobs, R.callreg.btnNext);
		assertEquals("Engineering", Host.text(jobs, R.callreg.callreghead));
	}

	@Test
	public void aSingleRequestCategoryHidesNext() throws Exception {
		// Removing the second category leaves only Housekeeping, so the first page is also the
		// last.
		hotel(data -> data.getAsJsonArray("CallCategories").remove(1));
		Host.click(room("101"), R.tasksheetlist.btnopenjobs);
		OpenJobs jobs = host.next(OpenJobs.class);
		callsShown(jobs, 2);
		Host.click(jobs, R.openjobs.btnrequests);
		assertEquals("Housekeeping", Host.text(jobs, R.callreg.callreghead));
		assertEquals(View.INVISIBLE, jobs.findViewById(R.callreg.btnNext).getVisibility());
	}

	@Test
	public void fourRequestsFillTwoRows() throws Exception {
		// A fourth Housekeeping description gives two rows of two buttons each, filled in the
		// order shown below.
		hotel(data -> data.getAsJsonArray("CallDescriptions").add(JsonParser.parseString(
				"{'CallDescriptionID':'14','CategoryID':'1','Category':'Housekeeping','Description':'Iron'}")));
		Host.click(room("101"), R.tasksheetlist.btnopenjobs);
		OpenJobs jobs = host.next(OpenJobs.class);
		ListView list = callsShown(jobs, 2);
		Host.click(jobs, R.openjobs.btnrequests);
		assertEquals(List.of("Baby cot Extra pillows", "Extra towels Iron"),
				Host.rows(list, R.call_registration_row.imgBtn1, R.call_registration_row.imgBtn2));
	}

	@Test
	public void aGuestWithoutPhotoShowsTheEmptyPhoto() throws Exception {
		guest9001(guest -> guest.remove("Photo"));
		Host.click(room("101"), R.taskdetails.tr);
		GuestDetails guest = host.next(GuestDetails.class);
		ImageView photo = (ImageView) guest.findViewById(R.guestdetails.imgguest);
		// Without a Photo, the app sets emptyphoto as the background and leaves the image drawable
		// null. The wait is on the background because it appears only after the guest lookup is
		// handled.
		Host.await(() -> photo.getBackground() != null);
		assertEquals(R.drawable.emptyphoto, shadowOf(photo.getBackground()).getCreatedFromResId());
		assertNull(photo.getDrawable());
	}

	@Test
	public void aGuestTheServerDoesNotHaveIsDataNotFound() throws Exception {
		// the reservation still names the guest, whose profile is gone
		guest9001(guest -> guest.remove("GuestID"));
		TaskDetails details = room("101");
		Host.click(details, R.taskdetails.tr);
		Host.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals("No data found.", shadowOf(Host.dialog()).getMessage().toString());
		assertSame(details, host.top());
	}
}
