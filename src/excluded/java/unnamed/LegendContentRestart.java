package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawLegendContent again with the same arguments when its scope is recomposed.
 */
public final class LegendContentRestart implements Function2 {
    public final MapPoint telemetryForLegend;
    public final List chartSeries;
    public final List userStats;
    public final boolean showPreviewValues;
    public final li0 onSelectSeries;
    public final PointSet mapDataForDebug;
    public final GeoPoint contourTimeScrubberPoint;
    public final List legendSeries;
    public final li0 onSeriesReorder;
    public final Function0 brushHeightPx;
    public final li0 onSeriesYLevelChange;
    public final Function0 isDraggingEnabled;
    public final int changed;

    public LegendContentRestart(MapPoint telemetryForLegend, List chartSeries, List userStats, boolean showPreviewValues, li0 onSelectSeries, PointSet mapDataForDebug, GeoPoint contourTimeScrubberPoint, List legendSeries, li0 onSeriesReorder, Function0 brushHeightPx, li0 onSeriesYLevelChange, Function0 isDraggingEnabled, int changed) {
        this.telemetryForLegend = telemetryForLegend;
        this.chartSeries = chartSeries;
        this.userStats = userStats;
        this.showPreviewValues = showPreviewValues;
        this.onSelectSeries = onSelectSeries;
        this.mapDataForDebug = mapDataForDebug;
        this.contourTimeScrubberPoint = contourTimeScrubberPoint;
        this.legendSeries = legendSeries;
        this.onSeriesReorder = onSeriesReorder;
        this.brushHeightPx = brushHeightPx;
        this.onSeriesYLevelChange = onSeriesYLevelChange;
        this.isDraggingEnabled = isDraggingEnabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChartLegendUtils.drawLegendContent(this.telemetryForLegend, this.chartSeries, this.userStats, this.showPreviewValues, this.onSelectSeries, this.mapDataForDebug, this.contourTimeScrubberPoint, this.legendSeries, this.onSeriesReorder, this.brushHeightPx, this.onSeriesYLevelChange, this.isDraggingEnabled, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
