package com.norriria.watts.feature.dashboard.taldezo.data.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId

/**
 * Each throw names the class and the missing field. Arguments are evaluated in order, so only the
 * first null required field is reported.
 */
fun RemoteInAppMessage.toDomainModel(): InAppMessage {
    // Matching uses exact, case-sensitive strings, so a null type or an unknown one such as
    // "Promo" reaches the else branch and throws.
    return when (type) {
        "GenericWarning" -> {
            InAppMessage.GenericWarning(
                id = InAppMessageId(id ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} id is null")),
                title = title ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} title is null"),
                body = body ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} body is null"),
                imageUrl = imageUrl,
                isHidable = isHidable ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} isHidable is null"),
                deviceId = DeviceId(deviceId ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} deviceId is null")),
                endDate = endDate,
                actionButton = toDomainActionButton(actionButton)
            )
        }
        "CompanyAd" -> {
            // Unlike the other two types, a company ad requires endDate and takes no deviceId;
            // disclaimerText and discountCode stay optional.
            InAppMessage.CompanyAd(
                id = InAppMessageId(id ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} id is null")),
                title = title ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} title is null"),
                body = body ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} body is null"),
                isHidable = isHidable ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} isHidable is null"),
                endDate = endDate ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} endDate is null"),
                imageUrl = imageUrl,
                disclaimerText = disclaimerText,
                discountCode = discountCode,
                actionButton = toDomainActionButton(actionButton)
            )
        }
        "HeatingOperationalStatus" -> {
            // Requires the same fields as GenericWarning; only the resulting subclass differs.
            InAppMessage.HeatingOperationalStatus(
                id = InAppMessageId(id ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} id is null")),
                title = title ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} title is null"),
                body = body ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} body is null"),
                imageUrl = imageUrl,
                isHidable = isHidable ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} isHidable is null"),
                deviceId = DeviceId(deviceId ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} deviceId is null")),
                endDate = endDate,
                actionButton = toDomainActionButton(actionButton)
            )
        }
        else -> throw InvalidApiDataException("${RemoteInAppMessage::class.java.name}: unsupported type = $type.")
    }
}

/**
 * Returns null when the remote button is absent, so a message without a button is valid, but a
 * button that is present and incomplete throws.
 */
private fun toDomainActionButton(remoteInAppMessageActionButton: RemoteInAppMessageActionButton?): InAppMessageActionButton? {
    return remoteInAppMessageActionButton?.let { actionButton ->
        // The button text is required before either kind of action is considered
        val buttonText = actionButton.buttonText
            ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} actionButton.buttonText is null")
        // The URL wins over navigation: with both url and inAppNavigation set, a URL button is
        // built and the navigation is ignored, and with neither set the call throws.
        actionButton.url?.let { url ->
            InAppMessageActionButton.InAppMessageActionButtonUrl(
                buttonText = buttonText,
                url = url
            )
        } ?: actionButton.inAppNavigation?.let { navigation ->
            InAppMessageActionButton.InAppMessageActionButtonInAppNavigation(
                buttonText = buttonText,
                inAppNavigation = navigation.domainType
            )
        } ?: throw InvalidApiDataException("${RemoteInAppMessage::class.java.name} both actionButton.inAppNavigation and actionButton.url are null")
    }
}
