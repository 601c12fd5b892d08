/*
 * A LinearLayoutCompat that inflates one fixed layout into itself, whichever constructor is used.
 * It then sends views added to it later, such as children written inside the card in XML, into
 * that layout's content container.
 */
package com.norriria.watts.feature.notification.presentation.components.newnotificationcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class NewNotificationCard : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.new_notification_card_layout, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.new_notification_card_layout, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.new_notification_card_layout, this, true)
    }

    // Children declared in XML go into the inflated content container once it exists.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Views added before the container is in the hierarchy, such as the first ones added by
        // the constructor's inflate, find nothing here and are attached to the card itself by the
        // super call.
        findViewById<ViewGroup>(R.id.content_container)?.addView(child, index, params)
            ?: super.addView(child, index, params)
    }
}
