/*
 * Holds an index and a presentation time, both fixed at construction, beside a bitmap that stays
 * null until assigned.
 */
package app.image;

import android.graphics.Bitmap;

public final class ImageFrame {
    public final int index;
    public final long presentationTimeUs;
    public Bitmap bitmap;

    public ImageFrame(int i, long j) {
        this.index = i;
        this.presentationTimeUs = j;
    }
}
