// Stand-in for the Monkey engine's app module (mojo): the device size is the host's drawing
// surface, the update rate is read by the host, and the saved state is a text file.
package com.RenveRex.BlastTrax_I15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g_app;
	static int g_UpdateRate;
	static final long g_Start=System.nanoTime();

	static int g_DeviceWidth(){
		return bb_graphics.g_Buffer.getWidth();
	}
	static int g_DeviceHeight(){
		return bb_graphics.g_Buffer.getHeight();
	}
	static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	static int g_SetUpdateRate(int t_hz){
		g_UpdateRate=t_hz;
		return 0;
	}
	private static Path p_StateFile(){
		return Paths.get(System.getProperty("state.file","state.txt"));
	}
	static String g_LoadState(){
		try{
			return Files.readString(p_StateFile(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.writeString(p_StateFile(),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			bb_std_lang.debugLog("State not saved: "+t_e.getMessage());
		}
		return 0;
	}
}
