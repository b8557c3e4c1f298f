/*
 * Outline whose frame is read from the wrapped image vector's bounds on each call.
 */
package unnamed;

public final class FrameHolder extends ShapeOutline {
  public final ImageVector source;

  @Override
  public final Bounds getFrame() {
    return this.source.getBounds();
  }

  public FrameHolder(ImageVector source) {
    super(13);
    this.source = source;
  }
}
