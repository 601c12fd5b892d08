/*
 * Wraps a Bitmap as a frame source, deriving its format code from the bitmap config and tagging it
 * with storage type 1.
 */
package app.vision;

import android.graphics.Bitmap;

public final class BitmapFrame implements FrameSource {
  public final Bitmap bitmap;
  public final ImageProps properties;

  public BitmapFrame(Bitmap bitmap) {
    this.bitmap = bitmap;
    Bitmap.Config config = bitmap.getConfig();
    // Map the bitmap config to an image format code
    int imageFormat;
    // ALPHA_8 maps to 8, ARGB_8888 maps to 1, and every other config maps to 0.
    switch (config) {
      case ALPHA_8:
        imageFormat = 8;
        break;
      case ARGB_8888:
        imageFormat = 1;
        break;
      default:
        imageFormat = 0;
        break;
    }
    this.properties =
      new ImageProps(imageFormat, 1);
  }

  @Override
  public final ImageProps getProperties() {
     return properties;
  }

  @Override
  public final void close() {
    // Recycles the bitmap, so it must not be drawn after close.
    bitmap.recycle();
  }
}
