/*
 * Defines the two actions a message button can carry: an in-app navigation target or a URL string.
 * Both share the button text held in the base class.
 */
package com.norriria.watts.feature.dashboard.taldezo.domain

import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import java.io.Serializable

/**
 * These are plain classes, not data classes, so two buttons with equal fields are still unequal.
 */
sealed class InAppMessageActionButton(
    val buttonText: String,
) : Serializable {
    class InAppMessageActionButtonInAppNavigation(
        buttonText: String,
        val inAppNavigation: InAppMessageActionNavigation
    ) : InAppMessageActionButton(buttonText)

    class InAppMessageActionButtonUrl(
        buttonText: String,
        val url: String
    ) : InAppMessageActionButton(buttonText)
}
