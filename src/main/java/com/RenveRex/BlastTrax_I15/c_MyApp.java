package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	int m_J_WW;
	int m_J_WH;
	int m_n;
	float[] m_star = new float[1024];
	c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img = new c_Image[100];
	int[] m_imgd = new int[300];
	int m_J_Font;
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	boolean[] m_Badge = new boolean[256];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int[] m_High = new int[1200];
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	int[] m_chan = new int[33];
	int m_wlb;
	int m_y;
	int m_x;
	int[] m_WordBank = new int[5];
	int m_wlbyte;
	int m_DataGrab;
	int m_DataGrabImg;
	int m_r;
	int[] m_DataBuffer = new int[16384];
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_Orientation;
	int m_sprtup;
	float[] m_sprt = new float[37500];
	int m_a;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_BadgesOn;
	float m_scrx;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	float m_scry;
	int m_s;
	int m_o;
	int m_LChan;
	c_Sound[] m_sfx = new c_Sound[100];
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	int m_q;
	float m_MenuScrollY;
	float m_MenuSpin;
	int m_OptOpt;
	int m_u;
	int m_Score;
	int m_wr;
	int m_Level;
	int m_CarMode;
	int m_LevelIn;
	int m_ShopMode;
	float m_aimx;
	float m_aimy;
	float m_px;
	float m_pang;
	float m_pspeed;
	float m_py;
	float[] m_Scenery = new float[30];
	int m_GameDef;
	float m_sunsize;
	float m_sunspin;
	float m_ShopIn;
	int m_pGets;
	int m_ShopOpt;
	int m_GameDifficulty;
	int m_Health;
	int m_pGotA;
	int m_f;
	float[] m_splat = new float[1024];
	int m_p;
	int m_j;
	float m_pushAt;
	int m_len;
	float[] m_Track = new float[15000];
	int m_EndofGame;
	int m_BossMode;
	int m_pAt;
	int m_ppt;
	int m_BossStart;
	int m_BossBonus;
	int m_LevelOut;
	int m_pAtAng;
	float m_pAtShow;
	float m_pushSpeed;
	float[] m_trail = new float[15];
	float[] m_part = new float[5000];
	int m_Throb;
	float m_lbcx;
	float m_lbcy;
	float m_lbx;
	float m_lbwx;
	float m_lby;
	float m_lbwy;
	float m_rbcx;
	float m_rbcy;
	float m_rbx;
	float m_rbwx;
	float m_rby;
	int m_e;
	float m_panga;
	float m_pfanga;
	int m_d;
	float m_pfang;
	float m_pbdel;
	int m_UsedMouse;
	float[] m_bul = new float[5000];
	int m_k;
	float[] m_bad = new float[5000];
	int m_LevelBadSpace;
	float[] m_part2 = new float[210];
	int[] m_ShotBad = new int[10];
	int m_Destroyed;
	int m_Spawned;
	int m_GameLevel;
	int m_ShowScore;
	int m_pNextGets;
	int m_ThrobB;
	int m_AllInARow;
	int m_Tutorial;
	float m_LevelSpeed;
	int m_LevelBaddies;
	int m_LevelScroll;
	String m_LevelName = "";
	int m_wasHealth;
	int m_PausedMenu;
	int m_OptionsOn;
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse = 25.0f;
	float m_PauseRotC;
	float m_PauseWave = 25.0f;
	float[] m_PauseBit = new float[512];
	float m_CogSpin;
	int m_Ending;
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	int m_z;
	float m_credscrA;
	int m_credscrB;
	int m_OptionsIn;
	int m_wlx;
	int m_wly;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
		t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
		t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		// Requested sizes scale with m_J_Retina. A 32x32 image at Retina 2 loads "-hd.png" at
		// 64x64.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// m_imgd keeps three ints per slot: scaled width, scaled height and frame count.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
		t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
		t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		// Fonts store the unscaled glyph size, while the image cells are 16x16 times m_J_Retina.
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=(float)(0);
		m_J_CLS_G=(float)(0);
		m_J_CLS_B=(float)(0);
		m_J_CLS_A=(float)(1);
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// The second test runs after the first, so anything over 1230 ends at 4. For example,
		// 1280x720 gives 4 and 800x480 gives 2.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		// Settings are read only when at least 26 fields exist. With fewer, the values p_OnCreate
		// set before this call stay in place.
		if(bb_std_lang.length(t_bits)>24){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				// A non-numeric field makes parseInt throw, which stops the load.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Set[0] has weight 0, so it is never covered by the checksum. With Set[1]=2 and
				// Set[5]=1, field 25 must read 7.
				t_sum+=m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				// A bad checksum resets settings to the same defaults p_OnCreate uses.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors apply even when nothing was loaded.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		bb_.g_overscan=(float)(m_Set[14]);
		m_Set[13]=1;
		if(m_Set[1]<1 || m_Set[1]>bb_.g_MenuItems){
			m_Set[1]=1;
		}
		if(m_Set[2]<0 || m_Set[2]>2){
			m_Set[2]=1;
		}
		if(m_Set[3]<1 || m_Set[3]>4){
			m_Set[3]=3;
			m_Set[3]=1;
			m_Set[3]=3;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Bit b of word w becomes badge w*32+b, so 8 words cover all 256 flags.
					m_Badge[m_b+m_w*32]=(m_v>>m_b & 1)!=0;
				}
				// The badge checksum is a plain sum of the 8 words.
				t_sum+=m_v;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		for(m_g=0;m_g<=23;m_g=m_g+1){
			// Each of the 24 tables needs 20 fields plus its checksum. Once one is missing, m_c
			// stops advancing, so no later table is read.
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=9;m_h=m_h+1){
					// Fields alternate by entry. The even field goes to m_High[g*10+h] and the odd
					// field to the same index plus 240.
					this.m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					// Each field is weighted in the checksum, so swapped values fail. For table 0,
					// entry 0, the weights are 4 and 3: fields 100 and 5 add 415.
					t_sum+=this.m_High[m_g*10+m_h]*(m_h+4);
					this.m_High[m_g*10+m_h+240]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=this.m_High[m_g*10+m_h+240]*(m_g+m_h+3);
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					for(m_h=0;m_h<=9;m_h=m_h+1){
						this.m_High[m_g*10+m_h]=0;
						this.m_High[m_g*10+m_h+240]=0;
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		bb_.g_overscan=64.0f;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_star[m_n*10+1]=bb_random.g_Rnd2((float)(0),(float)(bb_.g_jscrw)+32.0f);
			m_star[m_n*10+2]=bb_random.g_Rnd2((float)(0),(float)(bb_.g_jscrh));
			m_star[m_n*10+3]=bb_random.g_Rnd2(0.3f,0.8f);
			// The speed is capped by this star's own size from slot 3.
			m_star[m_n*10+4]=bb_random.g_Rnd2(0.1f,m_star[m_n*10+3])*318.0f;
			m_star[m_n*10+5]=(float)(bb_random.g_Rnd2((float)(0),(float)(360)));
		}
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// Reload must run before any image load, because it sets the suffix and scale that
		// p_LoadImg uses.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		// Defaults are set before p_Load so they survive an empty or corrupt save.
		m_Set[5]=1;
		for(m_n=0;m_n<=240;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		return 0;
	}
	public final int p_Loader_WordList(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.debugLog("Loading WordList "+String.valueOf(m_wlb));
		// m_wlb is 1-based here. Incrementing it afterwards makes the next call read the next
		// frame.
		bb_graphics.g_DrawImage(m_img[85],(float)(32),(float)(32),m_wlb-1);
		m_wlb+=1;
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(m_y=0;m_y<=63;m_y=m_y+1){
			for(m_x=0;m_x<=31;m_x=m_x+1){
				int t_ba=t_PixelArray[m_y*64+m_x*2];
				int t_bb=t_PixelArray[m_y*64+m_x*2+1];
				m_v=0;
				m_w=0;
				// Each channel is rounded to a 5-bit step, so 200 gives floor(204/8)=25. Two
				// adjacent pixels fill six fields at shifts 0 to 25.
				m_v=(int)((float)(Math.floor((float)(((t_ba & 255)>>0)+4)/(float)(8))));
				m_w+=m_v<<0;
				m_v=(int)((float)(Math.floor((float)(((t_ba & 65280)>>8)+4)/(float)(8))));
				m_w+=m_v<<5;
				m_v=(int)((float)(Math.floor((float)(((t_ba & 16711680)>>16)+4)/(float)(8))));
				m_w+=m_v<<10;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 255)>>0)+4)/(float)(8))));
				m_w+=m_v<<15;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 65280)>>8)+4)/(float)(8))));
				m_w+=m_v<<20;
				m_v=(int)((float)(Math.floor((float)(((t_bb & 16711680)>>16)+4)/(float)(8))));
				m_w+=m_v<<25;
				m_WordBank[m_wlbyte]=m_w;
				m_wlbyte+=1;
			}
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		return 0;
	}
	public final int p_GrabImageData(int t_fimg,int t_fframe){
		bb_std_lang.debugLog("Loading Image Data "+String.valueOf(t_fimg)+":"+String.valueOf(t_fframe));
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Frames are 1-based here as well.
		bb_graphics.g_DrawImage(m_img[t_fimg],(float)(0),(float)(0),t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				int t_argb=t_PixelArray[t_y*64+t_x];
				m_r=(int)((float)(Math.floor((float)(((t_argb & 16711680)>>16)+4)/(float)(8))));
				m_g=(int)((float)(Math.floor((float)(((t_argb & 65280)>>8)+4)/(float)(8))));
				m_b=(int)((float)(Math.floor((float)((t_argb & 255)+4)/(float)(8))));
				// Four slots per pixel; the fourth is never written here.
				m_DataBuffer[(t_y*64+t_x)*4]=m_r;
				m_DataBuffer[(t_y*64+t_x)*4+1]=m_g;
				m_DataBuffer[(t_y*64+t_x)*4+2]=m_b;
			}
		}
		// Clearing afterwards removes the probe drawing from the frame.
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
}
