/*
 * Gesture exclusion helper that marks the view's whole width-by-height area, anchored at its
 * top-left corner, as excluded from system gestures.
 */
package layoututil;

import android.graphics.Rect;
import android.view.View;

import kotlin.collections.CollectionsKt__CollectionsKt;

import gesture.GestureExclusionBase;

public final class GestureExclusionHelper extends GestureExclusionBase {

    @Override
    public final void setGestureExclusionRects(View view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionsKt__CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionHelper(int i) {
        super(i);
    }
}
