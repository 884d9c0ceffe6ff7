package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.activity.WebActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Runs the app as Android does: the main looper is idled while the app's own threads work. */
final class AppRun {
	private AppRun() {
	}

	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("the app did not get there in time");
			}
			Thread.sleep(5);
		}
	}

	/** MainActivity as the splash starts it, once its loading thread has handed over message 1. */
	static MainActivity mainLoaded(Intent intent) throws InterruptedException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		idleUntil(() -> main.view_home != null);
		return main;
	}

	static MainActivity mainLoaded() throws InterruptedException {
		return mainLoaded(new Intent());
	}

	/** The address of the page that the activity last opened in WebActivity. */
	static String openedUrl(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}
}
