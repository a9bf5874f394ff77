/*
 * Stores per-day workout state (progress, an exercise counter and a JSON string of cycle values)
 * in three SQLite tables reached through DatabaseHelper: a 30-day plan table, a 30-day flat
 * stomach table and an in-app table. The expected order is to create a table, check it with
 * tableExists or CheckDBEmpty, then seed it once from integer-array resources. Seeding writes one
 * row per entry, labelled "Day N", with progress 0, counter 0 and that day's array as a JSON
 * object. After that, each update or read matches a single row by that exact label. Most methods
 * open a handle from the helper into the shared sqlite field and close it before returning, so
 * each call is independent.
 */
package com.tortavio.fatburningworkout.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortavio.fatburningworkout.R;
import com.tortavio.fatburningworkout.adapters.WorkoutData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseOperations {
	/**
	 * Used only to load the integer-array resources while seeding.
	 */
	Context context;
	private DatabaseHelper dbHelper;
	/**
	 * Reassigned by nearly every method to the handle it just opened; no method relies on a value
	 * left here by an earlier call.
	 */
	private SQLiteDatabase sqlite;
	/**
	 * Entry i-1 is the resource for row "Day i" of the main table; insertExcALLDayData loops 1 to
	 * 30, so this array must hold at least 30 entries.
	 */
	int[] allDays_cycles = {R.array.day1_cycles, R.array.day2_cycles,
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
	 * Unlike the 30-day arrays, the seeding loop runs over this array's length, so entry 0 becomes
	 * row "Day 1" and entry 4 becomes "Day 5"; adding an entry adds a row on the next seeding.
	 */
	int[] inapp_allDays_cycles = {R.array.bellyfat_cycles1, R.array.thigh_cycles2,
			R.array.backfat_cycles3, R.array.chestfat_cycles4,
			R.array.neckfat_cycles5};

	/**
	 * Same layout as allDays_cycles but for the flat stomach table;
	 * flatstomach_insertExcALLDayData also loops 1 to 30.
	 */
	int[] flatstomach_allDays_cycles = {R.array.flatstomach_day1_cycles, R.array.flatstomach_day2_cycles,
			R.array.flatstomach_day3_cycles, R.array.flatstomach_day4_cycles,R.array.flatstomach_day5_cycles,
			R.array.flatstomach_day6_cycles,R.array.flatstomach_day7_cycles, R.array.flatstomach_day8_cycles,
			R.array.flatstomach_day9_cycles,R.array.flatstomach_day10_cycles,R.array.flatstomach_day11_cycles,
			R.array.flatstomach_day12_cycles,R.array.flatstomach_day13_cycles,R.array.flatstomach_day14_cycles,
			R.array.flatstomach_day15_cycles,R.array.flatstomach_day16_cycles, R.array.flatstomach_day17_cycles,
			R.array.flatstomach_day18_cycles, R.array.flatstomach_day19_cycles,R.array.flatstomach_day20_cycles,
			R.array.flatstomach_day21_cycles,R.array.flatstomach_day22_cycles,R.array.flatstomach_day23_cycles,
			R.array.flatstomach_day24_cycles,R.array.flatstomach_day25_cycles,R.array.flatstomach_day26_cycles,
			R.array.flatstomach_day27_cycles,R.array.flatstomach_day28_cycles,R.array.flatstomach_day29_cycles,
			R.array.flatstomach_day30_cycles};

	/**
	 * No database is opened here; each operation opens and closes its own handle.
	 */
	public DatabaseOperations(Context context) {
		this.context = context;
		this.dbHelper = new DatabaseHelper(context);
	}

	/**
	 * Save Day Progress
	 */
	public int insertExcDayData(String day, float progress) {
		// This runs an UPDATE, not an INSERT, so if no row carries the label (e.g. "Day 31", or
		// the table was never seeded) nothing is written and 0 is returned.
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_PROGRESS, progress);
			if (sqlite != null) {
				try {
					// String.valueOf on a null String resolves to the Object overload and yields
					// "null", so a null day matches only a row labelled "null".
					affectedRows = sqlite.update(DatabaseHelper.EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			// Any failure while opening or updating is printed and 0 is returned, so callers see
			// the same result as for an unknown day.
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}

	/**
	 * Same update against the in-app table, but the affected-row count is discarded, so callers
	 * cannot tell whether a row matched.
	 */
	public void insertExcDayDataInapp(String day, float progress) {
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_PROGRESS, progress);
			if (sqlite != null) {
				try {
					sqlite.update(DatabaseHelper.INAPP_TABLE, contentValues,
							DatabaseHelper.COL_DAY + "=?", new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (sqlite != null) {
				sqlite.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
	}

	/***
	 * Get All Days Progress
	 ***/
	public List<WorkoutData> getAllDaysProgress() {
		// The query has no ORDER BY, so the list follows whatever order SQLite returns; an empty
		// table gives an empty list, never null.
		List<WorkoutData> workoutDataList = new ArrayList<WorkoutData>();
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			try {
				Cursor cursor = sqlite.rawQuery("select * from "
						+ DatabaseHelper.EXC_DAY_TABLE, null);
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						WorkoutData workoutData = new WorkoutData();
						workoutData.setDay(cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_DAY)));
						workoutData.setProgress(cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS)));
						// Advancing before adding is harmless because workoutData is already
						// filled from the current row.
						cursor.moveToNext();
						workoutDataList.add(workoutData);
					}
				}
				cursor.close();
				sqlite.close();
			} catch (Exception e) {
				// On an exception the rows read so far are still returned.
				e.printStackTrace();
			}
		}
		return workoutDataList;
	}

	/**
	 * Same row-to-WorkoutData mapping as getAllDaysProgress, applied to the in-app table.
	 */
	public List<WorkoutData> getAllDaysProgressInapp() {
		List<WorkoutData> list = new ArrayList<WorkoutData>();
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			try {
				Cursor cursor = sqlite.rawQuery("select * from "
						+ DatabaseHelper.INAPP_TABLE, null);
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						WorkoutData workoutData = new WorkoutData();
						workoutData.setDay(cursor
								.getString(cursor.getColumnIndex(DatabaseHelper.COL_DAY)));
						workoutData
								.setProgress(cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS)));
						cursor.moveToNext();
						list.add(workoutData);
					}
				}
				cursor.close();
				sqlite.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/***
	 * Get Day Progress
	 ***/
	public float getExcDayProgress(String day) {
		// Stays 0 when no row matches, so a missing day reads the same as a day with stored
		// progress 0.
		float progress = 0;
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.EXC_DAY_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor.moveToFirst()) {
				progress = cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS));
			}
			cursor.close();
			sqlite.close();
		}
		return progress;
	}

	/**
	 * Same lookup as getExcDayProgress against the in-app table; an unmatched label also returns
	 * 0.
	 */
	public float getExcDayProgressInapp(String day) {
		float progress = 0;
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.INAPP_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor.moveToFirst()) {
				progress = cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS));
			}
			cursor.close();
			sqlite.close();
		}
		return progress;
	}

	/***
	 * Insert Exc Cycles
	 ***/
	public int insertExcCycles(String day, String cycles) {
		// The string is stored as given. Seeding writes a JSON object keyed by position, e.g. an
		// array of 30 and 40 becomes {"0":30,"1":40}, so callers that read it back expect that
		// shape.
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_CYCLES, cycles);
			if (sqlite != null) {
				try {
					affectedRows = sqlite.update(DatabaseHelper.EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}

	public void insertExcCyclesInapp(String day, String cycles) {
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_CYCLES, cycles);
			if (sqlite != null) {
				try {
					sqlite.update(DatabaseHelper.INAPP_TABLE, contentValues,
							DatabaseHelper.COL_DAY + "=?", new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (sqlite != null) {
				sqlite.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
	}

	/****
	 * Get Cycles
	 ****/
	public String getDayExcCycles(String day) {
		// Returns "" when no row matches; if the row exists but the column holds SQL NULL,
		// Cursor.getString returns null instead.
		String cycles = "";
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = null;
			try {
				cursor = sqlite.rawQuery("select "
						+ DatabaseHelper.COL_EXC_CYCLES + " from "
						+ DatabaseHelper.EXC_DAY_TABLE + " where "
						+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
				// getCount guards the empty result, so an unmatched day leaves cycles as "".
				if (cursor != null && cursor.getCount() > 0) {
					if (cursor.moveToFirst()) {
						cycles = cursor.getString(cursor
								.getColumnIndex(DatabaseHelper.COL_EXC_CYCLES));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor.close();
				sqlite.close();
			}
		}
		return cycles;
	}

	/**
	 * In-app variant of getDayExcCycles with the same "" default for an unmatched day.
	 */
	public String getDayExcCyclesInapp(String day) {
		String cycles = "";
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select "
					+ DatabaseHelper.COL_EXC_CYCLES + " from "
					+ DatabaseHelper.INAPP_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					cycles = cursor.getString(cursor
							.getColumnIndex(DatabaseHelper.COL_EXC_CYCLES));
				}
			}
			cursor.close();
			sqlite.close();
		}
		return cycles;
	}

	/***
	 * Counter
	 ***/
	public int insertExcCounter(String day, int counter) {
		// Overwrites only the counter column of the matched row; progress and cycles are left
		// untouched.
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_COUNTER, counter);
			if (sqlite != null) {
				try {
					affectedRows = sqlite.update(DatabaseHelper.EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}

	/**
	 * In-app counterpart; as with the other in-app writers, the number of matched rows is not
	 * returned.
	 */
	public void insertExcCounterInapp(String day, int counter) {
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_COUNTER, counter);
			if (sqlite != null) {
				try {
					sqlite.update(DatabaseHelper.INAPP_TABLE, contentValues,
							DatabaseHelper.COL_DAY + "=?", new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (sqlite != null) {
				sqlite.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
	}

	/**
	 * Returns 0 for an unmatched day, the same value seeding stores for every row.
	 */
	public int getDayExcCounter(String day) {
		int counter = 0;
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.EXC_DAY_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor.moveToFirst()) {
				counter = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.COL_EXC_COUNTER));
			}
			cursor.close();
			sqlite.close();
		}
		return counter;
	}

	/**
	 * In-app counterpart of getDayExcCounter, also 0 when the label is absent.
	 */
	public int getDayExcCounterInapp(String day) {
		int counter = 0;
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.INAPP_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor.moveToFirst()) {
				counter = cursor.getInt(cursor
						.getColumnIndex(DatabaseHelper.COL_EXC_COUNTER));
			}
			cursor.close();
			sqlite.close();
		}
		return counter;
	}

	/***
	 * Delete all rows of the table
	 ***/
	public int deleteTable() {
		// Removes every row but keeps the table, and returns the number deleted (30 after a normal
		// seeding). CheckDBEmpty then reports 0, so the table can be seeded again.
		sqlite = dbHelper.getWritableDatabase();
		int del = sqlite.delete(DatabaseHelper.EXC_DAY_TABLE, null, null);
		sqlite.close();
		return del;
	}

	/***
	 * Delete all rows of the table
	 ***/
	public int flatstomach_deleteTable() {
		// Same full-row wipe for the flat stomach table.
		sqlite = dbHelper.getWritableDatabase();
		int del = sqlite.delete(DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE, null, null);
		sqlite.close();
		return del;
	}
	/***
	 * Check Table Empty
	 ***/
	public int CheckDBEmpty(String tableName) {
		// Returns 1 when the table has rows and 0 when it has none; the initial -1 is always
		// overwritten. The name is concatenated into the SQL because table names cannot be bound
		// as parameters, so it must be an existing table name.
		int hasRows = -1;
		sqlite = dbHelper.getReadableDatabase();
        int rowCount = 0;
		String Query = "SELECT count(*) FROM " + tableName;

        Cursor mcursor = sqlite.rawQuery(Query, null);

        // SELECT count(*) always yields exactly one row, so moveToFirst succeeds and column 0
        // holds the count.
        mcursor.moveToFirst();

        rowCount = mcursor.getInt(0);
        mcursor.close();
        sqlite.close();

        if(rowCount>0){
            hasRows = 1;
        }else{
            hasRows = 0;
        }
        return hasRows;
	}

	/***
	 * Create Tables
	 ***/
	public void createFatBurnTable(){
		// Errors from execSQL are printed and swallowed, so callers learn nothing about failure;
		// tableExists can confirm the result. The handle is left open here.
		try {
			dbHelper.getWritableDatabase().execSQL(DatabaseHelper.CREATE_EXC_DAY_TABLE_TABLE);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void createInappTable(){
		try {
			dbHelper.getWritableDatabase().execSQL(DatabaseHelper.CREATE_INAPP_PRODUCT_TABLE);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Creates the flat stomach table with the same swallow-and-print handling as the other create
	 * methods.
	 */
	public void createAbsTable(){
		try {
			dbHelper.getWritableDatabase().execSQL(DatabaseHelper.FLAT_STOMACH_CREATE_EXC_DAY_TABLE_TABLE);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/***
	 * Insert All Days Ex Data
	 ***/
	public long insertExcALLDayData() {
		// Ends as the row ID of the last insert ("Day 30"), -1 if that insert failed, since
		// SQLiteDatabase.insert reports errors that way, or 0 if opening the database threw.
		long insertId = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			// Rows are labelled 1 to 30 while the resource array is indexed 0 to 29, hence the i -
			// 1.
			for (int i = 1; i <= 30; i++) {
				JSONObject cyclesJO = new JSONObject();
				int[] cycOfday = context.getResources().getIntArray(
						allDays_cycles[i - 1]);
				// x counts positions so each cycle value is stored under its index as a string key
				// ("0", "1", ...).
				int x = 0;
				for (int cycle : cycOfday) {
					try {
						cyclesJO.put(String.valueOf(x), cycle);
						x++;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				ContentValues cv = new ContentValues();
				// This label is the key that every update and read matches with COL_DAY = ?, so
				// callers must pass exactly "Day " plus the number.
				cv.put(DatabaseHelper.COL_DAY, "Day " + i);
				cv.put(DatabaseHelper.COL_PROGRESS, 0.0);
				cv.put(DatabaseHelper.COL_EXC_COUNTER, 0);
				cv.put(DatabaseHelper.COL_EXC_CYCLES, cyclesJO.toString());
				if (sqlite != null) {
					try {
						insertId = sqlite.insert(DatabaseHelper.EXC_DAY_TABLE,
								null, cv);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Reached only after all 30 inserts have been attempted; a failing insert is printed
			// and the loop continues with the next day.
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return insertId;
	}

	/***
	 * Insert Ex Data of all in-app workouts
	 ***/
	public void insertExcALLDayDataInapp() {
		try {
			sqlite = dbHelper.getWritableDatabase();
			// Bounded by the array's length rather than a fixed 30, so the in-app table gets one
			// row per configured array.
			for (int i = 1; i <= inapp_allDays_cycles.length; i++) {
				JSONObject cyclesJO = new JSONObject();
				int[] cycOfday = context.getResources().getIntArray(
						inapp_allDays_cycles[i - 1]);
				int x = 0;
				for (int cycle : cycOfday) {
					try {
						cyclesJO.put(String.valueOf(x), cycle);
						x++;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				ContentValues cv = new ContentValues();
				cv.put(DatabaseHelper.COL_DAY, "Day " + i);
				cv.put(DatabaseHelper.COL_PROGRESS, 0.0);
				cv.put(DatabaseHelper.COL_EXC_COUNTER, 0);
				cv.put(DatabaseHelper.COL_EXC_CYCLES, cyclesJO.toString());
				if (sqlite != null) {
					try {
						sqlite.insert(DatabaseHelper.INAPP_TABLE, null, cv);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			if (sqlite != null) {
				sqlite.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
	}



	/**
	 * Seeds the flat stomach table the same way as insertExcALLDayData; the return value is again
	 * the last row ID, -1 or 0.
	 */
	public long flatstomach_insertExcALLDayData() {
		long insertId = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			for (int i = 1; i <= 30; i++) {
				JSONObject cyclesJO = new JSONObject();
				int[] cycOfday = context.getResources().getIntArray(
						flatstomach_allDays_cycles[i - 1]);

				int x = 0;
				for (int cycle : cycOfday) {
					try {
						cyclesJO.put(String.valueOf(x), cycle);
						x++;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				ContentValues cv = new ContentValues();
				cv.put(DatabaseHelper.COL_DAY, "Day " + i);
				cv.put(DatabaseHelper.COL_PROGRESS, 0.0);
				cv.put(DatabaseHelper.COL_EXC_COUNTER, 0);
				cv.put(DatabaseHelper.COL_EXC_CYCLES, cyclesJO.toString());
				if (sqlite != null) {
					try {
						insertId = sqlite.insert(DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE, null, cv);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return insertId;
	}



	/**
	 * Fixed-table version of CheckDBEmpty: 1 for any rows, 0 for none.
	 */
	public int flatstomach_CheckDBEmpty() {
		int hasRows = -1;
		sqlite = dbHelper.getReadableDatabase();
		int rowCount = 0;
		String Query = "SELECT count(*) FROM " + DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE;

		Cursor mcursor = sqlite.rawQuery(Query, null);

		mcursor.moveToFirst();

		rowCount = mcursor.getInt(0);
		mcursor.close();
		sqlite.close();

		if(rowCount>0){
			hasRows = 1;
		}else{
			hasRows = 0;
		}
		return hasRows;
	}


	/***
	 * Save Day Progress
	 */
	public int flatstomach_insertExcDayData(String day, float progress) {
		// Progress update for the flat stomach table; returns 0 when the label does not match any
		// row or when an exception is caught.
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_PROGRESS, progress);
			if (sqlite != null) {
				try {
					affectedRows = sqlite.update(DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}

	/***
	 * Get All Days Progress
	 ***/
	public List<WorkoutData> flatstomach_getAllDaysProgress() {
		// Unlike getAllDaysProgress, this has no try block, so a query failure propagates to the
		// caller instead of returning a partial list.
		List<WorkoutData> workoutDataList = new ArrayList<WorkoutData>();
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE, null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					WorkoutData workoutData = new WorkoutData();
					workoutData.setDay(cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_DAY)));
					workoutData.setProgress(cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS)));
					cursor.moveToNext();
					workoutDataList.add(workoutData);
				}
			}
			cursor.close();
			sqlite.close();
		}
		return workoutDataList;
	}



	/***
	 * Insert Exc Cycles
	 ***/
	public int flatstomach_insertExcCycles(String day, String cycles) {
		// Stores the cycles string for one flat stomach row and returns how many rows matched (0
		// or, after normal seeding, 1).
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_CYCLES, cycles);
			if (sqlite != null) {
				try {
					affectedRows = sqlite.update(DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}

	/***
	 * Counter
	 ***/
	public int flatstomach_insertExcCounter(String day, int counter) {
		// Counter update for the flat stomach table with the same matched-row return value.
		int affectedRows = 0;
		try {
			sqlite = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(DatabaseHelper.COL_EXC_COUNTER, counter);
			if (sqlite != null) {
				try {
					affectedRows = sqlite.update(DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE,
							contentValues, DatabaseHelper.COL_DAY + "=?",
							new String[]{String.valueOf(day)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			sqlite.close();
		} catch (Exception e) {
			e.printStackTrace();
			sqlite.close();
		}
		return affectedRows;
	}


	/***
	 * Get Day Progress
	 ***/
	public float flatstomach_getExcDayProgress(String day) {
		// 0 when the day has no row in the flat stomach table.
		float progress = 0;
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = sqlite.rawQuery("select * from "
					+ DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE + " where "
					+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
			if (cursor.moveToFirst()) {
				progress = cursor.getFloat(cursor.getColumnIndex(DatabaseHelper.COL_PROGRESS));
			}
			cursor.close();
			sqlite.close();
		}
		return progress;
	}

	/****
	 * Get Cycles
	 ****/
	public String flatstomach_getDayExcCycles(String day) {
		// Same "" default and null-column behaviour as getDayExcCycles, against the flat stomach
		// table.
		String cycles = "";
		sqlite = dbHelper.getReadableDatabase();
		if (sqlite != null) {
			Cursor cursor = null;
			try {
				cursor = sqlite.rawQuery("select "
						+ DatabaseHelper.COL_EXC_CYCLES + " from "
						+ DatabaseHelper.FLAT_STOMACH_EXC_DAY_TABLE + " where "
						+ DatabaseHelper.COL_DAY + " = ?", new String[]{String.valueOf(day)});
				if (cursor != null && cursor.getCount() > 0) {
					if (cursor.moveToFirst()) {
						cycles = cursor.getString(cursor
								.getColumnIndex(DatabaseHelper.COL_EXC_CYCLES));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor.close();
				sqlite.close();
			}
		}
		return cycles;
	}


	/**
	 * Obtaining a writable handle opens the database if needed, only to close it straight away.
	 */
	public void closeDatabase(){
		sqlite = dbHelper.getWritableDatabase();
		if(sqlite.isOpen()){
			sqlite.close();
		}
	}



	/**
	 * Looks the name up in sqlite_master with both values bound, so any string can be passed. A
	 * null name returns false without querying, and the handle is left open.
	 */
	public boolean tableExists(String tableName) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		boolean isExist = false;

		if (tableName != null && db != null && db.isOpen()) {
			Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", tableName});
			// COUNT(*) always yields one row, so this early return is a guard only.
			if (!cursor.moveToFirst()) {
				cursor.close();
				return false;
			}
			int count = cursor.getInt(0);
			cursor.close();
			isExist = (count > 0);
		}

		return isExist;
	}
}
