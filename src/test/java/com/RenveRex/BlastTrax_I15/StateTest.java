/*
 * State tests write a known state with p_Save, read the file back, change fields and restart on
 * it. The state is bar-separated: 26 settings, 9 badge fields, then 24 score tables of 21 fields,
 * which is 26+9+504 = 539. A block that fails its checksum or can't be parsed is reset on its own,
 * and the other blocks still load.
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class StateTest extends GameDriver{
	String saved() throws Exception{
		start("");
		app.m_Set[1]=3;
		app.m_Set[3]=2;
		app.m_Set[14]=32;
		app.m_Badge[5]=true;
		app.m_Badge[63]=true;
		app.m_High[0]=777;
		app.m_High[240]=55;
		app.m_High[235]=99;
		app.p_Save();
		return Files.readString(state);
	}

	@Test
	void settingsBadgesAndScoresAreLoadedAtStart() throws Exception{
		String t_saved=saved();
		assertEquals(539,t_saved.split("\\|").length);
		start(t_saved);
		assertEquals(3,app.m_Set[1]);
		assertEquals(2,app.m_Set[3]);
		assertEquals(32.0f,bb_.g_overscan);
		assertTrue(app.m_Badge[5]);
		assertTrue(app.m_Badge[63]);
		assertFalse(app.m_Badge[6]);
		assertEquals(777,app.m_High[0]);
		assertEquals(55,app.m_High[240]);
		assertEquals(99,app.m_High[235]);
	}

	@Test
	void aBlockWithABadChecksumIsReset() throws Exception{
		// The -1 limit keeps trailing empty fields, so join gives back the same number of fields.
		String[] t_f=saved().split("\\|",-1);
		// Settings are fields 0..25, badges 26..34, then 24 score tables of 21 fields.
		t_f[3]="4";
		// The badge block's checksum no longer matches, so badge 5 is lost.
		t_f[26]="1";
		// Field 35 is the first field of table 0; 777 becomes 778 while its checksum stays, so
		// table 0 fails.
		t_f[35]="778";
		start(String.join("|",t_f));
		// The defaults: item 1, blur 3, overscan 64 and m_Set[5] = 1.
		assertEquals(1,app.m_Set[1],"settings back to their defaults");
		assertEquals(3,app.m_Set[3]);
		assertEquals(64,app.m_Set[14]);
		assertEquals(1,app.m_Set[5]);
		assertFalse(app.m_Badge[5]);
		assertEquals(0,app.m_High[0],"table 0 reset");
		assertEquals(0,app.m_High[240]);
		assertEquals(99,app.m_High[235],"table 23 kept");
	}

	@Test
	void aShortOrGarbledStateDoesNotStopTheStart() throws Exception{
		// Only 25 fields, far short of 539, and start-up still completes.
		start("0|1|0|1|0|1|0|0|0|0|64|64|10|1|64|0|0|0|0|0|0|0|0|0|0");
		assertEquals(1,app.m_Set[5]);
		assertEquals(1,app.m_Set[1]);
		start("not a saved state");
		assertEquals(1,app.m_Set[5]);
		String[] t_f=saved().split("\\|",-1);
		// Field 36 is inside table 0, so only that table is reset.
		t_f[36]="x";
		start(String.join("|",t_f));
		assertEquals(3,app.m_Set[1],"the settings block is good");
		assertEquals(0,app.m_High[0],"the garbled table is reset");
		assertEquals(99,app.m_High[235]);
		frames(50);
		assertEquals(0,app.m_J_Loader);
	}

	@Test
	void suspendPausesTheGameSavesAndSlowsDownAndResumeSpeedsUp() throws Exception{
		startGame(1,0);
		// Emptying the file first means the check below can only pass if suspend saved.
		Files.writeString(state,"");
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		// Suspend lowers the update rate to 5, and resume raises it back to 60.
		assertEquals(5,bb_app.g_UpdateRate);
		assertFalse(Files.readString(state).isEmpty());
		app.p_OnResume();
		assertEquals(60,bb_app.g_UpdateRate);
		assertEquals(1,app.m_Paused,"the game comes back paused");
	}

	@Test
	void quitGameAndTheCloseKeyEndTheProgram() throws Exception{
		startToMenu();
		// Three down presses from Classic reach Quit Game, item 4.
		press(40);
		press(40);
		press(40);
		assertEquals(4,app.m_Set[1]);
		bb_input.p_Key(32,true);
		bb_std_lang.ErrorException t_e=assertThrows(bb_std_lang.ErrorException.class,this::frame);
		// The stub host's p_Guard treats an empty message as a normal exit with status 0.
		assertEquals("",t_e.getMessage());
		bb_input.p_Key(32,false);
		startToMenu();
		// 432 is the close key, which the stub host sends when the window is closed.
		bb_input.p_Key(432,true);
		t_e=assertThrows(bb_std_lang.ErrorException.class,this::frame);
		assertEquals("",t_e.getMessage());
	}
}
