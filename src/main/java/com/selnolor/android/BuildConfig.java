package com.selnolor.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
