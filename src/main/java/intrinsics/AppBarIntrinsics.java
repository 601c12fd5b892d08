/*
 * Static forwards to MeasurePolicy.DefaultImpls, which holds a MeasurePolicy's default intrinsic
 * measurements, so Java code that implements the interface can keep them. Each method takes the
 * policy, the scope, the children and the fixed other dimension, and returns what the default
 * computes.
 */
package intrinsics;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

/** The intrinsic sizes MeasurePolicy computes by default, for policies that keep them. */
public final class AppBarIntrinsics {

    private AppBarIntrinsics() {
    }

    /**
     * height is the fixed size that the width is measured against, and the height methods take a
     * width in the same way.
     */
    public static int minIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        return MeasurePolicy.DefaultImpls.minIntrinsicWidth(policy, scope, measurables, height);
    }

    public static int minIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        return MeasurePolicy.DefaultImpls.minIntrinsicHeight(policy, scope, measurables, width);
    }

    public static int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicWidth(policy, scope, measurables, height);
    }

    public static int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicHeight(policy, scope, measurables, width);
    }
}
