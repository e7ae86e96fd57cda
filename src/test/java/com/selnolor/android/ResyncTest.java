package com.selnolor.android;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25 background resync: the menu's timed master data call and the repeating task list. */
@RunWith(RobolectricTestRunner.class)
public class ResyncTest {
	@Rule
	public final Host host = new Host();

	static boolean hasTask(int taskId) {
		Cursor c = DBAdapter.openTasklistDataBase().rawQuery("SELECT TaskID FROM TaskSheet WHERE TaskID=?", new String[] { "" + taskId });
		boolean found = c.moveToFirst();
		c.close();
		return found;
	}

	@Test
	public void resyncBringsTheMissingMasterDataAndChangedTasks() throws Exception {
		host.login("anna", "anna123");
		// the master data timer's first run brings the parts the login left out, with their numbers
		SQLiteDatabase db = DBAdapter.openDataBase();
		Host.await(() -> DBHelper.getSeqNo(db, "HK_JOB_REASON") == 2);
		assertEquals(Arrays.asList("Linen shortage", "Guest returned to the room", "Break"), DBHelper.getJobReasons(db, "PausedJobReasons"));

		// the supervisor gives Maria's room 303 to Anna; her next task list brings it
		host.changeAttendant("sam", "sam123", 1010, 5);
		Host.due("GetTaskList");
		Host.await(() -> hasTask(1010));
	}
}
