/*
 * Draws the chart's bars and their labels in one pass over bars, converting the dp sizes to pixels
 * once before the loop. A bar's left edge is its index times the bar width plus gap. Its top is
 * plotBottom minus its share of plotHeight.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The bars of the signal chart (a DrawScope in; variant 1): one bar per satellite signal, barWidth
 * dp wide with a stroke's gap after it, standing on the plot's bottom line as high as its fraction
 * of the plot, in its colour; its satellite number under it, in the label band.
 */
public final class SatelliteBarDrawer implements ValueCallback {
    public final float barWidth;
    public final List bars;
    public final int variant;

    public SatelliteBarDrawer(float barWidth, List bars, int variant) {
        this.barWidth = barWidth;
        this.bars = bars;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        float width = scope.toPx(this.barWidth);
        // Example: 24 px bars with a 3 px gap give a step of 27 px, so bar 2 starts at 54 px.
        float step = width + scope.toPx(SatelliteUiHelpers.strokeWidth);
        float plotHeight = scope.toPx(SatelliteUiHelpers.skyPlotSize);
        // The scale is drawn on a canvas as high as the plot, centred on this taller one: the
        // plot here starts half the label band down, so the bars stand on the scale's bottom line.
        float plotTop = scope.toPx(SatelliteUiHelpers.barLabelHeight) / 2.0f;
        float plotBottom = plotTop + plotHeight;
        int count = this.bars.size();
        for (int index = 0; index < count; index++) {
            AnimationFrame bar = (AnimationFrame) this.bars.get(index);
            float left = index * step;
            // A value of 0.5 on a 300 px plot gives a 150 px bar whose top is 150 px above
            // plotBottom; a value of 0 gives a bar with no height.
            float barHeight = plotHeight * bar.value;
            scope.drawRect(bar.timestamp, Meters.pack(left, plotBottom - barHeight), Meters.pack(width, barHeight), 1.0f, Fill.INSTANCE, 3);
            TextLayout label = bar.labelLayout;
            // The label is centred by moving it half the width difference, so a label wider than
            // its bar spills out equally on both sides.
            label.draw(scope, bar.timestamp, Meters.pack(left + (width - label.getWidth()) / 2.0f, plotBottom), 1.0f);
        }
        return Unit.INSTANCE;
    }
}
