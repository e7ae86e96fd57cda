/*
 * Tests the login screen, the settings screen, the main menus, logout and session expiry against a
 * live host, plus the query and header building in RestClient1. Helpers tap a menu cell, read a
 * cell's label with its badge, open a screen and return, and log out through the confirmation
 * dialog. endSession ends a token through the server's Logout call. rows reads one number straight
 * from the app's SQLite file. The tests cover remembered credentials, wrong and empty input, and a
 * local-data wipe on resync. They also cover the keep-alive notification, a launcher tap over the
 * running app, and which screens each role's cells open.
 */
package com.selnolor.android;

import static com.selnolor.android.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.helper.Helper;
import com.selnolor.transport.HttpConnector;

import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings, login, the main menu, keep-alive, logout and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * JUnit makes a new Host for every test.
	 */
	@Rule
	public final Host host = new Host();


	static void tap(MenuScreen menu, int cell) {
		menu.findViewById(cell).findViewById(R.dashboard.imgBtn).performClick();
		// Runs the work the click posts, so a dialog or a started screen is ready for the next
		// step.
		Host.idle();
	}

	/** The cell's label and, when it shows, its badge: "Logout" or "My Task Sheet [4]". */
	static String cell(MenuScreen menu, int cell) {
		View view = menu.findViewById(cell);
		TextView badge = (TextView) view.findViewById(R.dashboard.txtmenubadge);
		String label = ((TextView) view.findViewById(R.dashboard.txtlabel)).getText().toString();
		// The badge is added only while it is visible, so a hidden badge with old text does not
		// change the result.
		return badge.getVisibility() == View.VISIBLE ? label + " [" + badge.getText() + "]" : label;
	}

	/** Taps the cell, checks the screen it opens, and goes back to the menu. */
	<T extends Activity> void open(MenuScreen menu, int cell, Class<T> screen) {
		tap(menu, cell);
		// Finishing the opened screen, then settling, brings the menu back to the front before the
		// next tap.
		host.next(screen).finish();
		host.settle();
	}

	/** Logs out from the menu and returns the login screen. */
	LoginActivity logout(MenuScreen menu) {
		tap(menu, R.dashboard.cell4);
		AlertDialog confirm = Host.alert();
		assertEquals("Do you want to log out?", shadowOf(confirm).getMessage().toString());
		Host.press(confirm, AlertDialog.BUTTON_POSITIVE);
		// Accepting the confirmation must lead back to LoginActivity, which is returned for
		// further steps.
		return host.next(LoginActivity.class);
	}

	/** Ends a token through the server's own Logout call and returns the reply. */
	String endSession(String token) {
		// Ends the session on the server side, with the token both in the JSON body and in the
		// header argument.
		return HttpConnector.callWebService("https://" + host.address() + "/SSOServer/SSO.svc/RestService/Logout",
				"{\"Token\":\"" + token + "\"}", null, token);
	}

	static long rows(String sql) {
		// The database is opened read-only, straight from the app's data folder; finally closes it
		// even when the query throws.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Host.DATA + "/databases/dbSelnoLor47.sqlite", null, SQLiteDatabase.OPEN_READONLY);
		try {
			// longForQuery reads the first column of the first row and throws when there is no
			// row, so an absent Resynch row fails the test instead of reading as 0.
			return DatabaseUtils.longForQuery(db, sql, null);
		} finally {
			db.close();
		}
	}

	@Test
	public void resyncWipesTheLocalData() {
		// The login screen renews the databases on its first restart (DBAdapter.dbUpgrade): log in twice.
		logout(host.login("anna", "anna123"));
		LoginActivity login = logout(host.login("anna", "anna123"));
		Host.click(login, R.id.tvBtnSettings);
		Setting setting = host.next(Setting.class);
		// The settings screen starts filled with the host's address.
		assertEquals(host.address(), text(setting, R.settings.tvserverIP));
		Host.click(setting, R.settings.btnpost);
		host.settle();
		assertEquals(4, rows("SELECT COUNT(*) FROM NotificationMessages"));
		// After a plain post, 4 notification messages are stored, and the Resynch row for
		// ATTENDANT_MESSAGE holds 2.
		assertEquals(2, rows("SELECT NewValue FROM Resynch WHERE ActionName = 'ATTENDANT_MESSAGE'"));

		Host.click(login, R.id.tvBtnSettings);
		setting = host.next(Setting.class);
		// Selecting resync before the post is what makes the next save wipe the local data.
		Host.click(setting, R.id.btnresync);
		Host.click(setting, R.settings.btnpost);
		host.settle();
		assertEquals(0, rows("SELECT COUNT(*) FROM NotificationMessages"));
		// The Resynch row still exists and is reset to 0; it is not deleted, or longForQuery would
		// throw.
		assertEquals(0, rows("SELECT NewValue FROM Resynch WHERE ActionName = 'ATTENDANT_MESSAGE'"));
	}

	@Test
	public void emptyServerAddressIsRefused() {
		Host.click(host.top(), R.id.tvBtnSettings);
		Setting setting = host.next(Setting.class);
		Host.type(setting, R.settings.tvserverIP, "");
		Host.click(setting, R.settings.btnpost);
		assertEquals("Please enter a Valid Address", shadowOf(Host.alert()).getMessage().toString());
		// The settings screen stays open, so the address can be entered again.
		assertFalse(setting.isFinishing());
	}

	@Test
	public void rememberedAttendantLogsInAndOut() {
		Host.click(host.top(), R.id.btnRemember);
		MenuScreen menu = host.login("anna", "anna123");
		// The token is saved before logout, while AppData still holds it.
		String token = AppData.Token;
		LoginActivity login = logout(menu);
		assertEquals("anna", text(login, R.id.txtusername));
		// Remember keeps both fields filled after logout.
		assertEquals("anna123", text(login, R.id.txtpassword));
		// The server no longer accepts the saved token, so logout really ended the session.
		assertTrue(endSession(token).contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"));
	}

	@Test
	public void queryStringSeparatesItsParams() throws Exception {
		RestClient1 client = new RestClient1("https://" + host.address() + "/", "{}", null);
		client.addParam("param", "{}");
		// "{}" is sent URL-encoded as %7B%7D, and the string starts with "?".
		assertEquals("?param=%7B%7D", client.buildParams());
		client.addParam("Token", "t");
		// The order of the parameters is not fixed, so they are compared as a set once the "?" is
		// removed.
		assertEquals(Set.of("param=%7B%7D", "Token=t"), Set.of(client.buildParams().substring(1).split("&")));
	}

	@Test
	public void aNumberHeaderIsSent() throws Exception {
		RestClient1 client = new RestClient1("https://" + host.address() + "/SSOServer/SSO.svc/RestService/Logout", "{}", null);
		client.addHeader("Content-type", "application/json");
		// The header is given as a number, not a string.
		client.addHeader("Max-Forwards", 1);
		client.addParam("param", "{\"Token\":\"none\"}");
		// With the token "none", a reply carrying the server's token error shows that the POST
		// reached the server with its headers and parameter.
		assertTrue(client.getHttpPostReponse().contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		LoginActivity login = (LoginActivity) host.top();
		Host.type(login, R.id.txtusername, "anna");
		Host.type(login, R.id.txtpassword, "wrong");
		Host.click(login, R.id.btnLogin);
		AlertDialog alert = Host.alert();
		assertEquals("Invalid user name or password.", shadowOf(alert).getMessage().toString());
		Host.press(alert, AlertDialog.BUTTON_POSITIVE);
		// No screen is started after a failed login, and the login screen stays on top.
		assertNull(shadowOf(host.app).getNextStartedActivity());
		assertEquals(login, host.top());
	}

	@Test
	public void emptyUserNameIsRefused() {
		LoginActivity login = (LoginActivity) host.top();
		Host.type(login, R.id.txtpassword, "anna123");
		Host.click(login, R.id.btnLogin);
		// An empty user name gets a different message from the server's wrong-password text.
		assertEquals("INVALID USERNAME / PASSWORD", shadowOf(Host.alert()).getMessage().toString());
	}

	@Test
	public void keepAliveNotificationOpensBGMessages() throws Exception {
		host.login("anna", "anna123");
		// The service's foreground notification keeps the app running, and its PendingIntent opens
		// BGMessages.
		Notification note = shadowOf(host.service(MyService.class)).getLastForegroundNotification();
		note.contentIntent.send();
		BGMessages messages = host.next(BGMessages.class);
		assertEquals("Application was running in background.", text(messages, R.id.tvnewmessages));
		Host.click(messages, R.id.btnok);
		// OK returns to the menu that was left running.
		assertTrue(host.top() instanceof MenuScreen);
	}

	@Test
	public void expiredSessionReturnsToLogin() {
		MenuScreen menu = host.login("sam", "sam123");
		// Ends the session on the server while the menu still holds the token.
		endSession(AppData.Token);
		// For the supervisor, cell 3 is Sections; its request uses the ended token and gets the
		// expiry alert.
		tap(menu, R.dashboard.cell3);
		AlertDialog alert = Host.alert();
		assertEquals("Your session has expired.", shadowOf(alert).getMessage().toString());
		Host.press(alert, AlertDialog.BUTTON_POSITIVE);
		host.next(LoginActivity.class);
	}

	@Test
	public void launcherTapOverTheRunningAppLeavesTheMenuInCharge() {
		MenuScreen menu = host.login("sam", "sam123");
		host.home();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class, intent);
		// Not task root, with a MAIN/LAUNCHER intent, is how a launcher tap looks while the app is
		// already running.
		shadowOf(again.get()).setIsTaskRoot(false);
		again.create();
		// This login screen finishes itself during create and leaves the running menu in front.
		assertTrue(again.get().isFinishing());
		// the app's alerts open on Helper.context: it stays the menu, not the finished login screen
		assertEquals(menu, Helper.context);
	}

	@Test
	public void attendantMenu() {
		MenuScreen menu = host.login("anna", "anna123");
		assertEquals("Harbour View Hotel", text(menu, R.dashboard.customername));
		assertEquals("Anna Berg", text(menu, R.dashboard.username));
		assertEquals("Room Attendant", text(menu, R.dashboard.usertitle));
		assertEquals("My Task Sheet [4]", cell(menu, R.dashboard.cell1));
		// The credits cell shows the value with one decimal place.
		assertEquals("Credits(2.0)", cell(menu, R.dashboard.cell3));
		assertEquals("Logout", cell(menu, R.dashboard.cell4));
		open(menu, R.dashboard.cell1, TaskSheetList.class);
		open(menu, R.dashboard.cell2, Inbox.class);
		open(menu, R.dashboard.cell3, CreditsList.class);
	}

	@Test
	public void attendantWithTheTaskSheetViewGetsTheSheets() {
		// For this account, cell 1 opens MultiTaskSheetListView instead of TaskSheetList.
		open(host.login("tom", "tom123"), R.dashboard.cell1, MultiTaskSheetListView.class);
	}

	@Test
	public void supervisorMenu() {
		MenuScreen menu = host.login("sam", "sam123");
		// The supervisor's cell 1 is My Inspections, with one pending inspection on its badge.
		assertEquals("My Inspections [1]", cell(menu, R.dashboard.cell1));
		assertEquals("Sections", cell(menu, R.dashboard.cell3));
		open(menu, R.dashboard.cell1, SuperDashboard.class);
		open(menu, R.dashboard.cell3, SectionsList.class);
	}
}
