/*
 * Static helpers that read and write the app's local SQLite tables: tasks and their traces, inbox
 * and notification messages, checklists, call categories, job reasons, labels, languages,
 * sections, settings and resync sequence numbers. Writers copy the fields of received message or
 * task objects into ContentValues. Most writers simply insert; a few first look for an existing
 * row and then update it or insert a new one. Readers run a query, walk the cursor and copy each
 * row into a data object or array, usually returning null when nothing matches. State is shared
 * through AppData: the current user id feeds the inbox and inspection queries, and
 * fetchMobileLabels refills AppData.MobileLabels. Each task row read back also pulls its Traces
 * rows through getTraceList.
 */
package com.selnolor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selnolor.appdata.AppData;
import com.selnolor.appdata.StaffListRowData;
import com.selnolor.data.Catagory;
import com.selnolor.data.CatagoryData;
import com.selnolor.data.CatagoryItem;
import com.selnolor.data.Credits;
import com.selnolor.data.JobReasons;
import com.selnolor.data.MultiTaskSheetRowData;
import com.selnolor.data.TaskData;
import com.selnolor.data.TracesData;
import com.selnolor.helper.Queries;
import com.selnolor.message.AttendantMessage;
import com.selnolor.message.CallCategory;
import com.selnolor.message.CallDescription;
import com.selnolor.message.CheckListCategories;
import com.selnolor.message.CheckListGroup;
import com.selnolor.message.CheckListItemDefinaton;
import com.selnolor.message.CheckListItems;
import com.selnolor.message.DiscrepancyItems;
import com.selnolor.message.HKJobReasons;
import com.selnolor.message.HKStaff;
import com.selnolor.message.Language;
import com.selnolor.message.MasterDataChange;
import com.selnolor.message.Message;
import com.selnolor.message.PausedJobReason;
import com.selnolor.message.ResynchData;
import com.selnolor.message.SectionSupervisorMapping;
import com.selnolor.message.Settings;
import com.selnolor.message.SkippedJobReason;
import com.selnolor.message.StatusBean;
import com.selnolor.message.Task;
import com.selnolor.message.TaskType;
import com.selnolor.message.Trace;

import java.util.ArrayList;
import java.util.Vector;

public class DBHelper {

	/**
	 * Reads the first row of the query and copies columns[0] into the server IP and columns[1]
	 * into the customer code, so callers must list the names in that order. It returns null for a
	 * null database or an empty result. updateSettings calls it only to learn whether a settings
	 * row already exists.
	 */
	public static Settings getSettings(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		Settings setngs = null;
		if (database == null)
			return setngs;
		setngs = new Settings();
		// query(true, ...) asks for DISTINCT rows. No selection arguments are passed, so
		// whereClause must be complete SQL text or null for all rows.
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			// Indices are looked up from the caller's names, so the order of names in columns
			// decides which value lands in which field.
			int ip = c.getColumnIndex(columns[0]);
			int customerCode = c.getColumnIndex(columns[1]);
			setngs.setServerIP(c.getString(ip));
			setngs.setCustomerCode(c.getString(customerCode));
			c.close();
		} catch (Exception e) {
			// On an exception the Settings created above is still returned, holding whatever
			// fields were set before the failure.
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			// The finally block closes the cursor when the try left early or threw before its own
			// close call. isClosed stops a second close, and every cursor reader below repeats
			// this guard.
			if (!c.isClosed()) {
				c.close();
			}
		}
		return setngs;
	}

	/**
	 * Returns the TaskID of a task on which this user has an inspection running, or -1 for a null
	 * database, no match or a failed read. With AppData.UserID 42 the condition reads
	 * InspectionStartedById =42 AND localJobStatusCode = 'INSP_IN_PROGRESS'. If several rows
	 * match, the first row the cursor yields wins.
	 */
	public static int TaskInspectionInProgress(SQLiteDatabase database) {
		int taskId = -1;

		if (database == null)
			return -1;
		String queryString = "SELECT TaskID FROM TaskSheet WHERE InspectionStartedById ="
				+ AppData.UserID
				+ " AND localJobStatusCode = 'INSP_IN_PROGRESS'";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return -1;
			}
			c.moveToFirst();

			int taskIdIdx = c.getColumnIndex("TaskID");
			taskId = c.getInt(taskIdIdx);

			c.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception:   " + e.toString());
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return taskId;
	}

	/**
	 * Lists the LabelCode of every MobileLabels row whose iDescription is NULL or empty, sorted by
	 * code. After resetMobileLabels or updateAllMobileLabels every label qualifies, and each
	 * updateMobileLabels call with non-empty text removes that code from the list. No rows gives
	 * null rather than an empty array.
	 */
	public static String[] getMissingLabels(SQLiteDatabase database) {
		String[] labels = null;

		if (database == null)
			return null;
		// Codes go into a Vector first because the final size is only known after the loop;
		// copyInto then fills an array of exactly that size.
		Vector<String> strArry = new Vector<String>();
		String queryString = "SELECT LabelCode, Description FROM MobileLabels WHERE iDescription is null OR iDescription ='' ORDER BY LabelCode";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}

			c.moveToFirst();
			do {
				int labelCodeIdx = c.getColumnIndex("LabelCode");
				String labelSTR = c.getString(labelCodeIdx);
				strArry.add(labelSTR);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		// If an exception stops the loop part way, the codes read so far still come back in this
		// array.
		labels = new String[strArry.size()];
		strArry.copyInto(labels);
		return labels;
	}

	/**
	 * Turns every NotificationMessages row into a Message that carries only MessageID and
	 * MessageText, the two columns updateNotification writes. It returns null for a null database
	 * or an empty table, and the list gathered so far if reading throws.
	 */
	public static ArrayList<Message> getNotificationMessage(
			SQLiteDatabase database) {
		ArrayList<Message> arrayList = null;

		if (database == null)
			return null;
		arrayList = new ArrayList<Message>();
		String queryString = "SELECT * FROM NotificationMessages";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}

			c.moveToFirst();
			do {
				Message msg = new Message();
				// The index lookups sit inside the loop and repeat for each row. Their values do
				// not change between rows of one cursor.
				int messageTextIdx = c.getColumnIndex("MessageText");
				int messageIdIdx = c.getColumnIndex("MessageID");
				String messageText = c.getString(messageTextIdx);
				int id = c.getInt(messageIdIdx);
				msg.setMessageText(messageText);
				msg.setMessgeID(id);
				arrayList.add(msg);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return arrayList;
	}

	/**
	 * Returns the LabelCode of each MobileLabels row lacking iDescription, the same rows
	 * getMissingLabels reads, but into an array sized from the cursor count up front. A null
	 * database or no rows gives null. An exception part way leaves the later slots null.
	 */
	public static String[] getDiscrepancyRooms(SQLiteDatabase database) {
		String[] labels = null;

		if (database == null)
			return null;
		labels = new String[0];
		String queryString = "SELECT LabelCode, Description FROM MobileLabels WHERE iDescription is null OR iDescription ='' ORDER BY LabelCode";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			// Sizing from getCount lets each row go straight into labels[i]; for 3 rows, i runs 0,
			// 1 and 2.
			labels = new String[c.getCount()];
			int i = 0;

			c.moveToFirst();
			do {
				Language lang = new Language();
				int labelCodeIdx = c.getColumnIndex("LabelCode");
				String labelSTR = c.getString(labelCodeIdx);
				labels[i] = labelSTR;
				i++;
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return labels;
	}

	/**
	 * Returns the Description text of every HKJobReasons row whose ReasonType equals jobStatus.
	 * updateHKJobReason stores the types "PausedJobReasons" and "SkippedJobReasons", so passing
	 * "PausedJobReasons" yields the paused reason texts in table order. Null comes back for a null
	 * database or no match. getJobReasonId maps a chosen text back to its id.
	 */
	public static ArrayList<String> getJobReasons(SQLiteDatabase database,
			String jobStatus) {
		ArrayList<String> arrayList = null;

		if (database == null)
			return null;
		arrayList = new ArrayList<String>();
		String queryString = "SELECT * FROM HKJobReasons WHERE ReasonType=?";
		// jobStatus is bound as a parameter and matched literally. String.valueOf turns a null
		// argument into the text "null", which matches no stored type.
		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(jobStatus) });
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}

			c.moveToFirst();
			do {
				JobReasons jr = new JobReasons();
				int reasonTypeIdx = c.getColumnIndex("ReasonType");
				int descriptionIdx = c.getColumnIndex("Description");
				int reasonIdIdx = c.getColumnIndex("ReasonID");
				String reasonType = c.getString(reasonTypeIdx);
				String description = c.getString(descriptionIdx);
				int reasonId = c.getInt(reasonIdIdx);

				jr.setDescription(description);
				jr.setReasonID(reasonId);
				jr.setReasonType(reasonType);

				// Only the description text goes into the list, so callers see reason texts, not
				// ids.
				arrayList.add(description);

			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return arrayList;
	}

	/**
	 * Reads one staff row: columns[0] as the integer id, columns[1] as the name and columns[2] as
	 * the designation type. Null means a null database or no matching row, and updateStaff relies
	 * on that to choose between update and insert.
	 */
	public static HKStaff getStaff(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		HKStaff staff = null;
		if (database == null)
			return staff;
		staff = new HKStaff();
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int staffId = c.getColumnIndex(columns[0]);
			int staffName = c.getColumnIndex(columns[1]);
			int desigIDIdx = c.getColumnIndex(columns[2]);

			staff.setStaffId(c.getInt(staffId));
			staff.setStaffNameENG(c.getString(staffName));
			staff.setDesignationType(c.getString(desigIDIdx));

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return staff;
	}

	/**
	 * True when MobileLabels has no rows at all, whatever their content, so a table whose
	 * descriptions were all cleared still counts as filled. The database must not be null, since
	 * it is used without a guard.
	 */
	public static boolean IsMobileLabelTableEmpty(SQLiteDatabase db) {
		String queryString = "SELECT iDescription FROM MobileLabels";

		Cursor c = db.rawQuery(queryString, null);

		if (c.getCount() == 0) {
			c.close();
			return true;
		} else {
			c.close();
			return false;
		}
	}

	/**
	 * Rebuilds the shared AppData.MobileLabels map from the table, keyed by LabelCode with
	 * iDescription as the value. Codes that are no longer in the table disappear from the map too,
	 * and an empty table leaves the map empty.
	 */
	public static void fetchMobileLabels(SQLiteDatabase database) {
		String queryString = "SELECT LabelCode, iDescription FROM MobileLabels";
		Cursor c = database.rawQuery(queryString, null);
		try {
			// The map is cleared before the empty-table check, so an empty table never leaves
			// earlier labels behind.
			AppData.MobileLabels.clear();
			if (c.getCount() == 0) {
				c.close();
				return;
			}
			c.moveToFirst();
			do {
				int LabelCodeIdIdx = c.getColumnIndex("LabelCode");
				int iDescriptionIdx = c.getColumnIndex("iDescription");
				String labelCodeID = c.getString(LabelCodeIdIdx);
				String iDescriptionID = c.getString(iDescriptionIdx);
				AppData.MobileLabels.put(labelCodeID, iDescriptionID);
				System.out.println("MobileLabels: " + iDescriptionID);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			// Only the message is printed here, with no stack trace. Labels put before the failure
			// stay in the map.
			System.out.println("Exception:   " + e.toString());

		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
	}

	/**
	 * Returns the NewValue stored in Resynch for one ActionName, the sequence number that
	 * updateResynch keeps. A missing row, a null database or a read that fails before the
	 * assignment all give 0. resetResynch also sets every NewValue to 0, so 0 does not tell these
	 * cases apart.
	 */
	public static int getSeqNo(SQLiteDatabase database, String actionName) {
		int seqNo = 0;

		if (database == null)
			return seqNo;
		String queryString = "SELECT * FROM Resynch where ActionName=?";
		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(actionName) });
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();

			int newValueIdx = c.getColumnIndex("NewValue");
			seqNo = c.getInt(newValueIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return seqNo;
	}

	/**
	 * Looks up the translated iDescription for a label code. It returns null for a null database
	 * or an unknown code. A code cleared by resetMobileLabels yields an empty string instead.
	 */
	public static String getMobileLabel(SQLiteDatabase database, String labelId) {
		String iDesc = "";

		if (database == null)
			return null;
		String queryString = "SELECT * FROM MobileLabels where LabelCode=?";
		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(labelId) });
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int iDescIdx = c.getColumnIndex("iDescription");
			iDesc = c.getString(iDescIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return iDesc;
	}

	/**
	 * Returns the CheckListTitle of one checklist item; updateCheckListItem fills that column from
	 * getCheckListOther. The integer id is appended to the SQL text, e.g. 17 gives "where
	 * CheckListItemId =17". Null means a null database or an unknown id.
	 */
	public static String getCheckListItemTitle(SQLiteDatabase database,
			int itemId) {
		String checklist = "";

		if (database == null)
			return null;
		String queryString = "SELECT CheckListTitle "
				+ " FROM CheckListItems " + " where CheckListItemId ="
				+ itemId;
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int CheckListTitleIdx = c.getColumnIndex("CheckListTitle");
			checklist = c.getString(CheckListTitleIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return checklist;
	}

	/**
	 * Counts all TaskSheet rows. An aggregate without GROUP BY yields exactly one row even for an
	 * empty table, so an empty sheet gives 0. -1 comes back only for a null database or a read
	 * that fails before the assignment.
	 */
	public static int getTotalRooms(SQLiteDatabase database) {
		int totalRooms = -1;

		if (database == null)
			return totalRooms;
		String queryString = "SELECT COUNT(*) AS TotalRooms from TaskSheet";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();

			int TotalRoomsIdx = c.getColumnIndex("TotalRooms");
			totalRooms = c.getInt(TotalRoomsIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return totalRooms;
	}

	/**
	 * Adds up CreditsDecimal over every TaskSheet row, whatever its status.
	 * getNumberofCreditsDecimal, by contrast, sums only rows in the three finished and inspection
	 * statuses. -1 signals a null database.
	 */
	public static double getCredits(SQLiteDatabase database) {
		double credit = -1;

		if (database == null)
			return credit;
		String queryString = "SELECT SUM(CreditsDecimal) AS TotalCredits from TaskSheet";
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();

			int TotalCreditsIdx = c.getColumnIndex("TotalCredits");
			credit = c.getDouble(TotalCreditsIdx);

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return credit;
	}

	/**
	 * Returns one non-empty TaskSheetInstruction. Rows holding NULL drop out as well, because NULL
	 * <> '' is not true in SQL. With several candidates the first row the cursor yields is taken,
	 * and no ORDER BY fixes which one that is. Null means there is none or the database is null.
	 */
	public static String getInstruction(SQLiteDatabase database) {
		String instruction = "";

		if (database == null)
			return null;
		String queryString = "SELECT TaskSheetInstruction FROM TaskSheet WHERE TaskSheetInstruction <> ''  ";

		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int instructionIdx = c.getColumnIndex("TaskSheetInstruction");
			instruction = c.getString(instructionIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return instruction;
	}

	/**
	 * Maps a DiscrepancyID to the DiscrepancyCode that updateDiscrepancyList wrote from
	 * getDiscrepancyItemCode. Null for a null database or an unknown id.
	 */
	public static String getDiscrepancyCode(SQLiteDatabase database,
			int discrepancyId) {
		String discrepancyCode = "";

		if (database == null)
			return null;
		String queryString = "SELECT DiscrepancyCode FROM DiscrepancyList where DiscrepancyID="
				+ discrepancyId;
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int dCodeIdx = c.getColumnIndex("DiscrepancyCode");
			discrepancyCode = c.getString(dCodeIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return discrepancyCode;
	}

	/**
	 * Same lookup as getDiscrepancyCode, but returns DiscrepancyText, which holds the LANG2 item
	 * text written by updateDiscrepancyList.
	 */
	public static String getDiscrepancyText(SQLiteDatabase database,
			int discrepancyId) {
		String discrepancyText = "";

		if (database == null)
			return null;
		String queryString = "SELECT DiscrepancyText FROM DiscrepancyList where DiscrepancyID="
				+ discrepancyId;
		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int discrepancyTextIdx = c.getColumnIndex("DiscrepancyText");
			discrepancyText = c.getString(discrepancyTextIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return discrepancyText;
	}

	/**
	 * Reverse of getJobReasons: finds the ReasonID for a description within one reason type, e.g.
	 * a text picked from the "SkippedJobReasons" list, passed with that same type. Both values are
	 * bound. -1 means no match, a null database or a failed read. If two rows share text and type,
	 * the first one read wins.
	 */
	public static int getJobReasonId(SQLiteDatabase database,
			String description, String reasonType) {
		int reasonId = -1;

		if (database == null)
			return reasonId;
		String queryString = "SELECT * FROM HKJobReasons where Description=? and ReasonType=?";

		Cursor c = database.rawQuery(queryString, new String[] {
				String.valueOf(description), String.valueOf(reasonType) });
		try {
			if (c.getCount() == 0) {
				c.close();
				return -1;
			}
			c.moveToFirst();

			int rIdIdx = c.getColumnIndex("ReasonID");
			reasonId = c.getInt(rIdIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return reasonId;
	}

	/**
	 * Returns the TaskTypeShortDesc for a task type id, the column updateTaskType fills from the
	 * LANG2 short description. The id is placed in the SQL inside quotes, so 3 becomes
	 * TaskTypeId='3'. Null means a null database or no row.
	 */
	public static String getTaskTypeById(SQLiteDatabase database, int taskTypeID) {
		String taskName = "";

		if (database == null)
			return null;
		String queryString = "SELECT * FROM TaskTypes where TaskTypeId='"
				+ taskTypeID + "'";

		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int thIdx = c.getColumnIndex("TaskTypeShortDesc");
			taskName = c.getString(thIdx);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return taskName;
	}

	/**
	 * Reads only the AttendantName of the task row, e.g. the name last set by updateAttendant or
	 * updateTaskSheet. Null for a null database or an unknown TaskID.
	 */
	public static String getTaskById(SQLiteDatabase database, int taskID) {
		String attName = "";

		if (database == null)
			return null;
		String queryString = "SELECT * FROM TaskSheet where TaskID=" + taskID;

		Cursor c = database.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int AttendantNameint = c.getColumnIndex("AttendantName");
			attName = c.getString(AttendantNameint);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return attName;
	}

	/**
	 * Reads one section row: columns[0] as the id, columns[1] as the name and columns[2] as a flag
	 * that counts as selected only for "Y" in any case. If the flag reads as null,
	 * equalsIgnoreCase throws, and the catch returns the mapping with its id and name but no
	 * selection set. getSections, by contrast, treats "1" as selected.
	 */
	public static SectionSupervisorMapping getSection(String table,
			String[] columns, String whereClause, SQLiteDatabase database) {
		SectionSupervisorMapping staff = null;
		if (database == null)
			return staff;
		staff = new SectionSupervisorMapping();
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int staffId = c.getColumnIndex(columns[0]);
			int staffName = c.getColumnIndex(columns[1]);
			int selected = c.getColumnIndex(columns[2]);

			staff.setSectionId(c.getInt(staffId));
			staff.setSectionName(c.getString(staffName));
			String isSelected = c.getString(selected);
			if (isSelected.equalsIgnoreCase("Y"))
				staff.setIsSelected(true);
			else
				staff.setIsSelected(false);

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return staff;
	}

	/**
	 * Copies one status row into a StatusBean. columns must be ordered id, type, text, LANG2 short
	 * and LANG2 long description, the same five values updateTritonStatus inserts. Null for a null
	 * database or no row.
	 */
	public static StatusBean getTritonStatus(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		StatusBean status = null;
		if (database == null)
			return status;
		status = new StatusBean();
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int statusIdIdx = c.getColumnIndex(columns[0]);
			int statusTypeIdx = c.getColumnIndex(columns[1]);
			int statusTextIdx = c.getColumnIndex(columns[2]);
			int ShortDescLANG2Idx = c.getColumnIndex(columns[3]);
			int LongDescLANG2Idx = c.getColumnIndex(columns[4]);

			// Text is read from index 2 and type from index 1, so the type name must come second
			// in columns even though the setters run in another order.
			status.setStatusID(c.getString(statusIdIdx));
			status.setStatusText(c.getString(statusTextIdx));
			status.setStatusType(c.getString(statusTypeIdx));
			status.setShortDescLANG2(c.getString(ShortDescLANG2Idx));
			status.setLongDescLANG2(c.getString(LongDescLANG2Idx));

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return status;
	}

	/**
	 * Upserts one staff member keyed by StaffID. The existence check always reads the StaffMember
	 * table through getStaff. A found row leads to an update of the given table; otherwise a new
	 * row is inserted there.
	 */
	public static void updateStaff(String table, String[] columns,
			HKStaff staffData, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("StaffID", staffData.getStaffId());
		values.put("StaffName", staffData.getStaffNameENG());
		values.put("DesignationType", staffData.getDesignationType());

		String[] columnsLoc = { "StaffID", "StaffName", "DesignationType" };
		String whereClause = "StaffID=" + staffData.getStaffId();

		HKStaff staff = DBHelper.getStaff("StaffMember", columnsLoc,
				whereClause, database);

		// The update rewrites all three columns, StaffID included with its own value, on every row
		// that has that id.
		if (staff != null)
			database.update(table, values, "StaffID=" + staffData.getStaffId(),
					null);
		else
			database.insert(table, null, values);
	}

	public static void updateLocalJobStatus(String jobStatus, int taskId,
			SQLiteDatabase database) {
	}

	/**
	 * Writes the inspection flag of one task. The task readers turn it back into a boolean that is
	 * true only for the text "1". A TaskID that matches no row changes nothing.
	 */
	public static void updateInspectionStatus(boolean status, int taskId,
			SQLiteDatabase database) {
		String table = "TaskSheet";
		if (database == null)
			return;
		ContentValues values = new ContentValues();

		values.put("InspectionStatus", status);

		database.update(table, values, "TaskID=" + taskId, null);
	}

	/**
	 * Sets IsTaskInspected for one task. getTasksheetList and its siblings read it back as true
	 * only for the text "1".
	 */
	public static void updateTaskInspected(boolean status, int taskId,
			SQLiteDatabase database) {
		String table = "TaskSheet";
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("IsTaskInspected", status);
		database.update(table, values, "TaskID=" + taskId, null);
	}

	/**
	 * Copies localJobStatusCode into JobStatusCode for one task, so the status the device recorded
	 * becomes the main job status. updateTaskSheet writes both columns from the same server value,
	 * so right after such a write they are equal.
	 */
	public static void updateJobStatusAsLocalJobStatus(int taskId,
			SQLiteDatabase database) {

		if (database == null)
			return;

		String queryString = "UPDATE TaskSheet SET JobStatusCode = localJobStatusCode WHERE TaskID ="
				+ taskId;

		// rawQuery returns a lazily filled cursor. moveToFirst makes SQLite step the statement,
		// which is what applies the UPDATE, and close then frees the cursor.
		Cursor c = database.rawQuery(queryString, null);
		c.moveToFirst();
		c.close();
	}

	/**
	 * Returns the MessageID of the first Inbox row when sorted by orderBy descending, which is the
	 * largest value of that column; orderBy "MessageID" gives "MessageID DESC". MessageID is read
	 * by name, so columns must include it. -1 means no rows or a failure. The database must not be
	 * null, since it is queried before any check.
	 */
	public static int getMaxMessageId(String[] columns, String whereClause,
			String orderBy, SQLiteDatabase database) {

		Cursor c = database.query(true, "Inbox", columns, whereClause, null,
				null, null, orderBy + " DESC", null);
		int messageID = -1;
		try {
			if (c.getCount() == 0) {
				c.close();
				return -1;
			}
			c.moveToFirst();
			int MessageIDIdx = c.getColumnIndex("MessageID");
			messageID = c.getInt(MessageIDIdx);
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception:   " + e.toString());
			return -1;
		} finally {
			if (!c.isClosed()) {
				c.close();
			}

		}
		return messageID;
	}

	/**
	 * Marks every Inbox row of one user as read by setting isRead to 1.
	 */
	public static void updateMessagesAsRead(SQLiteDatabase database, int userId) {
		String table = "Inbox";
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("isRead", 1);

		database.update(table, values, "UserID=" + userId, null);
	}

	/**
	 * Upserts one inbox message keyed by MessageID and tags it with the logged-in AppData.UserID
	 * rather than an id taken from the message. A message already stored is updated with isRead
	 * forced to true. A new one is inserted with the message's own read flag.
	 */
	public static void updateInbox(String table, Message msg,
			SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("MessageID", msg.getMessgeID());
		values.put("MessageText", msg.getMessageText());
		values.put("DateTime", msg.getDateTime());
		values.put("SenderName", msg.getSenderName());
		values.put("SenderID", msg.getSenderID());
		values.put("isRead", msg.isRead());
		values.put("UserID", AppData.UserID);

		// getMessagesId returns -1 when the id is absent, so -1 here selects the insert branch.
		int messageId = DBHelper.getMessagesId(msg.getMessgeID(), database);

		if (messageId != -1) {
			values.put("isRead", true);
			database.update(table, values, "MessageID=" + msg.getMessgeID(),
					null);
		} else {
			database.insert(table, null, values);
		}

	}

	/**
	 * Inserts a section row with its id, description and selection flag. No existence check is
	 * made, so calling it twice for one section relies on the table definition to prevent a second
	 * row.
	 */
	public static void updateSection(String table, String[] columns,
			SectionSupervisorMapping section, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("SectionID", section.getSectionId());
		values.put("Description", section.getSectionName());
		values.put("isSelected", section.getIsSelected());
		database.insert(table, null, values);
	}

	/**
	 * Links a checklist type to its items by inserting one row per definition, each pairing the
	 * group's CheckListTypeId with a CheckListItemId; a group with three definitions gives three
	 * rows. getCatagories and getCheckListItems join through these rows as CheckListTypes and sort
	 * by their rowid, so insert order becomes display order.
	 */
	public static void updateCheckListType(String table, String[] columns,
			CheckListGroup checkListGroup, SQLiteDatabase database) {
		if (database == null)
			return;
		CheckListItemDefinaton[] cItem = checkListGroup
				.getCheckListDefinitionList();

		for (int i = 0; i < cItem.length; i++) {
			ContentValues values = new ContentValues();
			values.put("CheckListTypeId", checkListGroup.getCheckListId());
			values.put("CheckListItemId", cItem[i].getCheckListItemId());
			database.insert(table, null, values);
		}
	}

	/**
	 * Inserts one checklist item. Its getCheckListOther text becomes CheckListTitle, which
	 * getCheckListItemTitle and getCheckListItems read back.
	 */
	public static void updateCheckListItem(String table, String[] columns,
			CheckListItems checkListItem, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("CheckListItemId", checkListItem.getCheckListItemsId());
		values.put("CheckListTitle", checkListItem.getCheckListOther());
		values.put("SOPOther", checkListItem.getSOPOther());
		values.put("CategoryId", checkListItem.getCheckListCategoryId());
		values.put("InspectionPoint", checkListItem.getInspectionPoint());
		values.put("AttachmentInfo", checkListItem.getAttachmentInfo());
		database.insert(table, null, values);
	}

	/**
	 * Inserts one checklist category with its LANG2 text as CategoryDescription, the column the
	 * category joins return.
	 */
	public static void updateCheckCategory(String table,
			CheckListCategories catagories, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("CategoryId", catagories.getCheckListCategoryID());
		values.put("CategoryDescription", catagories.getCategory_LANG2());
		database.insert(table, null, values);
	}

	/**
	 * Flattens the reason message into HKJobReasons rows: paused reasons first, tagged
	 * "PausedJobReasons", then skipped ones, tagged "SkippedJobReasons". These tags are the
	 * ReasonType values that getJobReasons and getJobReasonId filter on. Both arrays must be
	 * non-null; an empty one just adds no rows.
	 */
	public static void updateHKJobReason(String table,
			HKJobReasons jobReason, SQLiteDatabase database) {
		if (database == null)
			return;
		PausedJobReason[] pausedJobs = jobReason.getPausedJobReasons();
		SkippedJobReason[] skippedJobs = jobReason.getSkippedJobReasons();

		for (int i = 0; i < pausedJobs.length; i++) {
			ContentValues values = new ContentValues();
			values.put("ReasonType", "PausedJobReasons");
			values.put("Description", pausedJobs[i].getOtherText());
			values.put("ReasonID", pausedJobs[i].getReasonId());
			database.insert(table, null, values);
		}

		for (int i = 0; i < skippedJobs.length; i++) {
			ContentValues values = new ContentValues();
			values.put("ReasonType", "SkippedJobReasons");
			values.put("Description", skippedJobs[i].getOtherText());
			values.put("ReasonID", skippedJobs[i].getReasonId());
			database.insert(table, null, values);
		}
	}

	/**
	 * Inserts one call category under the column names CallCatID and Description, which
	 * getCatagoryData expects in its query result.
	 */
	public static void updateCallCategory(String table,
			CallCategory catagories, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("CallCatID", catagories.getCategoryID());
		values.put("Description", catagories.getCategory());
		database.insert(table, null, values);
	}

	/**
	 * Inserts one task type with its LANG2 short and long descriptions; getTaskTypeById returns
	 * the short one.
	 */
	public static void updateTaskType(String table, TaskType taskType,
			SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("TaskTypeId", taskType.getTaskTypeId());
		values.put("TaskTypeShortDesc", taskType.getTaskTypeShortDescLANG2());
		values.put("TaskTypeLongDesc", taskType.getTaskTypeLongDescLANG2());

		database.insert(table, null, values);
	}

	/**
	 * Inserts one call description under its category. getCatagoryItem reads CallDescID,
	 * CategoryID and Description back for a category.
	 */
	public static void updateDescriptions(String table, CallDescription calls,
			SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("CallDescID", calls.getCallDescriptionID());
		values.put("CategoryID", calls.getCategoryID());
		values.put("Description", calls.getDescription());
		database.insert(table, null, values);

	}

	/**
	 * Inserts one trace, tied to a task by the taskId argument rather than by a field of the
	 * trace. getTraceList and getTraceData later select traces by that TaskID.
	 */
	public static void updateTraces(String table, Trace trace, int taskId,
			SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();

		values.put("Operation", trace.getOperation());
		values.put("ReservationID", trace.getReservationID());
		values.put("TraceDepartment", trace.getTraceDepartment());
		values.put("TraceRecordID", trace.getTraceRecordID());
		values.put("TraceText", trace.getTraceText());
		values.put("TaskID", taskId);

		database.insert(table, null, values);
	}

	/**
	 * Replaces a task's TaskSheet row with the task as received: the row with the same TaskID is
	 * deleted, then a full row is inserted. The received JobStatusCode goes both to JobStatusCode
	 * and to localJobStatusCode, isSynch is set to "YES" and TaskListFlag to true.
	 * deleteTaskSheetRecords therefore removes this row unless updateTaskSheetRecords sets another
	 * flag value first.
	 */
	public static void updateTaskSheet(String table, Task task,
			SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("TaskID", task.getTaskID());
		values.put("AttendantID", task.getAttendantID());
		values.put("AttendantName", task.getAttendantName());
		values.put("ReservationID", task.getReservationID());
		values.put("ResStatusCode", task.getResStatusCode());
		values.put("InspectionStartedById", task.getInspectionStartedById());
		values.put("HKStatusCode", task.getHKStatusCode());
		values.put("HKStatusShortDesc", task.getHKStatusShortDesc());
		values.put("FOStatusID", task.getFOStatusID());
		values.put("FOStatusCode", task.getFOStatusCode());
		values.put("JobStatusID", task.getJobStatusID());
		values.put("JobStatusCode", task.getJobStatusCode());
		values.put("LocationID", task.getLocationID());
		values.put("LocationName", task.getLocationName());
		values.put("RoomTypeID", task.getRoomTypeID());
		values.put("RoomType", task.getRoomType());
		values.put("SectionID", task.getSectionID());
		values.put("GuestID", task.getGuestID());
		values.put("CreditsDecimal",  task.getCreditsDecimal());
		// IsEscalated is stored as the text "true" or "false", which getTasksheetList compares
		// with "true". A null from getIsEscalated throws here before anything is written.
		values.put("IsEscalated", task.getIsEscalated().toString());
		values.put("GuestName", task.getGuestName());
		values.put("VIPCode", task.getVipCode());
		values.put("Pax", task.getPAX());
		values.put("ArrivalTime", task.getArrivalTime());
		values.put("CheckInTime", task.getCheckInDate());
		values.put("CheckOutTime", task.getCheckOutDate());
		values.put("QueueSince", task.getQueueSince());
		values.put("Specials", task.getSpecials());
		values.put("ReservationComments", task.getReservationComments());
		values.put("SupervisorComments", task.getSupervisorComments());
		values.put("HKNotes", task.getRoomInstructions());
		values.put("TaskSheetName", task.getTasksheetName());
		values.put("StandardCleaningTime", task.getStandardCleaningTimeMin());
		values.put("AttendantPriority", task.getAttendantPriority());
		values.put("SupervisorPriority", task.getSupervisorPriority());
		values.put("TaskStartTime", task.getTaskStartTime());
		values.put("TaskEndTime", task.getTaskEndTime());
		values.put("TaskSheetInstruction", task.getTasksheetInstruction());
		// localJobStatusCode starts equal to the server status; updateJobStatusAsLocalJobStatus
		// copies it the other way later.
		values.put("localJobStatusCode", task.getJobStatusCode());
		values.put("isSynch", "YES");
		values.put("credit", task.getCredits());
		values.put("RemainingTimeSec", task.getRemainingTimeSec());
		values.put("TaskTypeId", task.getTaskTypeID());
		values.put("AttendantCLTypeId", task.getAttendantCheckListID());
		values.put("SupervisorCLTypeId", task.getSupervisorCheckListID());
		values.put("TritonLocationID", task.getTritonLocationID());
		values.put("PendingTritonJob", task.getNumPendingjobs());
		values.put("IsDiscrepancy", task.getIsDiscrepancy());
		values.put("InspectionStatus", task.getInspectionStatus());
		values.put("TaskListFlag", true);
		// IsTaskInspected is true only when getInspectionDone is non-null and true, so a null
		// result stores false instead of failing on unboxing.
		boolean isTaskInspected = false;
		if (task.getInspectionDone() != null && task.getInspectionDone())
			isTaskInspected = true;
		values.put("IsTaskInspected", isTaskInspected);
		
		System.out.println("ShowGreenOption: " + task.getShowGreenOption());
		System.out.println("isGreenActive: " + task.getisGreenActive());
		values.put("isGreenActive", task.getisGreenActive());
		values.put("ShowGreenOption", task.getShowGreenOption());

		// The delete names TaskSheet directly while the insert uses the table argument. With table
		// "TaskSheet" the pair acts as a replace by TaskID, so a resent task does not leave two
		// rows.
		database.delete("TaskSheet", "TaskID=" + task.getTaskID(), null);

		database.insert(table, null, values);
	}
	
	/**
	 * Uses the same field mapping as updateTaskSheet, but updates the existing row in place by
	 * TaskID instead of deleting and reinserting it. A TaskID with no stored row changes nothing,
	 * so this only refreshes tasks already on the device.
	 */
	public static void updateSingleTaskSheet(String table, Task task, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("TaskID", task.getTaskID());
		values.put("AttendantID", task.getAttendantID());
		values.put("AttendantName", task.getAttendantName());
		values.put("ReservationID", task.getReservationID());
		values.put("ResStatusCode", task.getResStatusCode());
		values.put("InspectionStartedById", task.getInspectionStartedById());
		values.put("HKStatusCode", task.getHKStatusCode());
		values.put("HKStatusShortDesc", task.getHKStatusShortDesc());
		values.put("FOStatusID", task.getFOStatusID());
		values.put("FOStatusCode", task.getFOStatusCode());
		values.put("JobStatusID", task.getJobStatusID());
		values.put("JobStatusCode", task.getJobStatusCode());
		values.put("LocationID", task.getLocationID());
		values.put("LocationName", task.getLocationName());
		values.put("RoomTypeID", task.getRoomTypeID());
		values.put("RoomType", task.getRoomType());
		values.put("SectionID", task.getSectionID());		
		values.put("CreditsDecimal", task.getCreditsDecimal());
		values.put("IsEscalated", task.getIsEscalated().toString());
		values.put("GuestID", task.getGuestID());
		values.put("GuestName", task.getGuestName());
		values.put("VIPCode", task.getVipCode());
		values.put("Pax", task.getPAX());
		values.put("ArrivalTime", task.getArrivalTime());
		values.put("CheckInTime", task.getCheckInDate());
		values.put("CheckOutTime", task.getCheckOutDate());
		values.put("QueueSince", task.getQueueSince());
		values.put("Specials", task.getSpecials());
		values.put("ReservationComments", task.getReservationComments());
		values.put("SupervisorComments", task.getSupervisorComments());
		values.put("HKNotes", task.getRoomInstructions());
		values.put("TaskSheetName", task.getTasksheetName());
		values.put("StandardCleaningTime", task.getStandardCleaningTimeMin());
		values.put("AttendantPriority", task.getAttendantPriority());
		values.put("SupervisorPriority", task.getSupervisorPriority());
		values.put("TaskStartTime", task.getTaskStartTime());
		values.put("TaskEndTime", task.getTaskEndTime());
		values.put("TaskSheetInstruction", task.getTasksheetInstruction());
		values.put("localJobStatusCode", task.getJobStatusCode());
		values.put("isSynch", "YES");
		values.put("credit", task.getCredits());
		values.put("RemainingTimeSec", task.getRemainingTimeSec());
		values.put("TaskTypeId", task.getTaskTypeID());
		values.put("AttendantCLTypeId", task.getAttendantCheckListID());
		values.put("SupervisorCLTypeId", task.getSupervisorCheckListID());
		values.put("TritonLocationID", task.getTritonLocationID());
		values.put("PendingTritonJob", task.getNumPendingjobs());
		values.put("IsDiscrepancy", task.getIsDiscrepancy());
		values.put("InspectionStatus", task.getInspectionStatus());
		values.put("TaskListFlag", true);
		boolean isTaskInspected = false;
		if (task.getInspectionDone() != null && task.getInspectionDone())
			isTaskInspected = true;
		values.put("IsTaskInspected", isTaskInspected);
		
		System.out.println("ShowGreenOption: " + task.getShowGreenOption());
		System.out.println("isGreenActive: " + task.getisGreenActive());
		values.put("isGreenActive", task.getisGreenActive());
		values.put("ShowGreenOption", task.getShowGreenOption());

		// The update names TaskSheet directly and matches on TaskID alone.
		database.update("TaskSheet", values, "TaskID=" + task.getTaskID(), null);
		
	}

	/**
	 * Inserts one notification with its LANG2 text; getNotificationMessage returns these as
	 * Message objects.
	 */
	public static void updateNotification(String table, String[] columns,
			AttendantMessage message, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("MessageID", message.getMessageId());
		values.put("MessageText", message.getMessage_LANG2());
		database.insert(table, null, values);
	}

	/**
	 * Inserts one discrepancy definition with its LANG2 text, data type and code.
	 * getDiscrepancyCode and getDiscrepancyText look these up by DiscrepancyID.
	 */
	public static void updateDiscrepancyList(String table, String[] columns,
			DiscrepancyItems discrepancy, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("DiscrepancyID", discrepancy.getDiscrepancyItemId());
		values.put("DiscrepancyText",
				discrepancy.getDiscrepancyItemText_Lang2());
		values.put("DiscrepancyType",
				discrepancy.getDiscrepancyDataType());
		values.put("DiscrepancyCode",
				discrepancy.getDiscrepancyItemCode());
		database.insert(table, null, values);
	}

	/**
	 * Reassigns a task to another attendant. The name is bound as a parameter while both ids are
	 * written into the SQL text; attendant 7 on task 12 gives "SET AttendantID =7 , AttendantName
	 * = ? WHERE TaskID =12".
	 */
	public static void updateAttendant(int taskId, int attendantID,
			String attendantName, SQLiteDatabase database) {

		if (database == null)
			return;

		String queryString = "UPDATE TaskSheet SET AttendantID =" + attendantID
				+ " , AttendantName = ? WHERE TaskID =" + taskId;

		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(attendantName) });
		// As in updateJobStatusAsLocalJobStatus, moving the cursor is what runs the UPDATE.
		c.moveToFirst();
		c.close();
	}

	/**
	 * Keeps a single settings row. If getSettings finds any row in "settings", every row of the
	 * given table gets the new IP and customer code, because the update has no condition.
	 * Otherwise one row is inserted.
	 */
	public static void updateSettings(String table, String[] columns,
			String ip, String code, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("serverIP", ip);
		values.put("customerCode", code);

		String[] columnsLoc = { "serverIP", "customerCode" };
		Settings setting = DBHelper.getSettings("settings", columnsLoc, null,
				database);
		if (setting != null)
			database.update(table, values, null, null);
		else
			database.insert(table, null, values);
	}

	/**
	 * Inserts one status row with the five fields getTritonStatus reads back. No existing-row
	 * check is made.
	 */
	public static void updateTritonStatus(String table, String[] columns,
			String statusId, String statusType, String statusText,
			String ShortDescLANG2, String LongDescLANG2, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("StatusID", statusId);
		values.put("StatusType", statusType);
		values.put("StatusText", statusText);
		values.put("ShortDescLANG2", ShortDescLANG2);
		values.put("LongDescLANG2", LongDescLANG2);

		database.insert(table, null, values);
	}

	/**
	 * Deletes every row of the named table and logs the table name first.
	 */
	public static void deleteAllRecords(String table, SQLiteDatabase database) {
		if (database == null)
			return;
		System.out.println("Delete::" + table);
		database.delete(table, null, null);
	}

	/**
	 * Deletes the task rows whose TaskListFlag is 1. updateTaskSheet and updateSingleTaskSheet set
	 * that flag to true. Rows given another value by updateTaskSheetRecords survive.
	 */
	public static void deleteTaskSheetRecords(SQLiteDatabase database) {
		if (database == null)
			return;
		String where = "TaskListFlag=1";

		database.delete("TaskSheet", where, null);
	}
	
	/**
	 * Sets TaskListFlag to status on every TaskSheet row; status 0 gives "UPDATE TaskSheet SET
	 * TaskListFlag =0". Moving the cursor then runs the statement.
	 */
	public static void updateTaskSheetRecords(SQLiteDatabase database, int status) {
		if (database == null)
			return;
		String queryString = "UPDATE TaskSheet SET TaskListFlag =" + status;

		Cursor c = database.rawQuery(queryString, null);
		c.moveToFirst();
		c.close();
	}

	public static void deleteTaskSheet(SQLiteDatabase database) {
		if (database == null)
			return;
		System.out.println("Delete::task sheet");
	}

	/**
	 * Deletes the inbox of the logged-in user. The condition is built from AppData.UserID in
	 * double quotes, e.g. UserID ="42" for user 42.
	 */
	public static void deleteInbox(SQLiteDatabase database, int userId) {
		if (database == null)
			return;
		System.out.println("Delete::task sheet");
		String where = "UserID =\"" + AppData.UserID + "\"";
		database.delete("Inbox", where, null);
	}

	/**
	 * Resets every Resynch row at once, setting OldValue to -100 and NewValue to 0, so getSeqNo
	 * returns 0 for every action afterwards.
	 */
	public static void resetResynch(SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("OldValue", -100);
		values.put("NewValue", 0);

		database.update("Resynch", values, null, null);
	}

	/**
	 * Empties iDescription on every MobileLabels row, after which getMissingLabels lists every
	 * label code. updateAllMobileLabels writes the same change.
	 */
	public static void resetMobileLabels(SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("iDescription", "");

		database.update("MobileLabels", values, null, null);
	}

	/**
	 * Reads the saved login as strings: columns[0] is the username and columns[1] the password.
	 * columns[2] is the remember flag, turned into "Y" when its integer value is above 0 and "N"
	 * otherwise, so a stored 1 gives "Y". The array is sized to columns.length, so extra names
	 * leave trailing nulls. Null means a null database or no stored login.
	 */
	public static String[] getLoginSettings(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		String[] setngs = null;
		if (database == null)
			return setngs;
		setngs = new String[columns.length];
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int un = c.getColumnIndex(columns[0]);
			int pwd = c.getColumnIndex(columns[1]);
			int rem = c.getColumnIndex(columns[2]);
			setngs[0] = c.getString(un);
			setngs[1] = c.getString(pwd);
			setngs[2] = c.getInt(rem) > 0 ? "Y" : "N";
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return setngs;
	}

	/**
	 * Reads one language row as an integer id, a text and a flag that counts as selected only for
	 * "Y" in any case. updateLanguage uses a non-null result to decide on update rather than
	 * insert.
	 */
	public static Language getLaguage(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		Language language = null;
		if (database == null)
			return language;
		language = new Language();
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int id = c.getColumnIndex(columns[0]);
			int text = c.getColumnIndex(columns[1]);
			int isSelected = c.getColumnIndex(columns[2]);

			language.setLanguageId(c.getInt(id));
			language.setLanguage(c.getString(text));
			String selected = c.getString(isSelected);
			if (selected.equalsIgnoreCase("Y"))
				language.setIsSelected(true);
			else
				language.setIsSelected(false);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return language;
	}

	/**
	 * Returns every language row as a Language object, in the order given by orderby. It uses the
	 * same column order and "Y" rule as getLaguage. Null for a null database or no rows.
	 */
	public static Language[] getLanguageList(String table, String[] columns,
			String whereclause, String orderby, SQLiteDatabase db) {

		Language litems[] = null;
		if (db == null)
			return litems;
		Vector<Language> items = new Vector<Language>();

		Cursor c = db.query(true, table, columns, whereclause, null, null,
				null, orderby, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {
				Language li = new Language();

				int id = c.getColumnIndex(columns[0]);
				int text = c.getColumnIndex(columns[1]);
				int isSelected = c.getColumnIndex(columns[2]);

				li.setLanguageId(c.getInt(id));
				li.setLanguage(c.getString(text));
				String selected = c.getString(isSelected);
				if (selected.equalsIgnoreCase("Y"))
					li.setIsSelected(true);
				else
					li.setIsSelected(false);

				items.addElement(li);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		litems = new Language[items.size()];
		items.copyInto(litems);

		return litems;
	}

	/**
	 * Returns the traces of one task, newest record first. Queries.Q_Traces must end so that the
	 * appended task id completes its condition; id 12 becomes Q_Traces + "12 ORDER BY
	 * TraceRecordID desc". Only the operation and text are copied, whereas getTraceList fills
	 * every trace field. Null for a null database or no traces.
	 */
	public static TracesData[] getTraceData(int taskID, SQLiteDatabase database) {
		TracesData tracesData[] = null;
		if (database == null)
			return tracesData;
		String orderBy = "ORDER BY TraceRecordID desc";
		String finalQuery = Queries.Q_Traces + taskID + " " + orderBy;
		Vector<TracesData> items = new Vector<TracesData>();

		Cursor c = database.rawQuery(finalQuery, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {
				TracesData tData = new TracesData();

				int OperationIdx = c.getColumnIndex("Operation");
				int ReservationIDIdx = c.getColumnIndex("ReservationID");
				int TraceDepartmentIdx = c.getColumnIndex("TraceDepartment");
				int TraceRecordIDIdx = c.getColumnIndex("TraceRecordID");
				int TraceTextIdx = c.getColumnIndex("TraceText");

				tData.operation = c.getString(OperationIdx);
				tData.text = c.getString(TraceTextIdx);

				items.addElement(tData);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		tracesData = new TracesData[items.size()];
		items.copyInto(tracesData);
		return tracesData;
	}

	/**
	 * Returns the distinct categories used by one checklist type, found by joining items,
	 * categories and the CheckListTypes links written by updateCheckListType. ORDER BY clt.rowid
	 * follows the order in which the links were inserted. Null comes back for a null database or
	 * no rows.
	 */
	public static Catagory[] getCatagories(int checkListId,
			SQLiteDatabase database) {

		Catagory catagories[] = null;
		if (database == null)
			return catagories;
		Vector<Catagory> items = new Vector<Catagory>();

		// The type id is appended to the SQL text; id 5 gives "WHERE clt.CheckListTypeId = 5 ORDER
		// BY clt.rowid".
		String sql = "SELECT DISTINCT(clc.CategoryId), clc.CategoryDescription FROM CheckListItems AS cli "
				+ " JOIN CheckListCategory AS clc ON cli.CategoryId = clc.CategoryId JOIN CheckListTypes AS clt ON clt.CheckListItemId = cli.CheckListItemId"
				+ " WHERE clt.CheckListTypeId = "
				+ checkListId + " ORDER BY clt.rowid";

		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return catagories;
			}
			c.moveToFirst();
			do {
				Catagory catagory = new Catagory();

				int CategoryIdIdx = c.getColumnIndex("CategoryId");
				int CategoryDescriptionIdx = c
						.getColumnIndex("CategoryDescription");

				catagory.setCatagoryId(c.getInt(CategoryIdIdx));
				catagory.setCatagoryDiscription(c
						.getString(CategoryDescriptionIdx));

				items.addElement(catagory);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		catagories = new Catagory[items.size()];
		items.copyInto(catagories);
		return catagories;
	}

	/**
	 * Returns a user's inbox with the highest MessageID first, filling id, text, date, sender name
	 * and sender id. The read flag and user id are left unset. Null means no messages or a null
	 * database.
	 */
	public static Message[] getMessages(int userId, SQLiteDatabase database) {
		Message[] msgs = null;

		if (database == null)
			return msgs;
		Vector<Message> items = new Vector<Message>();
		String sql = "SELECT MessageID,MessageText, DateTime, SenderName, SenderID FROM Inbox WHERE UserID ="
				+ userId + " ORDER BY MessageID desc";
		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return msgs;
			}
			c.moveToFirst();
			do {
				Message msg = new Message();

				int MessageIDIdx = c.getColumnIndex("MessageID");
				int MessageTextIdx = c.getColumnIndex("MessageText");
				int DateTimeIdx = c.getColumnIndex("DateTime");
				int SenderNameIdx = c.getColumnIndex("SenderName");
				int SenderIDIdx = c.getColumnIndex("SenderID");

				msg.setDateTime(c.getString(DateTimeIdx));
				msg.setMessageText(c.getString(MessageTextIdx));
				msg.setMessgeID(c.getInt(MessageIDIdx));
				msg.setSenderID(c.getInt(SenderIDIdx));
				msg.setSenderName(c.getString(SenderNameIdx));

				items.addElement(msg);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		msgs = new Message[items.size()];
		items.copyInto(msgs);
		return msgs;
	}

	/**
	 * Runs Queries.Q_CATAGORY and copies CallCatID, Description and DescriptionCount from each
	 * row, so that query must return columns with those names. A null database or an empty result
	 * gives null.
	 */
	public static CatagoryData[] getCatagoryData(SQLiteDatabase database) {

		CatagoryData catData[] = null;

		if (database == null)
			return catData;
		Vector<CatagoryData> items = new Vector<CatagoryData>();

		Cursor c = database.rawQuery(Queries.Q_CATAGORY, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return catData;
			}
			c.moveToFirst();
			do {
				CatagoryData catagory = new CatagoryData();

				int CallCatIDIdx = c.getColumnIndex("CallCatID");
				int DescriptionIdx = c.getColumnIndex("Description");
				int DescriptionCountIdx = c.getColumnIndex("DescriptionCount");

				catagory.CallCatID = c.getString(CallCatIDIdx);
				catagory.Description = c.getString(DescriptionIdx);
				catagory.DescriptionCount = c.getInt(DescriptionCountIdx);

				items.addElement(catagory);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		catData = new CatagoryData[items.size()];
		items.copyInto(catData);
		return catData;
	}

	/**
	 * Lists the call descriptions of one category, sorted by Description. Queries.Q_ITEMS must end
	 * where a bound value completes it, because "? " and the ORDER BY are appended; catId is bound
	 * as text. Null for a null database or no items.
	 */
	public static CatagoryItem[] getCatagoryItem(String catId,
			SQLiteDatabase database) {
		CatagoryItem catItems[] = null;
		if (database == null)
			return catItems;
		Vector<CatagoryItem> items = new Vector<CatagoryItem>();
		String orderBy = " ORDER BY Description";

		String finalSql = Queries.Q_ITEMS + "? " + orderBy;

		Cursor c = database.rawQuery(finalSql,
				new String[] { String.valueOf(catId) });
		try {
			if (c.getCount() == 0) {
				c.close();
				return catItems;
			}
			c.moveToFirst();
			do {
				CatagoryItem catItem = new CatagoryItem();

				int CallDescIDIdx = c.getColumnIndex("CallDescID");
				int CategoryIDIdx = c.getColumnIndex("CategoryID");
				int DescriptionIdx = c.getColumnIndex("Description");
				catItem.CallDescID = c.getString(CallDescIDIdx);
				catItem.CategoryID = c.getString(CategoryIDIdx);
				catItem.Description = c.getString(DescriptionIdx);

				items.addElement(catItem);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		catItems = new CatagoryItem[items.size()];
		items.copyInto(catItems);
		return catItems;
	}

	/**
	 * Existence check for an inbox message: returns the MessageID itself when it is stored and -1
	 * otherwise. updateInbox uses it to choose between update and insert.
	 */
	public static int getMessagesId(int meesageId, SQLiteDatabase database) {
		int msgs = -1;

		if (database == null)
			return msgs;
		String sql = "SELECT MessageID FROM Inbox WHERE MessageID ="
				+ meesageId;
		Cursor c = database.rawQuery(sql, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return -1;
			}
			c.moveToFirst();

			int MessageIDIdx = c.getColumnIndex("MessageID");
			msgs = c.getInt(MessageIDIdx);

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return msgs;
	}

	/**
	 * Returns the items of one category within one checklist type, in the order their
	 * CheckListTypes links were inserted. For type 5 and category 2 the filter reads "WHERE
	 * clt.CheckListTypeId = 5 AND cli.CategoryId = 2". The title column fills CheckListOther,
	 * matching how updateCheckListItem stored it. Null for no items.
	 */
	public static CheckListItems[] getCheckListItems(int catagoryId,
			int checkListId, SQLiteDatabase database) {
		CheckListItems checkListItems[] = null;

		if (database == null)
			return checkListItems;
		Vector<CheckListItems> items = new Vector<CheckListItems>();

		String sql = "SELECT cli.CheckListItemId, cli.CheckListTitle, cli.SOPOther, cli.CategoryId, "
				+ "cli.InspectionPoint, cli.AttachmentInfo FROM CheckListItems AS cli "
				+ "JOIN CheckListCategory AS clc ON cli.CategoryId = clc.CategoryId "
				+ "JOIN CheckListTypes AS clt ON clt.CheckListItemId = cli.CheckListItemId "
				+ " WHERE clt.CheckListTypeId = "
				+ checkListId
				+ " AND cli.CategoryId = " + catagoryId + " ORDER BY clt.rowid";

		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {
				CheckListItems checkListItem = new CheckListItems();

				int CheckListItemIdIdx = c.getColumnIndex("CheckListItemId");
				int CheckListTitleIdx = c.getColumnIndex("CheckListTitle");
				int SOPOtherIdx = c.getColumnIndex("SOPOther");
				int CategoryIdIdx = c.getColumnIndex("CategoryId");
				int InspectionPointIdx = c.getColumnIndex("InspectionPoint");
				int AttachmentInfoIdx = c.getColumnIndex("AttachmentInfo");

				checkListItem.setCheckListItemsId(c.getInt(CheckListItemIdIdx));
				checkListItem.setCheckListOther(c.getString(CheckListTitleIdx));
				checkListItem.setSOPOther(c.getString(SOPOtherIdx));
				checkListItem.setCheckListCategoryId(c.getInt(CategoryIdIdx));
				checkListItem.setInspectionPoint(c.getInt(InspectionPointIdx));
				checkListItem.setAttachmentInfo(c.getString(AttachmentInfoIdx));

				items.addElement(checkListItem);
			} while (c.moveToNext());
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		checkListItems = new CheckListItems[items.size()];
		items.copyInto(checkListItems);
		return checkListItems;

	}

	/**
	 * Runs Queries.Q_TASKSHEET_NAME_LIST_QUERY and turns each row into a summary for one task
	 * sheet. The summary holds the sheet name, counts per job state, the current location,
	 * remaining seconds and a DoNextJob integer. The query must name its columns PendingJob,
	 * ProgressJob and so on, exactly as read here. Null for a null database or no rows.
	 */
	public static MultiTaskSheetRowData[] getTasksheetListRowData(SQLiteDatabase database) {
		MultiTaskSheetRowData listItems[] = null;

		if (database == null)
			return listItems;
		Vector<MultiTaskSheetRowData> items = new Vector<MultiTaskSheetRowData>();
		Cursor c = database.rawQuery(Queries.Q_TASKSHEET_NAME_LIST_QUERY, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {

				MultiTaskSheetRowData staffListRow = new MultiTaskSheetRowData();

				int attendantIdIdx = c.getColumnIndex("StaffID");
				int taskSheetNameIdx = c.getColumnIndex("TaskSheetName");
				int attendantNameIdx = c.getColumnIndex("StaffName");
				int pendingCountIdx = c.getColumnIndex("PendingJob");
				int inprogressCountIdx = c.getColumnIndex("ProgressJob");
				int pausedCountIdx = c.getColumnIndex("PausedJob");
				int dndCountIdx = c.getColumnIndex("DNDJob");
				int finishedCountIdx = c.getColumnIndex("FinishedJob");
				int inspectionProgressCountIdx = c
						.getColumnIndex("InspProgressJob");
				int inspectedCountIdx = c.getColumnIndex("InspectedJob");
				int inspectionFailedCountIdx = c
						.getColumnIndex("InspFailJob");
				int currentRoomIdx = c.getColumnIndex("LocationName");
				int remainingTimeInSecsIdx = c
						.getColumnIndex("RemainingTimeSec");
				int doNextJobIdx = c.getColumnIndex("DoNextJob");

				staffListRow.taskSheetName = c
						.getString(taskSheetNameIdx);
				staffListRow.pendingCount = c.getInt(pendingCountIdx);
				staffListRow.inprogressCount = c.getInt(inprogressCountIdx);
				staffListRow.pausedCount = c.getInt(pausedCountIdx);
				staffListRow.dndCount = c.getInt(dndCountIdx);
				staffListRow.finishedCount = c.getInt(finishedCountIdx);
				staffListRow.inspectionProgressCount = c
						.getInt(inspectionProgressCountIdx);
				staffListRow.inspectedCount = c.getInt(inspectedCountIdx);
				staffListRow.inspectionFailedCount = c
						.getInt(inspectionFailedCountIdx);
				staffListRow.currentRoom = c.getString(currentRoomIdx);
				staffListRow.remainingTimeInSecs = c
						.getInt(remainingTimeInSecsIdx);
				staffListRow.doNextJob = c
						.getInt(doNextJobIdx);
				items.add(staffListRow);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		listItems = new MultiTaskSheetRowData[items.size()];
		items.copyInto(listItems);
		return listItems;
	}
	
	/**
	 * Builds the same kind of summary per staff member from Queries.Q_STAFF_ROW_DATA, with
	 * attendant id and name instead of a sheet name. DoNextJob becomes true only for the text "1".
	 */
	public static StaffListRowData[] getStaffListRowData(SQLiteDatabase database) {
		StaffListRowData listItems[] = null;

		if (database == null)
			return listItems;
		Vector<StaffListRowData> items = new Vector<StaffListRowData>();
		Cursor c = database.rawQuery(Queries.Q_STAFF_ROW_DATA, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {

				StaffListRowData staffListRow = new StaffListRowData();

				int attendantIdIdx = c.getColumnIndex("StaffID");
				int taskSheetIdIdx = c.getColumnIndex("");
				int attendantNameIdx = c.getColumnIndex("StaffName");
				int pendingCountIdx = c.getColumnIndex("PendingJob");
				int inprogressCountIdx = c.getColumnIndex("ProgressJob");
				int pausedCountIdx = c.getColumnIndex("PausedJob");
				int dndCountIdx = c.getColumnIndex("DNDJob");
				int finishedCountIdx = c.getColumnIndex("FinishedJob");
				int inspectionProgressCountIdx = c
						.getColumnIndex("InspProgressJob");
				int inspectedCountIdx = c.getColumnIndex("InspectedJob");
				int inspectionFailedCountIdx = c
						.getColumnIndex("InspFailJob");
				int currentRoomIdx = c.getColumnIndex("LocationName");
				int remainingTimeInSecsIdx = c
						.getColumnIndex("RemainingTimeSec");
				int doNextJobIdx = c.getColumnIndex("DoNextJob");

				staffListRow.attendantId = c.getInt(attendantIdIdx);
				staffListRow.attendantName = c.getString(attendantNameIdx);
				staffListRow.pendingCount = c.getInt(pendingCountIdx);
				staffListRow.inprogressCount = c.getInt(inprogressCountIdx);
				staffListRow.pausedCount = c.getInt(pausedCountIdx);
				staffListRow.dndCount = c.getInt(dndCountIdx);
				staffListRow.finishedCount = c.getInt(finishedCountIdx);
				staffListRow.inspectionProgressCount = c
						.getInt(inspectionProgressCountIdx);
				staffListRow.inspectedCount = c.getInt(inspectedCountIdx);
				staffListRow.inspectionFailedCount = c
						.getInt(inspectionFailedCountIdx);
				staffListRow.currentRoom = c.getString(currentRoomIdx);
				staffListRow.remainingTimeInSecs = c
						.getInt(remainingTimeInSecsIdx);
				staffListRow.doNextJob = "1".equals(c
						.getString(doNextJobIdx)) ? true : false;
				items.addElement(staffListRow);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		listItems = new StaffListRowData[items.size()];
		items.copyInto(listItems);
		return listItems;
	}

	/**
	 * Runs any SQL over the traces and copies operation, reservation id, department, record id and
	 * text into Trace objects. The task readers call it once per task with "SELECT * FROM Traces
	 * WHERE TaskID =" plus the id. Null for a null database or no rows.
	 */
	public static Trace[] getTraceList(String sql, SQLiteDatabase database) {
		Trace traces[] = null;
		if (database == null)
			return traces;
		Vector<Trace> items = new Vector<Trace>();
		Cursor c = database.rawQuery(sql, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int i = 0;
			do {
				Trace traceObj = new Trace();
				int Operation = c.getColumnIndex("Operation");
				int ReservationID = c.getColumnIndex("ReservationID");
				int TraceDepartment = c.getColumnIndex("TraceDepartment");
				int TraceRecordID = c.getColumnIndex("TraceRecordID");
				int TraceText = c.getColumnIndex("TraceText");

				traceObj.setOperation(c.getString(Operation));
				traceObj.setReservationID(c.getInt(ReservationID));
				traceObj.setTraceDepartment(c.getString(TraceDepartment));
				traceObj.setTraceRecordID(c.getInt(TraceRecordID));
				traceObj.setTraceText(c.getString(TraceText));

				items.add(traceObj);
				i++;
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		traces = new Trace[items.size()];
		items.copyInto(traces);
		return traces;
	}

	/**
	 * Reads every row of the caller's SQL into TaskData. columns must list 47 names in the fixed
	 * order used below, from index 0 TaskID to index 46 IsTaskInspected; HKStatusShortDesc,
	 * isGreenActive, ShowGreenOption and IsEscalated are found by fixed name. Each row also runs
	 * getTraceList, so n tasks cost n further queries. On failure the tasks completed so far are
	 * returned.
	 */
	public static TaskData[] getTasksheetList(String sql, String[] columns,
			SQLiteDatabase database) {
		TaskData listItems[] = null;
		if (database == null)
			return listItems;
		Vector<TaskData> items = new Vector<TaskData>();
		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {
				TaskData tData = new TaskData();
				int taskid = c.getColumnIndex(columns[0]);
				int attendentid = c.getColumnIndex(columns[1]);
				int attendentname = c.getColumnIndex(columns[2]);
				int ReservationID = c.getColumnIndex(columns[3]);
				int ResStatusCode = c.getColumnIndex(columns[4]);
				int InspectionStartedById = c.getColumnIndex(columns[5]);
				int HKStatusCode = c.getColumnIndex(columns[6]);
				int FOStatusID = c.getColumnIndex(columns[7]);
				int FOStatusCode = c.getColumnIndex(columns[8]);
				int JobStatusID = c.getColumnIndex(columns[9]);
				int JobStatusCode = c.getColumnIndex(columns[10]);
				int LocationID = c.getColumnIndex(columns[11]);
				int LocationName = c.getColumnIndex(columns[12]);
				int RoomTypeID = c.getColumnIndex(columns[13]);
				int RoomType = c.getColumnIndex(columns[14]);
				int SectionID = c.getColumnIndex(columns[15]);
				int GuestID = c.getColumnIndex(columns[16]);
				int GuestName = c.getColumnIndex(columns[17]);
				int VIPCode = c.getColumnIndex(columns[18]);
				int Pax = c.getColumnIndex(columns[19]);
				int ArrivalTime = c.getColumnIndex(columns[20]);
				int CheckInTime = c.getColumnIndex(columns[21]);
				int CheckOutTime = c.getColumnIndex(columns[22]);
				int QueueSince = c.getColumnIndex(columns[23]);
				int Specials = c.getColumnIndex(columns[24]);
				int ReservationComments = c.getColumnIndex(columns[25]);
				int SupervisorComments = c.getColumnIndex(columns[26]);
				int HKNotes = c.getColumnIndex(columns[27]);
				int TaskSheetName = c.getColumnIndex(columns[28]);
				int StandardCleaningTime = c.getColumnIndex(columns[29]);
				int AttendantPriority = c.getColumnIndex(columns[30]);
				int SupervisorPriority = c.getColumnIndex(columns[31]);
				int TaskStartTime = c.getColumnIndex(columns[32]);
				int TaskEndTime = c.getColumnIndex(columns[33]);
				int TasksheetInstruction = c.getColumnIndex(columns[34]);
				int localJobStatusCode = c.getColumnIndex(columns[35]);
				int isSynch = c.getColumnIndex(columns[36]);
				int credit = c.getColumnIndex(columns[37]);
				int RemainingTimeSec = c.getColumnIndex(columns[38]);
				int TaskTypeId = c.getColumnIndex(columns[39]);
				int AttendantCLTypeId = c.getColumnIndex(columns[40]);
				int SupervisorCLTypeId = c.getColumnIndex(columns[41]);
				int TritonLocationID = c.getColumnIndex(columns[42]);
				int PendingTritonJob = c.getColumnIndex(columns[43]);
				int isDiscrepancy = c.getColumnIndex(columns[44]);
				int InspectionStatus = c.getColumnIndex(columns[45]);
				int IsTaskInspected = c.getColumnIndex(columns[46]);
				int HKStatusShortDesc = c.getColumnIndex("HKStatusShortDesc");
				int isGreenActiveIndex = c.getColumnIndex("isGreenActive");
				int GreenOptionIndex = c.getColumnIndex("ShowGreenOption");
				int isEscalatedIndex = c.getColumnIndex("IsEscalated");

				// A NULL IsEscalated leaves the TaskData flag at its default, and any text other
				// than "true" sets it to false.
				String isEsclatedValue = c.getString(isEscalatedIndex);
				if (isEsclatedValue != null)
				{
					if (isEsclatedValue
							.equals("true"))
						tData.setIsEscalated(true);
					else
						tData.setIsEscalated(false);
				}
				
				// Both green flags count as true only for "y" in either case; NULL or any other
				// text gives false.
				String ShowGreenOption = c.getString(GreenOptionIndex);
				if (ShowGreenOption != null
						&& ShowGreenOption.equalsIgnoreCase("y")) {
					tData.setShowGreenButton(true);
				} else
					tData.setShowGreenButton(false);

				String isGreenActive = c.getString(isGreenActiveIndex);
				if (isGreenActive != null
						&& isGreenActive.equalsIgnoreCase("y")) {
					tData.setisGreenActive(true);
				} else
					tData.setisGreenActive(false);

				tData.setTaskID(c.getInt(taskid));
				System.out.println("isGreenActive:" + tData.getTaskID() + ": "
						+ tData.getisGreenActive());
				System.out.println("GreenOption" + tData.getTaskID() + ": "
						+ tData.getShowGreenButton());

				tData.setAttendantID(c.getInt(attendentid));
				tData.setAttendentName(c.getString(attendentname));
				tData.setReservationID(c.getInt(ReservationID));
				tData.setResStatusCode(c.getString(ResStatusCode));
				tData.setInspectionStartedById(c
						.getInt(InspectionStartedById));
				tData.setHKStatusCode(c.getString(HKStatusCode));
				tData.setFOStatusID(c.getInt(FOStatusID));
				
				tData.setFOStatusCode(c.getString(FOStatusCode));
				tData.setJobStatusID(c.getInt(JobStatusID));
				tData.setJobStatusCode(c.getString(JobStatusCode));
				
				tData.setPendingTritonJob(c.getString(PendingTritonJob));
				
				tData.setLocationID(c.getInt(LocationID));
				tData.setLocationName(c.getString(LocationName));
				tData.setRoomTypeID(c.getInt(RoomTypeID));
				tData.setRoomType(c.getString(RoomType));
				tData.setSectionID(c.getInt(SectionID));
				tData.setGuestID(c.getString(GuestID));
				tData.setGuestName(c.getString(GuestName));
				tData.setVIPCode(c.getString(VIPCode));
				tData.setPax(c.getString(Pax));
				tData.setArrivalTime(c.getString(ArrivalTime));
				tData.setCheckInTime(c.getString(CheckInTime));
				tData.setCheckOutTime(c.getString(CheckOutTime));
				tData.setQueueSince(c.getString(QueueSince));
				tData.setStandardCleaningTime(c
						.getInt(StandardCleaningTime));
				tData.setSpecials(c.getString(Specials));
				tData.setReservationComments(c
						.getString(ReservationComments));
				tData.setSupervisorComments(c.getString(SupervisorComments));
				tData.setHKNotes(c.getString(HKNotes));
				tData.setTaskSheetName(c.getString(TaskSheetName));
				tData.setStandardCleaningTime(c
						.getInt(StandardCleaningTime));
				tData.setAttendantPriority(c
						.getInt(AttendantPriority));
				tData.setSupervisorPriority(c
						.getString(SupervisorPriority));
				tData.setTaskStartTime(c.getString(TaskStartTime));
				tData.setTaskEndTime(c.getString(TaskEndTime));
				tData.setTasksheetInstruction(c
						.getString(TasksheetInstruction));
				tData.setLocalJobStatusCode(c.getString(localJobStatusCode));
				tData.setHKStatusShortDesc(c.getString(HKStatusShortDesc));
				String isSynchStr = c.getString(isSynch);
				// Booleans written through ContentValues are stored as 1 or 0, and the task writers
				// store the text "YES"; "1" and "YES" count as true. Null and anything else map to false.
				if (isSynchStr != null && (isSynchStr.equals("1") || isSynchStr.equals("YES")))
					tData.setIsSynch(true);
				else
					tData.setIsSynch(false);

				tData.setCredit(c.getDouble(credit));
				tData.setRemainingTimeSec(c
						.getInt(RemainingTimeSec));
				tData.setTaskTypeId(c.getInt(TaskTypeId));
				tData.setAttendantCLTypeId(c
						.getInt(AttendantCLTypeId));
				tData.setSupervisorCLTypeId(c
						.getInt(SupervisorCLTypeId));
				tData.setTritonLocationID(c
						.getString(TritonLocationID));

				// IsDiscrepancy, InspectionStatus and IsTaskInspected count as true only for the
				// text "1", so a value such as "true" reads as false.
				String isDiscrepancyStr = c.getString(isDiscrepancy);
				if (isDiscrepancyStr != null && isDiscrepancyStr.equals("1"))
					tData.setIsDiscrepancy(true);
				else
					tData.setIsDiscrepancy(false);

				String inspectionStatus = c.getString(InspectionStatus);
				if (inspectionStatus != null
						&& inspectionStatus.equals("1"))
					tData.setInspectionStatus(true);
				else
					tData.setInspectionStatus(false);

				String isTaskInspected = c.getString(IsTaskInspected);
				if (isTaskInspected != null
						&& isTaskInspected.equals("1"))
					tData.setIsTaskInspected(true);
				else
					tData.setIsTaskInspected(false);

				// The nested trace query runs while this cursor is still open. Its result is
				// attached as is, which is null when the task has no traces.
				String sql1 = "SELECT * FROM Traces WHERE TaskID ="
						+ c.getInt(taskid);
				Trace trc[] = getTraceList(sql1, database);

				tData.setArrTraces(trc);
				items.addElement(tData);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		listItems = new TaskData[items.size()];
		items.copyInto(listItems);
		return listItems;
	}
	

	/**
	 * Works like getTasksheetList, but is filtered to one task sheet, ordered by AttendantPriority
	 * and finds every column by fixed name. The given sql must stop before any WHERE: "SELECT *
	 * FROM TaskSheet" becomes "SELECT * FROM TaskSheet where TaskSheetName=? ORDER BY
	 * AttendantPriority" with the name bound. IsEscalated is not read here, so that flag stays at
	 * its TaskData default.
	 */
	public static TaskData[] getTasksheetListByTasksheetName(String sql,
			String taskSheetName, SQLiteDatabase database) {
		TaskData listItems[] = null;
		if (database == null)
			return listItems;
		Vector<TaskData> items = new Vector<TaskData>();
		String finalSQL = sql + " where TaskSheetName=?"
				+ " ORDER BY AttendantPriority";

		Cursor c = database.rawQuery(finalSQL,
				new String[] { String.valueOf(taskSheetName) });

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {
				TaskData tData = new TaskData();

				int taskid = c.getColumnIndex("TaskID");
				int attendentid = c.getColumnIndex("AttendantID");
				int attendentname = c.getColumnIndex("AttendantName");
				int ReservationID = c.getColumnIndex("ReservationID");
				int ResStatusCode = c.getColumnIndex("ResStatusCode");
				int InspectionStartedById = c
						.getColumnIndex("InspectionStartedById");
				int HKStatusCode = c.getColumnIndex("HKStatusCode");
				int FOStatusID = c.getColumnIndex("FOStatusID");
				int FOStatusCode = c.getColumnIndex("FOStatusCode");
				int JobStatusID = c.getColumnIndex("JobStatusID");
				int JobStatusCode = c.getColumnIndex("JobStatusCode");
				int LocationID = c.getColumnIndex("LocationID");
				int LocationName = c.getColumnIndex("LocationName");
				int RoomTypeID = c.getColumnIndex("RoomTypeID");
				int RoomType = c.getColumnIndex("RoomType");
				int SectionID = c.getColumnIndex("SectionID");
				int GuestID = c.getColumnIndex("GuestID");
				int GuestName = c.getColumnIndex("GuestName");
				int VIPCode = c.getColumnIndex("VIPCode");
				int Pax = c.getColumnIndex("Pax");
				int ArrivalTime = c.getColumnIndex("ArrivalTime");
				int CheckInTime = c.getColumnIndex("CheckInTime");
				int CheckOutTime = c.getColumnIndex("CheckOutTime");
				int QueueSince = c.getColumnIndex("QueueSince");
				int Specials = c.getColumnIndex("Specials");
				int ReservationComments = c
						.getColumnIndex("ReservationComments");
				int SupervisorComments = c.getColumnIndex("SupervisorComments");
				int HKNotes = c.getColumnIndex("HKNotes");
				int TaskSheetName = c.getColumnIndex("TaskSheetName");
				int StandardCleaningTime = c
						.getColumnIndex("StandardCleaningTime");
				int AttendantPriority = c.getColumnIndex("AttendantPriority");
				int SupervisorPriority = c
						.getColumnIndex("SupervisorPriority");
				int TaskStartTime = c.getColumnIndex("TaskStartTime");
				int TaskEndTime = c.getColumnIndex("TaskEndTime");
				int TasksheetInstruction = c
						.getColumnIndex("TaskSheetInstruction");
				int localJobStatusCode = c.getColumnIndex("localJobStatusCode");
				int isSynch = c.getColumnIndex("isSynch");
				int credit = c.getColumnIndex("credit");
				int RemainingTimeSec = c.getColumnIndex("RemainingTimeSec");
				int TaskTypeId = c.getColumnIndex("TaskTypeId");
				int AttendantCLTypeId = c.getColumnIndex("AttendantCLTypeId");
				int SupervisorCLTypeId = c.getColumnIndex("SupervisorCLTypeId");
				int TritonLocationID = c.getColumnIndex("TritonLocationID");
				int PendingTritonJob = c.getColumnIndex("PendingTritonJob");
				int isDiscrepancy = c.getColumnIndex("IsDiscrepancy");
				int InspectionStatus = c.getColumnIndex("InspectionStatus");
				int IsTaskInspected = c.getColumnIndex("IsTaskInspected");
				int HKStatusShortDesc = c.getColumnIndex("HKStatusShortDesc");

				int isGreenActiveIndex = c.getColumnIndex("isGreenActive");
				int GreenOptionIndex = c.getColumnIndex("ShowGreenOption");

				String ShowGreenOption = c.getString(GreenOptionIndex);
				if (ShowGreenOption != null
						&& ShowGreenOption.equalsIgnoreCase("y")) {
					tData.setShowGreenButton(true);
				} else
					tData.setShowGreenButton(false);

				String isGreenActive = c.getString(isGreenActiveIndex);
				if (isGreenActive != null
						&& isGreenActive.equalsIgnoreCase("y")) {
					tData.setisGreenActive(true);
				} else
					tData.setisGreenActive(false);
				
				tData.setTaskID(c.getInt(taskid));
				tData.setAttendantID(c.getInt(attendentid));
				tData.setAttendentName(c.getString(attendentname));
				tData.setReservationID(c.getInt(ReservationID));
				tData.setResStatusCode(c.getString(ResStatusCode));
				tData.setInspectionStartedById(c
						.getInt(InspectionStartedById));
				tData.setHKStatusCode(c.getString(HKStatusCode));
				tData.setFOStatusID(c.getInt(FOStatusID));
				tData.setFOStatusCode(c.getString(FOStatusCode));
				tData.setJobStatusID(c.getInt(JobStatusID));
				tData.setJobStatusCode(c.getString(JobStatusCode));
				
				tData.setPendingTritonJob(c.getString(PendingTritonJob));

				tData.setLocationID(c.getInt(LocationID));
				tData.setLocationName(c.getString(LocationName));
				tData.setRoomTypeID(c.getInt(RoomTypeID));
				tData.setRoomType(c.getString(RoomType));
				tData.setSectionID(c.getInt(SectionID));
				tData.setGuestID(c.getString(GuestID));
				tData.setGuestName(c.getString(GuestName));
				tData.setVIPCode(c.getString(VIPCode));
				tData.setPax(c.getString(Pax));
				tData.setArrivalTime(c.getString(ArrivalTime));
				tData.setCheckInTime(c.getString(CheckInTime));
				tData.setCheckOutTime(c.getString(CheckOutTime));
				tData.setQueueSince(c.getString(QueueSince));
				tData
						.setStandardCleaningTime(c
								.getInt(StandardCleaningTime));
				tData.setSpecials(c.getString(Specials));
				tData.setReservationComments(c
						.getString(ReservationComments));
				tData.setSupervisorComments(c.getString(SupervisorComments));
				tData.setHKNotes(c.getString(HKNotes));
				tData.setTaskSheetName(c.getString(TaskSheetName));
				tData.setStandardCleaningTime(c
						.getInt(StandardCleaningTime));
				tData.setAttendantPriority(c
						.getInt(AttendantPriority));
				tData.setSupervisorPriority(c
						.getString(SupervisorPriority));
				tData.setTaskStartTime((c.getString(TaskStartTime)));
				tData.setTaskEndTime(c.getString(TaskEndTime));
				tData.setTasksheetInstruction(c
						.getString(TasksheetInstruction));
				tData.setLocalJobStatusCode(c.getString(localJobStatusCode));
				
				tData.setHKStatusShortDesc(c.getString(HKStatusShortDesc));
				
				// Same synch rule as in getTasksheetList: "1" or "YES" is true, and anything else,
				// NULL included, is false.
				String isSynchStr = c.getString(isSynch);
				if (isSynchStr != null && (isSynchStr.equals("1") || isSynchStr.equals("YES")))
					tData.setIsSynch(true);
				else
					tData.setIsSynch(false);

				tData.setCredit(c.getDouble(credit));
				tData.setRemainingTimeSec(c
						.getInt(RemainingTimeSec));
				tData.setTaskTypeId(c.getInt(TaskTypeId));
				tData.setAttendantCLTypeId(c
						.getInt(AttendantCLTypeId));
				tData.setSupervisorCLTypeId(c
						.getInt(SupervisorCLTypeId));
				tData.setTritonLocationID(c
						.getString(TritonLocationID));

				String isDiscrepancyStr = c.getString(isDiscrepancy);
				if (isDiscrepancyStr != null && isDiscrepancyStr.equals("1"))
					tData.setIsDiscrepancy(true);
				else
					tData.setIsDiscrepancy(false);

				String inspectionStatus = c.getString(InspectionStatus);
				if (inspectionStatus != null
						&& inspectionStatus.equals("1"))
					tData.setInspectionStatus(true);
				else
					tData.setInspectionStatus(false);

				String isTaskInspected = c.getString(IsTaskInspected);
				if (isTaskInspected != null
						&& isTaskInspected.equals("1"))
					tData.setIsTaskInspected(true);
				else
					tData.setIsTaskInspected(false);

				String sql1 = "SELECT * FROM Traces WHERE TaskID ="
						+ c.getInt(taskid);
				Trace trc[] = getTraceList(sql1, database);

				tData.setArrTraces(trc);
				items.addElement(tData);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		listItems = new TaskData[items.size()];
		items.copyInto(listItems);
		return listItems;
	}

	/**
	 * Returns the CreditsDecimal of one task, or 0.0 when the database is null or the task is
	 * absent. The id is placed inside double quotes, e.g. TaskID="12".
	 */
	public static double getCreditsDecimalByTaskID(int taskID, SQLiteDatabase db) {
		double credits = 0.0;

		if (db == null)
			return 0.0;
		String queryString = "select CreditsDecimal from TaskSheet where TaskID=\""
				+ taskID + "\"";

		Cursor c = db.rawQuery(queryString, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();

			int credit = c.getColumnIndex("CreditsDecimal");
			credits = c.getDouble(credit);

			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return credits;
	}

	/**
	 * Single-row counterpart of getTasksheetList: it reads only the first row of sql, using the
	 * same 47-name column order, and attaches that task's traces. The green and escalation flags
	 * are not read here. Null for a null database or no rows. On failure the partly filled
	 * TaskData is returned.
	 */
	public static TaskData getTasksheetData(String sql, String[] columns,
			SQLiteDatabase database) {
		TaskData tData = null;
		if (database == null)
			return tData;
		tData = new TaskData();
		Vector<TaskData> items = new Vector<TaskData>();
		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();

			int taskid = c.getColumnIndex(columns[0]);
			int attendentid = c.getColumnIndex(columns[1]);
			int attendentname = c.getColumnIndex(columns[2]);
			int ReservationID = c.getColumnIndex(columns[3]);
			int ResStatusCode = c.getColumnIndex(columns[4]);
			int InspectionStartedById = c.getColumnIndex(columns[5]);
			int HKStatusCode = c.getColumnIndex(columns[6]);
			int FOStatusID = c.getColumnIndex(columns[7]);
			int FOStatusCode = c.getColumnIndex(columns[8]);
			int JobStatusID = c.getColumnIndex(columns[9]);
			int JobStatusCode = c.getColumnIndex(columns[10]);
			int LocationID = c.getColumnIndex(columns[11]);
			int LocationName = c.getColumnIndex(columns[12]);
			int RoomTypeID = c.getColumnIndex(columns[13]);
			int RoomType = c.getColumnIndex(columns[14]);
			int SectionID = c.getColumnIndex(columns[15]);
			int GuestID = c.getColumnIndex(columns[16]);
			int GuestName = c.getColumnIndex(columns[17]);
			int VIPCode = c.getColumnIndex(columns[18]);
			int Pax = c.getColumnIndex(columns[19]);
			int ArrivalTime = c.getColumnIndex(columns[20]);
			int CheckInTime = c.getColumnIndex(columns[21]);
			int CheckOutTime = c.getColumnIndex(columns[22]);
			int QueueSince = c.getColumnIndex(columns[23]);
			int Specials = c.getColumnIndex(columns[24]);
			int ReservationComments = c.getColumnIndex(columns[25]);
			int SupervisorComments = c.getColumnIndex(columns[26]);
			int HKNotes = c.getColumnIndex(columns[27]);
			int TaskSheetName = c.getColumnIndex(columns[28]);
			int StandardCleaningTime = c.getColumnIndex(columns[29]);
			int AttendantPriority = c.getColumnIndex(columns[30]);
			int SupervisorPriority = c.getColumnIndex(columns[31]);
			int TaskStartTime = c.getColumnIndex(columns[32]);
			int TaskEndTime = c.getColumnIndex(columns[33]);
			int TasksheetInstruction = c.getColumnIndex(columns[34]);
			int localJobStatusCode = c.getColumnIndex(columns[35]);
			int isSynch = c.getColumnIndex(columns[36]);
			int credit = c.getColumnIndex(columns[37]);
			int RemainingTimeSec = c.getColumnIndex(columns[38]);
			int TaskTypeId = c.getColumnIndex(columns[39]);
			int AttendantCLTypeId = c.getColumnIndex(columns[40]);
			int SupervisorCLTypeId = c.getColumnIndex(columns[41]);
			int TritonLocationID = c.getColumnIndex(columns[42]);
			int PendingTritonJob = c.getColumnIndex(columns[43]);
			int isDiscrepancy = c.getColumnIndex(columns[44]);
			int InspectionStatus = c.getColumnIndex(columns[45]);
			int IsTaskInspected = c.getColumnIndex(columns[46]);
			int HKStatusShortDesc = c.getColumnIndex("HKStatusShortDesc");

			tData.setTaskID(c.getInt(taskid));
			tData.setAttendantID(c.getInt(attendentid));
			tData.setAttendentName(c.getString(attendentname));
			tData.setReservationID(c.getInt(ReservationID));
			tData.setResStatusCode(c.getString(ResStatusCode));
			tData.setInspectionStartedById(c
					.getInt(InspectionStartedById));
			tData.setHKStatusCode(c.getString(HKStatusCode));
			tData.setFOStatusID(c.getInt(FOStatusID));
			tData.setFOStatusCode(c.getString(FOStatusCode));
			tData.setJobStatusID(c.getInt(JobStatusID));
			tData.setJobStatusCode(c.getString(JobStatusCode));
			
			tData.setPendingTritonJob(c.getString(PendingTritonJob));

			tData.setLocationID(c.getInt(LocationID));
			tData.setLocationName(c.getString(LocationName));
			tData.setRoomTypeID(c.getInt(RoomTypeID));
			tData.setRoomType(c.getString(RoomType));
			tData.setSectionID(c.getInt(SectionID));
			tData.setGuestID(c.getString(GuestID));
			tData.setGuestName(c.getString(GuestName));
			tData.setVIPCode(c.getString(VIPCode));
			tData.setPax(c.getString(Pax));
			tData.setArrivalTime(c.getString(ArrivalTime));
			tData.setCheckInTime(c.getString(CheckInTime));
			tData.setCheckOutTime(c.getString(CheckOutTime));
			tData.setQueueSince(c.getString(QueueSince));
			tData.setStandardCleaningTime(c.getInt(StandardCleaningTime));
			tData.setSpecials(c.getString(Specials));
			tData.setReservationComments(c.getString(ReservationComments));
			tData.setSupervisorComments(c.getString(SupervisorComments));
			tData.setHKNotes(c.getString(HKNotes));
			tData.setTaskSheetName(c.getString(TaskSheetName));
			tData.setStandardCleaningTime(c.getInt(StandardCleaningTime));
			tData.setAttendantPriority(c.getInt(AttendantPriority));
			tData.setSupervisorPriority(c.getString(SupervisorPriority));
			tData.setTaskStartTime(c.getString(TaskStartTime));
			tData.setTaskEndTime(c.getString(TaskEndTime));
			tData.setTasksheetInstruction(c.getString(TasksheetInstruction));
			tData.setLocalJobStatusCode(c.getString(localJobStatusCode));
			tData.setHKStatusShortDesc(c.getString(HKStatusShortDesc));

			String isSynchStr = c.getString(isSynch);
			if (isSynchStr != null && (isSynchStr.equals("1") || isSynchStr.equals("YES")))
				tData.setIsSynch(true);
			else
				tData.setIsSynch(false);

			tData.setCredit(c.getDouble(credit));
			tData.setRemainingTimeSec(c.getInt(RemainingTimeSec));
			tData.setTaskTypeId(c.getInt(TaskTypeId));
			tData.setAttendantCLTypeId(c.getInt(AttendantCLTypeId));
			tData.setSupervisorCLTypeId(c.getInt(SupervisorCLTypeId));
			tData.setTritonLocationID(c.getString(TritonLocationID));

			String isDiscrepancyStr = c.getString(isDiscrepancy);
			if (isDiscrepancyStr != null && isDiscrepancyStr.equals("1"))
				tData.setIsDiscrepancy(true);
			else
				tData.setIsDiscrepancy(false);

			String inspectionStatus = c.getString(InspectionStatus);
			if (inspectionStatus != null && inspectionStatus.equals("1"))
				tData.setInspectionStatus(true);
			else
				tData.setInspectionStatus(false);

			String isTaskInspected = c.getString(IsTaskInspected);
			if (isTaskInspected != null && isTaskInspected.equals("1"))
				tData.setIsTaskInspected(true);
			else
				tData.setIsTaskInspected(false);

			String sql1 = "SELECT * FROM Traces WHERE TaskID ="
					+ c.getInt(taskid);
			Trace trc[] = getTraceList(sql1, database);
			tData.setArrTraces(trc);
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return tData;
	}

	/**
	 * Keeps a single login row. When "login" already holds a row, the username, password and
	 * remember flag go to every row of the given table; otherwise one row is inserted.
	 * getLoginSettings later returns the remember flag as "Y" for a stored true.
	 */
	public static void updateLogin(String table, String[] columns, String ip,
			String pwd, boolean ssl, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("username", ip);
		values.put("password", pwd);
		values.put("remember", ssl);
		String[] columnsLoc = { "username", "password", "remember" };

		String[] setngs = DBHelper.getLoginSettings("login", columnsLoc, null,
				database);
		if (setngs != null)
			database.update(table, values, null, null);
		else
			database.insert(table, null, values);
	}

	/**
	 * Upserts a language keyed by LanguageId. getLaguage looks in "languages" for that id, and
	 * then the given table gets either an update for that id or a new row.
	 */
	public static void updateLanguage(String table, String[] columns, int id,
			String text, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("LanguageId", id);
		values.put("LanguageText", text);
		String[] columnsLoc = { "LanguageId", "LanguageText" };

		Language lang = DBHelper.getLaguage("languages", columnsLoc,
				"LanguageId = " + id, database);
		if (lang != null)
			database.update(table, values, "LanguageId = " + id, null);
		else
			database.insert(table, null, values);
	}

	/**
	 * Sums the integer credit column over tasks whose JobStatusCode is INSP_IN_PROGRESS, FINISHED
	 * or INSPECTED. Without an alias SQLite names the result column by its expression text, so the
	 * lookup uses "SUM(credit)".
	 */
	public static int getNumberofCredits(SQLiteDatabase database) {
		int creditsInt = 0;

		if (database == null)
			return creditsInt;
		String queryString = "SELECT SUM(credit) FROM TaskSheet WHERE JobStatusCode IN ('INSP_IN_PROGRESS','FINISHED','INSPECTED')";
		Cursor c = database.rawQuery(queryString, null);

		// An aggregate without GROUP BY always returns one row, so moveToFirst succeeds whenever
		// the query runs.
		if (c != null && c.moveToFirst()) {
			int credit = c.getColumnIndex("SUM(credit)");
			creditsInt = c.getInt(credit);
			c.close();
		}
		return creditsInt;
	}

	/**
	 * Decimal version of getNumberofCredits that sums CreditsDecimal over the same three statuses.
	 * getCreditsData lists the per-room values behind this total.
	 */
	public static double getNumberofCreditsDecimal(SQLiteDatabase database) {
		double creditsDouble = 0.0;

		if (database == null)
			return creditsDouble;
		String queryString = "SELECT SUM(CreditsDecimal) FROM TaskSheet WHERE JobStatusCode IN ('INSP_IN_PROGRESS','FINISHED','INSPECTED')";
		Cursor c = database.rawQuery(queryString, null);

		if (c != null && c.moveToFirst()) {
			int credit = c.getColumnIndex("SUM(CreditsDecimal)");
			creditsDouble = c.getDouble(credit);
			c.close();
		}
		return creditsDouble;
	}

	/**
	 * Runs the same credit sum as getNumberofCredits and returns its integer value, or 0 for a
	 * null database.
	 */
	public static int getInprogressTask(SQLiteDatabase database) {
		int inprogress = 0;

		if (database == null)
			return inprogress;
		String queryString = "SELECT SUM(credit) FROM TaskSheet WHERE JobStatusCode IN ('INSP_IN_PROGRESS','FINISHED','INSPECTED')";
		Cursor c = database.rawQuery(queryString, null);

		if (c != null && c.moveToFirst()) {
			int credit = c.getColumnIndex("SUM(credit)");
			inprogress = c.getInt(credit);
			c.close();
		}
		return inprogress;
	}

	/**
	 * Reads the first TaskSheet row of a query ordered ascending by orderby: columns[0] supplies
	 * the standard cleaning time and columns[1] the remaining seconds. Null for no rows or a
	 * failure. The database must not be null, since it is queried first.
	 */
	public static TaskData getInprogressTask(String[] columns,
			String whereclause, String orderby, SQLiteDatabase db) {
		TaskData data;
		Cursor c = db.query(true, "TaskSheet", columns, whereclause, null,
				null, null, orderby + " ASC", null);
		int standardCleaningTime = -1;
		int remainingTimeSec = -1;
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			data = new TaskData();
			int standclntime = c.getColumnIndex(columns[0]);
			int remaintimesec = c.getColumnIndex(columns[1]);
			standardCleaningTime = c.getInt(standclntime);
			remainingTimeSec = c.getInt(remaintimesec);
			data.setStandardCleaningTime(standardCleaningTime);
			data.setRemainingTimeSec(remainingTimeSec);
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception:   " + e.toString());
			return null;
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return data;
	}

	/**
	 * Counts tasks whose HKStatusCode matches hkstatus under LIKE and whose FOStatusCode is
	 * VACANT. Because the bound value is a LIKE pattern, "%" counts every vacant room. SQLite's
	 * LIKE ignores ASCII case, so "vacant" also matches.
	 */
	public static int getNumberRoomsVac(SQLiteDatabase database,
			String hkstatus) {
		int numberRooms = 0;

		if (database == null)
			return numberRooms;
		String queryString = "SELECT COUNT(*) FROM TaskSheet WHERE HKStatusCode like ? AND  FOStatusCode like 'VACANT'";
		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(hkstatus) });

		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("COUNT(*)");
			numberRooms = c.getInt(countIdx);
			c.close();
		}
		return numberRooms;
	}

	/**
	 * Counterpart of getNumberRoomsVac for tasks whose FOStatusCode matches OCCUPIED.
	 */
	public static int getNumberRoomsOcc(SQLiteDatabase database,
			String hkstatus) {
		int numberRooms = 0;

		if (database == null)
			return numberRooms;
		String queryString = "SELECT COUNT(*) FROM TaskSheet WHERE HKStatusCode like ? AND  FOStatusCode like 'OCCUPIED'";
		Cursor c = database.rawQuery(queryString,
				new String[] { String.valueOf(hkstatus) });

		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("COUNT(*)");
			numberRooms = c.getInt(countIdx);
			c.close();
		}
		return numberRooms;
	}

	/**
	 * Counts tasks whose localJobStatusCode is PAUSED, SKIPPED, PENDING or IN_PROGRESS. It reads
	 * the device-side status, not JobStatusCode, so it follows status changes recorded locally.
	 */
	public static int getNumberofPendingTask(SQLiteDatabase database) {
		int numberRooms = 0;

		if (database == null)
			return numberRooms;
		String queryString = "SELECT COUNT(TaskID) FROM TaskSheet WHERE localJobStatusCode "
				+ "IN ('PAUSED','SKIPPED','PENDING','IN_PROGRESS')";
		Cursor c = database.rawQuery(queryString, null);

		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("COUNT(TaskID)");
			numberRooms = c.getInt(countIdx);
			c.close();
		}
		return numberRooms;
	}

	/**
	 * Runs a caller's counting SQL and reads the column named exactly "COUNT(*)", so the query
	 * must select COUNT(*) without an alias. 0 for a null database.
	 */
	public static int getNumberofQueueRooms(SQLiteDatabase database, String sql) {
		int numberOfRooms = 0;

		if (database == null)
			return numberOfRooms;
		Cursor c = database.rawQuery(sql, null);
		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("COUNT(*)");
			numberOfRooms = c.getInt(countIdx);
			c.close();
		}
		return numberOfRooms;
	}

	/**
	 * Counts tasks with one JobStatusCode. The status is placed inside double quotes, so
	 * "FINISHED" gives IN ("FINISHED") and only a single status can be passed.
	 */
	public static int getNumberofRoomsForStatus(SQLiteDatabase database,
			String status) {
		int numberOfRooms = 0;

		if (database == null)
			return numberOfRooms;
		String queryString = "SELECT COUNT(*) FROM TaskSheet WHERE JobStatusCode IN (\""
				+ status + "\")";
		Cursor c = database.rawQuery(queryString, null);
		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("COUNT(*)");
			numberOfRooms = c.getInt(countIdx);
			c.close();
		}
		return numberOfRooms;
	}

	/**
	 * Counts every Inbox message of AppData.UserID, whether read or not. The column is looked up
	 * by its full expression text, "IFNULL(COUNT(MessageID), 0)".
	 */
	public static int getTotalMessageCount(SQLiteDatabase database) {
		int ureadMsg = 0;

		if (database == null)
			return ureadMsg;
		String queryString = "SELECT IFNULL(COUNT(MessageID), 0) FROM Inbox WHERE UserID ="
				+ AppData.UserID;
		Cursor c = database.rawQuery(queryString, null);
		if (c != null && c.moveToFirst()) {
			int countIdx = c.getColumnIndex("IFNULL(COUNT(MessageID), 0)");
			ureadMsg = c.getInt(countIdx);
			c.close();
		}
		return ureadMsg;
	}

	/**
	 * Counts the rows of a DISTINCT query on Inbox, so rows that are identical across the chosen
	 * columns count once. Whether only unread messages are counted depends on whereclause. It
	 * returns 0 when there are none and -1 on failure. The database must not be null.
	 */
	public static int getUnreadmessages(String[] columns, String whereclause,
			String orderby, SQLiteDatabase db) {
		Cursor c = db.query(true, "Inbox", columns, whereclause, null, null,
				null, orderby + " DESC", null);
		int count = 0;
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();
			count = c.getCount();
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception:   " + e.toString());
			return -1;
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return count;
	}

	/**
	 * Same counting as getUnreadmessages, for any table. " DESC" is always appended to orderby, so
	 * it must be a column name or expression.
	 */
	public static int getCount(String[] columns, String table,
			String whereclause, String orderby, SQLiteDatabase db) {
		Cursor c = db.query(true, table, columns, whereclause, null, null,
				null, orderby + " DESC", null);
		int count = 0;
		try {
			if (c.getCount() == 0) {
				c.close();
				return 0;
			}
			c.moveToFirst();
			count = c.getCount();
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception:   " + e.toString());
			return -1;
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return count;
	}

	/**
	 * Stores the translated text for one label code, so non-empty text takes that code off
	 * getMissingLabels. The code is bound, so "L1" updates the rows with LabelCode = 'L1'.
	 */
	public static void updateMobileLabels(String table, String code,
			String description, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("iDescription ", description);

		database.update(table, values, "LabelCode  = ?",
				new String[] { String.valueOf(code) });
	}

	/**
	 * Clears every iDescription, the same change as resetMobileLabels.
	 */
	public static void updateAllMobileLabels(SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("iDescription ", "");

		database.update("MobileLabels", values, null, null);
	}

	/**
	 * Sets NewValue, the sequence number that getSeqNo and fetchMasterMobileData read, for the
	 * Resynch row called name. An unknown name changes nothing, since no row is inserted.
	 */
	public static void updateResynch(String table, String[] columns, int value,
			String name, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("NewValue", value);
		database.update(table, values, "ActionName = ?",
				new String[] { String.valueOf(name) });
	}

	/**
	 * Sets OldValue for one action in the same way updateResynch sets NewValue; resetResynch sets
	 * both columns for every row.
	 */
	public static void updateResynchOld(String table, String[] columns,
			int value, String name, SQLiteDatabase database) {
		if (database == null)
			return;
		ContentValues values = new ContentValues();
		values.put("OldValue", value);
		database.update(table, values, "ActionName = ?",
				new String[] { String.valueOf(name) });
	}

	/**
	 * Reads one Resynch row, with columns[0] as the action name, columns[1] as the old value and
	 * columns[2] as the new value. Null for a null database or no row.
	 */
	public static ResynchData getResynch(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		ResynchData resynch = null;
		if (database == null)
			return resynch;
		resynch = new ResynchData();
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			int name = c.getColumnIndex(columns[0]);
			int oldValue = c.getColumnIndex(columns[1]);
			int newValue = c.getColumnIndex(columns[2]);

			resynch.ActionName = c.getString(name);
			resynch.NewValue = c.getInt(newValue);
			resynch.OldValue = c.getInt(oldValue);
			c.close();
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return resynch;
	}

	/**
	 * Lists the room name and CreditsDecimal of each task in FINISHED, INSPECTED or
	 * INSP_IN_PROGRESS, the rows that getNumberofCreditsDecimal totals. Null for none.
	 */
	public static Credits[] getCreditsData(SQLiteDatabase database) {
		Credits creds[] = null;
		if (database == null)
			return creds;
		Vector<Credits> credis = new Vector<Credits>();

		String sql = "SELECT LocationName, CreditsDecimal FROM TaskSheet WHERE JobStatusCode IN ("
				+ "'FINISHED','INSPECTED','INSP_IN_PROGRESS')";

		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {

				int LocationNameIdx = c.getColumnIndex("LocationName");
				int creditIdx = c.getColumnIndex("CreditsDecimal");

				Credits cr = new Credits();

				cr.setCredit(c.getDouble(creditIdx));
				cr.setRoomNo(c.getString(LocationNameIdx));

				credis.add(cr);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		creds = new Credits[credis.size()];
		credis.copyInto(creds);

		return creds;
	}

	/**
	 * Returns every section ordered by Description, with isSelected counted as selected only for
	 * the text "1".
	 */
	public static SectionSupervisorMapping[] getSections(SQLiteDatabase database) {
		SectionSupervisorMapping sections[] = null;
		if (database == null)
			return sections;
		Vector<SectionSupervisorMapping> items = new Vector<SectionSupervisorMapping>();

		String sql = "SELECT * from Sections ORDER BY Description";
		Cursor c = database.rawQuery(sql, null);

		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			c.moveToFirst();
			do {

				int SectionIDIdx = c.getColumnIndex("SectionID");
				int DescriptionIdx = c.getColumnIndex("Description");
				int isSelectedIdx = c.getColumnIndex("isSelected");

				SectionSupervisorMapping sm = new SectionSupervisorMapping();

				sm.setSectionId(c.getInt(SectionIDIdx));
				sm.setSectionName(c.getString(DescriptionIdx));

				// If isSelected reads as null, this call throws, and the catch returns the
				// sections read before that row.
				if (c.getString(isSelectedIdx).equalsIgnoreCase("1"))
					sm.setIsSelected(true);
				else
					sm.setIsSelected(false);

				items.add(sm);
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}

		sections = new SectionSupervisorMapping[items.size()];
		items.copyInto(sections);

		return sections;
	}

	/**
	 * The array is sized to the row count. columns[0] to [4] are message id, text, date, sender
	 * name and sender id; columns[5] is isRead, where "1" means read, and columns[6] the user id.
	 */
	public static Message[] getInboxMessages(String table, String[] columns,
			String whereClause, SQLiteDatabase database) {
		Message msgs[] = null;

		if (database == null)
			return msgs;
		// This empty array is replaced before it is used: no rows returns null, and otherwise the
		// array is resized to the row count.
		msgs = new Message[0];
		Cursor c = database.query(true, table, columns, whereClause, null,
				null, null, null, null);
		try {
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			msgs = new Message[c.getCount()];
			c.moveToFirst();
			int i = 0;
			do {

				int MessgeID = c.getColumnIndex(columns[0]);
				int MessageText = c.getColumnIndex(columns[1]);
				int DateTime = c.getColumnIndex(columns[2]);
				int SenderName = c.getColumnIndex(columns[3]);
				int SenderID = c.getColumnIndex(columns[4]);
				int isRead = c.getColumnIndex(columns[5]);
				int UserID = c.getColumnIndex(columns[6]);

				Message msg = new Message();

				msg.setDateTime(c.getString(DateTime));
				msg.setMessageText(c.getString(MessageText));
				msg.setMessgeID(c.getInt(MessgeID));
				msg.setSenderID(c.getInt(SenderID));
				msg.setSenderName(c.getString(SenderName));

				// If isRead reads as null, equalsIgnoreCase throws; the catch then returns the
				// array with that slot and every later slot still null.
				String isReadStr = c.getString(isRead);
				if (isReadStr.equalsIgnoreCase("1"))
					msg.setRead(true);
				else
					msg.setRead(false);

				msg.setUserId(c.getInt(UserID));

				msgs[i] = msg;
				i++;
			} while (c.moveToNext());
			c.close();

		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			e.printStackTrace();
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
		return msgs;
	}

	/**
	 * Builds one MasterDataChange per Resynch row from ActionName and NewValue, the current
	 * sequence number of each action. Unlike the other readers it returns an empty array, not
	 * null, both for an empty table and after a caught failure. The database is used without a
	 * null check.
	 */
	public static MasterDataChange[] fetchMasterMobileData(SQLiteDatabase database)
	{
		String queryString = "SELECT ActionName, NewValue FROM Resynch";
		Cursor c = database.rawQuery(queryString, null);
		
		try {
			if (c.getCount() == 0) {
				c.close();
				return new MasterDataChange[0];
			}
			MasterDataChange[] changes = new MasterDataChange[c.getCount()];
			c.moveToFirst();
			do { 
				MasterDataChange mdc = new MasterDataChange();
				
				int actionNameIdx = c.getColumnIndex("ActionName");
				int newValueIdx = c.getColumnIndex("NewValue");
				String Code = c.getString(actionNameIdx);
				int SequenceNo =  c.getInt(newValueIdx);
				
				mdc.setCode(Code);
				mdc.setSequenceNo(SequenceNo);
				
				// Each object goes into the slot given by the cursor position, so with three rows
				// positions 0, 1 and 2 fill the array in order.
				changes[c.getPosition()] = mdc;  
			} while (c.moveToNext());
			c.close();
			return changes;
		} catch (Exception e) {
			System.out.println("Exception:   " + e.toString());
			// After a failure the partly filled array is dropped and an empty one is returned.
			return new MasterDataChange[0];
		} finally {
			if (!c.isClosed()) {
				c.close();
			}
		}
	}
}
