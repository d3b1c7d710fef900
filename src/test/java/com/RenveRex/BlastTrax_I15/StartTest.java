/*
 * Checks start-up: p_OnCreate sets the loader flag, and the loader draws its spinner while it
 * fills image and sound slots within 60 frames. Then the menu slides in from a negative m_MenuIn
 * to 0.
 */
package com.RenveRex.BlastTrax_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameDriver{
	@Test
	void loaderLoadsEverythingThenTheMenuSlidesIn() throws Exception{
		start("");
		assertEquals(1,app.m_J_Loader);
		frames(3);
		assertTrue(app.m_sprtup>0,"the spinning loader is drawn");
		for(int t_i=0;t_i<60 && app.m_J_Loader!=0;t_i++){
			frame();
		}
		assertEquals(0,app.m_J_Loader);
		// The stub returns null for a missing data file, so a null slot means that file was not
		// found.
		for(int t_i : new int[]{1,2,5,6,7,8,9,80,89,90,91,92,93,94,95,96,97,98}){
			assertNotNull(app.m_img[t_i],"image "+t_i);
		}
		assertNotNull(app.m_sfx[99]);
		assertNotNull(app.m_sfx[30]);
		assertEquals(1,app.m_GameMode);
		int t_in=app.m_MenuIn;
		frames(140);
		assertTrue(t_in<0);
		assertEquals(0,app.m_MenuIn);
	}
}
