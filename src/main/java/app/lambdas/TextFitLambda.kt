/*
 * Writes a shared MutableFloatState from layout callbacks, with id choosing the rule. Several ids
 * store the first baseline of a TextLayoutResult. Others treat exactly 1f as the starting value
 * and raise it once to a fixed larger value when the text overflows. One id shrinks the value step
 * by step on overflow. invoke always returns Unit.
 */
package app.lambdas

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult
import com.norriria.watts.velvonex.feature.support.chat.components.onImagesPagerValueChange

class TextFitLambda(
  val state: MutableFloatState,
  val id: Int
): Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    state.apply {
        when (id) {
      0 -> {
        val result = arg as TextLayoutResult
        // Overwrites any earlier value with the latest layout's first baseline.
        this.floatValue = result.firstBaseline
      }
      1 -> {
        val result = arg as TextLayoutResult
        // Shrinks the value by 1% on each overflowing layout, stopping once it is below 0.5.
        if (result.hasVisualOverflow) {
            // return@apply leaves only the apply block, so invoke still reaches return Unit.
            // Starting from 1.0, the value first drops below 0.5 after 69 overflowing layouts
            // (0.99^69 ≈ 0.4998).
            if (this.floatValue < 0.5f) return@apply
            this.floatValue = this.floatValue * 0.99f
          }
    
      }
      2 -> {
        val newValue = arg as Float
        // Hands the state object itself and the new float on, without writing the state in this
        // branch.
        onImagesPagerValueChange(this, newValue)
      }
      3 -> {
        val result = arg as TextLayoutResult
        this.floatValue = result.firstBaseline
      }
      4 -> {
        val result = arg as TextLayoutResult
        // Only an exact 1f moves, to 6f, so later overflowing layouts leave the raised value
        // alone.
        if (this.floatValue == 1f && result.hasVisualOverflow) {
            this.floatValue = 6f
          }
    
      }
      5 -> {
        val result = arg as TextLayoutResult
        this.floatValue = result.firstBaseline
      }
      6 -> {
        val result = arg as TextLayoutResult
        // Ids 6 to 12 share this rule: 1f becomes 2f on overflow, and any other value, including
        // an already raised 2f, stays as it is.
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      7 -> {
        val result = arg as TextLayoutResult
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      8 -> {
        val result = arg as TextLayoutResult
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      9 -> {
        val result = arg as TextLayoutResult
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      10 -> {
        val result = arg as TextLayoutResult
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      11 -> {
        val result = arg as TextLayoutResult
        if (result.hasVisualOverflow && this.floatValue == 1f) this.floatValue = 2f
      }
      12 -> {
        val result = arg as TextLayoutResult
        if (this.floatValue == 1f && result.hasVisualOverflow) this.floatValue = 2f
      }
      else -> {
        // This fallback takes a Boolean instead of a layout result; true together with 1f gives
        // 3f.
        val overflow = arg as Boolean
        if (overflow && this.floatValue == 1f) this.floatValue = 3f
      }
    }
      }
    return Unit
  }
}
