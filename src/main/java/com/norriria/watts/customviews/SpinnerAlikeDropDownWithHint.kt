/*
 * A spinner-like field in which a text view shows either the chosen item or a hint. Tapping the
 * row opens a ListPopupWindow that is built fresh on every tap from the adapter given to
 * setDropdownAdapter and anchored to the text view. A clicked or selected row goes through
 * setSelection, which writes the item's text and reports the adapter's item id to the
 * OnItemSelected listener. Clearing the selection empties the text and reports null. setHasError
 * swaps the hint color and the background, as the tooltip input field does.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.norriria.watts.R
import com.norriria.watts.databinding.ViewSpinnerAlikeDropdownWithHintBinding

class SpinnerAlikeDropDownWithHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    attachToRoot: Boolean = true
) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * attachToRoot is passed straight to inflation and decides whether the layout's views are
     * added to this container.
     */
    val binding = ViewSpinnerAlikeDropdownWithHintBinding.inflate(LayoutInflater.from(context), this, attachToRoot)

    /**
     * Kept so the original hint color can be restored after an error.
     */
    private val defaultHintColor = binding.tvDropdownResult.hintTextColors.defaultColor

    private var itemSelectedListener: OnItemSelected? = null

    private var adapter: ArrayAdapter<String>? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SpinnerAlikeDropDownWithHint,
            0, 0
        ).apply {
            binding.tvDropdownResult.hint = getText(R.styleable.SpinnerAlikeDropDownWithHint_dropdown_with_hint)
            // A missing attribute yields 0f, which keeps the text size the layout defined.
            val textSize = getDimension(R.styleable.SpinnerAlikeDropDownWithHint_dropdown_hint_size,0f)
            if(textSize != 0f){
                binding.tvDropdownResult.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
            }
            recycle()
        }
        binding.tvDropdownResult.typeface = Typeface.DEFAULT
        binding.clTextWithImage.setOnClickListener {
            // Because the popup is rebuilt on each tap, it always uses the adapter most recently
            // passed to setDropdownAdapter.
            val popupWindow = ListPopupWindow(context)
            popupWindow.setAdapter(adapter)
            popupWindow.anchorView = binding.tvDropdownResult
            popupWindow.setOnItemClickListener { _, _, position, _ ->
                setSelection(position)
                popupWindow.dismiss()
            }
            // A selection change inside the list, such as one made by key navigation, also commits
            // the choice and closes the popup.
            popupWindow.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    setSelection(position)
                    popupWindow.dismiss()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // When nothing is selected, the field is cleared and the listener is told
                    // null.
                    setSelection(null)
                    popupWindow.dismiss()
                }
            })
            popupWindow.show()
        }
    }

    fun setDropdownAdapter(adapter: ArrayAdapter<String>){
        this.adapter = adapter
    }

    fun setHasError(hasError: Boolean?) {
        if(hasError != null){
            if(hasError){
                binding.tvDropdownResult.setHintTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_red,
                        null
                    )
                )
                binding.clTextWithImage.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_et_input_rectangle_error, null)

            }
            else{
                binding.tvDropdownResult.setHintTextColor(defaultHintColor)
                binding.clTextWithImage.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_et_input_rectangle, null)
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelected){
        itemSelectedListener = listener;
    }

    /**
     * Both null and -1, the adapter view's "no position" value, clear the field.
     */
    fun setSelection(position: Int?) {
        if (position == null || position == -1) {
            binding.tvDropdownResult.text = null
            itemSelectedListener?.onItemSelected(null)
        } else {
            // A non-null position must lie within the adapter's count. With no adapter set, the
            // text becomes empty and the listener receives null.
            val itemText = adapter?.getItem(position)
            binding.tvDropdownResult.text = itemText
            // With an ArrayAdapter, the item id equals the position, so choosing row 2 of ["A",
            // "B", "C"] shows "C" and reports 2.
            itemSelectedListener?.onItemSelected(adapter?.getItemId(position))
        }
    }
}
