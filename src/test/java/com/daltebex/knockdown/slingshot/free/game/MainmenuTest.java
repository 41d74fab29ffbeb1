/*
 * Exercises Mainmenu under Robolectric: each test builds the activity and advances the main
 * looper's clock with idle() so the engine's 16 ms frames and the menu's delays run. It then
 * touches the engine view or presses back, and checks sprites, started intents, toasts, dialogs
 * and the ad objects. touch() turns 800 by 480 scene points into view pixels, which Engine.onTouch
 * maps back, so the constants name scene positions. Fields are read directly or by name through
 * reflection. The sound choice and the enter-ad flag live in Mainmenu statics that outlive an
 * activity, so reset() restores them before every test.
 */
package com.daltebex.knockdown.slingshot.free.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.physics.box2d.Body;
import com.micads.adsIDs;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainmenuTest {
	/**
	 * Scene points of the buttons. The tests tap CONTACT only with the about overlay open, and
	 * EXIT, RATE and NO only with the exit board up. EMPTY is used where a touch must land on no
	 * button.
	 */
	static final float[] PLAY = { 400, 255 }, SOUND = { 339, 347 }, SHARE = { 485, 347 }, TITLE = { 400, 110 },
			CONTACT = { 281, 365 }, EXIT = { 281, 278 }, RATE = { 405, 278 }, NO = { 533, 278 }, EMPTY = { 700, 250 };
	/**
	 * Kept so a test can pause, stop and destroy the activity before start() builds another.
	 */
	ActivityController<Mainmenu> controller;
	Mainmenu menu;

	@Before
	public void reset() {
		// These statics survive destroy(), as soundMutesAndTheChoiceOutlivesTheActivity shows, so
		// without this a muting test would leak into the next one.
		Mainmenu.is_sound_on = true;
		Mainmenu.enter_ad = false;
	}

	/** Starts the menu and waits for the splash to go and the buttons to slide in. */
	void start() {
		// setup() runs create, start, resume and visible. The 6000 ms lets the splash leave and
		// the buttons settle, which the first test pins between 4500 and 6000 ms.
		controller = Robolectric.buildActivity(Mainmenu.class).setup();
		menu = controller.get();
		idle(6000);
	}

	static void idle(long ms) {
		// idleFor moves Robolectric's clock forward and runs every task that falls due, so
		// idle(6000) gives the engine's 16 ms frame loop about 375 frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void touch(int action, float[] at) {
		// Relies on the engine's view being the first child of the content root's first child; a
		// layout change there breaks every touch.
		View view = ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Scales by view size over 800 by 480, and Engine.onTouch multiplies by camera size over
		// view size. So PLAY arrives at (400, 255) whenever the camera is 800 by 480, whatever the
		// view's pixel size.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] * view.getWidth() / 800, at[1] * view.getHeight() / 480, 0));
	}

	void tap(float[] at) {
		touch(MotionEvent.ACTION_DOWN, at);
		touch(MotionEvent.ACTION_UP, at);
	}

	<T> T field(String name) {
		return ReflectionHelpers.getField(menu, name);
	}

	/**
	 * The tests read tile 1 as pressed (for the sound button, muted) and tile 0 as released.
	 */
	int tile(String button) {
		return this.<AnimatedSprite>field(button).getCurrentTileIndex();
	}

	List<ShadowSoundPool.Playback> clicks() {
		// Reaches through the click Sound to its SoundPool and then to the shadow's record of
		// plays, one entry per play() call with its volumes.
		SoundPool pool = ReflectionHelpers.getField(field("sound_btn_click"), "mSoundPool");
		return ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
	}

	Intent started() {
		// getNextStartedActivity removes the intent it returns, so the next call sees the next
		// one; null means nothing was started.
		return shadowOf(menu).getNextStartedActivity();
	}

	static void noNetwork() {
		// A null active network makes HelperTools.isNetworkConnected false; the test calls this
		// before start().
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void startShowsTheSplashThenSlidesTheButtonsIn() {
		controller = Robolectric.buildActivity(Mainmenu.class).setup();
		menu = controller.get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, menu.getRequestedOrientation());
		// At 4500 ms the scaled-down splash is still the child scene and the play button still
		// waits off screen at y -220; by 6000 ms both have changed.
		idle(4500);
		assertSame(menu.childscene, menu.scene.getChildScene());
		assertTrue(menu.childscene.getScale() < 1);
		assertEquals(-220, this.<AnimatedSprite>field("btn_play").getY(), 0);
		idle(1500);
		assertNull(menu.scene.getChildScene());
		assertEquals(200, this.<AnimatedSprite>field("btn_play").getY(), 0);
		assertEquals(290, this.<AnimatedSprite>field("btn_sound").getX(), 0);
		assertEquals(436, this.<AnimatedSprite>field("btn_share").getX(), 0);
	}

	@Test
	public void facesLandOnTheStandAnimateOnceAndAreKickedUp() {
		start();
		AnimatedSprite[] faces = field("faces_sprt");
		Body[] bodies = field("faces_body");
		boolean[] animated = new boolean[6], kicked = new boolean[6];
		// 400 frames of 16 ms, 6.4 s past start(), is enough for every face to animate and be
		// kicked at least once.
		for (int frame = 0; frame < 400; frame++) {
			idle(16);
			for (int i = 0; i < 6; i++) {
				animated[i] |= faces[i].getCurrentTileIndex() == 1;
				kicked[i] |= bodies[i].getLinearVelocity().y <= -2;
				// Checked in every frame, so a face that dips through the stand for a single frame
				// fails even if it comes back.
				assertTrue(faces[i].getY() + 48 < 450);
			}
		}
		for (int i = 0; i < 6; i++)
			assertTrue("face " + i, animated[i] && kicked[i]);
	}

	@Test
	public void playClicksShrinksThenOpensTheLevels() {
		start();
		// The click sound plays on ACTION_DOWN, before any release.
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals(1, tile("btn_play"));
		assertEquals(1, clicks().size());
		touch(MotionEvent.ACTION_UP, PLAY);
		// 300 ms after release nothing has started and the button is shrinking; by 600 ms
		// select_level has been started.
		idle(300);
		assertNull(started());
		assertTrue(this.<AnimatedSprite>field("btn_play").getScale() < 1);
		idle(300);
		assertEquals(select_level.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void soundMutesAndTheChoiceOutlivesTheActivity() {
		start();
		// Tapping the sound button plays its own click as entry 0, so the PLAY click is entry 1.
		tap(SOUND);
		assertEquals(1, tile("btn_sound"));
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals(0, clicks().get(1).leftVolume, 0);
		// The next start() builds a fresh activity whose click record starts empty again, yet the
		// button comes back muted because is_sound_on is static.
		controller.pause().stop().destroy();
		start();
		assertEquals(1, tile("btn_sound"));
		tap(SOUND);
		assertEquals(0, tile("btn_sound"));
		touch(MotionEvent.ACTION_DOWN, PLAY);
		assertEquals(1, clicks().get(1).leftVolume, 0);
	}

	@Test
	public void shareOffersTheStoreLink() {
		start();
		tap(SHARE);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("SlingShot", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.daltebex.knockdown.slingshot.free.game "));
	}

	@Test
	public void aFingerLiftedOffTheButtonsResetsThem() {
		start();
		// Two buttons pressed and one lift over empty space: both return to tile 0 and neither
		// action runs.
		touch(MotionEvent.ACTION_DOWN, PLAY);
		touch(MotionEvent.ACTION_DOWN, SHARE);
		touch(MotionEvent.ACTION_UP, EMPTY);
		assertEquals(0, tile("btn_play"));
		assertEquals(0, tile("btn_share"));
		assertNull(started());
	}

	@Test
	public void backShowsTheHintAndBoardThenASecondPressExits() {
		start();
		// The first press only hints and opens the exit board as a child scene; the second, 500 ms
		// later, shows a ProgressDialog and finishes.
		menu.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertNotNull(menu.scene.getChildScene());
		assertFalse(menu.isFinishing());
		idle(500);
		menu.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backPressesMoreThanASecondApartDoNotExit() {
		start();
		menu.onBackPressed();
		// With 1500 ms between them the second press counts as a first press again, so the exit
		// window lies between 500 and 1500 ms.
		idle(1500);
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
	}

	@Test
	public void backExitsThroughTheExitAdOnceItIsReady() {
		start();
		// 20 s is past the 14 s by which the exit ad is asked for, so the second press goes
		// through ads_exit, whose show call finishes the activity.
		idle(20000);
		menu.onBackPressed();
		menu.onBackPressed();
		assertNotNull(menu.ads_exit);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void withoutANetworkBackFinishesWithNoDialogAndNoAdIsAskedFor() {
		noNetwork();
		start();
		idle(20000);
		assertNull(menu.ads_enter);
		assertNull(menu.ads_exit);
		menu.onBackPressed();
		menu.onBackPressed();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitBoardButtons() {
		start();
		menu.onBackPressed();
		// NO closes the board without finishing; 1500 ms later the next back press starts over
		// with the hint.
		tap(NO);
		assertNull(menu.scene.getChildScene());
		assertFalse(menu.isFinishing());
		idle(1500);
		menu.onBackPressed();
		tap(RATE);
		Intent market = started();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.blast.candy.free.game", market.getDataString());
		assertTrue(menu.isFinishing());
		// RATE finished the activity, so a new one is started to try EXIT.
		start();
		menu.onBackPressed();
		tap(EXIT);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rateWithNoStoreAppShowsAToastAndFinishes() {
		start();
		// checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
		// nothing resolves, which the menu answers with a toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menu.onBackPressed();
		tap(RATE);
		assertEquals("No application is found", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aboutContactUsMailsSupportAndClosesTheOverlay() {
		start();
		// The title opens the about overlay, the same childscene the splash used.
		tap(TITLE);
		assertSame(menu.childscene, menu.scene.getChildScene());
		tap(CONTACT);
		Intent chooser = started();
		assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "support@studio.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertNull(menu.scene.getChildScene());
		// With the overlay closed, back acts as it does on the bare menu.
		menu.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnAboutOnlyClosesIt() {
		start();
		tap(TITLE);
		// Back with the about overlay open only closes it: no toast and no exit.
		menu.onBackPressed();
		assertNull(menu.scene.getChildScene());
		assertNull(ShadowToast.getLatestToast());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void adsAreAskedForWithANetworkAndReleasedOnDestroy() {
		start();
		// The enter ad is asked for at start, the exit ad only later, by 14 s.
		assertEquals(adsIDs.admob_inter, menu.ads_enter.adUnit);
		assertNull(menu.ads_exit);
		idle(14000);
		assertEquals(adsIDs.admob_exit, menu.ads_exit.adUnit);
		// Destroying the activity calls onDestroy on both ad objects, which clears their adUnit.
		controller.pause().stop().destroy();
		assertNull(menu.ads_enter.adUnit);
		assertNull(menu.ads_exit.adUnit);
		// With enter_ad already true, the next menu asks for no enter ad.
		Mainmenu.enter_ad = true;
		start();
		assertNull(menu.ads_enter);
	}
}
