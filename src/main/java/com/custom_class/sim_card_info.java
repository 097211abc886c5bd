package com.custom_class;

// The SIM card of the panel and its account, as sent to the vendor cloud.
public class sim_card_info {
	public boolean bool_fee = false;
	public String str_sim_card_number = "";
	public String str_machine_account = "";
	public String str_password = "";
	public String str_phone_account = "";
}
