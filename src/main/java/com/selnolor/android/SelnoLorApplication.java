/*
 * Android Application subclass whose ACRA annotation configures crash reports shown as a toast;
 * onCreate just calls the platform implementation.
 */
package com.selnolor.android;

import android.app.Application;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "",
                mailTo = "",
                mode = ReportingInteractionMode.TOAST,
                resToastText = R.string.blank)
public class SelnoLorApplication extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();
  }
}
