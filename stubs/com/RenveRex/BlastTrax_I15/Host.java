// Stand-in for the engine's host program: opens a Swing window, starts the game through
// bb_.g_Main(), drives p_OnCreate/p_OnUpdate/p_OnRender at the app's update rate on the Swing
// thread, shows the back buffer and feeds keys, typed characters and the mouse (touch 0).
package com.RenveRex.BlastTrax_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Host{
	public static void main(String[] t_args){
		int t_w=t_args.length>1 ? Integer.parseInt(t_args[0]) : 640;
		int t_h=t_args.length>1 ? Integer.parseInt(t_args[1]) : 480;
		SwingUtilities.invokeLater(()->p_Guard(()->p_Start(t_w,t_h)));
	}

	/** error("") ends the program with status 0; any other error ends it with status 1. */
	static void p_Guard(Runnable t_run){
		try{
			t_run.run();
		}catch(bb_std_lang.ErrorException t_e){
			if(t_e.getMessage().isEmpty()){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}catch(RuntimeException t_e){
			t_e.printStackTrace();
			System.exit(1);
		}
	}

	static void p_Start(int t_w,int t_h){
		bb_graphics.p_Resize(t_w,t_h);
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_Buffer,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(t_w,t_h));
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		JFrame t_frame=new JFrame("Arcade shooter");
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);

		bb_.g_Main();
		c_App t_app=bb_app.g_app;
		t_app.p_OnCreate();

		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.p_Key(p_Code(t_e.getKeyCode()),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.p_Key(p_Code(t_e.getKeyCode()),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.p_Char(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.p_Touch(0,true,t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.p_Touch(0,false,t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.p_Touch(0,true,t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.p_Touch(0,false,t_e.getX(),t_e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				if(t_panel.getWidth()>0 && t_panel.getHeight()>0){
					bb_graphics.p_Resize(t_panel.getWidth(),t_panel.getHeight());
				}
			}
		});
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				// KEY_CLOSE, which p_OnUpdate turns into the end of the program.
				bb_input.p_Key(432,true);
				bb_input.p_Key(432,false);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				p_Guard(t_app::p_OnSuspend);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				p_Guard(t_app::p_OnResume);
			}
		});

		// 1000/60 truncates to 16 ms, so at 60 Hz this host runs about 62 updates a second rather
		// than exactly 60. A rate of 0 still ticks once a second.
		Timer t_timer=new Timer(1000/Math.max(1,bb_app.g_UpdateRate),null);
		t_timer.addActionListener(t_e->p_Guard(()->{
			t_app.p_OnUpdate();
			bb_input.p_UpdateDone();
			t_app.p_OnRender();
			t_panel.repaint();
			int t_delay=1000/Math.max(1,bb_app.g_UpdateRate);
			if(t_timer.getDelay()!=t_delay){
				t_timer.setDelay(t_delay);
			}
		}));
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		t_timer.start();
	}

	/** AWT key codes are Monkey's, but for Enter and Delete. */
	static int p_Code(int t_awt){
		if(t_awt==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_awt==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_awt;
	}
}
