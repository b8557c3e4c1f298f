/*
 * Renders ChartSections.LevelBars for the stored zoom, using the Composer passed as the first
 * argument and flags from LocationComposeUtils.spreadBits(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ZoomAction implements Function2 {
  public final double zoom;

  public ZoomAction(double d, int i) {
    this.zoom = d;
  }

  @Override
  public final Object invoke(Object componentctx, Object int0) {
    ((Number) int0).intValue();
    ChartSections.LevelBars(this.zoom, (Composer) componentctx, LocationComposeUtils.spreadBits(1));
    return Unit.INSTANCE;
  }
}
