/*
 * Plays the launcher path and the splash under Robolectric. The first test hands MyLogoView a
 * surface holder that draws into a bitmap and waits until LogoActivity finishes. It then loads the
 * MainActivity that the splash started and checks that home is on top and the spinner's parent is
 * gone. The second test destroys the surface from inside lockCanvas and checks that the drawing
 * thread ends without an uncaught exception.
 */
package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.LogoActivity;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.view.MyLogoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherPlaysSplashThenShowsHomeScreen() throws Exception {
		// The package's launch intent, so the splash is started the way a launcher starts it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melverio.duizhang.activ");
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();

		// Robolectric creates no surface: play Android's part with a holder over a bitmap, large
		// enough to hold the logos where they start off screen (Robolectric's bitmaps do not clip).
		Canvas canvas = new Canvas(Bitmap.createBitmap(LogoActivity.ScrW * 2 + 20, LogoActivity.ScrH * 2 + 1000,
				Bitmap.Config.ARGB_8888));
		MyLogoView logoView = (MyLogoView) logo.findViewById(R.id.logo_view);
		logoView.surfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return canvas;
			}
		});
		// finish is called from LogoActivity's handler after the polling thread sees the animation
		// end, so isFinishing marks that hand-off.
		AppRun.idleUntil(logo::isFinishing);
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = AppRun.mainLoaded(next);
		// Home must be the last, topmost child of mRoot.
		assertSame(main.view_home.getview(), main.mRoot.getChildAt(main.mRoot.getChildCount() - 1));
		assertTrue(main.view_home.getview().isShown());
		assertEquals(View.GONE, ((View) main.findViewById(R.id.load).getParent()).getVisibility());
	}

	@Test
	public void leavingTheSplashWhileItDrawsEndsItsLoopWithoutACrash() throws Exception {
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		MyLogoView logoView = (MyLogoView) logo.findViewById(R.id.logo_view);
		// Set on the drawing thread and read on the test thread, hence atomic references.
		AtomicReference<Thread> render = new AtomicReference<>();
		AtomicReference<Throwable> crash = new AtomicReference<>();
		logoView.surfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				// the user leaves as a frame starts: the surface is destroyed and can't be locked
				Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
				logoView.surfaceDestroyed(this);
				render.set(Thread.currentThread());
				return null;
			}
		});
		// The holder records the thread on its first lock, which happens only once drawing has
		// started.
		AppRun.idleUntil(() -> render.get() != null);
		// Joining waits for the drawing thread to end, so the check below sees any exception it
		// threw.
		render.get().join();
		assertNull(crash.get());
	}
}
