/*
 * Static logging helpers that read the class name, method name and line number from stack traces
 * and write them to the Android log under TAG. print_my_log1 builds an exception holding only its
 * caller's frame for the line number, and takes the names from GetMethodName, which reads a fixed
 * depth of the current thread's stack.
 */
package com.lanvarix.phone;

import android.util.Log;

public class Function_static {   
    public Function_static() {
        super();
    }  
    protected static final String TAG = "wyh";     
 
    public static String[] GetMethodName(){      
         final StackTraceElement[] ste = Thread.currentThread().getStackTrace();     
         // Takes a fixed depth, 3, in the current thread's stack, so which method is reported
         // depends on how many frames the runtime places above this one.
         String methodName = ste[3].getMethodName();    
         String className = ste[3].getClassName();    
         return new String[] { className, methodName};     
    }   
   
    public static String getLineNumber(Exception e) {       
        StackTraceElement[] trace = e.getStackTrace();
        // A missing or empty trace yields "-1" instead of a LINE string.
        if (trace == null || trace.length == 0) {       
            return  "-1";       
        }       
        Integer line = trace[0].getLineNumber(); //文件锁在的行数
        String lineStr = "LINE:" + line + " 0X" + Integer.toHexString(line);
        return lineStr;
    }     
   
    public static void print_my_log1(){  
          // The caller's frame, so the line number belongs to the same method as the names.
          Exception e = new Exception();
          e.setStackTrace(new StackTraceElement[] { e.getStackTrace()[1] });
          // GetMethodName runs twice here, walking the stack once for the class name and once for
          // the method name.
          Log.i(TAG, "" + GetMethodName()[0] + "," + GetMethodName()[1] + "," + getLineNumber(e));
    }
    
    public static void PrintLog() {  
    }
}
