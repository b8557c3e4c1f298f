/*
 * Draws the chart's scale into a DrawScope each time it is invoked. It unpacks the scope's width
 * and height, draws the bottom line, then draws a faint line and a small label for each level.
 * Heights map linearly from 0 at the bottom to FULL_SCALE_DB_HZ at the top. Every line starts at
 * the label column's right edge, so the labels stand to its left.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The scale of the signal chart (a DrawScope in; variant 2): level lines at 15, 30 and 45 dB-Hz
 * across the plot, with their values in the column left of the bars, in the text colour. The
 * bars (SatelliteBarDrawer) stand on the plot's bottom line, 45 dB-Hz at its top.
 */
public final class SkyPlotPainter implements ValueCallback {
    public static final float FULL_SCALE_DB_HZ = 45.0f;
    public static final List LEVELS = CollectionsKt.listOf(new Integer[]{Integer.valueOf(15), Integer.valueOf(30), Integer.valueOf(45)});
    public static final float LINE_ALPHA = 0.25f;
    public static final float LABEL_ALPHA = 0.6f;

    public final long color;
    public final TextLayoutFactory textLayoutFactory;
    public final int variant;

    public SkyPlotPainter(long color, TextLayoutFactory textLayoutFactory, int variant) {
        this.color = color;
        this.textLayoutFactory = textLayoutFactory;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float labelColumn = scope.toPx(SatelliteUiHelpers.barsTopPadding);
        float stroke = scope.toPx(1.0f);
        TextStyleHolder style = TextStyleHolder.copy(TextStyleHolder.DEFAULT, this.color, TextUnits.sp(7), null, null, 0L, 0L, null, null, 16777212);
        // The bottom line is drawn first, at the full height, and stands for 0 dB-Hz.
        DrawScope.drawLine(scope, this.color, Meters.pack(labelColumn, height), Meters.pack(width, height), stroke, 0, null, LINE_ALPHA, 48);
        for (Object item : LEVELS) {
            int level = ((Integer) item).intValue();
            // Example: a height of 90 px puts 15 at y 60, 30 at y 30 and 45 at y 0, the top edge.
            float y = height - height * level / FULL_SCALE_DB_HZ;
            DrawScope.drawLine(scope, this.color, Meters.pack(labelColumn, y), Meters.pack(width, y), stroke, 0, null, LINE_ALPHA, 48);
            TextLayout label = TextLayoutFactory.createParagraph(this.textLayoutFactory, String.valueOf(level), style, 1020);
            // The value sits right-aligned in the label column, centred on its line but kept inside the plot.
            float top = Math.max(0.0f, y - label.getHeight() / 2.0f);
            // The x takes off the label's width and two strokes, so the text ends just short of
            // where its line begins.
            label.draw(scope, this.color, Meters.pack(labelColumn - label.getWidth() - stroke * 2.0f, top), LABEL_ALPHA);
        }
        return Unit.INSTANCE;
    }
}
