/*
 * Lets the user pick a reminder time and a set of weekdays in a bottom sheet, saves the choice as
 * a Reminders row through the Room DAO, and schedules repeating AlarmManager broadcasts to
 * NotifierAlarm. onCreateView wires the picker to the shared calendar, restores the day tiles from
 * stored reminders, then hooks up the repeat switch, the tiles and the done button. The seven day
 * flags, listOfRepeatDays and each tile's look are always changed together so they stay in step. A
 * done press saves, schedules alarms, releases the database and dismisses the sheet, and onDismiss
 * then calls the listener's updateUi.
 */
package com.tortavio.fatburningworkout.fragments

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavio.fatburningworkout.R
import com.tortavio.fatburningworkout.activities.CompletionExcActivity
import com.tortavio.fatburningworkout.databinding.BottomSheetReminderBinding
import com.tortavio.fatburningworkout.reminder.model.Reminders
import com.tortavio.fatburningworkout.reminder.room.AppDatabase
import com.tortavio.fatburningworkout.reminder.util.NotifierAlarm
import com.tortavio.fatburningworkout.utils.Library

import java.util.Calendar
import java.util.Date

/**
 * One onClick serves the seven day tiles and the done button, telling them apart by view identity;
 * the cancel button uses its own lambda instead.
 */
class BottomSheetReminder1 : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Inflated once, on first access in onCreateView; because the lazy value is never reset, any
     * later call reuses the same views.
     */
    private val binding: BottomSheetReminderBinding by lazy { BottomSheetReminderBinding.inflate(layoutInflater) }
    private var library: Library? = null
    /**
     * Each flag records whether its day is selected, and every path that changes one also updates
     * listOfRepeatDays and the tile's background and text color.
     */
    private var sunChecked = false
    private var monChecked = false
    private var tueChecked = false
    private var wedChecked = false
    private var thuChecked = false
    private var friChecked = false
    private var satChecked = false
    /**
     * While false, taps on day tiles are ignored. The repeat switch listener keeps it equal to the
     * switch state.
     */
    private var isRepeatModeEnabled = true
    /**
     * Opened through the context on first use, which is the reminderDefaultValues call inside
     * onCreateView.
     */
    private val appDatabase by lazy { AppDatabase.geAppdatabase(requireContext()) }
    /**
     * Fields such as DAY_OF_WEEK and SECOND are read and written in the device's zone.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * Holds Calendar.SUNDAY to Calendar.SATURDAY values (1 to 7) in the order they were selected.
     * On done it becomes the saved repeat days and gets one weekly alarm per entry.
     */
    private val listOfRepeatDays: ArrayList<Int> by lazy { ArrayList() }
    /**
     * Set only by newInstance. A sheet built any other way leaves it null, and onDismiss then
     * calls nothing.
     */
    private var onDismissReminderSheet: OnDismissReminderSheet? = null

    /**
     * Marks every weekday that appears in any stored reminder's repeat list, in the flags, in
     * listOfRepeatDays and on the tiles, so a done press with no changes saves and schedules those
     * days again. It reads the DAO synchronously, here on the main thread from onCreateView.
     */
    private fun reminderDefaultValues() {
        // The non-null assertions throw NullPointerException if the database or its DAO is null,
        // so the sheet cannot be built without them.
        val roomDAO = appDatabase!!.roomDAO!!
        val list = roomDAO.getAll()
        // The counter lives in CompletionExcActivity's companion. So Sunday, Monday and Saturday
        // are pre-selected only for the first sheet shown in the process, and only while no
        // reminder is stored. Other sheets start from the stored days alone.
        if (CompletionExcActivity.firstTimeReminder == 0 && list!!.isEmpty()) {
            CompletionExcActivity.firstTimeReminder += 1
            // The three defaults also go into listOfRepeatDays, so pressing done without touching
            // a tile, with the switch on, schedules Sunday, Monday and Saturday alarms.
            sunChecked = true
            monChecked = true
            satChecked = true
            listOfRepeatDays.add(Calendar.SUNDAY)
            listOfRepeatDays.add(Calendar.MONDAY)
            listOfRepeatDays.add(Calendar.SATURDAY)
            // A selected tile uses curved_stroke_selector with white text, and an unselected one
            // uses curved_stroke_grey_selector with black text. Every branch in this class follows
            // that pairing.
            binding.rlMon.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
            binding.tvMon.setTextColor(resources.getColor(R.color.whiteColor))
            binding.rlSun.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
            binding.tvSun.setTextColor(resources.getColor(R.color.whiteColor))
            binding.rlSat.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
            binding.tvSat.setTextColor(resources.getColor(R.color.whiteColor))
        }
        // With an empty list the loop does nothing, and the tiles keep whatever the first-time
        // block set.
        val totalReminders = list!!.size
        for (i in 0 until totalReminders) {
            Log.e("TAG", "reminder: " + list[i]!!.remindDate)
            Log.e("TAG", "getID: " + list[i]!!.id)
            Log.e("TAG", "getRepeatDaysList: " + list[i]!!.repeatDaysList)
            // A null repeat list is skipped. Values outside 1 to 7 match no branch of the when and
            // are ignored.
            val repeatDaysList = list[i]!!.repeatDaysList
            if (repeatDaysList != null) {
                for (day in repeatDaysList) {
                    Log.e("TAG", "day: $day")
                    when (day) {
                        Calendar.SUNDAY -> {
                            sunChecked = true
                            listOfRepeatDays.add(Calendar.SUNDAY)
                            binding.rlSun.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvSun.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.MONDAY -> {
                            monChecked = true
                            listOfRepeatDays.add(Calendar.MONDAY)
                            binding.rlMon.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvMon.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.TUESDAY -> {
                            tueChecked = true
                            listOfRepeatDays.add(Calendar.TUESDAY)
                            tueChecked = true
                            binding.rlTue.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvTue.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.WEDNESDAY -> {
                            wedChecked = true
                            listOfRepeatDays.add(Calendar.WEDNESDAY)
                            binding.rlWed.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvWed.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.THURSDAY -> {
                            thuChecked = true
                            listOfRepeatDays.add(Calendar.THURSDAY)
                            binding.rlThus.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvThus.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.FRIDAY -> {
                            friChecked = true
                            listOfRepeatDays.add(Calendar.FRIDAY)
                            binding.rlFri.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvFri.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                        Calendar.SATURDAY -> {
                            satChecked = true
                            listOfRepeatDays.add(Calendar.SATURDAY)
                            binding.rlSat.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                            binding.tvSat.setTextColor(resources.getColor(R.color.whiteColor))
                        }
                    }
                }
            }
        }
    }


    /**
     * Schedules one broadcast to NotifierAlarm at the calendar's current instant, repeating every
     * interval (a day unless a weekday alarm asks for a week). Callers set the calendar's fields
     * before each call.
     */
    private fun setAReminder(interval: Long = AlarmManager.INTERVAL_DAY) {
        // The explicit intent targets NotifierAlarm directly, and every alarm carries the same
        // text under the "Message" key.
        val intent = Intent(requireContext(), NotifierAlarm::class.java)
        intent.putExtra("Message", "It's Workout time, let's get started!")
        // The request code comes from the low 32 bits of the alarm's start time, so each weekday
        // alarm gets its own PendingIntent and FLAG_UPDATE_CURRENT does not overwrite another
        // day's alarm. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), calendar.timeInMillis.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val am = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm repeats at roughly the given interval from the start time, and the system may
        // shift each delivery. If the start time is already past, AlarmManager delivers the first
        // alarm right away.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, interval, pendingIntent)
    }

    /**
     * Each tile branch toggles its day. An unselected day is appended and highlighted, and a
     * selected one is removed and greyed. Kotlin's remove on this list takes an element, not an
     * index, so remove(Calendar.SUNDAY) drops the value 1 rather than the entry at position 1.
     */
    override fun onClick(v: View?) {
        if (v === binding.rlSun) {
            // While repeat mode is off the tap changes nothing, neither the list nor the tile.
            if (isRepeatModeEnabled) {
                if (!sunChecked) {
                    listOfRepeatDays.add(Calendar.SUNDAY)
                    sunChecked = true
                    binding.rlSun.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvSun.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.SUNDAY)
                    sunChecked = false
                    binding.rlSun.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvSun.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlMon) {
            if (isRepeatModeEnabled) {
                if (!monChecked) {
                    listOfRepeatDays.add(Calendar.MONDAY)
                    monChecked = true
                    binding.rlMon.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvMon.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.MONDAY)
                    monChecked = false
                    binding.rlMon.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvMon.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlTue) {
            if (isRepeatModeEnabled) {
                if (!tueChecked) {
                    listOfRepeatDays.add(Calendar.TUESDAY)
                    tueChecked = true
                    binding.rlTue.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvTue.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.TUESDAY)
                    tueChecked = false
                    binding.rlTue.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvTue.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlWed) {
            if (isRepeatModeEnabled) {
                if (!wedChecked) {
                    listOfRepeatDays.add(Calendar.WEDNESDAY)
                    wedChecked = true
                    binding.rlWed.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvWed.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.WEDNESDAY)
                    wedChecked = false
                    binding.rlWed.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvWed.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlThus) {
            if (isRepeatModeEnabled) {
                if (!thuChecked) {
                    listOfRepeatDays.add(Calendar.THURSDAY)
                    thuChecked = true
                    binding.rlThus.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvThus.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.THURSDAY)
                    thuChecked = false
                    binding.rlThus.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvThus.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlFri) {
            if (isRepeatModeEnabled) {
                if (!friChecked) {
                    listOfRepeatDays.add(Calendar.FRIDAY)
                    friChecked = true
                    binding.rlFri.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvFri.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.FRIDAY)
                    friChecked = false
                    binding.rlFri.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvFri.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.rlSat) {
            if (isRepeatModeEnabled) {
                if (!satChecked) {
                    listOfRepeatDays.add(Calendar.SATURDAY)
                    satChecked = true
                    binding.rlSat.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_selector)
                    binding.tvSat.setTextColor(resources.getColor(R.color.whiteColor))
                } else {
                    listOfRepeatDays.remove(Calendar.SATURDAY)
                    satChecked = false
                    binding.rlSat.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                    binding.tvSat.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else if (v === binding.doneBtn) {
            // The ?. calls skip the insert and the schedule-free read without error if the
            // database or DAO is null, whereas reminderDefaultValues throws in that case.
            val roomDAO = appDatabase?.roomDAO
            val reminders = Reminders()
            reminders.id = 0
            // Turning the switch off empties this list through its listener, so a reminder saved
            // in that state carries no repeat days.
            reminders.repeatDaysList = listOfRepeatDays
            reminders.remindDate = calendar.time
            roomDAO?.Insert(reminders)

            roomDAO?.getAll()
            // Zeroing the seconds makes alarms fire at the start of the picked minute. If the
            // picker was never touched, the calendar is first read on the line above, for example
            // at 09:15:42. It becomes 09:15:00, which is already behind the clock, so the branches
            // below push it to the next day or the next week.
            calendar[Calendar.SECOND] = 0
            if (binding.repeatSwitch.isChecked) {
                // Each selected day gets its own weekly alarm. If the switch is on but no day is
                // selected, no alarm is scheduled.
                val pickedTime = calendar.timeInMillis
                for (dayOfWeek in listOfRepeatDays) {
                    // Setting DAY_OF_WEEK moves the picked date within its week, keeping the time
                    // of day; a day already past goes to next week.
                    calendar.timeInMillis = pickedTime
                    calendar[Calendar.DAY_OF_WEEK] = dayOfWeek
                    // Example: it is Wednesday 09:00, the picked time is Wednesday 10:00, and
                    // Monday and Friday are selected. Monday becomes this week's Monday at 10:00,
                    // which is past, so it moves to next Monday at 10:00. Friday becomes this
                    // Friday at 10:00 and stays.
                    if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.WEEK_OF_YEAR, 1)
                    // After the loop, the calendar is left at the last day's start instant.
                    setAReminder(AlarmManager.INTERVAL_DAY * 7)
                }
            } else {
                // Without repeat, a single alarm is still set, repeating daily. A time earlier
                // than now moves to tomorrow: 07:30 picked at 18:00 first fires tomorrow at 07:30.
                if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DAY_OF_YEAR, 1)
                setAReminder()
            }
            Toast.makeText(requireContext(), R.string.set_successfully, Toast.LENGTH_SHORT).show()
            // Comes after every DAO call in this branch. The sheet is dismissed next and makes no
            // further database calls.
            AppDatabase.destroyInstance()
            // Triggers onDismiss, which calls the listener's updateUi.
            dismiss()
        }
    }

    /**
     * The picker listener is attached first, then stored days are restored, then the switch, tile
     * and done listeners are attached. The returned root belongs to the lazily inflated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        library = Library()

        // Each picker change replaces the calendar's whole instant, date included. The done press
        // reads whatever value was set last.
        binding.timePicker.addOnDateChangedListener { _, date ->
            calendar.time = Date(date.time)
        }

        // Cancel only dismisses, so nothing is saved or scheduled, but onDismiss still calls
        // updateUi.
        binding.cancelButton.setOnClickListener { dismiss() }

        reminderDefaultValues()
        // Turning the switch off hides the day row and clears every selection, including the list,
        // the flags and the tile looks. Turning it back on shows the row with no day selected, so
        // days have to be picked again.
        binding.repeatSwitch.setOnCheckedChangeListener { _, isChecked ->
            isRepeatModeEnabled = isChecked
            binding.llWeeks.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) {
                listOfRepeatDays.clear()
                sunChecked = false
                binding.rlSun.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvSun.setTextColor(resources.getColor(R.color.black))
                monChecked = false
                binding.rlMon.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvMon.setTextColor(resources.getColor(R.color.black))
                tueChecked = false
                binding.rlTue.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvTue.setTextColor(resources.getColor(R.color.black))
                wedChecked = false
                binding.rlWed.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvWed.setTextColor(resources.getColor(R.color.black))
                thuChecked = false
                binding.rlThus.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvThus.setTextColor(resources.getColor(R.color.black))
                friChecked = false
                binding.rlFri.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvFri.setTextColor(resources.getColor(R.color.black))
                satChecked = false
                binding.rlSat.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_stroke_grey_selector)
                binding.tvSat.setTextColor(resources.getColor(R.color.black))
            }
        }
        // Every tile shares this fragment as its listener, and onClick tells them apart by
        // identity.
        binding.rlSun.setOnClickListener(this)
        binding.rlMon.setOnClickListener(this)
        binding.rlTue.setOnClickListener(this)
        binding.rlWed.setOnClickListener(this)
        binding.rlThus.setOnClickListener(this)
        binding.rlFri.setOnClickListener(this)
        binding.rlSat.setOnClickListener(this)
        binding.doneBtn.setOnClickListener(this)

        return binding.root
    }

    /**
     * Runs for every way the sheet closes: cancel, done, or the dialog being dismissed otherwise.
     * updateUi is therefore called whether or not a reminder was saved.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissReminderSheet?.updateUi()
    }
    /**
     * The host implements this. updateUi takes no arguments and is invoked after super.onDismiss
     * has run.
     */
    interface OnDismissReminderSheet{
        fun updateUi()
    }
    companion object {
        @JvmStatic
        fun newInstance(onDismissReminderSheet: OnDismissReminderSheet): BottomSheetReminder1 {
            val reminder = BottomSheetReminder1()
            reminder.onDismissReminderSheet = onDismissReminderSheet
            return reminder
        }
    }
}
