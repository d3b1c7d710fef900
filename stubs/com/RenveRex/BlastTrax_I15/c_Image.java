// Stand-in for the Monkey engine's image object (mojo): frames cut row by row from one picture,
// a handle, and tinted copies of frames made on demand.
package com.RenveRex.BlastTrax_I15;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * Cuts frames row by row from one BufferedImage and bakes tints into cached copies, where mojo
 * applies the colour while drawing.
 */
class c_Image{
	final BufferedImage[] m_Frames;
	final float m_HandleX;
	final float m_HandleY;
	private final Map<Long,BufferedImage> m_Tinted=new HashMap<>();

	c_Image(BufferedImage t_source,int t_fw,int t_fh,int t_frames,int t_flags){
		int t_cols=Math.max(1,t_source.getWidth()/t_fw);
		int t_count=Math.min(t_frames,t_cols*(t_source.getHeight()/t_fh));
		m_Frames=new BufferedImage[Math.max(0,t_count)];
		for(int t_i=0;t_i<m_Frames.length;t_i++){
			m_Frames[t_i]=t_source.getSubimage((t_i%t_cols)*t_fw,(t_i/t_cols)*t_fh,t_fw,t_fh);
		}
		// Only flag bit 1, the mid handle, is read.
		m_HandleX=(t_flags&1)!=0 ? t_fw/2.0f : 0.0f;
		m_HandleY=(t_flags&1)!=0 ? t_fh/2.0f : 0.0f;
	}

	/** The frame with each colour channel multiplied by the colour's (white leaves it as it is). */
	BufferedImage p_Frame(int t_frame,int t_rgb){
		BufferedImage t_src=m_Frames[t_frame];
		if(t_rgb==0xffffff){
			return t_src;
		}
		long t_key=((long)t_frame<<24)|t_rgb;
		BufferedImage t_out=m_Tinted.get(t_key);
		if(t_out==null){
			if(m_Tinted.size()>512){
				m_Tinted.clear();
			}
			int t_w=t_src.getWidth();
			int t_h=t_src.getHeight();
			int[] t_px=t_src.getRGB(0,0,t_w,t_h,null,0,t_w);
			int t_r=(t_rgb>>16)&255;
			int t_g=(t_rgb>>8)&255;
			int t_b=t_rgb&255;
			for(int t_i=0;t_i<t_px.length;t_i++){
				int t_p=t_px[t_i];
				t_px[t_i]=(t_p&0xff000000)|((((t_p>>16)&255)*t_r/255)<<16)|((((t_p>>8)&255)*t_g/255)<<8)|((t_p&255)*t_b/255);
			}
			t_out=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
			t_out.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			m_Tinted.put(t_key,t_out);
		}
		return t_out;
	}
}
