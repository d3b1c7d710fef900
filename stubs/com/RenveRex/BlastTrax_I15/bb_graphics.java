// Stand-in for the Monkey engine's graphics module (mojo): draws with Java2D into the back buffer
// that the host in stubs/ shows. The buffer keeps its pixels from frame to frame.
package com.RenveRex.BlastTrax_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	static BufferedImage g_Buffer;
	static Graphics2D g_Gc;
	static int g_Rgb=0xffffff;
	static float g_Alpha=1.0f;

	static{
		p_Resize(640,480);
	}

	/** Called by the host when its drawing surface changes size. */
	static void p_Resize(int t_width,int t_height){
		if(g_Buffer!=null && g_Buffer.getWidth()==t_width && g_Buffer.getHeight()==t_height){
			return;
		}
		if(g_Gc!=null){
			g_Gc.dispose();
		}
		g_Buffer=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB);
		g_Gc=g_Buffer.createGraphics();
	}
	private static int p_Channel(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	private static void p_Paint(){
		g_Gc.setComposite(AlphaComposite.SrcOver);
		g_Gc.setColor(new Color((g_Rgb&0xffffff)|(Math.round(g_Alpha*255.0f)<<24),true));
	}

	static int g_Cls(float t_r,float t_g,float t_b){
		g_Gc.setComposite(AlphaComposite.Src);
		g_Gc.setColor(new Color(p_Channel(t_r),p_Channel(t_g),p_Channel(t_b)));
		g_Gc.fillRect(0,0,g_Buffer.getWidth(),g_Buffer.getHeight());
		return 0;
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_Rgb=(p_Channel(t_r)<<16)|(p_Channel(t_g)<<8)|p_Channel(t_b);
		return 0;
	}
	static int g_SetAlpha(float t_a){
		g_Alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		p_Paint();
		g_Gc.fill(new Rectangle2D.Float(Math.min(t_x,t_x+t_w),Math.min(t_y,t_y+t_h),Math.abs(t_w),Math.abs(t_h)));
		return 0;
	}
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		p_Paint();
		t_xr=Math.abs(t_xr);
		t_yr=Math.abs(t_yr);
		g_Gc.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		p_Paint();
		g_Gc.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			BufferedImage t_read=t_in==null ? null : ImageIO.read(t_in);
			if(t_read==null){
				return null;
			}
			BufferedImage t_argb=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=t_argb.createGraphics();
			t_g.drawImage(t_read,0,0,null);
			t_g.dispose();
			return new c_Image(t_argb,t_fw,t_fh,t_frames,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}
	static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		return g_DrawImage2(t_image,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		// A null image or an out-of-range frame is skipped silently, while Monkey fails with an
		// error when it reads a null image's frames.
		if(t_image==null || t_frame<0 || t_frame>=t_image.m_Frames.length){
			return 0;
		}
		AffineTransform t_old=g_Gc.getTransform();
		g_Gc.translate(t_x,t_y);
		g_Gc.rotate(-Math.toRadians(t_rot));
		g_Gc.scale(t_sx,t_sy);
		g_Gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Alpha));
		g_Gc.drawImage(t_image.p_Frame(t_frame,g_Rgb),Math.round(-t_image.m_HandleX),Math.round(-t_image.m_HandleY),null);
		g_Gc.setTransform(t_old);
		return 0;
	}
	static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		g_Buffer.getRGB(t_x,t_y,t_w,t_h,t_pixels,t_offset,t_pitch==0 ? t_w : t_pitch);
		return 0;
	}
}
