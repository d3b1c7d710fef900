// Stand-in for the Monkey engine's sound object: a device stand-in, no sound is heard.
package com.RenveRex.BlastTrax_I15;

/**
 * Keeps only the path; nothing is loaded.
 */
class c_Sound{
	final String m_Path;
	c_Sound(String t_path){
		m_Path=t_path;
	}
}
