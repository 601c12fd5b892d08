/*
 * A text foreground style painted with a shader brush at a given alpha; its colour is always
 * Unspecified. merge and takeOrElse forward to the package-level two-argument functions. The
 * suppressions allow references to declarations that are otherwise not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.text.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(override val brush: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    override val color: Color
        get() = Color.Unspecified

    /**
     * With two arguments, this call resolves to the package-level merge, not back to this member.
     */
    override fun merge(style: TextForegroundStyle): TextForegroundStyle {
        return merge(this, style)
    }

    override fun takeOrElse(function: () -> TextForegroundStyle): TextForegroundStyle {
        return takeOrElse(this, function)
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo agrees with hashCode on NaN and on signed zero.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
