/*
 * Finds the calling class and method by reading the current thread's stack trace, formats an
 * exception's top-frame line number, and builds comma-joined messages that go to Log.i. The print
 * helpers do nothing when aBooleanFlag is false, and whatever they pass on is still subject to the
 * level filtering in Log.i.
 */
package com.videogo.mycode;

import com.lanvarix.phone.Log;

public class Function_static {
    public static final String TAG="wyh";
    String label;
    public static void PrintLog(){

    }
    private static boolean aBooleanFlag = true;  //为false时不打印日志
    /**
     * Index 3 is a fixed depth in the array from getStackTrace, so calling through an extra
     * wrapper shifts which frame is reported, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String GetClassName() {//返回当前执行代码所在类名
        StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
        String sClassName = stackTraceElement[3].getClassName();
        return sClassName;
    }
    public static String GetFunName() {//返回当前执行代码所在类函数名
        StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
        String sClassName = stackTraceElement[3].getMethodName();
        return sClassName;
    }
    public static String[] GetMethodName(){//返回当前函数执行的类名和函数名
                String[] names = new String[2];
                StackTraceElement[] elements = Thread.currentThread().getStackTrace();
                StackTraceElement caller = elements[3];
                names[0] = caller.getClassName();//调用者类名
                names[1] = caller.getMethodName();//调用者方法名
                return names;
            }
    public static String getLineNumber(Exception e) //获得堆栈中，异常信息
    {
        StackTraceElement[] trace = e.getStackTrace();
        String szResult = "-1";
        if (null != trace && trace.length != 0)
        {
            szResult = "LINE:" + trace[0].getLineNumber();
        }
        return szResult;
    }
    public static void print_my_log2(String szTag,String szClassName,String szFunName,String szParam1Name,String szParam1Value,String szParam2Name,String szParam2Value)//字符串模式
    {
        if(false==aBooleanFlag)
        {
            return;
        }
        // Arguments "A","C","F","p","1","q","2" yield "A,C,F,p=1,q=2"; null arguments become
        // "null", and the commas keep the message non-blank, so Log.i never drops it.
        Log.i(szTag+","+szClassName+","+szFunName+","+szParam1Name+"="+szParam1Value+","+szParam2Name+"="+szParam2Value);
         //打印日志信息
    }
    public static String getLineNumber2(Exception e) //获得堆栈中，异常信息：行号、16进制地址
    {
        StackTraceElement[] trace = e.getStackTrace();
        String szResult = "-1";
        if (null != trace && trace.length != 0)
        {
            Integer szLineNumber=trace[0].getLineNumber();
            szResult = "LINE:" + szLineNumber+" "+"0X"+Integer.toHexString(szLineNumber);//行号，16进制地址
        }
        return szResult;
    }
    public static void print_my_log3(String szTag,String szClassName,String szFunName,String szParam1Name,String szParam1Value) {//字符串模式
        if (false == aBooleanFlag) {
            return;
        }
        Log.i(szTag + "," + szClassName + "," + szFunName + "," + szParam1Name + "=" + szParam1Value);
        //打印日志信息
    }

    public static void print_my_log4(String szTag, String szFunName, String strInfo)//字符串模式
    {
        if(false==aBooleanFlag)
        {
            return;
        }
        // Arguments "T","F","x" yield "T,F,x".
        Log.i(szTag + "," + szFunName + "," + strInfo);
        //打印日志信息
    }
}
