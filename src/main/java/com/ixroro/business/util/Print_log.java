/*
 * Builds comma-joined log lines that carry the caller's line, class and method, and writes them
 * through Log.i behind one static switch. Callers pass getLineNumber(new Exception()),
 * GetClassName() and GetFunName() directly as arguments, so each value is taken while the caller's
 * own frame is on the stack.
 */
package com.ixroro.business.util;

import com.lanvarix.phone.Log;

public class Print_log {
    public static final String TAG = "wyh";
	/**
	 * Being private and assigned only here, it stays true, so every print_my_log method writes its
	 * line.
	 */
	private static boolean aBooleanFlag=true;

    String aaa;
	static public String[] GetMethodName()
	{
		// Index 3 is counted from the top of the current thread's stack, so calling this through
		// an extra helper would shift the result to a different frame.
		final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		return new String[]{
				ste[3].getClassName(),
				ste[3].getMethodName(),
		};
	}

	static public String GetClassName()
	{
		final StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
		return ste.getClassName();
	}

	static public String GetFunName()
	{
		final StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
		return ste.getMethodName();
	}
	public static String getLineNumber(Exception e) {
		// trace[0] is the frame where the Exception was built, which is the caller's line when the
		// caller writes new Exception() inline.
		final StackTraceElement[] trace = e.getStackTrace();
		if (trace == null || trace.length == 0) {
			return "-1";
		}
		return "LINE:" + trace[0].getLineNumber();
	}
	public static String getLineNumber2(Exception e) {
		final StackTraceElement[] trace = e.getStackTrace();
		if (trace == null || trace.length == 0) {
			return "-1";
		}
		Integer line = trace[0].getLineNumber();
		return "LINE:" + line + " 0X" + Integer.toHexString(line);

	}

	static public void PrintLog()
	{
	}
	static public void print_my_log2(String line,String class_name,String fun_name,String key,String value,String key2,String value2)
	{
		if(aBooleanFlag==false)
		{
			return ;
		}
		Log.i( line+","+class_name+","+fun_name+","+key+"="+value+","+key2+"="+value2);
	}
	static public void print_my_log3(String line,String class_name,String fun_name,String key,String value)
	{
		if(aBooleanFlag==false)
		{
			return ;
		}
		Log.i( line+","+class_name+","+fun_name+","+key+"="+value);
	}
	static public void print_my_log5(String line,String class_name,String fun_name,String key,Boolean value)
	{
		if(aBooleanFlag==false)
		{
			return ;
		}
		Log.i( line+","+class_name+","+fun_name+","+key+"="+value);
	}
	static public void print_my_log4(String line,String class_name,String fun_name)
	{
		if(aBooleanFlag==false)
		{
			return ;
		}
		Log.i( line+","+class_name+","+fun_name);
	}

    public Print_log(){
    }
}
