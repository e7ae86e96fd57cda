/*
 * Checks marking and cancelling green and the message to the supervisor on TaskDetails, opened
 * through host.openTask as anna, or as sam from the dashboard's first tile. Each job first asks a
 * question in a dialog and then answers with an alert. confirm presses through both and returns
 * the answer's text, so each test asserts only that message and the caption that changes after it.
 */
package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The attendant's jobs on a room's task screen (TaskDetails), from the menu's task list: mark and
 * cancel green (the attendant's and the supervisor's), a message to the supervisor.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsGreenMessageTest {
	@Rule
	public final Host host = new Host();

	/** Confirms the question, then takes the answer's alert (the only one) and returns its message. */
	static String confirm() {
		// The question dialog is pressed first; the answer's alert only shows after that.
		Host.press(Host.dialog(), AlertDialog.BUTTON_POSITIVE);
		AlertDialog answer = Host.alert();
		String message = shadowOf(answer).getMessage().toString();
		Host.press(answer, AlertDialog.BUTTON_POSITIVE);
		// Once the answer is dismissed the latest alert must be closed, so a second alert raised
		// by the same reply fails here.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return message;
	}

	@Test
	public void markAndCancelGreen() {
		TaskDetails details = host.openTask("anna", "anna123", "101");
		// The caption toggles between Mark Green and Cancel Green after each confirmed job, so the
		// same view is read after both.
		TextView green = details.findViewById(R.taskdetails.action3).findViewById(R.action.txtactionname);
		assertEquals("Mark Green", green.getText().toString());
		details.findViewById(R.taskdetails.action3).findViewById(R.action.imgBtn).performClick();
		assertEquals("Mark Green Successful", confirm());
		assertEquals("Cancel Green", green.getText().toString());
		details.findViewById(R.taskdetails.action3).findViewById(R.action.imgBtn).performClick();
		assertEquals("Cancel Green Successful", confirm());
		assertEquals("Mark Green", green.getText().toString());
	}

	/** The supervisor's green action (the fourth) shows its caption. */
	@Test
	public void supervisorMarksGreen() {
		// Opened by the supervisor, the room's green action sits in the fourth slot, reached
		// through t4.
		TaskDetails details = host.openTask("sam", "sam123", R.dashboardsup.cell1, "101");
		TextView green = details.findViewById(R.taskdetails.action4).findViewById(R.action.txtactionname);
		assertTrue(green.isShown());
		assertEquals("Mark Green", green.getText().toString());
		details.t4.performClick();
		assertEquals("Mark Green Successful", confirm());
		assertEquals("Cancel Green", green.getText().toString());
	}

	@Test
	public void messageToSupervisor() {
		TaskDetails details = host.openTask("anna", "anna123", "101");
		Host.click(details, R.tasksheetlist.btnmsg);
		MessageList messages = host.next(MessageList.class);
		ListView rows = messages.findViewById(R.messagelist.list);
		// Row 1, the second message, is the one picked below, and its text must come back as the
		// question dialog's message.
		assertEquals("Room needs maintenance", Host.rows(rows, R.messagerow.txtmessage).get(1));
		shadowOf(rows).performItemClick(1);
		host.settle();
		assertEquals("Room needs maintenance", shadowOf(Host.dialog()).getMessage().toString());
		assertEquals("The message has been sent to the supervisor.", confirm());
		// The swipe shows the cleaning history, where the sent message is the only row: Anna's
		// name, with the message text at the end of its first column.
		Host.swipeLeft(details);
		ListView cleaning = details.findViewById(R.taskdetails.clnlist);
		Host.await(() -> cleaning.getAdapter() != null);
		assertEquals(Arrays.asList("Anna Berg"), Host.rows(cleaning, R.id.txt2));
		assertEquals(true, Host.rows(cleaning, R.id.txt1).get(0).endsWith("  Message to supervisor"));
	}
}
