/*
 * Converts Room column values: dates to and from epoch milliseconds, and int lists to and from a
 * comma-separated string.
 */
package com.tortavio.fatburningworkout.reminder.util

import android.util.Log
import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {


    @TypeConverter
    fun DatetoLongConverter(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun LongtoDateConverter(millis: Long?): Date {
        return Date(millis!!)
    }





    @TypeConverter
    fun fromList(integers: MutableList<Int>): String {
        // Every value is followed by a comma, so [1, 3] becomes "1,3,".
        val builder = StringBuilder()
        for (integer in integers) {
            builder.append(integer).append(",")
        }
        Log.d("timePicker", "fromList: $builder")
        return builder.toString()
    }

    @TypeConverter
    fun toList(data: String): MutableList<Int> {
        // The trailing comma leaves an empty last piece, which is skipped, so "1,3," gives back
        // [1, 3]; an empty string gives an empty list.
        if (data.length == 0) return ArrayList()
        val strings = data.split(",").toTypedArray<String>()

        val days: MutableList<Int> = ArrayList()

        for (s in strings) {
            if (s != "") {
                Log.d("timePicker", "toList11: $s")
                days.add(s.toInt())
            }
        }


        return days
    }


}
