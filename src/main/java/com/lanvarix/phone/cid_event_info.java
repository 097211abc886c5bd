/*
 * Holds a Chinese and an English string, each with a length field.
 */
package com.lanvarix.phone;

public class cid_event_info {

    int len_cid_chinese;
    int len_cid_english;
    String str_cid_chinese;
    String str_cid_english;

}
