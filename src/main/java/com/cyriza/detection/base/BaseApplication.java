/*
 * Stores itself in a static field during onCreate. getContext returns null until then, so
 * CommonUtils and other static callers work only after the application's onCreate.
 */
package com.cyriza.detection.base;

import android.app.Application;
import android.content.Context;

/**
 * Gives the utils the application context.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
