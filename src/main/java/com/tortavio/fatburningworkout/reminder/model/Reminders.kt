/*
 * Room entity for the reminder table: an int primary key, a nullable date and a nullable list of
 * ints.
 */
package com.tortavio.fatburningworkout.reminder.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "reminder")
class Reminders {
    @PrimaryKey
    var id :Int = 0

    var remindDate : Date? = null

    var repeatDaysList : List<Int>? = null


}
