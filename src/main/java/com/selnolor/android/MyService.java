/*
 * Started service that puts the app into the foreground with an ongoing notification which opens
 * BGMessages. It returns START_STICKY so the system restarts it, and onDestroy removes the
 * notification.
 */
package com.selnolor.android;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.selnolor.helper.MLog;

public class MyService extends Service
{
	public Context ctx;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		play();
		// START_STICKY asks the system to restart the service after it is killed, which calls play
		// again.
		return START_STICKY;
	}

	@Override
	public void onDestroy()
	{
		stop();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Binding is not supported; the service is only started.
		return null;
	}

	private void play()
	{
		MLog.w(getClass().getName(), "SelnoLor started");
		Notification note = new Notification(R.drawable.icon, "SelnoLor is running", System.currentTimeMillis());
		Intent i = new Intent(this, BGMessages.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_NO_CLEAR keeps the user from clearing the notification.
		PendingIntent pi = PendingIntent.getActivity(this, 0, i, 0);
		note.setLatestEventInfo(this, "SelnoLor", "SelnoLor", pi);
		note.flags |= Notification.FLAG_NO_CLEAR;
		startForeground(1337, note);
	}

	private void stop()
	{
		stopForeground(true);
	}
}
