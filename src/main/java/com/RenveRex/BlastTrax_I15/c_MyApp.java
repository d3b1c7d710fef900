/*
 * Runs the whole game as one app object. p_OnUpdate reads touches, keys and pads into shared
 * fields, then dispatches on m_GameMode to the loader, menu, game or overlay methods, and
 * p_OnRender replays what they queued. Drawing helpers such as p_DrawImg, p_Rect, p_Oval, p_Line
 * and p_Text never draw: each appends a 15-float entry carrying the current colour, size and
 * rotation to m_sprt. p_CLS2D empties that queue, so it must start a frame before anything is
 * queued. p_Save and p_Load keep settings, badges and score tables as one pipe-separated string
 * with a checksum per block. Many int fields such as m_n, m_g and m_b are scratch values shared
 * across methods, and some pass results on (p_GameOver reads m_n after p_MyNth), so reusing one
 * around a call needs checking.
 */
package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Selects what p_OnUpdate runs each tick. p_OnSuspend and p_OnResume treat any value above 9
	 * as being inside a game and restore the pause panel for it.
	 */
	int m_GameMode;
	/**
	 * Device size seen at the last render. When p_OnRender finds a different size it stores the
	 * new one and sets m_J_Loader to 1, so every asset is loaded again.
	 */
	int m_J_WW;
	int m_J_WH;
	int m_n;
	/**
	 * Ten floats per star for 101 stars, of which slots 1 to 5 are used: x, y, parallax factor,
	 * base brightness and twinkle angle. The highest index touched is 100*10+5, inside the 1024
	 * floats.
	 */
	float[] m_star = new float[1024];
	/**
	 * Set up by p_OnCreate when bb_.g_HasMusic is 1; p_OnRender and p_OnUpdate keep it running
	 * under the same check.
	 */
	c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
	/**
	 * Accelerometer readings stored by the calibrate button in p_OnUpdate; later readings are
	 * measured relative to them.
	 */
	float m_J_AX_Level;
	float m_J_AY_Level;
	/**
	 * Fill colour and alpha that p_OnRender paints over the whole device before replaying the
	 * queue. p_CLS2D sets them, and an alpha below 1 is how the menu and game apply the Blur
	 * setting.
	 */
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Asset scale chosen from the device size: 1, 2 or 4. Images are loaded at that multiple and
	 * m_J_RetinaD, its reciprocal, scales them back when drawn, so game units stay the same on
	 * every device.
	 */
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Images by slot number; the drawing calls take these slot numbers rather than image objects.
	 */
	c_Image[] m_img = new c_Image[100];
	/**
	 * Three ints per image slot: width, height and frame count as loaded. For font slots the first
	 * two are instead the glyph advance and line height in game units, which p_Text reads.
	 */
	int[] m_imgd = new int[300];
	/**
	 * Image slot p_Text draws glyphs from; the menus switch between 89 and 90 to highlight a row.
	 */
	int m_J_Font;
	/**
	 * Step of the one-asset-per-tick loading sequence in p_Loader. 0 means loading is finished,
	 * and only then does p_OnUpdate run the game modes.
	 */
	int m_J_Loader;
	/**
	 * Combined mode and difficulty, (m_Set[1]-1)*3+m_Set[2]+1 as set in p_Menu. p_Build and
	 * p_LoadGame split it back, and (m_GameType-1)*10 picks the score table row.
	 */
	int m_GameType;
	/**
	 * Slide-in offset for the menu. It starts at -32 and p_Menu moves it toward 0, while p_InGame
	 * sets it back to -32 so the menu slides in again after a game.
	 */
	int m_MenuIn;
	int m_ToSprites;
	/**
	 * Pause state. m_Paused is 1 while the pause panel is shown, m_PausedMove is +1 while the
	 * panel slides in and -1 while it slides out, and m_PausedIn is its position, from -64 off
	 * screen up to half the screen height.
	 */
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	/**
	 * Badge popup queue, of which p_GiveBadge and p_ShowBadges use slots 0 to 12: the badge code,
	 * and a frame counter that is 0 when the slot is free.
	 */
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	/**
	 * Earned flags for up to 256 badges, saved as eight 32-bit words; p_BadgeID describes codes 0
	 * to 31.
	 */
	boolean[] m_Badge = new boolean[256];
	/**
	 * Virtual button states, indexed by p_PlayKey codes. Character input stores 2 while a button
	 * is held and 0 on release. The on-screen pad stores 1, which the loop near the end of
	 * p_OnUpdate clears, so a pad press is seen by one tick of game logic.
	 */
	int[] m_but = new int[20];
	/**
	 * Saved settings, 25 entries. Indices used here: 1 menu row, 2 difficulty column, 3 Blur level
	 * 1..4, 4 sound flag bits, 5 sound mode, 6 to 9 and 16 lifetime kill counts, 10 to 12 d-pad
	 * position and size, 13 control scheme, 14 overscan, 15 lifetime gems.
	 */
	int[] m_Set = new int[25];
	/**
	 * Score tables for 24 game types. Indices 0 to 239 hold the best ten per type at (type-1)*10,
	 * and 240 to 479 hold the last ten in the same layout.
	 */
	int[] m_High = new int[1200];
	/**
	 * General scratch value; p_Load also uses it as the read cursor into the saved fields.
	 */
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	/**
	 * Maps the 33 logical channel numbers to audio channels. p_OnCreate sets it to the identity,
	 * and p_PlaySFX cycles through the first 24.
	 */
	int[] m_chan = new int[33];
	/**
	 * p_Loader_WordList draws frame m_wlb-1 of image 85 next and stores packed words from index
	 * m_wlbyte on.
	 */
	int m_wlb;
	int m_y;
	int m_x;
	int[] m_WordBank = new int[5];
	int m_wlbyte;
	/**
	 * Request from update to render: while m_DataGrab is above 0, p_OnRender captures frame
	 * m_DataGrab of image slot m_DataGrabImg through p_GrabImageData and then clears both fields.
	 */
	int m_DataGrab;
	int m_DataGrabImg;
	int m_r;
	/**
	 * Four ints per pixel of a 64 by 64 capture. The first three hold colour bytes rounded to the
	 * range 0 to 32, and the fourth is left alone.
	 */
	int[] m_DataBuffer = new int[16384];
	/**
	 * Render timing: time of the last render, the instant frames per second, and a running average
	 * weighted 9 to 1 toward the old value. m_lmsu, m_fpsu and m_fpsua do the same for updates.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Device pixels per game unit after overscan is removed. p_OnRender makes both equal, and
	 * p_OnUpdate divides touches by them to get game coordinates.
	 */
	float m_scaleX;
	float m_scaleY;
	/**
	 * 1 when the logical screen is at least as wide as it is tall, 0 when it is taller; menus and
	 * panels pick portrait layouts from it.
	 */
	int m_Orientation;
	/**
	 * Floats in use in m_sprt, always a multiple of 15; the queue holds at most 2500 entries of 15
	 * floats.
	 */
	int m_sprtup;
	float[] m_sprt = new float[37500];
	int m_a;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	/**
	 * Touch 0 as a mouse, in game units: m_mx and m_my now, m_mwx and m_mwy from the tick before,
	 * which p_BadgesBox uses as a drag delta.
	 */
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	/**
	 * m_md is whether touch 0 is down, m_mdAll is the count of touches down this tick, and
	 * m_mdAll2 is that count from the tick before.
	 */
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	/**
	 * Ten touch slots holding a down flag and a position in game units, with -3717 while a touch
	 * is up.
	 */
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	/**
	 * Touch latch: 1 once a tap has been used this tick or a touch is held over from the tick
	 * before, so each press acts once. m_kdis does the same for keys and is cleared only when no
	 * p_PlayKey code is held.
	 */
	int m_mdis;
	int m_mdel;
	int m_kdis;
	/**
	 * m_CreditsOn opens the credits box. m_BadgesOn is 1 for the badge list and 2 for the options
	 * box on the menu.
	 */
	int m_CreditsOn;
	int m_BadgesOn;
	/**
	 * Camera position in world units; everything in the game is drawn at world position minus
	 * m_scrx and m_scry. On the menu m_scrx only drifts the stars.
	 */
	float m_scrx;
	/**
	 * Current draw state: scale, rotation, colour on a 0 to 255 scale, alpha and blend. Each
	 * queued entry copies it, so it must be set before the draw call; p_ResetDraw restores the
	 * defaults.
	 */
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	float m_scry;
	int m_s;
	int m_o;
	/**
	 * Index of the last channel p_PlaySFX used.
	 */
	int m_LChan;
	c_Sound[] m_sfx = new c_Sound[100];
	/**
	 * Badge list scroll: m_BadgesScr eases toward m_BadgesAimScr, which keys and drags move.
	 */
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	int m_q;
	/**
	 * Eased vertical position of the menu list.
	 */
	float m_MenuScrollY;
	float m_MenuSpin;
	/**
	 * Highlighted row in the options box: 1 to 4 for the settings and 0 for Exit.
	 */
	int m_OptOpt;
	int m_u;
	/**
	 * Run score. Hits, kills, gems and bonuses add to it, and p_LoadMenu records it when the run
	 * ends.
	 */
	int m_Score;
	int m_wr;
	int m_Level;
	/**
	 * 1 switches the game to an alternate sprite set and a green background. p_Build clears it,
	 * and tapping the progress marker during a level intro sets it.
	 */
	int m_CarMode;
	/**
	 * Level intro countdown from 160. While it is above 0 the player is held, the camera is offset
	 * and the player sprite slides in from the left.
	 */
	int m_LevelIn;
	/**
	 * 1 while the Arcade shop replaces gameplay between levels; p_ArcadeShop sets it back to 0 on
	 * launch.
	 */
	int m_ShopMode;
	/**
	 * Point the camera eases toward, ahead of the player along the heading.
	 */
	float m_aimx;
	float m_aimy;
	/**
	 * Player world position, heading in degrees with 0 pointing up the screen, and speed in world
	 * units per tick.
	 */
	float m_px;
	float m_pang;
	float m_pspeed;
	float m_py;
	/**
	 * Scenery slots. p_Build clears 0, 10 and 20 and stores the sun at 10 (present), 11 and 12
	 * (position) and 15.
	 */
	float[] m_Scenery = new float[30];
	/**
	 * Game definition 1 to 3 from m_GameType, matching the menu rows Classic, Survival and Arcade;
	 * m_GameDifficulty is the column, 1 to 3.
	 */
	int m_GameDef;
	float m_sunsize;
	float m_sunspin;
	float m_ShopIn;
	/**
	 * Gems held in this run. In Arcade they are spent in the shop; otherwise thresholds on them
	 * grant health and weapon tiers.
	 */
	int m_pGets;
	int m_ShopOpt;
	int m_GameDifficulty;
	int m_Health;
	/**
	 * Weapon tier 0 to 8, which chooses the shot pattern in p_Game.
	 */
	int m_pGotA;
	int m_f;
	/**
	 * Floor splats, ten floats each: kind (0 when free), x, y, rotation at 5 and parallax factor
	 * at 6.
	 */
	float[] m_splat = new float[1024];
	int m_p;
	int m_j;
	/**
	 * Track index behind which pieces fade away. It advances on later levels, and quickly during
	 * boss fights.
	 */
	float m_pushAt;
	/**
	 * Index of the goal piece. p_Build lays out 1500 pieces, but only 0 to m_len are drawn.
	 */
	int m_len;
	/**
	 * Track pieces, ten floats each: x and y at 1 and 2, heading at 5, frame plus one at 7, and
	 * alpha at 8. An alpha of 0 marks a faded piece the player can no longer follow.
	 */
	float[] m_Track = new float[15000];
	/**
	 * Nonzero once health runs out or the pause menu quits. It stops movement and starts
	 * p_GameOver.
	 */
	int m_EndofGame;
	/**
	 * 0 no boss, 1 while boss rocks are active, 2 once the boss has ended for this level.
	 */
	int m_BossMode;
	/**
	 * Index of the visible track piece nearest the player this tick, frozen during the
	 * level-complete sequence.
	 */
	int m_pAt;
	/**
	 * Enemies are neither placed nor spawned at or before this track index.
	 */
	int m_ppt;
	int m_BossStart;
	int m_BossBonus;
	/**
	 * Frame counter of the level-complete sequence; it stays 0 until the player reaches the goal.
	 */
	int m_LevelOut;
	int m_pAtAng;
	float m_pAtShow;
	float m_pushSpeed;
	/**
	 * Six remembered player positions as x,y pairs, for the intro and outro trail.
	 */
	float[] m_trail = new float[15];
	/**
	 * Gem particles, 500 of ten floats each: kind (0 when free), x, y, velocity, rotation and
	 * spin, and life at 7.
	 */
	float[] m_part = new float[5000];
	/**
	 * Countdown of the red hit flash around the player; m_ThrobB does the same for the heart after
	 * a health gain.
	 */
	int m_Throb;
	/**
	 * Left virtual stick: centre (cx, cy), current finger (x, y) and the finger's earlier position
	 * (wx, wy). -32 in the x values marks the stick as inactive. The m_rb fields are the right
	 * stick.
	 */
	float m_lbcx;
	float m_lbcy;
	float m_lbx;
	float m_lbwx;
	float m_lby;
	float m_lbwy;
	float m_rbcx;
	float m_rbcy;
	float m_rbx;
	float m_rbwx;
	float m_rby;
	float m_rbwy;
	int m_e;
	/**
	 * Heading the player turns toward; m_pfanga and m_pfang are the wanted and current firing
	 * angles.
	 */
	float m_panga;
	float m_pfanga;
	int m_d;
	float m_pfang;
	/**
	 * Ticks left before the player can fire again.
	 */
	float m_pbdel;
	int m_UsedMouse;
	/**
	 * Bullets, 250 of ten floats each: owner (0 free, 1 player, above 1 enemy), x, y, velocity,
	 * rotation, and shot type at 8.
	 */
	float[] m_bul = new float[5000];
	int m_k;
	/**
	 * Enemies, 500 of ten floats each: kind at 0 (0 when free), x and y, track index or mass at 3,
	 * health at 4, angle at 5, spin or drift at 6, fire timer at 7, fire interval or speed at 8,
	 * and sway angle at 9.
	 */
	float[] m_bad = new float[5000];
	/**
	 * Minimum number of track pieces between enemies placed by p_Build.
	 */
	int m_LevelBadSpace;
	/**
	 * Explosion flashes, 21 of ten floats each: kind, scale, alpha, x, y, axis swap, rotation and
	 * spin.
	 */
	float[] m_part2 = new float[210];
	/**
	 * Kills per enemy group in this run, used for the single-run badges.
	 */
	int[] m_ShotBad = new int[10];
	/**
	 * Enemies destroyed, and enemies placed or spawned, this level; their ratio is the destruction
	 * percentage.
	 */
	int m_Destroyed;
	int m_Spawned;
	int m_GameLevel;
	int m_ShowScore;
	/**
	 * Gem total at which the next two health points are given; it rises by 100 each time.
	 */
	int m_pNextGets;
	int m_ThrobB;
	/**
	 * Consecutive levels finished with 100 percent destruction.
	 */
	int m_AllInARow;
	/**
	 * Stage of the first-level hints, advanced by track progress.
	 */
	int m_Tutorial;
	/**
	 * Per-level values that p_Build derives from difficulty and level number.
	 */
	float m_LevelSpeed;
	int m_LevelBaddies;
	int m_LevelScroll;
	String m_LevelName = "";
	/**
	 * Health when the last voice cue played, so p_Game plays a cue only when health changes.
	 */
	int m_wasHealth;
	/**
	 * Pause button chosen by keys: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu;
	int m_OptionsOn;
	/**
	 * Angles and sizes that animate the pause screen's coloured line.
	 */
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse = 25.0f;
	float m_PauseRotC;
	float m_PauseWave = 25.0f;
	/**
	 * Points of the pause screen's trailing line: pairs 0 to 101, with the new head written at 202
	 * and 203.
	 */
	float[] m_PauseBit = new float[512];
	float m_CogSpin;
	/**
	 * Game over animation counter. It rises at the end of a game and falls back to 0 on the menu.
	 */
	int m_Ending;
	/**
	 * Open amount of the credits box, 0 to 30; m_OptionsIn does the same for the options box.
	 */
	int m_CreditsIn;
	/**
	 * Tile columns and rows of the credits grid.
	 */
	int m_credx;
	int m_credy;
	int m_z;
	/**
	 * Credit scroll: m_credscrA is the offset within a 16-unit line, and m_credscrB is the count
	 * of lines scrolled.
	 */
	float m_credscrA;
	int m_credscrB;
	int m_OptionsIn;
	int m_wlx;
	int m_wly;
	/**
	 * On-screen d-pad centre in game units and its size factor, taken from m_Set[10] to m_Set[12].
	 */
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	/**
	 * Tilt relative to the calibration readings, and the smoothed copies used for the indicator.
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Runs the base class setup and returns this, so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Adds a resolution suffix to the name, loads the .png with frame sizes multiplied by
	 * m_J_Retina and records the scaled sizes. Example: "gfx" with 32 by 32 frames at m_J_Retina 2
	 * loads gfx-hd.png as 64 by 64 frames and stores 64; p_OnRender multiplies by m_J_RetinaD 0.5,
	 * so it draws 32 game units wide.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
		t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
		t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a font sheet of 128 glyph frames, each 16 by 16 units at the retina multiple, where
	 * frame n holds character code n+32. Unlike p_LoadImg it stores the advance and line height
	 * unscaled, because p_Text lays glyphs out in game units.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
		t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
		t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the background to opaque black, picks the retina multiple from the device size and
	 * loads only the logo and the default font, so the loading screen can draw them. It then
	 * restarts p_Loader at step 1.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Thresholds: a 1024 by 768 device passes 630 but not 1230, so it gets m_J_Retina 2; a
		// 2048 by 1536 device gets 4.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	// A saved field that is not a number reads as 0, so a garbled block fails its checksum and is
	// reset instead of stopping the start.
	static int m_Int(String t_field){
		try{
			return Integer.parseInt(t_field.trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
	/**
	 * Rebuilds settings, badges and score tables from the string p_Save wrote. Each block is read
	 * only when enough fields remain, and a block whose checksum fails is reset to zeros, so a
	 * short or damaged save loses blocks instead of failing. m_c advances through the fields block
	 * by block, so the block order must match p_Save.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		// The settings block needs 26 fields: 25 values, then a checksum that is the sum of each
		// value times its index. Example: m_Set[1]=2 and m_Set[3]=3 with the rest 0 give
		// 2*1+3*3=11. Index 0 has weight 0, so the checksum does not cover it.
		if(bb_std_lang.length(t_bits)>25){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				// A non-numeric field reads as 0 (m_Int) and is left to the checksum below.
				m_Set[m_n]=m_Int(t_bits[m_n]);
				t_sum+=m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=m_Int(t_bits[m_c]);
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				// After a reset the sound mode returns to 1, the same default p_OnCreate sets.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// Values below these limits, including the zeros left by a reset, get defaults. m_Set[13]
		// is set to 1 on every load, whatever was saved.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The overscan from settings goes into the global that p_OnRender and p_OnUpdate read.
		bb_.g_overscan=(float)(m_Set[14]);
		m_Set[13]=1;
		if(m_Set[1]<1 || m_Set[1]>bb_.g_MenuItems){
			m_Set[1]=1;
		}
		if(m_Set[2]<0 || m_Set[2]>2){
			m_Set[2]=1;
		}
		if(m_Set[3]<1 || m_Set[3]>4){
			m_Set[3]=3;
		}
		// The badge block is eight words and a checksum that is their plain sum. Int overflow in
		// the sum wraps the same way in p_Save, so large words still match.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=m_Int(t_bits[m_c+m_w]);
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Bit b of word w is badge w*32+b. Example: word 1 holding 5 sets badges 32
					// and 34.
					m_Badge[m_b+m_w*32]=(m_v>>m_b & 1)!=0;
				}
				t_sum+=m_v;
			}
			m_c+=8;
			m_v=m_Int(t_bits[m_c]);
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		// Each of the 24 tables is 20 fields, with best and last scores interleaved, then a
		// checksum that weights best entry h by h+4 and last entry h by g+h+3. Example: in table
		// 0, a best score of 100 at h 0 adds 400 and a last score of 100 at h 0 adds 300.
		for(m_g=0;m_g<=23;m_g=m_g+1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=9;m_h=m_h+1){
					this.m_High[m_g*10+m_h]=m_Int(t_bits[m_c+m_h*2]);
					t_sum+=this.m_High[m_g*10+m_h]*(m_h+4);
					this.m_High[m_g*10+m_h+240]=m_Int(t_bits[m_c+m_h*2+1]);
					t_sum+=this.m_High[m_g*10+m_h+240]*(m_g+m_h+3);
				}
				m_c+=20;
				m_v=m_Int(t_bits[m_c]);
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					for(m_h=0;m_h<=9;m_h=m_h+1){
						this.m_High[m_g*10+m_h]=0;
						this.m_High[m_g*10+m_h+240]=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Startup: sets the 60 Hz update rate, scatters the stars, clears flags, settings and score
	 * tables to defaults, and then calls p_Load, so anything the save lacks keeps those defaults.
	 */
	@Override
	public final int p_OnCreate(){
		bb_.g_overscan=64.0f;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_star[m_n*10+1]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw+32.0f);
			m_star[m_n*10+2]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
			m_star[m_n*10+3]=bb_random.g_Rnd2(0.3f,0.8f);
			// Brightness is at most the parallax factor times 318, so stars with a small factor
			// cannot be as bright. It is divided by 255 at draw time, so a factor of 0.8 allows
			// 254.4/255, about 1.
			m_star[m_n*10+4]=bb_random.g_Rnd2(0.1f,m_star[m_n*10+3])*318.0f;
			m_star[m_n*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		// Negative offsets are off screen; p_Menu and p_PauseMenu step them toward their open
		// positions.
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=240;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	/**
	 * Draws frame m_wlb-1 of image 85 at (32,32), reads back the 64 by 64 pixels and packs each
	 * horizontal pair into one int. The six colour bytes are each rounded to 0..32 by (v+4)/8 and
	 * placed 5 bits apart. Example: a byte of 100 becomes 104/8, floored to 13. Each call advances
	 * m_wlb and stores words from index m_wlbyte on.
	 */
	public final int p_Loader_WordList(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.debugLog("Loading WordList "+String.valueOf(m_wlb));
		bb_graphics.g_DrawImage(m_img[85],(float)(32),(float)(32),m_wlb-1);
		m_wlb+=1;
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(m_y=0;m_y<=63;m_y=m_y+1){
			for(m_x=0;m_x<=31;m_x=m_x+1){
				int t_ba=t_PixelArray[m_y*64+m_x*2];
				int t_bb=t_PixelArray[m_y*64+m_x*2+1];
				m_v=0;
				m_w=0;
				m_v=(int)((float)(Math.floor((float)(((t_ba & 255)>>0)+4)/(float)(8))));
				m_w+=m_v<<0;
				m_v=(int)((float)(Math.floor((float)(((t_ba & 65280)>>8)+4)/(float)(8))));
				m_w+=m_v<<5;
				m_v=(int)((float)(Math.floor((float)(((t_ba & 16711680)>>16)+4)/(float)(8))));
				m_w+=m_v<<10;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 255)>>0)+4)/(float)(8))));
				m_w+=m_v<<15;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 65280)>>8)+4)/(float)(8))));
				m_w+=m_v<<20;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 16711680)>>16)+4)/(float)(8))));
				m_w+=m_v<<25;
				m_WordBank[m_wlbyte]=m_w;
				m_wlbyte+=1;
			}
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		return 0;
	}
	/**
	 * Captures one image frame as colour values. It clears the target, draws frame t_fframe-1 at
	 * the origin, reads the 64 by 64 block back and stores each pixel's three colour bytes,
	 * rounded to 0..32, in m_DataBuffer. p_OnRender calls it before painting, and the final clear
	 * removes the drawn frame again.
	 */
	public final int p_GrabImageData(int t_fimg,int t_fframe){
		bb_std_lang.debugLog("Loading Image Data "+String.valueOf(t_fimg)+":"+String.valueOf(t_fframe));
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(m_img[t_fimg],0.0f,0.0f,t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				// Example: pixel (2,1) lands at (1*64+2)*4 = 264, with the three masked bytes at
				// 264 to 266.
				int t_argb=t_PixelArray[t_y*64+t_x];
				m_r=(int)((float)(Math.floor((float)(((t_argb & 16711680)>>16)+4)/(float)(8))));
				m_g=(int)((float)(Math.floor((float)(((t_argb & 65280)>>8)+4)/(float)(8))));
				m_b=(int)((float)(Math.floor((float)((t_argb & 255)+4)/(float)(8))));
				m_DataBuffer[(t_y*64+t_x)*4]=m_r;
				m_DataBuffer[(t_y*64+t_x)*4+1]=m_g;
				m_DataBuffer[(t_y*64+t_x)*4+2]=m_b;
			}
		}
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
	// Draw queue: 15 floats per entry (image or shape kind, x, y, rotation, w/scale x, h/scale y, frame, alpha, -, -, r, g, b, blend, -)
	@Override
	public final int p_OnRender(){
		// Replays the queue the update side built: paints the background, works out the device
		// scale and draws every 15-float entry. Only p_CLS2D empties the queue, so a render that
		// comes before the next update draws the same frame again.
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// The guard skips the division when two renders fall in the same millisecond. Example: 16
		// ms since the last render gives 1000/16 = 62, and the average moves a tenth of the way
		// toward it.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// Scale from logical units to pixels inside the overscan border. The larger of the two
		// scales is then used on both axes, and the logical screen size is recomputed. Example: a
		// 1024 by 768 device with overscan 64, g_rawscrw 480 and g_rawscrh 320 gives scaleX
		// 896/480 = 1.87 and scaleY 640/320 = 2.0, so 2.0 wins. With the raw scale 768/320 = 2.4,
		// g_jscrw becomes 1024/2.4 = 426.7 and g_jscrh 320.
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		// This first test only decides the case where both scales are equal; the next two tests
		// override it whenever one scale is larger.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan shrinks with the aspect ratio: 64 on a 1024 by 768 device gives 48
		// pixels.
		float t_overscanY=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			m_n=0;
			// Loops while a whole entry remains. Shapes draw at their stored size times the scale
			// and ignore the stored rotation, and slot 13, the blend, is not read here.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				// -3717 rectangle, -3716 ellipse, -3715 line, otherwise an image index
				float t_kind=m_sprt[m_n];
				if(t_kind==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_kind==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_kind==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_overscanY);
						}else{
							// Image entries draw only for a non-negative slot that holds a loaded
							// image. The size is multiplied by m_J_RetinaD to undo the retina
							// multiple used at load, and the frame is truncated to int.
							if(m_sprt[m_n]>-1.0f && m_img[(int)m_sprt[m_n]]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Mode 1 turns on character input for an external controller and drains characters already
	 * waiting, so they are not read as presses. Mode 0 turns it off and releases m_but 0 to 18, so
	 * no button stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		return 0;
	}
	/**
	 * Writes the format p_Load reads, in the same order: 25 settings and their weighted checksum,
	 * eight badge words and their sum, then 24 score tables of interleaved best and last entries,
	 * each followed by its weighted checksum. Every field ends with "|", so a change to either
	 * method must be made in both.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			t_sum=t_sum+m_Set[m_n]*m_n;
			m_n=m_n+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Badges w*32 to w*32+31 become bits 0 to 31 of one word. Badge 31 sets the sign
				// bit, which String.valueOf writes as a negative number and Integer.parseInt reads
				// back. Example: only badges 32 and 34 give word 1 = 5.
				m_v=((m_Badge[m_w*32+m_b]?1:0)<<m_b)+m_v;
				m_b=m_b+1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum=t_sum+m_v;
			m_w=m_w+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		while(m_g<=23){
			m_h=0;
			while(m_h<=9){
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h+240])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h+240]*(m_g+m_h+3);
				m_h=m_h+1;
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			m_g=m_g+1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Does nothing and returns 0; p_OnUpdate calls it when its key is hit.
	 */
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Thin wrappers over the joystick axis reads, taking stick 0 or 1 and the controller number.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick,int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	/**
	 * Reports 1 when any keyboard key, joystick button, stick direction (when t_fAllowStick is 1)
	 * or m_but entry mapped to t_fn is down. In p_Game, codes 0, 5, 8 and 3 give headings 0, 90,
	 * 180 and 270; codes 10 to 15 are buttons and 99 is back or pause. Any other code returns 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_pressed=0;
		if(bb_.g_iCadeControls==0){
			int t_padKey=t_fn;
			if(t_padKey==0){
				// A stick direction counts past 0.4 of full tilt, and only when t_fAllowStick is
				// 1. p_Game passes 0 for its movement keys and reads the analog stick separately.
				if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (!(p_StickY(0,t_fController)<-0.4f) || t_fAllowStick!=1) && m_but[0]==0){
					return t_pressed;
				}
				return 1;
			}else{
				if(t_padKey==3){
					if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (!(p_StickX(0,t_fController)<-0.4f) || t_fAllowStick!=1) && m_but[3]==0){
						return t_pressed;
					}
					return 1;
				}else{
					if(t_padKey==5){
						if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (!(p_StickX(0,t_fController)>0.4f) || t_fAllowStick!=1) && m_but[5]==0){
							return t_pressed;
						}
						return 1;
					}else{
						if(t_padKey==8){
							if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (!(p_StickY(0,t_fController)>0.4f) || t_fAllowStick!=1) && m_but[8]==0){
								return t_pressed;
							}
							return 1;
						}else{
							if(t_padKey==10){
								if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && m_but[10]==0){
									return t_pressed;
								}
								return 1;
							}else{
								if(t_padKey==11){
									if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && m_but[11]==0){
										return t_pressed;
									}
									return 1;
								}else{
									if(t_padKey==12){
										if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && m_but[12]==0){
											return t_pressed;
										}
										return 1;
									}else{
										if(t_padKey==13){
											if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && m_but[13]==0){
												return t_pressed;
											}
											return 1;
										}else{
											if(t_padKey==14){
												if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && m_but[14]==0){
													return t_pressed;
												}
												return 1;
											}else{
												if(t_padKey==15){
													if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && m_but[15]==0){
														return t_pressed;
													}
													return 1;
												}else{
													// Without character input, code 99 reports only
													// m_but[19], which p_OnUpdate sets from a joystick
													// hit each tick.
													if(t_padKey==99){
														return m_but[19];
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// With character input on, fewer keyboard keys count, sticks are never read, and code 99
		// also accepts several keys, joystick buttons and m_but 16, 17 and 19.
		if(bb_.g_iCadeControls==1){
			int t_iCadeKey=t_fn;
			if(t_iCadeKey==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
					t_pressed=1;
				}
			}else{
				if(t_iCadeKey==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						t_pressed=1;
					}
				}else{
					if(t_iCadeKey==5){
						if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
							t_pressed=1;
						}
					}else{
						if(t_iCadeKey==8){
							if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
								t_pressed=1;
							}
						}else{
							if(t_iCadeKey==10){
								if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
									t_pressed=1;
								}
							}else{
								if(t_iCadeKey==11){
									if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
										t_pressed=1;
									}
								}else{
									if(t_iCadeKey==12){
										if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
											t_pressed=1;
										}
									}else{
										if(t_iCadeKey==13){
											if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
												t_pressed=1;
											}
										}else{
											if(t_iCadeKey==14){
												if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
													t_pressed=1;
												}
											}else{
												if(t_iCadeKey==15){
													if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
														t_pressed=1;
													}
												}else{
													if(t_iCadeKey==99){
														if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
															t_pressed=1;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_pressed;
	}
	/**
	 * Default draw state: unit scale, no rotation, white, opaque, blend 1. Entries copy the state
	 * when queued, so methods call this before drawing to avoid inheriting an earlier caller's
	 * settings.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a new frame. It stores the background colour unless t_fr is at or below -3717, resets
	 * the draw state and empties the queue, so every entry queued before this call is dropped.
	 * p_PauseMenu uses the -3717 form to keep the colour.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * The colour is always replaced, but the alpha only when t_fa is above -3717, so callers can
	 * change the colour and keep the alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues image slot t_fi, frame t_ff, at the game position, with the current scale, rotation,
	 * colour, alpha and blend. When fewer than 15 floats remain the draw is dropped. Slots 8, 9
	 * and 14 are not written and keep whatever was there.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup>=37485){
			return 0;
		}
		m_sprt[m_sprtup]=(float)(t_fi);
		m_sprt[m_sprtup+1]=t_fx;
		m_sprt[m_sprtup+2]=t_fy;
		m_sprt[m_sprtup+6]=t_ff;
		m_sprt[m_sprtup+4]=m_J_Scale_X;
		m_sprt[m_sprtup+5]=m_J_Scale_Y;
		m_sprt[m_sprtup+3]=m_J_Rot;
		m_sprt[m_sprtup+7]=m_J_A;
		m_sprt[m_sprtup+10]=m_J_R;
		m_sprt[m_sprtup+11]=m_J_G;
		m_sprt[m_sprtup+12]=m_J_B;
		m_sprt[m_sprtup+13]=(float)(m_J_Blend);
		m_sprtup+=15;
		return 0;
	}
	/**
	 * One argument sets both axes: a t_fy at or below -3717 leaves Y equal to X, as in
	 * p_SetSize(2,-3717).
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * Queues one glyph entry per character along the current rotation. t_fc places the run: 0
	 * starts it at t_fx, 1 centres it there and 2 ends it there. t_fcy 1 keeps t_fy as the line
	 * centre, 0 moves the line down half a line and 2 moves it up. Example at rotation 0: "ABC"
	 * with advance 7, scale 2 and t_fc 1 at x 100 starts at 100-14*2*0.5 = 86, so the glyphs sit
	 * at 86, 100 and 114.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		int t_fl=0;
		float t_vAlign=t_fcy-1.0f;
		// The centring uses the full character count minus one, which includes both characters of
		// each "\n" pair.
		float t_startX=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X*(float)(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_startY=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X*(float)(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_curX=t_startX+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_vAlign/2.0f);
		float t_curY=t_startY-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_vAlign/2.0f);
		float t_fsx=t_curX;
		float t_fsy=t_curY;
		for(int t_fn=0;t_fn<=t_ftxt.length()-1;t_fn=t_fn+1){
			// The glyph frame is the character code minus 32. A space, 0, advances without
			// drawing; codes of 160 or more draw nothing but still advance.
			int t_fv=(int)t_ftxt.charAt(t_fn)-32;
			// a literal "\n" in the text starts a new line
			if(t_ftxt.charAt(t_fn)=='\\' && t_fn<t_ftxt.length()-1 && t_ftxt.charAt(t_fn+1)=='n'){
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				// A new line restarts from the first glyph position, moved t_fl line heights down
				// along the rotated axis.
				t_curX=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_fl));
				t_curY=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font,t_curX,t_curY,(float)(t_fv));
			}
			// The -32 set for a consumed escape keeps the pen where the new line put it.
			if(t_fv>-32){
				t_curX+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
				t_curY-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Queues a rectangle whose (t_fx, t_fy) is its top-left corner, since p_OnRender passes it
	 * straight to DrawRect. The rotation is stored but not applied when drawn.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup>=37485){
			return 0;
		}
		m_sprt[m_sprtup]=-3717.0f;
		m_sprt[m_sprtup+1]=t_fx;
		m_sprt[m_sprtup+2]=t_fy;
		m_sprt[m_sprtup+6]=.0f;
		m_sprt[m_sprtup+4]=t_fw;
		m_sprt[m_sprtup+5]=t_fh;
		m_sprt[m_sprtup+3]=m_J_Rot;
		m_sprt[m_sprtup+7]=m_J_A;
		m_sprt[m_sprtup+10]=m_J_R;
		m_sprt[m_sprtup+11]=m_J_G;
		m_sprt[m_sprtup+12]=m_J_B;
		m_sprt[m_sprtup+13]=(float)(m_J_Blend);
		m_sprtup+=15;
		return 0;
	}
    /**
     * Queues the image and reports 1 when any touch lies inside its drawn box while at least one
     * touch is down. The box is the stored size times m_J_RetinaD and the current scale, centred
     * on the point. Example: slot 95 loaded at retina 2 stores 128, so at scale 1 the box is 64
     * units wide. It does not test m_mdis, so callers check the latch.
     */
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        m_o = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            if (m_tx[t_fn] > t_fx - ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * .5f && m_tx[t_fn] < ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * .5f + t_fx) {
                if (m_ty[t_fn] > t_fy - ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * .5f && m_ty[t_fn] < ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * .5f + t_fy) {
                    if (m_mdAll > 0) {
                        m_o = 1;
                    }
                }
            }
        }
        return m_o;
    }
    /**
     * Plays only when m_Set[5] is 1 or 2. Each call takes the next of 24 channels, wrapping from
     * 23 to 0, and stops whatever was playing there, so at most 24 effects overlap and the oldest
     * is cut first.
     */
    public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
        if (m_Set[5] == 1 || m_Set[5] == 2) {
            m_LChan = (m_LChan + 1) % (24);
            if (m_LChan < 0) {
                m_LChan = 0;
            }
            if (m_LChan > 31) {
                m_LChan = 0;
            }
            bb_audio.g_StopChannel(m_chan[m_LChan]);
            bb_audio.g_PlaySound(m_sfx[t_fs], m_chan[m_LChan], 0);
            bb_audio.g_SetChannelRate(m_chan[m_LChan], t_fpitch);
            bb_audio.g_SetChannelVolume(m_chan[m_LChan], t_fvol);
            bb_audio.g_SetChannelPan(m_chan[m_LChan], t_fpan);
        }
        return 0;
    }
    /**
     * Builds t_fd+1 copies of the pad text followed by the number, then slices from -t_fd; p_Game
     * passes "0" and 8 for the score display. It leaves m_n changed, so a caller looping on m_n
     * must not call it.
     */
    public final String p_rstr(int t_fn, int t_fd, String t_ftxt){
        String t_fout = t_ftxt;
        m_n = 1;
        while (m_n <= t_fd) {
            t_fout = t_fout + t_ftxt;
            m_n = m_n + 1;
        }
        t_fout = t_fout + String.valueOf(t_fn);
        return bb_std_lang.slice(t_fout, -t_fd);
    }
    public final int p_Alpha(float t_fa){
        m_J_A = t_fa;
        return 0;
    }
    /**
     * 1 if any touch that is down lies strictly inside the box centred on (t_fx, t_fy). Unlike
     * p_Button it draws nothing and needs no image.
     */
    public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            if (m_td[t_fn] != 0) {
                if (m_tx[t_fn] > t_fx - t_fw * .5f) {
                    if (m_ty[t_fn] > t_fy - t_fh * .5f) {
                        if (m_tx[t_fn] < t_fw * .5f + t_fx) {
                            if (m_ty[t_fn] < t_fh * .5f + t_fy) {
                                t_fo = 1;
                            }
                        }
                    }
                }
            }
        }
        return t_fo;
    }
    /**
     * Stores the angle negated; p_Text undoes the sign with -m_J_Rot when laying out glyphs.
     */
    public final int p_SetRot(float t_fr){
        m_J_Rot = -t_fr;
        return 0;
    }
    /**
     * Main menu tick. It clears with the Blur alpha, slides the menu in, draws the stars, logo and
     * score tables, and handles choosing a mode and difficulty by touch or keys. Choosing a mode
     * sets m_GameMode to 11, so p_LoadGame runs on the next tick; the last row quits instead.
     */
    public final int p_Menu(){
        m_scrx = m_scrx + .5f;
        float t_dx = .5f;
        // Blur levels 1 to 4 give a background alpha of 1, 0.75, 0.5 and 0.2.
        if (m_Set[3] == 1) {
            t_dx = 1.0f;
        }
        if (m_Set[3] == 2) {
            t_dx = .75f;
        }
        if (m_Set[3] == 3) {
            t_dx = .5f;
        }
        if (m_Set[3] == 4) {
            t_dx = .2f;
        }
        p_CLS2D(.0f, .0f, .0f, t_dx);
        // The int cast truncates toward zero, so -32+0.25 becomes -31 and the menu opens by one
        // step per tick, 32 ticks in all.
        if (m_MenuIn < 0) {
            m_MenuIn = (int)(m_MenuIn + .25f);
        }
        m_BarWide = 140.0f;
        if (m_kdis == 0) {
            if (m_mdis == 0) {
                // Code 99 on the plain menu, with both latches free, makes the same
                // bb_std_lang.error call that p_OnUpdate uses for its exit key.
                if (p_PlayKey(99, 1, 0) != 0) {
                    bb_std_lang.error("");
                }
            }
        }
        p_ResetDraw();
        m_n = 0;
        while (m_n <= 100) {
            // Stars scroll at their parallax factor and wrap: a negative remainder gets the screen
            // size added. Example: x 10, m_scrx 100 and factor 0.5 give -40, so the star is drawn
            // at g_jscrw-40.
            t_dx = (m_star[m_n * 10 + 1] - m_scrx * m_star[m_n * 10 + 3]) % bb_.g_jscrw;
            float t_dy = (m_star[m_n * 10 + 2] - m_scry * m_star[m_n * 10 + 3]) % bb_.g_jscrh;
            if (t_dx < .0f) {
                t_dx = t_dx + bb_.g_jscrw;
            }
            if (t_dy < .0f) {
                t_dy = t_dy + bb_.g_jscrh;
            }
            m_star[m_n * 10 + 5] = (m_star[m_n * 10 + 5] + bb_random.g_Rnd2(3.0f, 6.0f)) % 360.0f;
            // Brightness is the base value plus 0.15 times the sine of the twinkle angle, kept
            // within 0..1 for use as alpha.
            float t_nx = m_star[m_n * 10 + 4] / 255.0f + (float)Math.sin((double)(m_star[m_n * 10 + 5] * bb_std_lang.D2R)) * .15f;
            if (t_nx < .0f) {
                t_nx = .0f;
            }
            if (t_nx > 1.0f) {
                t_nx = 1.0f;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, t_nx);
            p_DrawImg(6, t_dx, t_dy, .0f);
            m_n = m_n + 1;
        }
        p_ResetDraw();
        p_SetSize(1.5f, -3717.0f);
        p_DrawImg(98, bb_.g_jscrw * .4f, bb_.g_jscrh * .25f + (float)(m_MenuIn) * 12.0f, .0f);
        p_SetSize(1.0f, -3717.0f);
        if (bb_.g_LiteEdition == 1) {
            p_Text(.4f * bb_.g_jscrw, bb_.g_jscrh * .4f + 4.0f + ((float)(m_MenuIn)) * 12.0f, " Lite Edition", 1.0f, 1.0f);
            p_Text(.4f * bb_.g_jscrw, bb_.g_jscrh * .4f + 16.0f + ((float)(m_MenuIn)) * 12.0f, " Bigger and Better on", 1.0f, 1.0f);
            p_Text(.4f * bb_.g_jscrw, bb_.g_jscrh * .4f + 28.0f + ((float)(m_MenuIn)) * 12.0f, " iOS and Android", 1.0f, 1.0f);
        }
        p_SetCol(0.0f, 0.0f, 0.0f, 0.4f);
        // The side bar starts 128 units right of its place while m_MenuIn is -32 and slides left
        // as m_MenuIn reaches 0.
        p_Rect(bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f, 0.0f, m_BarWide, bb_.g_jscrh);
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(50.0f, 250.0f, 50.0f, 1.0f);
        m_s = 4;
        if (m_Set[5] == 0) {
            m_s = 5;
        }
        m_x = m_MenuIn * 4 + 32;
        m_y = (int)(bb_.g_jscrh * .6f);
        if (m_Orientation == 0) {
            m_x = (int)(bb_.g_jscrw / 2.0f);
            m_y = m_MenuIn * 4 + 32;
        }
        // Sound modes 1 to 3 show icon frames 8 to 10 beside the menu when music is present.
        if (m_Set[5] > 0) {
            if (m_Set[5] < 4) {
                if (bb_.g_HasMusic == 1) {
                    p_SetSize(1.5f, -3717.0f);
                    p_SetCol(180.0f, 255.0f, 255.0f, 1.0f);
                    p_DrawImg(97, (float)(m_x + 20), (float)(m_y), (float)(m_Set[5] + 7));
                }
            }
        }
        p_SetCol(255.0f, 255.0f, 255.0f, .75f);
        p_SetSize(1.0f, -3717.0f);
        // The top-left button toggles the badge list between 0 and 1; it does nothing while the
        // options box (2) is open.
        if (p_Button(95, 32.0f, ((float)(m_MenuIn)) * 4.0f + 32.0f, 14) != 0 && m_mdis == 0) {
            if (m_BadgesOn < 2) {
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                m_BadgesOn = 1 - m_BadgesOn;
                if (m_BadgesOn == 1) {
                    m_BadgesScr = .0f;
                    m_BadgesAimScr = .0f;
                }
            }
        }
        p_Text(32.0f, ((float)(m_MenuIn)) * 4.0f + 64.0f, " [L1]", 1.0f, 1.0f);
        if (p_PlayKey(14, 1, 0) != 0) {
            if (m_kdis == 0) {
                if (m_BadgesOn < 2) {
                    m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    m_BadgesOn = 1 - m_BadgesOn;
                    if (m_BadgesOn == 1) {
                        m_BadgesScr = .0f;
                        m_BadgesAimScr = .0f;
                    }
                }
            }
        }
        p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
        p_SetSize(1.5f, -3717.0f);
        // Row of the best-ten table for the current game type; m_t is one text line in units.
        m_g = (m_GameType - 1) * 10;
        m_t = (int)(((float)(m_imgd[m_J_Font * 3 + 1])) * m_J_Scale_Y);
        m_s = (int)((bb_.g_jscrh - 90.0f) - bb_.g_jscrh / 2.0f);
        // m_s / m_t is integer division, so the rows are whole. m_t must be at least 1 or the
        // division throws. Example: jscrh 480 gives m_s 150, and a glyph height of 20 with
        // m_J_Scale_Y 1.5 gives m_t 30, so 5 rows. Screens under 180 high make m_s negative, which
        // clamps to 1 row.
        m_l = m_s / m_t;
        if (m_l < 1) {
            m_l = 1;
        }
        if (m_l > 10) {
            m_l = 10;
        }
        String t_ftxto = "Top " + String.valueOf(m_l);
        if (m_l == 1) {
            t_ftxto = "Highscore";
        }
        m_m = 0;
        while (m_m <= m_l - 1) {
            // The Java literal "\\n" is a backslash and an n, which p_Text turns into a new line.
            // Each score goes through p_rstr with width 11.
            t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g + m_m], 11, " ");
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
            p_Text(20.0f + (bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f), 60.0f, t_ftxto, .0f, .0f);
        }
        p_SetCol(200.0f, 255.0f, 100.0f, 1.0f);
        p_SetSize(1.5f, -3717.0f);
        // Adding 240 moves to the last-ten table of the same game type.
        m_g = m_g + 240;
        t_ftxto = "Last " + String.valueOf(m_l);
        if (m_l == 1) {
            t_ftxto = "Last";
        }
        m_m = 0;
        while (m_m <= m_l - 1) {
            t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g + m_m], 11, " ");
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
            p_Text(20.0f + (bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f), 20.0f + bb_.g_jscrh / 2.0f, t_ftxto, .0f, .0f);
        }
        m_q = 0;
        // The mode list is drawn only in the full edition, with no overlay open.
        if (bb_.g_LiteEdition == 0 && m_BadgesOn == 0 && m_CreditsOn == 0) {
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            m_J_Font = 89;
            // The target scroll puts the selected row near 65 percent of the height, 32 units
            // higher for each row before it. The list eases a twelfth of the way each tick and
            // snaps when within 1 unit.
            m_y = (int)((bb_.g_jscrh * .65f) - (float)(m_Set[1] * 32));
            m_MenuScrollY = m_MenuScrollY - (m_MenuScrollY - (float)(m_y)) / 12.0f;
            if (bb_math.g_Abs2(m_MenuScrollY - (float)(m_y)) < 1.0f) {
                m_MenuScrollY = (float)(m_y);
            }
            m_y = (int)(m_MenuScrollY);
            String t_nam = "Classic";
            float t_centerme = bb_.g_jscrw * .4f;
            m_g = 0;
            m_n = 1;
            while (m_n <= bb_.g_MenuItems) {
                if (m_n == 1) {
                    t_nam = "Classic";
                }
                if (m_n == 2) {
                    t_nam = "Survival";
                }
                if (m_n == 3) {
                    t_nam = "Arcade";
                }
                if (m_n == 4) {
                    t_nam = "Quit Game";
                }
                if (m_n == bb_.g_MenuItems) {
                }
                // Unselected rows are dimmed. Tapping one stores its number in m_g, which is
                // applied after the loop so this tick draws one consistent selection.
                if (m_n != m_Set[1]) {
                    m_J_Font = 89;
                    p_SetSize(2.0f, -3717.0f);
                    p_Alpha(.35f);
                    p_Text(t_centerme, (float)(m_y), " " + t_nam, 1.0f, 1.0f);
                    if (p_MouseIn_Centered(t_centerme, (float)(m_y), 256.0f, 34.0f) != 0) {
                        if (m_mdAll > 0 && m_mdis == 0) {
                            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                            m_mdis = 1;
                            m_g = m_n;
                        }
                    }
                    m_y = m_y + 42;
                }
                // The selected row expands with three difficulty buttons, frames 0 to 2 at -72, 0
                // and +72 units. Tapping the difficulty already chosen sets m_q, which starts the
                // game below; tapping another one only selects it. The last row, quit, gets no
                // buttons.
                if (m_n == m_Set[1]) {
                    m_J_Font = 89;
                    p_SetSize(2.0f, -3717.0f);
                    p_Alpha(1.0f);
                    p_Text(t_centerme, (float)(m_y), " " + t_nam, 1.0f, 1.0f);
                    m_y = m_y + 44;
                    m_J_Font = 90;
                    p_SetSize(1.0f, -3717.0f);
                    if (m_n != bb_.g_MenuItems) {
                        p_Alpha(.35f);
                        if (m_Set[2] == 0) {
                            p_Alpha(1.0f);
                        }
                        m_a = p_Button(95, t_centerme - 72.0f, (float)(m_y), 0);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 0) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 0;
                                    m_mdis = 1;
                                }
                            }
                        }
                        p_Alpha(.35f);
                        if (m_Set[2] == 1) {
                            p_Alpha(1.0f);
                        }
                        m_a = p_Button(95, t_centerme, (float)(m_y), 1);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 1) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 1;
                                    m_mdis = 1;
                                }
                            }
                        }
                        p_Alpha(.35f);
                        if (m_Set[2] == 2) {
                            p_Alpha(1.0f);
                        }
                        m_a = p_Button(95, 72.0f + t_centerme, (float)(m_y), 2);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 2) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 2;
                                    m_mdis = 1;
                                }
                            }
                        }
                        m_MenuSpin = .0f;
                    }
                    if (m_n == bb_.g_MenuItems) {
                    }
                    m_y = m_y + 56;
                }
                m_n = m_n + 1;
            }
            if (m_g > 0) {
                m_Set[1] = m_g;
            }
            m_J_Font = 90;
            // Keys move the row and the difficulty one step per press, held back by m_kdis and
            // blocked while credits or badges are open.
            if (p_PlayKey(0, 1, 0) != 0) {
                if (m_Set[1] > 1) {
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[1] = m_Set[1] - 1;
                            p_PlaySFX(98, .8f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(8, 1, 0) != 0) {
                if (m_Set[1] < bb_.g_MenuItems) {
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[1] = m_Set[1] + 1;
                            p_PlaySFX(98, 1.2f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(3, 1, 0) != 0) {
                if (m_Set[2] > 0) {
                    if (m_Set[1] == bb_.g_MenuItems) {
                    }
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[2] = m_Set[2] - 1;
                            p_PlaySFX(99, .8f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(5, 1, 0) != 0) {
                if (m_Set[2] < 2) {
                    if (m_Set[1] == bb_.g_MenuItems) {
                    }
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[2] = m_Set[2] + 1;
                            p_PlaySFX(99, 1.2f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            // Example: Survival (row 2) on difficulty column 1 gives (2-1)*3+1+1 = 5, which
            // p_Build splits back into difficulty (5-1)%3+1 = 2 and definition (5-1)/3+1 = 2.
            m_GameType = (m_Set[1] - 1) * 3 + m_Set[2] + 1;
        }
        // The lite edition offers one start button and always plays game type 1.
        if (bb_.g_LiteEdition == 1) {
            m_GameType = 1;
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_Alpha(1.0f);
            if (p_Button(95, bb_.g_jscrw * .4f, bb_.g_jscrh * .7f - ((float)(m_MenuIn)) * 8.0f, 1) != 0) {
                if (m_mdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            m_GameMode = 11;
                            m_mdis = 1;
                            m_kdis = 1;
                            m_GameType = 1;
                            p_PlaySFX(98, 1.0f, .5f, 0.0f);
                        }
                    }
                }
            }
        }
        // A start press, or a second tap on the chosen difficulty, moves to mode 11. Both latches
        // are set so the same press does not also act on the next screen.
        if (m_Set[1] < bb_.g_MenuItems) {
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                            m_GameMode = 11;
                            m_mdis = 1;
                            m_kdis = 1;
                            p_PlaySFX(98, 1.0f, .5f, 0.0f);
                        }
                    }
                }
            }
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
            } else {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                        }
                    }
                }
            }
        }
        // On the last row the same press reaches the bb_std_lang.error call that the exit key
        // uses.
        if (m_Set[1] == bb_.g_MenuItems) {
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                            bb_std_lang.error("");
                        }
                    }
                }
            }
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
            } else {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                        }
                    }
                }
            }
        }
        p_ResetDraw();
        p_SetSize(.5f, -3717.0f);
        if (m_kdis == 0) {
            // Code 15, or the logo button in the corner, opens the credits box when no other
            // overlay is open.
            if (p_PlayKey(15, 1, 0) != 0) {
                if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                    m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    m_CreditsOn = 1;
                }
            }
        }
        if (p_Button(93, bb_.g_jscrw - 70.0f, bb_.g_jscrh - 40.0f - ((float)(m_MenuIn)) * 4.0f, 0) != 0 && m_mdis == 0 && m_CreditsOn == 0 && m_BadgesOn == 0) {
            m_mdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            m_CreditsOn = 1;
        }
        return 0;
    }
    /**
     * Returns 0 and ignores its arguments; p_LoadMenu calls it with the game type and the top
     * score.
     */
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    /**
     * Returns 0; p_LoadMenu calls it after recording a score.
     */
    public final int p_GC_Badges(){
        return 0;
    }
	/**
	 * Runs once after a game, from mode 2. It re-scatters the stars, inserts m_Score into the
	 * best-ten table, pushes it onto the last-ten table and saves.
	 */
	public final int p_LoadMenu(){
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_star[1+m_n*10]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw+32.0f);
			m_star[2+m_n*10]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
			m_star[3+m_n*10]=bb_random.g_Rnd2(0.3f,0.8f);
			m_star[4+m_n*10]=bb_random.g_Rnd2(0.1f,m_star[3+m_n*10])*318.0f;
			m_star[5+m_n*10]=bb_random.g_Rnd2(0.0f,360.0f);
		}
		m_g=(m_GameType-1)*10;
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// The first slot holding a strictly lower score takes the new one, so a tie ranks
			// below the existing entry. Example: a table of 500, 300, 100 and a score of 300 give
			// slot 2.
			if(m_Score>m_High[m_g+m_n] && (m_u)==-1){
				m_u=m_n;
			}
		}
		if((m_u)>-1){
			// Entries from that slot down move one place and the tenth is dropped; a score lower
			// than all ten changes nothing.
			for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g+=240;
		// The last-ten table always shifts, so the oldest of the ten drops off.
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	// Queues an oval entry in the sprite buffer, 15 floats per entry.
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// A full queue drops the oval without notice, as p_DrawImg does.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Loading and start screen. With t_fn 1, which p_Loader passes at each step, two rings of
	 * eleven dots chase each other around a sun, and the angle m_wr advances 16 degrees per call.
	 * With t_fn 0 it draws a start prompt and, in the same call, returns to the menu and reloads
	 * through p_Reload.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter side of the logical screen, so the rings keep their shape in both
		// orientations.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			// The dots lie 16 degrees apart with alpha rising by 0.1 each, and the dark ring runs
			// 180 degrees behind the light one.
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f," Click to Start",1.0f,0.8f);
		}
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	// Returns bit (t_ff - 1) of t_fn.
	public final int p_GetFlag(int t_fn,int t_ff){
		return (t_fn >> (t_ff - 1))&1;
	}
	/**
	 * Shop between Arcade levels, with three choices: 1 repair on the left, 2 weapon upgrade on
	 * the right and 0 launch at the bottom. A tap on an unselected box selects it and a tap on the
	 * selected box acts; keys move the selection and buttons 10 or 11 act. m_ShopIn slides the
	 * boxes in from -32, one unit per tick.
	 */
	public final int p_ArcadeShop(){
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,0.0f,1.0f);
		p_Text(0.5f*bb_.g_jscrw,32.0f-bb_math.g_Abs2(m_ShopIn*6.0f)," Shop",1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(0.0f,128.0f,255.0f,1.0f);
		p_Text(0.5f*bb_.g_jscrw,64.0f-bb_math.g_Abs2(m_ShopIn*8.0f)," Gems : "+String.valueOf(m_pGets),1.0f,1.0f);
		if(m_ShopIn<0.0f){
			m_ShopIn+=1.0f;
			if(m_ShopIn>0.0f){
				m_ShopIn=0.0f;
			}
		}
		if(m_ShopIn>0.0f){
			m_ShopIn-=1.0f;
			if(m_ShopIn<0.0f){
				m_ShopIn=0.0f;
			}
		}
		m_x=(int)(128.0f-bb_math.g_Abs2(m_ShopIn*12.0f));
		m_y=(int)(bb_.g_jscrh*0.5f);
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw*0.4f-bb_math.g_Abs2(m_ShopIn*24.0f));
			m_y=180;
		}
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==1){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),(float)(m_y-64),128.0f,128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),(float)(m_y-60),120.0f,120.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_Alpha(1.0f);
		// Maximum health by difficulty, 25, 35 or 50, the same values p_LoadGame gives Arcade.
		m_h=25;
		if(m_GameDifficulty==2){
			m_h=35;
		}
		if(m_GameDifficulty==3){
			m_h=50;
		}
		// Repair covers the missing health at 15 gems per point, cut down to what the gems can pay
		// for. Example: maximum 35, health 20 and 100 gems give 15 points costing 225, which is
		// too much, so the repair becomes 100/15 = 6 points for 90 gems.
		m_b=m_h-m_Health;
		m_m=m_pGets/15;
		m_c=m_b*15;
		if((m_c)>m_pGets){
			m_c=m_m*15;
			m_b=m_m;
		}
		if(m_m<1){
			p_Alpha(0.3f);
		}
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(5,(float)(m_x),(float)(m_y),0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y)," "+String.valueOf(m_Health)+"/"+String.valueOf(m_h),1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,125.0f,0.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y-64)," Repair : "+String.valueOf(m_b),1.0f,1.0f);
		p_Text((float)(m_x),(float)(m_y+64)," Cost : "+String.valueOf(m_c)+" Gems",1.0f,1.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),128.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			if((m_ShopOpt)==1){
				m_pGets-=m_c;
				m_Health+=m_b;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(13,1.0f,1.0f,0.0f);
			}
			if((m_ShopOpt)!=1){
				m_ShopOpt=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(3,1,0)!=0 || bb_input.g_JoyX(0,0)<-0.4f || p_PlayKey(0,1,0)!=0) && (m_ShopOpt)!=1){
			m_ShopOpt=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_ShopOpt)==1 && (m_b)>0){
			m_pGets-=m_c;
			m_Health+=m_b;
			m_kdis=1;
			m_mdis=1;
			p_PlaySFX(13,1.0f,1.0f,0.0f);
		}
		m_x=(int)(bb_.g_jscrw-(128.0f-bb_math.g_Abs2(m_ShopIn*12.0f)));
		m_y=(int)(bb_.g_jscrh*0.5f);
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw*0.6f+bb_math.g_Abs2(m_ShopIn*24.0f));
			m_y=360;
		}
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==2){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),(float)(m_y-64),128.0f,128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),(float)(m_y-60),120.0f,120.0f);
		// The upgrade costs 200 gems times the next tier. Example: tier 3 costs 800. Tier 8 is the
		// last and cannot be bought.
		m_c=(m_pGotA+1)*200;
		m_m=0;
		if(m_pGets>=m_c){
			m_m=1;
		}
		if((m_pGotA)==8){
			m_m=0;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_Alpha(1.0f);
		if(m_m<1){
			p_Alpha(0.3f);
		}
		p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
		// Preview of the next tier's shots, drawn with frames of image 2 close to those the bullet
		// code uses.
		int t_Up=m_pGotA;
		if((t_Up)==0){
			p_SetSize(1.0f,-3717.0f);
			p_DrawImg(2,(float)(m_x-8),(float)(m_y-16),57.0f);
			p_DrawImg(2,(float)(m_x+8),(float)(m_y-16),57.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
			p_Text((float)(m_x),(float)(m_y+50)," Double Shot",1.0f,1.0f);
		}else{
			if((t_Up)==1){
				p_SetSize(1.0f,-3717.0f);
				p_DrawImg(2,(float)(m_x-6),(float)(m_y-16),58.0f);
				p_DrawImg(2,(float)(m_x),(float)(m_y-16),58.0f);
				p_DrawImg(2,(float)(m_x+6),(float)(m_y-16),58.0f);
				p_SetSize(2.0f,-3717.0f);
				p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
				p_Text((float)(m_x),(float)(m_y+50)," Triple Shot",1.0f,1.0f);
			}else{
				if((t_Up)==2){
					p_SetSize(1.0f,-3717.0f);
					p_DrawImg(2,(float)(m_x),(float)(m_y-16),56.0f);
					p_DrawImg(2,(float)(m_x+4),(float)(m_y-12),56.0f);
					p_DrawImg(2,(float)(m_x-4),(float)(m_y-8),56.0f);
					p_SetSize(2.0f,-3717.0f);
					p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
					p_Text((float)(m_x),(float)(m_y+50)," Rapid Wave",1.0f,1.0f);
				}else{
					if((t_Up)==3){
						p_SetSize(1.0f,-3717.0f);
						p_DrawImg(2,(float)(m_x-8),(float)(m_y-16),57.0f);
						p_DrawImg(2,(float)(m_x+8),(float)(m_y-16),57.0f);
						p_SetSize(2.0f,-3717.0f);
						p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
						p_Text((float)(m_x),(float)(m_y+50)," Double Rapid",1.0f,1.0f);
					}else{
						if((t_Up)==4){
							p_SetSize(1.0f,-3717.0f);
							p_DrawImg(2,(float)(m_x-6),(float)(m_y-16),58.0f);
							p_DrawImg(2,(float)(m_x),(float)(m_y-16),58.0f);
							p_DrawImg(2,(float)(m_x+6),(float)(m_y-16),58.0f);
							p_SetSize(2.0f,-3717.0f);
							p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
							p_Text((float)(m_x),(float)(m_y+50)," Triple Rapid",1.0f,1.0f);
						}else{
							if((t_Up)==5){
								p_SetSize(1.0f,-3717.0f);
								p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
								p_SetSize(2.0f,-3717.0f);
								p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
								p_Text((float)(m_x),(float)(m_y+50)," Rainbow Rifle",1.0f,1.0f);
							}else{
								if((t_Up)==6){
									p_SetSize(1.0f,-3717.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-16),55.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-10),56.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-4),57.0f);
									p_SetSize(2.0f,-3717.0f);
									p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
									p_Text((float)(m_x),(float)(m_y+50)," Blaster",1.0f,1.0f);
								}else{
									if((t_Up)==7){
										p_SetSize(1.0f,-3717.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-10),60.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-4),60.0f);
										p_SetSize(2.0f,-3717.0f);
										p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
										p_Text((float)(m_x),(float)(m_y+50)," Rainbow Blaster",1.0f,1.0f);
									}else{
										if((t_Up)==8){
											p_SetSize(1.0f,-3717.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-10),60.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-4),60.0f);
											p_SetSize(2.0f,-3717.0f);
											p_Text((float)(m_x),(float)(m_y+30)," Further Upgrades",1.0f,1.0f);
											p_Text((float)(m_x),(float)(m_y+50)," Unavailable",1.0f,1.0f);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if((m_pGotA)<8){
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(0.0f,125.0f,255.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y-64)," Upgrade",1.0f,1.0f);
			p_Text((float)(m_x),(float)(m_y+78)," Cost : "+String.valueOf(m_c)+" Gems",1.0f,1.0f);
		}
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),128.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			if((m_ShopOpt)==2 && (m_m)==1){
				m_pGets-=m_c;
				m_pGotA+=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(14,1.0f,1.0f,0.0f);
			}
			if((m_ShopOpt)!=2){
				m_ShopOpt=2;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(5,1,0)!=0 || bb_input.g_JoyX(0,0)>0.4f) && (m_ShopOpt)!=2){
			m_ShopOpt=2;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_m)==1 && (m_ShopOpt)==2){
			m_pGets-=m_c;
			m_pGotA+=1;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(14,1.0f,1.0f,0.0f);
		}
		// Down, or the stick pushed up or down, moves the selection to Launch.
		if((p_PlayKey(8,1,0)!=0 || bb_input.g_JoyY(0,0)<-0.4f || bb_input.g_JoyY(0,0)>0.4f) && (m_ShopOpt)!=0){
			m_ShopOpt=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		m_f=0;
		m_x=(int)(bb_.g_jscrw*0.5f);
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==0){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),bb_.g_jscrh-48.0f-24.0f+bb_math.g_Abs2(m_ShopIn*20.0f),128.0f,48.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),bb_.g_jscrh-48.0f-20.0f+bb_math.g_Abs2(m_ShopIn*20.0f),120.0f,40.0f);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		float t_by=bb_.g_jscrh-48.0f+bb_math.g_Abs2(m_ShopIn*20.0f);
		p_Text((float)(m_x),t_by," Launch",1.0f,1.0f);
		if(p_MouseIn_Centered(bb_.g_jscrw*0.5f,bb_.g_jscrh-48.0f+bb_math.g_Abs2(m_ShopIn*20.0f),bb_.g_jscrw,64.0f)!=0 && m_mdis==0 && m_mdAll>0){
			if((m_ShopOpt)==0){
				m_f=1;
			}
			if((m_ShopOpt)!=0){
				m_ShopOpt=0;
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_ShopOpt)==0){
			m_f=1;
		}
		// Launch plays the jingle unless bit 2 of m_Set[4] is set, then clears m_ShopMode so
		// p_Game resumes and the paused intro countdown continues.
		if((m_f)==1 && m_mdis==0){
			if(p_GetFlag(m_Set[4],2)==0){
				p_PlaySFX(11,1.0f,1.0f,0.0f);
			}
			m_ShopMode=0;
			m_mdis=1;
		}
		return 0;
	}
	/**
	 * Returns a whole number from t_fa to t_fb: adding 0.99 to the top lets the floor reach t_fb
	 * itself. Example: p_Rand(0,3) floors a value below 3.99 to 0, 1, 2 or 3.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	/**
	 * Explosion at a world point. Unless bng_pl is -1 it queues three flash images of growing size
	 * at random angles. It then releases three gem particles 120 degrees apart, with a random
	 * start angle and a speed of 12 to 16. A bng_pl of 1 or -1 makes every particle kind 1; other
	 * values give kinds 2 to 16, which the player can collect in p_Game.
	 */
	public final int p_Bang(float bng_x,float bng_y,int bng_pl){
		int bng_ff=0;
		float bng_fs=0.0f;
		int bng_fr=0;
		int bng_fm=0;
		int bng_fn=0;
		if(bng_pl>-1){
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			p_SetSize(1.5f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(2.0f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(2.5f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(1.0f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		if(bng_pl==-1){
			bng_pl=1;
		}
		bng_fs=bb_random.g_Rnd2(12.0f,16.0f);
		bng_fr=p_Rand(0.0f,120.0f);
		bng_fm=0;
		do{
			bng_ff=-1;
			bng_fn=0;
			// The search keeps the last free slot found. The slot gets a nonzero kind at once, so
			// each of the three passes takes a different slot, and when the array is full the
			// particle is skipped.
			for(;bng_fn<=499;bng_fn=bng_fn+1){
				if(m_part[bng_fn*10]==0.0f){
					bng_ff=bng_fn*10;
				}
			}
			if(bng_ff>-1){
				m_part[bng_ff]=p_Rand(1.0f,16.0f);
				// Three times in five the kind is redrawn from 1 to 8, so low kinds, worth 1 point
				// when collected, are more common than kinds 9 to 16, worth 5.
				if(p_Rand(1.0f,5.0f)<4){
					m_part[bng_ff]=p_Rand(1.0f,8.0f);
				}
				if(bng_pl==1){
					m_part[bng_ff]=1.0f;
				}
				// Kinds 1 and 9 are raised to 2 and 10 here, so kind 1 comes only from bng_pl 1,
				// the burst p_Game makes at the player when hit.
				if(bng_pl!=1 && (m_part[bng_ff]==1.0f || m_part[bng_ff]==9.0f)){
					m_part[bng_ff]=m_part[bng_ff]+1.0f;
				}
				m_part[bng_ff+1]=bng_x;
				m_part[bng_ff+2]=bng_y;
				// Example: the second particle (bng_fm 1) with a start angle of 30 moves along 150
				// degrees, where 0 points up the screen.
				m_part[bng_ff+3]=(float)(Math.sin((bng_fm*120+bng_fr)*bb_std_lang.D2R))*bng_fs;
				m_part[bng_ff+4]=-(float)(Math.cos((bng_fm*120+bng_fr)*bb_std_lang.D2R))*bng_fs;
				m_part[bng_ff+5]=p_Rand(0.0f,360.0f);
				m_part[bng_ff+6]=bb_random.g_Rnd2(-4.0f,4.0f);
				m_part[bng_ff+7]=1.0f;
			}
			bng_fm=bng_fm+1;
		}while(!(bng_fm>2));
		return 0;
	}
	/**
	 * Turns touches into virtual sticks for p_Game. Under schemes 0 and 2 any touch drives the
	 * left stick. Under schemes above 0, a touch in the bottom 256 units drives the left stick on
	 * the left half and the right stick on the right half. A stick's centre is set where its
	 * finger lands and follows at 4 units per tick when the finger is more than 48 away; a stick
	 * with no touch this tick is reset to -32.
	 */
	public final int p_Control(){
		m_b=128;
		m_w=0;
		m_v=0;
		m_n=0;
		do{
			if(m_tx[m_n]>-3717){
				if((m_Set[13])==0 || (m_Set[13])==2){
					m_w=1;
					if(m_lbcx==-32.0f){
						m_lbcx=(float)(m_tx[m_n]);
						m_lbcy=(float)(m_ty[m_n]);
					}
					if(m_lbx>-32.0f){
						m_lbwx=m_lbx;
						m_lbwy=m_lby;
					}
					m_lbx=(float)(m_tx[m_n]);
					m_lby=(float)(m_ty[m_n]);
					// Example: a centre at 100 with the finger at 160 moves the centre to 104 this
					// tick, and it keeps following until the finger is within 48.
					if(m_lbx<m_lbcx-48.0f){
						m_lbcx-=4.0f;
					}
					if(m_lbx>m_lbcx+48.0f){
						m_lbcx+=4.0f;
					}
					if(m_lby<m_lbcy-48.0f){
						m_lbcy-=4.0f;
					}
					if(m_lby>m_lbcy+48.0f){
						m_lbcy+=4.0f;
					}
					p_SetCol(0.0f,125.0f,255.0f,0.5f);
					p_Oval(m_lbcx,m_lbcy,8.0f,8.0f);
					p_Oval(m_lbx,m_lby,6.0f,6.0f);
				}
				if((m_Set[13])>0){
					if(m_tx[m_n]<(float)(bb_.g_jscrw)/2.0f && m_ty[m_n]>(float)(bb_.g_jscrh)-(float)(m_b*2)){
						m_w=1;
						if(m_lbcx==-32.0f){
							m_lbcx=(float)(m_tx[m_n]);
							m_lbcy=(float)(m_ty[m_n]);
						}
						if(m_lbx>-32.0f){
							m_lbwx=m_lbx;
							m_lbwy=m_lby;
						}
						m_lbx=(float)(m_tx[m_n]);
						m_lby=(float)(m_ty[m_n]);
						if(m_lbx<m_lbcx-48.0f){
							m_lbcx-=4.0f;
						}
						if(m_lbx>m_lbcx+48.0f){
							m_lbcx+=4.0f;
						}
						if(m_lby<m_lbcy-48.0f){
							m_lbcy-=4.0f;
						}
						if(m_lby>m_lbcy+48.0f){
							m_lbcy+=4.0f;
						}
						p_SetCol(0.0f,125.0f,255.0f,0.5f);
						p_Oval(m_lbcx,m_lbcy,8.0f,8.0f);
						p_Oval(m_lbx,m_lby,6.0f,6.0f);
					}
					if(m_tx[m_n]>(float)(bb_.g_jscrw)/2.0f && m_ty[m_n]>(float)(bb_.g_jscrh)-(float)(m_b*2)){
						m_v=1;
						if(m_rbcx==-32.0f){
							m_rbcx=(float)(m_tx[m_n]);
							m_rbcy=(float)(m_ty[m_n]);
						}
						if(m_rbx>-32.0f){
							m_rbwx=m_rbx;
							m_rbwy=m_rby;
						}
						m_rbx=(float)(m_tx[m_n]);
						m_rby=(float)(m_ty[m_n]);
						if(m_rbx<m_rbcx-48.0f){
							m_rbcx-=4.0f;
						}
						if(m_rbx>m_rbcx+48.0f){
							m_rbcx+=4.0f;
						}
						if(m_rby<m_rbcy-48.0f){
							m_rbcy-=4.0f;
						}
						if(m_rby>m_rbcy+48.0f){
							m_rbcy+=4.0f;
						}
						p_SetCol(255.0f,125.0f,0.0f,0.5f);
						p_Oval(m_rbcx,m_rbcy,8.0f,8.0f);
						p_Oval(m_rbx,m_rby,6.0f,6.0f);
					}
				}
			}
			m_n=m_n+1;
		}while(!(m_n>9));
		if(m_w==0){
			m_lbx=-32.0f;
			m_lbcx=-32.0f;
		}
		if(m_v==0){
			m_rbx=-32.0f;
			m_rbcx=-32.0f;
		}
		return 0;
	}
	// Signed step from t_ImAt towards t_WantToGo within a wrapping range.
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_Difference=0.0f;
		int t_out=0;
		float t_range=(float)(t_TopLimit-t_BotLimit+1);
		// Both angles are wrapped into [0, range), and so is their difference; a difference past
		// half the range is turned into the negative way round. Example on 0..359: from 350 to 10
		// the difference is 20, giving +20; from 10 to 350 it is 340, past 179, giving -(359-340)
		// = -19. Callers use only the sign.
		t_ImAt%=t_range;
		t_WantToGo%=t_range;
		t_ImAt=t_ImAt<0.0f ? t_ImAt+t_range : t_ImAt;
		t_WantToGo=t_WantToGo<0.0f ? t_WantToGo+t_range : t_WantToGo;
		t_Difference=t_WantToGo-t_ImAt;
		t_Difference%=t_range;
		t_Difference=t_Difference<0.0f ? t_Difference+t_range : t_Difference;
		t_Difference+=(float)t_BotLimit;
		t_out=(int)t_Difference;
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)-((float)(t_TopLimit-t_BotLimit)-t_Difference);
		}
		return t_out;
	}
	/**
	 * Sets a badge once and queues a popup in the first free slot of 0 to 12. When all slots are
	 * busy the badge is still earned but shows no popup. It overwrites m_f and m_b.
	 */
	public final int p_GiveBadge(int bdg_code){
		if(!m_Badge[bdg_code]){
			m_Badge[bdg_code]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_f=0;
			m_b=0;
			while(m_b<=12){
				if(m_BadgeTick[m_b]==0 && m_f==0){
					m_f=1;
					m_BadgeTick[m_b]=1;
					m_BadgeGet[m_b]=bdg_code;
				}
				m_b+=1;
			}
		}
		return 0;
	}
	public final int p_Blend(int bln_type){
		m_J_Blend=bln_type;
		return 0;
	}
	public final String p_StarName(){
		String t_out="";
		// Picks one of 22 names evenly through p_Rand(1,22) and leaves the pick in m_r.
		m_r=p_Rand(1.0f,22.0f);
		switch(m_r){
		case 1:
			t_out="Andromeda";
			break;
		case 2:
			t_out="Ant Nebula";
			break;
		case 3:
			t_out="Barbell Nebula";
			break;
		case 4:
			t_out="The Black Hole";
			break;
		case 5:
			t_out="Centaurus A";
			break;
		case 6:
			t_out="Crab Nebula";
			break;
		case 7:
			t_out="Duck Nebula";
			break;
		case 8:
			t_out="Helix Galaxy";
			break;
		case 9:
			t_out="Lobster Nebula";
			break;
		case 10:
			t_out="Merope Nebula";
			break;
		case 11:
			t_out="Omega Centauri";
			break;
		case 12:
			t_out="Orion's Belt";
			break;
		case 13:
			t_out="Pegasus Dwarf";
			break;
		case 14:
			t_out="Pipe Nebula";
			break;
		case 15:
			t_out="Ring Nebula";
			break;
		case 16:
			t_out="Spiral Cluster";
			break;
		case 17:
			t_out="Starfish Cluster";
			break;
		case 18:
			t_out="Tadpole Galaxy";
			break;
		case 19:
			t_out="Triangulum Galaxy";
			break;
		case 20:
			t_out="Ursa Major A";
			break;
		case 21:
			t_out="Virgo A";
			break;
		case 22:
			t_out="Wild Duck Cluster";
			break;
		}
		return t_out;
	}
	public final int p_Shoot(float f_x,float f_y,float f_rot,int f_owner,int f_typ){
		float f_spd=0.0f;
		int f_n=0;
		// The last free bullet slot out of 250 is taken. f_owner (1 the player, above 1 an enemy)
		// is stored as the slot marker, so an f_owner of 0 leaves the slot looking free.
		m_f=-1;
		f_n=0;
		do{
			if(m_bul[f_n*10]==0.0f){
				m_f=f_n*10;
			}
			f_n=f_n+1;
		}while(!(f_n>249));
		// Player bullets move 16 units per tick and enemy ones 7.5. Angle 0 points up, so an angle
		// of 90 gives a velocity of (16, 0).
		f_spd=16.0f;
		if(f_owner>1){
			f_spd=7.5f;
		}
		if(m_f>-1){
			// Enemy shots play a sound at a random pitch; player shots get theirs in p_Game.
			if(f_owner!=1){
				p_PlaySFX(3,bb_random.g_Rnd2(0.5f,1.5f),0.5f,0.0f);
			}
			m_bul[m_f]=(float)(f_owner);
			m_bul[m_f+1]=f_x;
			m_bul[m_f+2]=f_y;
			m_bul[m_f+3]=(float)(Math.sin(bb_std_lang.D2R*f_rot))*f_spd;
			m_bul[m_f+4]=-(float)(Math.cos(bb_std_lang.D2R*f_rot))*f_spd;
			m_bul[m_f+5]=f_rot;
			// The shot type picks the drawing frame in p_Game, and type 5 also does extra damage
			// there.
			m_bul[m_f+8]=(float)(f_typ);
		}
		return 0;
	}
	/**
	 * Like the flash part of p_Bang, but jittered by up to 32 units and without particles; p_Game
	 * uses it for hits on rocks.
	 */
	public final int p_Bong(float bng_x,float bng_y,int bng_pl){
		float t_fx=0.0f;
		float t_fy=0.0f;
		if(bng_pl>-1){
			t_fx=bng_x+bb_random.g_Rnd2(-32.0f,32.0f);
			t_fy=bng_y+bb_random.g_Rnd2(-32.0f,32.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			p_SetSize(1.5f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(2.0f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(2.5f,-3717);
			p_SetRot(p_Rand(0.0f,360.0f));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(1.0f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		return 0;
	}
	/**
	 * Big explosion: three flash images, one entry in m_part2 of kind bm_pl, and for kinds 2 to 39
	 * a floor splat.
	 */
	public final int p_Boom(float bm_x,float bm_y,int bm_pl){
		int bm_ff=0;
		int bm_fn=0;
		float bm_fx2=0.0f;
		float bm_fy2=0.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.3f);
		p_SetSize(2.0f,-3717);
		p_SetRot(p_Rand(0.0f,360.0f));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(2.5f,-3717);
		p_SetRot(p_Rand(0.0f,360.0f));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(3.0f,-3717);
		p_SetRot(p_Rand(0.0f,360.0f));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(1.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		bb_random.g_Rnd2(12.0f,16.0f);
		p_Rand(0.0f,90.0f);
		bm_ff=-1;
		// Keeps the last free slot of the 21 flash slots; when none is free no flash entry is
		// added.
		for(bm_fn=0;bm_fn<=20;bm_fn=bm_fn+1){
			if(m_part2[bm_fn*10]==0.0f){
				bm_ff=bm_fn*10;
			}
		}
		if(bm_ff>-1){
			m_part2[bm_ff]=(float)(bm_pl);
			m_part2[bm_ff+1]=1.0f;
			m_part2[bm_ff+2]=1.0f;
			m_part2[bm_ff+3]=bm_x;
			m_part2[bm_ff+4]=bm_y;
			// Slot 5, 0 or 1, picks which axis grows faster when p_Game draws the flash.
			m_part2[bm_ff+5]=p_Rand(0.0f,1.0f);
			m_part2[bm_ff+7]=p_Rand(0.0f,360.0f);
			m_part2[bm_ff+8]=bb_random.g_Rnd2(-1.0f,1.0f);
		}
		if(bm_pl>1 && bm_pl<40){
			bm_ff=-1;
			for(bm_fn=0;bm_fn<=49;bm_fn=bm_fn+1){
				if(m_splat[bm_fn*10]==0.0f){
					bm_ff=bm_fn*10;
				}
			}
			if(bm_ff>-1){
				// The splat stores a position adjusted for its parallax factor so that it first
				// appears where the enemy died: drawn at x - m_scrx*f, the stored x - m_scrx +
				// m_scrx*f comes out at x - m_scrx. In CarMode the factor is 1, so the splat moves
				// with the track.
				m_splat[bm_ff+6]=bb_random.g_Rnd2(0.55f,0.65f);
				if(m_CarMode==1){
					m_splat[bm_ff+6]=1.0f;
				}
				bm_fx2=bm_x-m_scrx+m_scrx*m_splat[bm_ff+6];
				bm_fy2=bm_y-m_scry+m_scry*m_splat[bm_ff+6];
				// Splat frames come in groups of four per enemy kind: (kind-5)*4, or (kind-9)*4
				// above 8, plus 0 to 3. p_Game draws the value modulo 16.
				m_splat[bm_ff]=(float)((bm_pl-5)*4+p_Rand(0.0f,3.0f));
				if(bm_pl>8){
					m_splat[bm_ff]=(float)((bm_pl-9)*4+p_Rand(0.0f,3.0f));
				}
				m_splat[bm_ff+1]=bm_fx2;
				m_splat[bm_ff+2]=bm_fy2;
				m_splat[bm_ff+5]=p_Rand(0.0f,360.0f);
			}
			for(bm_fn=50;bm_fn<=99;bm_fn=bm_fn+1){
				if(m_splat[bm_fn*10]==0.0f){
					bm_ff=bm_fn*10;
				}
			}
			bm_ff=-1;
			if(bm_ff>-1){
				m_splat[5]=bb_random.g_Rnd2(0.7f,0.75f);
				if(m_CarMode==1){
					m_splat[5]=1.0f;
				}
				bm_fx2=bm_x-m_scrx+m_scrx*m_splat[5];
				bm_fy2=bm_y-m_scry+m_scry*m_splat[5];
				m_splat[bm_ff]=(float)(((bm_pl-5)*4+p_Rand(0.0f,3.0f))%16);
				m_splat[0]=bm_fx2;
				m_splat[1]=bm_fy2;
				m_splat[4]=p_Rand(0.0f,360.0f);
			}
		}
		return 0;
	}
		/**
		 * Sets up level m_Level for the current game type. It derives difficulty and definition,
		 * opens the shop before Arcade levels after the first, clears every entity array, lays out
		 * 1500 track pieces with enemies along the first m_len, and chooses the title and the sun.
		 */
		public final int p_Build(){
			m_LevelOut=0;
			m_BossMode=0;
			for(m_n=0;m_n<=9;m_n=m_n+1){
				m_ShotBad[m_n]=0;
			}
			//game type encodes difficulty (1..3) and game definition (1..3)
			m_GameDifficulty=(m_GameType-1)%3;
			m_GameDifficulty=m_GameDifficulty+1;
			m_GameDef=(m_GameType-1)/3;
			m_GameDef=m_GameDef+1;
			m_ShopMode=0;
			// Arcade levels after the first start in the shop, with the touch latch set and the
			// boxes slid out at -32.
			if(m_GameDef==3){
				if(m_Level>1){
					m_ShopMode=1;
					m_mdis=1;
					m_ShopIn=-320.0f/10.0f;
					m_ShopOpt=0;
				}
			}
			for(m_n=0;m_n<=2;m_n=m_n+1){
				m_Scenery[m_n*10]=0.0f;
			}
			if(bb_.g_LiteEdition==1){
				if(m_Level==1 || m_Level==2 || m_Level==3){
					m_GameType=1;
				}
				if(m_Level>3){
					m_GameType=2;
				}
			}
			m_CarMode=0;
			m_Tutorial=0;
			m_UsedMouse=0;
			// The level jingle plays now unless the shop opens first; in that case launching from
			// the shop plays it.
			if(p_GetFlag(m_Set[4],2)==0 && m_ShopMode==0){
				p_PlaySFX(11,1.0f,1.0f,0.0f);
			}
			m_pAt=-1;
			m_pAtShow=-1.0f;
			m_pushAt=-24.0f;
			m_pushSpeed=0.05f;
			// No enemy is placed on the first 12 pieces, or on the first 50 on the first level of
			// game type 1, which carries the hints.
			m_ppt=12;
			if(m_GameType==1 && m_Level==1){
				m_ppt=50;
			}
			m_Spawned=0;
			m_Destroyed=0;
			// Classic resets health, gems and weapon every level; the other definitions carry them
			// over from p_LoadGame and the previous level.
			if(m_GameDef==1){
				m_Health=25;
				m_pGets=0;
				m_pGotA=0;
				m_pNextGets=100;
			}
			int t_tdel=0;
			float t_tx=.0f;
			float t_ty=.0f;
			float t_tang=90.0f;
			float t_tturn=.0f;
			//fixed seed per level, except for game definition 2
			bb_random.g_Seed=m_GameType*1234+m_Level;
			if(m_GameDef==2){
				bb_random.g_Seed=bb_app.g_Millisecs();
			}
			// Clears splat slots 1 to 100.
			for(m_n=1;m_n<=100;m_n=m_n+1){
				m_r=p_Rand(0.0f,10.0f);
				m_splat[m_n*10]=0.0f;
			}
			//clearing variables
			for(m_n=0;m_n<=499;m_n=m_n+1){
				m_bad[m_n*10]=0.0f;
				m_bul[m_n*10]=0.0f;
				m_part[m_n*10]=0.0f;
			}
			for(m_n=0;m_n<=20;m_n=m_n+1){
				m_part2[m_n*10]=0.0f;
			}
			// Example: Normal level 3 gives speed 1.05, 16 baddies, spacing 3 (4 in Survival, 5 in
			// Arcade) and goal index 350. Speed is capped at 4 and the goal at 1450.
			m_LevelSpeed=0.5f+((float)m_Level)*0.1f;
			m_LevelBaddies=m_Level+6;
			m_LevelBadSpace=4;
			m_len=m_Level*25+100;
			if(m_GameDifficulty==2){
				m_LevelSpeed=0.75f+((float)m_Level)*0.1f;
				m_LevelBaddies=m_Level*2+10;
				m_LevelBadSpace=3;
				m_len=m_Level*50+200;
			}
			if(m_GameDifficulty==3){
				m_LevelSpeed=0.9f+((float)m_Level)*0.15f;
				m_LevelBaddies=m_Level*4+15;
				m_LevelBadSpace=1;
				m_len=m_Level*50+350;
			}
			if(m_GameDef==2){
				m_LevelBadSpace+=1;
			}
			if(m_GameDef>2){
				m_LevelBadSpace+=2;
			}
			if(m_LevelSpeed>4.0f){
				m_LevelSpeed=4.0f;
			}
			if(m_len>1450){
				m_len=1450;
			}
			m_GameLevel=m_Level;
			m_b=0;
			m_c=0;
			m_g=m_LevelBadSpace;
			// t_fLow sets enemy fire intervals: slot 8 is a random value from t_fLow to t_fLow+2,
			// times 4, and p_Game counts the timer down by 0.5 per tick. Example: Hard level 5
			// gives 5-1.5-0.5 = 3, so slot 8 is 12 to 20 and the enemy fires every 24 to 40 ticks.
			float t_fLow=5.0f-((float)m_GameDifficulty)*0.5f;
			t_fLow=t_fLow- ((float)m_Level)*0.1f;
			if(t_fLow<1.0f){
				t_fLow=1.0f;
			}
			//build the track and place baddies along it
			for(m_n=0;m_n<=1499;m_n=m_n+1){
				t_tdel=t_tdel-1;
				m_Track[m_n*10+1]=t_tx;
				m_Track[m_n*10+2]=t_ty;
				m_Track[m_n*10+5]=t_tang;
				m_Track[m_n*10+8]=1.0f;
				m_c=m_c+1;
				m_c=m_c%8;
				if(m_c==1){
					m_c=2;
				}
				m_Track[m_n*10+7]=(float)m_c+1;
				// At the middle piece the sun is placed at half the track coordinates, matching
				// the 0.5 parallax p_Game draws it with.
				if(m_n==m_len/2){
					m_Scenery[10]=1.0f;
					m_Scenery[11]=0.5f*t_tx;
					m_Scenery[12]=0.5f*t_ty;
					m_Scenery[15]=(t_tx+t_ty)%360.0f;
				}
				// The player starts on piece 2, facing the starting heading of 90.
				if(m_n==2){
					m_px=t_tx;
					m_py=t_ty;
					m_pang=t_tang;
				}
				t_tx+=((float)Math.sin(bb_std_lang.D2R*t_tang))*28.0f;
				t_ty-=((float)Math.cos(bb_std_lang.D2R*t_tang))*28.0f;
				t_tang+=t_tturn;
				// Once the previous bend has ended, a new one starts with chance 2 in 11 and turns
				// -4 to 4 degrees per piece for 8 to 16 pieces; otherwise the track runs straight.
				if(p_Rand(0.0f,10.0f)<2 && t_tdel<1){
					t_tturn=0.0f-bb_random.g_Rnd2(-4.0f,4.0f);
					t_tdel=p_Rand(8.0f,16.0f);
				}
				if(t_tdel<1){
					t_tturn=0.0f;
				}
				m_g-=1;
				// Enemies go after piece 30 and m_ppt and before the goal, with chance 1 in 6 per
				// piece once m_LevelBadSpace pieces have passed since the last one, up to 120
				// units to either side in steps of 10. Kind 2 spins; kind 3, more likely on later
				// levels, turns toward the player.
				if(p_Rand(0.0f,5.0f)==1 && m_n>30 && m_n<m_len && m_g<1 && m_n>m_ppt){
					m_b+=1;
					m_g=m_LevelBadSpace;
					if(m_b<499){
						m_Spawned+=1;
						m_bad[m_b*10]=2.0f;
						m_l=30-m_Level;
						if(m_l<5){
							m_l=5;
						}
						if(m_GameDifficulty==1 && m_Level>5){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						m_l=23-m_Level;
						if(m_l<5){
							m_l=5;
						}
						if(m_GameDifficulty==2 && m_Level>3){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						m_l=15-m_Level;
						if(m_l<3){
							m_l=3;
						}
						if(m_GameDifficulty==3){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						m_d=p_Rand(-12.0f,12.0f)*10;
						m_bad[m_b*10+1]=t_tx+((float)Math.sin((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
						m_bad[m_b*10+2]=t_ty-((float)Math.cos((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
						// A new enemy has health 1, a spin of up to 6 degrees per tick, and its
						// first shot after 8 ticks (timer 4 counted down at 0.5 per tick).
						m_bad[m_b*10+3]=0.0f;
						m_bad[m_b*10+4]=1.0f;
						m_bad[m_b*10+5]=bb_random.g_Rnd3(360.0f);
						m_bad[m_b*10+6]=bb_random.g_Rnd2(-6.0f,6.0f);
						m_bad[m_b*10+7]=4.0f;
						m_bad[m_b*10+8]=bb_random.g_Rnd2(t_fLow,t_fLow+2.0f)*4.0f;
						if(m_GameDef>1){
							m_r=p_Rand(0.0f,4.0f);
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>2 || m_GameDifficulty==2 && m_GameLevel>4 || m_GameDifficulty==1 && m_GameLevel>6){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								if(m_GameDifficulty==3 || m_GameDifficulty==2 && m_GameLevel>1 || m_GameDifficulty==1 && m_GameLevel>2){
									m_c=1;
								}
							}
							// Kind 4 sits 120 units to one side, facing across the track without
							// spinning, and fires three times as often.
							if(m_r<2 && m_c==1){
								//placed at the side of the track, facing across it
								m_bad[m_b*10]=4.0f;
								m_e=p_Rand(0.0f,1.0f);
								m_d=120;
								if(m_e==0){
									m_d=-120;
								}
								m_bad[m_b*10+1]=t_tx+((float)Math.sin((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
								m_bad[m_b*10+2]=t_ty-((float)Math.cos((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
								m_bad[m_b*10+5]=t_tang-90.0f;
								if(m_e==0){
									m_bad[m_b*10+5]=90.0f+t_tang;
								}
								m_bad[m_b*10+6]=0.0f;
								m_bad[m_b*10+8]=m_bad[m_b*10+8]/3.0f;
							}
							m_r=p_Rand(0.0f,4.0f);
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>1 || m_GameDifficulty==2 && m_GameLevel>3 || m_GameDifficulty==1 && m_GameLevel>5){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								if(m_GameDifficulty==3 || m_GameDifficulty==2 && m_GameLevel>0 || m_GameDifficulty==1 && m_GameLevel>1){
									m_c=1;
								}
							}
							// Adding 4 makes the tougher variants 6, 7 and 8 with health 2; they
							// fire twice as often, or a third more often for kind 8.
							if(m_r<2 && m_c==1){
								m_bad[m_b*10+4]=2.0f;
								m_bad[m_b*10]=m_bad[m_b*10]+4.0f;
								if(m_bad[m_b*10]!=8.0f){
									m_bad[m_b*10+8]=m_bad[m_b*10+8]/2.0f;
								}
								if(m_bad[m_b*10]==8.0f){
									m_bad[m_b*10+8]=m_bad[m_b*10+8]*0.75f;
								}
							}
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>1 || m_GameDifficulty==2 && m_GameLevel>3 || m_GameDifficulty==1 && m_GameLevel>5){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								m_c=1;
							}
							// Pieces within m_len/16 of the middle, clamped to 16..64, force m_r
							// to 3, so rocks (kinds 32 to 35) are placed there when allowed.
							// Example: m_len 350 gives 21 pieces on each side of 175. Rocks have
							// mass 2 in slot 3, health 4 and no fire timer.
							m_d=m_len/16;
							if(m_d<16){
								m_d=16;
							}
							if(m_d>64){
								m_d=64;
							}
							//near the middle of the track
							if(bb_math.g_Abs(m_len/2-m_n)<m_d){
								m_r=3;
							}
							if(m_r==3 && m_c==1){
								m_bad[m_b*10]=p_Rand(32.0f,35.0f);
								m_bad[m_b*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
								m_bad[m_b*10+6]=bb_random.g_Rnd2(-2.0f,2.0f);
								m_bad[m_b*10+4]=4.0f;
								m_bad[m_b*10+3]=2.0f;
								m_bad[m_b*10+7]=0.0f;
								m_bad[m_b*10+8]=0.0f;
							}
						}
					}
				}
			}
			// The camera starts 1440 units left of its aim, and the intro offset of m_LevelIn*8 in
			// p_Game eases it in.
			m_aimx=m_px-bb_.g_jscrw/2.0f;
			m_aimy=m_py-bb_.g_jscrh/2.0f;
			m_scrx=m_aimx-1440.0f;
			m_scry=m_aimy;
			m_LevelIn=160;
			m_panga=90.0f;
			m_LevelScroll=320;
			m_LevelName="The Level You're At";
			if(m_GameDef==1){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Your Voyage Begins";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="The Voyage Home";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Voyage of the Doomed";
				}
			}
			if(m_GameDef==2){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Thrive to Survive";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="Are You A Survivor";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Survival of the Fittest";
				}
			}
			if(m_GameDef==3){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Space Hawks";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="Angry Birds";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Buzzard Bait";
				}
			}
			// Levels after the first get a random title from ten patterns filled in by p_StarName.
			if(m_Level>1){
				m_s=p_Rand(0.0f,9.0f);
				switch(m_s){
					case 0:
						m_LevelName="Trip to "+p_StarName();
						break;
					case 1:
						m_LevelName="To "+p_StarName()+" and Back";
						break;
					case 2:
						m_LevelName="Forever "+p_StarName();
						break;
					case 3:
						m_LevelName=p_StarName()+" Trek";
						break;
					case 4:
						m_LevelName=p_StarName()+" and Beyond";
						break;
					case 5:
						m_LevelName=p_StarName()+" for The Empire";
						break;
					case 6:
						m_LevelName="Safe as "+p_StarName();
						break;
					case 7:
						m_LevelName=p_StarName()+" at War";
						break;
					case 8:
						m_LevelName="Return from "+p_StarName();
						break;
					case 9:
						m_LevelName="Battle of "+p_StarName();
						break;
				}
			}
			// The lite edition overrides the difficulty only after the level is built, so the
			// build used the difficulty from the game type it started with.
			if(bb_.g_LiteEdition==1){
				m_GameDifficulty=1;
			}
			m_sunsize=bb_random.g_Rnd2(0.5f,1.5f);
			m_sunspin=bb_random.g_Rnd3(360.0f);
			bb_std_lang.debugLog(String.valueOf(m_Level)+","+String.valueOf(m_GameType)+","+m_LevelName);
			//dump the track points to the debug log
			String t_ftxt="";
			t_ftxt=t_ftxt+String.valueOf(m_len)+",";
			for(m_n=0;m_n<=m_len;m_n=m_n+1){
				m_a=(int)(m_Track[m_n*10+1]);
				m_b=(int)(m_Track[m_n*10+2]);
				m_c=(int)(m_Track[m_n*10+5]);
				t_ftxt=t_ftxt+String.valueOf(m_a)+","+String.valueOf(m_b)+","+String.valueOf(m_c)+",";
			}
			bb_std_lang.debugLog(t_ftxt);
			return 0;
		}

	/**
	 * One gameplay tick. It draws the background, stars, sun and track, moves the player and
	 * camera, runs enemies, bullets and gems, handles the boss and the level-complete sequence,
	 * draws the HUD and awards badges. While m_ShopMode is set, the shop takes the place of
	 * everything after the sun.
	 */
	public final int p_Game(){
	float t_dy = 0;
	float t_dx = 0.5f;
	if(m_Set[3] == 1){
	t_dx = 1;
	}
	if(m_Set[3] == 2){
	t_dx = 0.75f;
	}
	if(m_Set[3] == 3){
	t_dx = 0.5f;
	}
	if(m_Set[3] == 4){
	t_dx = 0.2f;
	}
	// The background channels follow sines of the camera position and the level, each clamped to
	// 0..60, so the colour shifts as the player travels.
	m_r = (int)(20 + (float)Math.sin(((m_scrx + m_scry + m_Level * 120) / 25) * bb_std_lang.D2R) * 20);
	if(m_r < 0){
	m_r = 0;
	}
	if(m_r > 60){
	m_r = 60;
	}
	m_g = (int)(10 + (float)Math.cos(((m_scrx + m_scry + m_Level * 120) / 20) * bb_std_lang.D2R) * 20);
	if(m_g < 0){
	m_g = 0;
	}
	if(m_g > 60){
	m_g = 60;
	}
	m_b = (int)(20 - (float)Math.cos(((m_scrx + m_scry + m_Level * 120) / 15) * bb_std_lang.D2R) * 20);
	if(m_b < 0){
	m_b = 0;
	}
	if(m_b > 60){
	m_b = 60;
	}
	if(m_CarMode == 0){
	p_CLS2D((float)(m_r),(float)(m_g),(float)(m_b),t_dx);
	}
	if(m_CarMode == 1){
	p_CLS2D(0,180,0,t_dx);
	}
	// The intro countdown waits while the shop is open.
	if(m_LevelIn > 0 && m_ShopMode == 0){
	m_LevelIn -= 1;
	}
	// Ease the camera towards its aim point
	m_scrx -= (m_scrx - (m_aimx - m_LevelIn * 8)) / 30;
	m_scry -= (m_scry - m_aimy) / 30;
	// The aim leads the player by 64 units plus 20 per unit of speed; at the top speed of 4.5 that
	// is 154 units ahead.
	m_aimx = m_px - bb_.g_jscrw / 2.0f + (float)Math.sin(m_pang * bb_std_lang.D2R) * (64 + m_pspeed * 20);
	m_aimy = m_py - bb_.g_jscrh / 2.0f - (float)Math.cos(m_pang * bb_std_lang.D2R) * (64 + m_pspeed * 20);
	m_n = 0;
	float t_nx;
	while(m_n <= 100){
	t_dx = (m_star[(int)(m_n * 10 + 1)] - m_scrx * m_star[(int)(m_n * 10 + 3)]) % bb_.g_jscrw;
	t_dy = (m_star[(int)(m_n * 10 + 2)] - m_scry * m_star[(int)(m_n * 10 + 3)]) % bb_.g_jscrh;
	if(t_dx < 0){
	t_dx += bb_.g_jscrw;
	}
	if(t_dy < 0){
	t_dy += bb_.g_jscrh;
	}
	m_star[(int)(m_n * 10 + 5)] = (m_star[(int)(m_n * 10 + 5)] + bb_random.g_Rnd2(3,6)) % 360;
	t_nx = m_star[(int)(m_n * 10 + 4)] / 255 + (float)Math.sin(m_star[(int)(m_n * 10 + 5)] * bb_std_lang.D2R) * 0.15f;
	if(t_nx < 0){
	t_nx = 0;
	}
	if(t_nx > 1){
	t_nx = 1;
	}
	p_SetCol(255,255,255,t_nx);
	p_DrawImg(6,t_dx,t_dy,0);
	m_n += 1;
	}
	// The sun is drawn only outside Classic, at half the camera motion with a quarter-screen
	// offset, plus a larger faint copy spinning twice as fast.
	if(m_Scenery[10] > 0 && m_GameDef > 1){
	p_ResetDraw();
	p_SetSize(m_sunsize,-3717);
	p_SetRot(m_sunspin);
	m_sunspin = (m_sunspin + 0.05f) % 360;
	p_DrawImg(9,m_Scenery[11] - m_scrx * 0.5f + bb_.g_jscrw / 4.0f,m_Scenery[12] - m_scry * 0.5f + bb_.g_jscrh / 4.0f,0);
	p_SetSize(m_sunsize * 1.1f,-3717);
	p_SetRot(m_sunspin * 2);
	p_Alpha(0.2f);
	p_DrawImg(9,m_Scenery[11] - m_scrx * 0.5f + bb_.g_jscrw / 4.0f,m_Scenery[12] - m_scry * 0.5f + bb_.g_jscrh / 4.0f,0);
	}
	if(m_ShopMode > 0){
	p_ArcadeShop();
	}else{
	if(m_CarMode == 0){
	p_ResetDraw();
	p_SetCol(255,255,255,1);
	p_SetSize(4,-3717);
	m_t = 49;
	m_n = 0;
	// Splats 0 to 49 draw under the track in the normal mode; in CarMode all 101 draw over the
	// track further down. Splats that drift 96 units off screen are freed.
	while(m_n <= m_t){
	if(m_splat[(int)(m_n * 10)] > 0){
	t_dx = m_splat[(int)(m_n * 10 + 1)] - m_scrx * m_splat[(int)(m_n * 10 + 6)];
	t_dy = m_splat[(int)(m_n * 10 + 2)] - m_scry * m_splat[(int)(m_n * 10 + 6)];
	p_SetRot(m_splat[(int)(m_n * 10 + 5)]);
	p_DrawImg(7,t_dx,t_dy,m_splat[(int)(m_n * 10)] % 16);
	if(t_dx < -96 || t_dy < -96 || t_dx > bb_.g_jscrw + 96 || t_dy > bb_.g_jscrh + 96){
	m_splat[(int)(m_n * 10)] = 0;
	}
	}
	m_n += 1;
	}
	}
	p_ResetDraw();
	float t_na2 = 0;
	int t_nm2 = 0;
	float t_na3 = 0;
	int t_nm3 = 0;
	// Sentinel values mark "no candidate yet" for the nearest piece and the two spawn points.
	// t_dist starts at the matching large positive value, so the first piece checked always wins.
	t_nx = -3.717165E07f;
	float t_ny = -3.717165E07f;
	float t_nx2 = -3.717165E07f;
	float t_ny2 = -3.717165E07f;
	float t_nx3 = -3.717165E07f;
	float t_ny3 = -3.717165E07f;
	float t_dist = 3.717165E07f;
	m_p = -1;
	m_j = 0;
	p_ResetDraw();
	p_SetSize(2,-3717);
	if(m_pushAt > m_len){
	m_pushAt = m_len;
	}
	m_n = 0;
	float t_d2;
	while(m_n <= m_len){
	t_d2 = (m_Track[(int)(m_n * 10 + 1)] - m_px) * (m_Track[(int)(m_n * 10 + 1)] - m_px) + (m_Track[(int)(m_n * 10 + 2)] - m_py) * (m_Track[(int)(m_n * 10 + 2)] - m_py);
	// The nearest piece counts only while it is still visible, so once pieces fade the player is
	// pulled toward the first piece still showing.
	if(t_d2 < t_dist && m_Track[(int)(m_n * 10 + 8)] > 0){
	t_nx = m_Track[(int)(m_n * 10 + 1)];
	t_ny = m_Track[(int)(m_n * 10 + 2)];
	t_dist = t_d2;
	m_p = m_n;
	m_j = (int)(m_Track[(int)(m_n * 10 + 5)]);
	}
	t_dx = m_Track[(int)(m_n * 10 + 1)] - m_scrx;
	t_dy = m_Track[(int)(m_n * 10 + 2)] - m_scry;
	p_SetRot(m_Track[(int)(m_n * 10 + 5)]);
	p_SetCol(255,255,255,m_Track[(int)(m_n * 10 + 8)]);
	// Pieces behind m_pushAt lose 0.025 alpha per tick and vanish in 40 ticks.
	if(m_n < m_pushAt && m_n < m_len && m_Paused == 0 && m_EndofGame == 0){
	m_Track[(int)(m_n * 10 + 8)] -= 0.025f;
	}
	// During a boss fight the goal piece spins one degree per tick.
	if(m_n == m_len && m_BossMode == 1){
	m_Track[(int)(m_n * 10 + 5)] += 1;
	}
	if(m_Track[(int)(m_n * 10 + 8)] < 0){
	m_Track[(int)(m_n * 10 + 8)] = 0;
	}
	m_a = (int)(m_Track[(int)(m_n * 10 + 7)] - 1);
	// The four pieces at each end use frame 1, and CarMode swaps in frames 14 and 15.
	if(m_n < 4 || m_n > m_len - 4){
	m_a = 1;
	}
	if(m_CarMode == 1){
	m_a = 14;
	if(m_n < 4 || m_n > m_len - 4){
	m_a = 15;
	}
	}
	if(t_dx > -256 && t_dx < bb_.g_jscrw + 256 && t_dy > -256 && t_dy < bb_.g_jscrh + 256){
	p_DrawImg(1,t_dx,t_dy,m_a);
	// Pieces ahead of the player near a screen edge (within 96 units inside or 64 outside) become
	// a spawn candidate with chance 1 in 11; pieces further out become the other candidate with
	// chance 1 in 41. A later candidate replaces an earlier one.
	if((t_dx < 96 || t_dy < 96 || t_dx > bb_.g_jscrw - 96 || t_dy > bb_.g_jscrh - 96) && t_dx > -64 && t_dy > -64 && t_dx < bb_.g_jscrw + 64 && t_dy < bb_.g_jscrh + 64){
	if(m_n > m_pAt && m_pAt > m_ppt){
	if(p_Rand(0,10) == 1){
	t_nx2 = t_dx + m_scrx;
	t_ny2 = t_dy + m_scry;
	t_na2 = m_Track[(int)(m_n * 10 + 5)] + 90;
	t_nm2 = m_n;
	}
	}
	}
	if((t_dx < -64 || t_dy < -64 || t_dx > bb_.g_jscrw + 64 || t_dy > bb_.g_jscrh + 64) && m_n > m_pAt && m_pAt > m_ppt){
	if(p_Rand(0,40) == 1){
	t_nx3 = t_dx + m_scrx;
	t_ny3 = t_dy + m_scry;
	t_na3 = m_Track[(int)(m_n * 10 + 5)] + 90;
	t_nm3 = m_n;
	}
	}
	}
	m_n += 1;
	}
	// After the loop, t_dx and t_dy hold the screen position of the goal piece, index m_len, where
	// the goal text or the boss ring is drawn.
	p_SetSize(4,-3717);
	p_Alpha(0.3f);
	if(m_BossMode == 0){
	p_Text(t_dx,t_dy," GOAL",1,1);
	}
	if(m_BossMode == 1){
	// The boss ring grows with m_BossStart/2.5 up to 128 units and shows the bonus in seconds:
	// 1800 ticks gives 30. When the bonus drops below 0, the boss ends without it being paid.
	m_s = (int)(m_BossStart / 2.5f);
	if(m_s < 10){
	m_s = 10;
	}
	p_SetCol(100,200,255,0.3f);
	p_Oval(t_dx,t_dy,m_s,m_s);
	p_SetCol(0,30,60,0.3f);
	p_Oval(t_dx,t_dy,m_s - 8,m_s - 8);
	p_SetCol(255,255,255,0.3f);
	p_SetRot(0);
	m_s = m_BossBonus / 60;
	if(m_s < 0){
	m_s = 0;
	m_BossMode = 2;
	}
	p_Text(t_dx,t_dy," " + String.valueOf(m_s),1,1);
	}
	p_ResetDraw();
	if(m_CarMode == 1){
	p_ResetDraw();
	p_SetCol(255,255,255,1);
	p_SetSize(4,-3717);
	m_n = 0;
	while(m_n <= 100){
	if(m_splat[(int)(m_n * 10)] > 0){
	t_dx = m_splat[(int)(m_n * 10 + 1)] - m_scrx * m_splat[(int)(m_n * 10 + 6)];
	t_dy = m_splat[(int)(m_n * 10 + 2)] - m_scry * m_splat[(int)(m_n * 10 + 6)];
	p_SetRot(m_splat[(int)(m_n * 10 + 5)]);
	p_DrawImg(7,t_dx,t_dy,m_splat[(int)(m_n * 10)] % 16);
	if(t_dx < -96 || t_dy < -96 || t_dx > bb_.g_jscrw + 96 || t_dy > bb_.g_jscrh + 96){
	m_splat[(int)(m_n * 10)] = 0;
	}
	}
	m_n += 1;
	}
	}
	if(m_LevelOut == 0){
	m_pAt = m_p;
	m_pAtAng = m_j;
	}
	// The progress marker eases a thirty-second of the way toward the real position each tick.
	m_pAtShow = m_pAtShow - (m_pAtShow - m_pAt) / 32;
	// On Easy after level 10, on Normal after level 4 and on every Hard level, the fade point
	// advances m_pushSpeed per tick, tripled while the player is more than 25 pieces ahead. 0.05
	// is 3 pieces a second at 60 ticks per second, or 9 when the player is ahead.
	if((m_GameDifficulty == 1 && m_Level > 10) || (m_GameDifficulty == 2 && m_Level > 4) || m_GameDifficulty == 3){
	if(m_Paused == 0 && m_EndofGame == 0){
	m_pushAt += m_pushSpeed;
	if(m_pAt > m_pushAt + 25){
	m_pushAt += m_pushSpeed * 2;
	}
	}
	}
	p_ResetDraw();
	p_SetCol(255,255,255,1);
	p_SetRot(m_pang + 180);
	if(m_LevelIn > 0){
	m_pang = 90;
	}
	// During the intro and outro the trail shifts one place per tick and draws five ghosts, the
	// oldest faintest at alpha 1/8.
	if(m_LevelIn != 0 || m_LevelOut != 0){
	m_n = 5;
	while(m_n >= 1){
	p_Alpha((6 - m_n) / 8.0f);
	m_trail[(int)(m_n * 2)] = m_trail[(int)((m_n - 1) * 2)];
	m_trail[(int)(m_n * 2 + 1)] = m_trail[(int)((m_n - 1) * 2 + 1)];
	p_DrawImg(2,m_trail[(int)(m_n * 2)] - m_scrx - m_LevelIn * (m_n * 3 + 14),m_trail[(int)(m_n * 2 + 1)] - m_scry,m_CarMode);
	m_n -= 1;
	}
	m_trail[0] = m_px;
	m_trail[1] = m_py;
	}
	if(m_EndofGame == 0){
	// During the intro the ship is drawn 14 units left for each remaining tick, so it slides in as
	// m_LevelIn reaches 0.
	p_DrawImg(2,m_px - m_scrx - m_LevelIn * 14,m_py - m_scry,m_CarMode);
	}
	if(m_EndofGame != 0){
	p_Bang(m_px,m_py,-1);
	}
	if(m_Throb > 0){
	p_SetCol(255,60,60,0.3f);
	p_SetSize((m_Throb + 30) * 0.1f,-3717);
	p_SetRot(m_Throb * 1.5f);
	p_DrawImg(8,m_px - m_scrx,m_py - m_scry,0);
	p_SetCol(255,120,120,0.3f);
	p_SetSize((m_Throb + 30) * 0.085f,-3717);
	p_SetRot(-m_Throb * 1.5f);
	p_DrawImg(8,m_px - m_scrx,m_py - m_scry,0);
	m_Throb -= 1;
	p_ResetDraw();
	}
	if(m_EndofGame == 0 && m_Paused == 0 && m_LevelIn == 0 && m_LevelOut == 0){
	m_px += (float)Math.sin(m_pang * bb_std_lang.D2R) * m_pspeed;
	m_py -= (float)Math.cos(m_pang * bb_std_lang.D2R) * m_pspeed;
	}
	// In the outro the ship speeds up from 4 units per tick by a tenth per tick.
	if(m_LevelOut > 0){
	m_px += (float)Math.sin(m_pang * bb_std_lang.D2R) * (4 + m_LevelOut / 10.0f);
	m_py -= (float)Math.cos(m_pang * bb_std_lang.D2R) * (4 + m_LevelOut / 10.0f);
	}
	p_Control();
	m_e = 0;
	// The left analog stick, past 0.2 on any axis, sets the wanted heading with atan2(x,y), where
	// 0 is up, and sets the speed to an eighth of the vector length scaled to 32. m_e holds the
	// squared length; a value over 8 lets the ship turn.
	if(p_StickX(0,0) < -0.2f || p_StickX(0,0) > 0.2f || p_StickY(0,0) < -0.2f || p_StickY(0,0) > 0.2f){
	m_x = (int)(p_StickX(0,0) * 32);
	m_y = (int)(-p_StickY(0,0) * 32);
	m_panga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_e = m_x * m_x + m_y * m_y;
	m_pspeed = bb_math.g_Abs2((float)(Math.sqrt((float)(m_x * m_x + m_y * m_y))) / 8);
	}
	m_g = 0;
	if(m_lbcx > -32 && (m_Set[13] == 0 || m_Set[13] == 1 || m_Set[13] == 2) && m_g == 1){
	m_x = (int)(m_lbx - m_lbcx);
	m_y = (int)(m_lbcy - m_lby);
	m_panga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_e = m_x * m_x + m_y * m_y;
	m_pspeed = bb_math.g_Abs2((float)(Math.sqrt((float)(m_x * m_x + m_y * m_y))) / 8);
	}
	m_f = 0;
	// Under the twin-stick scheme the right virtual stick sets the firing angle; the right analog
	// stick does so under any scheme.
	if(m_rbcx > -32 && m_Set[13] == 1){
	m_x = (int)(m_rbx - m_rbcx);
	m_y = (int)(m_rbcy - m_rby);
	m_pfanga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_f = m_x * m_x + m_y * m_y;
	}
	if(p_StickX(1,0) < -0.2f || p_StickX(1,0) > 0.2f || p_StickY(1,0) < -0.2f || p_StickY(1,0) > 0.2f){
	m_x = (int)(p_StickX(1,0) * 32);
	m_y = (int)(-p_StickY(1,0) * 32);
	m_pfanga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_f = m_x * m_x + m_y * m_y;
	}
	m_a = -1;
	float t_fs = 0.8f;
	if(bb_math.g_Abs2(((m_pang + 720) % 360) - ((m_panga + 720) % 360)) < 30){
	t_fs = 0.8f;
	}
	// Eight-way movement keys: each allowed combination sets a compass heading and adds 0.8 to the
	// speed, and conflicting combinations set nothing.
	if(p_PlayKey(0,0,0) != 0 && p_PlayKey(3,0,0) == 0 && p_PlayKey(5,0,0) == 0 && p_PlayKey(8,0,0) == 0){
	m_a = 0;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) != 0 && p_PlayKey(3,0,0) == 0 && p_PlayKey(5,0,0) != 0 && p_PlayKey(8,0,0) == 0){
	m_a = 45;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) == 0 && p_PlayKey(3,0,0) == 0 && p_PlayKey(5,0,0) != 0 && p_PlayKey(8,0,0) == 0){
	m_a = 90;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) == 0 && p_PlayKey(3,0,0) == 0 && p_PlayKey(5,0,0) != 0 && p_PlayKey(8,0,0) != 0){
	m_a = 135;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) == 0 && p_PlayKey(3,0,0) == 0 && p_PlayKey(5,0,0) == 0 && p_PlayKey(8,0,0) != 0){
	m_a = 180;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) == 0 && p_PlayKey(3,0,0) != 0 && p_PlayKey(5,0,0) == 0 && p_PlayKey(8,0,0) != 0){
	m_a = 225;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) == 0 && p_PlayKey(3,0,0) != 0 && p_PlayKey(5,0,0) == 0 && p_PlayKey(8,0,0) == 0){
	m_a = 270;
	m_pspeed += t_fs;
	}
	if(p_PlayKey(0,0,0) != 0 && p_PlayKey(3,0,0) != 0 && p_PlayKey(5,0,0) == 0 && p_PlayKey(8,0,0) == 0){
	m_a = 315;
	m_pspeed += t_fs;
	}
	if(m_a > -1){
	m_panga = m_a;
	m_e = 16;
	}
	// Keep the player within reach of the nearest track piece
	t_dist = (float)(Math.sqrt((t_nx - m_px) * (t_nx - m_px) + (t_ny - m_py) * (t_ny - m_py)));
	// If the player is more than 112 units from the nearest visible piece, a quarter of the excess
	// is removed each tick along the line to it. Example: at 150 units the player moves about 9.5
	// units back toward the 112 circle.
	m_s = 112;
	if(t_dist > m_s && m_LevelOut == 0){
	t_d2 = (float)(Math.atan2(m_px - t_nx,t_ny - m_py) * bb_std_lang.R2D);
	m_px -= (m_px - (t_nx + (float)Math.sin(bb_std_lang.D2R * t_d2) * m_s)) / 4;
	m_py -= (m_py - (t_ny - (float)Math.cos(bb_std_lang.D2R * t_d2) * m_s)) / 4;
	}
	// In the outro the ship turns to the heading of the last piece it reached.
	if(m_LevelOut > 0){
	m_panga = m_pAtAng;
	m_e = 16;
	}
	// The ship turns 6 degrees per tick the short way toward the wanted heading and snaps once it
	// is within 4 degrees; the firing angle works the same way.
	m_d = m_WhichWayDoIGo(m_pang,m_panga,0,359);
	if(m_e > 8){
	if(m_d < 0){
	m_pang -= 6;
	}
	if(m_d > 0){
	m_pang += 6;
	}
	}
	if(bb_math.g_Abs2(((m_pang + 720) % 360) - ((m_panga + 720) % 360)) < 4){
	m_pang = m_panga;
	}
	m_d = m_WhichWayDoIGo(m_pfang,m_pfanga,0,359);
	if(m_f > 8){
	if(m_d < 0){
	m_pfang -= 6;
	}
	if(m_d > 0){
	m_pfang += 6;
	}
	}
	if(bb_math.g_Abs2(((m_pfang + 720) % 360) - ((m_pfanga + 720) % 360)) < 4){
	m_pfang = m_pfanga;
	}
	// Friction of 0.5 per tick against 0.8 per held key gives a net 0.3 per tick, so from rest the
	// cap of 4.5 takes 15 ticks.
	if(m_pspeed > 0){
	m_pspeed -= 0.5f;
	}
	if(m_pspeed < 0){
	m_pspeed = 0;
	}
	if(m_pspeed > 4.5f){
	m_pspeed = 4.5f;
	}
	if(m_pbdel > 0){
	m_pbdel -= 1;
	}
	// m_f becomes 1 when the aiming input should auto-fire: an active left stick under schemes 0
	// and 2, an active right stick or right analog stick under scheme 1, and any direction key
	// under scheme 2, which also fires along the heading.
	m_f = 0;
	if(m_Set[13] == 0 || m_Set[13] == 2){
	m_f = 1;
	if(m_lbcx < -30){
	m_f = 0;
	}
	}
	if(m_Set[13] == 1){
	m_f = 1;
	if(m_rbcx < -30){
	m_f = 0;
	}
	if(p_StickX(1,0) < -0.2f || p_StickX(1,0) > 0.2f || p_StickY(1,0) < -0.2f || p_StickY(1,0) > 0.2f){
	m_f = 1;
	}
	}
	if(m_Set[13] == 2){
	if(p_PlayKey(0,1,0) != 0 || p_PlayKey(3,1,0) != 0 || p_PlayKey(5,1,0) != 0 || p_PlayKey(8,1,0) != 0){
	m_f = 1;
	m_pfanga = m_panga;
	m_pfang = m_pang;
	}
	}
	// Without an aim input the firing angle follows the ship.
	if(m_f == 0){
	m_pfanga = m_panga;
	m_pfang = m_pang;
	}
	if(p_PlayKey(10,1,0) == 0 && p_PlayKey(11,1,0) == 0 && m_f == 0){
	m_pbdel = 0;
	}
	if((p_PlayKey(10,1,0) != 0 || p_PlayKey(11,1,0) != 0 || m_f == 1) && m_LevelIn == 0 && m_LevelOut == 0 && m_EndofGame == 0 && m_Paused == 0 && m_pbdel < 1){
	if(m_mdAll > 0){
	m_UsedMouse = 1;
	}
	m_a = (int)(m_pang);
	if(m_Set[13] == 1 && m_f == 1){
	m_a = (int)(m_pfang);
	}
	if(p_GetFlag(m_Set[4],3) == 0){
	p_PlaySFX(2,bb_random.g_Rnd2(0.95f,1.05f),0.25f,0);
	}
	if(m_pGotA == 0){
	p_Shoot(m_px,m_py,(float)(m_a),1,1);
	m_pbdel = 4;
	}
	if(m_pGotA == 1){
	p_Shoot(m_px + (float)Math.sin((m_a + 90) * bb_std_lang.D2R) * 12,m_py - (float)Math.cos((m_a + 90) * bb_std_lang.D2R) * 12,(float)(m_a),1,2);
	p_Shoot(m_px + (float)Math.sin((m_a - 90) * bb_std_lang.D2R) * 12,m_py - (float)Math.cos((m_a - 90) * bb_std_lang.D2R) * 12,(float)(m_a),1,2);
	m_pbdel = 6;
	}
	if(m_pGotA == 2){
	p_Shoot(m_px,m_py,(float)(m_a),1,3);
	p_Shoot(m_px + (float)Math.sin((m_a + 90) * bb_std_lang.D2R) * 2,m_py - (float)Math.cos((m_a + 90) * bb_std_lang.D2R) * 2,m_a - 10.5f,1,3);
	p_Shoot(m_px + (float)Math.sin((m_a - 90) * bb_std_lang.D2R) * 2,m_py - (float)Math.cos((m_a - 90) * bb_std_lang.D2R) * 2,m_a + 10.5f,1,3);
	m_pbdel = 7;
	}
	if(m_pGotA == 3){
	p_Shoot(m_px,m_py,m_a + bb_random.g_Rnd2(-10,10),1,1);
	m_pbdel = 4;
	}
	if(m_pGotA == 4){
	p_Shoot(m_px + (float)Math.sin((m_a + 90) * bb_std_lang.D2R) * 12,m_py - (float)Math.cos((m_a + 90) * bb_std_lang.D2R) * 12,(float)(m_a),1,2);
	p_Shoot(m_px + (float)Math.sin((m_a - 90) * bb_std_lang.D2R) * 12,m_py - (float)Math.cos((m_a - 90) * bb_std_lang.D2R) * 12,(float)(m_a),1,2);
	m_pbdel = 5;
	}
	if(m_pGotA == 5){
	p_Shoot(m_px,m_py,(float)(m_a),1,3);
	if(p_Rand(0,1) == 1){
	p_Shoot(m_px + (float)Math.sin((m_a + 90) * bb_std_lang.D2R) * 2,m_py - (float)Math.cos((m_a + 90) * bb_std_lang.D2R) * 2,m_a - 10.5f,1,3);
	}
	if(p_Rand(0,1) == 1){
	p_Shoot(m_px + (float)Math.sin((m_a - 90) * bb_std_lang.D2R) * 2,m_py - (float)Math.cos((m_a - 90) * bb_std_lang.D2R) * 2,m_a + 10.5f,1,3);
	}
	m_pbdel = 5;
	}
	if(m_pGotA == 6){
	p_Shoot(m_px,m_py,m_a + bb_random.g_Rnd2(-2,2),1,5);
	m_pbdel = 5;
	}
	if(m_pGotA == 7){
	p_Shoot(m_px,m_py,m_a + bb_random.g_Rnd2(-6,6),1,p_Rand(1,3));
	m_pbdel = 2;
	}
	if(m_pGotA == 8){
	p_Shoot(m_px,m_py,m_a + bb_random.g_Rnd2(-6,6),1,5);
	m_pbdel = 3;
	}
	}
	p_ResetDraw();
	m_q = 0;
	m_k = -1;
	m_n = 0;
	while(m_n <= 499){
	if(m_bad[(int)(m_n * 10)] == 0){
	m_k = (int)(m_n * 10);
	}
	if(m_bad[(int)(m_n * 10)] > 0){
	m_b = (int)(m_n * 10);
	if(m_bad[(int)(m_b)] == 1 || m_bad[(int)(m_b)] == 5){
	m_q += 1;
	}
	if(m_BossMode == 1){
	m_q += 1;
	}
	if(m_bad[(int)(m_b)] == 1 || m_bad[(int)(m_b)] == 5){
	if(bb_math.g_Abs2(m_bad[(int)(m_b + 3)] - t_nm2) < m_LevelBadSpace + 2 || bb_math.g_Abs2(m_bad[(int)(m_b + 3)] - t_nm3) < m_LevelBadSpace + 2){
	t_nx2 = -3.717165E07f;
	t_nx3 = -3.717165E07f;
	}
	if(m_bad[(int)(m_b + 3)] < m_pAt - 32){
	m_bad[(int)(m_b)] = 0;
	}
	}
	t_dx = m_bad[(int)(m_b + 1)] - m_scrx;
	t_dy = m_bad[(int)(m_b + 2)] - m_scry;
	if(m_bad[(int)(m_b)] == 1 || m_bad[(int)(m_b)] == 5){
	t_dx += (float)Math.sin(m_bad[(int)(m_b + 5)] * bb_std_lang.D2R) * ((float)Math.sin(m_bad[(int)(m_b + 9)] * bb_std_lang.D2R) * 96);
	t_dy -= (float)Math.cos(m_bad[(int)(m_b + 5)] * bb_std_lang.D2R) * ((float)Math.sin(m_bad[(int)(m_b + 9)] * bb_std_lang.D2R) * 96);
	if(bb_math.g_Abs2(m_bad[(int)(m_b + 6)]) > 5.9f){
	t_dx += (float)Math.sin((m_bad[(int)(m_b + 5)] - 90) * bb_std_lang.D2R) * m_bad[(int)(m_b + 6)];
	t_dy -= (float)Math.cos((m_bad[(int)(m_b + 5)] - 90) * bb_std_lang.D2R) * m_bad[(int)(m_b + 6)];
	if(m_bad[(int)(m_b + 6)] > 0){
	m_bad[(int)(m_b + 6)] -= bb_random.g_Rnd2(4,6);
	}
	if(m_bad[(int)(m_b + 6)] < 0){
	m_bad[(int)(m_b + 6)] += bb_random.g_Rnd2(4,6);
	}
	if(bb_math.g_Abs2(m_bad[(int)(m_b + 6)]) < 6){
	m_bad[(int)(m_b + 6)] = bb_random.g_Rnd2(-4,4);
	if(bb_math.g_Abs2(m_bad[(int)(m_b + 6)]) < 2){
	m_bad[(int)(m_b + 6)] = 2;
	}
	}
	}
	}
	if(m_bad[(int)(m_b)] == 2 || m_bad[(int)(m_b)] == 6){
	m_bad[(int)(m_b + 5)] += m_bad[(int)(m_b + 6)];
	}
	if(m_bad[(int)(m_b)] == 3 || m_bad[(int)(m_b)] == 7){
	m_a = (int)((float)(Math.atan2(m_bad[(int)(m_b + 1)] - m_px,m_py - m_bad[(int)(m_b + 2)]) * bb_std_lang.R2D));
	m_d = m_WhichWayDoIGo(m_bad[(int)(m_b + 5)],m_a + 180,0,359);
	if(m_d < 0){
	m_bad[(int)(m_b + 5)] -= 0.75f;
	}
	if(m_d > 0){
	m_bad[(int)(m_b + 5)] += 0.75f;
	}
	}
	if((m_bad[(int)(m_b)] == 1 || m_bad[(int)(m_b)] == 5) && bb_math.g_Abs2(m_bad[(int)(m_b + 6)]) < 6){
	m_bad[(int)(m_b + 9)] += m_bad[(int)(m_b + 6)];
	}
	if(m_bad[(int)(m_b)] == 6 && p_Rand(0,500) == 0){
	m_bad[(int)(m_b + 6)] = bb_random.g_Rnd2(-5,5);
	}
	if((t_dx > -128 && t_dx < bb_.g_jscrw + 128 && t_dy > -128 && t_dy < bb_.g_jscrh + 128) || m_BossMode == 1){
	m_m = 0;
	while(m_m <= 249){
	if(m_bul[(int)(m_m * 10)] == 1 && m_bad[(int)(m_b)] > 0 && m_EndofGame == 0 && bb_math.g_Abs2(m_bul[(int)(m_m * 10 + 1)] - m_scrx - t_dx) < 30 && bb_math.g_Abs2(m_bul[(int)(m_m * 10 + 2)] - m_scry - t_dy) < 30){
	m_bad[(int)(m_b + 4)] -= 0.25f;
	if(m_bul[(int)(m_m * 10 + 8)] == 5){
	m_bad[(int)(m_b + 4)] -= 0.5f;
	}
	if(m_bad[(int)(m_b)] < 32 || m_bad[(int)(m_b)] > 35){
	p_Bang(m_scrx + t_dx,m_scry + t_dy,0);
	}
	if(m_bad[(int)(m_b)] > 31 && m_bad[(int)(m_b)] < 36){
	p_Bong(m_scrx + t_dx,m_scry + t_dy,0);
	}
	p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),1,0);
	m_Score += 5;
	if(m_BossMode == 1){
	m_Score += 20;
	}
	m_bul[(int)(m_m * 10)] = 0;
	}
	m_m += 1;
	}
	if(m_EndofGame == 0 && m_Paused == 0 && (m_bad[(int)(m_b)] < 32 || m_bad[(int)(m_b)] > 35)){
	m_bad[(int)(m_b + 7)] -= 0.5f;
	}
	float t_r_mass;
	float t_r_dist;
	float t_r_speed;
	if(m_BossMode == 1 && m_bad[(int)(m_b)] > 31 && m_bad[(int)(m_b)] < 36 && m_Paused == 0 && m_EndofGame == 0){
	m_bad[(int)(m_b + 1)] += m_bad[(int)(m_b + 7)];
	m_bad[(int)(m_b + 2)] += m_bad[(int)(m_b + 8)];
	if(m_bad[(int)(m_b + 1)] < m_px - 500){
	m_bad[(int)(m_b + 1)] += 1000;
	}
	if(m_bad[(int)(m_b + 1)] > m_px + 500){
	m_bad[(int)(m_b + 1)] -= 1000;
	}
	if(m_bad[(int)(m_b + 2)] < m_py - 500){
	m_bad[(int)(m_b + 2)] += 1000;
	}
	if(m_bad[(int)(m_b + 2)] > m_py + 500){
	m_bad[(int)(m_b + 2)] -= 1000;
	}
	t_r_mass = m_bad[(int)(m_b + 3)];
	t_r_dist = (m_px - m_scrx - t_dx) * (m_px - m_scrx - t_dx) + (m_py - m_scry - t_dy) * (m_py - m_scry - t_dy);
	if(t_r_dist < 900 && m_LevelOut == 0){
	m_Health -= 1;
	m_bad[(int)(m_b)] = 0;
	p_PlaySFX(6,1,1,0);
	m_Throb = 20;
	p_PlaySFX(5,1,1,0);
	p_PlaySFX(8,1,1,0);
	p_Bang(m_px,m_py,1);
	p_Bang(m_px,m_py,1);
	}
	t_r_speed = t_r_mass * (t_r_dist / 100000);
	if(t_r_speed < 0.1f){
	t_r_speed = 0.1f;
	}
	if(t_r_speed > 0.3f){
	t_r_speed = 0.3f;
	}
	t_r_speed = 0.4f - t_r_speed;
	if(m_px - m_scrx < t_dx){
	m_bad[(int)(m_b + 7)] -= t_r_speed / 80;
	}
	if(m_px - m_scrx > t_dx){
	m_bad[(int)(m_b + 7)] += t_r_speed / 80;
	}
	if(m_py - m_scry < t_dy){
	m_bad[(int)(m_b + 8)] -= t_r_speed / 80;
	}
	if(m_py - m_scry > t_dy){
	m_bad[(int)(m_b + 8)] += t_r_speed / 80;
	}
	}
	if(m_BossMode == 0 && m_bad[(int)(m_b)] > 31 && m_bad[(int)(m_b)] < 36){
	if(m_Paused == 0 && m_EndofGame == 0 && (t_dx > -128 && t_dy > -128 && t_dx < bb_.g_jscrw + 128 && t_dy < bb_.g_jscrh + 128)){
	t_r_mass = m_bad[(int)(m_b + 3)];
	t_r_dist = (m_px - m_scrx - t_dx) * (m_px - m_scrx - t_dx) + (m_py - m_scry - t_dy) * (m_py - m_scry - t_dy);
	if(t_r_dist < 900 && m_LevelOut == 0){
	m_Health -= 1;
	m_bad[(int)(m_b)] = 0;
	p_PlaySFX(6,1,1,0);
	m_Throb = 20;
	p_PlaySFX(5,1,1,0);
	p_PlaySFX(8,1,1,0);
	p_Bang(m_px,m_py,1);
	p_Bang(m_px,m_py,1);
	}
	t_r_speed = t_r_mass * (t_r_dist / 100000);
	if(t_r_speed < 0.3f){
	t_r_speed = 0.3f;
	}
	if(t_r_speed > 1.4f){
	t_r_speed = 1.4f;
	}
	t_r_speed = 1.7f - t_r_speed;
	if(m_px - m_scrx < t_dx){
	m_bad[(int)(m_b + 7)] -= t_r_speed / 40;
	}
	if(m_px - m_scrx > t_dx){
	m_bad[(int)(m_b + 7)] += t_r_speed / 40;
	}
	if(m_py - m_scry < t_dy){
	m_bad[(int)(m_b + 8)] -= t_r_speed / 40;
	}
	if(m_py - m_scry > t_dy){
	m_bad[(int)(m_b + 8)] += t_r_speed / 40;
	}
	if(m_bad[(int)(m_b + 7)] < -1.4f){
	m_bad[(int)(m_b + 7)] = -1.4f;
	}
	if(m_bad[(int)(m_b + 7)] > 1.4f){
	m_bad[(int)(m_b + 7)] = 1.4f;
	}
	if(m_bad[(int)(m_b + 8)] < -1.4f){
	m_bad[(int)(m_b + 8)] = -1.4f;
	}
	if(m_bad[(int)(m_b + 8)] > 1.4f){
	m_bad[(int)(m_b + 8)] = 1.4f;
	}
	m_bad[(int)(m_b + 1)] += m_bad[(int)(m_b + 7)];
	m_bad[(int)(m_b + 2)] += m_bad[(int)(m_b + 8)];
	}
	}
	if(m_bad[(int)(m_b + 7)] < 0 && m_LevelIn == 0 && (m_bad[(int)(m_b)] < 32 || m_bad[(int)(m_b)] > 35)){
	m_bad[(int)(m_b + 7)] = m_bad[(int)(m_b + 8)];
	if(m_bad[(int)(m_b)] == 2 || m_bad[(int)(m_b)] == 3 || m_bad[(int)(m_b)] == 4){
	p_Shoot(m_bad[(int)(m_b + 1)],m_bad[(int)(m_b + 2)],m_bad[(int)(m_b + 5)],2,1);
	}
	if(m_bad[(int)(m_b)] == 1){
	p_Shoot(t_dx + m_scrx,t_dy + m_scry,m_bad[(int)(m_b + 5)] + 90,3,1);
	}
	if(m_bad[(int)(m_b)] == 6 || m_bad[(int)(m_b)] == 7 || m_bad[(int)(m_b)] == 8){
	p_Shoot(m_bad[(int)(m_b + 1)],m_bad[(int)(m_b + 2)],m_bad[(int)(m_b + 5)],2,1);
	}
	if(m_bad[(int)(m_b)] == 5){
	p_Shoot(t_dx + m_scrx,t_dy + m_scry,m_bad[(int)(m_b + 5)] + 90,3,1);
	}
	}
	if(m_bad[(int)(m_b)] > 31 && m_bad[(int)(m_b)] < 36){
	m_bad[(int)(m_b + 5)] += m_bad[(int)(m_b + 6)];
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(2,-3717);
	p_DrawImg(2,t_dx,t_dy,48 + (m_bad[(int)(m_b)] - 32));
	}
	if(m_bad[(int)(m_b)] == 8){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 7 + 15);
	}
	if(m_bad[(int)(m_b)] == 7){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 14);
	}
	if(m_bad[(int)(m_b)] == 6){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 12);
	}
	if(m_bad[(int)(m_b)] == 5){
	p_SetRot(m_bad[(int)(m_b + 5)] + 90);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 13);
	}
	if(m_bad[(int)(m_b)] == 4){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 7 + 11);
	}
	if(m_bad[(int)(m_b)] == 3){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 10);
	}
	if(m_bad[(int)(m_b)] == 2){
	p_SetRot(m_bad[(int)(m_b + 5)]);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 8);
	}
	if(m_bad[(int)(m_b)] == 1){
	p_SetRot(m_bad[(int)(m_b + 5)] + 90);
	p_SetCol(255,255,255,1);
	p_SetSize(1,-3717);
	p_DrawImg(2,t_dx,t_dy,m_CarMode * 8 + 9);
	}
	}
	if(m_bad[(int)(m_b + 4)] <= 0 && m_EndofGame == 0){
	if(m_bad[(int)(m_b)] == 1){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 8 + 10);
	m_Set[6] += 1;
	m_ShotBad[1] += 1;
	}
	if(m_bad[(int)(m_b)] == 2){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 8 + 9);
	m_Set[7] += 1;
	m_ShotBad[2] += 1;
	}
	if(m_bad[(int)(m_b)] == 3){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 8 + 11);
	m_Set[8] += 1;
	m_ShotBad[3] += 1;
	}
	if(m_bad[(int)(m_b)] == 4){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 7 + 12);
	m_Set[9] += 1;
	m_ShotBad[4] += 1;
	}
	if(m_bad[(int)(m_b)] == 5){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 4 + 14);
	m_Set[6] += 1;
	m_ShotBad[1] += 1;
	}
	if(m_bad[(int)(m_b)] == 6){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 4 + 13);
	m_Set[7] += 1;
	m_ShotBad[2] += 1;
	}
	if(m_bad[(int)(m_b)] == 7){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 4 + 15);
	m_Set[8] += 1;
	m_ShotBad[3] += 1;
	}
	if(m_bad[(int)(m_b)] == 8){
	p_Boom(m_scrx + t_dx,m_scry + t_dy,m_CarMode * 3 + 16);
	m_Set[9] += 1;
	m_ShotBad[4] += 1;
	}
	if(m_bad[(int)(m_b)] > 31 && m_bad[(int)(m_b)] < 36){
	p_Bang(m_scrx + t_dx,m_scry + t_dy,0);
	p_Bang(m_scrx + t_dx,m_scry + t_dy,0);
	p_Bang(m_scrx + t_dx,m_scry + t_dy,0);
	m_Set[16] += 1;
	m_ShotBad[5] += 1;
	}
	p_Boom(m_scrx + t_dx,m_scry + t_dy,60);
	if(m_BossMode == 0){
	m_Destroyed += 1;
	}
	m_w = (int)(m_bad[(int)(m_b)]);
	m_bad[(int)(m_b)] = 0;
	p_PlaySFX(5,bb_random.g_Rnd2(0.8f,1.2f),1,0);
	m_Score += 30;
	if(m_BossMode == 1){
	m_Score += 100;
	}
	if(m_w > 31 && m_w < 36 && m_bad[(int)(m_b + 3)] > 0.8f){
	if(m_w > 37){
	m_bad[(int)(m_b)] = p_Rand(32,35);
	m_bad[(int)(m_b + 3)] = m_bad[(int)(m_b + 3)] - bb_random.g_Rnd2(0.08f,0.25f);
	m_bad[(int)(m_b + 4)] = 1;
	m_f = -1;
	m_m = 0;
	while(m_m <= 499){
	if(m_bad[(int)(m_m * 10)] == 0){
	m_f = (int)(m_m * 10);
	}
	m_m += 1;
	}
	if(m_f > -1){
	m_bad[(int)(m_f)] = p_Rand(32,35);
	m_bad[(int)(m_f + 1)] = m_bad[(int)(m_b + 1)] + p_Rand(-16,16);
	m_bad[(int)(m_f + 2)] = m_bad[(int)(m_b + 2)] + p_Rand(-16,16);
	m_bad[(int)(m_f + 3)] = m_bad[(int)(m_b + 3)];
	m_bad[(int)(m_f + 4)] = 1;
	m_bad[(int)(m_f + 5)] = bb_random.g_Rnd2(0,360);
	m_bad[(int)(m_f + 6)] = bb_random.g_Rnd2(-2,2);
	m_bad[(int)(m_f + 7)] = 4;
	m_bad[(int)(m_f + 8)] = 4;
	m_bad[(int)(m_f + 9)] = 1;
	}
	}
	}
	}
	}
	m_n += 1;
	}
	if(m_q == 0 && m_BossMode == 1){
	m_BossMode = 2;
	m_Score += m_BossBonus;
	p_PlaySFX(10,1,1,0);
	m_LevelOut = 3;
	}
	p_ResetDraw();
	m_c = 1;
	if(m_GameDifficulty == 1 && m_Level < 5){
	m_c = 0;
	}
	if(m_GameDifficulty == 2 && m_Level < 3){
	m_c = 0;
	}
	if(m_q < 10 && m_k > -1 && m_pAt > 6 && p_Rand(0,20) == 1 && t_nx2 > -3.717165E07f){
	if(m_EndofGame == 0 && m_Paused == 0 && m_c == 1 && m_LevelOut == 0){
	m_bad[(int)(m_k)] = 1;
	m_Spawned += 1;
	m_bad[(int)(m_k + 1)] = t_nx2;
	m_bad[(int)(m_k + 2)] = t_ny2;
	m_bad[(int)(m_k + 3)] = t_nm2;
	m_bad[(int)(m_k + 4)] = 1;
	m_bad[(int)(m_k + 5)] = t_na2;
	m_bad[(int)(m_k + 6)] = 0;
	m_bad[(int)(m_k + 6)] = 200;
	m_bad[(int)(m_k + 7)] = 4;
	m_bad[(int)(m_k + 8)] = p_Rand(4,8) * 6;
	m_bad[(int)(m_k + 9)] = p_Rand(0,360);
	m_r = p_Rand(0,4);
	m_c = 0;
	if(m_GameDef == 2){
	if((m_GameDifficulty == 3 && m_GameLevel > 3) || (m_GameDifficulty == 2 && m_GameLevel > 6) || (m_GameDifficulty == 1 && m_GameLevel > 8)){
	m_c = 1;
	}
	}
	if(m_GameDef > 2){
	if((m_GameDifficulty == 3) || (m_GameDifficulty == 2 && m_GameLevel > 3) || (m_GameDifficulty == 1 && m_GameLevel > 6)){
	m_c = 1;
	}
	}
	if(m_r < 2 && m_c == 1){
	m_bad[(int)(m_k + 8)] = m_bad[(int)(m_k + 8)] / 2;
	m_bad[(int)(m_k + 4)] = 2;
	m_bad[(int)(m_k)] = 5;
	}
	m_q = 50;
	}
	}
	if(m_q < 10 && m_k > -1 && m_pAt > 6 && p_Rand(0,15) == 1 && t_nx3 > -3.717165E07f){
	if(m_EndofGame == 0 && m_Paused == 0 && m_LevelOut == 0){
	m_bad[(int)(m_k)] = 1;
	m_Spawned += 1;
	m_bad[(int)(m_k + 1)] = t_nx3;
	m_bad[(int)(m_k + 2)] = t_ny3;
	m_bad[(int)(m_k + 3)] = t_nm3;
	m_bad[(int)(m_k + 4)] = 1;
	m_bad[(int)(m_k + 5)] = t_na3;
	m_bad[(int)(m_k + 6)] = bb_random.g_Rnd2(-4,4);
	if(bb_math.g_Abs2(m_bad[(int)(m_k + 6)]) < 1){
	m_bad[(int)(m_k + 6)] = 1;
	}
	m_bad[(int)(m_k + 7)] = 4;
	m_bad[(int)(m_k + 8)] = p_Rand(4,8) * 6;
	m_bad[(int)(m_k + 9)] = p_Rand(0,360);
	m_r = p_Rand(0,4);
	m_c = 0;
	if(m_GameDef == 2){
	if((m_GameDifficulty == 3 && m_GameLevel > 3) || (m_GameDifficulty == 2 && m_GameLevel > 6) || (m_GameDifficulty == 1 && m_GameLevel > 8)){
	m_c = 1;
	}
	}
	if(m_GameDef > 2){
	if((m_GameDifficulty == 3) || (m_GameDifficulty == 2 && m_GameLevel > 3) || (m_GameDifficulty == 1 && m_GameLevel > 6)){
	m_c = 1;
	}
	}
	if(m_r < 2 && m_c == 1){
	m_bad[(int)(m_k + 8)] = m_bad[(int)(m_k + 8)] / 2;
	m_bad[(int)(m_k + 4)] = 2;
	m_bad[(int)(m_k)] = 5;
	}
	}
	}
	p_ResetDraw();
	p_Blend(3);
	m_n = 0;
	while(m_n <= 249){
	if(m_bul[(int)(m_n * 10)] > 0){
	m_b = (int)(m_n * 10);
	t_dx = m_bul[(int)(m_b + 1)] - m_scrx;
	t_dy = m_bul[(int)(m_b + 2)] - m_scry;
	if(m_bul[(int)(m_b)] > 1 && bb_math.g_Abs2(t_dx - (m_px - m_scrx)) < 24 && bb_math.g_Abs2(t_dy - (m_py - m_scry)) < 24 && m_LevelOut == 0){
	m_bul[(int)(m_b)] = 0;
	m_Health -= 1;
	p_PlaySFX(6,1,1,0);
	m_Throb = 20;
	p_Bang(m_px,m_py,1);
	p_Bang(m_px,m_py,1);
	}
	if(m_EndofGame == 0 && m_Paused == 0){
	m_bul[(int)(m_b + 1)] += m_bul[(int)(m_b + 3)];
	m_bul[(int)(m_b + 2)] += m_bul[(int)(m_b + 4)];
	}
	m_d = 32;
	if(m_bul[(int)(m_b)] > 1){
	m_d = 96;
	}
	if(t_dx < -m_d || t_dx > bb_.g_jscrw + m_d || t_dy < -m_d || t_dy > bb_.g_jscrh + m_d){
	m_bul[(int)(m_b)] = 0;
	}
	p_SetCol(255,255,255,1);
	p_SetRot(m_bul[(int)(m_b + 5)]);
	m_s = 56;
	p_SetSize(1,-3717);
	if(m_bul[(int)(m_b)] > 1){
	m_s = p_Rand(56,58);
	p_SetSize(1.5f,-3717);
	}
	if(m_bul[(int)(m_b + 8)] > 1){
	m_s = (int)(55 + m_bul[(int)(m_b + 8)]);
	}
	p_DrawImg(2,t_dx,t_dy,m_s);
	}
	m_n += 1;
	}
	m_n = 0;
	while(m_n <= 499){
	m_p = (int)(m_n * 10);
	if(m_part[(int)(m_p)] > 0){
	m_part[(int)(m_p + 1)] += m_part[(int)(m_p + 3)];
	m_part[(int)(m_p + 2)] += m_part[(int)(m_p + 4)];
	m_part[(int)(m_p + 5)] += m_part[(int)(m_p + 6)];
	m_part[(int)(m_p + 3)] *= 0.93f;
	m_part[(int)(m_p + 4)] *= 0.93f;
	if(m_part[(int)(m_p)] != 1 && m_part[(int)(m_p)] < 9){
	t_dx = bb_math.g_Abs2(m_part[(int)(m_p + 1)] - m_px) / 5;
	t_dy = bb_math.g_Abs2(m_part[(int)(m_p + 2)] - m_py) / 5;
	t_dx += t_dy;
	m_part[(int)(m_p + 1)] -= (m_part[(int)(m_p + 1)] - m_px) / t_dx;
	m_part[(int)(m_p + 2)] -= (m_part[(int)(m_p + 2)] - m_py) / t_dx;
	}
	t_dx = m_part[(int)(m_p + 7)] + 0.5f;
	if(t_dx > 1){
	t_dx = 1;
	}
	p_Alpha(t_dx);
	p_SetRot(m_part[(int)(m_p + 5)]);
	p_SetSize(0.5f + m_part[(int)(m_p + 7)],-3717);
	p_DrawImg(96,m_part[(int)(m_p + 1)] - m_scrx,m_part[(int)(m_p + 2)] - m_scry,m_part[(int)(m_p)] - 1);
	m_part[(int)(m_p + 7)] -= 0.007f;
	if(m_part[(int)(m_p + 7)] < 0){
	m_part[(int)(m_p)] = 0;
	}
	if(m_part[(int)(m_p)] != 1 && bb_math.g_Abs2(m_part[(int)(m_p + 1)] - m_px) < 32 && bb_math.g_Abs2(m_part[(int)(m_p + 2)] - m_py) < 32 && m_EndofGame == 0){
	if(m_part[(int)(m_p)] < 9){
	m_Score += 1;
	m_pGets += 1;
	m_Set[15] += 1;
	}
	if(m_part[(int)(m_p)] > 8){
	m_Score += 5;
	m_pGets += 1;
	m_Set[15] += 1;
	}
	m_part[(int)(m_p)] = 0;
	p_PlaySFX(1,bb_random.g_Rnd2(0.6f,1.4f),0.5f,0);
	}
	}
	m_n += 1;
	}
	p_Blend(1);
	p_ResetDraw();
	m_n = 0;
	while(m_n <= 20){
	m_p = m_n * 10;
	if(m_part2[(int)(m_p)] > 0){
	p_SetCol(255,255,255,m_part2[(int)(m_p + 2)]);
	p_SetRot(0);
	if(m_part2[(int)(m_p + 5)] == 0){
	p_SetSize(m_part2[(int)(m_p + 1)],m_part2[(int)(m_p + 2)]);
	}
	if(m_part2[(int)(m_p + 5)] == 1){
	p_SetSize(m_part2[(int)(m_p + 2)],m_part2[(int)(m_p + 1)]);
	}
	if(m_part2[(int)(m_p)] == 60){
	p_SetSize(m_part2[(int)(m_p + 1)] * 0.7f,m_part2[(int)(m_p + 1)] * 0.7f);
	p_SetCol(255,255,255,m_part2[(int)(m_p + 2)]);
	p_SetRot(m_part2[(int)(m_p + 7)]);
	}
	m_part2[(int)(m_p + 7)] += m_part2[(int)(m_p + 8)];
	if(m_part2[(int)(m_p)] > 0 && m_part2[(int)(m_p)] < 64){
	p_DrawImg(2,m_part2[(int)(m_p + 3)] - m_scrx,m_part2[(int)(m_p + 4)] - m_scry,m_part2[(int)(m_p)] - 1);
	}
	m_part2[(int)(m_p + 1)] += bb_random.g_Rnd2(0.8f,1.3f);
	m_part2[(int)(m_p + 2)] -= 0.04f;
	if(m_part2[(int)(m_p + 2)] < 0){
	m_part2[(int)(m_p)] = 0;
	}
	}
	m_n += 1;
	}
	p_ResetDraw();
	m_ShowScore -= (m_ShowScore - m_Score) / 6;
	if(bb_math.g_Abs(m_ShowScore - m_Score) < 6){
	m_ShowScore = m_Score;
	}
	p_SetCol(100,255,100,0.8f);
	p_SetSize(2,-3717);
	p_Text(bb_.g_jscrw / 2.0f,32,p_rstr(m_ShowScore,8,"0"),1,1);
	p_SetSize(1,-3717);
	p_SetCol(255,255,0,1);
	p_Text(bb_.g_jscrw - 48.0f,16," " + String.valueOf(m_pGets),1,1);
	if(m_pGets > m_pNextGets - 1 && m_GameDef != 3){
	m_pNextGets += 100;
	p_PlaySFX(13,1,1,0);
	m_Health += 2;
	m_ThrobB = 60;
	}
	if(m_GameDef == 1){
	if(m_pGets >= 1000 && m_pGotA == 0){
	m_pGotA = 1;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 2000 && m_pGotA == 1){
	m_pGotA = 2;
	p_PlaySFX(14,1,1,0);
	}
	}
	if(m_GameDef == 2){
	if(m_pGets >= 1000 && m_pGotA == 0){
	m_pGotA = 1;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 2000 && m_pGotA == 1){
	m_pGotA = 2;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 3000 && m_pGotA == 2){
	m_pGotA = 3;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 4000 && m_pGotA == 3){
	m_pGotA = 4;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 5000 && m_pGotA == 4){
	m_pGotA = 5;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 6500 && m_pGotA == 5){
	m_pGotA = 6;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 8000 && m_pGotA == 6){
	m_pGotA = 7;
	p_PlaySFX(14,1,1,0);
	}
	if(m_pGets >= 10000 && m_pGotA == 7){
	m_pGotA = 8;
	p_PlaySFX(14,1,1,0);
	}
	}
	p_SetSize(2 + (float)Math.sin((m_Throb + m_ThrobB) * 16 * bb_std_lang.D2R) * 0.5f,-3717);
	p_SetCol(255,255,255,0.5f);
	if(m_ThrobB > 0){
	p_SetCol(255,255,255,0.9f);
	m_ThrobB -= 1;
	}
	p_DrawImg(5,bb_.g_jscrw - 48.0f,48,0);
	p_SetSize(2,-3717);
	p_Text(bb_.g_jscrw - 48.0f,48," " + String.valueOf(m_Health),1,1);
	if(m_Health < 1){
	m_Health = 0;
	if(m_EndofGame == 0){
	m_EndofGame = 1;
	p_PlaySFX(7,1,1,0);
	p_Boom(m_px,m_py,1);
	}
	}
	if(m_LevelOut > 0){
	p_ResetDraw();
	if(m_LevelOut == 2 && p_GetFlag(m_Set[4],2) == 0){
	p_PlaySFX(10,1,1,0);
	}
	p_SetSize(3,-3717);
	if(m_Orientation == 0){
	p_SetSize(2,-3717);
	}
	m_x = (int)(bb_.g_jscrw * 0.5f);
	if(m_LevelOut > 240){
	m_x -= (m_LevelOut - 240) * 16;
	}
	m_y = (int)(bb_.g_jscrh * 0.3f);
	if(m_LevelOut < 90){
	m_y += (90 - m_LevelOut) * 6;
	}
	p_SetCol(255,255,0,1);
	p_Text(m_x,m_y,"Level Complete",1,1);
	m_p = m_Destroyed * 100 / m_Spawned;
	if(m_p < 0){
	m_p = 0;
	}
	if(m_p > 100){
	m_p = 100;
	}
	m_y = (int)(bb_.g_jscrh * 0.5f);
	if(m_LevelOut < 90){
	m_y += (90 - m_LevelOut) * 8;
	}
	p_SetCol(255,125,0,1);
	p_Text(m_x,m_y,"Destruction : " + String.valueOf(m_p) + "%",1,1);
	m_y = (int)(bb_.g_jscrh * 0.7f);
	if(m_LevelOut < 180){
	m_y += (90 - (m_LevelOut - 90)) * 10;
	}
	p_SetCol(0,125,255,1);
	if(m_LevelOut == 100){
	m_Score += m_p * 20;
	}
	if(m_p < 100 && m_LevelOut == 160){
	m_AllInARow = 0;
	}
	if(m_p == 100 && m_LevelOut == 160){
	m_Score += 2500;
	p_PlaySFX(12,1,1,0);
	m_AllInARow += 1;
	if(m_AllInARow == 2){
	p_GiveBadge(14);
	}
	if(m_AllInARow == 5){
	p_GiveBadge(15);
	}
	}
	if(m_p == 100 && m_LevelOut > 90){
	p_Text(m_x,m_y,"Perfect Bonus",1,1);
	}
	if(m_LevelOut > 320){
	if(bb_.g_LiteEdition == 0){
	m_Level += 1;
	p_Build();
	}
	if(bb_.g_LiteEdition == 1 && m_Level == 6){
	m_EndofGame = 1;
	}
	if(bb_.g_LiteEdition == 1 && m_Level < 6){
	m_Level += 1;
	p_Build();
	}
	}
	}
	if(m_LevelScroll > -320){
	m_LevelScroll -= 3;
	m_x = m_LevelScroll * 3 - 400;
	if(m_x < 0){
	m_x = 0;
	}
	if(m_LevelScroll < 0){
	m_x = m_LevelScroll * 3 + 400;
	if(m_x > 0){
	m_x = 0;
	}
	}
	p_ResetDraw();
	p_SetCol(255,200,100,1);
	p_SetSize(6,-3717);
	p_Text(bb_.g_jscrw / 2.0f + m_x,bb_.g_jscrh * 0.4f," LEVEL " + String.valueOf(m_Level),1,1);
	p_SetCol(100,200,255,1);
	p_SetSize(2,-3717);
	p_Text(bb_.g_jscrw / 2.0f + m_x,bb_.g_jscrh * 0.6f," " + m_LevelName,1,1);
	}
	m_c = 0;
	if(m_GameDef == 3 && m_GameDifficulty == 1 && m_Level % 3 == 0){
	m_c = 1;
	}
	if(m_GameDef == 3 && m_GameDifficulty == 2 && m_Level % 2 == 0){
	m_c = 1;
	}
	if(m_GameDef == 3 && m_GameDifficulty == 3 && (m_Level % 3) != 4){
	m_c = 1;
	}
	if(m_BossMode == 2){
	m_c = 0;
	}
	if(m_pAt > m_len - 3 && m_c == 1 && m_BossMode == 0){
	m_BossMode = 1;
	m_BossBonus = 1800;
	m_BossStart = 0;
	p_PlaySFX(15,1,1,0);
	m_n = 0;
	while(m_n <= 499){
	m_b = (int)(m_n * 10);
	if(m_bad[(int)(m_b)] != 0){
	m_bad[(int)(m_b)] = 0;
	}
	m_n += 1;
	}
	m_r = m_Level * m_GameDifficulty + 3;
	m_b = 1;
	while(m_b <= m_r){
	m_bad[m_b * 10] = p_Rand(32,35);
	// Pick a spawn offset outside the inner 400-unit square
	do{
	m_f = 0;
	m_x = p_Rand(-600,600);
	m_y = p_Rand(-600,600);
	if(m_x < -400 || m_x > 400){
	m_f = 1;
	}
	if(m_y < -400 || m_y > 400){
	m_f = 1;
	}
	}while(!(m_f == 1));
	m_bad[m_b * 10 + 1] = m_x + m_px;
	m_bad[m_b * 10 + 2] = m_y + m_py;
	m_bad[m_b * 10 + 5] = bb_random.g_Rnd2(0,360);
	m_bad[m_b * 10 + 6] = bb_random.g_Rnd2(-2,2);
	m_bad[m_b * 10 + 4] = 3;
	m_bad[m_b * 10 + 3] = 2;
	m_s = p_Rand(12,26);
	m_a = (int)((float)(Math.atan2((float)(-m_x),(float)(m_y)) * bb_std_lang.R2D) + p_Rand(-24,24));
	m_bad[m_b * 10 + 7] = (float)Math.sin(m_a * bb_std_lang.D2R) * (m_s / 12.0f);
	m_bad[m_b * 10 + 8] = -(float)Math.cos(m_a * bb_std_lang.D2R) * (m_s / 12.0f);
	m_b += 1;
	}
	}
	if(m_BossMode == 1){
	if(m_pushAt < m_len){
	m_pushAt += 1;
	}
	if(m_pushAt < m_len){
	m_pushAt += 1;
	}
	if(m_pushAt < m_len){
	m_pushAt += 1;
	}
	if(m_pushAt < m_len){
	m_pushAt += 1;
	}
	if(m_pushAt < m_len){
	m_pushAt += 1;
	}
	if(m_Paused == 0 && m_EndofGame == 0){
	m_BossBonus -= 1;
	}
	if(m_BossStart < 320){
	m_BossStart += 6;
	}
	if(m_BossStart > 320){
	m_BossStart = 320;
	}
	}
	if(m_pAt > m_len - 3 && m_c == 0){
	m_LevelOut += 1;
	}
	p_ResetDraw();
	p_SetCol(255,255,255,0.5f);
	p_Text(bb_.g_jscrw / 2.0f,9," " + String.valueOf(m_Level),1,1);
	p_Rect(bb_.g_jscrw / 2.0f - 100,6,200,4);
	m_p = (int)(m_pAtShow * 200 / m_len);
	if(m_p < 0){
	m_p = 0;
	}
	if(m_p > 200){
	m_p = 200;
	}
	p_SetCol(255,255,255,0.75f);
	p_SetSize(0.4f,-3717);
	p_SetRot(270);
	p_DrawImg(2,bb_.g_jscrw / 2.0f - 100 + m_p + (m_LevelOut - m_LevelIn) * 2,8,0);
	if(m_LevelIn > 0){
	if(p_MouseIn_Centered(bb_.g_jscrw / 2.0f - 100 + m_p + (m_LevelOut - m_LevelIn) * 2,16,32,32) != 0){
	if(m_LevelIn > 0){
	m_CarMode = 1;
	}
	}
	}
	p_ResetDraw();
	p_SetSize(2,-3717);
	if(m_Level == 1 && m_GameType == 1){
	if(m_Tutorial == 0){
	p_Text(m_px - m_scrx,m_py - m_scry - 32," Move and Shoot",1,1);
	p_Text(m_px - m_scrx,m_py - m_scry + 32," ",1,1);
	if(m_pAt > 10){
	m_Tutorial = 1;
	}
	}
	if(m_Tutorial == 1){
	if(m_UsedMouse == 0){
	}
	if(m_pAt > 30){
	m_Tutorial = 2;
	}
	}
	if(m_Tutorial == 2){
	p_Text(m_px - m_scrx,m_py - m_scry - 32," Shoot the Baddies",1,1);
	p_Text(m_px - m_scrx,m_py - m_scry + 32," ",1,1);
	if(m_pAt > 64){
	m_Tutorial = 3;
	}
	}
	if(m_Tutorial == 3){
	p_Text(m_px - m_scrx,m_py - m_scry - 32," Collect the Gems",1,1);
	p_Text(m_px - m_scrx,m_py - m_scry + 32," 100 = Extra Health",1,1);
	if(m_pAt > 90){
	m_Tutorial = 4;
	}
	}
	if(m_Tutorial == 4){
	p_Text(m_px - m_scrx,m_py - m_scry - 32," Reach the Goal",1,1);
	p_Text(m_px - m_scrx,m_py - m_scry + 32," ",1,1);
	if(m_pAt > 120){
	m_Tutorial = 5;
	}
	}
	}
	if(m_ShotBad[1] >= 25 && m_Badge[0] == false){
	p_GiveBadge(0);
	}
	if(m_ShotBad[1] >= 50 && m_Badge[1] == false){
	p_GiveBadge(1);
	}
	if(m_Set[6] >= 10000 && m_Badge[2] == false){
	p_GiveBadge(2);
	}
	if(m_Set[6] >= 25000 && m_Badge[3] == false){
	p_GiveBadge(3);
	}
	if(m_pGets >= 500 && m_Badge[4] == false){
	p_GiveBadge(4);
	}
	if(m_pGets >= 1500 && m_Badge[5] == false){
	p_GiveBadge(5);
	}
	if(m_Set[15] >= 50000 && m_Badge[6] == false){
	p_GiveBadge(6);
	}
	if(m_Set[15] >= 100000 && m_Badge[7] == false){
	p_GiveBadge(7);
	}
	if(m_ShotBad[2] >= 25 && m_Badge[8] == false){
	p_GiveBadge(8);
	}
	if(m_ShotBad[2] >= 50 && m_Badge[9] == false){
	p_GiveBadge(9);
	}
	if(m_Set[7] >= 10000 && m_Badge[10] == false){
	p_GiveBadge(10);
	}
	if(m_Set[7] >= 25000 && m_Badge[11] == false){
	p_GiveBadge(11);
	}
	if(m_pGets >= 1000 && m_GameDef != 3 && m_Badge[12] == false){
	p_GiveBadge(12);
	}
	if(m_pGets >= 2000 && m_GameDef != 3 && m_Badge[13] == false){
	p_GiveBadge(13);
	}
	if(m_ShotBad[3] >= 10 && m_Badge[16] == false){
	p_GiveBadge(16);
	}
	if(m_ShotBad[3] >= 25 && m_Badge[17] == false){
	p_GiveBadge(17);
	}
	if(m_Set[8] >= 10000 && m_Badge[18] == false){
	p_GiveBadge(18);
	}
	if(m_Set[8] >= 25000 && m_Badge[19] == false){
	p_GiveBadge(19);
	}
	if(m_GameDifficulty == 1){
	if(m_Level == 3 && m_Badge[20] == false){
	p_GiveBadge(20);
	}
	if(m_Level == 5 && m_Badge[21] == false){
	p_GiveBadge(21);
	}
	if(m_Level == 10 && m_Badge[22] == false){
	p_GiveBadge(22);
	}
	if(m_Level == 20 && m_Badge[23] == false){
	p_GiveBadge(23);
	}
	}
	if(m_GameDifficulty == 2){
	if(m_Level == 3 && m_Badge[24] == false){
	p_GiveBadge(24);
	}
	if(m_Level == 5 && m_Badge[25] == false){
	p_GiveBadge(25);
	}
	if(m_Level == 9 && m_Badge[26] == false){
	p_GiveBadge(26);
	}
	if(m_Level == 15 && m_Badge[27] == false){
	p_GiveBadge(27);
	}
	}
	if(m_GameDifficulty == 3){
	if(m_Level == 2 && m_Badge[28] == false){
	p_GiveBadge(28);
	}
	if(m_Level == 4 && m_Badge[29] == false){
	p_GiveBadge(29);
	}
	if(m_Level == 7 && m_Badge[30] == false){
	p_GiveBadge(30);
	}
	if(m_Level == 10 && m_Badge[31] == false){
	p_GiveBadge(31);
	}
	}
	if(m_Health != m_wasHealth){
	if(m_Health == 10){
	p_PlaySFX(30,1,1,0);
	}
	if(m_Health == 9){
	p_PlaySFX(29,1,1,0);
	}
	if(m_Health == 8){
	p_PlaySFX(28,1,1,0);
	}
	if(m_Health == 7){
	p_PlaySFX(27,1,1,0);
	}
	if(m_Health == 6){
	p_PlaySFX(26,1,1,0);
	}
	if(m_Health == 5){
	p_PlaySFX(25,1,1,0);
	}
	if(m_Health == 4){
	p_PlaySFX(24,1,1,0);
	}
	if(m_Health == 3){
	p_PlaySFX(23,1,1,0);
	}
	if(m_Health == 2){
	p_PlaySFX(22,1,1,0);
	}
	if(m_Health == 1){
	p_PlaySFX(21,1,1,0);
	}
	if(m_Health == 0){
	p_PlaySFX(20,1,1,0);
	}
	m_wasHealth = m_Health;
	}
	p_ResetDraw();
	}
	return 0;
	}
    // Queues a line in the sprite buffer (15 floats per entry)
    public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
        if(m_sprtup<37485){
            m_sprt[m_sprtup]=-3715.0f;
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
            m_sprtup+=15;
        }
        return 0;
    }

    public final int p_PauseMenu(){
        p_CLS2D(-3717.0f,-1.0f,-1.0f,-1.0f);
        p_ResetDraw();
        if(m_OptionsOn==0){
            p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
            p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
            if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
                m_PausedIn+=24;
            }
            if(m_PausedMove==-1 && m_PausedIn>-64){
                m_PausedIn-=24;
            }
            if(m_PausedMove==-1 && m_PausedIn<-32){
                m_Paused=0;
            }
            p_ResetDraw();
            float t_fx=bb_.g_jscrw/2.0f+96.0f;
            float t_fy=bb_.g_jscrh/2.0f;
            float t_fd=bb_.g_jscrh*0.45f;
            if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
                t_fd=(bb_.g_jscrw-96.0f)*0.45f;
            }
            m_PauseRot=((m_PauseRot+1.0f)%360.0f);
            m_PauseRotB=((m_PauseRotB+m_PausePulse)%360.0f);
            m_PauseRotC=((m_PauseRotC+1.5f)%360.0f);
            t_fx+=(float)(Math.sin(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
            t_fy-=(float)(Math.cos(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
            t_fx+=(float)(Math.sin(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
            t_fy-=(float)(Math.cos(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
            if(p_PlayKey(0,1,0)!=0){
                m_PauseWave-=1.0f;
            }
            if(p_PlayKey(8,1,0)!=0){
                m_PauseWave+=1.0f;
            }
            if(m_PauseWave<0.0f){
                m_PauseWave=0.0f;
            }
            if(m_PauseWave>t_fd){
                m_PauseWave=t_fd;
            }
            if(p_PlayKey(3,1,0)!=0){
                m_PausePulse-=0.25f;
            }
            if(p_PlayKey(5,1,0)!=0){
                m_PausePulse+=0.25f;
            }
            if(m_PausePulse<0.0f){
                m_PausePulse=0.0f;
            }
            if(m_PausePulse>128.0f){
                m_PausePulse=128.0f;
            }
            p_SetCol(100.0f,255.0f,100.0f,0.8f);
            p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f);
            m_PauseBit[202]=t_fx;
            m_PauseBit[203]=t_fy;
            m_n=0;
            while(m_n<=100){
                m_r=(int)((float)((int)(m_n+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_r<0){
                    m_r=0;
                }
                if(m_r>255){
                    m_r=255;
                }
                m_g=(int)((float)((int)(m_n+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_g<0){
                    m_g=0;
                }
                if(m_g>255){
                    m_g=255;
                }
                m_b=(int)((float)((int)(m_n-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_b<0){
                    m_b=0;
                }
                if(m_b>255){
                    m_b=255;
                }
                p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
                p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
                p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
                m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
                m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
                m_n+=1;
            }
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(4.0f,-3717.0f);
            p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f);
            p_ResetDraw();
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"L1 <      Overscan      > R1",1.0f,1.0f);
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717.0f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan>1.0f){
                    m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    m_Set[14]=96;
                }
            }
            if(p_PlayKey(14,1,0)!=0 && m_kdis==0 && m_Set[14]>0){
                m_Set[14]-=16;
                m_kdis=1;
            }
            if(p_PlayKey(15,1,0)!=0 && m_kdis==0 && m_Set[14]<96){
                m_Set[14]+=16;
                m_kdis=1;
            }
            if(m_Set[14]<1){
                m_Set[14]=1;
            }
            if(m_Set[14]>96){
                m_Set[14]=96;
            }
            bb_.g_overscan=m_Set[14];
            float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
            p_SetSize(2.0f,-3717.0f);
            p_SetCol(50.0f,50.0f,250.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=196;
            if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
                m_Paused=1;
                m_PausedMove=-1;
                m_mdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(m_PausedMenu==0){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_Paused=1;
                    m_PausedMove=-1;
                    m_kdis=1;
                    p_PlaySFX(98,1.0f,0.5f,0.0f);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=-1;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=1;
                    m_kdis=1;
                    p_PlaySFX(98,1.2f,0.5f,0.0f);
                }
            }
            p_SetSize(2.0f,-3717.0f);
            p_SetCol(255.0f,50.0f,50.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=96;
            if(m_Orientation==0){
                m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
                m_y=m_PausedIn-96;
            }
            if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
                m_Paused=0;
                m_PausedMove=-1;
                m_PausedIn=-64;
                m_EndofGame=1;
                m_mdis=1;
                p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(m_PausedMenu==-1){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_Paused=0;
                    m_PausedMove=-1;
                    m_PausedIn=-64;
                    m_EndofGame=1;
                    m_mdis=1;
                    m_kdis=1;
                    p_PlaySFX(98,0.5f,0.5f,0.0f);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=0;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
            }
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=296;
            if(m_Orientation==0){
                m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
                m_y=m_PausedIn-96;
            }
            if(m_OptionsOn==0){
                m_CogSpin+=0.2f;
            }
            p_SetRot(0.0f-m_CogSpin*0.66f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
            p_SetRot(m_CogSpin*0.33f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
            if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(m_PausedMenu==1){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_OptionsOn=1;
                    m_kdis=1;
                    p_PlaySFX(98,1.0f,0.5f,0.0f);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=0;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
            }
            if(p_PlayKey(99,1,0)!=0 && m_kdis==0){
                m_kdis=1;
                m_Paused=1;
                m_PausedMove=-1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
        }
        return 0;
    }

    public final int p_InGame(){
        p_ResetDraw();
        m_MenuIn=-32;
        // Pause Toggle
        if(p_PlayKey(99,1,0)!=0 || p_PlayKey(13,1,0)!=0){
            if(m_Paused==0 && m_kdis==0){
                m_kdis=1;
                m_Paused=1;
                m_PausedMove=1;
                m_PausedMenu=0;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
        }
        if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
            m_Paused=1;
            m_PausedMove=1;
            m_mdis=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_Paused==1){
            p_PauseMenu();
        }
        return 0;
    }

    public final int p_LoadGame(){
        m_GameDifficulty=(m_GameType-1)%3;
        m_GameDifficulty=m_GameDifficulty+1;
        m_GameDef=(m_GameType-1)/3;
        m_GameDef=m_GameDef+1;
        m_lbx=-32.0f;
        m_lbcx=-32.0f;
        m_rbx=-32.0f;
        m_rbcx=-32.0f;
        m_Health=25;
        if(m_GameDef==2 && m_GameDifficulty==2){
            m_Health=35;
        }
        if(m_GameDef==2 && m_GameDifficulty==3){
            m_Health=50;
        }
        if(m_GameDef==3 && m_GameDifficulty==2){
            m_Health=35;
        }
        if(m_GameDef==3 && m_GameDifficulty==3){
            m_Health=50;
        }
        m_pGets=0;
        m_pGotA=0;
        m_pNextGets=100;
        m_AllInARow=0;
        m_Throb=0;
        m_ThrobB=0;
        m_Paused=0;
        m_Score=0;
        m_EndofGame=0;
        m_Ending=0;
        m_GameMode=10;
        m_n=0;
        while(m_n<=100){
            m_star[m_n*10+1]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw+32.0f);
            m_star[m_n*10+2]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
            m_star[m_n*10+3]=bb_random.g_Rnd2(0.3f,0.8f);
            m_star[m_n*10+4]=bb_random.g_Rnd2((float)(0.1f),m_star[m_n*10+3])*318.0f;
            m_star[m_n*10+5]=bb_random.g_Rnd2((float)(0.0f),(float)(360.0f));
            m_n+=1;
        }
        m_Level=1;
        p_Build();
        return 0;
    }

    public final String p_MyNth(){
        String t_fout="";
        // Finds the first high-score slot the current score reaches (1-based, 0 if none)
        m_n=0;
        m_m=0;
        while(m_m<=9){
            if(m_Score>=m_High[(m_GameType-1)*10+m_m]){
                if(m_n==0){
                    m_n=m_m+1;
                }
            }
            m_m+=1;
        }
        // Rank as text
        int t_3=m_n;
        if(t_3==1){
            t_fout="1st!";
        }else if(t_3==2){
            t_fout="2nd";
        }else if(t_3==3){
            t_fout="3rd";
        }else if(t_3==4){
            t_fout="4th";
        }else if(t_3==5){
            t_fout="5th";
        }else if(t_3==6){
            t_fout="6th";
        }else if(t_3==7){
            t_fout="7th";
        }else if(t_3==8){
            t_fout="8th";
        }else if(t_3==9){
            t_fout="9th";
        }else if(t_3==10){
            t_fout="10th";
        }
        return t_fout;
    }

    public final int p_GameOver(){
        if(m_Ending>0){
            float t_floaty=(float)(m_Ending)/40.0f;
            if(t_floaty>0.7f){
                t_floaty=0.7f;
            }
            p_SetCol(0.0f,0.0f,0.0f,t_floaty);
            p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
            m_y=m_Ending*12;
            if((float)(m_y)>bb_.g_jscrh*0.45f){
                m_y=(int)((float)(int)(bb_.g_jscrh*0.45f));
            }
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,0.0f,0.5f);
            p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(int)(m_y*2),16.0f);
            p_SetCol(255.0f,128.0f,0.0f,0.5f);
            p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(int)(m_y*2+1),16.0f);
            p_ResetDraw();
            p_SetSize(4.0f,-3717.0f);
            p_SetCol(255.0f,180.0f,180.0f,1.0f);
            p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f);
            p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-(float)(m_y)),"OVER",1.0f,1.0f);
            p_MyNth();
            if(m_n>0){
                p_SetSize(1.0f,-3717.0f);
                p_SetCol(0.0f,125.0f,255.0f,0.5f);
                p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                p_SetSize(2.0f,-3717.0f);
                p_SetCol(100.0f,255.0f,100.0f,1.0f);
                p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
            }
        }
        if(m_GameMode==10){
            m_Ending+=1;
            if(m_Ending==90){
                m_GameMode=2;
                m_Ending=75;
                m_MusicPlayer.p_JM_Stop(1);
                if(bb_.g_HasMusic==1){
                    m_MusicPlayer.p_JM_Stop(1);
                }
            }
        }
        if(m_GameMode<10){
            m_Ending-=2;
            if(m_Ending<0){
                m_Ending=0;
            }
        }
        return 0;
    }
	public final int p_CreditBox(){
		this.p_ResetDraw();
	
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-(float)m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2.0f-(float)m_credy*t_gh*0.5f;
		m_p=30-m_CreditsIn;
		this.p_Alpha((float)m_CreditsIn/30.0f);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			t_gz=t_gw*((float)m_CreditsIn/20.0f);
		}
		m_x=0;
		float t_dx=0.0f;
		float t_dy=0.0f;
		// Grid of tiles that fly in from the centre while the credits open
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				m_q=m_x-m_credx/2;
				if(m_q<1){
					m_q-=1;
				}
				float t_0=(float)m_x*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q));
				t_dx=t_0+t_cx;
				t_dx-=t_gz/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q-=1;
				}
				float t_1=(float)m_y*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q));
				t_dy=t_1+t_cy;
				t_dy-=t_gz/2.0f;
				this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				this.p_Rect(t_dx,t_dy,t_gz+1.0f,t_gz+1.0f);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					this.p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					this.p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						this.p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						this.p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
					}
					if(m_x==m_credx){
						this.p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
					}
					if(m_y==m_credy){
						this.p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// Corners are left without the coloured border tile
					m_c=1;
					if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
						m_c=0;
					}
					if((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
						m_c=0;
					}
					if(m_c==1){
						this.p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		this.p_Alpha((float)m_CreditsIn/30.0f);
		this.p_SetSize(1.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		m_credscrA-=0.3f;
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		// Scrolling credit lines, fading out away from the centre line
		while(m_n<=4){
			float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			this.p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){
				m_m=m_t+m_m;
			}
			this.p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		this.p_Alpha((float)m_CreditsIn/30.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(0.4f,-3717.0f);
		t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
		this.p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		this.p_ResetDraw();
		this.p_Alpha((float)m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
		this.p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
		this.p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		this.p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		this.p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(1.0f,-3717.0f);
		this.p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(0.3f,-3717.0f);
		this.p_DrawImg(93,t_dx,t_dy,0.0f);
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_kdis==0 && (this.p_PlayKey(15,1,0)!=0 || this.p_PlayKey(10,1,0)!=0 || this.p_PlayKey(11,1,0)!=0)){
			m_kdis=1;
			m_CreditsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	
	public final String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "25 Green|Destroy 25 Green enemy in a single round.";
		}else if(t_1==1){
			return "50 Green|Destroy 50 Green enemy in a single round.";
		}else if(t_1==2){
			return "10,000 Green|Destroy over 10,000 Green enemies.";
		}else if(t_1==3){
			return "25,000 Green|Destroy more than 25,000 Green enemies.";
		}else if(t_1==4){
			return "500 Gems|Collect 500 gems in a single round.";
		}else if(t_1==5){
			return "1500 Gems|Collect 1500 gems in a single round.";
		}else if(t_1==6){
			return "50,000 Gems|Collect more than 50,000 gems.";
		}else if(t_1==7){
			return "100,000 Gems|Collect over 100,000 gems.";
		}else if(t_1==8){
			return "25 Orange|Destroy 25 Orange enemy in a single round.";
		}else if(t_1==9){
			return "50 Orange|Destroy 50 Orange enemy in a single round.";
		}else if(t_1==10){
			return "10,000 Orange|Destroy over 10,000 Orange enemies.";
		}else if(t_1==11){
			return "25,000 Orange|Destroy more than 25,000 Orange enemies.";
		}else if(t_1==12){
			return "Red Weapon|Upgrade to the Red Weapon.";
		}else if(t_1==13){
			return "Green Weapon|Upgrade to the Green Weapon.";
		}else if(t_1==14){
			return "2 Perfect|Completed 2 perfect rounds in a row.";
		}else if(t_1==15){
			return "Perfect 5|Completed 5 perfect rounds in a row.";
		}else if(t_1==16){
			return "10 Purple|Destroy 10 Purple enemy in a single round.";
		}else if(t_1==17){
			return "25 Purple|Destroy 25 Purple enemy in a single round.";
		}else if(t_1==18){
			return "10,000 Purple|Destroy over 10,000 Purple enemies.";
		}else if(t_1==19){
			return "25,000 Purple|Destroy more than 25,000 Purple enemies.";
		}else if(t_1==20){
			return "Easy : 3|Reach level 3 on Easy mode.";
		}else if(t_1==21){
			return "Easy : 5|Reach level 5 on Easy mode.";
		}else if(t_1==22){
			return "Easy : 10|Reach level 10 on Easy mode.";
		}else if(t_1==23){
			return "Easy : 20|Reach level 20 on Easy mode.";
		}else if(t_1==24){
			return "Normal : 3|Reach level 3 on Normal mode.";
		}else if(t_1==25){
			return "Normal : 5|Reach level 5 on Normal mode.";
		}else if(t_1==26){
			return "Normal : 9|Reach level 9 on Normal mode.";
		}else if(t_1==27){
			return "Normal : 15|Reach level 15 on Normal mode.";
		}else if(t_1==28){
			return "Hard : 2|Reach level 2 on Hard mode.";
		}else if(t_1==29){
			return "Hard : 4|Reach level 4 on Hard mode.";
		}else if(t_1==30){
			return "Hard : 7|Reach level 7 on Hard mode.";
		}else if(t_1==31){
			return "Hard : 10|Reach level 10 on Hard mode.";
		}
		return "";
	}
	

	public final String p_BadgeName(int t_fn){
		String[] t_arr=bb_std_lang.split(this.p_BadgeID(t_fn),"|");
		return t_arr[0];
	}
	
	public final String p_BadgeDetail(int t_fn){
		String[] t_arr=bb_std_lang.split(this.p_BadgeID(t_fn),"|");
		return t_arr[1];
	}
	
	public final int p_BadgesBox(){
		this.p_ResetDraw();
		this.p_SetCol(255.0f,125.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		this.p_SetCol(100.0f,0.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)m_BadgesScr;
		m_q=-1;
		if(this.p_PlayKey(8,1,0)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(this.p_PlayKey(0,1,0)!=0){
			m_BadgesAimScr+=16.0f;
		}
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		// Drag scrolling with the mouse or touch
		if(m_md>0 && (float)m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)m_d*1.5f;
		}
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
			m_BadgesScr=m_BadgesAimScr;
		}
		m_b=0;
		while(m_b<=31){
			if(m_y>-72 && (float)m_y<bb_.g_jscrh+72.0f){
				this.p_SetSize(2.0f,-3717.0f);
				this.p_Alpha(0.5f);
				if(m_Badge[m_b]){
					this.p_Alpha(1.0f);
				}
				this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+16),this.p_BadgeName(m_b),0.0f,0.0f);
				if(m_b==3){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[6])+" destroyed",0.0f,0.0f);
				}
				if(m_b==11){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[7])+" destroyed",0.0f,0.0f);
				}
				if(m_b==19){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[8])+" destroyed",0.0f,0.0f);
				}
				if(m_b==7){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[15])+" collected",0.0f,0.0f);
				}
				if(m_Badge[m_b]){
					this.p_SetSize(1.0f,-3717.0f);
					if(this.p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
			m_b+=1;
		}
		// Details panel for the selected badge
		if(m_q>-1){
			this.p_SetCol(0.0f,40.0f,80.0f,0.7f);
			this.p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_SetSize(3.0f,-3717.0f);
			this.p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_q);
			this.p_SetSize(1.5f,-3717.0f);
			this.p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,this.p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
	
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy){
					if(m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
	
	// Clears (t_ft 0) or sets (t_ft 1) bit t_ff (1-based) of t_fn; any other mode gives 0
	public final int p_SetFlag(int t_fn,int t_ff,int t_ft){
		if(t_ft==0){
			return -1-(1<<(t_ff-1))&t_fn;
		}else{
			if(t_ft==1){
				return (1<<(t_ff-1))|t_fn;
			}
		}
		return 0;
	}
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		int t_2=m_J_Loader;
		if(t_2==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(t_2==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(t_2==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(t_2==4){
						p_LoadImg(92,"common/icade",64,64,2,1);
					}else{
						if(t_2==5){
							p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(t_2==6){
								p_LoadFont(90,"fonts/editundo",7,10);
								p_LoadFont(89,"fonts/editundo2",7,10);
								m_J_Font=90;
							}else{
								if(t_2==7){
									p_LoadSFX(1);
								}else{
									if(t_2==8){
										p_LoadSFX(95);
									}else{
										if(t_2==9){
											p_LoadSFX(98);
										}else{
											if(t_2==10){
												p_LoadSFX(99);
											}else{
												if(t_2!=11){
													if(t_2==12){
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(t_2==13){
															p_LoadImg(96,"parts",8,8,16,1);
														}else{
															if(t_2==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(t_2==15){
																	p_LoadImg(1,"track",128,16,16,1);
																}else{
																	if(t_2==16){
																		p_LoadImg(2,"gfx",32,32,64,1);
																		p_LoadImg(5,"heart",32,32,1,1);
																	}else{
																		if(t_2==17){
																			p_LoadSFX(2);
																		}else{
																			if(t_2==18){
																				p_LoadSFX(3);
																			}else{
																				if(t_2==19){
																					p_LoadSFX(4);
																				}else{
																					if(t_2==20){
																						p_LoadSFX(5);
																					}else{
																						if(t_2==21){
																							p_LoadSFX(6);
																						}else{
																							if(t_2==22){
																								p_LoadSFX(7);
																							}else{
																								if(t_2==23){
																									p_LoadSFX(10);
																								}else{
																									if(t_2==24){
																										p_LoadSFX(11);
																									}else{
																										if(t_2==25){
																											p_LoadSFX(12);
																										}else{
																											if(t_2==26){
																												p_LoadSFX(8);
																											}else{
																												if(t_2==27){
																													p_LoadSFX(13);
																												}else{
																													if(t_2==28){
																														p_LoadSFX(14);
																													}else{
																														if(t_2==29){
																															p_LoadImg(6,"star",2,2,1,1);
																														}else{
																															if(t_2==30){
																																p_LoadImg(7,"splat",32,32,16,1);
																															}else{
																																if(t_2==31){
																																	p_LoadImg(8,"bang",32,32,1,1);
																																}else{
																																	if(t_2==32){
																																		p_LoadSFX(20);
																																	}else{
																																		if(t_2==33){
																																			p_LoadSFX(21);
																																		}else{
																																			if(t_2==34){
																																				p_LoadSFX(22);
																																			}else{
																																				if(t_2==35){
																																					p_LoadSFX(23);
																																				}else{
																																					if(t_2==36){
																																						p_LoadSFX(24);
																																					}else{
																																						if(t_2==37){
																																							p_LoadSFX(25);
																																						}else{
																																							if(t_2==38){
																																								p_LoadSFX(26);
																																							}else{
																																								if(t_2==39){
																																									p_LoadSFX(27);
																																								}else{
																																									if(t_2==40){
																																										p_LoadSFX(28);
																																									}else{
																																										if(t_2==41){
																																											p_LoadSFX(29);
																																										}else{
																																											if(t_2==42){
																																												p_LoadSFX(30);
																																											}else{
																																												if(t_2==43){
																																													p_LoadSFX(15);
																																												}else{
																																													if(t_2==44){
																																														p_LoadImg(9,"sun",128,128,1,1);
																																													}else{
																																														m_J_Loader=0;
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_OptionBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect((float)(bb_.g_jscrw)*0.1f,(float)(bb_.g_jscrh)*0.2f,(float)(bb_.g_jscrw)*0.8f,(float)(bb_.g_jscrh)*0.6f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect((float)(bb_.g_jscrw)*0.12f,(float)(bb_.g_jscrh)*0.22f,(float)(bb_.g_jscrw)*0.76f,(float)(bb_.g_jscrh)*0.56f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)((float)(bb_.g_jscrh)*0.24f);
		m_x=(int)((float)(bb_.g_jscrw)*0.15f);
		p_SetSize(1.5f,-3717.0f);
		if(m_Orientation==0){
			p_SetSize(1.5f,-3717.0f);
		}
		m_o=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x),(float)(m_y),"Blur",0.0f,0.0f);
		m_g=m_Set[3];
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(m_g==2){
			p_Text((float)(m_x+96),(float)(m_y),"Subtle",0.0f,0.0f);
		}
		if(m_g==3){
			p_Text((float)(m_x+96),(float)(m_y),"Plenty",0.0f,0.0f);
		}
		if(m_g==4){
			p_Text((float)(m_x+96),(float)(m_y),"Extreme",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[3]+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[3]+=1;
				}
			}
		}
		if(m_Set[3]<1 || m_Set[3]>4){
			m_Set[3]=1;
		}
		m_y+=20;
		m_y+=8;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x),(float)(m_y),"Controls",0.0f,0.0f);
		m_g=m_Set[13];
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"Classic",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Twin-Stick",0.0f,0.0f);
		}
		if(m_g==2){
			p_Text((float)(m_x+96),(float)(m_y),"Classic with Fire",0.0f,0.0f);
		}
		if(m_g==3){
			p_Text((float)(m_x+96),(float)(m_y),"Tilt",0.0f,0.0f);
		}
		if(m_g==4){
			p_Text((float)(m_x+96),(float)(m_y),"Tilt 'n' Turn",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),256.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[13]+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[13]+=1;
				}
			}
		}
		if(m_Set[13]<0 || m_Set[13]>2){
			m_Set[13]=0;
		}
		m_y+=20;
		m_y+=8;
		m_J_Font=90;
		p_Text((float)(m_x),(float)(m_y),"Audio",0.0f,0.0f);
		m_y+=20;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Jingle",0.0f,0.0f);
		m_g=p_GetFlag(m_Set[4],2);
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"On",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[4]=p_SetFlag(m_Set[4],2,1-m_g);
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[4]=p_SetFlag(m_Set[4],2,1-m_g);
				}
			}
		}
		m_y+=22;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Weapon",0.0f,0.0f);
		m_g=p_GetFlag(m_Set[4],3);
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"On",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[4]=p_SetFlag(m_Set[4],3,1-m_g);
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[4]=p_SetFlag(m_Set[4],3,1-m_g);
				}
			}
		}
		m_y+=20;
		m_y+=20;
		m_J_Font=90;
		if(m_OptOpt==0){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Exit",0.0f,0.0f);
		// A click on Exit clears m_BadgesOn and m_OptionsOn, as the key path below does.
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_BadgesOn=0;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(p_PlayKey(0,1,0)!=0){
			if(m_kdis==0){
				m_OptOpt-=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
		}
		if(p_PlayKey(8,1,0)!=0){
			if(m_kdis==0){
				m_OptOpt+=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
		}
		if(m_OptOpt<0){
			m_OptOpt=m_o;
		}
		if(m_OptOpt>m_o){
			m_OptOpt=0;
		}
		if(m_OptOpt==0){
			if(m_kdis==0){
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_BadgesOn=0;
					m_OptionsOn=0;
				}
			}
		}
		if(m_mdAll>0){
			if(m_mdis==0){
				m_mdis=1;
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		m_J_Font=90;
		return 0;
	}
	public final int p_LoadImgRaw(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		String t_f=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_f,t_width,t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/00"+String.valueOf(t_fs))+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/0"+String.valueOf(t_fs))+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/"+String.valueOf(t_fs))+".wav");
		}
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_n=0;
		int t_m=0;
		if(m_tx[m_n]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[m_n]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[m_n]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[m_n]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
			if(m_mdAll>0){
				t_m=1;
			}
		}
		return t_m;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(float)(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(bb_.g_jscrh-(m_b+1)*34)+16.0f,m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b+=1;
		}
		return 0;
	}
	//game mode, 1 = menu, 2 = load menu, 5 = wait to start button hit, 10 = game, 11 = loading game
	@Override
	public final int p_OnUpdate()
	{
		m_but[19]=((bb_input.g_JoyHit(14,0))>0)?1:0;
		//Exit the game
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		//Toggle the frame rate and scale debug readout
		if(bb_input.g_KeyHit(121)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
		}
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mdis=0;
		m_mdAll=0;
		m_mdel=0;
		// Touches in game coordinates, the inverse of the mapping p_OnRender draws with. A touch
		// that is up is parked at -3717.
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_td[m_n]=bb_input.g_TouchDown(m_n);
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(m_td[m_n]!=0){
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_overscanY)/m_scaleY);
				m_mdAll+=1;
			}
		}
		// Touch 0 is the mouse, whose position is kept while it is up.
		m_md=m_td[0];
		m_mx=(int)((bb_input.g_TouchX(0)-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_TouchY(0)-t_overscanY)/m_scaleY);
		// A press acts once: while a touch stays down from the frame before, m_mdis stays 1.
		if(m_mdAll>0 && m_mdAll2>0){
			m_mdis=1;
		}
		m_mdAll2=m_mdAll;
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0 && p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0 && p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0 && p_PlayKey(99,1,0)!=0){
			if(m_GameMode==1 && (m_CreditsOn==1 || m_BadgesOn==1 || m_BadgesOn==2)){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		if(m_J_Loader==0){
			switch(m_GameMode){
			case 1:
				p_Menu();
				break;
			case 2:
				p_LoadMenu();
				m_GameMode=1;
				break;
			case 5:
				p_WaitStart(0);
				break;
			case 10:
				p_Game();
				p_InGame();
				break;
			case 11:
				p_LoadGame();
				break;
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			if(m_GameMode==1 && m_BadgesOn==2){
				p_OptionBox();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String ch=String.valueOf((char)(m_a));
					if(!((ch.compareTo("W")==0) || (ch.compareTo("w")==0))){
						if(!((ch.compareTo("E")==0) || (ch.compareTo("e")==0))){
							if(!((ch.compareTo("X")==0) || (ch.compareTo("x")==0))){
								if(!((ch.compareTo("Z")==0) || (ch.compareTo("z")==0))){
									if(!((ch.compareTo("A")==0) || (ch.compareTo("a")==0))){
										if(!((ch.compareTo("Q")==0) || (ch.compareTo("q")==0))){
											if(!((ch.compareTo("D")==0) || (ch.compareTo("d")==0))){
												if(!((ch.compareTo("C")==0) || (ch.compareTo("c")==0))){
													if(!((ch.compareTo("Y")==0) || (ch.compareTo("y")==0))){
														if(!((ch.compareTo("T")==0) || (ch.compareTo("t")==0))){
															if(!((ch.compareTo("U")==0) || (ch.compareTo("u")==0))){
																if(!((ch.compareTo("F")==0) || (ch.compareTo("f")==0))){
																	if(!((ch.compareTo("I")==0) || (ch.compareTo("i")==0))){
																		if(!((ch.compareTo("M")==0) || (ch.compareTo("m")==0))){
																			if(!((ch.compareTo("O")==0) || (ch.compareTo("o")==0))){
																				if(!((ch.compareTo("G")==0) || (ch.compareTo("g")==0))){
																					if(!((ch.compareTo("H")==0) || (ch.compareTo("h")==0))){
																						if(!((ch.compareTo("R")==0) || (ch.compareTo("r")==0))){
																							if(!((ch.compareTo("J")==0) || (ch.compareTo("j")==0))){
																								if(!((ch.compareTo("N")==0) || (ch.compareTo("n")==0))){
																									if(!((ch.compareTo("K")==0) || (ch.compareTo("k")==0))){
																										if(!((ch.compareTo("P")==0) || (ch.compareTo("p")==0))){
																											if(!((ch.compareTo("L")==0) || (ch.compareTo("l")==0))){
																												if(!((ch.compareTo("V")==0) || (ch.compareTo("v")==0))){
																												}
																												else{
																													m_but[17]=0;
																												}
																											}
																											else{
																												m_but[17]=2;
																											}
																										}
																										else{
																											m_but[12]=0;
																										}
																									}
																									else{
																										m_but[12]=2;
																									}
																								}
																								else{
																									m_but[11]=0;
																								}
																							}
																							else{
																								m_but[11]=2;
																							}
																						}
																						else{
																							m_but[10]=0;
																						}
																					}
																					else{
																						m_but[10]=2;
																					}
																				}
																				else{
																					m_but[16]=0;
																				}
																			}
																			else{
																				m_but[16]=2;
																			}
																		}
																		else{
																			m_but[15]=0;
																		}
																	}
																	else{
																		m_but[15]=2;
																	}
																}
																else{
																	m_but[14]=0;
																}
															}
															else{
																m_but[14]=2;
															}
														}
														else{
															m_but[13]=0;
														}
													}
													else{
														m_but[13]=2;
													}
												}
												else{
													m_but[5]=0;
												}
											}
											else{
												m_but[5]=2;
											}
										}
										else{
											m_but[3]=0;
										}
									}
									else{
										m_but[3]=2;
									}
								}
								else{
									m_but[8]=0;
								}
							}
							else{
								m_but[8]=2;
							}
						}
						else{
							m_but[0]=0;
						}
					}
					else{
						m_but[0]=2;
					}
				}
			}while(!(m_a==0));
		}
		m_n=0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
			m_n+=1;
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0){
					if(m_td[1]==0){
						m_Set[10]=m_tx[0];
						m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
					}
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				//two-finger spread resizes the d-pad
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,-24.0f+bb_.g_jscrh+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,-16.0f+bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
