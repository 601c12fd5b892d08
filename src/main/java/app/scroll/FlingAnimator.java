/*
 * Contract for animating a scroll inside a ScrollScope from two Float values with a Function1
 * callback. It takes a Continuation and returns Object, as Kotlin suspend functions appear from
 * Java.
 */
package app.scroll;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FlingAnimator {
    Object animateScroll(ScrollScope scrollScope, Float f, Float f2, Function1 function1, Continuation continuation);
}
