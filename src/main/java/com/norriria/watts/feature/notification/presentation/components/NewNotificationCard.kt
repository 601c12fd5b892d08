/*
 * Builds a themed card by inflating a fixed layout into itself, then offers setters that find
 * child views by id on each call and change them. A setter does nothing if its view is absent.
 * Children added later are routed into an inner content container.
 */
package com.norriria.watts.feature.notification.presentation.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.norriria.watts.R

class NewNotificationCard : LinearLayoutCompat {
    constructor(context: Context) : this(context, null)
    /**
     * Only this constructor and the one-argument one apply the card's theme; the three-argument
     * constructor uses the context as given.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(ContextThemeWrapper(context, R.style.Watts_Widget_NewNotificationCard), attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // While this layout inflates, the content container does not exist yet, so addView below
        // places the layout's own views on the card itself.
        LayoutInflater.from(context).inflate(R.layout.inc_new_notification_card, this, true)
    }

    fun setTitle(title: String){
        findViewById<TextView?>(R.id.new_notification_card_title)?.let {
            it.text = title
        }
    }

    /**
     * Toggles the same confirm button that setOnConfirm wires up.
     */
    fun setCanSave(enabled: Boolean) {
        findViewById<Button?>(R.id.button_confirm)?.let {
            it.isEnabled = enabled
        }
    }

    fun setDescription(title: String?){
        findViewById<AppCompatTextView?>(R.id.new_notification_card_description)?.let {
            // Null or blank text hides the view with GONE so it takes no space; non-blank text
            // makes it visible again.
            if (title.isNullOrBlank()) {
                it.visibility = GONE
            } else {
                it.visibility = VISIBLE
                it.text = title
            }
        }
    }

    fun setIcon(icon: Drawable){
        findViewById<AppCompatImageView?>(R.id.new_notification_card_icon)?.let {
            it.setImageDrawable(icon)
        }
    }

    // Children declared in XML go into the card's content container once it is inflated
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        findViewById<ViewGroup?>(R.id.new_notification_card_content_root)?.addView(child, index, params)
            ?: super.addView(child, index, params)
    }

    fun setOnConfirm(listener: View.OnClickListener) {
        findViewById<Button?>(R.id.button_confirm)?.let {
            it.setOnClickListener(listener)
        }
    }
}
