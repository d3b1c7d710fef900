package com.RenveRex.BlastTrax_I15;

//${TRANSCODE_BEGIN}

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	/**
	 * Draws a flash when bng_pl is above -1, then fills three particle slots in m_part. A bng_pl
	 * of -1 skips the flash and is then treated as 1.
	 */
	public final int p_Bang(float bng_x,float bng_y,int bng_pl){
		int bng_ff=0;
		float bng_fs=0.0f;
		int bng_fr=0;
		int bng_fm=0;
		int bng_fn=0;
		if(bng_pl>-1){
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			p_SetSize(1.5f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(2.0f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(2.5f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,bng_x-m_scrx,bng_y-m_scry,0.0f);
			p_SetSize(1.0f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		if(bng_pl==-1){
			bng_pl=1;
		}
		bng_fs=(float)(bb_random.g_Rnd2(12.0f,16.0f));
		bng_fr=p_Rand(0.0f,120.0f);
		bng_fm=0;
		do{
			bng_ff=-1;
			bng_fn=0;
			// Each particle takes 10 floats, and a slot is free when its first float is 0. The
			// loop has no break, so the highest free slot wins. The scan repeats for each particle
			// because the last one filled its slot with a nonzero type.
			for(;bng_fn<=499;bng_fn=bng_fn+1){
				if(m_part[bng_fn*10]==0.0f){
					bng_ff=bng_fn*10;
				}
			}
			if(bng_ff>-1){
				m_part[bng_ff]=p_Rand(1.0f,16.0f);
				if(p_Rand(1.0f,5.0f)<4){
					m_part[bng_ff]=p_Rand(1.0f,8.0f);
				}
				// Only bng_pl 1 gets type 1. Other callers have types 1 and 9 moved up to 2 and
				// 10.
				if(bng_pl==1){
					m_part[bng_ff]=1.0f;
				}
				if(bng_pl!=1 && (m_part[bng_ff]==1.0f || m_part[bng_ff]==9.0f)){
					m_part[bng_ff]=m_part[bng_ff]+1.0f;
				}
				m_part[bng_ff+1]=bng_x;
				m_part[bng_ff+2]=bng_y;
				// The three particles sit 120 degrees apart from a random start, and 0 degrees
				// points up (negative y). For example, fm=1, fr=30 and fs=12 give 150 degrees and
				// a velocity of (6, 10.39).
				m_part[bng_ff+3]=(float)(Math.sin((bng_fm*120+bng_fr)*bb_std_lang.D2R))*bng_fs;
				m_part[bng_ff+4]=-(float)(Math.cos((bng_fm*120+bng_fr)*bb_std_lang.D2R))*bng_fs;
				m_part[bng_ff+5]=p_Rand(0.0f,360.0f);
				m_part[bng_ff+6]=(float)(bb_random.g_Rnd2(-4.0f,4.0f));
				m_part[bng_ff+7]=1.0f;
			}
			bng_fm=bng_fm+1;
		}while(!(bng_fm>2));
		return 0;
	}
	int m_n=0;
	public final int p_Control(){
		m_b=128;
		m_w=0;
		m_v=0;
		m_n=0;
		do{
			// A touch slot counts only when its x is above -3717. A value of -32 in m_lbx, m_lbcx,
			// m_rbx or m_rbcx means no stick is held.
			if(m_tx[m_n]>-3717){
				// Modes 0 and 2 let any touch drive the left stick. Modes above 0 split the band
				// of height 2*m_b (256) at the bottom of the screen into a left and a right stick,
				// so mode 2 runs both.
				if((m_Set[13])==0 || (m_Set[13])==2){
					m_w=1;
					if(m_lbcx==-32.0f){
						m_lbcx=(float)(m_tx[m_n]);
						m_lbcy=(float)(m_ty[m_n]);
					}
					if(m_lbx>-32.0f){
						m_lbwx=m_lbx;
						m_lbwy=m_lby;
					}
					m_lbx=(float)(m_tx[m_n]);
					m_lby=(float)(m_ty[m_n]);
					// The stick centre stays put while the touch is within 48 pixels, then follows
					// it by 4 pixels per frame.
					if(m_lbx<m_lbcx-48.0f){
						m_lbcx-=4.0f;
					}
					if(m_lbx>m_lbcx+48.0f){
						m_lbcx+=4.0f;
					}
					if(m_lby<m_lbcy-48.0f){
						m_lbcy-=4.0f;
					}
					if(m_lby>m_lbcy+48.0f){
						m_lbcy+=4.0f;
					}
					p_SetCol(0.0f,125.0f,255.0f,0.5f);
					p_Oval(m_lbcx,m_lbcy,8.0f,8.0f);
					p_Oval(m_lbx,m_lby,6.0f,6.0f);
				}
				if((m_Set[13])>0){
					if(m_tx[m_n]<(float)(bb_.g_jscrw)/2.0f && m_ty[m_n]>(float)(bb_.g_jscrh)-(float)(m_b*2)){
						m_w=1;
						if(m_lbcx==-32.0f){
							m_lbcx=(float)(m_tx[m_n]);
							m_lbcy=(float)(m_ty[m_n]);
						}
						if(m_lbx>-32.0f){
							m_lbwx=m_lbx;
							m_lbwy=m_lby;
						}
						m_lbx=(float)(m_tx[m_n]);
						m_lby=(float)(m_ty[m_n]);
						if(m_lbx<m_lbcx-48.0f){
							m_lbcx-=4.0f;
						}
						if(m_lbx>m_lbcx+48.0f){
							m_lbcx+=4.0f;
						}
						if(m_lby<m_lbcy-48.0f){
							m_lbcy-=4.0f;
						}
						if(m_lby>m_lbcy+48.0f){
							m_lbcy+=4.0f;
						}
						p_SetCol(0.0f,125.0f,255.0f,0.5f);
						p_Oval(m_lbcx,m_lbcy,8.0f,8.0f);
						p_Oval(m_lbx,m_lby,6.0f,6.0f);
					}
					if(m_tx[m_n]>(float)(bb_.g_jscrw)/2.0f && m_ty[m_n]>(float)(bb_.g_jscrh)-(float)(m_b*2)){
						m_v=1;
						if(m_rbcx==-32.0f){
							m_rbcx=(float)(m_tx[m_n]);
							m_rbcy=(float)(m_ty[m_n]);
						}
						if(m_rbx>-32.0f){
							m_rbwx=m_rbx;
							m_lbwy=m_rby;
						}
						m_rbx=(float)(m_tx[m_n]);
						m_rby=(float)(m_ty[m_n]);
						if(m_rbx<m_rbcx-48.0f){
							m_rbcx-=4.0f;
						}
						if(m_rbx>m_rbcx+48.0f){
							m_rbcx+=4.0f;
						}
						if(m_rby<m_rbcy-48.0f){
							m_rbcy-=4.0f;
						}
						if(m_rby>m_rbcy+48.0f){
							m_rbcy+=4.0f;
						}
						p_SetCol(255.0f,125.0f,0.0f,0.5f);
						p_Oval(m_rbcx,m_rbcy,8.0f,8.0f);
						p_Oval(m_rbx,m_rby,6.0f,6.0f);
					}
				}
			}
			m_n=m_n+1;
		}while(!(m_n>9));
		// A stick that no touch used this frame goes back to the -32 sentinel.
		if(m_w==0){
			m_lbx=-32.0f;
			m_lbcx=-32.0f;
		}
		if(m_v==0){
			m_rbx=-32.0f;
			m_rbcx=-32.0f;
		}
		return 0;
	}
	// Signed step from t_ImAt towards t_WantToGo within a wrapping range.
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_Difference=0.0f;
		int t_out=0;
		// With limits 0..359, going from 350 to 10 gives 20. Going from 10 to 350 gives 340, which
		// is past the midpoint 179, so the result is -(359-340) = -19.
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt%=t_dip;
		t_WantToGo%=t_dip;
		t_ImAt=t_ImAt<0.0f ? t_ImAt+t_dip : t_ImAt;
		t_WantToGo=t_WantToGo<0.0f ? t_WantToGo+t_dip : t_WantToGo;
		t_Difference=t_WantToGo-t_ImAt;
		t_Difference%=t_dip;
		t_Difference=t_Difference<0.0f ? t_Difference+t_dip : t_Difference;
		t_Difference+=(float)t_BotLimit;
		t_out=(int)t_Difference;
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)-((float)(t_TopLimit-t_BotLimit)-t_Difference);
		}
		return t_out;
	}
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_Set=new int[25];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_r=0;
	/**
	 * Only the first award of a code plays the sound and queues a notice. The notice goes into the
	 * first idle slot of 0..12, and if none is idle the badge is still marked. This method reuses
	 * m_b, which p_Control sets again before using it.
	 */
	public final int p_GiveBadge(int bdg_code){
		if(!m_Badge[bdg_code]){
			m_Badge[bdg_code]=true;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_f=0;
			m_b=0;
			while(m_b<=12){
				if(m_BadgeTick[m_b]==0 && m_f==0){
					m_f=1;
					m_BadgeTick[m_b]=1;
					m_BadgeGet[m_b]=bdg_code;
				}
				m_b+=1;
			}
		}
		return 0;
	}
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_scrx=0.0f;
	int m_J_Blend=0;
	public final int p_Blend(int bln_type){
		m_J_Blend=bln_type;
		return 0;
	}
	float m_scry=0.0f;
	public final String p_StarName(){
		String t_out="";
		m_r=p_Rand(1.0f,22.0f);
		// Any m_r outside 1..22 returns an empty string.
		switch(m_r){
		case 1:
			t_out="Andromeda";
			break;
		case 2:
			t_out="Ant Nebula";
			break;
		case 3:
			t_out="Barbell Nebula";
			break;
		case 4:
			t_out="The Black Hole";
			break;
		case 5:
			t_out="Centaurus A";
			break;
		case 6:
			t_out="Crab Nebula";
			break;
		case 7:
			t_out="Duck Nebula";
			break;
		case 8:
			t_out="Helix Galaxy";
			break;
		case 9:
			t_out="Lobster Nebula";
			break;
		case 10:
			t_out="Merope Nebula";
			break;
		case 11:
			t_out="Omega Centauri";
			break;
		case 12:
			t_out="Orion's Belt";
			break;
		case 13:
			t_out="Pegasus Dwarf";
			break;
		case 14:
			t_out="Pipe Nebula";
			break;
		case 15:
			t_out="Ring Nebula";
			break;
		case 16:
			t_out="Spiral Cluster";
			break;
		case 17:
			t_out="Starfish Cluster";
			break;
		case 18:
			t_out="Tadpole Galaxy";
			break;
		case 19:
			t_out="Triangulum Galaxy";
			break;
		case 20:
			t_out="Ursa Major A";
			break;
		case 21:
			t_out="Virgo A";
			break;
		case 22:
			t_out="Wild Duck Cluster";
			break;
		}
		return t_out;
	}
	int m_CarMode=0;
	int m_f=0;
	public final int p_Shoot(float f_x,float f_y,float f_rot,int f_losh,int f_typ){
		float f_spd=0.0f;
		int f_n=0;
		// The last free bullet slot out of 250 is taken. f_losh is stored as the slot marker, so
		// an f_losh of 0 leaves the slot looking free.
		m_f=-1;
		f_n=0;
		do{
			if(m_bul[f_n*10]==0.0f){
				m_f=f_n*10;
			}
			f_n=f_n+1;
		}while(!(f_n>249));
		f_spd=16.0f;
		if(f_losh>1){
			f_spd=7.5f;
		}
		if(m_f>-1){
			if(f_losh!=1){
				p_PlaySFX(3,bb_random.g_Rnd2(0.5f,1.5f),0.5f,0.0f);
			}
			m_bul[m_f]=(float)(f_losh);
			m_bul[m_f+1]=f_x;
			m_bul[m_f+2]=f_y;
			m_bul[m_f+3]=(float)(Math.sin(bb_std_lang.D2R*f_rot))*f_spd;
			m_bul[m_f+4]=-(float)(Math.cos(bb_std_lang.D2R*f_rot))*f_spd;
			m_bul[m_f+5]=f_rot;
			m_bul[m_f+8]=(float)(f_typ);
		}
		return 0;
	}
	float[] m_splat=new float[1024];
	float[] m_part=new float[5000];
	float m_lbcx=0.0f;
	float m_lbcy=0.0f;
	float m_lbx=0.0f;
	float m_lbwx=0.0f;
	float m_lby=0.0f;
	float m_lbwy=0.0f;
	float m_rbcx=0.0f;
	float m_rbcy=0.0f;
	float m_rbx=0.0f;
	float m_rbwx=0.0f;
	float m_rby=0.0f;
	public final int p_Bong(float bng_x,float bng_y,int bng_pl){
		float t_fx=0.0f;
		float t_fy=0.0f;
		if(bng_pl>-1){
			t_fx=bng_x+(float)(bb_random.g_Rnd2(-32.0f,32.0f));
			t_fy=bng_y+(float)(bb_random.g_Rnd2(-32.0f,32.0f));
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			p_SetSize(1.5f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(2.0f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(2.5f,-3717);
			p_SetRot((float)(p_Rand(0.0f,360.0f)));
			p_DrawImg(8,t_fx-m_scrx,t_fy-m_scry,0.0f);
			p_SetSize(1.0f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		return 0;
	}
	/**
	 * bm_pl marks the m_part2 slot (21 slots of 10), so a bm_pl of 0 leaves the slot free.
	 */
	public final int p_Boom(float bm_x,float bm_y,int bm_pl){
		int bm_ff=0;
		int bm_fn=0;
		float bm_fx2=0.0f;
		float bm_fy2=0.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.3f);
		p_SetSize(2.0f,-3717);
		p_SetRot((float)(p_Rand(0.0f,360.0f)));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(2.5f,-3717);
		p_SetRot((float)(p_Rand(0.0f,360.0f)));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(3.0f,-3717);
		p_SetRot((float)(p_Rand(0.0f,360.0f)));
		p_DrawImg(8,bm_x-m_scrx,bm_y-m_scry,0.0f);
		p_SetSize(1.0f,-3717);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		bb_random.g_Rnd2(12.0f,16.0f);
		p_Rand(0.0f,90.0f);
		bm_ff=-1;
		for(bm_fn=0;bm_fn<=20;bm_fn=bm_fn+1){
			if(m_part2[bm_fn*10]==0.0f){
				bm_ff=bm_fn*10;
			}
		}
		if(bm_ff>-1){
			m_part2[bm_ff]=(float)(bm_pl);
			m_part2[bm_ff+1]=1.0f;
			m_part2[bm_ff+2]=1.0f;
			m_part2[bm_ff+3]=bm_x;
			m_part2[bm_ff+4]=bm_y;
			m_part2[bm_ff+5]=p_Rand(0.0f,1.0f);
			m_part2[bm_ff+7]=p_Rand(0.0f,360.0f);
			m_part2[bm_ff+8]=(float)(bb_random.g_Rnd2(-1.0f,1.0f));
		}
		if(bm_pl>1 && bm_pl<40){
			bm_ff=-1;
			for(bm_fn=0;bm_fn<=49;bm_fn=bm_fn+1){
				if(m_splat[bm_fn*10]==0.0f){
					bm_ff=bm_fn*10;
				}
			}
			if(bm_ff>-1){
				m_splat[bm_ff+6]=(float)(bb_random.g_Rnd2(0.55f,0.65f));
				if(m_CarMode==1){
					m_splat[bm_ff+6]=1.0f;
				}
				// The splat is placed for a scroll factor k. With x=500, scrx=100 and k=0.6 this
				// gives 460. CarMode 1 sets k to 1, which leaves the position unchanged.
				bm_fx2=bm_x-m_scrx+m_scrx*m_splat[bm_ff+6];
				bm_fy2=bm_y-m_scry+m_scry*m_splat[bm_ff+6];
				m_splat[bm_ff]=(float)((bm_pl-5)*4+p_Rand(0.0f,3.0f));
				if(bm_pl>8){
					m_splat[bm_ff]=(float)((bm_pl-9)*4+p_Rand(0.0f,3.0f));
				}
				m_splat[bm_ff+1]=bm_fx2;
				m_splat[bm_ff+2]=bm_fy2;
				m_splat[bm_ff+5]=p_Rand(0.0f,360.0f);
			}
			for(bm_fn=50;bm_fn<=99;bm_fn=bm_fn+1){
				if(m_splat[bm_fn*10]==0.0f){
					bm_ff=bm_fn*10;
				}
			}
			bm_ff=-1;
			if(bm_ff>-1){
				m_splat[5]=(float)(bb_random.g_Rnd2(0.7f,0.75f));
				if(m_CarMode==1){
					m_splat[5]=1.0f;
				}
				bm_fx2=bm_x-m_scrx+m_scrx*m_splat[5];
				bm_fy2=bm_y-m_scry+m_scry*m_splat[5];
				m_splat[bm_ff]=(float)(((bm_pl-5)*4+p_Rand(0.0f,3.0f))%16);
				m_splat[0]=bm_fx2;
				m_splat[1]=bm_fy2;
				m_splat[4]=p_Rand(0.0f,360.0f);
			}
		}
		return 0;
	}
	float[] m_bul=new float[5000];
	float[] m_part2=new float[210];
}
//${TRANSCODE_END}
