/*
 * Tests for the supervisor's inbox, run against a live host: each test logs in as the supervisor
 * and waits until the dashboard's inbox cell reads "Inbox(1)" for the one message already stored.
 * The cell helper reads labels from that dashboard cell, and annaWrites posts a new message with
 * the attendant's credentials. The row helper reads a list row's text. The tests then open the
 * Inbox screen to refresh and delete, read the stored rows back through SQL and DBHelper, and
 * start the menu's InboxTask by hand. That run should produce the new-message popup with its sound
 * and badge, or a notification when the app is in the background.
 */
package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.message.Message;
import com.selnolor.message.SendMessageSupervisorAddRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The inbox and new-message alerts: the supervisor's inbox gets what an attendant sends. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
	/**
	 * JUnit builds a new test-class instance for each test, so every test gets its own Host.
	 */
	@Rule
	public final Host host = new Host();
	/**
	 * Set by start() and set again when a test logs in as another user, so cell() always reads the
	 * menu that is currently shown.
	 */
	MenuScreen menu;

	@Before
	public void start() {
		// Runs before every test, so each one begins on the supervisor's menu with one stored
		// message counted.
		menu = host.login("sam", "sam123");
		// the inbox timer's first run loads the message already there
		Host.await(() -> cell(R.dashboard.txtlabel).equals("Inbox(1)"));
	}

	String cell(int id) {
		TextView view = menu.findViewById(R.dashboard.cell2).findViewById(id);
		// A hidden label yields "" rather than its last text, so the await in start() cannot match
		// a label that is no longer shown.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
	}

	/** Anna, on her own device, sends a message about her room 101 to the supervisor. */
	void annaWrites(String text) throws Exception {
		// The tests expect "Towels please" to come back as "Room 101: Towels please", so the room
		// prefix is added after this request, which carries only the text.
		SendMessageSupervisorAddRequest message = new SendMessageSupervisorAddRequest();
		message.setAttendantID(5);
		message.setTaskID(1001);
		message.setMessageText(text);
		// Sent with the attendant's own login, not the supervisor's session, so the message
		// reaches the inbox as it would from another device.
		host.post("anna", "anna123", "SendMessageToSupervisor", message);
	}

	static String row(ListView list, int position, int id) {
		// getView with a null convertView inflates a new row for the position, so rows that are
		// not on screen can be read as well.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void inboxListsRefreshesAndDeletes() throws Exception {
		menu.findViewById(R.dashboard.cell2).findViewById(R.dashboard.imgBtn).performClick();
		Inbox inbox = host.next(Inbox.class);
		ListView list = inbox.findViewById(R.inbox.list);
		// Position 0 holds the message that start() waited for.
		assertEquals("Room 103: Need more linen", row(list, 0, R.inboxrow.txt2));

		annaWrites("Towels please");
		Host.click(inbox, R.inbox.btnrefresh);
		Host.await(() -> list.getAdapter().getCount() == 2);
		// The new message takes position 0 and pushes the older one down, so the list shows the
		// newest message first.
		assertEquals("Room 101: Towels please", row(list, 0, R.inboxrow.txt2));

		Host.click(inbox, R.inbox.btndelete);
		AlertDialog confirm = Host.dialog();
		assertEquals("Delete the messages in the inbox?", shadowOf(confirm).getMessage().toString());
		Host.press(confirm, AlertDialog.BUTTON_POSITIVE);
		// The adapter count reaches 0 before the server's reply arrives, as the next comment
		// explains.
		Host.await(() -> list.getAdapter().getCount() == 0);
		// the list empties at once; the GetInbox that the delete sends is answered after it
		Host.answered();
		Host.click(inbox, R.inbox.btnback);
		// Lets the menu come back to the front and redraw its cells before the label is read.
		host.settle();
		assertEquals("Inbox(0)", cell(R.dashboard.txtlabel));
		// the next poll carries no id (no rows left); the server knows how far sam has received
		menu.new InboxTask().run();
		Host.answered();
		assertEquals("Inbox(0)", cell(R.dashboard.txtlabel));
		// With no rows left, the poll must bring neither the deleted messages nor a new-message
		// popup.
		assertFalse(ShadowDialog.getLatestDialog() instanceof NewMessages);
	}

	@Test
	public void deleteSaysTheOlderMessagesAreGone() {
		menu.findViewById(R.dashboard.cell2).findViewById(R.dashboard.imgBtn).performClick();
		Inbox inbox = host.next(Inbox.class);
		Host.click(inbox, R.inbox.btndelete);
		Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
		// A second dialog follows the confirmation and reports the result of the delete.
		assertEquals("Older messages have been deleted.", shadowOf(Host.dialog()).getMessage().toString());
	}

	@Test
	public void storedMessageKeepsItsSendersId() {
		// anna (user 5) sent the message already there
		assertEquals(5, LoginTest.rows("SELECT SenderID FROM Inbox WHERE MessageText = 'Room 103: Need more linen'"));
	}

	@Test
	public void storedMessageReadsBackWithItsUsersId() {
		// A null selection reads every Inbox row; start() saw exactly one, so messages[0] is that
		// message.
		Message[] messages = DBHelper.getInboxMessages("Inbox", new String[] { "MessageID", "MessageText", "DateTime",
				"SenderName", "SenderID", "isRead", "UserID" }, null, DBAdapter.openDataBase());
		// stored while sam (user 7) is logged in
		assertEquals(7, messages[0].getUserId());
	}

	@Test
	public void nextUsersFirstPollShowsNoPopup() {
		// after sam's first poll, anna logs in on this device: her first poll loads her message as read
		menu.findViewById(R.dashboard.cell4).findViewById(R.dashboard.imgBtn).performClick();
		// Cell 4 is Logout, and its confirmation must be accepted before the login screen returns.
		Host.press(Host.alert(), AlertDialog.BUTTON_POSITIVE);
		host.next(LoginActivity.class);
		menu = host.login("anna", "anna123");
		// The attendant's first poll still counts the message.
		Host.await(() -> cell(R.dashboard.txtlabel).equals("Inbox(1)"));
		// The message is loaded as read, so no popup appears.
		assertFalse(ShadowDialog.getLatestDialog() instanceof NewMessages);
	}

	@Test
	public void newMessageShowsWithSoundAndCountsOnTheBadge() throws Exception {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Collects every MediaPlayer created from here on, so players.get(0) is the first player
		// the popup creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		annaWrites("Towels please");
		menu.new InboxTask().run();
		// Checks the first row as well as the dialog type, because an earlier NewMessages dialog
		// could still be the latest dialog.
		Host.await(() -> ShadowDialog.getLatestDialog() instanceof NewMessages
				&& row(ShadowDialog.getLatestDialog().findViewById(R.id.list), 0, R.id.t2).equals("Room 101: Towels please"));
		Dialog alert = ShadowDialog.getLatestDialog();
		assertEquals("New Message(1)", ((TextView) alert.findViewById(R.id.tvnewmessages)).getText().toString());
		assertEquals("Anna Berg", row(alert.findViewById(R.id.list), 0, R.id.t1));
		assertEquals(R.raw.ring, players.get(0).getSourceResId());
		// STARTED shows that the ring sound was played, not just loaded.
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// The badge counts the one unread message that anna just sent.
		Host.await(() -> cell(R.dashboard.txtmenubadge).equals("1"));
	}

	@Test
	public void newMessageInTheBackgroundNotifiesAndOpensNewBGMessages() throws Exception {
		// Back, then home, sends the app to the background, so the new message is announced by a
		// notification instead of a dialog.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.home();
		annaWrites("Towels please");
		menu.new InboxTask().run();
		NotificationManager notifications = (NotificationManager) menu.getSystemService(Context.NOTIFICATION_SERVICE);
		// The check waits for the notification with id 0, which the background poll posts.
		Host.await(() -> shadowOf(notifications).getNotification(0) != null);
		Notification notification = shadowOf(notifications).getNotification(0);
		// Sending the notification's PendingIntent starts NewBGMessages, and host.next expects
		// that screen.
		notification.contentIntent.send();
		NewBGMessages messages = host.next(NewBGMessages.class);
		assertEquals("New Message(1)", ((TextView) messages.findViewById(R.id.tvnewmessages)).getText().toString());
		assertEquals("Room 101: Towels please", row(messages.findViewById(R.id.list), 0, R.id.t2));
	}
}
