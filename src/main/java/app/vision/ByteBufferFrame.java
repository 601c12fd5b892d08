/*
 * Wraps a ByteBuffer as a frame source with a caller-supplied format code and storage type 2;
 * closing leaves the buffer untouched.
 */
package app.vision;

import java.nio.ByteBuffer;

public final class ByteBufferFrame implements FrameSource {
  public final ByteBuffer buffer;
  public final ImageProps properties;

  public ByteBufferFrame(ByteBuffer buffer, int imageFormat) {
    this.buffer = buffer;
    properties = new ImageProps(imageFormat, 2);
  }

  @Override
  public final ImageProps getProperties() {
    return properties;
  }

  @Override
  public final void close() { }
}
