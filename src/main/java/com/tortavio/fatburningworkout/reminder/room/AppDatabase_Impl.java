/*
 * Opens, checks and serves the reminder database through Room's open helper. createOpenHelper
 * wires a delegate whose hooks create, drop, validate and open the schema, and the open hook
 * records the live database that later queries run on. createInvalidationTracker lists the one
 * table observers can watch, getRoomDAO hands out a single lazily built DAO, and clearAllTables
 * empties the table inside a transaction before compacting the file.
 */
package com.tortavio.fatburningworkout.reminder.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind AppDatabase: one table `reminder` (id, remindDate as epoch ms,
 * repeatDaysList as "1,3,5,"), version 1. The identity hash is fixed here and written to
 * room_master_table, so an opened file is checked against it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked fast path in getRoomDAO sees a DAO only after it has been fully
  // built by another thread.
  private volatile RoomDAO _roomDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. The two equal strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares with the row in
    // room_master_table, so a stored hash that differs makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL, so remindDate and repeatDaysList may hold null; these column rules
        // must stay identical to the ones onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER NOT NULL, `remindDate` INTEGER, `repeatDaysList` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row under a fixed key, so INSERT OR REPLACE overwrites
        // that row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3437836159298eca43c4f51701704c15')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: the reminder table goes first, and only after the drop
        // is each registered callback told about it.
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a freshly created file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is started and before callbacks
        // run, so both of them find a live database to work on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position, default and origin; id
        // is position 1 of the key, and 0 marks a column that is not in the key.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(3);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("remindDate", new TableInfo.Column("remindDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("repeatDaysList", new TableInfo.Column("repeatDaysList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        // TableInfo.equals compares the columns, foreign keys and indices read from the file; any
        // difference returns a failed result holding both descriptions, which stops the open.
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(com.tortavio.fatburningworkout.reminder.model.Reminders).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3437836159298eca43c4f51701704c15", "3437836159298eca43c4f51701704c15");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and "reminder" is the
    // only table whose changes reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reminder");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction, so it either commits as a whole or rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reminder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete; the checkpoint moves the WAL
      // into the main file first, and VACUUM is skipped while a transaction is still open because
      // it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, so Room can check them against the converters
    // given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDAO.class, RoomDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RoomDAO getRoomDAO() {
    // Double-checked locking: the lock is taken only while no DAO exists yet, and the second null
    // check stops two threads from each building one.
    if (_roomDAO != null) {
      return _roomDAO;
    } else {
      synchronized(this) {
        if(_roomDAO == null) {
          _roomDAO = new RoomDAO_Impl(this);
        }
        return _roomDAO;
      }
    }
  }
}
