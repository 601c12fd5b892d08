/*
 * Shows a company-ad in-app message as a dialog fragment whose UI is built with Compose.
 * newInstance stores the message and two dismissal flags in the fragment's arguments bundle.
 * onCreateView reads them back and passes them, together with the fragment itself, to
 * InAppMessageCompanyAdContent inside a ComposeView. The arguments must hold these keys, as
 * newInstance sets them, because onCreateView calls requireArguments and casts the message without
 * a fallback.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.pelvifen.InAppMessageCompanyAdContent
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.util.dialog.dismiss.DismissDialogFragment

/**
 * Usage:
 * ```
 * InAppMessageCompanyAdDialogFragment.newInstance(
 *     companyAdMessage = it,
 * )
 *     .show(supportFragmentManager, InAppMessageCompanyAdDialogFragment.TAG)
 * ```
 * **/
class InAppMessageCompanyAdDialogFragment : DismissDialogFragment() {

    companion object {
        /**
         * newInstance writes each of these keys and onCreateView reads it back, so renaming only
         * one side breaks the round trip.
         */
        private const val KEY_COMPANY_AD_MESSAGE = "KEY_COMPANY_AD_MESSAGE"
        private const val KEY_DISMISS_ON_BACK_PRESS = "KEY_DISMISS_ON_BACK_PRESS"
        private const val KEY_DISMISS_ON_CLICK_OUTSIDE = "KEY_DISMISS_ON_CLICK_OUTSIDE"

        const val TAG = "InAppMessageCompanyAdDialogFragment"

        /**
         * Both dismissal flags stay false unless the caller opts in.
         */
        fun newInstance(
            companyAdMessage: InAppMessage.CompanyAd,
            dismissOnBackPress: Boolean = false,
            dismissOnClickOutside: Boolean = false
        ): InAppMessageCompanyAdDialogFragment = InAppMessageCompanyAdDialogFragment().apply {
            arguments = Bundle().apply {
                // Storing the message in the arguments rather than a field keeps it across
                // fragment recreation, which requires CompanyAd to be Serializable.
                putSerializable(KEY_COMPANY_AD_MESSAGE, companyAdMessage)
                putBoolean(KEY_DISMISS_ON_BACK_PRESS, dismissOnBackPress)
                putBoolean(KEY_DISMISS_ON_CLICK_OUTSIDE, dismissOnClickOutside)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dismissOnBackPress = requireArguments().getBoolean(KEY_DISMISS_ON_BACK_PRESS)
        val dismissOnClickOutside = requireArguments().getBoolean(KEY_DISMISS_ON_CLICK_OUTSIDE)
        val sdkVersion = Build.VERSION.SDK_INT
        // From API 33 the typed getSerializable overload is used, and below it only the deprecated
        // untyped one exists. Either branch throws if the key is missing or holds another type.
        val companyAdMessage: InAppMessage.CompanyAd =
            if (sdkVersion < 33) {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(KEY_COMPANY_AD_MESSAGE) as InAppMessage.CompanyAd
            } else {
                requireArguments().getSerializable(
                    KEY_COMPANY_AD_MESSAGE,
                    InAppMessage.CompanyAd::class.java
                ) as InAppMessage.CompanyAd
            }

        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle, so the content is
            // torn down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The fragment itself is passed so the composed content can dismiss it.
                val content: @Composable () -> Unit = InAppMessageCompanyAdContent(
                    companyAdMessage = companyAdMessage,
                    dismissOnBackPress = dismissOnBackPress,
                    isDismissOnClickOutside = dismissOnClickOutside,
                    dismissDialogFragment = this@InAppMessageCompanyAdDialogFragment
                )
                content()
            }
        }
    }
}
