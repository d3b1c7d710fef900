package com.RenveRex.BlastTrax_I15;

/**
 * Keeps the menu's star field, the per-type high score tables and the shop state; most scratch
 * fields (m_n, m_g, m_u, m_x, m_y, m_b, m_c, m_m, m_h) are reused across methods, so their values
 * don't survive a call.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	public final int p_LoadMenu(){
		// Each star uses 10 floats at offsets 1 to 5; star 100 reaches index 1005, inside the
		// 1024-float array.
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_star[1+m_n*10]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw+32.0f);
			m_star[2+m_n*10]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
			m_star[3+m_n*10]=bb_random.g_Rnd2(0.3f,0.8f);
			// Scales a value between 0.1 and this star's field 3 by 318.
			m_star[4+m_n*10]=bb_random.g_Rnd2(0.1f,m_star[3+m_n*10])*318.0f;
			m_star[5+m_n*10]=bb_random.g_Rnd2(0.0f,360.0f);
		}
		m_g=(m_GameType-1)*10;
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// Strict > means a score equal to an entry goes below it; only the first lower slot is
			// taken.
			if(m_Score>m_High[m_g+m_n] && (m_u)==-1){
				m_u=m_n;
			}
		}
		if((m_u)>-1){
			// Shifts the entries below the slot down by one, dropping the tenth.
			for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The 10 slots at offset 240 past the type's table hold the most recent scores, newest
		// first, whether or not they ranked; m_GameType must be at least 1 and keep m_g+249 below
		// 1200.
		m_g+=240;
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	// Queues an oval entry in the sprite buffer, 15 floats per entry.
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// 37485 is 37500 minus one 15-float entry, so the last entry still fits; once the buffer
		// is full, further ovals are dropped silently.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			// Slots 8, 9 and 14 are not written here, so they keep whatever an earlier entry left
			// in them.
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	int m_GameType=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[1200];
	int m_y=0;
	int m_x=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_m=0;
	int m_u=0;
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the shorter screen side, so the circle and its orbit stay on screen in either
		// orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		// Advances 16 degrees per call; the 11 dots behind it are 16 degrees apart with rising
		// alpha, and the dark trail sits 180 degrees opposite.
		m_wr+=16;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+m_n*16)*bb_std_lang.D2R))*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.70f," Click to Start",1.0f,0.8f);
		}
		// m_mdis is set so the click that starts the game isn't taken again as the first in-game
		// click.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	int m_n=0;
	float[] m_star=new float[1024];
	// Returns bit (t_ff - 1) of t_fn.
	public final int p_GetFlag(int t_fn,int t_ff){
		return (t_fn >> (t_ff - 1))&1;
	}
	int m_Score=0;
	int m_wr=0;
	int m_ShopMode=0;
	float m_ShopIn=0.0f;
	int m_pGets=0;
	int m_ShopOpt=0;
	int m_GameDifficulty=0;
	int m_Health=0;
	int m_pGotA=0;
	int m_f=0;
	int m_g=0;
	public final int p_ArcadeShop(){
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,0.0f,1.0f);
		p_Text(0.5f*bb_.g_jscrw,32.0f-bb_math.g_Abs2(m_ShopIn*6.0f)," Shop",1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(0.0f,128.0f,255.0f,1.0f);
		p_Text(0.5f*bb_.g_jscrw,64.0f-bb_math.g_Abs2(m_ShopIn*8.0f)," Gems : "+String.valueOf(m_pGets),1.0f,1.0f);
		// m_ShopIn eases toward 0 by 1 per call from either sign; its absolute value offsets the
		// layout as it slides in.
		if(m_ShopIn<0.0f){
			m_ShopIn+=1.0f;
			if(m_ShopIn>0.0f){
				m_ShopIn=0.0f;
			}
		}
		if(m_ShopIn>0.0f){
			m_ShopIn-=1.0f;
			if(m_ShopIn<0.0f){
				m_ShopIn=0.0f;
			}
		}
		m_x=(int)(128.0f-bb_math.g_Abs2(m_ShopIn*12.0f));
		m_y=(int)(bb_.g_jscrh*0.5f);
		// Orientation 0 puts both boxes near the middle at fixed heights; otherwise they sit at
		// the left and right edges, vertically centred.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw*0.4f-bb_math.g_Abs2(m_ShopIn*24.0f));
			m_y=180;
		}
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==1){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),(float)(m_y-64),128.0f,128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),(float)(m_y-60),120.0f,120.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_Alpha(1.0f);
		m_h=25;
		if(m_GameDifficulty==2){
			m_h=35;
		}
		if(m_GameDifficulty==3){
			m_h=50;
		}
		m_b=m_h-m_Health;
		// If the full repair costs more than the gems held, it is cut to what they buy: with 35
		// max, 20 health and 100 gems, 15 points cost 225, so 6 points are bought for 90.
		m_m=m_pGets/15;
		m_c=m_b*15;
		if((m_c)>m_pGets){
			m_c=m_m*15;
			m_b=m_m;
		}
		if(m_m<1){
			p_Alpha(0.3f);
		}
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(5,(float)(m_x),(float)(m_y),0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y)," "+String.valueOf(m_Health)+"/"+String.valueOf(m_h),1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,125.0f,0.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y-64)," Repair : "+String.valueOf(m_b),1.0f,1.0f);
		p_Text((float)(m_x),(float)(m_y+64)," Cost : "+String.valueOf(m_c)+" Gems",1.0f,1.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// The first click on a box selects it and the second buys; setting m_mdis makes the key
		// checks below skip in the same call, so one press can't buy twice.
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),128.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			if((m_ShopOpt)==1){
				m_pGets-=m_c;
				m_Health+=m_b;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(13,1.0f,1.0f,0.0f);
			}
			if((m_ShopOpt)!=1){
				m_ShopOpt=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(3,1,0)!=0 || bb_input.g_JoyX(0,0)<-0.4f || p_PlayKey(0,1,0)!=0) && (m_ShopOpt)!=1){
			m_ShopOpt=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_ShopOpt)==1 && (m_b)>0){
			m_pGets-=m_c;
			m_Health+=m_b;
			m_kdis=1;
			m_mdis=1;
			p_PlaySFX(13,1.0f,1.0f,0.0f);
		}
		m_x=(int)(bb_.g_jscrw-(128.0f-bb_math.g_Abs2(m_ShopIn*12.0f)));
		m_y=(int)(bb_.g_jscrh*0.5f);
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw*0.6f+bb_math.g_Abs2(m_ShopIn*24.0f));
			m_y=360;
		}
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==2){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),(float)(m_y-64),128.0f,128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),(float)(m_y-60),120.0f,120.0f);
		// The upgrade price rises by 200 per level: at level 3 the next costs 800; level 8 is the
		// last and is never affordable.
		m_c=(m_pGotA+1)*200;
		m_m=0;
		if(m_pGets>=m_c){
			m_m=1;
		}
		if((m_pGotA)==8){
			m_m=0;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_Alpha(1.0f);
		if(m_m<1){
			p_Alpha(0.3f);
		}
		p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
		int t_Up=m_pGotA;
		if((t_Up)==0){
			p_SetSize(1.0f,-3717.0f);
			p_DrawImg(2,(float)(m_x-8),(float)(m_y-16),57.0f);
			p_DrawImg(2,(float)(m_x+8),(float)(m_y-16),57.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
			p_Text((float)(m_x),(float)(m_y+50)," Double Shot",1.0f,1.0f);
		}else{
			if((t_Up)==1){
				p_SetSize(1.0f,-3717.0f);
				p_DrawImg(2,(float)(m_x-6),(float)(m_y-16),58.0f);
				p_DrawImg(2,(float)(m_x),(float)(m_y-16),58.0f);
				p_DrawImg(2,(float)(m_x+6),(float)(m_y-16),58.0f);
				p_SetSize(2.0f,-3717.0f);
				p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
				p_Text((float)(m_x),(float)(m_y+50)," Triple Shot",1.0f,1.0f);
			}else{
				if((t_Up)==2){
					p_SetSize(1.0f,-3717.0f);
					p_DrawImg(2,(float)(m_x),(float)(m_y-16),56.0f);
					p_DrawImg(2,(float)(m_x+4),(float)(m_y-12),56.0f);
					p_DrawImg(2,(float)(m_x-4),(float)(m_y-8),56.0f);
					p_SetSize(2.0f,-3717.0f);
					p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
					p_Text((float)(m_x),(float)(m_y+50)," Rapid Wave",1.0f,1.0f);
				}else{
					if((t_Up)==3){
						p_SetSize(1.0f,-3717.0f);
						p_DrawImg(2,(float)(m_x-8),(float)(m_y-16),57.0f);
						p_DrawImg(2,(float)(m_x+8),(float)(m_y-16),57.0f);
						p_SetSize(2.0f,-3717.0f);
						p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
						p_Text((float)(m_x),(float)(m_y+50)," Double Rapid",1.0f,1.0f);
					}else{
						if((t_Up)==4){
							p_SetSize(1.0f,-3717.0f);
							p_DrawImg(2,(float)(m_x-6),(float)(m_y-16),58.0f);
							p_DrawImg(2,(float)(m_x),(float)(m_y-16),58.0f);
							p_DrawImg(2,(float)(m_x+6),(float)(m_y-16),58.0f);
							p_SetSize(2.0f,-3717.0f);
							p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
							p_Text((float)(m_x),(float)(m_y+50)," Triple Rapid",1.0f,1.0f);
						}else{
							if((t_Up)==5){
								p_SetSize(1.0f,-3717.0f);
								p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
								p_SetSize(2.0f,-3717.0f);
								p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
								p_Text((float)(m_x),(float)(m_y+50)," Rainbow Rifle",1.0f,1.0f);
							}else{
								if((t_Up)==6){
									p_SetSize(1.0f,-3717.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-16),55.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-10),56.0f);
									p_DrawImg(2,(float)(m_x),(float)(m_y-4),57.0f);
									p_SetSize(2.0f,-3717.0f);
									p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
									p_Text((float)(m_x),(float)(m_y+50)," Blaster",1.0f,1.0f);
								}else{
									if((t_Up)==7){
										p_SetSize(1.0f,-3717.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-10),60.0f);
										p_DrawImg(2,(float)(m_x),(float)(m_y-4),60.0f);
										p_SetSize(2.0f,-3717.0f);
										p_Text((float)(m_x),(float)(m_y+30)," Upgrade to",1.0f,1.0f);
										p_Text((float)(m_x),(float)(m_y+50)," Rainbow Blaster",1.0f,1.0f);
									}else{
										if((t_Up)==8){
											p_SetSize(1.0f,-3717.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-16),60.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-10),60.0f);
											p_DrawImg(2,(float)(m_x),(float)(m_y-4),60.0f);
											p_SetSize(2.0f,-3717.0f);
											p_Text((float)(m_x),(float)(m_y+30)," Further Upgrades",1.0f,1.0f);
											p_Text((float)(m_x),(float)(m_y+50)," Unavailable",1.0f,1.0f);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if((m_pGotA)<8){
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(0.0f,125.0f,255.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y-64)," Upgrade",1.0f,1.0f);
			p_Text((float)(m_x),(float)(m_y+78)," Cost : "+String.valueOf(m_c)+" Gems",1.0f,1.0f);
		}
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),128.0f,128.0f)!=0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			if((m_ShopOpt)==2 && (m_m)==1){
				m_pGets-=m_c;
				m_pGotA+=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(14,1.0f,1.0f,0.0f);
			}
			if((m_ShopOpt)!=2){
				m_ShopOpt=2;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(5,1,0)!=0 || bb_input.g_JoyX(0,0)>0.4f) && (m_ShopOpt)!=2){
			m_ShopOpt=2;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_m)==1 && (m_ShopOpt)==2){
			m_pGets-=m_c;
			m_pGotA+=1;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(14,1.0f,1.0f,0.0f);
		}
		if((p_PlayKey(8,1,0)!=0 || bb_input.g_JoyY(0,0)<-0.4f || bb_input.g_JoyY(0,0)>0.4f) && (m_ShopOpt)!=0){
			m_ShopOpt=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		m_f=0;
		m_x=(int)(bb_.g_jscrw*0.5f);
		p_SetCol(255.0f,255.0f,0.0f,0.1f);
		if((m_ShopOpt)==0){
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
		}
		p_Rect((float)(m_x-64),bb_.g_jscrh-48.0f-24.0f+bb_math.g_Abs2(m_ShopIn*20.0f),128.0f,48.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.2f);
		p_Rect((float)(m_x-60),bb_.g_jscrh-48.0f-20.0f+bb_math.g_Abs2(m_ShopIn*20.0f),120.0f,40.0f);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		float t_by=bb_.g_jscrh-48.0f+bb_math.g_Abs2(m_ShopIn*20.0f);
		p_Text((float)(m_x),t_by," Launch",1.0f,1.0f);
		// The launch hit area spans the full screen width, 64 pixels tall.
		if(p_MouseIn_Centered(bb_.g_jscrw*0.5f,bb_.g_jscrh-48.0f+bb_math.g_Abs2(m_ShopIn*20.0f),bb_.g_jscrw,64.0f)!=0 && m_mdis==0 && m_mdAll>0){
			if((m_ShopOpt)==0){
				m_f=1;
			}
			// A click while another option is selected only selects Launch; m_mdis stops the leave
			// step below from firing in this call.
			if((m_ShopOpt)!=0){
				m_ShopOpt=0;
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && (m_ShopOpt)==0){
			m_f=1;
		}
		// m_mdis is checked again so a click already used by a box this call can't also leave the
		// shop.
		if((m_f)==1 && m_mdis==0){
			if(p_GetFlag(m_Set[4],2)==0){
				p_PlaySFX(11,1.0f,1.0f,0.0f);
			}
			m_ShopMode=0;
			m_mdis=1;
		}
		return 0;
	}
	int m_c=0;
	int m_b=0;
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 lets the floored result reach t_fb: for 1 and 6 the range runs to 6.99,
		// giving 6; floor, unlike a cast, also rounds negative values down.
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	int m_h=0;
}
