package com.norriria.watts.customviews

import android.content.Context
import android.os.Build
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.norriria.watts.R
import com.norriria.watts.databinding.ViewAutocompletetextviewWithTooltipBinding
import com.norriria.watts.feature.location.presentation.addlocation.AutofillAdapter

@StabilityInferred(parameters = 0)
/**
 * This class should be viewed as a [EditText] with autofill features, as it does not consist of a
 * [TextInputLayout] but an [AutoCompleteTextView]. It has been customized to include an info image
 * next to the input field.
 */
class AutoCompleteTextViewWithTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shown as a long toast when the info image is tapped. It is empty when the attribute is
     * absent.
     */
    private var initialText: String = String()
    private var threshold: Int = 3

    /**
     * Declared before init because initializers run in declaration order and init reads binding.
     * Inflating with attachToRoot = true adds the layout to this view.
     */
    private val binding: ViewAutocompletetextviewWithTooltipBinding =
        ViewAutocompletetextviewWithTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Get styled attributes for layout
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextWithTooltip,
            0, 0
        )
            .apply {
                // The numbers are positions in R.styleable.EditTextWithTooltip. Reordering that
                // styleable's attributes changes which value each call reads.
                initialText = getText(8)?.toString().orEmpty()
                threshold = getInt(7, 0)

                // Obtain image source from styleable attributes of [EditTextWithTooltip] and assign
                binding.ivInfo.apply {
                    setImageResource(getResourceId(3, -1))
                }

                binding.actvInputField.apply {
                    // Obtain and set text size from styleable attributes of [EditTextWithTooltip]
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimension(6, 0f)
                    )

                    // Set additional attributes
                    setHint(getText(2))
                    inputType = getInt(0, 0)
                    // importantForAutofill exists only from API 26 (Android O), so older devices
                    // skip it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        importantForAutofill =
                            getInt(1, 0)
                    }
                    // A missing colour attribute yields 0, which is fully transparent.
                    setTextColor(getColor(5, 0))
                    setDropDownBackgroundResource(
                        getResourceId(
                            4,
                            0
                        )
                    )
                }
                // Returns the TypedArray to the pool. No attribute may be read after this.
                recycle()
            }
    }

    /**
     * Set text change listener for input field in the [AutoCompleteTextView].
     */
    fun addTextChangedListener(listener: TextWatcher) =
        binding.actvInputField.addTextChangedListener(listener)

    /**
     * Get text for input field in the [AutoCompleteTextView].
     */
    fun getText(): String? = binding.actvInputField.text.toString()

    /**
     * The listener is set again on every attach, which replaces the previous one rather than
     * adding another.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set click listener on styleable [EditTextWithTooltip] assigned image source
        // to display pop-up text element
        binding.ivInfo.setOnClickListener {
            // Reads initialText at click time, so the toast shows the text read in init.
            Toast.makeText(context, initialText, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Set adapter instance for input field in the [AutoCompleteTextView].
     */
    fun setAdapter(autofillAdapter: AutofillAdapter) =
        binding.actvInputField.setAdapter(autofillAdapter)

    /**
     * Set enabled state for [ConstraintLayout] and input field in the [AutoCompleteTextView].
     */
    override fun setEnabled(enabled: Boolean) {
        // Children do not follow the parent's enabled state, so it is pushed to the container and
        // the input field explicitly.
        super.setEnabled(enabled)
        with(binding) {
            clEditTextWithImage.isEnabled = enabled
            actvInputField.isEnabled = enabled
        }
    }

    /**
     * Set listener for input field in the [AutoCompleteTextView].
     */
    fun setOnEditorActionListener(onEditorActionListener: (actionId: Int) -> Boolean) =
        binding.actvInputField.setOnEditorActionListener { _, actionId, _ ->
            onEditorActionListener(actionId)
        }

    /**
     * Set listener for item click in the [AutoCompleteTextView] drop-down.
     */
    fun setOnItemClickListener(onItemClickListener: (position: Int) -> Unit) =
        binding.actvInputField.setOnItemClickListener { _, _, position, _ ->
            onItemClickListener.invoke(position)
        }

    /**
     * Set text for input field in the [AutoCompleteTextView].
     */
    fun setText(value: String?) = binding.actvInputField.setText(value)

    /**
     * Set threshold for input field in the [AutoCompleteTextView].
     */
    fun setThreshold(threshold: Int) = binding.actvInputField.setThreshold(threshold)
}
