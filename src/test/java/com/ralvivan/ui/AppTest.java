/*
 * Drives the app's activities under Robolectric, without a device. launch resolves the launcher
 * through the package manager, openInfo builds the result screen straight from a hand-made bundle,
 * and text reads any TextView by id. The tests combine these to check the form's first texts, the
 * result screen's labels and banner, the way back to the form, and the quit dialog. The quit test
 * needs both screens alive at once, so it launches the form before it opens the result screen.
 */
package com.ralvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

/** The app as Android starts it: its launcher screen, the result screen and the quit dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the activity that the manifest names as launcher, as the launcher does. */
	static Activity launch() throws Exception {
		// Resolving the class from the manifest's launch intent, rather than naming mainActivity,
		// makes the first test fail if the launcher entry moves to another activity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralvivan.ui");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the views exist and the
		// options menu is built before a test touches them.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/**
	 * Opens InfoActivity with three strings under the extra "values", as the form would. The texts
	 * already carry their counts, so this screen is tested without scoring any names.
	 */
	static InfoActivity openInfo() {
		Bundle bundle = new Bundle();
		bundle.putString("myStr", "张三(10)");
		bundle.putString("otherStr", "李四(12)");
		bundle.putString("yuanfen", "二画");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
				.putExtra("values", bundle);
		return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensTheNameForm() throws Exception {
		Activity main = launch();
		assertTrue(main instanceof mainActivity);
		assertTrue(text(main, R.id.info).contains("张三(10)-李四(12)"));
		assertEquals("", text(main, R.id.myname));
		assertEquals("", text(main, R.id.othername));
		assertEquals("确定", text(main, R.id.sure));
		assertEquals("重置", text(main, R.id.reset));
		assertTrue(main.findViewById(R.id.myname) instanceof EditText);
	}

	@Test
	public void resultScreenShowsTheTextsAndTheBanner() {
		InfoActivity info = openInfo();
		assertEquals("张三(10)", text(info, R.id.mynameinfo));
		assertEquals("李四(12)", text(info, R.id.othernameinfo));
		assertEquals("二画", text(info, R.id.yuanfeninfo));
		LinearLayout ads = (LinearLayout) info.findViewById(R.id.adlayout);
		assertTrue(ads.getChildAt(0) instanceof DomobAdView);
	}

	@Test
	public void backButtonAndMenuOpenTheNameForm() {
		InfoActivity info = openInfo();
		((Button) info.findViewById(R.id.back)).performClick();
		assertEquals(mainActivity.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		shadowOf(info).clickMenuItem(0);
		assertEquals(mainActivity.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quitDialogFinishesEveryActivityOnlyOnConfirm() throws Exception {
		Activity main = launch();
		InfoActivity info = openInfo();

		shadowOf(main).clickMenuItem(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click posted to the main looper, so a finish that the positive button
		// could trigger has already run before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing() || info.isFinishing());

		((Button) info.findViewById(R.id.quit)).performClick();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// In this dialog the positive button is labelled 取消 (cancel), so the test confirms the
		// quit with the negative button.
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// main did not show this dialog, so its finishing shows that quitting from the result
		// screen also ends the form opened before it.
		assertTrue(main.isFinishing());
		assertTrue(info.isFinishing());
	}
}
