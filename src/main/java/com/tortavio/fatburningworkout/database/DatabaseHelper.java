/*
 * Keeps a local SQLite database of three tables that share four columns: day text, progress real,
 * counter integer and cycles text. SQLiteOpenHelper calls onCreate when no database file exists
 * and onUpgrade when the stored version is below DB_VERSION. onCreate builds all three tables with
 * every column, so onUpgrade matters only for databases made by older versions. The upgrade adds
 * columns and fills the new cycles column of both day tables from integer arrays in resources,
 * which it reaches through the context kept by the constructor and the two thirty-entry id arrays.
 */
package com.tortavio.fatburningworkout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tortavio.fatburningworkout.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {
	static String DB_NAME = "FitDB";
	/**
	 * Raising this number makes SQLiteOpenHelper run onUpgrade on databases created with a lower
	 * number, passing the stored number as oldVersion.
	 */
	static int DB_VERSION = 6;
	public static String EXC_DAY_TABLE = "exc_day";
	public static String FLAT_STOMACH_EXC_DAY_TABLE = "flat_stomach_exc_day";
	public static String INAPP_TABLE = "inapp_day";
	static String COL_DAY = "day";
	static String COL_PROGRESS = "progress";
	static String COL_EXC_COUNTER = "counter";
	static String COL_EXC_CYCLES = "cycles";

	public static String FLAT_STOMACH_CREATE_EXC_DAY_TABLE_TABLE = "CREATE TABLE " + FLAT_STOMACH_EXC_DAY_TABLE + " (" +
			COL_DAY + " TEXT, " + COL_PROGRESS + " REAL, " + COL_EXC_COUNTER + " INTEGER,"+COL_EXC_CYCLES+" TEXT)";

	static String CREATE_INAPP_PRODUCT_TABLE = "CREATE TABLE " + INAPP_TABLE + " (" + COL_DAY + " TEXT, " + COL_PROGRESS + " REAL, " + COL_EXC_COUNTER + " INTEGER ," + COL_EXC_CYCLES + " TEXT)";

	/**
	 * The three CREATE statements use one column list, so rows in every table have the same shape.
	 */
	public static String CREATE_EXC_DAY_TABLE_TABLE = "CREATE TABLE " + EXC_DAY_TABLE + " (" + COL_DAY
			+ " TEXT, " + COL_PROGRESS + " REAL, " + COL_EXC_COUNTER + " INTEGER," + COL_EXC_CYCLES + " TEXT)";
	private Context context;


	/**
	 * Resource ids of the cycle arrays for days 1 to 30, in order; onUpgrade reads entry i - 1 for
	 * the row whose day column is "Day i".
	 */
	private int[] allDays_cycles = {R.array.day1_cycles, R.array.day2_cycles,
			R.array.day3_cycles, R.array.day4_cycles, R.array.day5_cycles,
			R.array.day6_cycles, R.array.day7_cycles, R.array.day8_cycles,
			R.array.day9_cycles, R.array.day10_cycles, R.array.day11_cycles,
			R.array.day12_cycles, R.array.day13_cycles, R.array.day14_cycles,
			R.array.day15_cycles, R.array.day16_cycles, R.array.day17_cycles,
			R.array.day18_cycles, R.array.day19_cycles, R.array.day20_cycles,
			R.array.day21_cycles, R.array.day22_cycles, R.array.day23_cycles,
			R.array.day24_cycles, R.array.day25_cycles, R.array.day26_cycles,
			R.array.day27_cycles, R.array.day28_cycles, R.array.day29_cycles,
			R.array.day30_cycles};

	/**
	 * Same layout as allDays_cycles, used for rows of the flat stomach table.
	 */
	private int[] flatstomach_allDays_cycles = {R.array.flatstomach_day1_cycles,
			R.array.flatstomach_day2_cycles, R.array.flatstomach_day3_cycles,
			R.array.flatstomach_day4_cycles, R.array.flatstomach_day5_cycles,
			R.array.flatstomach_day6_cycles, R.array.flatstomach_day7_cycles,
			R.array.flatstomach_day8_cycles, R.array.flatstomach_day9_cycles,
			R.array.flatstomach_day10_cycles, R.array.flatstomach_day11_cycles,
			R.array.flatstomach_day12_cycles, R.array.flatstomach_day13_cycles,
			R.array.flatstomach_day14_cycles, R.array.flatstomach_day15_cycles,
			R.array.flatstomach_day16_cycles, R.array.flatstomach_day17_cycles,
			R.array.flatstomach_day18_cycles, R.array.flatstomach_day19_cycles,
			R.array.flatstomach_day20_cycles, R.array.flatstomach_day21_cycles,
			R.array.flatstomach_day22_cycles, R.array.flatstomach_day23_cycles,
			R.array.flatstomach_day24_cycles, R.array.flatstomach_day25_cycles,
			R.array.flatstomach_day26_cycles, R.array.flatstomach_day27_cycles,
			R.array.flatstomach_day28_cycles, R.array.flatstomach_day29_cycles,
			R.array.flatstomach_day30_cycles};



	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// The context is kept so that onUpgrade can read the cycle arrays from resources.
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// A failure while creating a table is printed and swallowed, so tables created before the
		// failing statement stay and the later ones are not created.
		try {
			db.execSQL(CREATE_EXC_DAY_TABLE_TABLE);
			db.execSQL(FLAT_STOMACH_CREATE_EXC_DAY_TABLE_TABLE);
			db.execSQL(CREATE_INAPP_PRODUCT_TABLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each step is guarded only by the stored version, so a version 2 database runs both
		// blocks in order, while one from version 4 or later runs neither.
		if (oldVersion < 3) {
			String alterQuery = "ALTER TABLE " + FLAT_STOMACH_EXC_DAY_TABLE + " ADD COLUMN " + COL_EXC_COUNTER + " INTEGER";
			try {
				// If SQLite rejects the ALTER, for example because the column already exists, the
				// SQLException is printed and the upgrade goes on.
				db.execSQL(alterQuery);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// Unlike the version 3 step, the ALTER statements in this block are not wrapped in a
		// catch, so if one fails the exception leaves onUpgrade.
		if (oldVersion < 4) {

			//Updating table
			db.execSQL("ALTER TABLE " + EXC_DAY_TABLE + " ADD COLUMN " + COL_EXC_CYCLES + " TEXT");
			// update exc day table value
			for (int i = 1; i <= 30; i++) {
				try {
					JSONObject jsonCycles = new JSONObject();
					int cycleJsonCounter = 0;

					// If the array for day i cannot be read, the outer catch prints the error and
					// breaks, so the later days get no cycles.
					int[] resultCycles = this.context.getResources().getIntArray(allDays_cycles[i - 1]);
					for (int cycle : resultCycles) {

						try {
							// Keys are the positions as strings, so an array {3, 2, 4} is stored
							// as {"0":3,"1":2,"2":4}.
							jsonCycles.put(String.valueOf(cycleJsonCounter), cycle);
							cycleJsonCounter += 1;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					ContentValues values = new ContentValues();
					values.put(COL_EXC_CYCLES, jsonCycles.toString());

					// Where statement
					String where = COL_DAY + "='Day " + i + "'";
					try {
						// The where clause matches rows whose day column equals "Day i". If no row
						// matches, the update changes nothing and the loop moves on to the next
						// day.
						db.update(EXC_DAY_TABLE, values, where, null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}

			}


			// The flat stomach table gets the same steps, with its values taken from
			// flatstomach_allDays_cycles.
			db.execSQL("ALTER TABLE " + FLAT_STOMACH_EXC_DAY_TABLE + " ADD COLUMN " + COL_EXC_CYCLES + " TEXT");
			// update flat exc day table value

			for (int i = 1; i <= 30; i++) {
				try {
					JSONObject jsonCycles = new JSONObject();
					int cycleJsonCounter = 0;

					// A resource failure here stops only this loop at that day; rows already
					// written by the first loop keep their values.
					int[] resultCycles = this.context.getResources().getIntArray(flatstomach_allDays_cycles[i - 1]);
					for (int cycle : resultCycles) {

						try {
							jsonCycles.put(String.valueOf(cycleJsonCounter), cycle);
							cycleJsonCounter += 1;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					ContentValues values = new ContentValues();
					values.put(COL_EXC_CYCLES, jsonCycles.toString());

					// Where statement
					String where = COL_DAY + "='Day " + i + "'";
					try {
						db.update(FLAT_STOMACH_EXC_DAY_TABLE, values, where, null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}

			}



		}
	}
}
