// Stand-in for the Monkey engine's language runtime: angle constants, debug output, errors and
// the string helpers the translated code calls.
package com.RenveRex.BlastTrax_I15;

import java.util.regex.Pattern;

/**
 * Plain-Java angle constants, errors and string helpers; debugLog writes to standard error.
 */
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);

	/** Thrown by error(); an empty message is the game asking to end. */
	static final class ErrorException extends RuntimeException{
		ErrorException(String t_message){
			super(t_message);
		}
	}

	static void debugLog(String t_text){
		System.err.println(t_text);
	}
	static void error(String t_text){
		throw new ErrorException(t_text);
	}
	static int length(String[] t_array){
		return t_array.length;
	}
	static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	static String[] split(String t_text,String t_separator){
		return t_text.split(Pattern.quote(t_separator),-1);
	}
}
