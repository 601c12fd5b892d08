package com.norriria.watts.feature.meter.domain.model.manual

import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * Represents one manual meter reading entry.
 *
 * @property createdDate represents user set day
 * @property value represents current reading value
 */
sealed class ReadingModel(
    val createdDate: OffsetDateTime,
    val value: Double,
    val periodStatus: PeriodStatus
) : Serializable {
    /**
     * Status of the reading related to period
     */
    enum class PeriodStatus {
        InPeriod,
        AfterPeriod,
        BeforePeriod
    }

    /**
     * A reading the user typed in; unlike Interpolated it carries an id.
     */
    class UserEntered(
        val id: String,
        createdDate: OffsetDateTime,
        value: Double,
        periodStatus: PeriodStatus
    ): ReadingModel(createdDate, value, periodStatus) {
        /**
         * Without a period status the reading counts as InPeriod.
         */
        constructor(
            id: String,
            createdDate: OffsetDateTime,
            value: Double
        ) : this(
            id,
            createdDate,
            value,
            PeriodStatus.InPeriod
        )
    }

    /**
     * Has no id, so copy() drops any id passed to it and keeps this subtype.
     */
    class Interpolated(
        createdDate: OffsetDateTime,
        value: Double,
        periodStatus: PeriodStatus
    ) : ReadingModel(createdDate, value, periodStatus)

    /**
     * Copies the reading keeping its subtype; [id] is ignored for [Interpolated].
     */
    fun copy(
        id: String = (this as? UserEntered)?.id ?: "",
        createdDate: OffsetDateTime = this.createdDate,
        value: Double = this.value,
        periodStatus: PeriodStatus = this.periodStatus,
    ): ReadingModel = when (this) {
        is UserEntered -> UserEntered(
            id,
            createdDate,
            value,
            periodStatus,
        )
        is Interpolated -> Interpolated(
            createdDate,
            value,
            periodStatus,
        )
    }
}
