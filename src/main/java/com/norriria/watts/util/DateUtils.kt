/*
 * Converts between java.time, threetenbp and epoch millis, and turns dates into display or wire
 * strings. Most OffsetDateTime display helpers first shift the instant to Europe/Copenhagen
 * wall-clock time. Some helpers instead use the value's own offset: day of month, weekday, the
 * HH:mm and zoned pattern formatters, and the O-and-later quarter branch. init must run before
 * getQuarterOfYear reaches its pre-O Danish branch, which reads a string resource through the
 * stored application. Null inputs mostly yield null, but getDayOfMonth returns an empty string.
 */
package com.norriria.watts.util

import android.app.Application
import android.os.Build
import com.norriria.watts.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.IsoFields
import java.util.Locale

object DateUtils {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Round-trips through epoch millis, so sub-millisecond precision is dropped.
     */
    fun OffsetDateTime.toJavaInstant(): Instant = Instant.ofEpochMilli(toInstant().toEpochMilli())

    /**
     * Rebuilds the date from its year, month and day fields; no zone is involved.
     */
    fun toJavaTime(date: org.threeten.bp.LocalDate): LocalDate = LocalDate.of(date.year, date.monthValue, date.dayOfMonth)

    /**
     * Also truncates to milliseconds before placing the instant at a zero UTC offset.
     */
    @Deprecated("We use this only for migration purposes")
    fun Instant.toUtcOffsetDateTime(): OffsetDateTime = Instant.ofEpochMilli(toEpochMilli())
        .atZone(ZoneId.of("UTC")).toOffsetDateTime()

    /**
     * Keeps the instant and returns Copenhagen wall-clock time with the offset discarded, e.g.
     * 12:00+00:00 becomes 13:00 in winter and 14:00 in summer.
     */
    fun OffsetDateTime.toCopenhagenDenmarkTime(): LocalDateTime = atZoneSameInstant(
        ZoneId.of("Europe/Copenhagen")
    ).toLocalDateTime()

    /**
     * Treats the fields as Copenhagen wall-clock time; a time inside the spring-forward gap moves
     * later by the gap length, and an autumn overlap takes the earlier offset.
     */
    fun LocalDateTime.toCopenhagenDenmarkOffsetTime(): OffsetDateTime = atZone(
        ZoneId.of("Europe/Copenhagen")
    ).toOffsetDateTime()

    fun OffsetDateTime.toCopenhagenDenmarkOffsetTime(): OffsetDateTime = atZoneSameInstant(
        ZoneId.of("Europe/Copenhagen")
    ).toOffsetDateTime()

    fun OffsetDateTime.toZoneOffsetTime(zoneOffset: ZoneOffset): OffsetDateTime = atZoneSameInstant(
        zoneOffset
    ).toOffsetDateTime()

    /**
     * Unlike the ZoneOffset overload, the resulting offset follows the zone's rules at that
     * instant.
     */
    fun OffsetDateTime.toZoneOffsetTime(zoneId: ZoneId): OffsetDateTime = atZoneSameInstant(
        zoneId
    ).toOffsetDateTime()

    /**
     * The threetenbp forms of toCopenhagenDenmarkOffsetTime and toZoneOffsetTime above.
     */
    fun org.threeten.bp.OffsetDateTime.toCopenhagenDenmarkOffsetTime(): org.threeten.bp.OffsetDateTime =
        atZoneSameInstant(org.threeten.bp.ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()

    fun org.threeten.bp.OffsetDateTime.toZoneOffsetTime(zoneOffset: org.threeten.bp.ZoneOffset): org.threeten.bp.OffsetDateTime =
        atZoneSameInstant(zoneOffset).toOffsetDateTime()

    /**
     * Compares each value's local date in its own offset, not the instant: 23:30+00:00 and the
     * following 00:30+01:00 are the same instant but give different epoch days, so this returns
     * false.
     */
    fun OffsetDateTime.isSameDayAs(other: OffsetDateTime): Boolean {
        val day = getLong(ChronoField.EPOCH_DAY)
        val otherDay = other.getLong(ChronoField.EPOCH_DAY)
        return day == otherDay
    }

    /**
     * PROLEPTIC_MONTH is year*12 + month-1, so the same month in different years never matches;
     * each value is read in its own offset.
     */
    fun OffsetDateTime.isSameMonthAs(other: OffsetDateTime): Boolean {
        val month = getLong(ChronoField.PROLEPTIC_MONTH)
        val otherMonth = other.getLong(ChronoField.PROLEPTIC_MONTH)
        return month == otherMonth
    }

    /**
     * The year is checked too because QUARTER_OF_YEAR alone repeats every year.
     */
    fun OffsetDateTime.isSameQuarterAs(other: OffsetDateTime): Boolean {
        return (other.year == this.year) &&
            (other.get(IsoFields.QUARTER_OF_YEAR) == this.get(IsoFields.QUARTER_OF_YEAR))
    }

    fun LocalDate.isSameDayAs(other: LocalDate): Boolean {
        val day = getLong(ChronoField.EPOCH_DAY)
        val otherDay = other.getLong(ChronoField.EPOCH_DAY)
        return day == otherDay
    }

    /**
     * Fixed lower bound at midnight UTC on the first day of 1900; a new instance is built on each
     * call.
     */
    fun minDate(): OffsetDateTime = OffsetDateTime.of(
        1900,
        1,
        1,
        0,
        0,
        0,
        0,
        ZoneOffset.UTC
    )

    /**
     * The date is taken in the caller's zone, not Copenhagen, then formatted by the LocalDate
     * overload.
     */
    fun getFullStandaloneDate(instant: Instant?, zoneId: ZoneId): String? {
        val date = instant?.atZone(zoneId)?.toLocalDate()
        return getFullStandaloneDate(date)
    }

    fun getFullStandaloneDate(date: OffsetDateTime?): String? {
        return date?.toCopenhagenDenmarkTime()?.format(
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        )
    }

    /**
     * The LONG localized style uses the default locale captured when the formatter is built.
     */
    fun getFullStandaloneDate(localDate: LocalDate?): String? {
        return localDate?.format(
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        )
    }

    /**
     * eee gives the abbreviated weekday and d an unpadded day, so single-digit days print as one
     * digit.
     */
    fun getShortStandaloneDate(date: OffsetDateTime?): String? {
        return date?.toCopenhagenDenmarkTime()
            ?.format(
                DateTimeFormatter.ofPattern(
                    "eee d MMM yyyy",
                    Locale.getDefault()
                )
            )
    }

    /**
     * Month and day are zero-padded, e.g. month 3 day 7 gives 03/07.
     */
    fun getMonthAndDay(date: OffsetDateTime?): String? {
        return date?.toCopenhagenDenmarkTime()?.format(DateTimeFormatter.ofPattern("MM/dd"))
    }

    /**
     * On O and later, a null date falls back to now and keeps the value's own offset. Below O, the
     * date is first shifted to Copenhagen time and a null date yields null. The exception is the
     * Danish branch, where a null date yields the template filled with empty strings.
     */
    fun getQuarterOfYear(date: OffsetDateTime?): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (date ?: OffsetDateTime.now())
                .format(
                    DateTimeFormatter.ofPattern(
                        "qqqq yyyy",
                        Locale.getDefault()
                    )
                )
        } else {
            // Matches only the exact da-DK locale; plain da or any variant takes the pattern
            // branch.
            return if (Locale.getDefault() == Locale("da", "DK")) {
                String.format(
                    application.resources.getString(R.string.q_quarter_y),
                    date?.toCopenhagenDenmarkTime()?.get(
                        IsoFields.QUARTER_OF_YEAR
                    )?.toString() ?: "",
                    date?.toCopenhagenDenmarkTime()?.year?.toString() ?: ""
                )
            } else {
                date?.toCopenhagenDenmarkTime()?.format(
                    DateTimeFormatter.ofPattern(
                        "qqqq yyyy",
                        Locale.getDefault()
                    )
                )
            }
        }
    }

    /**
     * Uses the value's own offset, unlike getShortMonthDisplayName, which converts to Copenhagen
     * first.
     */
    fun getDayOfMonth(datetime: OffsetDateTime?): String? = getDayOfMonth(datetime?.toLocalDateTime())

    /**
     * Null gives an empty string rather than null.
     */
    fun getDayOfMonth(datetime: LocalDateTime?): String = datetime?.dayOfMonth?.toString() ?: ""

    fun getShortDayOfWeek(datetime: OffsetDateTime?): String? = getShortDayOfWeek(datetime?.toLocalDateTime())

    fun getShortDayOfWeek(datetime: LocalDateTime?): String? = datetime?.dayOfWeek?.getDisplayName(
        TextStyle.SHORT_STANDALONE,
        Locale.getDefault()
    )

    fun getShortMonthDisplayName(date: OffsetDateTime?): String? = getShortMonthDisplayName(date?.toCopenhagenDenmarkTime())

    fun getShortMonthDisplayName(date: LocalDateTime?): String? {
        return date?.month?.getDisplayName(
            TextStyle.SHORT_STANDALONE,
            Locale.getDefault()
        )
    }

    /**
     * Abbreviated month and four-digit year, read in the supplied zone.
     */
    fun getShortMonthOfYear(instant: Instant?, zoneId: ZoneId): String? {
        return instant?.atZone(zoneId)?.format(DateTimeFormatter.ofPattern("MMM yyyy"))
    }

    fun getShortMonthOfYear(date: OffsetDateTime?): String? = date?.toCopenhagenDenmarkTime()?.format(DateTimeFormatter.ofPattern("MMM yyyy"))

    /**
     * Reads the argument as epoch milliseconds and returns wall-clock time in the device's default
     * zone.
     */
    fun epochToDate(observationDate: Long): LocalDateTime = LocalDateTime.ofInstant(
        Instant.ofEpochMilli(
            observationDate
        ),
        ZoneId.systemDefault()
    )

    /**
     * Requires whole seconds with no fraction or offset; any other shape throws
     * DateTimeParseException.
     */
    fun stringToDate(date: String): LocalDateTime = LocalDateTime.parse(
        date,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    )

    /**
     * The hour must be two digits: 07:05 parses, 7:05 throws.
     */
    fun stringToShortTime(date: String): LocalTime = LocalTime.parse(
        date,
        DateTimeFormatter.ofPattern("HH:mm")
    )

    /**
     * The Z is a quoted literal and the fields are written unchanged, so the text is correct UTC
     * only if date already holds UTC time.
     */
    fun dateWithZoneToString(date: LocalDateTime): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date)
    }

    fun dateToStringHoursMinutes(date: OffsetDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return formatter.format(date)
    }

    fun dateToDayOfWeekAndDayOfMonth(date: OffsetDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("EEE dd")
        return formatter.format(date)
    }

    /**
     * X prints Z for a zero offset, otherwise hours only such as +01, adding minutes when non-zero
     * such as +0530.
     */
    fun dateToStringWithoutTimeWithZone(date: OffsetDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-ddX")
        return formatter.format(date)
    }

    fun dateToMonthAndYear(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        return formatter.format(date)
    }

    /**
     * Same offset rule as above; seconds are omitted.
     */
    fun dateToStringWithHourAndMinuteAndZone(date: OffsetDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmX")
        return formatter.format(date)
    }
}
