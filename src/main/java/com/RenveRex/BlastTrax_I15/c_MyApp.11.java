package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	//game mode, 1 = menu, 2 = load menu, 5 = wait to start button hit, 10 = game, 11 = loading game
	int m_GameMode=0;
	int m_n=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int m_but[]=new int[20];
	@Override
	public final int p_OnUpdate()
	{
		m_but[19]=((bb_input.g_JoyHit(14,0))>0)?1:0;
		//Exit the game
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		//Toggle the frame rate and scale debug readout
		if(bb_input.g_KeyHit(121)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		// Skipped when no millisecond has passed since the last update, which avoids dividing by
		// zero. The integer result truncates: a 16 ms frame gives 1000/16 = 62.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		// Rolling average that keeps nine tenths of the old value in integer maths. From 60 with a
		// new reading of 50 it gives (540+50)/10 = 59.
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
		}
		m_mwx=m_mx;
		m_mwy=m_my;
		float aspect=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mdis=0;
		m_mdAll=0;
		m_mdel=0;
		// The key latch is released only once none of these keys is held, so a single press cannot
		// act again on following frames.
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0 && p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0 && p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0 && p_PlayKey(99,1,0)!=0){
			if(m_GameMode==1 && (m_CreditsOn==1 || m_BadgesOn==1 || m_BadgesOn==2)){
				m_CreditsOn=0;
				m_BadgesOn=0;
				// Latching keys and mouse makes the press that closes a box do nothing more this
				// frame or while it is held.
				m_kdis=1;
				m_mdis=1;
			}
		}
		if(m_J_Loader==0){
			switch(m_GameMode){
			case 1:
				p_Menu();
				break;
			case 2:
				p_LoadMenu();
				// Loading runs only once, then the mode moves straight to the menu.
				m_GameMode=1;
				break;
			case 5:
				p_WaitStart(0);
				break;
			case 10:
				p_Game();
				p_InGame();
				break;
			case 11:
				p_LoadGame();
				break;
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			// The box keeps drawing while its counter is above zero, so it can slide out after
			// being closed.
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			// The Credits and Options counters step one per frame between 0 and 30 to drive the
			// slide in and out.
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			if(m_GameMode==1 && m_BadgesOn==2){
				p_OptionBox();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// Reads every queued character until GetChar returns 0. Each letter pair sets one
			// button: the first letter sets it held (2) and the second releases it (0).
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String ch=String.valueOf((char)(m_a));
					if(!((ch.compareTo("W")==0) || (ch.compareTo("w")==0))){
						if(!((ch.compareTo("E")==0) || (ch.compareTo("e")==0))){
							if(!((ch.compareTo("X")==0) || (ch.compareTo("x")==0))){
								if(!((ch.compareTo("Z")==0) || (ch.compareTo("z")==0))){
									if(!((ch.compareTo("A")==0) || (ch.compareTo("a")==0))){
										if(!((ch.compareTo("Q")==0) || (ch.compareTo("q")==0))){
											if(!((ch.compareTo("D")==0) || (ch.compareTo("d")==0))){
												if(!((ch.compareTo("C")==0) || (ch.compareTo("c")==0))){
													if(!((ch.compareTo("Y")==0) || (ch.compareTo("y")==0))){
														if(!((ch.compareTo("T")==0) || (ch.compareTo("t")==0))){
															if(!((ch.compareTo("U")==0) || (ch.compareTo("u")==0))){
																if(!((ch.compareTo("F")==0) || (ch.compareTo("f")==0))){
																	if(!((ch.compareTo("I")==0) || (ch.compareTo("i")==0))){
																		if(!((ch.compareTo("M")==0) || (ch.compareTo("m")==0))){
																			if(!((ch.compareTo("O")==0) || (ch.compareTo("o")==0))){
																				if(!((ch.compareTo("G")==0) || (ch.compareTo("g")==0))){
																					if(!((ch.compareTo("H")==0) || (ch.compareTo("h")==0))){
																						if(!((ch.compareTo("R")==0) || (ch.compareTo("r")==0))){
																							if(!((ch.compareTo("J")==0) || (ch.compareTo("j")==0))){
																								if(!((ch.compareTo("N")==0) || (ch.compareTo("n")==0))){
																									if(!((ch.compareTo("K")==0) || (ch.compareTo("k")==0))){
																										if(!((ch.compareTo("P")==0) || (ch.compareTo("p")==0))){
																											if(!((ch.compareTo("L")==0) || (ch.compareTo("l")==0))){
																												if(!((ch.compareTo("V")==0) || (ch.compareTo("v")==0))){
																												}
																												else{
																													m_but[17]=0;
																												}
																											}
																											else{
																												m_but[17]=2;
																											}
																										}
																										else{
																											m_but[12]=0;
																										}
																									}
																									else{
																										m_but[12]=2;
																									}
																								}
																								else{
																									m_but[11]=0;
																								}
																							}
																							else{
																								m_but[11]=2;
																							}
																						}
																						else{
																							m_but[10]=0;
																						}
																					}
																					else{
																						m_but[10]=2;
																					}
																				}
																				else{
																					m_but[16]=0;
																				}
																			}
																			else{
																				m_but[16]=2;
																			}
																		}
																		else{
																			m_but[15]=0;
																		}
																	}
																	else{
																		m_but[15]=2;
																	}
																}
																else{
																	m_but[14]=0;
																}
															}
															else{
																m_but[14]=2;
															}
														}
														else{
															m_but[13]=0;
														}
													}
													else{
														m_but[13]=2;
													}
												}
												else{
													m_but[5]=0;
												}
											}
											else{
												m_but[5]=2;
											}
										}
										else{
											m_but[3]=0;
										}
									}
									else{
										m_but[3]=2;
									}
								}
								else{
									m_but[8]=0;
								}
							}
							else{
								m_but[8]=2;
							}
						}
						else{
							m_but[0]=0;
						}
					}
					else{
						m_but[0]=2;
					}
				}
			}while(!(m_a==0));
		}
		// A value of 1 is a one-frame press from the on-screen buttons and is cleared here. A
		// value of 2 from iCade stays until its release letter arrives. Slot 19 is set again every
		// frame at the top of this method.
		m_n=0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
			m_n+=1;
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// Keeps the d-pad at least 32 pixels from each edge and its size setting between 8 and
			// 25, so the scale ranges from 0.8 to 2.5.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			// Set[11] holds the distance from the bottom of the screen.
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0){
					// While paused, a one-finger touch drags the d-pad.
					if(m_td[1]==0){
						m_Set[10]=m_tx[0];
						m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
					}
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				//two-finger spread resizes the d-pad
				if(m_td[0]!=0 && m_td[1]!=0){
					// The gap between the fingers is taken as a positive value and divided by 16.
					// On the first two-finger frame e is 0, so that frame only records the
					// baseline in f. After that, each step of widening lowers Set[12], which is
					// clamped on the next frame.
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The action buttons mirror the d-pad's offset from the opposite screen edge.
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured relative to the level saved by the calibrate button.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// Moves a quarter of the way toward the raw value each frame: from 0 toward 0.4 it
			// reaches 0.1. It snaps to the raw value once within 0.005.
			m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,-24.0f+bb_.g_jscrh+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				// Moved up the screen when the tilt indicator is shown at the bottom left.
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,-16.0f+bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_a=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;
	int m_td[]=new int[10];
	int m_tx[]=new int[10];
	int m_ty[]=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_BadgesOn=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;
	int m_OptionsOn=0;
	int m_CreditsIn=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
}
