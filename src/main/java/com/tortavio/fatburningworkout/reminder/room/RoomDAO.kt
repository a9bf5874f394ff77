/*
 * Room data access for the reminder table: inserts replace any row with the same id, updates and
 * deletes match rows by primary key, and the queries return all rows or a single row.
 */
package com.tortavio.fatburningworkout.reminder.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tortavio.fatburningworkout.reminder.model.Reminders

@Dao
interface RoomDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Insert(vararg remind: Reminders)

    @Update
    fun Update(vararg remind: Reminders)

    @Query("Select * from reminder")
    fun getAll() : List<Reminders>?

    @Query("Select * from reminder Limit 1")
    fun getRecentEnteredData() : Reminders?

    @Delete
    fun Delete(remobj: Reminders?)

    /**
     * remindDate is stored as epoch milliseconds through DateTypeConverter, so this order is
     * chronological.
     */
    @Query("Select * from reminder order by remindDate")
    fun orderThetable() : List<Reminders>?
}
