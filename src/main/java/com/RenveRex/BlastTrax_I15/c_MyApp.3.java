package com.RenveRex.BlastTrax_I15;

/**
 * Menu screen state. Per-image data in m_imgd uses three ints per image: width at index*3 and
 * height at index*3+1. The touch arrays m_td, m_tx and m_ty hold ten slots. m_star holds ten
 * floats per star. m_mdis and m_kdis are set to 1 once a click or key press has been used, and the
 * handlers here act only while they are 0.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode = 0;
    int m_n = 0;
    float[] m_star = new float[1024];
    float m_J_RetinaD = .0f;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[1200];
    int m_g = 0;
    int[]  m_chan = new int[33];
    int m_y = 0;
    int m_x = 0;
    int m_Orientation = 0;
    int m_a = 0;
    int m_mdAll = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_BadgesOn = 0;
    float m_scrx = .0f;
    float m_J_Scale_X = .0f;
    float m_J_Scale_Y = .0f;
    float m_J_Rot = .0f;
    float m_J_A = .0f;
    float m_BarWide = .0f;
    float m_scry = .0f;
    int m_s = 0;
    int m_o = 0;
    int m_LChan = 0;
    c_Sound[] m_sfx = new c_Sound[100];
    float m_BadgesScr = .0f;
    float m_BadgesAimScr = .0f;
    int m_t = 0;
    int m_l = 0;
    int m_m = 0;
    int m_q = 0;
    float m_MenuScrollY = .0f;
    float m_MenuSpin = .0f;
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        m_o = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            // Every one of the ten stored touch positions is tested whether or not that touch is
            // down. Only m_mdAll > 0 decides whether a hit counts. The box is centred on (t_fx,
            // t_fy) and sized from the image's width and height times m_J_RetinaD and the current
            // scale.
            if (m_tx[t_fn] > t_fx - ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * .5f && m_tx[t_fn] < ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * .5f + t_fx) {
                if (m_ty[t_fn] > t_fy - ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * .5f && m_ty[t_fn] < ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * .5f + t_fy) {
                    if (m_mdAll > 0) {
                        m_o = 1;
                    }
                }
            }
        }
        return m_o;
    }
    public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
        if (m_Set[5] == 1 || m_Set[5] == 2) {
            // Sounds rotate through m_chan[0..23], and the old sound on the reused slot is stopped
            // first. Nothing plays unless m_Set[5] is 1 or 2. t_fs must index m_sfx (0..99).
            m_LChan = (m_LChan + 1) % (24);
            if (m_LChan < 0) {
                m_LChan = 0;
            }
            if (m_LChan > 31) {
                m_LChan = 0;
            }
            bb_audio.g_StopChannel(m_chan[m_LChan]);
            bb_audio.g_PlaySound(m_sfx[t_fs], m_chan[m_LChan], 0);
            bb_audio.g_SetChannelRate(m_chan[m_LChan], t_fpitch);
            bb_audio.g_SetChannelVolume(m_chan[m_LChan], t_fvol);
            bb_audio.g_SetChannelPan(m_chan[m_LChan], t_fpan);
        }
        return 0;
    }
    public final String p_rstr(int t_fn, int t_fd, String t_ftxt){
        String t_fout = t_ftxt;
        m_n = 1;
        while (m_n <= t_fd) {
            t_fout = t_fout + t_ftxt;
            m_n = m_n + 1;
        }
        // p_rstr right-aligns t_fn in t_fd characters. It builds t_fd+1 copies of the pad, appends
        // the number and keeps the last t_fd characters. Example: (42, 5, " ") gives "   42".
        // Longer numbers lose their leading digits. It uses the shared field m_n as its counter,
        // so never call it from a loop driven by m_n.
        t_fout = t_fout + String.valueOf(t_fn);
        return bb_std_lang.slice(t_fout, -t_fd);
    }
    public final int p_Alpha(float t_fa){
        m_J_A = t_fa;
        return 0;
    }
    public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            // Unlike p_Button, only touches flagged down in m_td count. The bounds are strict, so
            // edges miss.
            if (m_td[t_fn] != 0) {
                if (m_tx[t_fn] > t_fx - t_fw * .5f) {
                    if (m_ty[t_fn] > t_fy - t_fh * .5f) {
                        if (m_tx[t_fn] < t_fw * .5f + t_fx) {
                            if (m_ty[t_fn] < t_fh * .5f + t_fy) {
                                t_fo = 1;
                            }
                        }
                    }
                }
            }
        }
        return t_fo;
    }
    public final int p_SetRot(float t_fr){
        // The rotation is stored negated.
        m_J_Rot = -t_fr;
        return 0;
    }
    public final int p_Menu(){
        m_scrx = m_scrx + .5f;
        float t_dx = .5f;
        if (m_Set[3] == 1) {
            t_dx = 1.0f;
        }
        if (m_Set[3] == 2) {
            t_dx = .75f;
        }
        if (m_Set[3] == 3) {
            t_dx = .5f;
        }
        if (m_Set[3] == 4) {
            t_dx = .2f;
        }
        p_CLS2D(.0f, .0f, .0f, t_dx);
        if (m_MenuIn < 0) {
            // The cast truncates toward zero, so m_MenuIn climbs by one per frame. Example: -5 +
            // .25 = -4.75, which becomes -4. The slide-in offsets below multiply it by 4, 8 or 12.
            m_MenuIn = (int)(m_MenuIn + .25f);
        }
        m_BarWide = 140.0f;
        // Key 99 raises bb_std_lang.error only while both debounce flags are clear, so a press
        // still held from another screen is ignored.
        if (m_kdis == 0) {
            if (m_mdis == 0) {
                if (p_PlayKey(99, 1, 0) != 0) {
                    bb_std_lang.error("");
                }
            }
        }
        p_ResetDraw();
        m_n = 0;
        // Draws stars 0..100, reading up to m_star[1005]. Per star, offset 1,2 is the base
        // position, 3 the parallax factor, 4 the brightness out of 255 and 5 the twinkle phase in
        // degrees.
        while (m_n <= 100) {
            // Java's float % keeps the dividend's sign, so a negative result gets one screen size
            // added. Example: width 480, base 100, offset 250 gives -150, which becomes 330.
            t_dx = (m_star[m_n * 10 + 1] - m_scrx * m_star[m_n * 10 + 3]) % bb_.g_jscrw;
            float t_dy = (m_star[m_n * 10 + 2] - m_scry * m_star[m_n * 10 + 3]) % bb_.g_jscrh;
            if (t_dx < .0f) {
                t_dx = t_dx + bb_.g_jscrw;
            }
            if (t_dy < .0f) {
                t_dy = t_dy + bb_.g_jscrh;
            }
            m_star[m_n * 10 + 5] = (m_star[m_n * 10 + 5] + bb_random.g_Rnd2(3.0f, 6.0f)) % 360.0f;
            // Alpha is brightness plus or minus 0.15 of twinkle, clamped to 0..1 below.
            float t_nx = m_star[m_n * 10 + 4] / 255.0f + (float)Math.sin((double)(m_star[m_n * 10 + 5] * bb_std_lang.D2R)) * .15f;
            if (t_nx < .0f) {
                t_nx = .0f;
            }
            if (t_nx > 1.0f) {
                t_nx = 1.0f;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, t_nx);
            p_DrawImg(6, t_dx, t_dy, .0f);
            m_n = m_n + 1;
        }
        p_ResetDraw();
        p_SetSize(1.5f, -3717.0f);
        p_DrawImg(98, bb_.g_jscrw * .4f, bb_.g_jscrh * .25f + (float)(m_MenuIn) * 12.0f, .0f);
        p_SetSize(1.0f, -3717.0f);
        if (bb_.g_LiteEdition == 1) {
            float textX1 = .4f * bb_.g_jscrw;
            float textY1 = bb_.g_jscrh * .4f + 4.0f;
            p_Text(textX1, textY1 + ((float)(m_MenuIn)) * 12.0f, " Lite Edition", 1.0f, 1.0f);
            float textX2 = .4f * bb_.g_jscrw;
            float textY2 = bb_.g_jscrh * .4f + 16.0f;
            p_Text(textX2, textY2 + ((float)(m_MenuIn)) * 12.0f, " Bigger and Better on", 1.0f, 1.0f);
            float textX3 = .4f * bb_.g_jscrw;
            float textY3 = bb_.g_jscrh * .4f + 28.0f;
            p_Text(textX3, textY3 + ((float)(m_MenuIn)) * 12.0f, " iOS and Android", 1.0f, 1.0f);
        }
        p_SetCol(0.0f, 0.0f, 0.0f, 0.4f);
        // While m_MenuIn is negative, the bar starts right of the screen edge and slides in.
        p_Rect(bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f, 0.0f, m_BarWide, bb_.g_jscrh);
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(50.0f, 250.0f, 50.0f, 1.0f);
        m_s = 4;
        if (m_Set[5] == 0) {
            m_s = 5;
        }
        m_x = m_MenuIn * 4 + 32;
        m_y = (int)(bb_.g_jscrh * .6f);
        if (m_Orientation == 0) {
            m_x = (int)(bb_.g_jscrw / 2.0f);
            m_y = m_MenuIn * 4 + 32;
        }
        if (m_Set[5] > 0) {
            if (m_Set[5] < 4) {
                if (bb_.g_HasMusic == 1) {
                    p_SetSize(1.5f, -3717.0f);
                    p_SetCol(180.0f, 255.0f, 255.0f, 1.0f);
                    p_DrawImg(97, (float)(m_x + 20), (float)(m_y), (float)(m_Set[5] + 7));
                }
            }
        }
        // Whatever was read at the top of this call, the next call clears with alpha 1.0 unless
        // m_Set[3] is changed in between.
        m_Set[3] = 1;
        p_SetCol(255.0f, 255.0f, 255.0f, .75f);
        p_SetSize(1.0f, -3717.0f);
        if (p_Button(95, 32.0f, ((float)(m_MenuIn)) * 4.0f + 32.0f, 14) != 0 && m_mdis == 0) {
            // Badges toggle only between 0 and 1. A value of 2 or more blocks the toggle, and
            // opening the panel resets its scroll.
            if (m_BadgesOn < 2) {
                m_mdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                m_BadgesOn = 1 - m_BadgesOn;
                if (m_BadgesOn == 1) {
                    m_BadgesScr = .0f;
                    m_BadgesAimScr = .0f;
                }
            }
        }
        p_Text(32.0f, ((float)(m_MenuIn)) * 4.0f + 64.0f, " [L1]", 1.0f, 1.0f);
        if (p_PlayKey(14, 1, 0) != 0) {
            if (m_kdis == 0) {
                if (m_BadgesOn < 2) {
                    m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    m_BadgesOn = 1 - m_BadgesOn;
                    if (m_BadgesOn == 1) {
                        m_BadgesScr = .0f;
                        m_BadgesAimScr = .0f;
                    }
                }
            }
        }
        p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
        p_SetSize(1.5f, -3717.0f);
        m_g = (m_GameType - 1) * 10;
        m_t = (int)(((float)(m_imgd[m_J_Font * 3 + 1])) * m_J_Scale_Y);
        m_s = (int)((bb_.g_jscrh - 90.0f) - bb_.g_jscrh / 2.0f);
        // m_s / m_t is integer division, so floor changes nothing. m_t must be at least 1 or the
        // division throws. Example: jscrh 480 gives m_s 150, and a glyph height of 20 with
        // m_J_Scale_Y 1.5 gives m_t 30, so 5 rows. Screens under 180 high make m_s negative, which
        // clamps to 1 row.
        m_l = (int)((float)Math.floor((double)(((float)(m_s / m_t)))));
        if (m_l < 1) {
            m_l = 1;
        }
        if (m_l > 10) {
            m_l = 10;
        }
        String t_ftxto = "Top " + String.valueOf(m_l);
        if (m_l == 1) {
            t_ftxto = "Highscore";
        }
        m_m = 0;
        while (m_m <= m_l - 1) {
            // "\\n" adds a backslash and an n, not a newline character.
            t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g + m_m], 11, " ");
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
            p_Text(20.0f + (bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f), 60.0f, t_ftxto, .0f, .0f);
        }
        p_SetCol(200.0f, 255.0f, 100.0f, 1.0f);
        p_SetSize(1.5f, -3717.0f);
        m_g = m_g + 240;
        t_ftxto = "Last " + String.valueOf(m_l);
        if (m_l == 1) {
            t_ftxto = "Last";
        }
        m_m = 0;
        while (m_m <= m_l - 1) {
            t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g + m_m], 11, " ");
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
            p_Text(20.0f + (bb_.g_jscrw - m_BarWide - ((float)(m_MenuIn)) * 4.0f), 20.0f + bb_.g_jscrh / 2.0f, t_ftxto, .0f, .0f);
        }
        // Reset every frame, so only a tap made during this frame can start a game.
        m_q = 0;
        if (bb_.g_LiteEdition == 0 && m_BadgesOn == 0 && m_CreditsOn == 0) {
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            m_J_Font = 89;
            m_y = (int)((bb_.g_jscrh * .65f) - (float)(m_Set[1] * 32));
            // Eases a twelfth of the remaining gap per frame and snaps once within 1 pixel.
            // Example: a gap of 120 moves 10. The target keeps the selected item near 65% of the
            // screen height.
            m_MenuScrollY = m_MenuScrollY - (m_MenuScrollY - (float)(m_y)) / 12.0f;
            if (bb_math.g_Abs2(m_MenuScrollY - (float)(m_y)) < 1.0f) {
                m_MenuScrollY = (float)(m_y);
            }
            m_y = (int)(m_MenuScrollY);
            String t_nam = "Classic";
            float t_centerme = bb_.g_jscrw * .4f;
            m_g = 0;
            m_n = 1;
            while (m_n <= bb_.g_MenuItems) {
                if (m_n == 1) {
                    t_nam = "Classic";
                }
                if (m_n == 2) {
                    t_nam = "Survival";
                }
                if (m_n == 3) {
                    t_nam = "Arcade";
                }
                if (m_n == 4) {
                    t_nam = "Quit Game";
                }
                if (m_n == bb_.g_MenuItems) {
                }
                // Unselected items are spaced 42 apart. The selected one takes 44 plus 56 to leave
                // room for its difficulty buttons.
                if (m_n != m_Set[1]) {
                    m_J_Font = 89;
                    p_SetSize(2.0f, -3717.0f);
                    p_Alpha(.35f);
                    p_Text(t_centerme, (float)(m_y), " " + t_nam, 1.0f, 1.0f);
                    if (p_MouseIn_Centered(t_centerme, (float)(m_y), 256.0f, 34.0f) != 0) {
                        if (m_mdAll > 0 && m_mdis == 0) {
                            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                            m_mdis = 1;
                            // The click is applied after the loop so this frame's layout still
                            // uses the old selection.
                            m_g = m_n;
                        }
                    }
                    m_y = m_y + 42;
                }
                if (m_n == m_Set[1]) {
                    m_J_Font = 89;
                    p_SetSize(2.0f, -3717.0f);
                    p_Alpha(1.0f);
                    p_Text(t_centerme, (float)(m_y), " " + t_nam, 1.0f, 1.0f);
                    m_y = m_y + 44;
                    m_J_Font = 90;
                    p_SetSize(1.0f, -3717.0f);
                    // The last item has no difficulty buttons.
                    if (m_n != bb_.g_MenuItems) {
                        p_Alpha(.35f);
                        if (m_Set[2] == 0) {
                            p_Alpha(1.0f);
                        }
                        // Each difficulty button checks m_Set[2] before assigning it. The first
                        // tap on a button selects that difficulty, and a second tap on the already
                        // selected one sets m_q and starts the game.
                        m_a = p_Button(95, t_centerme - 72.0f, (float)(m_y), 0);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 0) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 0;
                                    m_mdis = 1;
                                }
                            }
                        }
                        p_Alpha(.35f);
                        if (m_Set[2] == 1) {
                            p_Alpha(1.0f);
                        }
                        m_a = p_Button(95, t_centerme, (float)(m_y), 1);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 1) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 1;
                                    m_mdis = 1;
                                }
                            }
                        }
                        p_Alpha(.35f);
                        if (m_Set[2] == 2) {
                            p_Alpha(1.0f);
                        }
                        m_a = p_Button(95, 72.0f + t_centerme, (float)(m_y), 2);
                        if (m_a > 0) {
                            if (m_mdis == 0) {
                                if (m_mdAll > 0) {
                                    if (m_Set[2] == 2) {
                                        p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                                        m_q = 1;
                                    }
                                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                                    m_Set[2] = 2;
                                    m_mdis = 1;
                                }
                            }
                        }
                        m_MenuSpin = .0f;
                    }
                    if (m_n == bb_.g_MenuItems) {
                    }
                    m_y = m_y + 56;
                }
                m_n = m_n + 1;
            }
            if (m_g > 0) {
                m_Set[1] = m_g;
            }
            m_J_Font = 90;
            // Keys 0 and 8 move the selection within 1..g_MenuItems. Keys 3 and 5 keep m_Set[2]
            // within 0..2.
            if (p_PlayKey(0, 1, 0) != 0) {
                if (m_Set[1] > 1) {
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[1] = m_Set[1] - 1;
                            p_PlaySFX(98, .8f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(8, 1, 0) != 0) {
                if (m_Set[1] < bb_.g_MenuItems) {
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[1] = m_Set[1] + 1;
                            p_PlaySFX(98, 1.2f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(3, 1, 0) != 0) {
                if (m_Set[2] > 0) {
                    if (m_Set[1] == bb_.g_MenuItems) {
                    }
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[2] = m_Set[2] - 1;
                            p_PlaySFX(99, .8f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            if (p_PlayKey(5, 1, 0) != 0) {
                if (m_Set[2] < 2) {
                    if (m_Set[1] == bb_.g_MenuItems) {
                    }
                    if (m_kdis == 0) {
                        if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                            m_kdis = 1;
                            m_Set[2] = m_Set[2] + 1;
                            p_PlaySFX(99, 1.2f, 1.0f, 0.0f);
                        }
                    }
                }
            }
            // Game types are 1-based with three difficulties per mode. Example: item 2 at
            // difficulty 1 gives 5.
            m_GameType = (m_Set[1] - 1) * 3 + m_Set[2] + 1;
        }
        if (bb_.g_LiteEdition == 1) {
            // Lite builds always play type 1 and skip the mode list.
            m_GameType = 1;
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_Alpha(1.0f);
            if (p_Button(95, bb_.g_jscrw * .4f, bb_.g_jscrh * .7f - ((float)(m_MenuIn)) * 8.0f, 1) != 0) {
                if (m_mdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            m_GameMode = 11;
                            m_mdis = 1;
                            m_kdis = 1;
                            m_GameType = 1;
                            p_PlaySFX(98, 1.0f, .5f, 0.0f);
                        }
                    }
                }
            }
        }
        if (m_Set[1] < bb_.g_MenuItems) {
            // A tap on the chosen difficulty, or any of these keys, starts play. Both debounce
            // flags are set so the same press does not act on the next screen.
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                            m_GameMode = 11;
                            m_mdis = 1;
                            m_kdis = 1;
                            p_PlaySFX(98, 1.0f, .5f, 0.0f);
                        }
                    }
                }
            }
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
            } else {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                        }
                    }
                }
            }
        }
        if (m_Set[1] == bb_.g_MenuItems) {
            // On the last item, the same triggers raise bb_std_lang.error instead of starting
            // play.
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                            bb_std_lang.error("");
                        }
                    }
                }
            }
            if (m_q == 1 || p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
            } else {
                if (m_kdis == 0) {
                    if (m_CreditsOn == 0) {
                        if (m_BadgesOn == 0) {
                            if (m_Set[1] == bb_.g_MenuItems) {
                            }
                        }
                    }
                }
            }
        }
        p_ResetDraw();
        p_SetSize(.5f, -3717.0f);
        if (m_kdis == 0) {
            if (p_PlayKey(15, 1, 0) != 0) {
                if (m_CreditsOn == 0 && m_BadgesOn == 0) {
                    m_kdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    m_CreditsOn = 1;
                }
            }
        }
        if (p_Button(93, bb_.g_jscrw - 70.0f, bb_.g_jscrh - 40.0f - ((float)(m_MenuIn)) * 4.0f, 0) != 0 && m_mdis == 0 && m_CreditsOn == 0 && m_BadgesOn == 0) {
            m_mdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            m_CreditsOn = 1;
        }
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    public final int p_GC_Badges(){
        return 0;
    }
}
