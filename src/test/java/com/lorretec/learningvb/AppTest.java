/*
 * Starts the app as a launcher would, waits out the splash delay on Robolectric's main looper,
 * then checks the topic list, a tap on it, the chapter popup and the push permission name.
 * IndexActivityTest reuses start and tap to reach each topic page by the same path.
 */
package com.lorretec.learningvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the app as its launcher does and lets the splash's 3 s pass. */
	static LearningCLanguageActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorretec.learningvb");
		NxgStart splash = Robolectric.buildActivity(NxgStart.class, launch).setup().get();
		// Idling 2900 ms and then 100 ms more pins the splash delay: the list must not have
		// started by 2.9 s, and the splash must be finishing by 3.0 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(LearningCLanguageActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	/** Taps topic i in the list and opens the page that the tap asks for. */
	static Intent tap(int i) {
		LearningCLanguageActivity list = start();
		// Position and id are both i; onListItemClick reads only position, which becomes the
		// "topicno" extra.
		list.getListView().performItemClick(null, i, i);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void splashOpensTopicList() {
		LearningCLanguageActivity list = start();
		assertEquals(13, list.getListAdapter().getCount());
		assertEquals("Variables", list.getListAdapter().getItem(1));
	}

	@Test
	public void topicTapOpensItsPage() {
		Intent page = tap(4);
		assertEquals(IndexActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(4, page.getIntExtra("topicno", -1));
		// header is static, so it is read from the class and holds the name from this tap, index 4
		// of topicname_array.
		assertEquals("If...Then...Else", LearningCLanguageActivity.header);
	}

	@Test
	public void popupmenuShowsChapterButtons() {
		Popupmenu menu = Robolectric.setupActivity(Popupmenu.class);
		assertEquals("Variables", menu.popup_but.getText().toString());
		assertTrue(menu.findViewById(R.id.popup_but_id12).isShown());
	}

	@Test
	public void c2dMessagePermissionIsScopedToThePackage() {
		// The expected name is built from the package name at run time, so a generated constant
		// that names any other package fails.
		assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".permission.C2D_MESSAGE",
				Manifest.permission.C2D_MESSAGE);
	}
}
