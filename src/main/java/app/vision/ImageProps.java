/*
 * Immutable pair of format code and storage type, compared by value against any ImageProperties
 * through its getters.
 */
package app.vision;

import com.google.android.odml.image.ImageProperties;

public final class ImageProps extends ImageProperties {
  public final int imageFormat;
  public final int storageType;

  public ImageProps(int imageFormat, int storageType) {
    this.imageFormat = imageFormat;
    this.storageType = storageType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      // Any ImageProperties implementation with a matching format and storage type counts as
      // equal, not just ImageProps.
      if (o instanceof ImageProperties) {
        ImageProperties properties = (ImageProperties)o;
        if (this.imageFormat == properties.getImageFormat() && this.storageType == properties.getStorageType()) {
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public final int getImageFormat() {
    return imageFormat;
  }

  @Override
  public final int getStorageType() {
    return storageType;
  }

  @Override
  public final int hashCode() {
    // Mixes the format and then the storage type with 1000003; the product wraps around on int
    // overflow, and equal pairs always give equal hashes.
    return ((imageFormat ^ 1000003) * 1000003) ^ storageType;
  }

  @Override
  public final String toString() {
    return new StringBuilder(65).append("ImageProperties{imageFormat=").append(imageFormat).append(", storageType=").append(storageType).append("}").toString();
  }
}
