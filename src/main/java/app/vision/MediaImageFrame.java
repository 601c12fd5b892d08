/*
 * Wraps an android.media.Image as a frame source with a translated format code and storage type 3.
 */
package app.vision;

import android.media.Image;
import android.os.Build;

public final class MediaImageFrame implements FrameSource {
  public final Image image;
  public final ImageProps properties;

  public MediaImageFrame(Image image) {
    this.image = image;
    int format = image.getFormat();
    // Map the media image format to an image format code
    int imageFormat;
    // Formats 42 and 41 map to 1 and 2 only on SDK 23 or later and fall through to 0 below it,
    // while 35 gives 7 and 256 gives 9 on every version.
    if (Build.VERSION.SDK_INT >= 23) {
      if (format == 42) {
        imageFormat = 1;
      } else if (format == 41) {
        imageFormat = 2;
      } else {
        imageFormat = format != 35 ? format != 256 ? 0 : 9 : 7;
      }
    } else {
      imageFormat = format != 35 ? format != 256 ? 0 : 9 : 7;
    }
    properties = new ImageProps(imageFormat, 3);
  }

  @Override
  public final ImageProps getProperties() {
    return properties;
  }

  @Override
  public final void close() {
    image.close();
  }
}
