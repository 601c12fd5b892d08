/*
 * Shows a full-screen dialog where one reading of an additional meter is entered and saved through
 * AddReadingAdditionalViewModel. onCreate sets the dialog theme. onCreateView binds the view model
 * and fills the header with the consumption in the converter's units, the type icon and the
 * category tint. onActivityCreated then wires input and observers to the existing view. The typed
 * value reaches the view model only when the field loses focus, a saved reading dismisses the
 * dialog, and errors appear on the parent fragment's view.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentAddReadingDialogAdditionalBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addreading.AddReadingErrorHandler
import com.norriria.watts.feature.meter.presentation.addreading.primaryTag
import com.norriria.watts.feature.meter.presentation.addreading.showDatePicker
import com.norriria.watts.feature.meter.presentation.addreading.showSoftKeyInput
import com.norriria.watts.feature.meter.presentation.meters.MeterAssets
import com.norriria.watts.util.setValueWithUnits
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Full-screen dialog for entering one delivery of an additional meter (oil, wood pellets, wood).
 * Create it through newInstance so the meter and date arrive as arguments.
 */
class AddReadingDialogAdditionalFragment : DaggerDialogFragment() {

    private var binding: FragmentAddReadingDialogAdditionalBinding by viewLifecycleNullable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddReadingAdditionalViewModel>
    /**
     * Built lazily by the injected factory on first use, which comes after Dagger has injected the
     * fragment when it is attached.
     */
    private val viewModel: AddReadingAdditionalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var installationConverterFactory: InstallationConverterFactory

    val errorHandler: ErrorHandler = AddReadingErrorHandler()

    companion object {
        fun newInstance(
            meterWithReadings: WelmeRenWithReadings,
            selectedDate: LocalDate
        ) = AddReadingDialogAdditionalFragment().apply {
            // The argument keys are the same strings as the @Named qualifiers on
            // AddReadingAdditionalViewModel. Both values must be Serializable to go into the Bundle.
            arguments = Bundle().apply {
                putSerializable(KEY_ADD_READING_ADDITIONAL_METER, meterWithReadings)
                putSerializable(KEY_ADD_READING_ADDITIONAL_PERIOD_DATE, selectedDate)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvDate.setOnClickListener {
            // The picker opens on the view model's current date and passes the chosen date back
            // through onDateChanged.
            showDatePicker(date = viewModel.selectedDate, childFragmentManager.primaryTag, resources) {
                viewModel.onDateChanged(it)
            }
        }

        viewModel.onReadingSaved.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
        viewModel.onSaveClicked.observe(viewLifecycleOwner, Observer {
            // The keyboard is hidden only when the reading field holds focus, so a save from
            // elsewhere leaves the keyboard as it is.
            if (binding.etReading.isFocused) {
                showSoftKeyInput(false)
            }
        })
        binding.etReading.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                // Text that is not a number gives null, e.g. "12.5" sends 12.5, while "" or "abc"
                // sends null.
                viewModel.onReadingChanged(binding.etReading.text.toString().toDoubleOrNull())
            }
        }
        viewModel.onError.observe(viewLifecycleOwner, EventObserver(::showErrorMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Base_ThemeOverlay_Watts_FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The converter is chosen by the view model's isoCode and turns the consumption into the
        // value and unit shown.
        val converter = installationConverterFactory.get(viewModel.isoCode)

        binding = FragmentAddReadingDialogAdditionalBinding.inflate(inflater)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A meter with no consumption in the year shows "-" instead of a value.
        val consumption = viewModel.consumption
        if (consumption == null) {
            binding.wMeter.tvConsumption.text = "-"
        } else {
            binding.wMeter.tvConsumption.setValueWithUnits(converter.getUnits(consumption))
        }

        binding.icon = ResourcesCompat.getDrawable(
            resources,
            MeterAssets.getTypeIcon(viewModel.meterType),
            null
        )
        binding.backgroundTint =
            MeterAssets.getBackgroundColor(viewModel.meterCategory)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the size can be set here: the full width, and only the
        // height its content needs.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun showErrorMessage(message: Int) {
        // requireParentFragment throws if the dialog was not added as a child fragment, and
        // requireView throws if the parent has no view.
        errorHandler.showError(requireParentFragment().requireView(), message)
    }
}
