package com.selnolor.helper;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Appends timestamped lines to a log file and an error log file in the app's files folder. d and
 * w write only while enableLog is true; error always writes.
 */
public class MLog {
	public static boolean enableLog;
	private static File logFile;
	private static File errorLogFile;

	public static void init(Context context, String file) {
		logFile = new File(context.getFilesDir(), file);
	}

	public static void initErrorLog(Context context, String file) {
		errorLogFile = new File(context.getFilesDir(), file);
	}

	public static void d(String tag, String message) {
		if (enableLog)
			write(logFile, "D", tag, message);
	}

	public static void w(String tag, String message) {
		if (enableLog)
			write(logFile, "W", tag, message);
	}

	public static void error(String tag, String message) {
		write(errorLogFile, "E", tag, message);
	}

	private static void write(File file, String level, String tag, String message) {
		try {
			FileWriter writer = new FileWriter(file, true);
			writer.write(new Date() + " " + level + " " + tag + " " + message + "\n");
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
