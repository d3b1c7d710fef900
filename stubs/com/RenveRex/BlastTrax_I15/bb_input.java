// Stand-in for the Monkey engine's input module (mojo): the host in stubs/ feeds keys, typed
// characters and touches (the mouse is touch 0); there is no joystick or accelerometer here.
package com.RenveRex.BlastTrax_I15;

import java.util.ArrayDeque;
import java.util.Arrays;

class bb_input{
	static final int[] g_Down=new int[512];
	static final int[] g_Hits=new int[512];
	static final ArrayDeque<Integer> g_Chars=new ArrayDeque<>();
	/**
	 * Only touches 0 to 9 exist, while Monkey keeps 32, so a higher index throws here.
	 */
	static final int[] g_TouchState=new int[10];
	static final float[] g_TouchPosX=new float[10];
	static final float[] g_TouchPosY=new float[10];

	static int g_KeyDown(int t_key){
		return t_key>=0 && t_key<512 ? g_Down[t_key] : 0;
	}
	static int g_KeyHit(int t_key){
		return t_key>=0 && t_key<512 ? g_Hits[t_key] : 0;
	}
	static int g_GetChar(){
		Integer t_c=g_Chars.poll();
		return t_c==null ? 0 : t_c;
	}
	static int g_EnableKeyboard(){
		return 0;
	}
	static int g_DisableKeyboard(){
		return 0;
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_AccelX(){
		return 0.0f;
	}
	static float g_AccelY(){
		return 0.0f;
	}
	static int g_TouchDown(int t_n){
		return g_TouchState[t_n];
	}
	static float g_TouchX(int t_n){
		return g_TouchPosX[t_n];
	}
	static float g_TouchY(int t_n){
		return g_TouchPosY[t_n];
	}

	// Fed by the host.
	static void p_Key(int t_key,boolean t_down){
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_down && g_Down[t_key]==0){
			g_Hits[t_key]+=1;
		}
		g_Down[t_key]=t_down ? 1 : 0;
	}
	static void p_Char(int t_char){
		g_Chars.add(t_char);
	}
	static void p_Touch(int t_n,boolean t_down,float t_x,float t_y){
		g_TouchState[t_n]=t_down ? 1 : 0;
		g_TouchPosX[t_n]=t_x;
		g_TouchPosY[t_n]=t_y;
	}
	/** Called by the host after each update: hits count from one update to the next. */
	static void p_UpdateDone(){
		Arrays.fill(g_Hits,0);
	}
}
