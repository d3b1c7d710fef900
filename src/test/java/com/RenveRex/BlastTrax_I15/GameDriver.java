/*
 * Runs the game with no window, the same way the stub host does. start writes a temporary state
 * file, points the state.file property at it, clears the static input, then builds the app and
 * calls p_OnCreate. frame runs an update, clears the key hits, then renders, in that order, so a
 * hit is seen by exactly one update. The other helpers press keys, touch points given in game
 * coordinates and move the ship straight to the goal.
 */
package com.RenveRex.BlastTrax_I15;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Drives the game headless as the host in stubs/ does, with keys and touches set in the stand-in. */
abstract class GameDriver{
	c_MyApp app;
	Path state;

	void start(String t_saved) throws IOException{
		state=Files.createTempFile("state",".txt");
		System.setProperty("state.file",state.toString());
		Files.writeString(state,t_saved);
		// These input arrays are static and live across tests, so a key or touch left down by an
		// earlier test would still count as down without this.
		Arrays.fill(bb_input.g_Down,0);
		Arrays.fill(bb_input.g_Hits,0);
		Arrays.fill(bb_input.g_TouchState,0);
		// The F10 test switches debug mode on, and the value is static, so it is reset here.
		bb_.g_DebugMode=0;
		bb_graphics.p_Resize(640,480);
		bb_.g_Main();
		app=(c_MyApp)bb_app.g_app;
		app.p_OnCreate();
	}
	/** Starts with no saved state and runs the loader until the menu is up. */
	void startToMenu() throws IOException{
		start("");
		// The loader is still running while m_J_Loader is nonzero, and the menu is still sliding
		// in while m_MenuIn is below 0. After 200 frames the loop gives up whatever the state.
		for(int t_i=0;t_i<200 && (app.m_J_Loader!=0 || app.m_MenuIn<0);t_i++){
			frame();
		}
	}
	void frame(){
		app.p_OnUpdate();
		bb_input.p_UpdateDone();
		app.p_OnRender();
	}
	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			frame();
		}
	}
	/** One press: down for a frame, then up for a frame. */
	void press(int t_key){
		bb_input.p_Key(t_key,true);
		frame();
		bb_input.p_Key(t_key,false);
		frame();
	}
	/** Puts touch 0 down at a point in game coordinates, mapped to the device as p_OnRender draws. */
	void touch(float t_x,float t_y){
		// The inverse of the render mapping: x*m_scaleX+overscan across, and y*m_scaleY plus the
		// overscan scaled by height over width down.
		float t_overscanY=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		bb_input.p_Touch(0,true,t_x*app.m_scaleX+bb_.g_overscan,t_y*app.m_scaleY+t_overscanY);
	}
	void release(){
		// The touch is lifted where it last was, so the game sees no movement on release.
		bb_input.p_Touch(0,false,bb_input.g_TouchPosX[0],bb_input.g_TouchPosY[0]);
	}
	void click(float t_x,float t_y){
		touch(t_x,t_y);
		frame();
		release();
		frame();
	}
	/** Puts the ship on the last track piece, where the level ends. */
	void toGoal(){
		// Each track piece takes 10 floats, with x at offset 1 and y at offset 2.
		app.m_px=app.m_Track[app.m_len*10+1];
		app.m_py=app.m_Track[app.m_len*10+2];
	}
	/** Live player bullets. */
	int playerBullets(){
		int t_n=0;
		for(int t_i=0;t_i<250;t_i++){
			// Each of the 250 bullet slots takes 10 floats; a first value of 1 marks a live player
			// bullet.
			if(app.m_bul[t_i*10]==1.0f){
				t_n++;
			}
		}
		return t_n;
	}
	/** Starts a game of the given menu item and difficulty from the menu, by keys. */
	void startGame(int t_item,int t_difficulty) throws IOException{
		startToMenu();
		app.m_Set[1]=t_item;
		app.m_Set[2]=t_difficulty;
		press(32);
		frames(2);
	}
}
