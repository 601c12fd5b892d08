// Stand-in for MPAndroidChart: drawing and unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density with no init call; the library needs Utils.init first
        // and otherwise returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws text at x,y; the anchor (0..1 of the text's width/height) says which point of the text sits there. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        if (c == null || text == null) return;
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0.5f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float drawX = x - width * ax;
        float drawY = y - height * ay - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
        paint.setTextAlign(saved);
    }
}
