/*
 * Common view of an image frame: its format and storage properties, plus a release call.
 */
package app.vision;

public interface FrameSource {
  ImageProps getProperties();
  void close();
}
