package com.RenveRex.BlastTrax_I15;

/**
 * Entity arrays hold flat records of 10 floats per slot, where 0 at offset 0 marks a free slot.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	float m_star[] = new float[1024];
	int m_GameType = 0;
	int m_Paused = 0;
	boolean m_Badge[] = new boolean[256];
	int m_Set[] = new int[25];
	int m_c = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_y = 0;
	int m_x = 0;
	int m_r = 0;
	int m_Orientation = 0;
	int m_a = 0;
	int m_mdAll = 0;
	float m_scrx = 0;
	float m_scry = 0;
	int m_s = 0;
	int m_t = 0;
	int m_m = 0;
	int m_q = 0;
	int m_Score = 0;
	int m_Level = 0;
	int m_CarMode = 0;
	int m_LevelIn = 0;
	int m_ShopMode = 0;
	float m_aimx = 0;
	float m_aimy = 0;
	float m_px = 0;
	float m_pang = 0;
	float m_pspeed = 0;
	float m_py = 0;
	float m_Scenery[] = new float[30];
	int m_GameDef = 0;
	float m_sunsize = 0;
	float m_sunspin = 0;
	int m_pGets = 0;
	int m_GameDifficulty = 0;
	int m_Health = 0;
	int m_pGotA = 0;
	int m_f = 0;
	float m_splat[] = new float[1024];
	int m_p = 0;
	int m_j = 0;
	float m_pushAt = 0;
	int m_len = 0;
	float m_Track[] = new float[15000];
	int m_EndofGame = 0;
	int m_BossMode = 0;
	int m_pAt = 0;
	int m_ppt = 0;
	int m_BossStart = 0;
	int m_BossBonus = 0;
	int m_LevelOut = 0;
	int m_pAtAng = 0;
	float m_pAtShow = 0;
	float m_pushSpeed = 0;
	float m_trail[] = new float[15];
	float m_part[] = new float[5000];
	int m_Throb = 0;
	float m_lbcx = 0;
	float m_lbcy = 0;
	float m_lbx = 0;
	float m_lby = 0;
	float m_rbcx = 0;
	float m_rbcy = 0;
	float m_rbx = 0;
	float m_rby = 0;
	int m_e = 0;
	float m_panga = 0;
	float m_pfanga = 0;
	int m_d = 0;
	float m_pfang = 0;
	float m_pbdel = 0;
	int m_UsedMouse = 0;
	float m_bul[] = new float[5000];
	int m_k = 0;
	float m_bad[] = new float[5000];
	int m_LevelBadSpace = 0;
	float m_part2[] = new float[210];
	int m_ShotBad[] = new int[10];
	int m_Destroyed = 0;
	int m_Spawned = 0;
	int m_GameLevel = 0;
	int m_ShowScore = 0;
	int m_pNextGets = 0;
	int m_ThrobB = 0;
	int m_AllInARow = 0;
	int m_Tutorial = 0;
	int m_LevelScroll = 0;
	String m_LevelName = "";
	int m_wasHealth = 0;

	/**
	 * Runs one frame, drawing and updating everything in one pass, so draw and update order are
	 * tied together. Always returns 0.
	 */
	public final int p_Game(){
	float t_dy = 0;
	float t_dx = 0.5f;
	// m_Set[3] values 1 to 4 pick the last argument of p_CLS2D; any other value keeps 0.5.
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
	// 20 ± 20 gives 0..40 for red and blue, and 10 ± 20 gives -10..30 for green, so the clamp at 0
	// is the one that bites.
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
	if(m_LevelIn > 0 && m_ShopMode == 0){
	m_LevelIn -= 1;
	}
	// Ease the camera towards its aim point
	m_scrx -= (m_scrx - (m_aimx - m_LevelIn * 8)) / 30;
	m_scry -= (m_scry - m_aimy) / 30;
	// The camera aims ahead of the heading by 64 + 20 * speed, which is 154 units at 4.5.
	m_aimx = m_px - bb_.g_jscrw / 2.0f + (float)Math.sin(m_pang * bb_std_lang.D2R) * (64 + m_pspeed * 20);
	m_aimy = m_py - bb_.g_jscrh / 2.0f - (float)Math.cos(m_pang * bb_std_lang.D2R) * (64 + m_pspeed * 20);
	m_n = 0;
	float t_nx;
	// Stars 0 to 100 use indices up to 1005 of 1024. Java float % keeps the dividend's sign, so
	// -30 % 800 gives -30, which is moved to 770.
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
	m_t = 99;
	m_t = 49;
	m_n = 0;
	// Splats more than 96 units off screen are freed by zeroing offset 0.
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
	// These large negative values mean no candidate. The spawn tests below compare t_nx2 and t_nx3
	// with the same value, so both must change together.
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
	// m_pushAt must not pass m_len, because the fade test compares piece indices with it.
	if(m_pushAt > m_len){
	m_pushAt = m_len;
	}
	m_n = 0;
	float t_d2;
	// The loop includes m_len, so m_Track needs (m_len + 1) * 10 entries; 15000 floats allow m_len
	// up to 1499. After the loop, t_dx and t_dy hold the screen position of the last piece, where
	// the goal marker below is drawn.
	while(m_n <= m_len){
	t_d2 = (m_Track[(int)(m_n * 10 + 1)] - m_px) * (m_Track[(int)(m_n * 10 + 1)] - m_px) + (m_Track[(int)(m_n * 10 + 2)] - m_py) * (m_Track[(int)(m_n * 10 + 2)] - m_py);
	// Only pieces with alpha above 0 can be the nearest piece, so faded pieces never hold or lead
	// the player. If no piece qualifies, m_p stays -1.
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
	// Pieces behind m_pushAt fade 0.025 per frame, taking 40 frames from full to gone. The final
	// piece never fades, and pausing or game end stops the fade.
	if(m_n < m_pushAt && m_n < m_len && m_Paused == 0 && m_EndofGame == 0){
	m_Track[(int)(m_n * 10 + 8)] -= 0.025f;
	}
	if(m_n == m_len && m_BossMode == 1){
	m_Track[(int)(m_n * 10 + 5)] += 1;
	}
	if(m_Track[(int)(m_n * 10 + 8)] < 0){
	m_Track[(int)(m_n * 10 + 8)] = 0;
	}
	m_a = (int)(m_Track[(int)(m_n * 10 + 7)] - 1);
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
	// Spawn candidates are pieces ahead of the player near the screen edge. A random test picks
	// among them, with later pieces overwriting earlier ones, and the +90 faces across the track.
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
	// The second candidate comes from drawn pieces lying 64 to 256 units off screen.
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
	p_SetSize(4,-3717);
	p_Alpha(0.3f);
	if(m_BossMode == 0){
	p_Text(t_dx,t_dy," GOAL",1,1);
	}
	if(m_BossMode == 1){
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
	// Java integer division truncates toward zero, so m_BossBonus from -59 to -1 still shows 0.
	// m_BossMode only switches to 2 at -60. A bonus of 1800 shows as 30.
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
	// m_pAt follows the nearest piece only before the exit sequence; during the exit it freezes
	// and steers the heading via m_pAtAng.
	if(m_LevelOut == 0){
	m_pAt = m_p;
	m_pAtAng = m_j;
	}
	// Eases a 32nd of the way toward m_pAt each frame for the progress bar.
	m_pAtShow = m_pAtShow - (m_pAtShow - m_pAt) / 32;
	// The track pushes only on difficulty 1 after level 10, difficulty 2 after level 4, and always
	// on difficulty 3. A player more than 25 pieces ahead triples the push.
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
	// Uses the heading from before the intro resets it to 90.
	p_SetRot(m_pang + 180);
	if(m_LevelIn > 0){
	m_pang = 90;
	}
	// The trail shifts from slot 5 down to slot 1, so each slot copies its neighbour before that
	// neighbour is overwritten. Slot 0 takes the current position afterwards. Alpha runs from
	// 0.125 at slot 5 to 0.625 at slot 1, and indices 0 to 11 of m_trail are used.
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
	// Heading 0 moves toward smaller y. Normal movement stops during the intro, exit, pause and
	// game end. The exit moves forward at 4 + m_LevelOut / 10 regardless of input.
	if(m_EndofGame == 0 && m_Paused == 0 && m_LevelIn == 0 && m_LevelOut == 0){
	m_px += (float)Math.sin(m_pang * bb_std_lang.D2R) * m_pspeed;
	m_py -= (float)Math.cos(m_pang * bb_std_lang.D2R) * m_pspeed;
	}
	if(m_LevelOut > 0){
	m_px += (float)Math.sin(m_pang * bb_std_lang.D2R) * (4 + m_LevelOut / 10.0f);
	m_py -= (float)Math.cos(m_pang * bb_std_lang.D2R) * (4 + m_LevelOut / 10.0f);
	}
	p_Control();
	m_e = 0;
	// Stick deflection under 0.2 on both axes is ignored. Axes scale to whole numbers in -32..32,
	// and speed is magnitude / 8. Example: full right (32, 0) gives 4; a full diagonal gives about
	// 5.66, which the clamp below cuts to 4.5.
	if(p_StickX(0,0) < -0.2f || p_StickX(0,0) > 0.2f || p_StickY(0,0) < -0.2f || p_StickY(0,0) > 0.2f){
	m_x = (int)(p_StickX(0,0) * 32);
	m_y = (int)(-p_StickY(0,0) * 32);
	m_panga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_e = m_x * m_x + m_y * m_y;
	m_pspeed = bb_math.g_Abs2((float)(Math.sqrt((float)(m_x * m_x + m_y * m_y))) / 8);
	}
	m_g = 1;
	m_g = 0;
	if(m_lbcx > -32 && (m_Set[13] == 0 || m_Set[13] == 1 || m_Set[13] == 2) && m_g == 1){
	m_x = (int)(m_lbx - m_lbcx);
	m_y = (int)(m_lbcy - m_lby);
	m_panga = (float)(Math.atan2((float)(m_x),(float)(m_y)) * bb_std_lang.R2D);
	m_e = m_x * m_x + m_y * m_y;
	m_pspeed = bb_math.g_Abs2((float)(Math.sqrt((float)(m_x * m_x + m_y * m_y))) / 8);
	}
	m_f = 0;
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
	// Keys 0, 5, 8 and 3 give 0, 90, 180 and 270 degrees, and adjacent pairs give the diagonals.
	// Any other combination, such as opposite keys, leaves m_a at -1. A held key adds 0.8 against
	// the 0.5 drag below, a net 0.3, so speed climbs from 0 to the 4.5 cap in 15 frames.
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
	// Beyond 112 units from the nearest piece, the player moves a quarter of the way to the point
	// 112 units from that piece on the same line. Example: at 200 units the gap is 88, so the
	// player steps 22 to 178.
	m_s = 112;
	if(t_dist > m_s && m_LevelOut == 0){
	t_d2 = (float)(Math.atan2(m_px - t_nx,t_ny - m_py) * bb_std_lang.R2D);
	m_px -= (m_px - (t_nx + (float)Math.sin(bb_std_lang.D2R * t_d2) * m_s)) / 4;
	m_py -= (m_py - (t_ny - (float)Math.cos(bb_std_lang.D2R * t_d2) * m_s)) / 4;
	}
	if(m_LevelOut > 0){
	m_panga = m_pAtAng;
	m_e = 16;
	}
	m_d = m_WhichWayDoIGo(m_pang,m_panga,0,359);
	// The heading turns 6 degrees per frame only when input magnitude squared exceeds 8, and snaps
	// once within 4 degrees. Adding 720 before % 360 keeps angles down to -720 non-negative.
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
	// m_f now means fire wanted. Mode 0 and 2 fire while the left touch point is active, and mode
	// 1 while the right touch point or right stick is in use. In mode 2 the secondary direction
	// keys also fire and lock the gun to the movement heading.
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
	if(m_f == 0){
	m_pfanga = m_panga;
	m_pfang = m_pang;
	}
	// Releasing every fire input clears the cooldown, so the next press fires at once.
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
	// m_pGotA picks the shot count, pattern and m_pbdel cooldown in frames. Twin shots start 12
	// units either side of the heading; angled shots start 2 units out at ±10.5 degrees.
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
	// m_q counts live track enemies (types 1 and 5), plus every live slot while a boss is active.
	// m_k ends as the highest free slot, or -1 if none. m_b is reused as the slot offset.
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
	// A track enemy within m_LevelBadSpace + 2 pieces of either candidate drops both candidates,
	// keeping new spawns apart from existing ones.
	if(bb_math.g_Abs2(m_bad[(int)(m_b + 3)] - t_nm2) < m_LevelBadSpace + 2 || bb_math.g_Abs2(m_bad[(int)(m_b + 3)] - t_nm3) < m_LevelBadSpace + 2){
	t_nx2 = -3.717165E07f;
	t_nx3 = -3.717165E07f;
	}
	// Track enemies more than 32 pieces behind the player are freed.
	if(m_bad[(int)(m_b + 3)] < m_pAt - 32){
	m_bad[(int)(m_b)] = 0;
	}
	}
	t_dx = m_bad[(int)(m_b + 1)] - m_scrx;
	t_dy = m_bad[(int)(m_b + 2)] - m_scry;
	if(m_bad[(int)(m_b)] == 1 || m_bad[(int)(m_b)] == 5){
	// Types 1 and 5 sway up to 96 units along their heading, driven by phase [9]. While |[6]|
	// exceeds 5.9 they also slide sideways. A spawn starting at 200 loses 4 to 6 per frame, for
	// about 40 frames. After that, [6] becomes a drift of magnitude at least 2 that advances the
	// phase.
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
	// atan2 gives the bearing from the player to the enemy, so adding 180 turns types 3 and 7
	// toward the player at 0.75 degrees per frame.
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
	// Only player bullets (value 1) inside a 30-unit box hit. Each hit removes 0.25 health, or
	// 0.75 for style 5. Health 1 needs 4 plain hits, type 5 with health 2 needs 8, and boss rocks
	// with 3 need 12.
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
	// For non-rock types, [7] is a fire countdown falling 0.5 per frame and reloaded from [8] when
	// below 0. Spawns start at 4, so the first shot comes after 9 frames. Reloads of 24 to 48 take
	// 48 to 96 frames, halved for type 5.
	if(m_EndofGame == 0 && m_Paused == 0 && (m_bad[(int)(m_b)] < 32 || m_bad[(int)(m_b)] > 35)){
	m_bad[(int)(m_b + 7)] -= 0.5f;
	}
	float t_r_mass;
	float t_r_dist;
	float t_r_speed;
	// During a boss, rocks use [7] and [8] as velocity. They wrap inside a 1000-unit square
	// centred on the player and accelerate toward the player. Contact within 30 units (squared
	// distance 900) costs 1 health and removes the rock.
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
	// Acceleration is (0.4 - clamp(mass * distSq / 100000, 0.1, 0.3)) / 80. Example: mass 2 at
	// distance 100 gives (0.4 - 0.2) / 80 = 0.0025.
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
	// Outside boss mode, rocks near the screen follow the same pull with larger steps, (1.7 -
	// clamp(..., 0.3, 1.4)) / 40. Velocity is capped at ±1.4 per axis.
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
	// Types 1 and 5 fire across the track, 90 degrees off their heading, from their swayed drawn
	// position.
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
	// Enemy pairs 1/5, 2/6, 3/7 and 4/8 share counters in m_Set and m_ShotBad; rocks use m_Set[16]
	// and m_ShotBad[5]. m_Destroyed counts only outside boss mode because it feeds the destruction
	// percentage.
	if(m_bad[(int)(m_b + 4)] < 0 && m_EndofGame == 0){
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
	// A boss ends when no live slot was counted this frame. The remaining bonus is added, and
	// m_LevelOut = 3 starts the exit sequence.
	if(m_q == 0 && m_BossMode == 1){
	m_BossMode = 2;
	m_Score += m_BossBonus;
	p_PlaySFX(10,1,1,0);
	m_LevelOut = 3;
	}
	p_ResetDraw();
	// No spawns on difficulty 1 before level 5, or on difficulty 2 before level 3.
	m_c = 1;
	if(m_GameDifficulty == 1 && m_Level < 5){
	m_c = 0;
	}
	if(m_GameDifficulty == 2 && m_Level < 3){
	m_c = 0;
	}
	// Both spawn paths write the same free slot m_k. Setting m_q to 50 after this spawn fails the
	// m_q < 10 test of the second path, so it cannot overwrite the slot in the same frame.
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
	// The enemy becomes type 5, with health 2 and half the reload, when m_r is below 2 and level
	// and difficulty allow it.
	if(m_r < 2 && m_c == 1){
	m_bad[(int)(m_k + 8)] = m_bad[(int)(m_k + 8)] / 2;
	m_bad[(int)(m_k + 4)] = 2;
	m_bad[(int)(m_k)] = 5;
	}
	m_q = 50;
	}
	}
	// This off-screen path skips the m_c gate. It starts with a sideways drift of magnitude at
	// least 1 instead of the entry slide.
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
	// Enemy bullets (value above 1) hit the player within a 24-unit box. Bullets are freed 32
	// units off screen for the player's and 96 for enemies'.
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
	// Particle types other than 1, and below 9, home on the player. Each frame covers 5 units
	// measured as |dx| + |dy|. Example: offset (30, 40) gives divisor 14 and a step of about (2.1,
	// 2.9).
	if(m_part[(int)(m_p)] != 1 && m_part[(int)(m_p)] < 9){
	t_dx = bb_math.g_Abs2(m_part[(int)(m_p + 1)] - m_px) / 5;
	t_dy = bb_math.g_Abs2(m_part[(int)(m_p + 2)] - m_py) / 5;
	t_dx += t_dy;
	m_part[(int)(m_p + 1)] -= (m_part[(int)(m_p + 1)] - m_px) / t_dx;
	m_part[(int)(m_p + 2)] -= (m_part[(int)(m_p + 2)] - m_py) / t_dx;
	}
	// Life [7] drops 0.007 per frame. Alpha is life + 0.5, capped at 1, and the slot frees once
	// life goes negative.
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
	// Each pickup within 32 units counts one gem; types above 8 score 5, the rest 1.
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
	// Indices reach 208, inside the 210 floats of m_part2. Alpha [2] drops 0.04 per frame, so an
	// entry starting at 1 lasts 25 frames while its width [1] grows.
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
	// m_ShowScore closes a sixth of the gap to m_Score each frame using integer arithmetic. A gap
	// under 6 would divide to 0 and never close, so the snap below finishes it. Example: a gap of
	// 30 moves 5, but a gap of 5 would move 0.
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
	// The checks run in ascending order, so one frame can climb several weapon levels if m_pGets
	// passed more than one threshold.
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
	// m_LevelOut counts frames of the exit sequence. The destruction bonus lands at 100 and the
	// perfect check at 160. Text slides off after 240, and after 320 the next level is built. The
	// lite edition ends the game after level 6 instead.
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
	// Destruction percentage, clamped to 0..100. Example: 9 of 12 destroyed gives 75, worth 1500
	// points at frame 100.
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
	// The title slides in from the right while m_LevelScroll is positive, with x = max(3 * scroll
	// - 400, 0). It holds centred, then leaves left below -133, with x = min(3 * scroll + 400, 0).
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
	// Boss start clears every enemy slot, then fills slots 1 to m_Level * m_GameDifficulty + 3.
	// Slot 0 stays empty, and the count must stay within 499.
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
	// Each rock heads back toward the player within ±24 degrees, at m_s / 12, which is 1 to about
	// 2.17 units per frame.
	m_a = (int)((float)(Math.atan2((float)(-m_x),(float)(m_y)) * bb_std_lang.R2D) + p_Rand(-24,24));
	m_bad[m_b * 10 + 7] = (float)Math.sin(m_a * bb_std_lang.D2R) * (m_s / 12.0f);
	m_bad[m_b * 10 + 8] = -(float)Math.cos(m_a * bb_std_lang.D2R) * (m_s / 12.0f);
	m_b += 1;
	}
	}
	// During a boss the push point advances up to 5 pieces per frame without passing m_len.
	// m_BossStart grows 6 per frame to 320, giving a ring radius up to 128.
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
	// Touching the progress marker during the intro switches m_CarMode to 1.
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
	// A health voice plays once per change, only for values 0 to 10.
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

}
