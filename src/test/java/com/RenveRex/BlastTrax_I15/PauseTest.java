/*
 * Pause tests. Each starts Classic on easy, pauses with a key (86, V, or 73, I), and gives the
 * panel frames to slide in before menu keys take effect. Resuming also needs frames to slide out
 * before m_Paused returns to 0.
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PauseTest extends GameDriver{
	@Test
	void pauseKeyOpensTheMenuWhereR1AndL1MoveTheOverscanAndFireResumes() throws Exception{
		startGame(1,0);
		press(86);
		assertEquals(1,app.m_Paused);
		frames(20);
		assertTrue(app.m_PausedIn>=240,"the panel slides in");
		press(78);
		// R1 raises the overscan setting by 16, from the default 64 to 80, and the same value
		// reaches bb_.g_overscan.
		assertEquals(80,app.m_Set[14]);
		assertEquals(80.0f,bb_.g_overscan);
		press(66);
		// Two L1 presses lower it by 16 each: 80 to 64 to 48.
		press(66);
		assertEquals(48,app.m_Set[14]);
		press(90);
		frames(20);
		assertEquals(0,app.m_Paused,"resumed");
		assertEquals(10,app.m_GameMode);
	}

	@Test
	void quitInThePauseMenuEndsTheGame() throws Exception{
		startGame(1,0);
		// A blur value other than the default 3 is set here, so the check after returning to the
		// menu can show that it was kept.
		app.m_Set[3]=2;
		press(73);
		frames(15);
		press(38);
		// One up press from the first entry selects -1, and fire on -1 ends the game.
		assertEquals(-1,app.m_PausedMenu);
		press(90);
		assertEquals(1,app.m_EndofGame);
		assertEquals(0,app.m_Paused);
		// The end-of-game sequence needs these frames before m_GameMode returns to the menu's 1.
		frames(95);
		assertEquals(1,app.m_GameMode,"back to the menu");
		assertEquals(2,app.m_Set[3],"the menu keeps the blur setting");
	}

	@Test
	void optionsFromThePauseMenuByKeys() throws Exception{
		startGame(1,0);
		press(86);
		frames(15);
		press(40);
		assertEquals(1,app.m_PausedMenu);
		press(90);
		assertEquals(1,app.m_OptionsOn);
		assertEquals(0,app.m_OptOpt,"Exit is selected first");
		press(38);
		assertEquals(4,app.m_OptOpt,"up wraps to Weapon");
		press(90);
		assertEquals(1,app.p_GetFlag(app.m_Set[4],3),"weapon sound off");
		press(38);
		press(39);
		assertEquals(1,app.p_GetFlag(app.m_Set[4],2),"jingle off");
		press(38);
		press(39);
		assertEquals(2,app.m_Set[13],"controls: twin-stick to classic with fire");
		press(90);
		assertEquals(0,app.m_Set[13],"and round to classic");
		press(38);
		press(90);
		assertEquals(4,app.m_Set[3],"blur: plenty to extreme");
		press(38);
		assertEquals(0,app.m_OptOpt);
		press(90);
		assertEquals(0,app.m_OptionsOn);
		assertEquals(1,app.m_Paused);
	}

	@Test
	void aClickOnExitClosesTheOptionsBoxOpenedFromThePauseMenu() throws Exception{
		startGame(1,0);
		press(86);
		frames(15);
		click(72.0f,296.0f);
		assertEquals(1,app.m_OptionsOn,"the cog opens the options");
		click(150.0f,262.0f);
		assertEquals(0,app.m_OptionsOn);
		frames(30);
		assertEquals(0,app.m_OptionsIn);
		assertEquals(1,app.m_Paused,"the pause menu is back");
		press(90);
		frames(20);
		assertEquals(0,app.m_Paused);
	}
}
