/*
 * Shows a full-width dialog whose data-bound layout is driven by SaveEmailDialogViewModel, and
 * logs the view model's one-shot events. The callbacks depend on their order: onCreate applies the
 * dialog style, onCreateView inflates the binding and attaches the view model, onActivityCreated
 * subscribes to the events, and onStart sizes the window.
 */
package com.norriria.watts.feature.saveemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentSaveMeterBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import timber.log.Timber

class SaveEmailDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SaveEmailDialogViewModel>
    val errorHandler: ErrorHandler = SaveEmailErrorHandler()
    /**
     * Created on first access in onCreateView, by which point viewModelFactory must already be
     * injected; because it is scoped to this fragment, the same instance survives configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SaveEmailDialogViewModel::class.java] }
    private var binding: FragmentSaveMeterBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.onEmailChanged.observe(viewLifecycleOwner, EventObserver {
            Timber.d("Email has changed.")
        })
        viewModel.onValidationFailed.observe(viewLifecycleOwner, EventObserver {
            Timber.d("Validation Failed.")
        })
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            Timber.e("Error occurred.: $it")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomSaveMeterDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSaveMeterBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog is shown, so sizing happens here; the
        // width fills the screen and the height wraps the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
