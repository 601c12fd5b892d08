/*
 * Acts as many single-argument lambdas in one class: caseIndex picks the branch of invoke that
 * every call on an instance runs. Each branch first casts input to the type it expects, so an
 * argument of another type, or null, throws before any later step. Most branches then return Unit.
 * The others return the state's class name, a privacy-policy UI state, a fade ContentTransform,
 * the result of marking semantics disabled, or a new styled TextView, and any index outside 0 to
 * 28 goes to that last branch.
 */
package ui.lambdas

import android.content.Context
import android.widget.TextView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.core.content.res.ResourcesCompat
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.water.previewBarItems
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyUiState
import kotlinx.collections.immutable.toImmutableList

/**
 * caseIndex is set once at construction and never changes afterwards.
 */
class SwitchLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0 to 3, 5 to 10 and 14 to 28 only cast input and return Unit, so all they
                // do is reject arguments of the wrong type.
                val callback = input as WaterBarItem
                Unit
            }
            1 -> {
                val index = input as Int
                Unit
            }
            2 -> {
                val text = input as String
                Unit
            }
            3 -> {
                val selected = input as Boolean
                Unit
            }
            4 -> {
                val state = input as WaterUiState
                val items = previewBarItems
                // Returns the runtime class's simple name: a state of class Foo gives "Foo".
                state.javaClass.simpleName
            }
            5 -> {
                val config = input as ActionConfig
                Unit
            }
            6 -> {
                val config = input as ActionConfig
                Unit
            }
            7 -> {
                val config = input as ActionConfig
                Unit
            }
            8 -> {
                val config = input as ActionConfig
                Unit
            }
            9 -> {
                val config = input as ActionConfig
                Unit
            }
            10 -> {
                val config = input as ActionConfig
                Unit
            }
            11 -> {
                // Maps a loading, success or error Result to the matching PrivacyPolicyUiState,
                // and the error state keeps the exception.
                val result = input as Result<*>
                when (result) {
                    is Result.Loading -> PrivacyPolicyUiState.Loading
                    is Result.Success -> {
                        val value = result.value
                        // Only the cast to Iterable is checked at runtime. A non-iterable value
                        // throws here, but a non-String element fails only when it is read as a
                        // String.
                        val list = value as Iterable<String>
                        // toImmutableList copies the elements into an immutable list for the Ready
                        // state.
                        PrivacyPolicyUiState.Ready(list.toImmutableList())
                    }
                    is Result.Error -> PrivacyPolicyUiState.Error(result.exception)
                }
            }
            12 -> {
                val transition = input as AnimatedContentTransitionScope<*>
                // Both fades last 100 ms with no delay, so new content fades in from alpha 0 while
                // old content fades out to 0 over the same window.
                val fadeIn = fadeIn(animationSpec = tween(durationMillis = 100, delayMillis = 0), initialAlpha = 0f)
                val fadeOut = fadeOut(animationSpec = tween(durationMillis = 100, delayMillis = 0), targetAlpha = 0f)
                // togetherWith runs the two fades in parallel. Passing null to using then leaves
                // the transform without a SizeTransform.
                val contentTransform = fadeIn togetherWith fadeOut
                // `using` is a member of the transition scope
                with(transition) { contentTransform using null }
            }
            13 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Marks the receiver's semantics node as disabled for accessibility services.
                receiver.disabled()
            }
            14 -> {
                val text = input as String
                Unit
            }
            15 -> {
                val text = input as String
                Unit
            }
            16 -> {
                val text = input as String
                Unit
            }
            17 -> {
                val text = input as String
                Unit
            }
            18 -> {
                val text = input as String
                Unit
            }
            19 -> {
                val text = input as String
                Unit
            }
            20 -> {
                val selected = input as Boolean
                Unit
            }
            21 -> {
                val empty = input as Boolean
                Unit
            }
            22 -> {
                val value = input as String
                Unit
            }
            23 -> {
                val label = input as String
                Unit
            }
            24 -> {
                val value = input as String
                Unit
            }
            25 -> {
                val value = input as String
                Unit
            }
            26 -> {
                val value = input as String
                Unit
            }
            27 -> {
                val value = input as String
                Unit
            }
            28 -> {
                val value = input as String
                Unit
            }
            else -> {
                // This branch runs for any caseIndex outside 0 to 28, negatives included, and each
                // call creates a new TextView.
                val context = input as Context
                val view = TextView(context)
                // getFont loads the font synchronously and throws Resources.NotFoundException if
                // the id does not resolve.
                val typeface = ResourcesCompat.getFont(context, 2131296260)
                view.typeface = typeface
                view
            }
        }
    }
}
