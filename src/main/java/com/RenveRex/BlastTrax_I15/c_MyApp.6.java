package com.RenveRex.BlastTrax_I15;

	class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
		int m_n=0;
		int m_GameType=0;
		int[] m_Set=new int[25];
		int m_c=0;
		int m_b=0;
		int m_g=0;
		int m_r=0;
		int m_a=0;
		int m_mdis=0;
		float m_scrx=0.0f;
		float m_scry=0.0f;
		int m_s=0;
		int m_l=0;
		int m_Level=0;
		int m_CarMode=0;
		int m_LevelIn=0;
		int m_ShopMode=0;
		float m_aimx=0.0f;
		float m_aimy=0.0f;
		float m_px=0.0f;
		float m_pang=0.0f;
		float m_py=0.0f;
		float[] m_Scenery=new float[30];
		int m_GameDef=0;
		float m_sunsize=0.0f;
		float m_sunspin=0.0f;
		float m_ShopIn=0.0f;
		int m_pGets=0;
		int m_ShopOpt=0;
		int m_GameDifficulty=0;
		int m_Health=0;
		int m_pGotA=0;
		float[] m_splat=new float[1024];
		float m_pushAt=0.0f;
		int m_len=0;
		float[] m_Track=new float[15000];
		int m_BossMode=0;
		int m_pAt=0;
		int m_ppt=0;
		int m_LevelOut=0;
		float m_pAtShow=0.0f;
		float m_pushSpeed=0.0f;
		float[] m_part=new float[5000];
		int m_e=0;
		float m_panga=0.0f;
		int m_d=0;
		int m_UsedMouse=0;
		float[] m_bul=new float[5000];
		float[] m_bad=new float[5000];
		int m_LevelBadSpace=0;
		float[] m_part2=new float[210];
		int[] m_ShotBad=new int[10];
		int m_Destroyed=0;
		int m_Spawned=0;
		int m_GameLevel=0;
		int m_pNextGets=0;
		int m_Tutorial=0;
		float m_LevelSpeed=0.0f;
		int m_LevelBaddies=0;
		int m_LevelScroll=0;
		String m_LevelName="";

		public final int p_Build(){
			m_LevelOut=0;
			m_BossMode=0;
			for(m_n=0;m_n<=9;m_n=m_n+1){
				m_ShotBad[m_n]=0;
			}
			//game type encodes difficulty (1..3) and game definition (1..3)
			m_GameDifficulty=(m_GameType-1)%3;
			m_GameDifficulty=m_GameDifficulty+1;
			m_GameDef=(m_GameType-1)/3;
			m_GameDef=m_GameDef+1;
			m_ShopMode=0;
			if(m_GameDef==3){
				if(m_Level>1){
					m_ShopMode=1;
					m_mdis=1;
					m_ShopIn=-320.0f/10.0f;
					m_ShopOpt=0;
				}
			}
			for(m_n=0;m_n<=2;m_n=m_n+1){
				m_Scenery[m_n*10]=0.0f;
			}
			// Difficulty and definition were already derived from the earlier type. Only the seed
			// below sees the rewritten type.
			if(bb_.g_LiteEdition==1){
				if(m_Level==1 || m_Level==2 || m_Level==3){
					m_GameType=1;
				}
				if(m_Level>3){
					m_GameType=2;
				}
			}
			m_CarMode=0;
			m_Tutorial=0;
			m_UsedMouse=0;
			if(p_GetFlag(m_Set[4],2)==0 && m_ShopMode==0){
				p_PlaySFX(11,1.0f,1.0f,0.0f);
			}
			m_pAt=-1;
			m_pAtShow=-1.0f;
			m_pushAt=-24.0f;
			m_pushSpeed=0.05f;
			m_ppt=12;
			if(m_GameType==1 && m_Level==1){
				m_ppt=50;
			}
			m_Spawned=0;
			m_Destroyed=0;
			if(m_GameDef==1){
				m_Health=25;
				m_pGets=0;
				m_pGotA=0;
				m_pNextGets=100;
			}
			int t_tdel=0;
			float t_tx=.0f;
			float t_ty=.0f;
			float t_tang=90.0f;
			float t_tturn=.0f;
			//fixed seed per level, except for game definition 2
			bb_random.g_Seed=m_GameType*1234+m_Level;
			if(m_GameDef==2){
				bb_random.g_Seed=bb_app.g_Millisecs();
			}
			// These 100 discarded draws advance the generator, so with a fixed seed every track
			// depends on them. Only slots 10..1000 of m_splat are cleared.
			for(m_n=1;m_n<=100;m_n=m_n+1){
				m_r=p_Rand(0.0f,10.0f);
				m_splat[m_n*10]=0.0f;
			}
			//clearing variables
			for(m_n=0;m_n<=499;m_n=m_n+1){
				// Every pool uses 10 floats per record. Only the first float of each is reset,
				// which appears to mark the record as free.
				m_bad[m_n*10]=0.0f;
				m_bul[m_n*10]=0.0f;
				m_part[m_n*10]=0.0f;
			}
			for(m_n=0;m_n<=20;m_n=m_n+1){
				m_part2[m_n*10]=0.0f;
			}
			m_LevelSpeed=0.5f+((float)m_Level)*0.1f;
			m_LevelBaddies=m_Level+6;
			m_LevelBadSpace=4;
			// Difficulty 1 at level 4 gives speed 0.9, 10 baddies, spacing 4 and length 200.
			m_len=m_Level*25+100;
			if(m_GameDifficulty==2){
				m_LevelSpeed=0.75f+((float)m_Level)*0.1f;
				m_LevelBaddies=m_Level*2+10;
				m_LevelBadSpace=3;
				m_len=m_Level*50+200;
			}
			if(m_GameDifficulty==3){
				m_LevelSpeed=0.9f+((float)m_Level)*0.15f;
				m_LevelBaddies=m_Level*4+15;
				m_LevelBadSpace=1;
				m_len=m_Level*50+350;
			}
			if(m_GameDef==2){
				m_LevelBadSpace+=1;
			}
			if(m_GameDef>2){
				m_LevelBadSpace+=2;
			}
			if(m_LevelSpeed>4.0f){
				m_LevelSpeed=4.0f;
			}
			// The cap keeps the placement range and the debug dump (points 0..m_len) inside the
			// 1500 points built below.
			if(m_len>1450){
				m_len=1450;
			}
			m_GameLevel=m_Level;
			m_b=0;
			m_c=0;
			m_g=m_LevelBadSpace;
			// Difficulty 2 at level 5 gives 5-1-0.5=3.5. Field 8 then ranges 14..22.
			float t_fLow=5.0f-((float)m_GameDifficulty)*0.5f;
			t_fLow=t_fLow- ((float)m_Level)*0.1f;
			if(t_fLow<1.0f){
				t_fLow=1.0f;
			}
			//build the track and place baddies along it
			for(m_n=0;m_n<=1499;m_n=m_n+1){
				t_tdel=t_tdel-1;
				m_Track[m_n*10+1]=t_tx;
				m_Track[m_n*10+2]=t_ty;
				m_Track[m_n*10+5]=t_tang;
				m_Track[m_n*10+8]=1.0f;
				m_c=m_c+1;
				// The cycle runs 3,4,5,6,7,8,1 and repeats, so track field 7 never holds 2.
				m_c=m_c%8;
				if(m_c==1){
					m_c=2;
				}
				m_Track[m_n*10+7]=(float)m_c+1;
				if(m_n==m_len/2){
					m_Scenery[10]=1.0f;
					m_Scenery[11]=0.5f*t_tx;
					m_Scenery[12]=0.5f*t_ty;
					m_Scenery[15]=(t_tx+t_ty)%360.0f;
				}
				// The player starts on track point 2.
				if(m_n==2){
					m_px=t_tx;
					m_py=t_ty;
					m_pang=t_tang;
				}
				// Each step moves 28 units. Heading 0 points to -y and 90 points to +x, so the
				// track starts heading right.
				t_tx+=((float)Math.sin(bb_std_lang.D2R*t_tang))*28.0f;
				t_ty-=((float)Math.cos(bb_std_lang.D2R*t_tang))*28.0f;
				t_tang+=t_tturn;
				// A turn of up to 4 degrees per step starts only when none is running, and it
				// lasts 8..16 steps.
				if(p_Rand(0.0f,10.0f)<2 && t_tdel<1){
					t_tturn=0.0f-bb_random.g_Rnd2(-4.0f,4.0f);
					t_tdel=p_Rand(8.0f,16.0f);
				}
				if(t_tdel<1){
					t_tturn=0.0f;
				}
				m_g-=1;
				// Spawns need a spacing count of m_LevelBadSpace steps and must fall after step 30
				// and m_ppt and before m_len.
				if(p_Rand(0.0f,5.0f)==1 && m_n>30 && m_n<m_len && m_g<1 && m_n>m_ppt){
					m_b+=1;
					m_g=m_LevelBadSpace;
					// m_b starts at 1 and still counts past 498, but only records 1..498 are
					// written.
					if(m_b<499){
						m_Spawned+=1;
						m_bad[m_b*10]=2.0f;
						m_l=30-m_Level;
						if(m_l<5){
							m_l=5;
						}
						if(m_GameDifficulty==1 && m_Level>5){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						m_l=23-m_Level;
						if(m_l<5){
							m_l=5;
						}
						if(m_GameDifficulty==2 && m_Level>3){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						m_l=15-m_Level;
						if(m_l<3){
							m_l=3;
						}
						if(m_GameDifficulty==3){
							if(p_Rand(0.0f,(float)m_l)==0){
								m_bad[m_b*10]=3.0f;
							}
						}
						// The offset is perpendicular to the heading, in steps of 10 up to 120
						// either side.
						m_d=p_Rand(-12.0f,12.0f)*10;
						m_bad[m_b*10+1]=t_tx+((float)Math.sin((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
						m_bad[m_b*10+2]=t_ty-((float)Math.cos((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
						m_bad[m_b*10+3]=0.0f;
						m_bad[m_b*10+4]=1.0f;
						m_bad[m_b*10+5]=bb_random.g_Rnd3(360.0f);
						m_bad[m_b*10+6]=bb_random.g_Rnd2(-6.0f,6.0f);
						m_bad[m_b*10+7]=4.0f;
						m_bad[m_b*10+8]=bb_random.g_Rnd2(t_fLow,t_fLow+2.0f)*4.0f;
						if(m_GameDef>1){
							m_r=p_Rand(0.0f,4.0f);
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>2 || m_GameDifficulty==2 && m_GameLevel>4 || m_GameDifficulty==1 && m_GameLevel>6){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								if(m_GameDifficulty==3 || m_GameDifficulty==2 && m_GameLevel>1 || m_GameDifficulty==1 && m_GameLevel>2){
									m_c=1;
								}
							}
							if(m_r<2 && m_c==1){
								//placed at the side of the track, facing across it
								m_bad[m_b*10]=4.0f;
								m_e=p_Rand(0.0f,1.0f);
								m_d=120;
								if(m_e==0){
									m_d=-120;
								}
								m_bad[m_b*10+1]=t_tx+((float)Math.sin((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
								m_bad[m_b*10+2]=t_ty-((float)Math.cos((90.0f+t_tang)*bb_std_lang.D2R))*((float)m_d);
								m_bad[m_b*10+5]=t_tang-90.0f;
								if(m_e==0){
									m_bad[m_b*10+5]=90.0f+t_tang;
								}
								m_bad[m_b*10+6]=0.0f;
								m_bad[m_b*10+8]=m_bad[m_b*10+8]/3.0f;
							}
							m_r=p_Rand(0.0f,4.0f);
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>1 || m_GameDifficulty==2 && m_GameLevel>3 || m_GameDifficulty==1 && m_GameLevel>5){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								if(m_GameDifficulty==3 || m_GameDifficulty==2 && m_GameLevel>0 || m_GameDifficulty==1 && m_GameLevel>1){
									m_c=1;
								}
							}
							if(m_r<2 && m_c==1){
								m_bad[m_b*10+4]=2.0f;
								// Adding 4 upgrades the kind, so 2→6, 3→7 and 4→8. The side kind 8
								// keeps more of field 8 (×0.75) than the others (×0.5).
								m_bad[m_b*10]=m_bad[m_b*10]+4.0f;
								if(m_bad[m_b*10]!=8.0f){
									m_bad[m_b*10+8]=m_bad[m_b*10+8]/2.0f;
								}
								if(m_bad[m_b*10]==8.0f){
									m_bad[m_b*10+8]=m_bad[m_b*10+8]*0.75f;
								}
							}
							m_c=0;
							if(m_GameDef==2){
								if(m_GameDifficulty==3 && m_GameLevel>1 || m_GameDifficulty==2 && m_GameLevel>3 || m_GameDifficulty==1 && m_GameLevel>5){
									m_c=1;
								}
							}
							if(m_GameDef>2){
								m_c=1;
							}
							// Length 200 gives 12, which is raised to 16, so the window is 16
							// steps each side of the middle.
							m_d=m_len/16;
							if(m_d<16){
								m_d=16;
							}
							if(m_d>64){
								m_d=64;
							}
							//near the middle of the track
							if(bb_math.g_Abs(m_len/2-m_n)<m_d){
								m_r=3;
							}
							if(m_r==3 && m_c==1){
								m_bad[m_b*10]=p_Rand(32.0f,35.0f);
								m_bad[m_b*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
								m_bad[m_b*10+6]=bb_random.g_Rnd2(-2.0f,2.0f);
								m_bad[m_b*10+4]=4.0f;
								m_bad[m_b*10+3]=2.0f;
								m_bad[m_b*10+7]=0.0f;
								m_bad[m_b*10+8]=0.0f;
							}
						}
					}
				}
			}
			m_aimx=m_px-bb_.g_jscrw/2.0f;
			m_aimy=m_py-bb_.g_jscrh/2.0f;
			// The view starts 1440 units left of the player-centred aim point.
			m_scrx=m_aimx-1440.0f;
			m_scry=m_aimy;
			m_LevelIn=160;
			m_panga=90.0f;
			m_LevelScroll=320;
			m_LevelName="The Level You're At";
			if(m_GameDef==1){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Your Voyage Begins";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="The Voyage Home";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Voyage of the Doomed";
				}
			}
			if(m_GameDef==2){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Thrive to Survive";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="Are You A Survivor";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Survival of the Fittest";
				}
			}
			if(m_GameDef==3){
				if(m_Level==1 && m_GameDifficulty==1){
					m_LevelName="Space Hawks";
				}
				if(m_Level==1 && m_GameDifficulty==2){
					m_LevelName="Angry Birds";
				}
				if(m_Level==1 && m_GameDifficulty==3){
					m_LevelName="Buzzard Bait";
				}
			}
			if(m_Level>1){
				m_s=p_Rand(0.0f,9.0f);
				switch(m_s){
					case 0:
						m_LevelName="Trip to "+p_StarName();
						break;
					case 1:
						m_LevelName="To "+p_StarName()+" and Back";
						break;
					case 2:
						m_LevelName="Forever "+p_StarName();
						break;
					case 3:
						m_LevelName=p_StarName()+" Trek";
						break;
					case 4:
						m_LevelName=p_StarName()+" and Beyond";
						break;
					case 5:
						m_LevelName=p_StarName()+" for The Empire";
						break;
					case 6:
						m_LevelName="Safe as "+p_StarName();
						break;
					case 7:
						m_LevelName=p_StarName()+" at War";
						break;
					case 8:
						m_LevelName="Return from "+p_StarName();
						break;
					case 9:
						m_LevelName="Battle of "+p_StarName();
						break;
				}
			}
			// Applied after generation, so this level was built with the decoded difficulty.
			if(bb_.g_LiteEdition==1){
				m_GameDifficulty=1;
			}
			m_sunsize=bb_random.g_Rnd2(0.5f,1.5f);
			m_sunspin=bb_random.g_Rnd3(360.0f);
			bb_std_lang.debugLog(String.valueOf(m_Level)+","+String.valueOf(m_GameType)+","+m_LevelName);
			//dump the track points to the debug log
			String t_ftxt="";
			t_ftxt=t_ftxt+String.valueOf(m_len)+",";
			for(m_n=0;m_n<=m_len;m_n=m_n+1){
				// The dump overwrites m_a, m_b and m_c, so m_b no longer holds the baddie count.
				m_a=(int)(m_Track[m_n*10+1]);
				m_b=(int)(m_Track[m_n*10+2]);
				m_c=(int)(m_Track[m_n*10+5]);
				t_ftxt=t_ftxt+String.valueOf(m_a)+","+String.valueOf(m_b)+","+String.valueOf(m_c)+",";
			}
			bb_std_lang.debugLog(t_ftxt);
			return 0;
		}
	}
