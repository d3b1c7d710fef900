package com.RenveRex.BlastTrax_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    float[] m_star = new float[1024];
    c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
    int m_GameMode=0;
    int m_n=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_Paused=0;
    int m_PausedMove=0;
    int m_PausedIn=0;
    int[] m_Set=new int[25];
    int[] m_High=new int[1200];
    int m_b=0;
    int m_g=0;
    int m_y=0;
    int m_x=0;
    int m_r=0;
    int m_Orientation=0;
    int m_sprtup=0;
    float[] m_sprt=new float[37500];
    int m_mdis=0;
    int m_kdis=0;
    float m_J_Rot=0;
    float m_J_R=0;
    float m_J_G=0;
    float m_J_B=0;
    float m_J_A=0;
    int m_J_Blend=0;
    int m_m=0;
    int m_Score=0;
    int m_Level=0;
    int m_GameDef=0;
    int m_pGets=0;
    int m_GameDifficulty=0;
    int m_Health=0;
    int m_pGotA=0;
    int m_EndofGame=0;
    int m_Throb=0;
    float m_lbcx=0;
    float m_lbx=0;
    float m_rbcx=0;
    float m_rbx=0;
    int m_pNextGets=0;
    int m_ThrobB=0;
    int m_AllInARow=0;
    int m_PausedMenu=0;
    int m_OptionsOn=0;
    float m_PauseRot=0.0f;
    float m_PauseRotB=0.0f;
    float m_PausePulse=25.0f;
    float m_PauseRotC=0.0f;
    float m_PauseWave=25.0f;

    // Queues a line in the sprite buffer (15 floats per entry)
    public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
        // 37485 is 37500 minus one 15-float entry, so a whole entry always fits; once the buffer
        // is full, further lines are dropped without notice.
        if(m_sprtup<37485){
            m_sprt[m_sprtup]=-3715.0f;
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            // Rotation, alpha, colour and blend come from the current draw state, so p_SetCol and
            // the other setters must run before p_Line.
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
    float[] m_PauseBit=new float[512];
    float m_CogSpin=0.0f;
    int m_Ending=0;

    public final int p_PauseMenu(){
        p_CLS2D(-3717.0f,-1.0f,-1.0f,-1.0f);
        p_ResetDraw();
        if(m_OptionsOn==0){
            // Fade grows as the panel slides in; with jscrh=600 and PausedIn=300 the alpha is
            // 300/480=0.625.
            p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
            p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
            // PausedIn moves 24 per frame, from -64 up towards half the screen height while
            // opening and back down while closing.
            if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
                m_PausedIn+=24;
            }
            if(m_PausedMove==-1 && m_PausedIn>-64){
                m_PausedIn-=24;
            }
            // Paused is cleared only after the slide-out passes -32, so the menu stays drawn while
            // it leaves.
            if(m_PausedMove==-1 && m_PausedIn<-32){
                m_Paused=0;
            }
            p_ResetDraw();
            float t_fx=bb_.g_jscrw/2.0f+96.0f;
            float t_fy=bb_.g_jscrh/2.0f;
            float t_fd=bb_.g_jscrh*0.45f;
            // The orbit radius is the smaller of 45% of the height and 45% of the width less 96,
            // so the figure fits either orientation.
            if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
                t_fd=(bb_.g_jscrw-96.0f)*0.45f;
            }
            m_PauseRot=((m_PauseRot+1.0f)%360.0f);
            m_PauseRotB=((m_PauseRotB+m_PausePulse)%360.0f);
            m_PauseRotC=((m_PauseRotC+1.5f)%360.0f);
            // A slow orbit of radius t_fd-PauseWave plus a faster wobble of radius PauseWave;
            // clamping PauseWave to 0..t_fd keeps the sum within t_fd.
            t_fx+=(float)(Math.sin(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
            t_fy-=(float)(Math.cos(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
            t_fx+=(float)(Math.sin(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
            t_fy-=(float)(Math.cos(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
            if(p_PlayKey(0,1,0)!=0){
                m_PauseWave-=1.0f;
            }
            if(p_PlayKey(8,1,0)!=0){
                m_PauseWave+=1.0f;
            }
            if(m_PauseWave<0.0f){
                m_PauseWave=0.0f;
            }
            if(m_PauseWave>t_fd){
                m_PauseWave=t_fd;
            }
            if(p_PlayKey(3,1,0)!=0){
                m_PausePulse-=0.25f;
            }
            if(p_PlayKey(5,1,0)!=0){
                m_PausePulse+=0.25f;
            }
            if(m_PausePulse<0.0f){
                m_PausePulse=0.0f;
            }
            // PausePulse is the wobble's degrees per frame, kept to 0..128.
            if(m_PausePulse>128.0f){
                m_PausePulse=128.0f;
            }
            p_SetCol(100.0f,255.0f,100.0f,0.8f);
            p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f);
            // PauseBit holds 102 points (indices 0..203); the newest point goes in the last slot
            // each frame.
            m_PauseBit[202]=t_fx;
            m_PauseBit[203]=t_fy;
            m_n=0;
            while(m_n<=100){
                // The channel is n plus or minus up to n, so it spans 0..200 for n up to 100; the
                // clamps keep it within 0..255.
                m_r=(int)((float)((int)(m_n+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_r<0){
                    m_r=0;
                }
                if(m_r>255){
                    m_r=255;
                }
                m_g=(int)((float)((int)(m_n+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_g<0){
                    m_g=0;
                }
                if(m_g>255){
                    m_g=255;
                }
                m_b=(int)((float)((int)(m_n-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n))));
                if(m_b<0){
                    m_b=0;
                }
                if(m_b>255){
                    m_b=255;
                }
                p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
                p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
                // A second line half a pixel off thickens the trail.
                p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
                // Each point takes the next one's position, so the trail moves one point along per
                // frame and point 0 is the oldest.
                m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
                m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
                m_n+=1;
            }
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(4.0f,-3717.0f);
            p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f);
            p_ResetDraw();
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"L1 <      Overscan      > R1",1.0f,1.0f);
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717.0f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            // Set[14] runs 1..96 and 96*2.67 is about 256, so the knob spans the 256-wide bar.
            p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan>1.0f){
                    m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    m_Set[14]=96;
                }
            }
            // kdis is set after a press so one held key steps the slider only once while the flag
            // stays set.
            if(p_PlayKey(14,1,0)!=0 && m_kdis==0 && m_Set[14]>0){
                m_Set[14]-=16;
                m_kdis=1;
            }
            if(p_PlayKey(15,1,0)!=0 && m_kdis==0 && m_Set[14]<96){
                m_Set[14]+=16;
                m_kdis=1;
            }
            // Steps of 16 from 1 give 17, 33 and so on; 97 is clamped back to 96.
            if(m_Set[14]<1){
                m_Set[14]=1;
            }
            if(m_Set[14]>96){
                m_Set[14]=96;
            }
            // Overscan is rewritten from Set[14] every frame the pause menu is shown.
            bb_.g_overscan=m_Set[14];
            float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
            p_SetSize(2.0f,-3717.0f);
            p_SetCol(50.0f,50.0f,250.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=196;
            // The button at y 196 starts the slide-out; Paused stays 1 until PausedIn drops below
            // -32.
            if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
                m_Paused=1;
                m_PausedMove=-1;
                m_mdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(m_PausedMenu==0){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_Paused=1;
                    m_PausedMove=-1;
                    m_kdis=1;
                    p_PlaySFX(98,1.0f,0.5f,0.0f);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=-1;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=1;
                    m_kdis=1;
                    p_PlaySFX(98,1.2f,0.5f,0.0f);
                }
            }
            p_SetSize(2.0f,-3717.0f);
            p_SetCol(255.0f,50.0f,50.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=96;
            if(m_Orientation==0){
                m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
                m_y=m_PausedIn-96;
            }
            // Quitting skips the slide-out: Paused is cleared at once, PausedIn is reset to -64,
            // and EndofGame is raised.
            if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
                m_Paused=0;
                m_PausedMove=-1;
                m_PausedIn=-64;
                m_EndofGame=1;
                m_mdis=1;
                p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(m_PausedMenu==-1){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_Paused=0;
                    m_PausedMove=-1;
                    m_PausedIn=-64;
                    m_EndofGame=1;
                    m_mdis=1;
                    m_kdis=1;
                    p_PlaySFX(98,0.5f,0.5f,0.0f);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=0;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
            }
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            m_x=(int)(64.0f-t_py);
            m_y=296;
            if(m_Orientation==0){
                m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
                m_y=m_PausedIn-96;
            }
            if(m_OptionsOn==0){
                m_CogSpin+=0.2f;
            }
            // The two cog layers turn opposite ways at different rates; CogSpin stops while the
            // options are open.
            p_SetRot(0.0f-m_CogSpin*0.66f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
            p_SetRot(m_CogSpin*0.33f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
            if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(m_PausedMenu==1){
                p_SetSize(2.5f,-3717.0f);
                p_SetCol(255.0f,255.0f,100.0f,1.0f);
                p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
                if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
                    m_OptionsOn=1;
                    m_kdis=1;
                    p_PlaySFX(98,1.0f,0.5f,0.0f);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
                    m_PausedMenu=0;
                    m_kdis=1;
                    p_PlaySFX(98,0.8f,0.5f,0.0f);
                }
            }
            if(p_PlayKey(99,1,0)!=0 && m_kdis==0){
                m_kdis=1;
                m_Paused=1;
                m_PausedMove=-1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
        }
        return 0;
    }

    public final int p_InGame(){
        p_ResetDraw();
        m_MenuIn=-32;
        // Pause Toggle
        if(p_PlayKey(99,1,0)!=0 || p_PlayKey(13,1,0)!=0){
            if(m_Paused==0 && m_kdis==0){
                m_kdis=1;
                m_Paused=1;
                m_PausedMove=1;
                m_PausedMenu=0;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
        }
        if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
            m_Paused=1;
            m_PausedMove=1;
            m_mdis=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_Paused==1){
            p_PauseMenu();
        }
        return 0;
    }

    public final int p_LoadGame(){
        // GameType is 1-based and holds three difficulties per definition; GameType 5 gives
        // difficulty (4%3)+1=2 and definition 4/3+1=2.
        m_GameDifficulty=(m_GameType-1)%3;
        m_GameDifficulty=m_GameDifficulty+1;
        m_GameDef=(m_GameType-1)/3;
        m_GameDef=m_GameDef+1;
        m_lbx=-32.0f;
        m_lbcx=-32.0f;
        m_rbx=-32.0f;
        m_rbcx=-32.0f;
        // Definition 1 keeps 25 health at every difficulty; definitions 2 and 3 give 35 at
        // difficulty 2 and 50 at difficulty 3.
        m_Health=25;
        if(m_GameDef==2 && m_GameDifficulty==2){
            m_Health=35;
        }
        if(m_GameDef==2 && m_GameDifficulty==3){
            m_Health=50;
        }
        if(m_GameDef==3 && m_GameDifficulty==2){
            m_Health=35;
        }
        if(m_GameDef==3 && m_GameDifficulty==3){
            m_Health=50;
        }
        m_pGets=0;
        m_pGotA=0;
        m_pNextGets=100;
        m_AllInARow=0;
        m_Throb=0;
        m_ThrobB=0;
        m_Paused=0;
        m_Score=0;
        m_EndofGame=0;
        m_Ending=0;
        m_GameMode=10;
        m_n=0;
        // 101 stars with a stride of 10 use slots 1..5, up to index 1005 of 1024.
        while(m_n<=100){
            // X may start up to 32 pixels past the right edge.
            m_star[m_n*10+1]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw+32.0f);
            m_star[m_n*10+2]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
            m_star[m_n*10+3]=bb_random.g_Rnd2(0.3f,0.8f);
            // This value is at most the star's slot-3 value times 318, because the random upper
            // bound is slot 3.
            m_star[m_n*10+4]=bb_random.g_Rnd2((float)(0.1f),m_star[m_n*10+3])*318.0f;
            m_star[m_n*10+5]=bb_random.g_Rnd2((float)(0.0f),(float)(360.0f));
            m_n+=1;
        }
        m_Level=1;
        p_Build();
        return 0;
    }

    public final String p_MyNth(){
        String t_fout="";
        // Finds the first high-score slot the current score reaches (1-based, 0 if none)
        m_n=0;
        m_m=0;
        while(m_m<=9){
            // Each game type owns ten entries of High starting at (GameType-1)*10; the first entry
            // the score reaches, scanning from 0, gives the place.
            if(m_Score>=m_High[(m_GameType-1)*10+m_m]){
                // Only the first match is kept. m_n is left set for the caller and is 0 when no
                // entry is reached.
                if(m_n==0){
                    m_n=m_m+1;
                }
            }
            m_m+=1;
        }
        // Rank as text
        int t_3=m_n;
        if(t_3==1){
            t_fout="1st!";
        }else if(t_3==2){
            t_fout="2nd";
        }else if(t_3==3){
            t_fout="3rd";
        }else if(t_3==4){
            t_fout="4th";
        }else if(t_3==5){
            t_fout="5th";
        }else if(t_3==6){
            t_fout="6th";
        }else if(t_3==7){
            t_fout="7th";
        }else if(t_3==8){
            t_fout="8th";
        }else if(t_3==9){
            t_fout="9th";
        }else if(t_3==10){
            t_fout="10th";
        }
        // Returns an empty string when no place was found.
        return t_fout;
    }

    public final int p_GameOver(){
        if(m_Ending>0){
            // The dimming reaches its 0.7 limit at Ending=28.
            float t_floaty=(float)(m_Ending)/40.0f;
            if(t_floaty>0.7f){
                t_floaty=0.7f;
            }
            p_SetCol(0.0f,0.0f,0.0f,t_floaty);
            p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
            // The text slides 12 pixels per frame and stops at 45% of the screen height.
            m_y=m_Ending*12;
            if((float)(m_y)>bb_.g_jscrh*0.45f){
                m_y=(int)((float)(int)(bb_.g_jscrh*0.45f));
            }
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,0.0f,0.5f);
            p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(int)(m_y*2),16.0f);
            p_SetCol(255.0f,128.0f,0.0f,0.5f);
            p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(int)(m_y*2+1),16.0f);
            p_ResetDraw();
            p_SetSize(4.0f,-3717.0f);
            p_SetCol(255.0f,180.0f,180.0f,1.0f);
            p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f);
            p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-(float)(m_y)),"OVER",1.0f,1.0f);
            // Called for its side effect on m_n, which the test below reads.
            p_MyNth();
            if(m_n>0){
                p_SetSize(1.0f,-3717.0f);
                p_SetCol(0.0f,125.0f,255.0f,0.5f);
                p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                p_SetSize(2.0f,-3717.0f);
                p_SetCol(100.0f,255.0f,100.0f,1.0f);
                p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
            }
        }
        if(m_GameMode==10){
            m_Ending+=1;
            // After 90 frames the mode switches to 2 and Ending drops to 75, so the overlay then
            // fades out at 2 per frame below.
            if(m_Ending==90){
                m_GameMode=2;
                m_Ending=75;
                m_MusicPlayer.p_JM_Stop(1);
                if(bb_.g_HasMusic==1){
                    m_MusicPlayer.p_JM_Stop(1);
                }
            }
        }
        if(m_GameMode<10){
            m_Ending-=2;
            if(m_Ending<0){
                m_Ending=0;
            }
        }
        return 0;
    }

}
