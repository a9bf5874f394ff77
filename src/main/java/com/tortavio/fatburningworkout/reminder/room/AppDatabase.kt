/*
 * Keeps one lazily built Room database named Reminder_fatburn_workout, with the Reminders table
 * and DateTypeConverter for its date and list columns. geAppdatabase builds it from the
 * application context on the first call and allows queries on the main thread. destroyInstance
 * drops the cached reference, so the next call builds a new database instance.
 */
package com.tortavio.fatburningworkout.reminder.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tortavio.fatburningworkout.reminder.model.Reminders
import com.tortavio.fatburningworkout.reminder.util.DateTypeConverter

@Database(entities = [Reminders::class], version = 1, exportSchema = false)
@TypeConverters(
    DateTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val roomDAO: RoomDAO?



    companion object {
        private var instance: AppDatabase? = null
        fun destroyInstance(){
            instance=null;
        }

        fun geAppdatabase(
            context: Context
        ): AppDatabase? {

            if (instance == null) {

                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "Reminder_fatburn_workout"
                ).allowMainThreadQueries().build()
            }
            return instance
        }
    }

}
