/*
 * Holds a FontMeasurer. current starts equal to initial and may later change.
 */
package unnamed;

public final class StateHolder2 {
  public final FontMeasurer initial;
  public FontMeasurer current;

  public StateHolder2(FontMeasurer initial) {
    this.initial = initial;
    this.current = initial;
  }
}
