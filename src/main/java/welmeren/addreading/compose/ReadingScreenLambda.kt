/*
 * Puts two fragment-bound callbacks behind one Any?-returning function type, so a caller that
 * wants the factory has to cast the result.
 */
package welmeren.addreading.compose

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragmentDirections

/**
 * kind picks the behaviour: 0 returns the fragment's viewModelFactory, and every other value
 * navigates to WoAddWelmeRenFragment.
 */
internal class ReadingScreenLambda(private val fragment: AddWelmeRenReadingFragment, private val kind: Int) : () -> Any? {
    /**
     * For navigation kinds, the value returned is whatever safeNavigate returns.
     */
    override fun invoke(): Any? =
        when (kind) {
            // The factory is read on each call, not captured at construction, so it reflects the
            // fragment's current value.
            0 -> fragment.viewModelFactory
            else -> fragment.findNavController().safeNavigate(
                AddWelmeRenReadingFragmentDirections
                    .actionAddWelmeRenReadingFragmentToWoAddWelmeRenFragment()
            )
        }
}
