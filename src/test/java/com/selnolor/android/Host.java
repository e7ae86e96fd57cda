package com.selnolor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.selnolor.db.DBAdapter;
import com.selnolor.helper.Helper;
import com.selnolor.helper.TrippleDes;
import com.selnolor.message.BaseRequest;
import com.selnolor.message.ChangeTaskAttendantRequest;
import com.selnolor.message.LoginData;
import com.selnolor.message.LoginRequest;
import com.selnolor.message.LoginResponse;
import com.selnolor.message.TaskFinishRequest;
import com.selnolor.transport.HttpConnector;
import com.selnolor.transport.Request;
import com.selnolor.transport.Scheduler;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.HotelServer;

/**
 * Does the host's part for the tests and the start example, as a device would: a fresh data folder
 * for the app, the stand-in server of stubs/ on loopback, and the activity stack (the activity that a
 * screen starts comes to the front, a finished one goes and hands its result back, and the running
 * task names the activity in front, which the app's code reads).
 */
public class Host extends ExternalResource {

	public static final String DATA = "/data/data/com.selnolor.android";

	public final HotelServer server;
	public final Application app;
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	private final Map<Activity, Integer> requestCodes = new HashMap<>();

	public Host() {
		delete(new File(DATA));
		new File(DATA, "databases").mkdirs();
		try {
			server = HotelServer.start(0);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		app = RuntimeEnvironment.getApplication();
		// The device plays the app's ring sound (Robolectric's MediaPlayer plays only media it is told of).
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityPreCreated(Activity activity, Bundle state) {
				front(activity);
			}
			public void onActivityResumed(Activity activity) {
				front(activity);
			}
			public void onActivityCreated(Activity activity, Bundle state) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
			public void onActivityDestroyed(Activity activity) {}
		});
	}

	/** As a test's rule, the app starts at the login screen with the server set before the test, and stops after it. */
	@Override
	protected void before() {
		launch();
		configure("HOTEL1");
	}

	@Override
	protected void after() {
		stop();
	}

	/** The running task names the activity in front, as ActivityManager.getRunningTasks does on a device. */
	private void front(Activity activity) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(activity, activity.getClass());
		task.baseActivity = task.topActivity;
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(task));
	}

	/** The server address that a user types on the Setting screen. */
	public String address() {
		return "127.0.0.1:" + server.getPort();
	}

	/** Starts the app as the launcher does. */
	public LoginActivity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(app, LoginActivity.class);
		return (LoginActivity) start(intent);
	}

	private Activity start(Intent intent) {
		Integer requestCode = null;
		if (!stack.isEmpty()) {
			ShadowActivity.IntentForResult forResult = shadowOf(stack.peek().get()).peekNextStartedActivityForResult();
			if (forResult != null && forResult.intent.getComponent().equals(intent.getComponent())) {
				shadowOf(stack.peek().get()).getNextStartedActivityForResult();
				requestCode = forResult.requestCode;
			}
			stack.peek().pause().stop();
		}
		ActivityController<? extends Activity> controller;
		try {
			controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		stack.push(controller);
		if (requestCode != null)
			requestCodes.put(controller.get(), requestCode);
		controller.setup();
		return controller.get();
	}

	public Activity top() {
		settle();
		return stack.peek().get();
	}

	/**
	 * Brings the activity that the app started to the front, after the finished ones have gone, and
	 * checks it is of the given class.
	 */
	public <T extends Activity> T next(Class<T> expected) {
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent intent = shadowOf(app).getNextStartedActivity();
		settle(intent);
		if (!expected.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
		return expected.cast(start(intent));
	}

	/** Removes finished activities from the front, handing each one's result to the one below it. */
	public void settle() {
		settle(null);
	}

	private void settle(Intent starting) {
		idle();
		while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
			ActivityController<? extends Activity> gone = stack.pop();
			Activity finished = gone.get();
			if (starting != null && !stack.isEmpty())
				start(starting);
			gone.pause().stop().destroy();
			Integer requestCode = requestCodes.remove(finished);
			if (stack.isEmpty() || starting != null)
				break;
			if (requestCode != null)
				shadowOf(stack.peek().get()).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
			stack.peek().restart().resume();
			idle();
		}
	}

	/** Runs what the app has posted to its main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits, running the main thread meanwhile, until the condition holds (the server replies on other threads). */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The dialog that is showing, once one shows. */
	public static AlertDialog dialog() {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a dialog's button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE). */
	public static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		idle();
	}

	/** Sets the server address and customer code on the Setting screen, from the login screen. */
	public LoginActivity configure(String customerCode) {
		LoginActivity login = (LoginActivity) top();
		click(login, R.id.tvBtnSettings);
		Setting setting = next(Setting.class);
		type(setting, R.settings.tvserverIP, address());
		type(setting, R.settings.txtcustomercode, customerCode);
		click(setting, R.settings.btnpost);
		settle();
		return login;
	}

	/**
	 * Logs in from the login screen and returns the menu once the calls it starts with (task list,
	 * master data, inbox) are answered, as a user looks at the menu before going on (until then
	 * the task screen says the data is still loading).
	 */
	public MenuScreen login(String user, String password) {
		LoginActivity login = (LoginActivity) top();
		type(login, R.id.txtusername, user);
		type(login, R.id.txtpassword, password);
		click(login, R.id.btnLogin);
		MenuScreen menu = next(MenuScreen.class);
		answered();
		return menu;
	}

	public void stop() {
		close();
		// the calls under way are answered and handled before the app's process and the server end
		answered();
		Helper.stopScheduler();
		// the app's process ends with the test: its open database connections go (the next test's are fresh)
		DBAdapter.closeDataBase();
		server.stop();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}

	/** The home screen comes to the front, as after Back on the menu, which moves the app's task behind. */
	public void home() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
		task.baseActivity = task.topActivity;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	/**
	 * Waits until the scheduler has no call due or under way and the app's threads have handled
	 * the replies (each reply goes to a Request.CallBackThread; the menu hands its replies on to a
	 * BGMasterDataSyncThread).
	 */
	public static void answered() {
		await(() -> {
			Scheduler scheduler = Helper._scheduler;
			if (scheduler == null)
				return true;
			if (scheduler._currentRequest != null)
				return false;
			for (Object request : requests(scheduler).toArray())
				if (((Request) request).getNextExecute() <= System.currentTimeMillis())
					return false;
			for (Thread thread : Thread.getAllStackTraces().keySet())
				if (thread.getClass().getName().matches(".*\\$(CallBackThread|BGMasterDataSyncThread)"))
					return false;
			return true;
		});
		idle();
	}

	/** The scheduler's requests. */
	@SuppressWarnings("unchecked")
	private static Vector<Request> requests(Scheduler scheduler) {
		try {
			Field field = Scheduler.class.getDeclaredField("_requests");
			field.setAccessible(true);
			return (Vector<Request>) field.get(scheduler);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The period of the scheduler's repeating request for the action passes at once (tests don't wait for it). */
	public static void due(String action) {
		Vector<Request> requests = requests(Helper.getScheduler());
		synchronized (requests) {
			for (Request request : requests)
				if (request.getAction().equals(action))
					request.setLastExecute(0);
		}
	}

	/**
	 * Another staff member's device: logs the user in and sends one housekeeping action, through the
	 * app's own request classes and transport. Returns the server's reply.
	 */
	public String post(String user, String password, String action, BaseRequest request) throws Exception {
		LoginRequest login = new LoginRequest();
		login.setCustomerCode("HOTEL1");
		login.setDeviceId("other-device");
		login.setDeviceType("Android other");
		login.setModuleCode("HK_MOBILE");
		login.setProductCode("TRITON_HK");
		login.setUserName(TrippleDes.encrypt(user, "PLACEHOLDER_KEY_"));
		login.setPassword(TrippleDes.encrypt(password, "PLACEHOLDER_KEY_"));
		login.setVersion("1.0.0.1");
		Gson gson = new Gson();
		String reply = HttpConnector.callWebService("https://" + address() + "/SSOServer/SSO.svc/RestService/Login", gson.toJson(login), null, null);
		LoginData data = gson.fromJson(reply, LoginResponse.class).getResponse();
		request.setToken(data.getToken());
		request.setCustomerID(data.getCustomerID());
		return HttpConnector.callWebService(data.getZoneUrl() + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + action,
				gson.toJson(request), null, data.getToken());
	}

	/** Another device of the user finishes the task. */
	public void finishTask(String user, String password, int taskId) throws Exception {
		TaskFinishRequest finish = new TaskFinishRequest();
		finish.setTaskID(taskId);
		post(user, password, "FinishTask", finish);
	}

	/** Another device of the supervisor gives the task to the attendant. */
	public void changeAttendant(String user, String password, int taskId, int attendantId) throws Exception {
		ChangeTaskAttendantRequest change = new ChangeTaskAttendantRequest();
		change.setTaskID(taskId);
		change.setNewAttendantID(attendantId);
		post(user, password, "ChangeTaskAttendant", change);
	}

	/** Starts the service that the app asked for, as the device does. */
	public <T extends Service> T service(Class<T> expected) {
		Intent intent = shadowOf(app).getNextStartedService();
		if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("started " + intent + ", not " + expected.getName());
		return Robolectric.buildService(expected, intent).create().startCommand(0, 1).get();
	}

	/** The alert that is showing once one shows, leaving aside the progress dialog ("Please wait"). */
	public static AlertDialog alert() {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Waits until no dialog shows, as when a server call's progress dialog has closed. */
	public static void quiet() {
		await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	/** Taps the room's row in the task list in front and returns the task's screen. */
	public TaskDetails task(String room) {
		android.widget.ListView rows = top().findViewById(R.tasksheetlist.list);
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			if (((com.selnolor.data.TaskData) rows.getAdapter().getItem(i)).getLocationName().equals(room)) {
				shadowOf(rows).performItemClick(i);
				return next(TaskDetails.class);
			}
		throw new AssertionError("no task for room " + room);
	}

	/** Logs the attendant in and opens the room's task from her task sheet (the menu's first tile). */
	public TaskDetails openTask(String user, String password, String room) {
		login(user, password).findViewById(R.dashboard.cell1).findViewById(R.dashboard.imgBtn).performClick();
		next(TaskSheetList.class);
		return task(room);
	}

	/** Logs the supervisor in and opens the room's task from the list of a dashboard tile (R.dashboardsup.cell1 ...). */
	public TaskDetails openTask(String user, String password, int tile, String room) {
		login(user, password).findViewById(R.dashboard.cell1).findViewById(R.dashboard.imgBtn).performClick();
		next(SuperDashboard.class).findViewById(tile).findViewById(R.dashboardsup.imgBtn).performClick();
		next(TaskSheetList.class);
		return task(room);
	}

	/** A finger flings from right to left across the screen. */
	public static void swipeLeft(Activity activity) {
		long t = android.os.SystemClock.uptimeMillis();
		int[] actions = { android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
				android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP };
		for (int i = 0; i < actions.length; i++)
			activity.onTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, actions[i], 400 - 100 * i, 200, 0));
		idle();
	}

	/** The texts of the given views, joined by spaces. */
	public static String text(View parent, int... ids) {
		StringBuilder text = new StringBuilder();
		for (int id : ids)
			text.append(text.length() > 0 ? " " : "").append(((android.widget.TextView) parent.findViewById(id)).getText());
		return text.toString();
	}

	public static String text(Activity screen, int... ids) {
		return text(screen.getWindow().getDecorView(), ids);
	}

	/** Each row of a list as the texts of the given views. */
	public static java.util.List<String> rows(android.widget.ListView list, int... ids) {
		java.util.List<String> rows = new java.util.ArrayList<>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			rows.add(text(list.getAdapter().getView(i, null, list), ids));
		return rows;
	}

	/** Closes the app's screens as the device does when the app goes: the one in front pauses, all are destroyed. */
	public void close() {
		settle();
		if (!stack.isEmpty())
			stack.peek().pause().stop();
		while (!stack.isEmpty())
			stack.pop().destroy();
		idle();
	}
}
