/*
 * Menu tests that use key codes: 37 to 40 are the arrows, 66 (B) and 78 (N) stand in for L1 and
 * R1, 85 (U) closes the badges panel, 90 (Z) is fire and 121 is F10. They read the selected item
 * from m_Set[1] and the difficulty from m_Set[2].
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest extends GameDriver{
	@Test
	void arrowsChooseTheModeAndDifficulty() throws Exception{
		startToMenu();
		assertEquals(1,app.m_Set[1]);
		assertEquals(0,app.m_Set[2]);
		press(40);
		press(39);
		press(39);
		press(39);
		assertEquals(2,app.m_Set[1]);
		assertEquals(2,app.m_Set[2],"difficulty stops at hard");
		// The game types seen here and in PlayTest all fit (item-1)*3+difficulty+1; for example,
		// item 2 on hard gives 3+2+1 = 6.
		assertEquals(6,app.m_GameType);
		press(38);
		press(37);
		assertEquals(1,app.m_Set[1]);
		assertEquals(1,app.m_Set[2]);
		assertEquals(2,app.m_GameType);
	}

	@Test
	void l1OpensTheBadgesPanelWhichScrollsAndCloses() throws Exception{
		startToMenu();
		press(66);
		assertEquals(1,app.m_BadgesOn);
		int t_selected=app.m_Set[1];
		press(40);
		// Each down press scrolls the panel 16 further up.
		assertEquals(-16.0f,app.m_BadgesAimScr);
		assertEquals(t_selected,app.m_Set[1],"the menu does not move under the panel");
		press(38);
		press(38);
		assertEquals(0.0f,app.m_BadgesAimScr,"no scrolling above the first badge");
		press(85);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	void r1OpensTheCreditsAndFireClosesThem() throws Exception{
		startToMenu();
		press(78);
		assertEquals(1,app.m_CreditsOn);
		frames(30);
		assertEquals(30,app.m_CreditsIn);
		press(90);
		assertEquals(0,app.m_CreditsOn);
		frames(30);
		assertEquals(0,app.m_CreditsIn);
		assertEquals(1,app.m_GameMode,"closing the credits does not start a game");
	}

	@Test
	void aTextEndingInABackslashIsDrawn() throws Exception{
		startToMenu();
		int t_drawn=app.m_sprtup;
		app.p_Text(0.0f,0.0f,"Top\\",0.0f,0.0f);
		// m_sprtup counts queued sprite values, 15 per glyph, so four glyphs add 60.
		assertEquals(t_drawn+4*15,app.m_sprtup,"four glyphs: T, o, p and the backslash");
	}

	@Test
	void f10TogglesTheDebugReadout() throws Exception{
		startToMenu();
		press(121);
		assertEquals(1,bb_.g_DebugMode);
		int t_drawn=app.m_sprtup;
		press(121);
		assertEquals(0,bb_.g_DebugMode);
		// The readout is queued only in debug mode, so the next frame queues fewer values.
		assertTrue(app.m_sprtup<t_drawn,"the readout text is no longer queued");
	}
}
