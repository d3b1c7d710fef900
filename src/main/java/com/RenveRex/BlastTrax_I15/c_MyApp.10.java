package com.RenveRex.BlastTrax_I15;

// This file is one excerpt of the class c_MyApp, covering its tenth part of eleven.
// It holds the option box drawing, image and sound loading, the loader step, button hit testing and badge display.
// Members used here but declared in other parts:
//   public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags)
//   public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_ResetDraw()
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_WaitStart(int t_fn)
//   public final int p_GetFlag(int t_fn, int t_ff)
//   public final String p_BadgeName(int t_fn)
//   public final int p_MouseIn(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_SetFlag(int t_fn, int t_ff, int t_ft)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_Set=new int[25];
	int m_BadgesOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_OptOpt=0;
	int m_OptionsOn=0;
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// The scale is recomputed on every call. The second test overrides the first: over 1230 px
		// in either dimension gives 4 (0.25), over 630 gives 2 (0.5), else 1 (1.0).
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// Loads one asset group per call, chosen by m_J_Loader. Step 11 loads nothing but still
		// advances.
		int t_2=m_J_Loader;
		if(t_2==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(t_2==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(t_2==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(t_2==4){
						p_LoadImg(92,"common/icade",64,64,2,1);
					}else{
						if(t_2==5){
							p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(t_2==6){
								p_LoadFont(90,"fonts/editundo",7,10);
								p_LoadFont(89,"fonts/editundo2",7,10);
								m_J_Font=90;
							}else{
								if(t_2==7){
									p_LoadSFX(1);
								}else{
									if(t_2==8){
										p_LoadSFX(95);
									}else{
										if(t_2==9){
											p_LoadSFX(98);
										}else{
											if(t_2==10){
												p_LoadSFX(99);
											}else{
												if(t_2!=11){
													if(t_2==12){
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(t_2==13){
															p_LoadImg(96,"parts",8,8,16,1);
														}else{
															if(t_2==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(t_2==15){
																	p_LoadImg(1,"track",128,16,16,1);
																}else{
																	if(t_2==16){
																		p_LoadImg(2,"gfx",32,32,64,1);
																		p_LoadImg(5,"heart",32,32,1,1);
																	}else{
																		if(t_2==17){
																			p_LoadSFX(2);
																		}else{
																			if(t_2==18){
																				p_LoadSFX(3);
																			}else{
																				if(t_2==19){
																					p_LoadSFX(4);
																				}else{
																					if(t_2==20){
																						p_LoadSFX(5);
																					}else{
																						if(t_2==21){
																							p_LoadSFX(6);
																						}else{
																							if(t_2==22){
																								p_LoadSFX(7);
																							}else{
																								if(t_2==23){
																									p_LoadSFX(10);
																								}else{
																									if(t_2==24){
																										p_LoadSFX(11);
																									}else{
																										if(t_2==25){
																											p_LoadSFX(12);
																										}else{
																											if(t_2==26){
																												p_LoadSFX(8);
																											}else{
																												if(t_2==27){
																													p_LoadSFX(13);
																												}else{
																													if(t_2==28){
																														p_LoadSFX(14);
																													}else{
																														if(t_2==29){
																															p_LoadImg(6,"star",2,2,1,1);
																														}else{
																															if(t_2==30){
																																p_LoadImg(7,"splat",32,32,16,1);
																															}else{
																																if(t_2==31){
																																	p_LoadImg(8,"bang",32,32,1,1);
																																}else{
																																	if(t_2==32){
																																		p_LoadSFX(20);
																																	}else{
																																		if(t_2==33){
																																			p_LoadSFX(21);
																																		}else{
																																			if(t_2==34){
																																				p_LoadSFX(22);
																																			}else{
																																				if(t_2==35){
																																					p_LoadSFX(23);
																																				}else{
																																					if(t_2==36){
																																						p_LoadSFX(24);
																																					}else{
																																						if(t_2==37){
																																							p_LoadSFX(25);
																																						}else{
																																							if(t_2==38){
																																								p_LoadSFX(26);
																																							}else{
																																								if(t_2==39){
																																									p_LoadSFX(27);
																																								}else{
																																									if(t_2==40){
																																										p_LoadSFX(28);
																																									}else{
																																										if(t_2==41){
																																											p_LoadSFX(29);
																																										}else{
																																											if(t_2==42){
																																												p_LoadSFX(30);
																																											}else{
																																												if(t_2==43){
																																													p_LoadSFX(15);
																																												}else{
																																													if(t_2==44){
																																														p_LoadImg(9,"sun",128,128,1,1);
																																													}else{
																																														// Any step past 44, and 0 or below, lands here, so
																																														// loading stops with m_J_Loader left at 0.
																																														m_J_Loader=0;
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Advances only while loading is running; 0 stays idle.
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_Orientation=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_o=0;
	/**
	 * Draws the options panel and handles its input in one pass. m_o numbers the selectable rows
	 * 1..4 (Blur, Controls, Jingle, Weapon), and m_OptOpt 0 is Exit. Font 89 marks the selected
	 * row and 90 the rest.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		// The outer box spans 10%..90% of the width and 20%..80% of the height. The inner one is
		// inset by 2% on each side.
		p_Rect((float)(bb_.g_jscrw)*0.1f,(float)(bb_.g_jscrh)*0.2f,(float)(bb_.g_jscrw)*0.8f,(float)(bb_.g_jscrh)*0.6f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect((float)(bb_.g_jscrw)*0.12f,(float)(bb_.g_jscrh)*0.22f,(float)(bb_.g_jscrw)*0.76f,(float)(bb_.g_jscrh)*0.56f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)((float)(bb_.g_jscrh)*0.24f);
		m_x=(int)((float)(bb_.g_jscrw)*0.15f);
		p_SetSize(1.5f,-3717.0f);
		if(m_Orientation==0){
			p_SetSize(1.5f,-3717.0f);
		}
		m_o=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x),(float)(m_y),"Blur",0.0f,0.0f);
		m_g=m_Set[3];
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(m_g==2){
			p_Text((float)(m_x+96),(float)(m_y),"Subtle",0.0f,0.0f);
		}
		if(m_g==3){
			p_Text((float)(m_x+96),(float)(m_y),"Plenty",0.0f,0.0f);
		}
		if(m_g==4){
			p_Text((float)(m_x+96),(float)(m_y),"Extreme",0.0f,0.0f);
		}
		// Hit rows start 2 px above the text line and are 22 px tall. m_mdis and m_kdis latch to 1
		// on use and this method never clears them, so one press changes at most one row.
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[3]+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[3]+=1;
				}
			}
		}
		// Blur cycles 1..4; anything else, including the 5 reached after a step, wraps to 1.
		if(m_Set[3]<1 || m_Set[3]>4){
			m_Set[3]=1;
		}
		m_y+=20;
		m_y+=8;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x),(float)(m_y),"Controls",0.0f,0.0f);
		m_g=m_Set[13];
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"Classic",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Twin-Stick",0.0f,0.0f);
		}
		if(m_g==2){
			p_Text((float)(m_x+96),(float)(m_y),"Classic with Fire",0.0f,0.0f);
		}
		if(m_g==3){
			p_Text((float)(m_x+96),(float)(m_y),"Tilt",0.0f,0.0f);
		}
		if(m_g==4){
			p_Text((float)(m_x+96),(float)(m_y),"Tilt 'n' Turn",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),256.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[13]+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[13]+=1;
				}
			}
		}
		// Controls cycles 0..2. Values 3 and 4 have labels but are reset to 0 here, after that
		// call's label is drawn.
		if(m_Set[13]<0 || m_Set[13]>2){
			m_Set[13]=0;
		}
		m_y+=20;
		m_y+=8;
		m_J_Font=90;
		p_Text((float)(m_x),(float)(m_y),"Audio",0.0f,0.0f);
		m_y+=20;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Jingle",0.0f,0.0f);
		// Jingle is flag 2 of m_Set[4] and Weapon is flag 3. A flag of 0 shows On, and 1-m_g
		// toggles it.
		m_g=p_GetFlag(m_Set[4],2);
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"On",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[4]=p_SetFlag(m_Set[4],2,1-m_g);
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[4]=p_SetFlag(m_Set[4],2,1-m_g);
				}
			}
		}
		m_y+=22;
		m_o+=1;
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Weapon",0.0f,0.0f);
		m_g=p_GetFlag(m_Set[4],3);
		m_J_Font=90;
		if(m_OptOpt==m_o){
			m_J_Font=89;
		}
		if(m_g==0){
			p_Text((float)(m_x+96),(float)(m_y),"On",0.0f,0.0f);
		}
		if(m_g==1){
			p_Text((float)(m_x+96),(float)(m_y),"Off",0.0f,0.0f);
		}
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_Set[4]=p_SetFlag(m_Set[4],3,1-m_g);
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_OptOpt==m_o){
			if(m_kdis==0){
				if(p_PlayKey(3,1,0)!=0 || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_Set[4]=p_SetFlag(m_Set[4],3,1-m_g);
				}
			}
		}
		m_y+=20;
		m_y+=20;
		m_J_Font=90;
		// Exit is row 0, highlighted when no other row is selected.
		if(m_OptOpt==0){
			m_J_Font=89;
		}
		p_Text((float)(m_x+16),(float)(m_y),"Exit",0.0f,0.0f);
		// A click on Exit clears m_BadgesOn only; the key path below also clears m_OptionsOn.
		if(p_MouseIn((float)(m_x),(float)(m_y-2),164.0f,22.0f)!=0){
			if(m_mdAll>0){
				if(m_mdis==0){
					m_mdis=1;
					m_BadgesOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(p_PlayKey(0,1,0)!=0){
			if(m_kdis==0){
				m_OptOpt-=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
		}
		if(p_PlayKey(8,1,0)!=0){
			if(m_kdis==0){
				m_OptOpt+=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
		}
		// Up (key 0) and down (key 8) wrap: below 0 goes to the last row m_o (4), and above it
		// goes back to Exit.
		if(m_OptOpt<0){
			m_OptOpt=m_o;
		}
		if(m_OptOpt>m_o){
			m_OptOpt=0;
		}
		if(m_OptOpt==0){
			if(m_kdis==0){
				// Exit's key list leaves out keys 3 and 5, which the other rows accept.
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(14,1,0)!=0 || p_PlayKey(15,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_BadgesOn=0;
					m_OptionsOn=0;
				}
			}
		}
		// Any press not already taken by a row this call (m_mdis still 0) also clears m_BadgesOn.
		if(m_mdAll>0){
			if(m_mdis==0){
				m_mdis=1;
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		// Restores the normal font so later text is not drawn highlighted.
		m_J_Font=90;
		return 0;
	}
	public final int p_LoadImgRaw(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		// The caller passes the name without its extension.
		String t_f=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_f,t_width,t_height,t_frames,t_flags);
		// m_imgd keeps three ints per slot (width, height, frames) at t_fi*3. Its 300 entries
		// match the 100 slots of m_img, so t_fi must be 0..99.
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
		// Pads the number to three digits: 7 gives "sfx/007.wav", 25 gives "sfx/025.wav", 123
		// gives "sfx/123.wav". m_sfx holds slots 0..99.
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/00"+String.valueOf(t_fs))+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/0"+String.valueOf(t_fs))+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound(("sfx/"+String.valueOf(t_fs))+".wav");
		}
		return 0;
	}
	/**
	 * Draws the image, then returns 1 only while a press is down (m_mdAll>0) inside its box, else
	 * 0. Also resets m_n to 0.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_n=0;
		int t_m=0;
		// Hit test uses touch 0 only, against a box centred on (t_fx,t_fy) whose half size is the
		// stored frame size times m_J_RetinaD, the scale and 0.5. For example, width 64,
		// m_J_RetinaD 0.5 and scale 1 give fx-16 to fx+16, with the edges excluded.
		if(m_tx[m_n]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[m_n]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[m_n]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[m_n]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
			if(m_mdAll>0){
				t_m=1;
			}
		}
		return t_m;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		// Only rows 0..12 are shown, though the arrays hold 15.
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]+=1;
				// Slides in at 16 px per tick from x=-160 and reaches 0 at tick 10. Past tick 230
				// (240-160/16) it slides back out, reaching -160 again at tick 240.
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				// The slot frees once past 240 ticks, after one last draw off screen at x=-176.
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				// Row b sits (b+1)*34 px above the screen bottom, a 32 px box plus a 2 px gap, so
				// rows stack upward.
				p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(float)(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				// Image 80 holds 64 frames, so only ids 0..63 get an icon; other ids show the name
				// alone.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(bb_.g_jscrh-(m_b+1)*34)+16.0f,m_BadgeGet[m_b]);
					// Size goes back to 1.0 so the next badge name is not drawn at half size.
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b+=1;
		}
		return 0;
	}
}
