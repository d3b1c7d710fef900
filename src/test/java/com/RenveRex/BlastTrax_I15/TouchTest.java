/*
 * Touch tests. Clicks and holds are given in game coordinates through the GameDriver mapping, and
 * a click is down for one frame and up for the next.
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TouchTest extends GameDriver{
	@Test
	void aClickSelectsAMenuItemAndASecondClickOnTheDifficultyStarts() throws Exception{
		startToMenu();
		float t_y=app.m_MenuScrollY;
		// 100 below the scroll position falls on item 2.
		click(256.0f,t_y+100.0f);
		assertEquals(2,app.m_Set[1],"the item under the click");
		frames(60);
		// Item 1 sits 42 above the selected item 2, whose difficulty buttons are 44 below it.
		t_y=app.m_MenuScrollY+42.0f+44.0f;
		click(256.0f+72.0f,t_y);
		assertEquals(2,app.m_Set[2]);
		assertEquals(1,app.m_GameMode);
		// The second click on the selected difficulty starts the game, and one more frame switches
		// the mode to 10.
		click(256.0f+72.0f,t_y);
		frame();
		assertEquals(10,app.m_GameMode);
		assertEquals(6,app.m_GameType);
	}

	@Test
	void aLongPressOnTheBadgesButtonOpensThePanelOnce() throws Exception{
		startToMenu();
		// The touch is held for ten frames, yet the panel opens only once and the release does not
		// close it.
		touch(32.0f,32.0f);
		frames(10);
		assertEquals(1,app.m_BadgesOn);
		release();
		frame();
		assertEquals(1,app.m_BadgesOn);
	}

	@Test
	void anEarnedBadgeShowsItsDetailAndIsAwardedInPlayWithANotice() throws Exception{
		startGame(1,0);
		// 25 kills of enemy type 1 earn badge 0.
		app.m_ShotBad[1]=25;
		frame();
		assertTrue(app.m_Badge[0]);
		assertEquals(0,app.m_BadgeGet[0]);
		frames(9);
		assertEquals(11,app.m_BadgeTick[0],"the notice slides in");
		// Zero health ends the game, and 140 frames bring the menu fully in.
		app.m_Health=0;
		frames(140);
		assertEquals(0,app.m_MenuIn);
		click(32.0f,32.0f);
		assertEquals(1,app.m_BadgesOn);
		touch(512.0f,32.0f);
		frame();
		assertEquals(0,app.m_q,"badge 0's detail");
	}

	@Test
	void holdingATouchInPlayFiresWithClassicControls() throws Exception{
		startGame(1,0);
		// Classic controls (0) fire while a touch is held.
		app.m_Set[13]=0;
		frames(160);
		touch(320.0f,200.0f);
		frames(10);
		assertTrue(playerBullets()>0);
		assertEquals(1,app.m_UsedMouse);
	}

	@Test
	void theDpadRightArrowTurnsTheShipRight() throws Exception{
		startGame(1,0);
		frames(160);
		app.m_pang=0.0f;
		float t_x=app.m_px;
		// (96,416) is where the d-pad's right arrow sits in game coordinates.
		touch(96.0f,416.0f);
		frames(20);
		assertEquals(90.0f,app.m_pang);
		assertTrue(app.m_px>t_x);
	}

	@Test
	void whilePausedTheDpadFollowsADrag() throws Exception{
		startGame(1,0);
		press(86);
		touch(64.0f,416.0f);
		frame();
		touch(100.0f,400.0f);
		frame();
		assertEquals(100,app.m_Set[10]);
		// m_Set[11] holds the d-pad's distance from the bottom: 480-400 = 80.
		assertEquals(480-400,app.m_Set[11]);
		release();
		frame();
		assertEquals(100,app.m_DPadX);
	}
}
