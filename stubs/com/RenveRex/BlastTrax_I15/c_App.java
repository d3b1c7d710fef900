// Stand-in for the Monkey engine's app class (mojo): registers the app with the host in stubs/.
package com.RenveRex.BlastTrax_I15;

/**
 * Construction only stores the app in bb_app.g_app; nothing here starts a game loop.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
