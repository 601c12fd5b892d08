/*
 * Displays a data-bound layout backed by DownloadUserDataCodeViewModel and reacts to its one-shot
 * events. An error is passed to the default error handler against the root view, and a successful
 * resend shows an instant feedback message. The companion key is the name under which the
 * verification code is injected into the view model.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentDownloadUserDataCodeBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DownloadUserDataCodeFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<DownloadUserDataCodeViewModel>
    @Inject lateinit var defaultErrorHandler: DefaultErrorHandler

    /**
     * Created on first access, so it must not be read before injection has filled
     * viewModelFactory; the provider keeps returning the same instance for this fragment across
     * configuration changes.
     */
    val viewModel: DownloadUserDataCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DownloadUserDataCodeViewModel::class.java]
    }

    private var binding: FragmentDownloadUserDataCodeBinding by viewLifecycleNullable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDownloadUserDataCodeBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Needed so LiveData bindings in the layout observe and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onError.observe(viewLifecycleOwner, EventObserver { throwable ->
            defaultErrorHandler.showError(binding.root, throwable)
        })

        viewModel.repeatSendUserDataSucceeded.observe(viewLifecycleOwner, EventObserver {
            // The title is lower-cased and then its first character upper-cased, so "RESEND EMAIL"
            // would show as "Resend email".
            InstantFeedback().show(
                eventTitle = getString(R.string.gdpr_settings_download_email_resend_title).lowercase().replaceFirstChar { it.uppercaseChar() },
                eventDescription = getString(R.string.gdpr_repeat_send_user_data_succeeded_body),
            )
        })

        return binding.root
    }

    companion object {
        const val KEY_USER_DATA_VERIFICATION_CODE = "KEY_USER_DATA_VERIFICATION_CODE"
    }
}
