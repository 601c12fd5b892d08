/*
 * Measure policy that stacks its children in one box. Each child is measured with the parent's
 * constraints unchanged, and the layout takes the largest child width and the largest child
 * height. Intrinsic size queries go to AppBarIntrinsics together with this policy, and placement
 * goes to PlaceablesPlacement with the list of measured children.
 */
package layoututil;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import intrinsics.AppBarIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements MeasurePolicy {
    public static final OverlayMeasurePolicy INSTANCE = new OverlayMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return AppBarIntrinsics.maxIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return AppBarIntrinsics.maxIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        // Placeables are kept in measure order, and that order is what the placement receives.
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int childrenMaxWidth = 0;
        int childrenMaxHeight = 0;
        for (int i = 0; i < size; i++) {
            // Every child gets the same incoming constraints, so children size independently of
            // each other. For example, children of 100x40 and 60x80 give a 100x80 layout.
            Placeable placeable = ((Measurable) measurables.get(i)).measure_BRTryo0(constraints);
            childrenMaxWidth = Math.max(childrenMaxWidth, placeable.getWidth());
            childrenMaxHeight = Math.max(childrenMaxHeight, placeable.getHeight());
            placeables.add(placeable);
        }
        // Without children the layout takes the minimum size allowed.
        if (measurables.isEmpty()) {
            // For example, constraints with a minimum of 0x48 give a 0x48 layout when there are no
            // children.
            childrenMaxWidth = Constraints.getMinWidth_impl(constraints);
            childrenMaxHeight = Constraints.getMinHeight_impl(constraints);
        }
        return MeasureScope.s(scope, childrenMaxWidth, childrenMaxHeight, null, new PlaceablesPlacement(placeables), 4, null);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return AppBarIntrinsics.minIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return AppBarIntrinsics.minIntrinsicWidth(this, scope, measurables, height);
    }
}
