/*
 * Robolectric tests start SplashActivity through the app's launcher intent and check when it hands
 * off to LoadSconedActivity. Each test begins with launch; idle advances the main looper's clock
 * so posted and delayed callbacks of the splash ad run, and assertMovedOn requires both the
 * hand-off intent and a finishing splash.
 */
package com.zennovik.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private final Context app = RuntimeEnvironment.getApplication();

    private void launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest's launcher activity is SplashActivity, so every test starts
        // from the real entry point.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        splash = controller.get();
        // Idling for zero seconds runs tasks already posted, such as the ad's ready and show
        // callbacks, without moving the clock.
        idle(0);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ViewGroup container() {
        return splash.findViewById(R.id.container_splash_ad_view);
    }

    /**
     * The container's first child is the ad view, and that view's first child is the skip button,
     * matching the layout UnifiedVivoSplashAd builds.
     */
    private void skip() {
        ((ViewGroup) container().getChildAt(0)).getChildAt(0).performClick();
    }

    private void assertMovedOn(boolean moved) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // filterEquals ignores extras and gives false for a null intent, so "nothing started yet"
        // counts as not moved on.
        assertEquals(moved, new Intent(splash, LoadSconedActivity.class).filterEquals(next));
        assertEquals(moved, splash.isFinishing());
    }

    @Test
    public void launchShowsAd() {
        launch();
        assertEquals(View.VISIBLE, container().getVisibility());
        assertEquals(1, container().getChildCount());
        assertMovedOn(false);
    }

    @Test
    public void tapOnAdShowsToastAndStays() {
        launch();
        container().getChildAt(0).performClick();
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
        assertMovedOn(false);
    }

    @Test
    public void countdownEndMovesOn() {
        launch();
        // The ad's time-over callback is posted 5000 ms after it shows, so the splash must still
        // be up at 4 s and gone at 5 s.
        idle(4);
        assertMovedOn(false);
        idle(1);
        assertMovedOn(true);
    }

    @Test
    public void skipMovesOnAtOnce() {
        launch();
        skip();
        assertMovedOn(true);
    }

    @Test
    public void skipOrCountdownWhilePausedMovesOnAtResume() {
        launch();
        controller.pause();
        skip();
        assertMovedOn(false);
        controller.resume();
        assertMovedOn(true);

        // A fresh launch replaces controller and splash, so the countdown case is checked on a new
        // activity that has not skipped.
        launch();
        controller.pause();
        idle(5);
        assertMovedOn(false);
        controller.resume();
        assertMovedOn(true);
    }

    @Test
    public void noNetworkMovesOnWithoutAd() {
        // With no active network the ad's load posts onAdFailed instead of an ad view, so the
        // container stays empty and the splash moves on at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertEquals(0, container().getChildCount());
        assertMovedOn(true);
    }

    @Test
    public void backIsSwallowedOtherKeysAreNot() {
        launch();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertMovedOn(false);
        // Only back is swallowed; onKeyDown returning false for A shows that other keys fall
        // through to default handling.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
