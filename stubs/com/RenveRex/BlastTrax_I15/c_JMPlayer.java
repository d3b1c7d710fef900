// Stand-in for the music-player module this source does not include: it keeps the state it is
// given and plays nothing (this build has no music).
package com.RenveRex.BlastTrax_I15;

/**
 * Records setup, pause and stop state but plays nothing.
 */
class c_JMPlayer{
	int[] m_Setup=new int[5];
	int m_Paused;
	int m_On;
	int m_Stopped;
	c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	int p_JM_Init(int t_a,int t_b,int t_c,int t_d,int t_e){
		m_Setup=new int[]{t_a,t_b,t_c,t_d,t_e};
		m_Stopped=0;
		return 0;
	}
	int p_JM_Alive_U(int t_paused,int t_on){
		m_Paused=t_paused;
		m_On=t_on;
		return 0;
	}
	int p_JM_Alive_R(){
		return 0;
	}
	int p_JM_Stop(int t_how){
		m_Stopped=t_how;
		return 0;
	}
}
