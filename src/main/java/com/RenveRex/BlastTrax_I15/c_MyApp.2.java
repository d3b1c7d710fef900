package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	int m_n=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[1200];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_DataGrab=0;
	int m_DataGrabImg=0;
	int m_r=0;
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_Orientation=0;
	int m_sprtup=0;
	// Draw queue: 15 floats per entry (image or shape kind, x, y, rotation, w/scale x, h/scale y, frame, alpha, -, -, r, g, b, blend, -)
	float[] m_sprt=new float[37500];
	int m_a=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	@Override
	public final int p_OnRender(){
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// Skips the update when no millisecond has passed, which avoids a divide by zero.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// Integer moving average that keeps 9/10 of the old value. For example, 60 and a 30 fps
		// frame give (540+30)/10 = 57.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change in device size raises m_J_Loader.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// Uses the larger of the two scales so the view fills the screen and the other axis is
		// cropped. For example, a 640x480 raw screen on a 1280x720 device with no overscan gives a
		// scale of 2, so g_jscrw=640 and g_jscrh=360.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical overscan offset is the horizontal one times the device height/width ratio.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			m_n=0;
			// Only whole 15-float entries are drawn, and the queue keeps its order.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				// -3717 rectangle, -3716 ellipse, -3715 line, otherwise an image index
				float t_kind=m_sprt[m_n];
				if(t_kind==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_kind==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_kind==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Image entries need an index of at least 0 with a loaded image,
							// otherwise they are skipped. Only images use the rotation field, and
							// only image sizes are multiplied by m_J_RetinaD.
							if(m_sprt[m_n]>-1.0f && m_img[(int)m_sprt[m_n]]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drains pending characters until g_GetChar returns 0, so input typed earlier is not
			// read as iCade input.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			// Clears m_but[0..18]; m_but[19] is kept.
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		return 0;
	}
	/**
	 * Writes 539 '|'-terminated fields. First come 25 settings plus a checksum of Set[n]*n, so
	 * Set[0] never affects it. Next come 8 badge words of 32 flags plus their sum. Last come 24
	 * groups of 10 pairs (m_High[i] and m_High[i+240]), each followed by its weighted checksum.
	 * Only m_High[0..479] are stored.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			t_sum=t_sum+m_Set[m_n]*m_n;
			m_n=m_n+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Flag 31 sets the sign bit, so a badge word can be negative.
				m_v=((m_Badge[m_w*32+m_b]?1:0)<<m_b)+m_v;
				m_b=m_b+1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum=t_sum+m_v;
			m_w=m_w+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		while(m_g<=23){
			m_h=0;
			while(m_h<=9){
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h+240])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h+240]*(m_g+m_h+3);
				m_h=m_h+1;
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			m_g=m_g+1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 10 and above come back paused, with m_PausedIn at half the logical height.
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Slows updates while suspended and saves before the app goes away.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick,int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	/**
	 * Returns 1 while any source for action t_fn is held. In normal mode, actions 0, 3, 5 and 8
	 * also count the left stick past 0.4 (up, left, right, down) when t_fAllowStick is 1. Action
	 * 99 reports only m_but[19] in normal mode.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_pressed=0;
		if(bb_.g_iCadeControls==0){
			int t_padKey=t_fn;
			if(t_padKey==0){
				if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (!(p_StickY(0,t_fController)<-0.4f) || t_fAllowStick!=1) && m_but[0]==0){
					return t_pressed;
				}
				return 1;
			}else{
				if(t_padKey==3){
					if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (!(p_StickX(0,t_fController)<-0.4f) || t_fAllowStick!=1) && m_but[3]==0){
						return t_pressed;
					}
					return 1;
				}else{
					if(t_padKey==5){
						if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (!(p_StickX(0,t_fController)>0.4f) || t_fAllowStick!=1) && m_but[5]==0){
							return t_pressed;
						}
						return 1;
					}else{
						if(t_padKey==8){
							if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (!(p_StickY(0,t_fController)>0.4f) || t_fAllowStick!=1) && m_but[8]==0){
								return t_pressed;
							}
							return 1;
						}else{
							if(t_padKey==10){
								if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && m_but[10]==0){
									return t_pressed;
								}
								return 1;
							}else{
								if(t_padKey==11){
									if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && m_but[11]==0){
										return t_pressed;
									}
									return 1;
								}else{
									if(t_padKey==12){
										if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && m_but[12]==0){
											return t_pressed;
										}
										return 1;
									}else{
										if(t_padKey==13){
											if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && m_but[13]==0){
												return t_pressed;
											}
											return 1;
										}else{
											if(t_padKey==14){
												if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && m_but[14]==0){
													return t_pressed;
												}
												return 1;
											}else{
												if(t_padKey==15){
													if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && m_but[15]==0){
														return t_pressed;
													}
													return 1;
												}else{
													if(t_padKey==99){
														return m_but[19];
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
		// The iCade mapping checks fewer keys and never reads the stick.
		if(bb_.g_iCadeControls==1){
			int t_iCadeKey=t_fn;
			if(t_iCadeKey==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
					t_pressed=1;
				}
			}else{
				if(t_iCadeKey==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						t_pressed=1;
					}
				}else{
					if(t_iCadeKey==5){
						if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
							t_pressed=1;
						}
					}else{
						if(t_iCadeKey==8){
							if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
								t_pressed=1;
							}
						}else{
							if(t_iCadeKey==10){
								if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
									t_pressed=1;
								}
							}else{
								if(t_iCadeKey==11){
									if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
										t_pressed=1;
									}
								}else{
									if(t_iCadeKey==12){
										if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
											t_pressed=1;
										}
									}else{
										if(t_iCadeKey==13){
											if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
												t_pressed=1;
											}
										}else{
											if(t_iCadeKey==14){
												if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
													t_pressed=1;
												}
											}else{
												if(t_iCadeKey==15){
													if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
														t_pressed=1;
													}
												}else{
													if(t_iCadeKey==99){
														if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
															t_pressed=1;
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
		return t_pressed;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		// Passing -3717 or less for red keeps the previous clear colour. The draw state is reset
		// and the queue emptied in either case.
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// Passing -3717 or less for alpha keeps the current alpha.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues an image with the current scale, rotation, colour, alpha and blend. The call is
	 * dropped without error when the queue is full.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup>=37485){
			return 0;
		}
		m_sprt[m_sprtup]=(float)(t_fi);
		m_sprt[m_sprtup+1]=t_fx;
		m_sprt[m_sprtup+2]=t_fy;
		m_sprt[m_sprtup+6]=t_ff;
		m_sprt[m_sprtup+4]=m_J_Scale_X;
		m_sprt[m_sprtup+5]=m_J_Scale_Y;
		m_sprt[m_sprtup+3]=m_J_Rot;
		m_sprt[m_sprtup+7]=m_J_A;
		m_sprt[m_sprtup+10]=m_J_R;
		m_sprt[m_sprtup+11]=m_J_G;
		m_sprt[m_sprtup+12]=m_J_B;
		m_sprt[m_sprtup+13]=(float)(m_J_Blend);
		m_sprtup+=15;
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		// Passing -3717 or less for t_fy gives a uniform scale of t_fx.
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * m_imgd[font*3] is the glyph advance and m_imgd[font*3+1] the line height. t_fc shifts the
	 * start back by (len-1)*advance*t_fc/2 along the text direction. For example, 5 chars, advance
	 * 8 and t_fc=1 move the start back 16, which centres it. t_fcy-1 gives the vertical offset in
	 * half line heights.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		int t_fl=0;
		float t_vAlign=t_fcy-1.0f;
		float t_startX=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X*(float)(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_startY=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X*(float)(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_curX=t_startX+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_vAlign/2.0f);
		float t_curY=t_startY-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_vAlign/2.0f);
		float t_fsx=t_curX;
		float t_fsy=t_curY;
		for(int t_fn=0;t_fn<=t_ftxt.length()-1;t_fn=t_fn+1){
			// The glyph frame is the char code minus 32. A space (frame 0) and codes of 160 and up
			// are not drawn but still advance the pen.
			int t_fv=(int)t_ftxt.charAt(t_fn)-32;
			// a literal "\n" in the text starts a new line
			if(t_ftxt.charAt(t_fn)==(int)92 && t_ftxt.charAt(t_fn+1)==(int)110){
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				// A new line starts from the first line's origin, offset by the line count times
				// the line height.
				t_curX=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_fl));
				t_curY=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y*(float)(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font,t_curX,t_curY,(float)(t_fv));
			}
			if(t_fv>-32){
				t_curX+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
				t_curY-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Queues a rectangle under the -3717 kind and takes the current colour and alpha. It is
	 * dropped when the queue is full.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup>=37485){
			return 0;
		}
		m_sprt[m_sprtup]=-3717.0f;
		m_sprt[m_sprtup+1]=t_fx;
		m_sprt[m_sprtup+2]=t_fy;
		m_sprt[m_sprtup+6]=.0f;
		m_sprt[m_sprtup+4]=t_fw;
		m_sprt[m_sprtup+5]=t_fh;
		m_sprt[m_sprtup+3]=m_J_Rot;
		m_sprt[m_sprtup+7]=m_J_A;
		m_sprt[m_sprtup+10]=m_J_R;
		m_sprt[m_sprtup+11]=m_J_G;
		m_sprt[m_sprtup+12]=m_J_B;
		m_sprt[m_sprtup+13]=(float)(m_J_Blend);
		m_sprtup+=15;
		return 0;
	}
}
