/*
 * Shows the 15-minute price screen in full screen and landscape, using a view model built by an
 * injected factory. onViewCreated stores the activity's requested orientation in
 * savedRequestedOrientation, hides the status and navigation bars, lets content draw behind them
 * and forces landscape. onDestroyView shows the bars again with light appearance, turns contrast
 * enforcement on where supported and puts the stored orientation back. The two callbacks share
 * that one field, so the restore is only meaningful after onViewCreated ran with an attached
 * activity. The inflater this fragment hands out pins font scale to 1.0.
 */
package com.norriria.watts.velvonex.feature.price

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class Prices15minFragment : BaseVelvoNexFragment() {

    /**
     * Must be set before priceViewModel is first read. The lazy delegate casts it to
     * ViewModelProvider.Factory at that moment, so an unset value or a factory of another type
     * fails there.
     */
    @Inject
    lateinit var priceViewModelFactory: ViewModelFactory<Prices15minViewModel>

    private val priceViewModel: Prices15minViewModel by viewModels { priceViewModelFactory as ViewModelProvider.Factory }

    /**
     * Stays UNSPECIFIED unless onViewCreated found an attached activity, and onDestroyView then
     * writes that default back.
     */
    private var savedRequestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // navigateBack is passed as a function reference, so the screen can leave without holding
        // the fragment's NavController.
        Prices15minScreen(
            priceViewModel,
            this::navigateBack,
            Modifier.padding(paddingValues)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            savedRequestedOrientation = activity.requestedOrientation

            activity.window?.apply {
                // Passing false lets the content lay out behind the bars, so it fills the space
                // they leave once hidden.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                WindowInsetsControllerCompat(this, decorView).apply {
                    hide(WindowInsetsCompat.Type.statusBars())
                    hide(WindowInsetsCompat.Type.navigationBars())
                    // An edge swipe shows the bars only for a moment, after which they hide again
                    // by themselves.
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }

            // This is forced only after the previous value is stored, so onDestroyView can undo
            // it.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Works on a copy, so changing fontScale leaves the shared resources configuration
        // untouched.
        val configuration = Configuration(inflater.context.resources.configuration)
        // Text sized in sp through contexts from the returned inflater ignores the system font
        // size setting; for example, a user scale of 1.3 is treated as 1.0.
        configuration.fontScale = 1.0f
        val context: Context = inflater.context.createConfigurationContext(configuration)
        return inflater.cloneInContext(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.let { activity ->
            activity.window?.apply {
                WindowCompat.setDecorFitsSystemWindows(this, true)
                WindowInsetsControllerCompat(this, decorView).apply {
                    show(WindowInsetsCompat.Type.statusBars())
                    show(WindowInsetsCompat.Type.navigationBars())
                    // These are fixed values, not ones saved before this screen changed the bars.
                    isAppearanceLightStatusBars = true
                    isAppearanceLightNavigationBars = true
                }

                // The contrast properties exist on Window only from API 29.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isNavigationBarContrastEnforced = true
                    isStatusBarContrastEnforced = true
                }
            }

            // Restore the orientation saved in onViewCreated on the next frame.
            activity.window.decorView.post {
                // The field is read when the posted block runs, not when it is posted.
                activity.requestedOrientation = savedRequestedOrientation
            }
        }
    }
}
