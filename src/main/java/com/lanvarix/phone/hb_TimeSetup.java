/*
 * Holds the date and time picked for hb_TimeActivity and decides which picker dialog to open. A
 * Handler maps each SHOW_* message code to a showDialog call with the matching *_DIALOG_ID. Each
 * picker listener copies the picked values into the public mYear…mMinute fields and calls the
 * activity's matching update method, which reads them. All four time listeners write the same
 * mHour and mMinute. A later pick therefore overwrites an earlier one unless the activity reads
 * the values in its update callback.
 */
package com.lanvarix.phone;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.DatePicker;
import android.widget.TimePicker;

public class hb_TimeSetup {

	//主要参数
	int i_nums=0;

    /**
     * Filled in only by the listeners below; each field keeps its initial 0 until its picker is
     * confirmed.
     */
    public int mYear;
    /**
     * Holds the month exactly as DatePickerDialog delivers it, which counts from zero (January is
     * 0).
     */
    public int mMonth;
    public int mDay;
    public int mHour;
    public int mMinute;

    private hb_TimeActivity mActivity;

    /**
     * The *_ID values are dialog ids given to showDialog, while the SHOW_* values are Handler
     * message codes; the two sets do not share any number.
     */
    public static final int DATE_DIALOG_ID = 1;
    public static final int TIME_DIALOG_ID = 3;
    public static final int TIME_DIALOG_ID_REMOVE_1 = 4;
    public static final int TIME_DIALOG_ID2 = 8;
    public static final int TIME_DIALOG_ID_REMOVE_2 = 9;
    public static final int SHOW_DATAPICK = 0;
    public static final int SHOW_TIMEPICK = 2;
    public static final int SHOW_TIMEPICK_REMOVE_1 = 5;//移走按钮1
    public static final int SHOW_TIMEPICK2 = 6;
    public static final int SHOW_TIMEPICK_REMOVE_2 = 7;//移走按钮2

    
    hb_TimeSetup(hb_TimeActivity pActivity) {
        mActivity = pActivity;
    }

    /**
     * A Handler built with no Looper argument runs handleMessage on the thread that created this
     * object, so showDialog is reached on that thread.
     */
    Handler dateandtimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	try{
        		// Example: a message with what = SHOW_TIMEPICK (2) opens the dialog with id
        		// TIME_DIALOG_ID (3).
        		switch(msg.what){
    	    		case SHOW_DATAPICK:
    	    			mActivity.showDialog(DATE_DIALOG_ID);
    	    			break;
    	    		case SHOW_TIMEPICK:
    	    			mActivity.showDialog(TIME_DIALOG_ID);
    	    			break;
    	    		case SHOW_TIMEPICK_REMOVE_1:
    	    			mActivity.showDialog(TIME_DIALOG_ID_REMOVE_1);
    	    			break;
    	    		case SHOW_TIMEPICK2:
    	    			mActivity.showDialog(TIME_DIALOG_ID2);
    	    			break;
    	    		case SHOW_TIMEPICK_REMOVE_2:
    	    			mActivity.showDialog(TIME_DIALOG_ID_REMOVE_2);
    	    			break;
    	    		// Unknown codes are ignored rather than treated as errors.
    	    		default:
    	    			break;
    			}
        	}catch(Exception e){
        		Log.i("dateandtimeHandler,,,,,,,,,,,,,exception error");
        	}
        }
    };

    // 注册对话框设置的日期监听器
    public DatePickerDialog.OnDateSetListener mDateSetListener =
        new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                // The fields are set before the callback runs, so updateDateDisplay sees the new
                // date.
                mActivity.updateDateDisplay();
            }
        };
    
    // 注册对话框上设置的时间监听器
    public TimePickerDialog.OnTimeSetListener mTimeSetListener =
        new TimePickerDialog.OnTimeSetListener() {

            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
                // Each time listener differs only in which activity update method it calls
                // afterwards.
                mActivity.updateTimeDisplay();
            }
        };

    // 注册对话框上设置的时间监听器
    public TimePickerDialog.OnTimeSetListener mTimeSetListener_remove_1 =
            new TimePickerDialog.OnTimeSetListener() {

                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mActivity.updateTimeDisplay_remove_1();
                }
            };

    public TimePickerDialog.OnTimeSetListener mTimeSetListener2 =
            new TimePickerDialog.OnTimeSetListener() {

                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mActivity.updateTimeDisplay2();
                }
            };

    public TimePickerDialog.OnTimeSetListener mTimeSetListener_remove_2 =
            new TimePickerDialog.OnTimeSetListener() {

                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mHour = hourOfDay;
                    mMinute = minute;
                    mActivity.updateTimeDisplay_remove_2();
                }
            };

}
