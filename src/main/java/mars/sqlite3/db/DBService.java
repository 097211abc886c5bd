package mars.sqlite3.db;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvarix.phone.R;
import com.zalvodor.static_var;

import java.util.Locale;

/**
 * The app's database: machine_para and ip_para (one row each), zone_number_info (one row per
 * zone, _id = zone + 1) and the event history event_alarm_info. Callers read columns by position,
 * so the column order below is fixed.
 */
public class DBService extends SQLiteOpenHelper {
	public static final String dbname = "hb_alarm.db";
	private static final int version = 1;
	/** Highest zone number seeded; zones arrive as a byte and the panel uses up to 250. */
	private static final int zone_max = 250;
	/** The languages the app switches between (static_var.language_kind 1 and 0). */
	private static final Locale[] locales = {Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE};
	/** zone_number_info columns that hold localized strings, with the strings each may hold. */
	private static final String[] localized_columns = {"match_code", "remark_info", "alarm_cid", "lose_detector_status"};
	private static final int[][] localized_ids = {
		{R.string.res_already_match, R.string.res_no_match},
		{R.string.res_no_remark_info},
		// alarm_cid holds "no zone info" or an attribute name from Cmd_fun.get_attr_from_value.
		{R.string.res_no_zone_info, R.string.res_robber_alarm_common, R.string.res_robber_alarm_urgent,
			R.string.res_fire_alarm, R.string.res_force_alarm, R.string.res_coal_gas_alarm,
			R.string.res_water_alarm2, R.string.res_remote_control, R.string.res_shield,
			R.string.res_door_bell, R.string.res_bypass, R.string.res_part_machine,
			R.string.res_robber_alarm_harf},
		{R.string.res_open, R.string.res_close},
	};

	private final Context context;

	public DBService(Context context) {
		super(context, dbname, null, version);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table machine_para(_id INTEGER PRIMARY KEY AUTOINCREMENT, machine_acct TEXT,"
				+ " machine_psw TEXT, phone_acct TEXT, phone_level INTEGER)");
		db.execSQL("insert into machine_para(machine_acct,machine_psw,phone_acct,phone_level) values(?,?,?,?)",
				new Object[]{"", "", "", 2});

		// No server address is in the code: the placeholders point at this machine and at the
		// port the app connects to (Myfun.conn_server_ip).
		db.execSQL("create table ip_para(_id INTEGER PRIMARY KEY AUTOINCREMENT, ip1 TEXT, port1 TEXT,"
				+ " ip2 TEXT, port2 TEXT, ip_using TEXT, port_using TEXT)");
		db.execSQL("insert into ip_para(ip1,port1,ip2,port2,ip_using,port_using) values(?,?,?,?,?,?)",
				new Object[]{"127.0.0.1", "7890", "127.0.0.1", "7890", "127.0.0.1", "7890"});

		db.execSQL("create table zone_number_info(_id INTEGER PRIMARY KEY, zone_number INTEGER,"
				+ " remark_info TEXT, match_code TEXT, alarm_cid TEXT, lose_detector_status TEXT)");
		for (int zone = 0; zone <= zone_max; zone++) {
			db.execSQL("insert into zone_number_info(_id,zone_number,remark_info,match_code,alarm_cid,lose_detector_status)"
					+ " values(?,?,?,?,?,?)", new Object[]{zone + 1, zone, static_var.str_no_remark_info,
					static_var.str_no_match, static_var.str_no_zone_info, static_var.str_close});
		}

		db.execSQL("create table event_alarm_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, event_type TEXT,"
				+ " event_date TEXT, phone_acct TEXT, machine_acct TEXT, defence_area_number TEXT, remark_info TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists.
	}

	public Cursor query(String sql, String[] args) {
		return getReadableDatabase().rawQuery(sql, args);
	}

	/**
	 * The location text (remark_info) of a zone, or "" for an unknown zone.
	 */
	public String zone_number_to_zone_position(String zone) {
		Cursor cursor = query("select remark_info from zone_number_info where zone_number=?", new String[]{zone});
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : "";
		}
		finally {
			cursor.close();
		}
	}

	/**
	 * After a language switch: each stored localized value, in any supported language, becomes the
	 * current language's value of the same string.
	 */
	public void strings_update_database() {
		SQLiteDatabase db = getReadableDatabase();
		Resources current = context.getResources();
		for (Locale locale : locales) {
			Configuration config = new Configuration(current.getConfiguration());
			config.setLocale(locale);
			Resources res = context.createConfigurationContext(config).getResources();
			for (int i = 0; i < localized_columns.length; i++) {
				String column = localized_columns[i];
				for (int id : localized_ids[i]) {
					db.execSQL("update zone_number_info set " + column + "=? where " + column + "=?",
							new Object[]{current.getString(id), res.getString(id)});
				}
			}
		}
	}
}
