/*
 * Models messages as a sealed, serializable hierarchy with three kinds. The base class holds the
 * fields every kind shares, and each data class adds its own. Only the two device-bound kinds
 * carry a DeviceId, which deviceIdOrNull returns without the caller checking the kind.
 */
package com.norriria.watts.feature.dashboard.taldezo.domain

import com.norriria.watts.core.type.device.DeviceId
import java.io.Serializable
import java.time.Instant

/**
 * Each subclass overrides every open property with its own constructor parameter and passes the
 * same value up, so the base and the subclass hold equal values.
 */
sealed class InAppMessage(
    open val id: InAppMessageId,
    open val title: String,
    open val body: String,
    open val imageUrl: String?,
    open val isHidable: Boolean,
    open val actionButton: InAppMessageActionButton?
) : Serializable {
    /**
     * Unlike the other two kinds, endDate is required here and no device is attached.
     */
    data class CompanyAd(
        override val id: InAppMessageId,
        override val title: String,
        override val body: String,
        override val imageUrl: String?,
        override val isHidable: Boolean,
        override val actionButton: InAppMessageActionButton?,
        val disclaimerText: String?,
        val discountCode: String?,
        val endDate: Instant
    ) : InAppMessage(id, title, body, imageUrl, isHidable, actionButton), Serializable

    /**
     * Has the same fields as HeatingOperationalStatus, but a data class equals also checks the
     * class, so the two never compare equal.
     */
    data class GenericWarning(
        override val id: InAppMessageId,
        override val title: String,
        override val body: String,
        override val imageUrl: String?,
        override val isHidable: Boolean,
        override val actionButton: InAppMessageActionButton?,
        val deviceId: DeviceId,
        val endDate: Instant?
    ) : InAppMessage(id, title, body, imageUrl, isHidable, actionButton)

    data class HeatingOperationalStatus(
        override val id: InAppMessageId,
        override val title: String,
        override val body: String,
        override val imageUrl: String?,
        override val isHidable: Boolean,
        override val actionButton: InAppMessageActionButton?,
        val deviceId: DeviceId,
        val endDate: Instant?
    ) : InAppMessage(id, title, body, imageUrl, isHidable, actionButton)

    /** A message that can't be hidden shows its hide button dimmed. */
    val isDiscreet: Boolean
        get() = !isHidable

    fun deviceIdOrNull(): DeviceId? {
        // The when has no else branch, so a new subclass will not compile until it is handled
        // here.
        return when (this) {
            is GenericWarning -> deviceId
            is HeatingOperationalStatus -> deviceId
            is CompanyAd -> null
        }
    }
}
