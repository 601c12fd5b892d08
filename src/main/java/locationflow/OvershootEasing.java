/*
 * Eases an animation with Android's OvershootInterpolator, using tension 3 while the wrapped
 * Boolean state is true and 1 otherwise.
 */
package locationflow;

import android.view.animation.OvershootInterpolator;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.State;

import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBarKt;

import java.util.Map;

public final class OvershootEasing implements Easing {
    public final State $state$delegate;

    public OvershootEasing(State state) {
        this.$state$delegate = state;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float fraction) {
        Map map = VelvoNexLocationTopBarKt.locationMap;
        // The state is read and a new interpolator built on every call, so the tension follows the
        // state. At fraction 0.5, tension 1 gives 1.0 and tension 3 gives 1.25.
        return new OvershootInterpolator(((Boolean) this.$state$delegate.getValue()).booleanValue() ? 3.0f : 1.0f).getInterpolation(fraction);
    }
}
