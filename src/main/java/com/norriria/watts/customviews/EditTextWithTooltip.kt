/*
 * A compound input field that inflates a layout holding an edit text and an info icon, then
 * configures the edit text once from XML attributes: text size, hint, input type, autofill
 * importance and icon. The tooltip text is read from the `info` attribute at construction and is
 * shown through TooltipUtil when the icon is tapped. Callers then reach the inner edit text only
 * through the forwarding methods for text, listeners and error state. Error state swaps the hint
 * color and the background drawable, and the original hint color is kept so it can be restored.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.norriria.watts.R
import com.norriria.watts.databinding.ViewEdittextWithTooltipBinding

class EditTextWithTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reads the current input from the edit text on every access; nothing is cached here.
     */
    val text: String? get() = binding.etInputField.text.toString()
    private var rawText: String = ""
    private var displayMode = 3
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It must stay above defaultHintColor and the init block, because
     * initializers run in textual order.
     */
    private val binding = ViewEdittextWithTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured before any error styling, so setHasError(false) can restore the hint color the
     * layout defined.
     */
    private val defaultHintColor = binding.etInputField.hintTextColors.defaultColor

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextWithTooltip,
            0, 0
        ).apply {
            // Stored for the click handler set up in onAttachedToWindow; it is never shown before
            // the icon is tapped.
            rawText = getText(R.styleable.EditTextWithTooltip_info).toString()
            displayMode = getInt(R.styleable.EditTextWithTooltip_visibility, 0)
            binding.ivInfo.setImageResource(
                getResourceId(R.styleable.EditTextWithTooltip_info_icon, -1)
            )
            // A fresh id stops several instances in one hierarchy from sharing the inflated
            // layout's fixed id.
            binding.etInputField.id = View.generateViewId()
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time. A missing attribute yields 0f.
            binding.etInputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(
                R.styleable.EditTextWithTooltip_text_size, 0f))
            binding.etInputField.hint = getText(R.styleable.EditTextWithTooltip_hint)
            // Falls back to TYPE_NULL when the layout gives no android:inputType.
            binding.etInputField.inputType = getInt(R.styleable.EditTextWithTooltip_android_inputType, EditorInfo.TYPE_NULL)
            // importantForAutofill only exists from API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.etInputField.importantForAutofill = getInt(R.styleable.EditTextWithTooltip_android_importantForAutofill, View.IMPORTANT_FOR_AUTOFILL_AUTO)
            }
            // The TypedArray must be recycled once every attribute has been read; nothing may use
            // it after this.
            recycle()
        }
        binding.etInputField.typeface = Typeface.DEFAULT
    }

    fun addTextChangedListener(listener: TextWatcher) {
        binding.etInputField.addTextChangedListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.ivInfo.setOnClickListener {
            // `it` is the tapped view, which is the same icon that is passed as the anchor.
            TooltipUtil.display(it, binding.ivInfo, rawText)
        }
    }

    /**
     * A null argument leaves the current styling unchanged; only true or false switch it.
     */
    fun setHasError(hasError: Boolean?) {
        if(hasError != null){
            if(hasError){
                binding.etInputField.setHintTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_red,
                        null
                    )
                )
                binding.clEditTextWithImage.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_et_input_rectangle_error, null)
            }else{
                binding.etInputField.setHintTextColor(defaultHintColor)
                binding.clEditTextWithImage.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_et_input_rectangle, null)
            }
        }
    }

    /**
     * Adapts the caller's lambda to the platform listener. Its Boolean return tells the edit text
     * whether the action was consumed.
     */
    fun setOnEditorActionListener(onEditorActionListener: (actionId: Int) -> Boolean) {
        binding.etInputField.setOnEditorActionListener { _, actionId, _ ->
            onEditorActionListener(actionId)
        }
    }

    fun setText(value: String?) {
        binding.etInputField.setText(value)
    }
}
