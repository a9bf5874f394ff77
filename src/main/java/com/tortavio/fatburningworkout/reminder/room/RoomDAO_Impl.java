/*
 * Implements data access for the reminder table over a RoomDatabase. Three statement adapters are
 * built once in the constructor and handle insert, delete and update. Three queries map cursor
 * rows back into Reminders objects. Dates and day lists pass through one DateTypeConverter in both
 * directions. Each write runs in a transaction that is marked successful only when the adapter
 * call returns normally. Each read acquires a query, walks a cursor and closes both in a finally
 * block. Every method first asserts that it is not inside a suspending transaction.
 */
package com.tortavio.fatburningworkout.reminder.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortavio.fatburningworkout.reminder.model.Reminders;
import com.tortavio.fatburningworkout.reminder.util.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RoomDAO_Impl implements RoomDAO {
  /**
   * This database supplies the transactions for writes and the cursors for reads.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so a reminder whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReminders;

  /**
   * Deletes by id alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReminders;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReminders;

  /**
   * One converter instance is shared by every adapter and every read.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public RoomDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminders = new EntityInsertionAdapter<Reminders>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are filled in column order by bind below: 1 is id, 2 is remindDate, 3
        // is repeatDaysList.
        return "INSERT OR REPLACE INTO `reminder` (`id`,`remindDate`,`repeatDaysList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminders value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A date or list left null is stored as SQL NULL without reaching the converter, whose
        // parameters are non-null; bindLong and bindString do not accept null either.
        _tmp = value.getRemindDate() == null ? null : __dateTypeConverter.DatetoLongConverter(value.getRemindDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The day list is stored as the single string that fromList produces, and toList turns it
        // back into a list when read.
        _tmp_1 = value.getRepeatDaysList() == null ? null : __dateTypeConverter.fromList(value.getRepeatDaysList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfReminders = new EntityDeletionOrUpdateAdapter<Reminders>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminders value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReminders = new EntityDeletionOrUpdateAdapter<Reminders>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 set the new values and placeholder 4 selects the row. Both ids come
        // from getId, so the id never changes: a reminder with id 7 becomes SET id = 7 ... WHERE
        // id = 7. If no row has that id, nothing is updated.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`remindDate` = ?,`repeatDaysList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminders value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = value.getRemindDate() == null ? null : __dateTypeConverter.DatetoLongConverter(value.getRemindDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = value.getRepeatDaysList() == null ? null : __dateTypeConverter.fromList(value.getRepeatDaysList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void Insert(Reminders... reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted inside the one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rest. For example,
      // if the second of three reminders fails, none of the three is kept.
      __insertionAdapterOfReminders.insert(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(Reminders reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A reminder whose id matches no row deletes nothing and does not throw.
      __deletionAdapterOfReminders.handle(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(Reminders... reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each reminder in array order, all inside one transaction, so a failure rolls back
      // every earlier update in the call.
      __updateAdapterOfReminders.handleMultiple(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Reminders> getAll() {
    final String _sql = "Select * from reminder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop, and the lookup throws if the
      // table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remindDate");
      final int _cursorIndexOfRepeatDaysList = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDaysList");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminders _item;
        _item = new Reminders();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpRemindDate;
        final long _tmp;
        // Unlike repeatDaysList, remindDate has no NULL check here; the long from getLong goes
        // straight to LongtoDateConverter.
        _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
        _tmpRemindDate = __dateTypeConverter.LongtoDateConverter(_tmp);
        _item.setRemindDate(_tmpRemindDate);
        final String _tmpRepeatDaysList;
        // A NULL column reads back as a null list without reaching toList.
        if (_cursor.isNull(_cursorIndexOfRepeatDaysList)) {
          _tmpRepeatDaysList = null;
        } else {
          _tmpRepeatDaysList = _cursor.getString(_cursorIndexOfRepeatDaysList);
        }
        final List<Integer> _tmpRepeatDaysList_1;
        _tmpRepeatDaysList_1 = _tmpRepeatDaysList == null ? null : __dateTypeConverter.toList(_tmpRepeatDaysList);
        _item.setRepeatDaysList(_tmpRepeatDaysList_1);
        _result.add(_item);
      }
      // The query has no ORDER BY, so rows come back in the order SQLite scans them.
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reminders getRecentEnteredData() {
    // With LIMIT 1 and no ORDER BY, the row returned is the first one SQLite scans, not the one
    // with the latest date or highest id.
    final String _sql = "Select * from reminder Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remindDate");
      final int _cursorIndexOfRepeatDaysList = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDaysList");
      final Reminders _result;
      // moveToFirst is false on an empty table, so the method returns null and callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new Reminders();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Date _tmpRemindDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
        _tmpRemindDate = __dateTypeConverter.LongtoDateConverter(_tmp);
        _result.setRemindDate(_tmpRemindDate);
        final String _tmpRepeatDaysList;
        if (_cursor.isNull(_cursorIndexOfRepeatDaysList)) {
          _tmpRepeatDaysList = null;
        } else {
          _tmpRepeatDaysList = _cursor.getString(_cursorIndexOfRepeatDaysList);
        }
        final List<Integer> _tmpRepeatDaysList_1;
        _tmpRepeatDaysList_1 = _tmpRepeatDaysList == null ? null : __dateTypeConverter.toList(_tmpRepeatDaysList);
        _result.setRepeatDaysList(_tmpRepeatDaysList_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reminders> orderThetable() {
    // The rows are sorted ascending by the stored remindDate number, so the earliest reminder
    // comes first. For example, rows holding 1500 and 1700 come back as 1500, then 1700, and
    // SQLite puts NULL dates ahead of both.
    final String _sql = "Select * from reminder order by remindDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemindDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remindDate");
      final int _cursorIndexOfRepeatDaysList = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDaysList");
      final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminders _item;
        _item = new Reminders();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpRemindDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfRemindDate);
        _tmpRemindDate = __dateTypeConverter.LongtoDateConverter(_tmp);
        _item.setRemindDate(_tmpRemindDate);
        final String _tmpRepeatDaysList;
        if (_cursor.isNull(_cursorIndexOfRepeatDaysList)) {
          _tmpRepeatDaysList = null;
        } else {
          _tmpRepeatDaysList = _cursor.getString(_cursorIndexOfRepeatDaysList);
        }
        final List<Integer> _tmpRepeatDaysList_1;
        _tmpRepeatDaysList_1 = _tmpRepeatDaysList == null ? null : __dateTypeConverter.toList(_tmpRepeatDaysList);
        _item.setRepeatDaysList(_tmpRepeatDaysList_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the DAO creates its DateTypeConverter itself in a field and
   * needs none supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
