package com.ralvivan.util;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

/**
 * Keeps every screen that opens, so that the quit dialog can finish them all at once.
 */
public class SysApplication {
	private static SysApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();
	private SysApplication() {}

	public static synchronized SysApplication getInstance() {
		if (instance == null) {
			instance = new SysApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
