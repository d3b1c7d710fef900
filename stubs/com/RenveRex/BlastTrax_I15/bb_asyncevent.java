// Stand-in for the Monkey engine's async event module: this build has no async events to dispatch.
package com.RenveRex.BlastTrax_I15;

class bb_asyncevent{
	static int g_UpdateAsyncEvents(){
		// Nothing is dispatched, unlike Monkey, which runs finished async callbacks here.
		return 0;
	}
}
