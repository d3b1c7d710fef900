/*
 * Play tests. Each either starts a game from the menu or builds a bare c_MyApp, then sets fields
 * such as health, gems or the ship's position to force an event. The result is checked after a
 * counted number of frames.
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest extends GameDriver{
	@Test
	void classicFliesTheTrackAndShoots() throws Exception{
		startGame(1,0);
		assertEquals(10,app.m_GameMode);
		assertEquals(1,app.m_GameType);
		assertEquals("Your Voyage Begins",app.m_LevelName);
		assertEquals(25,app.m_Health);
		// The level intro has to count m_LevelIn down to 0 before the ship responds.
		frames(160);
		assertEquals(0,app.m_LevelIn);
		float t_x=app.m_px;
		// The keys are set directly rather than through press, so right and fire stay held for all
		// 20 frames.
		bb_input.p_Key(39,true);
		bb_input.p_Key(90,true);
		frames(20);
		bb_input.p_Key(39,false);
		bb_input.p_Key(90,false);
		assertTrue(app.m_px>t_x+20.0f,"the ship flies right");
		// An angle of 90 is the ship facing right.
		assertEquals(90.0f,app.m_pang);
		assertTrue(playerBullets()>0,"fire shoots");
		assertTrue(app.m_Spawned>0);
	}

	@Test
	void theGoalCompletesTheLevelWithItsBonusesAndBuildsTheNext() throws Exception{
		startGame(1,0);
		toGoal();
		frame();
		assertTrue(app.m_LevelOut>0);
		// Making destroyed equal spawned earns the perfect bonus.
		app.m_Destroyed=app.m_Spawned;
		int t_score=app.m_Score;
		frames(160);
		// At least 100*20 + 2500 = 4500 points.
		assertTrue(app.m_Score>=t_score+100*20+2500,"destruction and perfect bonus");
		assertEquals(1,app.m_AllInARow);
		// Added to the 160 frames before, 330 frames take the game into level 2.
		frames(170);
		assertEquals(2,app.m_Level);
		assertEquals(0,app.m_LevelOut);
	}

	@Test
	void gemsOverAHundredGiveTwoHealth() throws Exception{
		startGame(1,0);
		// Gems reaching m_pNextGets give +2 health, 25 to 27, and move the threshold up by 100.
		app.m_pGets=100;
		frame();
		assertEquals(27,app.m_Health);
		assertEquals(200,app.m_pNextGets);
	}

	@Test
	void weaponUpgradesStopAtTwoInClassicAndAtEightInSurvival() throws Exception{
		startGame(1,0);
		// So many gems push weapon upgrades to the cap for the game type.
		app.m_pGets=10000;
		frame();
		assertEquals(2,app.m_pGotA);
		// Rebuilds the app and the menu inside the same test.
		startToMenu();
		// One down press from Classic selects Survival, with difficulty still 0, so the type is
		// 3+0+1 = 4.
		press(40);
		press(32);
		frames(2);
		assertEquals(4,app.m_GameType,"survival, easy");
		assertEquals("Thrive to Survive",app.m_LevelName);
		app.m_pGets=10000;
		frame();
		assertEquals(8,app.m_pGotA);
	}

	@Test
	void arcadeOpensTheShopBeforeLevelTwoWhereARepairIsCutToWhatTheGemsBuy() throws Exception{
		startGame(3,1);
		assertEquals(8,app.m_GameType);
		assertEquals(0,app.m_ShopMode,"no shop before the first level");
		toGoal();
		frames(330);
		assertEquals(2,app.m_Level);
		assertEquals(1,app.m_ShopMode);
		frames(40);
		// Normal difficulty repairs up to 35; 15 points cost 225, but 100 gems buy 6 points for 90.
		app.m_Health=20;
		app.m_pGets=100;
		click(128.0f,240.0f);
		assertEquals(1,app.m_ShopOpt,"the first click selects the repair box");
		assertEquals(20,app.m_Health);
		// The second click on the selected box buys: health 20+6, and gems 100-90 = 10.
		click(128.0f,240.0f);
		assertEquals(26,app.m_Health);
		assertEquals(10,app.m_pGets);
		press(40);
		assertEquals(0,app.m_ShopOpt);
		press(90);
		assertEquals(0,app.m_ShopMode,"launch");
	}

	@Test
	void arcadeBossRoundSpawnsRocksAndPaysTheBonusWhenTheyAreGone() throws Exception{
		startGame(3,0);
		// Rebuilds as level 3 of arcade and clears the shop so the round goes on without it.
		app.m_Level=3;
		app.p_Build();
		app.m_ShopMode=0;
		toGoal();
		frame();
		assertEquals(1,app.m_BossMode);
		int t_rocks=0;
		for(int t_i=0;t_i<500;t_i++){
			// Each enemy takes 10 floats, and types 32 to 35 are the rocks.
			if(app.m_bad[t_i*10]>31 && app.m_bad[t_i*10]<36){
				t_rocks++;
			}
		}
		assertEquals(3*1+3,t_rocks);
		frames(10);
		// After ten frames the bonus has fallen below 1800.
		assertTrue(app.m_BossBonus<1800);
		for(int t_i=0;t_i<500;t_i++){
			// Clearing every enemy slot ends the boss round on the next frame.
			app.m_bad[t_i*10]=0;
		}
		int t_score=app.m_Score;
		int t_bonus=app.m_BossBonus;
		frame();
		assertEquals(2,app.m_BossMode);
		// The minus one allows for the bonus dropping once more in that frame.
		assertTrue(app.m_Score>=t_score+t_bonus-1);
		assertTrue(app.m_LevelOut>0);
	}

	@Test
	void healthZeroEndsTheGameAndTheScoreGoesIntoTheTables() throws Exception{
		startGame(1,0);
		app.m_Score=1234;
		app.m_Health=0;
		frame();
		assertEquals(1,app.m_EndofGame);
		// The tables are empty at start, so any score comes first.
		assertEquals("1st!",app.p_MyNth());
		frames(95);
		assertEquals(1,app.m_GameMode);
		// In game type 1 the sorted table starts at m_High[0] and the recent list at m_High[240];
		// in type 2 they start at 10 and 250.
		assertEquals(1234,app.m_High[0]);
		assertEquals(1234,app.m_High[240]);
		assertTrue(java.nio.file.Files.readString(state).contains("|1234|"),"the state is saved");
	}

	@Test
	void theSameLevelIsBuiltForTheSameSeed(){
		// The app is built without g_Main or p_OnCreate; only the type and level feed p_Build
		// here.
		c_MyApp t_app=new c_MyApp();
		t_app.m_GameType=2;
		t_app.m_Level=3;
		t_app.p_Build();
		float[] t_track=t_app.m_Track.clone();
		float[] t_bad=t_app.m_bad.clone();
		int t_len=t_app.m_len;
		t_app.p_Build();
		assertArrayEquals(t_track,t_app.m_Track);
		assertArrayEquals(t_bad,t_app.m_bad);
		// Level 3 gives 3*50+200 = 350 pieces.
		assertEquals(3*50+200,t_len,"normal difficulty: 50 pieces a level");
		t_app.m_Level=4;
		t_app.p_Build();
		assertFalse(java.util.Arrays.equals(t_track,t_app.m_Track));
	}

	@Test
	void aScoreGoesBelowAnEqualEntryAndEveryScoreHeadsTheLastTable() throws Exception{
		start("");
		c_MyApp t_app=app;
		t_app.m_GameType=2;
		// Inserting 300 places it after the equal 300 already there, and 30 drops off the end.
		int[] t_top={500,300,100,90,80,70,60,50,40,30};
		System.arraycopy(t_top,0,t_app.m_High,10,10);
		t_app.m_High[250]=7;
		t_app.m_Score=300;
		t_app.p_LoadMenu();
		assertArrayEquals(new int[]{500,300,300,100,90,80,70,60,50,40},java.util.Arrays.copyOfRange(t_app.m_High,10,20));
		assertEquals(300,t_app.m_High[250]);
		assertEquals(7,t_app.m_High[251]);
		// 20 is below the table's last entry, 40, so the table is unchanged; it still heads the
		// recent list.
		t_app.m_Score=20;
		t_app.p_LoadMenu();
		assertEquals(40,t_app.m_High[19],"a score under the table leaves it");
		assertEquals(20,t_app.m_High[250]);
	}
}
