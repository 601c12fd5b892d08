/*
 * Supplies a view outline that follows a ShapeableImageView's shape. When q is set, it builds or
 * reuses a MaterialShapeDrawable from q, sizes it to the rounded j rectangle, and lets that
 * drawable fill the outline.
 */
package ui.shapeoutline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeImage;

    /**
     * Reused on every call to hold the rounded integer bounds.
     */
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeImage) {
        this.shapeImage = shapeImage;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without q, the outline is left as it was passed in.
        if (shapeImage.q == null) {
            return;
        }
        // Lazily create the drawable used to compute the outline
        if (shapeImage.p == null) {
            shapeImage.p = new MaterialShapeDrawable(shapeImage.q);
        }
        RectF destination = shapeImage.j;
        destination.round(bounds);
        shapeImage.p.setBounds(bounds);
        shapeImage.p.getOutline(outline);
    }
}
