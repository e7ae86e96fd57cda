package com.selnolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.message.ChangeTaskPriorityRequest;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Background resync: the menu's timed master data call and the repeating task list. */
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
		MenuScreen menu = host.login("anna", "anna123");
		// the master data timer's first run brings the parts the login left out, with their numbers
		SQLiteDatabase db = DBAdapter.openDataBase();
		Host.await(() -> DBHelper.getSeqNo(db, "HK_JOB_REASON") == 2);
		assertEquals(Arrays.asList("Linen shortage", "Guest returned to the room", "Break"), DBHelper.getJobReasons(db, "PausedJobReasons"));

		// the supervisor gives Maria's room 303 to Anna and has her room 103 done next; her next task list
		// brings both, to her open task sheet too, whose title then blinks
		TaskListTest.tile(menu, R.dashboard.cell1, R.dashboard.imgBtn);
		TaskSheetList tasks = host.next(TaskSheetList.class);
		host.changeAttendant("sam", "sam123", 1010, 5);
		host.post("sam", "sam123", "ChangeTaskPriority", new ChangeTaskPriorityRequest(null, 0, 1003, 0, true));
		Host.due("GetTaskList");
		Host.await(() -> hasTask(1010));
		Host.answered();
		assertEquals(Arrays.asList("103", "101", "303", "102", "201"), TaskListTest.rooms(tasks));
		assertNotNull(tasks.findViewById(R.tasksheetlist.txtdatetime).getAnimation());
	}
}
