// Stand-in for the Monkey engine's random module: a linear congruential generator on g_Seed, so
// the same seed gives the same numbers.
package com.RenveRex.BlastTrax_I15;

class bb_random{
	static int g_Seed=1234;
	private static float p_Next(){
		// Monkey's Rnd uses 1664525 and 1013904223, so a seed gives another sequence here.
		g_Seed=g_Seed*1103515245+12345;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	static float g_Rnd2(float t_low,float t_high){
		return t_low+p_Next()*(t_high-t_low);
	}
	static float g_Rnd3(float t_range){
		return p_Next()*t_range;
	}
}
