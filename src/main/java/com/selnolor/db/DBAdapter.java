/*
 * Keeps two SQLite files in the app's databases folder, seeded from same-named assets, and hands
 * out one shared open connection per file through static methods that read the Context stored by
 * the singleton's constructor. createDataBase copies both assets when either file cannot be
 * opened; otherwise it rebuilds both through dbUpgrade, either while the DBUpgrade preference is
 * still true or after getWritableDatabase has triggered onUpgrade. dbUpgrade saves the login and
 * settings rows, replaces both files and writes those rows back.
 */
package com.selnolor.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import com.selnolor.message.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("unused")
public class DBAdapter extends SQLiteOpenHelper {
	/**
	 * Only DB_NAME is managed by SQLiteOpenHelper (versioning, onUpgrade); DB_NAME2 is handled
	 * entirely by file copy and delete in this class.
	 */
	private static final String DB_NAME = "dbSelnoLor47.sqlite";
	private static final String DB_NAME2 = "dbSelnoLorTasklist.sqlite";
	/**
	 * Raising this makes getWritableDatabase call onUpgrade on a device whose stored DB_NAME file
	 * has a lower version, which leads createDataBase to rebuild both files from the assets.
	 */
	private static final int DATABASE_VERSION = 6;
    private static DBAdapter mInstance = null;
    /**
     * Shared static connections reused by every open call until closeDataBase() nulls them.
     */
    static SQLiteDatabase db;
    static SQLiteDatabase dbtasklist;
    SharedPreferences myPrefs;
    static Context myContext;
    private static String DB_PATH = "/data/data/com.selnolor.android/databases/";
    static String msgg = "";
    private boolean upgradeNeeded = false;
    /**
     * Built when the class loads; the no-argument Handler constructor binds it to that thread's
     * Looper.
     */
    static Handler progressHandler1 = new ProgressHandler();

    /**
     * Lazily creates the single instance with the first Context passed; Contexts passed on later
     * calls are ignored.
     */
    public static DBAdapter getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DBAdapter(ctx);
        }
        return mInstance;
    }

    private DBAdapter(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        myContext = context;
        DB_PATH = "/data/data/" + myContext.getPackageName() + "/databases/";
    }

    public void deleteDB() {
        myContext.deleteDatabase(DB_NAME);
    }

    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Creating the helper's database first makes the databases directory exist; onCreate
            // does nothing, and the empty file is then overwritten by the asset copy.
            this.getWritableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                throw new Error("Error copying database");
            }
        } else {
            myPrefs = myContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            if (myPrefs != null) {
                // The preference defaults to true, so the first run that finds both files already
                // present rebuilds them, and the flag is then stored as false.
                Boolean chk = myPrefs.getBoolean("DBUpgrade", true);
                if (chk) {
                    dbUpgrade();
                    myPrefs = myContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = myPrefs.edit();
                    prefsEditor.putBoolean("DBUpgrade", false);
                    prefsEditor.commit();
                } else {
                    // Opening through the helper compares the stored version with DATABASE_VERSION
                    // and may call onUpgrade, which sets upgradeNeeded before this check.
                    this.getWritableDatabase();
                    this.close();
                    if (upgradeNeeded) {
                        upgradeNeeded = false;
                        dbUpgrade();
                        SQLiteDatabase upgraded = openDataBase();
                        if (upgraded != null) {
                            // The freshly copied file carries whatever version the asset has;
                            // writing DATABASE_VERSION makes the next helper open see it as
                            // current.
                            upgraded.setVersion(DATABASE_VERSION);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when both files open read-write. Example: if DB_NAME opens but DB_NAME2
     * throws, checkDB was already reset to null before the second open, so the result is false and
     * both assets are recopied.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DB_NAME;
            String myPath2 = DB_PATH + DB_NAME2;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            if (checkDB != null) {
                checkDB.close();
            }
            checkDB = null;
            checkDB = SQLiteDatabase.openDatabase(myPath2, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            System.out.print("SQLiteException   " + e.toString());
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }

    /**
     * Overwrites both destination files with the asset bytes in 1024-byte chunks; read returns -1
     * at end of stream, which ends each loop.
     */
    private void copyDataBase() throws IOException {
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();

        InputStream myInput2 = myContext.getAssets().open(DB_NAME2);
        String outFileName2 = DB_PATH + DB_NAME2;
        OutputStream myOutput2 = new FileOutputStream(outFileName2);
        byte[] buffer2 = new byte[1024];
        int length2;
        while ((length2 = myInput2.read(buffer2)) > 0) {
            myOutput2.write(buffer2, 0, length2);
        }
        myOutput2.flush();
        myOutput2.close();
        myInput2.close();
    }

    /**
     * Returns the cached connection while it is open, otherwise opens DB_NAME read-write and
     * caches it; on any failure it logs and returns null, so callers must check for null.
     */
    public synchronized static SQLiteDatabase openDataBase() {
        SQLiteDatabase database = null;
        try {
            String myPath = "/data/data/" + myContext.getApplicationContext().getPackageName() + "/databases/" + DB_NAME;
            if (db != null && db.isOpen()) {
                database = db;
            } else {
                db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
                database = db;
            }
        } catch (Exception e) {
            System.out.println("Data Base Open Exception:  ");
            System.out.println(e.getMessage());
            System.out.println(e.getStackTrace());
            System.out.println(e.getCause());
            e.printStackTrace();
        }
        return database;
    }

    public synchronized static SQLiteDatabase openTasklistDataBase() {
        SQLiteDatabase database = null;
        try {
            String myPath = "/data/data/" + myContext.getApplicationContext().getPackageName() + "/databases/" + DB_NAME2;
            if (dbtasklist != null && dbtasklist.isOpen()) {
                database = dbtasklist;
            } else {
                dbtasklist = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
                database = dbtasklist;
            }
        } catch (Exception e) {
            try {
                System.out.println("Data Base Open Exception:  ");
                System.out.println(e.getMessage());
                System.out.println(e.getStackTrace());
                System.out.println(e.getCause());
                e.printStackTrace();
            } catch (Exception e1) {
            }
        }
        return database;
    }

    // Intentionally a no-op; the shared connections are closed by closeDataBase().
    public synchronized static void closeDataBase(SQLiteDatabase db)
            throws SQLException {
    }

    /**
     * Nulling both fields makes the next open call create fresh connections rather than reuse
     * closed ones.
     */
    public synchronized static void closeDataBase() throws SQLException {
        if (db != null && db.isOpen()) {
            db.close();
        }
        if (dbtasklist != null && dbtasklist.isOpen()) {
            dbtasklist.close();
        }
        db = null;
        dbtasklist = null;
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    /**
     * Reads the login and settings rows before the files are deleted; login[2] equal to Y sets the
     * remember flag, anything else clears it.
     */
    public void dbUpgrade() {
        SQLiteDatabase _db = openDataBase();
        boolean bRem = false;
        String[] login = DBHelper.getLoginSettings("login", new String[]{"username", "password", "remember"}, null, _db);
        if (login != null) {
            if (login[2].equals("Y"))
                bRem = true;
            else
                bRem = false;
        }
        Settings setting = DBHelper.getSettings("settings", new String[]{"serverIP", "customerCode"}, null, _db);
        closeDataBase(_db);
        // The shared connection must be closed before deletion; otherwise openDataBase would hand
        // back the still-open handle to the deleted file instead of opening the new copy.
        closeDataBase();

        myContext.deleteDatabase(DB_NAME);

        File file = new File(DB_PATH + DB_NAME2);
        file.delete();
        try {
            copyDataBase();
            _db = openDataBase();
            if (login != null)
                DBHelper.updateLogin(
                        "login",
                        new String[]{"username", "password", "remember"},
                        login[0] == null ? "" : login[0],
                        login[1] == null ? "" : login[1],
                        bRem,
                        _db);
            if (setting != null)
                DBHelper.updateSettings(
                        "settings",
                        new String[]{"serverIP", "customerCode"},
                        setting.getServerIP() == null ? "" : setting
                                .getServerIP(),
                        setting.getCustomerCode() == null ? "" : setting
                                .getCustomerCode(), _db);
            closeDataBase(_db);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Shared connections are closed; createDataBase replaces the file once the helper has
        // closed it. The db parameter itself is not used.
        closeDataBase();
        if (newVersion > oldVersion) {
            upgradeNeeded = true;
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {

    }
}
