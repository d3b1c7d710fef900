/*
 * Holds the shared values that the app and the stub host read, and g_Main, which builds the app.
 * The host then takes the app from bb_app.g_app and calls p_OnCreate on it, so building the app
 * starts nothing by itself.
 */
package com.RenveRex.BlastTrax_I15;

/**
 * The game's main module: the globals c_MyApp reads, and g_Main, which creates and starts the app.
 */
class bb_{
	// Menu items: Classic, Survival, Arcade and Quit Game.
	static int g_MenuItems=4;
	// The design screen the game is laid out for; p_OnRender works out g_jscrw and g_jscrh.
	static float g_rawscrw=640.0f;
	static float g_rawscrh=480.0f;
	static float g_jscrw=640.0f;
	static float g_jscrh=480.0f;
	/**
	 * This value changes at run time: the overscan setting m_Set[14] is copied here. Touch mapping
	 * adds it to x, and adds it scaled by device height over width to y, which is 64*480/640 = 48
	 * on a 640 by 480 device.
	 */
	static float g_overscan=64.0f;
	static int g_DebugMode=0;
	// Not in this build: the lite edition, music, iCade and tilt controls.
	static int g_LiteEdition=0;
	static int g_HasMusic=0;
	static int g_iCadeControls=0;
	static int g_AccelerometerControls=0;
	static int g_OnScreenControls=1;
	// p_CreditBox never shows the last entry.
	static String[] g_CreditText={"Thanks for playing!","Fly along the track,","shoot the baddies,","collect the gems","and reach the goal.",""};
	/**
	 * Any start-up work happens later, in p_OnCreate, which the caller has to invoke.
	 */
	public static int g_Main(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
