/*
 * Keeps a static, level-filtered logger that mirrors the android.util.Log method names and can
 * prepare a timestamped log file on external storage. create_file resolves a "hb_log" folder once
 * and caches its path in m_strLogFolderPath, then creates a file named after the current second
 * and leaves an appending BufferedWriter in the static writer fields; those fields stay null until
 * it returns true. The level methods drop null or blank messages, test their bit in
 * m_cFileSaveLogType and hand the text to SaveLog2File, with i and d also echoing it to logcat
 * under TAG. All state is static and unsynchronized.
 */
package com.lanvarix.phone;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Log {
    private static final String TAG="wyh";
    public static File fileLogFilePath;
    /**
     * Bitmask of the levels passed on, all five bits set (0x1F) by default; setting it to
     * SHOW_WARN_LOG | SHOW_ERROR_LOG (0x18) makes v's test 0x18 & 0x01 give 0, so verbose messages
     * are skipped.
     */
    public static char m_cFileSaveLogType = (char)(Log.SHOW_VERBOSE_LOG | Log.SHOW_DEBUG_LOG | Log.SHOW_INFO_LOG | Log.SHOW_WARN_LOG | Log.SHOW_ERROR_LOG);

    public static BufferedWriter objBufferedWriter;
    public static FileWriter objFilerWriter;
    /**
     * Empty or whitespace means not yet resolved; create_file fills it with a path ending in "/"
     * and reuses it on later calls.
     */
    public static String m_strLogFolderPath = "";
    /**
     * Same file as fileLogFilePath, as a string built by concatenation.
     */
    public static String str_file_name="";
    public static char m_cLogCatShowLogType = (char)(Log.SHOW_VERBOSE_LOG | Log.SHOW_DEBUG_LOG | Log.SHOW_INFO_LOG | Log.SHOW_WARN_LOG | Log.SHOW_ERROR_LOG);
    public final static char SHOW_VERBOSE_LOG = 		0x0001;
    public final static char SHOW_DEBUG_LOG	= 		0x0002;
    public final static char SHOW_INFO_LOG = 			0x0004;
    public final static char SHOW_WARN_LOG = 			0x0008;
    public final static char SHOW_ERROR_LOG	= 			0x0010;
    /**
     * Returns false at the first failing step (storage state, folder, file, writer) and true only
     * once objBufferedWriter is open; each call replaces the writer fields without closing earlier
     * ones.
     */
    public static boolean create_file() {

        String sdcardState = Environment.getExternalStorageState();
        if (true != Environment.MEDIA_MOUNTED.equals(sdcardState)) {
            android.util.Log.i(TAG, "SaveLog2File,bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
            return false;
        }

        if (true == Environment.MEDIA_MOUNTED_READ_ONLY.equals(sdcardState)) {
            android.util.Log.d(TAG, "Not allow write SD card!");
            return false;
        }
        // trim makes a whitespace-only path count as unset.
        if (true == m_strLogFolderPath.trim().equals("")) {

            String hb_log_folder_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "hb_log" + "/";
            android.util.Log.i("wyh", hb_log_folder_path);
            File _fileLogFolder = new File(hb_log_folder_path);
            // The result of mkdirs is ignored; the exists check below decides success.
            if (true != _fileLogFolder.exists()) {
                _fileLogFolder.mkdirs();
            }
            if (true != _fileLogFolder.exists()) {
                android.util.Log.d(TAG, "SaveLog2File,Create log folder failed!");
                return false;
            }
            m_strLogFolderPath = hb_log_folder_path;
        }
        // Second resolution, so two calls within the same second produce the same name and share
        // one file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String str_name = dateFormat.format(new Date());
        str_file_name=m_strLogFolderPath+str_name+".log";
        fileLogFilePath = new File(m_strLogFolderPath, str_name + ".log");
        try {
            android.util.Log.i(TAG, "SaveLog2File,eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee");
            // createNewFile returns false rather than throwing when the file already exists, so
            // the same-second case falls through to the exists check and is appended to.
            fileLogFilePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (true != fileLogFilePath.exists()) {
            try {
                fileLogFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        if (true != fileLogFilePath.exists()) {
            android.util.Log.d(TAG, "SaveLog2File,Create log file failed!");
            return false;
        }

        try {
            // Append mode keeps any earlier content of a reused file.
            objFilerWriter = new FileWriter(fileLogFilePath, true);
        } catch (IOException e) {
            android.util.Log.d(TAG, "SaveLog2File,New FileWriter Instance failed");
            e.printStackTrace();
            return false;
        }

        // Text written here stays in the buffer until it is flushed or closed.
        objBufferedWriter = new BufferedWriter(objFilerWriter);
        return true;
    }
    public static void v(String msg) {
        // The null test comes first so trim never runs on null; empty or whitespace-only messages
        // are dropped entirely.
        if((null == msg) || (true == msg.trim().equals("")) )
        {
            return;
        }
        if( 0 != (m_cFileSaveLogType & Log.SHOW_VERBOSE_LOG))
        {
            SaveLog2File(msg);
        }
    }
    public static void i(String msg) {
        if((null == msg) || (true == msg.trim().equals("")) )
        {
            return;
        }
        if( 0 != (m_cFileSaveLogType & Log.SHOW_INFO_LOG))
        {
            android.util.Log.i(TAG,msg);
            SaveLog2File(msg);
        }
    }
    public static void d(String msg) {
        if((null == msg) || (true == msg.trim().equals("")) )
        {
            return;
        }
        if( 0 != (m_cFileSaveLogType & Log.SHOW_INFO_LOG))
        {
            android.util.Log.d(TAG,msg);
            SaveLog2File(msg);
        }
    }
    public static void w(String msg) {
        if((null == msg) || (true == msg.trim().equals("")) )
        {
            return;
        }
        if( 0 != (m_cFileSaveLogType & Log.SHOW_WARN_LOG))
        {
            SaveLog2File(msg);
        }
    }
    public static void e(String msg) {
        if((null == msg) || (true == msg.trim().equals("")) )
        {
            return;
        }

        if( 0 != (m_cFileSaveLogType & Log.SHOW_ERROR_LOG))
        {
            SaveLog2File(msg);
        }
    }
    private static void SaveLog2File(String szLogString)
    {
    }

}
