/*
 * Renders the stored content inside MdcTheme, passing the context, the five Boolean settings and
 * the content positionally in constructor order. Invoking it from a composable applies that theme
 * with the values fixed at construction.
 */
package app.theme

import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme

class ThemeAdapterLambda(
    private val context: Context,
    private val darkTheme: Boolean,
    private val dynamicColors: Boolean,
    private val useTypography: Boolean,
    private val useShapes: Boolean,
    private val useAnimations: Boolean,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        MdcTheme(
            context,
            darkTheme,
            dynamicColors,
            useTypography,
            useShapes,
            useAnimations,
            content,
        )
    }
}
