/*
 * Inflates the create-overrun layout, whose root must be a NewNotificationCard, inside a real
 * activity. It then measures the card at an exact 1080-pixel width and checks that the card lays
 * out vertically and that the confirm button takes more than half of that width.
 */
package com.norriria.watts.feature.notification.presentation.components

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.norriria.watts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older create-alert screens' card: its style stacks the title, the screen's fields and the save button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewNotificationCardTest {
    @Test
    fun theCardStacksItsContentAboveAFullWidthSaveButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With no parent, the root keeps its own attributes. The cast fails if the layout's root
        // is anything other than the card.
        val card = activity.layoutInflater.inflate(R.layout.fragment_create_overrun_notification, null) as NewNotificationCard
        // Measuring alone sets measuredWidth on every child. The height is only bounded at 1920,
        // so the content decides it.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))

        val save = card.findViewById<Button>(R.id.button_confirm)!!
        assertEquals(LinearLayoutCompat.VERTICAL, card.orientation)
        // The threshold is 540 pixels. The message carries the actual width so a failure shows how
        // far off it was.
        assertTrue("save button ${save.measuredWidth} wide", save.measuredWidth > 1080 / 2)
    }
}
