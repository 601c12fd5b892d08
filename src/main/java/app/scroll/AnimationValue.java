/*
 * Pairs a value with an AnimationState. The value field is typed Object, but the constructor
 * accepts only a Float.
 */
package app.scroll;

import androidx.compose.animation.core.AnimationState;

public final class AnimationValue {
    public final Object value;
    public final AnimationState state;

    public AnimationValue(Float value, AnimationState state) {
        this.value = value;
        this.state = state;
    }
}
