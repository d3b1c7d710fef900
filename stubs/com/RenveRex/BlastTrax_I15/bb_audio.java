// Stand-in for the Monkey engine's audio module: a device stand-in that keeps each channel's
// state; no sound is heard.
package com.RenveRex.BlastTrax_I15;

class bb_audio{
	static final c_Sound[] g_ChannelSound=new c_Sound[33];
	static final float[] g_ChannelRate=new float[33];
	static final float[] g_ChannelVolume=new float[33];
	static final float[] g_ChannelPan=new float[33];

	static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		return new c_Sound(t_path);
	}
	/**
	 * Nothing is heard, and t_flags is ignored, so a loop request (flag 1 in Monkey) has no
	 * effect.
	 */
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		g_ChannelRate[t_channel]=1.0f;
		g_ChannelVolume[t_channel]=1.0f;
		g_ChannelPan[t_channel]=0.0f;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
}
