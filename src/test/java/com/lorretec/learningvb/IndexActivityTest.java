/*
 * Checks the topic page by opening it as a user would, through AppTest.tap, and then driving its
 * views, menu, back key and ad objects. Which page is shown is judged by the pair of resource
 * arrays that assertShows compares. Ad behaviour is read back from the "Ads" log lines that the
 * stub classes write.
 */
package com.lorretec.learningvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

	ActivityController<IndexActivity> open(int topicno) {
		// Each call replays splash, list and tap, so the page gets the same intent, with its
		// "topicno" extra, that a real tap sends.
		return Robolectric.buildActivity(IndexActivity.class, AppTest.tap(topicno)).setup();
	}

	void assertShows(IndexActivity page, int topic) {
		// Both checks use the same index, so topicfile_array and topicname_array must stay in
		// step, with topic 5's file next to topic 5's name.
		assertEquals("file:///android_res/raw/" + page.getResources().getStringArray(R.array.topicfile_array)[topic],
				shadowOf(page.myWebview).getLastLoadedUrl());
		assertEquals(page.getResources().getStringArray(R.array.topicname_array)[topic],
				page.tvheader.getText().toString());
	}

	@Test
	public void pageShowsOpenedTopicWithPopup() {
		IndexActivity page = open(5).get();
		assertShows(page, 5);
		assertTrue(page.myWebview.getSettings().getBuiltInZoomControls());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void popupButtonLoadsItsTopicAndRightStepsFromIt() {
		IndexActivity page = open(5).get();
		Dialog popup = ShadowDialog.getLatestDialog();
		// Clicking ch7 jumps to topic 7 and dismisses the popup. The right item then goes to 8, so
		// stepping starts from the topic last shown, not from the one opened (5).
		page.ch7.performClick();
		assertShows(page, 7);
		assertFalse(popup.isShowing());
		assertTrue(shadowOf(page).clickMenuItem(2));
		assertShows(page, 8);
	}

	@Test
	public void leftAndRightStopAtTheEnds() {
		IndexActivity page = open(1).get();
		Menu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		assertEquals("Left", menu.getItem(0).getTitle());
		assertEquals('c', menu.getItem(2).getAlphabeticShortcut());
		assertEquals(R.drawable.rightar, shadowOf(menu.getItem(2).getIcon()).getCreatedFromResId());
		// From topic 1, left goes to 0, and a second left stays at 0, so the lower end is held
		// rather than wrapped round to 12.
		assertTrue(shadowOf(page).clickMenuItem(0));
		assertShows(page, 0);
		assertTrue(shadowOf(page).clickMenuItem(0));
		assertShows(page, 0);
		// An item id the page does not handle must return false.
		assertFalse(page.onOptionsItemSelected(new RoboMenuItem(7)));

		// Topic 12 is the last of the 13 list entries, so right must keep the page there.
		page = open(12).get();
		assertTrue(shadowOf(page).clickMenuItem(2));
		assertShows(page, 12);
	}

	@Test
	public void indexButtonAndMenuItemCloseThePage() {
		IndexActivity page = open(3).get();
		page.btnindex.performClick();
		assertTrue(page.isFinishing());
		page = open(3).get();
		assertTrue(shadowOf(page).clickMenuItem(1));
		assertTrue(page.isFinishing());
	}

	@Test
	public void shareSendsStoreLink() {
		IndexActivity page = open(2).get();
		page.share.performClick();
		Intent send = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.startsWith("https://play.google.com/store/apps/details?id=com.lorretec.learningvb"));
	}

	@Test
	public void backShowsLoadedInterstitialAndClosesPage() {
		ActivityController<IndexActivity> controller = open(2);
		IndexActivity page = controller.get();
		// With the stub, loadAd marks the interstitial loaded at once, so it is ready by the end
		// of setup.
		assertTrue(page.interstitialAd.isLoaded());
		page.onBackPressed();
		assertFalse(page.interstitialAd.isLoaded());
		assertTrue(page.isFinishing());
		controller.pause().stop().destroy();
		List<String> ads = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			ads.add(item.msg);
		}
		// The exact list pins the order: the banner is requested during setup, the interstitial is
		// shown by back, and the banner is destroyed by destroy. Any extra or repeated line under
		// "Ads" fails it.
		assertEquals(List.of("banner requested", "interstitial shown", "banner destroyed"), ads);
	}

	@Test
	public void uiModeReachesTheSystem() {
		IndexActivity page = open(1).get();
		UiModeManager system = (UiModeManager) page.getSystemService(Context.UI_MODE_SERVICE);
		page.setCarMode(0);
		assertEquals(Configuration.UI_MODE_TYPE_CAR, system.getCurrentModeType());
		page.setDeskMode(0);
		assertEquals(Configuration.UI_MODE_TYPE_NORMAL, system.getCurrentModeType());
		page.setNightMode(UiModeManager.MODE_NIGHT_YES);
		assertEquals(UiModeManager.MODE_NIGHT_YES, system.getNightMode());
	}
}
