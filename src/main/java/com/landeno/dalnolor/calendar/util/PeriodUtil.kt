/*
 * Derives cycle dates from a Period's LMP date text, period length and cycle length, then builds
 * calendar maps from them. The parsed LMP date anchors everything: the next period starts one
 * cycle after it, ovulation falls 14 days before that start, and the fertile window is the five
 * days before ovulation plus ovulation itself. The map builders key each day by its
 * Date.toString() text and merge flags into one PeriodView per day, so toDate must parse that same
 * text back. formatBackend and parseDate share the yyyy-MM-dd form used for stored LMP dates.
 */
package com.landeno.dalnolor.calendar.util

import com.landeno.dalnolor.calendar.model.Period
import com.landeno.dalnolor.calendar.model.PeriodView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Produces the text that parseDate reads, so a date can round-trip into a new Period.
 */
fun Date.formatBackend() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)

/**
 * Day 1 is the LMP date itself. Elapsed days from one cycle on are reduced by one cycle length: with
 * cycle 28, 10 days elapsed gives 11, 28 gives 1 and 30 gives 3.
 */
fun Period.getCurrentCycleDay(): Int {
    val lastDate = this.getParsedLmpDate()
    // Both ends sit at midnight, so the difference counts elapsed days. TimeUnit.convert drops any
    // remainder.
    val currentDate = Calendar.getInstance().setMidNight().timeInMillis
    val duration = currentDate - lastDate.time
    val calculatedDays =
        TimeUnit.DAYS.convert(duration, TimeUnit.MILLISECONDS).toInt()
    return if (calculatedDays >= this.periodCycle) {
        (calculatedDays - this.periodCycle) + 1
    } else calculatedDays + 1
}

/**
 * With LMP at day 0 and cycle 28, ovulation falls on day 14, so this returns day 9.
 */
fun Period.getFirstFertileDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this.getOvulationDay()
    calendar.add(Calendar.DATE, -5)
    return calendar.time
}

/**
 * Lists the LMP day and the periodLength - 1 days after it as Date.toString() keys. A periodLength
 * of 0 or less gives an empty list.
 */
fun Period.getInitialPeriodDateList(): List<String> {
    val datesMap: ArrayList<String> = arrayListOf()
    val calendar = Calendar.getInstance()
    calendar.time = this.getParsedLmpDate()

    for (i in 0 until this.periodLength) {
        datesMap.add(calendar.time.toString())
        calendar.add(Calendar.DATE, 1)
    }
    return datesMap
}

/**
 * Covers six consecutive days from the first fertile day, so the last entry is the ovulation day:
 * days 9 to 14 for a 28-day cycle.
 */
fun Period.getNextFertileDaysList(): List<String> {
    val datesMap = ArrayList<String>()
    val calendar = Calendar.getInstance()
    calendar.time = this.getFirstFertileDay()

    for (i in 0 until 6) {
        datesMap.add(calendar.time.toString())
        calendar.add(Calendar.DATE, 1)
    }
    return datesMap
}

/**
 * Same shape as getInitialPeriodDateList, but starting one cycle after LMP.
 */
fun Period.getNextPeriodDateList(): List<String> {
    val nextDates = ArrayList<String>()
    val calendar = Calendar.getInstance()
    calendar.time = this.getNextPeriodStartDate()

    for (i in 0 until this.periodLength) {
        nextDates.add(calendar.time.toString())
        calendar.add(Calendar.DATE, 1)
    }
    return nextDates
}

/**
 * LMP plus periodCycle days, for example day 28 for a 28-day cycle.
 */
fun Period.getNextPeriodStartDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this.getParsedLmpDate()
    calendar.add(Calendar.DATE, this.periodCycle)
    return calendar.time
}

fun Period.getOvulationDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this.getNextPeriodStartDate()
    calendar.add(Calendar.DATE, -14)
    return calendar.time
}

/**
 * Falls back to today at midnight when lmpDate is not valid yyyy-MM-dd text.
 */
fun Period.getParsedLmpDate(): Date {
    return this.lmpDate.parseDate()
}

/**
 * Builds the current-cycle map: recorded period days, fertile days, ovulation, and the expected
 * next period. apply returns its non-null receiver, so the run branch creates a PeriodView only
 * for a key not yet present. Later passes therefore add flags to an existing day rather than
 * replacing it.
 */
fun getPeriodData(period: Period): MutableMap<String, PeriodView> {
    val data: MutableMap<String, PeriodView> = HashMap()

    val initDates = period.getInitialPeriodDateList()
    val fertileDates = period.getNextFertileDaysList()
    val ovulationDate = period.getOvulationDay().toString()
    val nextPeriodDates = period.getNextPeriodDateList()

    initDates.forEach {
        data[it]?.apply {
            this.period = true
        }?: kotlin.run {
            data[it] = PeriodView(period = true)
        }
    }

    fertileDates.forEach {
        data[it]?.apply {
            // The ovulation day arrives through the fertile list and gets the ovulation flag
            // instead of fertile.
            if (it == ovulationDate) ovulation = true else fertile = true
        }?: kotlin.run {
            if (it == ovulationDate) {
                data[it] = PeriodView(ovulation = true)
            }else{
                data[it] = PeriodView(fertile = true)
            }
        }
    }

    nextPeriodDates.forEach {
        data[it]?.apply {
            periodExpected = true
        }?: kotlin.run {
            data[it] = PeriodView(periodExpected = true)
        }
    }
    return data
}

/**
 * Like getPeriodData, except that expected period days already before today become recorded period
 * days.
 */
fun getPeriodDataWithHistory(period: Period): MutableMap<String, PeriodView> {
    val data: MutableMap<String, PeriodView> = HashMap()

    val initDates = period.getInitialPeriodDateList()
    val fertileDates = period.getNextFertileDaysList()
    val ovulationDate = period.getOvulationDay().toString()
    val nextPeriodDates = period.getNextPeriodDateList()
    val currentDate = Calendar.getInstance().setMidNight().time


    initDates.forEach {
        data[it]?.apply {
            this.period = true
        }?: kotlin.run {
            data[it] = PeriodView(period = true)
        }
    }

    fertileDates.forEach {
        data[it]?.apply {
            if (it == ovulationDate) ovulation = true else fertile = true
        }?: kotlin.run {
            if (it == ovulationDate) {
                data[it] = PeriodView(ovulation = true)
            }else{
                data[it] = PeriodView(fertile = true)
            }
        }
    }

    nextPeriodDates.forEach {
        // The key is parsed back from its toString form. A day earlier than today's midnight gets
        // a fresh period-only entry, which drops any other flags that day held.
        if (it.toDate().before(currentDate))
            data[it] = PeriodView(period = true)
        else {
            data[it]?.apply {
                periodExpected = true
            }?: kotlin.run {
                data[it] = PeriodView(periodExpected = true)
            }
        }
    }
    return data
}

/**
 * Applies the same period and past-day handling as getPeriodDataWithHistory, but sets no fertile
 * or ovulation flags.
 */
fun getPeriodDataWithoutFertile(period: Period): MutableMap<String, PeriodView> {
    val data: MutableMap<String, PeriodView> = HashMap()

    val initDates = period.getInitialPeriodDateList()
    val nextPeriodDates = period.getNextPeriodDateList()
    val currentDate = Calendar.getInstance().setMidNight().time


    initDates.forEach {
        data[it]?.apply {
            this.period = true
        }?: kotlin.run {
            data[it] = PeriodView(period = true)
        }
    }

    nextPeriodDates.forEach {
        if (it.toDate().before(currentDate))
            data[it] = PeriodView(period = true)
        else {
            data[it]?.apply {
                periodExpected = true
            }?: kotlin.run {
                data[it] = PeriodView(periodExpected = true)
            }
        }
    }
    return data
}

/**
 * Forecasts afterMonth further cycles and sets only the expected flags; an afterMonth of 0 or less
 * returns an empty map. With length 5 and cycle 28, the first step moves LMP to day 33, which
 * gives fertile days 42 to 47, ovulation on day 47 and expected period days 61 to 65.
 */
fun getPeriodForNextMonths(
    period: Period, afterMonth: Int
): MutableMap<String, PeriodView> {
    val data: MutableMap<String, PeriodView> = HashMap()

    val calendar = Calendar.getInstance()
    calendar.time = period.getParsedLmpDate()

    for (i in 1..afterMonth) {
        // move ahead by the period length plus the cycle length
        calendar.add(
            Calendar.DATE, period.periodLength + period.periodCycle
        )

        // Built from formatted text so the new LMP goes through parseDate like any stored Period.
        val nextPeriod = Period(
            calendar.time.formatBackend(),
            period.periodLength,
            period.periodCycle
        )
        val fertileDates = nextPeriod.getNextFertileDaysList()
        val ovulationDate = nextPeriod.getOvulationDay().toString()
        val nextPeriodDates = nextPeriod.getNextPeriodDateList()
        val currentDate = Calendar.getInstance().setMidNight().time


        fertileDates.forEach {
            data[it]?.apply {
                if (it == ovulationDate) ovulationExpected = true else fertileExpected = true
            }?: kotlin.run {
                if (it == ovulationDate) {
                    data[it] = PeriodView(ovulationExpected = true)
                }else{
                    data[it] = PeriodView(fertileExpected = true)
                }
            }
        }

        nextPeriodDates.forEach {
            data[it]?.apply {
                periodExpected = true
            }?: kotlin.run {
                data[it] = PeriodView(periodExpected = true)
            }
        }
    }
    return data
}

/**
 * True once the current moment passes LMP + periodCycle + periodLength days. With cycle 28 and
 * length 5, that is after midnight starting day 33.
 */
fun Period.isPeriodEnded(): Boolean {
    val lastDate = this.getNextPeriodStartDate()

    val lastDateCalendar = Calendar.getInstance()
    lastDateCalendar.time = lastDate
    lastDateCalendar.add(Calendar.DATE, this.periodLength)

    return Calendar.getInstance().after(lastDateCalendar)
}

/**
 * Calendar utilities
 */
fun String.parseDate() =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).run {
        // Today at midnight is the result when the text does not parse. The ParseException is
        // printed, not rethrown.
        val calendarInstance = Calendar.getInstance().setMidNight()
        var date = calendarInstance.time
        try {
            date = parse(this@parseDate)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return@run date
    }


/**
 * Clears the time fields in place and returns the same instance, so calls can be chained.
 */
fun Calendar.setMidNight(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}

/**
 * Reads the pattern that Date.toString() writes, which is how map keys turn back into dates.
 * Unparseable text yields today at midnight.
 */
fun String.toDate() =
    SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).run {
        val calendarInstance = Calendar.getInstance().setMidNight()
        var date = calendarInstance.time
        try {
            date = parse(this@toDate)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return@run date
    }

fun Date.toOvulationDate() =
    SimpleDateFormat("dd MMMM", Locale.ENGLISH).format(this)

fun Date.toStringDate() =
    SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(this)

fun Date.toPregnancyDate() =
    SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(this)
