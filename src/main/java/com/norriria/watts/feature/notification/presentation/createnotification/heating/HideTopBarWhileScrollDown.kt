package com.norriria.watts.feature.notification.presentation.createnotification.heating

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import com.norriria.watts.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Hides the activity's action bar while the screen's scroll view scrolls down and shows it again
 * when it scrolls up. It is called from onCreateView, so it first waits until the fragment's view
 * has been created.
 */
suspend fun Fragment.hideTopBarWhileScrollDown() {
    viewLifecycleOwnerLiveData.asFlow().filterNotNull().first()
    requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val actionBar = (activity as? AppCompatActivity)?.supportActionBar
            if (scrollY > oldScrollY) actionBar?.hide() else if (scrollY < oldScrollY) actionBar?.show()
        }
    )
}
