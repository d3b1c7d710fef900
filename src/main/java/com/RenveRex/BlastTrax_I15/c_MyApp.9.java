package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_Set=new int[25];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_y=0;
	int m_x=0;
	int m_r=0;
	int m_fpsra=0;
	int m_Orientation=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	int m_t=0;
	int m_m=0;
	int m_q=0;
	int m_f=0;
	int m_p=0;
	int m_e=0;
	int m_d=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_z=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;

	public final int p_CreditBox(){
		this.p_ResetDraw();
	
		m_credx=9;
		m_credy=9;
		// Both cell sizes take the larger value, so tiles are square. With a 960x540 screen, 80
		// and 45 both become 80, giving credx=12 and credy=6.
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-(float)m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2.0f-(float)m_credy*t_gh*0.5f;
		// m_p falls to 0 as m_CreditsIn reaches 30, so all the fly-in offsets vanish once the box
		// is fully open.
		m_p=30-m_CreditsIn;
		this.p_Alpha((float)m_CreditsIn/30.0f);
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			t_gz=t_gw*((float)m_CreditsIn/20.0f);
		}
		m_x=0;
		float t_dx=0.0f;
		float t_dy=0.0f;
		// Grid of tiles that fly in from the centre while the credits open
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				m_q=m_x-m_credx/2;
				// Centre and left columns shift one step further, so no column has zero offset.
				// The offset p*q*|q| grows with the square of the distance from the centre.
				if(m_q<1){
					m_q-=1;
				}
				float t_0=(float)m_x*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q));
				t_dx=t_0+t_cx;
				t_dx-=t_gz/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q-=1;
				}
				float t_1=(float)m_y*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q));
				t_dy=t_1+t_cy;
				t_dy-=t_gz/2.0f;
				this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				this.p_Rect(t_dx,t_dy,t_gz+1.0f,t_gz+1.0f);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					// Inner bottom-row tiles from x=4 shift left 6 and widen by 24 so they overlap
					// into one bar. The tile at credx-3 widens by only 4.
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					this.p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					this.p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Rows 1 and credx-1 map to 0 and 512 and are clamped to 0..255, so the colour
					// fades across half the width. With credx=12, x=6 gives 256, which is clamped
					// to 255.
					m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					// Each edge reads m_b, m_d, m_c and m_e here, before m_e and m_c are reused
					// below as inset and flag.
					if(m_y==0){
						this.p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						this.p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
					}
					if(m_x==m_credx){
						this.p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
					}
					if(m_y==m_credy){
						this.p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					// Edge tiles lose their inset along the screen edge, so the coloured border
					// reaches the edge.
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// Corners are left without the coloured border tile
					m_c=1;
					if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
						m_c=0;
					}
					if((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
						m_c=0;
					}
					if(m_c==1){
						this.p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		this.p_Alpha((float)m_CreditsIn/30.0f);
		this.p_SetSize(1.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// The text scrolls 0.3 px per frame. Each 16 px, one line height, the offset wraps and the
		// line index advances.
		m_credscrA-=0.3f;
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		// Scrolling credit lines, fading out away from the centre line
		while(m_n<=4){
			// The centre line is fully opaque, and lines more than 52 px away (1.3*40) are
			// invisible. For n=2 and offset -8: 24/40-0.3 = 0.3, giving alpha 0.7.
			float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			this.p_Alpha(1.0f-t_fp);
			// Java % keeps the sign of m_n+m_credscrB, which is negative while it is below zero,
			// so it is wrapped into 0..m_t-1.
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){
				m_m=m_t+m_m;
			}
			float f=bb_.g_jscrw/2.0f+24.0f;
			float f1=bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16);
			this.p_Text(f,m_credscrA+f1,bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		this.p_Alpha((float)m_CreditsIn/30.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(0.4f,-3717.0f);
		t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
		this.p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		this.p_ResetDraw();
		this.p_Alpha((float)m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
		this.p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
		this.p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		this.p_Text(t_dx,t_dy," "+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		this.p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(1.0f,-3717.0f);
		this.p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz,t_gz);
		this.p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		this.p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		this.p_SetSize(0.3f,-3717.0f);
		this.p_DrawImg(93,t_dx,t_dy,0.0f);
		// m_mdis and m_kdis latch, so a press closes the credits and plays the sound once, not
		// every frame it is held.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_kdis==0 && (this.p_PlayKey(15,1,0)!=0 || this.p_PlayKey(10,1,0)!=0 || this.p_PlayKey(11,1,0)!=0)){
			m_kdis=1;
			m_CreditsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	
	/**
	 * Entries are "name|detail" for badges 0..31. p_BadgeName and p_BadgeDetail split on the pipe,
	 * and the detail needs index 1.
	 */
	public final String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "25 Green|Destroy 25 Green enemy in a single round.";
		}else if(t_1==1){
			return "50 Green|Destroy 50 Green enemy in a single round.";
		}else if(t_1==2){
			return "10,000 Green|Destroy over 10,000 Green enemies.";
		}else if(t_1==3){
			return "25,000 Green|Destroy more than 25,000 Green enemies.";
		}else if(t_1==4){
			return "500 Gems|Collect 500 gems in a single round.";
		}else if(t_1==5){
			return "1500 Gems|Collect 1500 gems in a single round.";
		}else if(t_1==6){
			return "50,000 Gems|Collect more than 50,000 gems.";
		}else if(t_1==7){
			return "100,000 Gems|Collect over 100,000 gems.";
		}else if(t_1==8){
			return "25 Orange|Destroy 25 Orange enemy in a single round.";
		}else if(t_1==9){
			return "50 Orange|Destroy 50 Orange enemy in a single round.";
		}else if(t_1==10){
			return "10,000 Orange|Destroy over 10,000 Orange enemies.";
		}else if(t_1==11){
			return "25,000 Orange|Destroy more than 25,000 Orange enemies.";
		}else if(t_1==12){
			return "Red Weapon|Upgrade to the Red Weapon.";
		}else if(t_1==13){
			return "Green Weapon|Upgrade to the Green Weapon.";
		}else if(t_1==14){
			return "2 Perfect|Completed 2 perfect rounds in a row.";
		}else if(t_1==15){
			return "Perfect 5|Completed 5 perfect rounds in a row.";
		}else if(t_1==16){
			return "10 Purple|Destroy 10 Purple enemy in a single round.";
		}else if(t_1==17){
			return "25 Purple|Destroy 25 Purple enemy in a single round.";
		}else if(t_1==18){
			return "10,000 Purple|Destroy over 10,000 Purple enemies.";
		}else if(t_1==19){
			return "25,000 Purple|Destroy more than 25,000 Purple enemies.";
		}else if(t_1==20){
			return "Easy : 3|Reach level 3 on Easy mode.";
		}else if(t_1==21){
			return "Easy : 5|Reach level 5 on Easy mode.";
		}else if(t_1==22){
			return "Easy : 10|Reach level 10 on Easy mode.";
		}else if(t_1==23){
			return "Easy : 20|Reach level 20 on Easy mode.";
		}else if(t_1==24){
			return "Normal : 3|Reach level 3 on Normal mode.";
		}else if(t_1==25){
			return "Normal : 5|Reach level 5 on Normal mode.";
		}else if(t_1==26){
			return "Normal : 9|Reach level 9 on Normal mode.";
		}else if(t_1==27){
			return "Normal : 15|Reach level 15 on Normal mode.";
		}else if(t_1==28){
			return "Hard : 2|Reach level 2 on Hard mode.";
		}else if(t_1==29){
			return "Hard : 4|Reach level 4 on Hard mode.";
		}else if(t_1==30){
			return "Hard : 7|Reach level 7 on Hard mode.";
		}else if(t_1==31){
			return "Hard : 10|Reach level 10 on Hard mode.";
		}
		return "";
	}
	

	public final String p_BadgeName(int t_fn){
		String[] t_arr=bb_std_lang.split(this.p_BadgeID(t_fn),"|");
		return t_arr[0];
	}
	
	public final String p_BadgeDetail(int t_fn){
		String[] t_arr=bb_std_lang.split(this.p_BadgeID(t_fn),"|");
		return t_arr[1];
	}
	
	public final int p_BadgesBox(){
		this.p_ResetDraw();
		this.p_SetCol(255.0f,125.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		this.p_SetCol(100.0f,0.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// Rows are placed from last frame's scroll value, because easing happens after this read.
		m_y=(int)m_BadgesScr;
		m_q=-1;
		if(this.p_PlayKey(8,1,0)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(this.p_PlayKey(0,1,0)!=0){
			m_BadgesAimScr+=16.0f;
		}
		// Scrolling can never go above the first badge.
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		// Drag scrolling with the mouse or touch
		if(m_md>0 && (float)m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)m_d*1.5f;
		}
		// The view eases a sixth of the gap each frame, so 60 px apart moves 10, and it snaps once
		// within 6 px.
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
			m_BadgesScr=m_BadgesAimScr;
		}
		m_b=0;
		while(m_b<=31){
			// Rows are 72 px apart, and only those within one row of the screen are drawn.
			if(m_y>-72 && (float)m_y<bb_.g_jscrh+72.0f){
				this.p_SetSize(2.0f,-3717.0f);
				this.p_Alpha(0.5f);
				if(m_Badge[m_b]){
					this.p_Alpha(1.0f);
				}
				this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+16),this.p_BadgeName(m_b),0.0f,0.0f);
				// Lifetime-total badges show their running count from m_Set.
				if(m_b==3){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[6])+" destroyed",0.0f,0.0f);
				}
				if(m_b==11){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[7])+" destroyed",0.0f,0.0f);
				}
				if(m_b==19){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[8])+" destroyed",0.0f,0.0f);
				}
				if(m_b==7){
					this.p_Text(bb_.g_jscrw*0.18f,(float)(m_y+42),String.valueOf(m_Set[15])+" collected",0.0f,0.0f);
				}
				// Only earned badges get a button. m_q stays -1 when none is pressed, and the last
				// pressed one wins.
				if(m_Badge[m_b]){
					this.p_SetSize(1.0f,-3717.0f);
					if(this.p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
			m_b+=1;
		}
		// Details panel for the selected badge
		if(m_q>-1){
			this.p_SetCol(0.0f,40.0f,80.0f,0.7f);
			this.p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_SetSize(3.0f,-3717.0f);
			this.p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_q);
			this.p_SetSize(1.5f,-3717.0f);
			this.p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,this.p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
	
	/**
	 * Returns 1 if any of the 10 active touches lies strictly inside the rectangle, so edges do
	 * not count.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy){
					if(m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
	
	// Clears (t_ft 0) or sets (t_ft 1) bit t_ff (1-based) of t_fn; any other mode gives 0
	public final int p_SetFlag(int t_fn,int t_ff,int t_ft){
		if(t_ft==0){
			// -1-x equals ~x, and & binds after the subtraction, so this clears one bit. For
			// t_fn=6 and t_ff=2 it gives 4. t_ff should be 1..32, since Java masks shift counts to
			// 5 bits.
			return -1-(1<<(t_ff-1))&t_fn;
		}else{
			if(t_ft==1){
				return (1<<(t_ff-1))|t_fn;
			}
		}
		return 0;
	}
}
