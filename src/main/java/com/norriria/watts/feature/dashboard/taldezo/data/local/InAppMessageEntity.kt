/*
 * Converts between the domain InAppMessage subtypes and the two stored row types. Generic warnings
 * and heating operational status messages share InAppMessageForDeviceEntity and are told apart by
 * its type field, while company ads use InAppMessageCompanyAdEntity. On write, an action button is
 * split into a text column plus either a URL column or a navigation column, and on read it is
 * rebuilt from those columns. The caller supplies the hidden status when writing, and for company
 * ads also the shown flag. Neither value is carried into the domain models when reading.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.local

import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity.InAppMessageForDeviceEntityType
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId

/**
 * The when gives each entity type its own subtype. Both branches copy the same fields and wrap the
 * raw id and device id in their value types.
 */
fun InAppMessageForDeviceEntity.toDomainModel(): InAppMessage {
    return when (this.type) {
        InAppMessageForDeviceEntityType.GENERIC_WARNING -> InAppMessage.GenericWarning(
            id = InAppMessageId(this.id),
            title = this.title,
            body = this.body,
            imageUrl = this.imageUrl,
            isHidable = this.isHidable,
            actionButton = this.toActionButtonDomainModel(),
            endDate = this.endDate,
            deviceId = DeviceId(this.deviceId)
        )
        InAppMessageForDeviceEntityType.HEATING_OPERATIONAL_STATUS -> InAppMessage.HeatingOperationalStatus(
            id = InAppMessageId(this.id),
            title = this.title,
            body = this.body,
            imageUrl = this.imageUrl,
            isHidable = this.isHidable,
            actionButton = this.toActionButtonDomainModel(),
            endDate = this.endDate,
            deviceId = DeviceId(this.deviceId)
        )
    }
}

/**
 * The button text is written whenever a button exists, but only the column matching the button's
 * subtype is filled. A URL button leaves actionButtonNavigation null and a navigation button
 * leaves actionButtonUrl null, which is how toActionButtonDomainModel tells them apart.
 */
fun InAppMessage.HeatingOperationalStatus.toEntity(
    hiddenStatus: InAppMessageHiddenStatus
) = InAppMessageForDeviceEntity(
    id = this.id.id,
    title = this.title,
    body = this.body,
    deviceId = this.deviceId.id,
    isHidable = this.isHidable,
    hiddenStatus = hiddenStatus,
    type = InAppMessageForDeviceEntityType.HEATING_OPERATIONAL_STATUS,
    imageUrl = this.imageUrl,
    actionButtonText = this.actionButton?.buttonText,
    actionButtonUrl = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonUrl)?.url,
    actionButtonNavigation = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonInAppNavigation)?.inAppNavigation,
    endDate = this.endDate
)

/**
 * A button needs its text plus either a URL or a navigation target, and the URL check runs first,
 * so a row holding both yields a URL button. Example: text "Open" with a URL and null navigation
 * gives InAppMessageActionButtonUrl, while a null text gives null whatever the other columns hold.
 */
fun InAppMessageForDeviceEntity.toActionButtonDomainModel(): InAppMessageActionButton? {
    return if (this.actionButtonText != null && this.actionButtonUrl != null) {
        InAppMessageActionButton.InAppMessageActionButtonUrl(actionButtonText!!, actionButtonUrl!!)
    } else if (this.actionButtonText != null && this.actionButtonNavigation != null) {
        InAppMessageActionButton.InAppMessageActionButtonInAppNavigation(
            actionButtonText!!,
            actionButtonNavigation!!
        )
    } else {
        null
    }
}

/**
 * Uses the same column layout as the heating operational status mapping and differs only in the
 * stored type, so reading the row back takes the GenericWarning branch.
 */
fun InAppMessage.GenericWarning.toEntity(
    hiddenStatus: InAppMessageHiddenStatus
) = InAppMessageForDeviceEntity(
    id = this.id.id,
    title = this.title,
    body = this.body,
    deviceId = this.deviceId.id,
    isHidable = this.isHidable,
    hiddenStatus = hiddenStatus,
    type = InAppMessageForDeviceEntityType.GENERIC_WARNING,
    imageUrl = this.imageUrl,
    actionButtonText = this.actionButton?.buttonText,
    actionButtonUrl = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonUrl)?.url,
    actionButtonNavigation = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonInAppNavigation)?.inAppNavigation,
    endDate = this.endDate
)

/**
 * Company ads carry no device id. disclaimerText and discountCode are copied across, while the
 * stored hidden status and shown flag are left out.
 */
fun InAppMessageCompanyAdEntity.toDomainModel(): InAppMessage.CompanyAd {
    return InAppMessage.CompanyAd(
        id = InAppMessageId(this.id),
        title = this.title,
        body = this.body,
        imageUrl = this.imageUrl,
        isHidable = this.isHidable,
        actionButton = this.toActionButtonDomainModel(),
        disclaimerText = this.disclaimerText,
        discountCode = this.discountCode,
        endDate = this.endDate
    )
}

/**
 * The caller chooses isShown; the local data source passes false when saving a freshly fetched
 * batch.
 */
fun InAppMessage.CompanyAd.toEntity(
    hiddenStatus: InAppMessageHiddenStatus,
    isShown: Boolean
) = InAppMessageCompanyAdEntity(
    id = this.id.id,
    title = this.title,
    body = this.body,
    isHidable = this.isHidable,
    hiddenStatus = hiddenStatus,
    imageUrl = this.imageUrl,
    endDate = this.endDate,
    disclaimerText = this.disclaimerText,
    actionButtonText = this.actionButton?.buttonText,
    actionButtonUrl = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonUrl)?.url,
    actionButtonNavigation = (this.actionButton as? InAppMessageActionButton.InAppMessageActionButtonInAppNavigation)?.inAppNavigation,
    discountCode = this.discountCode,
    isShown = isShown
)

/**
 * Follows the same rule as the device entity version: text plus URL wins over text plus
 * navigation, and a missing text means no button.
 */
fun InAppMessageCompanyAdEntity.toActionButtonDomainModel(): InAppMessageActionButton? {
    return if (this.actionButtonText != null && this.actionButtonUrl != null) {
        InAppMessageActionButton.InAppMessageActionButtonUrl(actionButtonText!!, actionButtonUrl!!)
    } else if (this.actionButtonText != null && this.actionButtonNavigation != null) {
        InAppMessageActionButton.InAppMessageActionButtonInAppNavigation(
            actionButtonText!!,
            actionButtonNavigation!!
        )
    } else {
        null
    }
}
