/*
 * Draws one frame of the map overlay onto a DrawingScope, using values captured at construction.
 * transform builds a MapTransform2 from the two scale states and an anchor. It then paints, in
 * order, grid lines, cached heatmap tiles, marker dots, polygon series, filtered label points, the
 * track, the heat layer with per-polygon labels, the selection ruler, the player marker and the
 * picked heatmap cell. Nothing is drawn when center is null. The heatmap pass also writes the
 * chosen level to pixelBuffer[0], publishes the visible tile keys to the loader under its lock and
 * signals its tileChannel.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class MapOverlayRenderer implements Transform {

    /**
     * Reference point for turning geo positions into map offsets; when it is null, transform draws
     * nothing.
     */
    public final GeoPoint center;
    public final ZoomController tileProvider;
    public final HeatmapBitmapLoader tileLayer;
    public final SessionTrack mapState;
    public final List markers;
    public final List polygons;
    public final boolean showLabels;
    public final SelectionState labelSettings;
    public final Map labelMap;
    public final Map labelSourceMap;
    public final TrackBuffer routeLayer;
    public final PointSet heatLayer;
    public final DistanceFormatter textRenderer;
    public final StateHolder4 paint;
    public final ImageCache projection;
    public final Set visibleIds;
    public final Set hiddenIds;
    public final TrackSummary viewport;
    public final Offset origin;
    public final MutableState zoomState;
    public final FloatStateHolder minScale;
    public final FloatStateHolder maxScale;
    /**
     * Boolean state that switches on both the heatmap tiles and the picked-cell outline.
     */
    public final MutableState scaleState;
    /**
     * Output slot: index 0 receives the heatmap level chosen in the latest draw that ran the
     * heatmap pass.
     */
    public final int[] pixelBuffer;
    /**
     * Indices into markers whose dots use the highlight colour instead of the track colour.
     */
    public final Set highlightIndices;
    /**
     * Per-polygon SplitResult, matched to polygons by index; a missing entry skips that polygon.
     */
    public final List iconList;
    public final List iconStyles;
    public final List labelStyles;
    public final long timestamp;
    public final OverlayState overlay;
    public final Map overlayStyles;
    public final Set selectedIds;
    /**
     * Maps an item id to the stop index shown on its label.
     */
    public final Map selectedStyles;
    /**
     * Read as the player's SegmentCursor, through the local named tileState2.
     */
    public final MutableState tileState;
    /**
     * Read as the picked ElevationPick that drives the cell outline.
     */
    public final MutableState tileState2;

    public MapOverlayRenderer(GeoPoint geoPoint, ZoomController zoomController, HeatmapBitmapLoader heatmapBitmapLoader, SessionTrack sessionTrack, List list, List list2, boolean showLabels, SelectionState selectionController, Map map, Map map2, TrackBuffer trackBuffer, PointSet pointSet, DistanceFormatter distanceFormatter, StateHolder4 paint, ImageCache imageCache, Set set, Set set2, TrackSummary viewport, Offset origin, MutableState mutableState, FloatStateHolder animatableFloat, FloatStateHolder animatableFloat2, MutableState mutableState2, int[] pixelBuffer, Set hashSet, List list3, List list4, List list5, long timestamp, OverlayState overlay, Map map3, Set set3, Map map4, MutableState mutableState3, MutableState mutableState4) {
        this.center = geoPoint;
        this.tileProvider = zoomController;
        this.tileLayer = heatmapBitmapLoader;
        this.mapState = sessionTrack;
        this.markers = list;
        this.polygons = list2;
        this.showLabels = showLabels;
        this.labelSettings = selectionController;
        this.labelMap = map;
        this.labelSourceMap = map2;
        this.routeLayer = trackBuffer;
        this.heatLayer = pointSet;
        this.textRenderer = distanceFormatter;
        this.paint = paint;
        this.projection = imageCache;
        this.visibleIds = set;
        this.hiddenIds = set2;
        this.viewport = viewport;
        this.origin = origin;
        this.zoomState = mutableState;
        this.minScale = animatableFloat;
        this.maxScale = animatableFloat2;
        this.scaleState = mutableState2;
        this.pixelBuffer = pixelBuffer;
        this.highlightIndices = hashSet;
        this.iconList = list3;
        this.iconStyles = list4;
        this.labelStyles = list5;
        this.timestamp = timestamp;
        this.overlay = overlay;
        this.overlayStyles = map3;
        this.selectedIds = set3;
        this.selectedStyles = map4;
        this.tileState = mutableState3;
        this.tileState2 = mutableState4;
    }

    /**
     * Receives the DrawingScope as obj and returns Unit. Each field is copied into a local first,
     * and the drawing steps run in a fixed order, so later layers paint over earlier ones.
     */
    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        GeoPoint tileProvider2 = this.center;
        ZoomController zoomController = this.tileProvider;
        HeatmapBitmapLoader zoomLevel = this.tileLayer;
        SessionTrack mapState2 = this.mapState;
        Iterable markers2 = this.markers;
        Iterable polygons2 = this.polygons;
        boolean showLabels2 = this.showLabels;
        SelectionState labelSettings2 = this.labelSettings;
        Map labelMap2 = this.labelMap;
        Map labelSourceMap2 = this.labelSourceMap;
        TrackBuffer routeLayer2 = this.routeLayer;
        PointSet heatLayer2 = this.heatLayer;
        DistanceFormatter textRenderer2 = this.textRenderer;
        StateHolder4 paint2 = this.paint;
        ImageCache projection2 = this.projection;
        Set visibleIds2 = this.visibleIds;
        Set hiddenIds2 = this.hiddenIds;
        TrackSummary viewport2 = this.viewport;
        Offset origin2 = this.origin;
        MutableState zoomState2 = this.zoomState;
        FloatStateHolder minScale2 = this.minScale;
        FloatStateHolder maxScale2 = this.maxScale;
        AnimationStateHolder scaleState2 = this.scaleState;
        int[] pixelBuffer2 = this.pixelBuffer;
        Set highlightIndices2 = this.highlightIndices;
        List iconList2 = this.iconList;
        List iconStyles2 = this.iconStyles;
        List labelStyles2 = this.labelStyles;
        long timestamp2 = this.timestamp;
        OverlayState overlay2 = this.overlay;
        Map overlayStyles2 = this.overlayStyles;
        Set selectedIds2 = this.selectedIds;
        Map selectedStyles2 = this.selectedStyles;
        AnimationStateHolder tileState2 = this.tileState;
        AnimationStateHolder tileState = this.tileState2;
        DrawingScope $this$Canvas = (DrawingScope) obj;
        $this$Canvas.getClass();
        if (tileProvider2 == null) {
            return unit;
        }

        // size() packs the width in the high 32 bits and the height in the low 32 as float bits.
        // Each is halved, so these hold the centre point, e.g. a 1080×1920 canvas gives 540 and
        // 960.
        float canvasWidth = Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)) / 2.0f;
        float canvasHeight = Float.intBitsToFloat((int) ($this$Canvas.size() & 0xFFFFFFFFL)) / 2.0f;
        // The anchor is the canvas centre, packed the same way (x high, y low) and shifted by the
        // offset zoomState holds.
        long anchor = Meters.plus((Float.floatToRawIntBits(canvasHeight) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(canvasWidth) << 32), DistanceUtil.offsetOf(zoomState2));
        // Every later map-to-pixel conversion, and the tile canvas setup, uses this transform's
        // anchor, rotationDegrees and pixelsPerMeter.
        MapTransform2 transform2 = new MapTransform2(minScale2.currentValue(), maxScale2.currentValue(), anchor);

        // Tick positions come from zoomController for the current maxScale value; each is drawn as
        // a grid line in the grid colour.
        for (PointOffset gridLayer : (List<PointOffset>) zoomController.getTickValues(maxScale2.currentValue())) {
            CursorUtils.drawGridLine($this$Canvas, transform2, tileProvider2, tileProvider2, gridLayer.x, paint2.map.gridColor, gridLayer.y);
        }

        // Heatmap tiles draw only when the scaleState flag is true and a loader exists.
        if ((Boolean) scaleState2.getValue() && zoomLevel != null) {
            origin2.getClass();
            zoomLevel.drawCount.getIntValue();
            float scale = transform2.pixelsPerMeter;
            TrackSummary summary = zoomLevel.provider;
            // Picks the finest level whose cells are at least 4 pixels wide, stopping at the last
            // level. E.g. with pixelsPerMeter 3 and cell sizes 1, 2 and 4, level 0 gives 3 < 4 and
            // level 1 gives 6, so level 1 is used.
            int displayLevel = 0;
            while (true) {
                if (displayLevel >= summary.cells.size() - 1) {
                    break;
                } else if (!(summary.cellSize(displayLevel) * scale < 4.0d)) {
                    break;
                } else {
                    displayLevel++;
                }
            }
            // One tile spans 64 cells, so its side in map units is the cell size times 64.
            double tileSizePixels = zoomLevel.provider.cellSize(displayLevel) * 64.0d;
            // Tile grid origin: the shared origin offset plus the provider's own offset.
            double startX = origin2.eastMeters + zoomLevel.provider.offsetX;
            double startY = zoomLevel.provider.offsetY + origin2.northMeters;
            // The four canvas corners, packed x-high and y-low like size(): top-left, top-right,
            // bottom-left and bottom-right.
            Meters[] corners = new Meters[4];
            corners[0] = new Meters(0L);
            corners[1] = new Meters((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)))) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(0.0f)));
            corners[2] = new Meters((((long) Float.floatToRawIntBits(0.0f)) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.size() & 0xFFFFFFFFL)))));
            corners[3] = new Meters((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.size() >> 32)))) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.size() & 0xFFFFFFFFL)))));
            // Bounds start at the opposite extremes so that the first corner sets them.
            double maxX = -1.7976931348623157E308;
            double maxY = -1.7976931348623157E308;
            double minX = Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            // Mapping all four corners back to map coordinates gives a box that still covers the
            // view when the transform is rotated.
            for (Meters corner : corners) {
                Offset point = transform2.toCoordinate(corner.packed);
                minX = Math.min(minX, point.eastMeters);
                maxX = Math.max(maxX, point.eastMeters);
                minY = Math.min(minY, point.northMeters);
                maxY = Math.max(maxY, point.northMeters);
            }
            // Ceiling division by 64: a level 130 cells wide needs (130 + 63) / 64 = 3 tiles.
            int tilesX = (((HeatReference) zoomLevel.provider.cells.get(displayLevel)).width + 64 - 1) / 64;
            int tilesY = (((HeatReference) zoomLevel.provider.cells.get(displayLevel)).height + 64 - 1) / 64;
            // Visible tile range, clamped to -1 below and to the tile count above; e.g. an offset
            // of -200 with 128-unit tiles floors to -2 and is clamped to -1.
            int startTileIndexX = Math.max(-1, (int) Math.floor((minX - startX) / tileSizePixels));
            int endTileIndexX = Math.min(tilesX, (int) Math.floor((maxX - startX) / tileSizePixels));
            int startTileIndexY = Math.max(-1, (int) Math.floor((minY - startY) / tileSizePixels));
            int endTileIndexY = Math.min(tilesY, (int) Math.floor((maxY - startY) / tileSizePixels));
            // Sets up the Android canvas to draw in map units: translate to the anchor, rotate by
            // the negated rotation, then scale by pixelsPerMeter. The matching restore follows the
            // tile loop.
            Canvas canvas = CanvasBridge.nativeOf($this$Canvas.getDrawContext().getCanvas());
            canvas.save();
            canvas.translate(Float.intBitsToFloat((int) (transform2.anchor >> 32)), Float.intBitsToFloat((int) (transform2.anchor & 0xFFFFFFFFL)));
            canvas.rotate(-transform2.rotationDegrees);
            float pixelsPerMeter = transform2.pixelsPerMeter;
            canvas.scale(pixelsPerMeter, pixelsPerMeter);

            // An empty range skips drawing and leaves pendingKeys unchanged.
            if (startTileIndexX <= endTileIndexX && startTileIndexY <= endTileIndexY) {
                // One key per visible tile, e.g. 3 columns by 2 rows make 6.
                int totalSize = (endTileIndexY - startTileIndexY + 1) * (endTileIndexX - startTileIndexX + 1);
                long[] tilesOnScreen = new long[totalSize];
                int currentTileIndex = 0;
                for (int currentTileY = startTileIndexY; currentTileY <= endTileIndexY; currentTileY++) {
                    for (int currentTileX = startTileIndexX; currentTileX <= endTileIndexX; currentTileX++) {
                        // Shifting by one turns the -1 edge index into 0, which keeps the packed
                        // key fields non-negative.
                        int translatedX = currentTileX + 1;
                        int translatedY = currentTileY + 1;
                        // Tile key: level in the top byte, then x + 1 and y + 1 in 28-bit slots.
                        tilesOnScreen[currentTileIndex] = (long) displayLevel << 56 | (long) translatedX << 28 | translatedY;
                        currentTileIndex++;
                        double currentTileSizePixels = zoomLevel.provider.cellSize(displayLevel) * 64.0d;
                        // Destination rectangle in map units with y negated, so a higher row lands
                        // higher on screen: top comes from row + 1 and bottom from the row itself.
                        zoomLevel.dstRect.set((float) (currentTileX * currentTileSizePixels + startX), -(float) (translatedY * currentTileSizePixels + startY), (float) (translatedX * currentTileSizePixels + startX), -(float) (currentTileY * currentTileSizePixels + startY));
                        // Falls back to coarser levels until a cached entry for the tile is found.
                        int levelOffset = 0;
                        while (true) {
                            int level = displayLevel + levelOffset;
                            // Past the coarsest level no cache entry was found, and the tile is
                            // left blank.
                            if (level >= zoomLevel.provider.cells.size()) {
                                break;
                            }
                            // Each coarser level halves the index, e.g. column 5 maps to 2 at
                            // offset 1 and to 1 at offset 2.
                            int parentX = currentTileX >> levelOffset;
                            int parentY = currentTileY >> levelOffset;
                            long key = (long) (parentX + 1) << 28 | (long) level << 56 | parentY + 1;
                            Pair cacheResult;
                            // The presence check and the read happen under one hold of the lock,
                            // so both parts of the Pair reflect the same cache state.
                            synchronized (zoomLevel.lock) {
                                if (zoomLevel.cache.containsKey(key)) {
                                    cacheResult = new Pair(Boolean.TRUE, zoomLevel.cache.get(key));
                                } else {
                                    cacheResult = new Pair(Boolean.FALSE, null);
                                }
                            }
                            boolean cached = (Boolean) cacheResult.getFirst();
                            Bitmap bitmap = (Bitmap) cacheResult.getSecond();
                            // No entry at this level, so the parent one level coarser is tried
                            // next.
                            if (!cached) {
                                levelOffset++;
                                continue;
                            }
                            // An entry holding null still ends the search, so nothing is drawn for
                            // this tile.
                            if (bitmap != null) {
                                // The child's share of a parent bitmap halves per level (64, 32,
                                // 16 …); from offset 7 on it is 0 and the draw is skipped.
                                int tileSourceSize = 64 >> levelOffset;
                                if (tileSourceSize >= 1) {
                                    // Source rectangle of the child inside the parent bitmap,
                                    // offset by one pixel. Rows are flipped because bitmap rows
                                    // run down while tile rows run north. E.g. at offset 1 with
                                    // share 32, row 4 under parent 2 gives top 33, and row 5 gives
                                    // top 1.
                                    int left = (currentTileX - (parentX << levelOffset)) * tileSourceSize + 1;
                                    int top = ((1 << levelOffset) - 1 - (currentTileY - (parentY << levelOffset))) * tileSourceSize + 1;
                                    zoomLevel.srcRect.set(left, top, left + tileSourceSize, tileSourceSize + top);
                                    canvas.drawBitmap(bitmap, zoomLevel.srcRect, zoomLevel.dstRect, zoomLevel.paint);
                                }
                            }
                            break;
                        }
                    }
                }
                // The keys are replaced under the loader's lock before the channel send, so they
                // are in place by the time the signal goes out.
                synchronized (zoomLevel.lock) {
                    zoomLevel.pendingKeys = tilesOnScreen;
                }
                zoomLevel.tileChannel.send(Unit.INSTANCE);
            }
            canvas.restore();
            // Written only when the heatmap pass runs; otherwise the slot keeps the previous
            // level.
            pixelBuffer2[0] = displayLevel;
        }

        // Each route point is projected from latitude and longitude to a map offset relative to
        // center, then to a packed pixel.
        Iterable routePoints = mapState2.routePoints;
        List routePixels = new ArrayList(IterableUtils.collectionSizeOrDefault(routePoints, 10));
        for (MapPoint searchPoint : (Iterable<MapPoint>) routePoints) {
            routePixels.add(new Meters(transform2.fromCoordinate(GeoProjection.toMapOffset(tileProvider2, new GeoPoint(searchPoint.latitude, searchPoint.longitude)))));
        }
        int dotIndex = 0;
        for (Object marker : markers2) {
            int nextDotIndex = dotIndex + 1;
            // A negative index means the int counter overflowed, and the helper throws.
            if (dotIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            long packedPixel = transform2.fromCoordinate((Offset) marker);
            boolean routeTooClose = false;
            if (!routePixels.isEmpty()) {
                Iterator pixelIterator = routePixels.iterator();
                while (true) {
                    if (!pixelIterator.hasNext()) {
                        break;
                    }
                    // Dots within half a pixel of any route point are skipped; the scan stops at
                    // the first match.
                    if (Meters.length(Meters.minus(((Meters) pixelIterator.next()).packed, packedPixel)) < 0.5f) {
                        routeTooClose = true;
                        break;
                    }
                }
            }
            if (!routeTooClose) {
                // Highlighted indices use the highlight colour and the rest use the track colour;
                // the radius is 3 converted with toPx.
                DrawScope.drawCircle($this$Canvas, highlightIndices2.contains(Integer.valueOf(dotIndex)) ? paint2.map.highlightColor : paint2.track.trackColor, $this$Canvas.toPx(3.0f), packedPixel, 0.0f, null, 120);
            }
            dotIndex = nextDotIndex;
        }

        Iterable routePoints2 = mapState2.routePoints;
        // Ids of the route points, shared below by labelScale and the label filter.
        List pointIds = new ArrayList(IterableUtils.collectionSizeOrDefault(routePoints2, 10));
        for (MapPoint point : (Iterable<MapPoint>) routePoints2) {
            pointIds.add(Long.valueOf(point.id));
        }
        Set routeIds = CollectionsKt.toMutableSet(pointIds);
        int polygonIndex = 0;
        for (Object item : polygons2) {
            int nextPolygonIndex = polygonIndex + 1;
            if (polygonIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ItemModel item2 = (ItemModel) item;
            // Polygon i uses iconList[i] and iconStyles[i]; a missing style map falls back to the
            // empty holder.
            SplitResult split = (SplitResult) CollectionsKt.getOrNull(iconList2, polygonIndex);
            if (split != null) {
                float labelScale2 = DistanceUtil.labelScale(paint2, routeIds, item2);
                ArrayList items = split.items;
                DoubleBounds header = split.header;
                boolean selected2 = item2.highlighted;
                EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                long color = item2.colorValue;
                Map map2 = (Map) CollectionsKt.getOrNull(iconStyles2, polygonIndex);
                if (map2 == null) {
                    map2 = EmptyHolder.INSTANCE;
                }
                ChartGeometry.drawSeries($this$Canvas, textRenderer2, transform2, items, header, selected2, null, emptyList, color, projection2, null, null, null, null, map2, null, null, labelScale2, paint2, 105472);
            }
            polygonIndex = nextPolygonIndex;
        }

        // Labels are suppressed when showLabels is on and the selection is active; otherwise
        // filterMap narrows labelMap using the route ids and labelSourceMap's keys.
        Map filteredLabels = showLabels2 && labelSettings2.isActive() ? EmptyHolder.INSTANCE : ChartGeometry.filterMap(labelMap2, routeIds, null, labelSourceMap2.keySet());
        if (!filteredLabels.isEmpty()) {
            float zoomFactor = MathUtils.scaleFactor(transform2.pixelsPerMeter);
            ArrayList sharedItems = ChartGeometry.UNIT_SHAPE_POINTS;
            // The shape radius grows with zoom, e.g. factor 1 gives 1.6 + 1.6 = 3.2 before toPx.
            // One ScaledCache sized to that diameter is shared by every polygon in this pass.
            float shapeRadiusPx = $this$Canvas.toPx(zoomFactor * 1.6f + 1.6f);
            ScaledCache scaledShapeCache = new ScaledCache(shapeRadiusPx * 2.0f);
            int polygonBaseIndex = 0;
            for (Object obj2 : polygons2) {
                int polygonBaseIndex2 = polygonBaseIndex + 1;
                // Same index-overflow guard as in the other loops.
                if (polygonBaseIndex >= 0) {
                    ItemModel itemModel4 = (ItemModel) obj2;
                    SplitResult chartTrack3 = (SplitResult) CollectionsKt.getOrNull(iconList2, polygonBaseIndex);
                    if (chartTrack3 != null) {
                        ChartGeometry.drawSeriesPoints($this$Canvas, transform2, itemModel4, chartTrack3, filteredLabels, shapeRadiusPx, scaledShapeCache, null, null, DistanceUtil.labelScale(paint2, routeIds, itemModel4), paint2, 192);
                    }
                    polygonBaseIndex = polygonBaseIndex2;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }

        if (routeLayer2 != null) {
            // Track points are placed relative to the route layer's own projection point,
            // converted to a map offset. Highlight segments draw first, then the projected point
            // groups are drawn as the default route and then as its legs.
            Offset mapOffset = GeoProjection.toMapOffset(tileProvider2, routeLayer2.projection);
            float trackStrokeWidth = $this$Canvas.toPx(3.0f);
            ChartPathUtils.drawHighlightSegments($this$Canvas, transform2, mapOffset, routeLayer2, labelStyles2, new SegmentPaint(paint2, 0), trackStrokeWidth, paint2);
            List firstSegment = ChartPathUtils.toPointGroups(routeLayer2, new PointProjector(transform2, mapOffset));
            RoutePainter.drawRouteDefault($this$Canvas, firstSegment, paint2);
            RoutePainter.drawRouteLegs($this$Canvas, firstSegment, paint2, 1.0f);
        }

        if (heatLayer2 != null) {
            // The heat layer receives the route points, the stop count and the filtered label
            // keys; the per-polygon labels are drawn after it, so they sit on top.
            MathUtils.drawHeatLayer($this$Canvas, transform2, tileProvider2, heatLayer2, projection2, timestamp2, overlay2, null, 0.0f, null, 0.0f, 0.0f, mapState2.routePoints, overlayStyles2, mapState2.routeStops.size(), !showLabels2, selectedIds2, labelSourceMap2, filteredLabels.keySet(), null, null, null, paint2, 1836992);
            int index = 0;
            for (Object next4 : polygons2) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    ItemModel itemModel6 = (ItemModel) next4;
                    SplitResult labelSplit = (SplitResult) CollectionsKt.getOrNull(iconList2, index);
                    if (labelSplit != null) {
                        Offset startPoint3 = labelSplit.startBound;
                        // A label needs a start bound; the end bound is optional and is passed as
                        // null when absent.
                        if (startPoint3 != null) {
                            Integer stopIndex = (Integer) selectedStyles2.get(itemModel6.id);
                            long startPixel = transform2.fromCoordinate(startPoint3);
                            int routeStopCount = mapState2.routeStops.size();
                            // isLastStop is true when the mapped stop index equals the stop count,
                            // e.g. index 3 with 3 stops; a missing mapping gives false.
                            boolean isLastStop = stopIndex != null && stopIndex.intValue() == routeStopCount;
                            Offset endPoint4 = labelSplit.endBound;
                            Meters endPixel;
                            if (endPoint4 != null) {
                                endPixel = new Meters(transform2.fromCoordinate(endPoint4));
                            } else {
                                endPixel = null;
                            }
                            ChartGeometry.drawLabel($this$Canvas, startPixel, stopIndex, isLastStop, endPixel, itemModel6.label, itemModel6.highlighted, itemModel6.colorValue, timestamp2, projection2, transform2.pixelsPerMeter, DistanceUtil.labelScale(paint2, routeIds, itemModel6), null, paint2, 2048);
                        }
                    }
                    index = nextIndex;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }

        // The ruler draws only while a selection exists. It uses the current selection's points
        // projected from geo positions, the ruler colour, and the visible and hidden id sets.
        if (labelSettings2.getSelection() != null) {
            Iterable selectionPoints = labelSettings2.getCurrent().points;
            List arrayList5 = new ArrayList(IterableUtils.collectionSizeOrDefault(selectionPoints, 10));
            for (SelectionPoint selectionPoint : (Iterable<SelectionPoint>) selectionPoints) {
                arrayList5.add(GeoProjection.toMapOffset(tileProvider2, selectionPoint.position));
            }
            ChartGeometry.drawSeries($this$Canvas, textRenderer2, transform2, arrayList5, null, labelSettings2.getCurrent().highlighted, labelSettings2.getScope().info, labelSettings2.getScope().items, paint2.ruler.color, projection2, labelSettings2.getCurrent().getSelectedIndex(), labelSettings2.getRange(), visibleIds2, hiddenIds2, null, null, null, 0.0f, paint2, 253960);
        }

        SegmentCursor cursor = (SegmentCursor) tileState2.getValue();
        if (cursor != null && routeLayer2 != null) {
            int segment = cursor.segment;
            // The global point index is the segment's start plus the cursor offset, e.g. start 40
            // and offset 5 give 45; the marker draws only if that index is within the segment's
            // end.
            int globalStart = routeLayer2.segmentStarts[segment] + cursor.offset;
            if (globalStart <= routeLayer2.segmentEnd(segment)) {
                long playerPixel = transform2.fromCoordinate(routeLayer2.pointAt(globalStart));
                float playerMarkerRadiusPx = $this$Canvas.toPx(8.0f);
                float playerMarkerInnerRadiusPx = $this$Canvas.toPx(1.8f);
                // Four circles paint over one another: a wide translucent effect-colour ring (2.2×
                // the inner width), an accent ring on its centre line, then a translucent dot 1.5×
                // the inner radius, then an accent dot. With toPx returning its input, ringRadius
                // is 8 - 0.9 = 7.1.
                long haloColor = ColorDefaults.withAlpha(0.82f, paint2.effect.color);
                float ringRadius = playerMarkerRadiusPx - playerMarkerInnerRadiusPx / 2.0f;
                DrawScope.drawCircle($this$Canvas, haloColor, ringRadius, playerPixel, 0.0f, new StrokeStyle(playerMarkerInnerRadiusPx * 2.2f, 0.0f, 0, 0, null, 30), 104);
                DrawScope.drawCircle($this$Canvas, paint2.map.accentColor, ringRadius, playerPixel, 0.0f, new StrokeStyle(playerMarkerInnerRadiusPx, 0.0f, 0, 0, null, 30), 104);
                DrawScope.drawCircle($this$Canvas, ColorDefaults.withAlpha(0.82f, paint2.effect.color), playerMarkerInnerRadiusPx * 1.5f, playerPixel, 0.0f, null, 120);
                DrawScope.drawCircle($this$Canvas, paint2.map.accentColor, playerMarkerInnerRadiusPx, playerPixel, 0.0f, null, 120);
            }
        }

        // The picked-cell outline shares the scaleState flag with the heatmap and needs both the
        // viewport summary and a pick.
        if ((Boolean) scaleState2.getValue()) {
            ElevationPick pick3 = (ElevationPick) tileState.getValue();
            if (viewport2 != null && pick3 != null) {
                origin2.getClass();
                // Outline of the picked heatmap cell in map coordinates.
                double cellSize = viewport2.cellSize(pick3.level);
                // Corners come from the column and row times the level's cell size plus the
                // combined offsets, e.g. cell size 10, column 3 and offsets summing to 100 give x
                // from 130 to 140.
                double startXCanvas = pick3.column * cellSize + (origin2.eastMeters + viewport2.offsetX);
                double startYCanvas = pick3.row * cellSize + (origin2.northMeters + viewport2.offsetY);
                double endXCanvas = startXCanvas + cellSize;
                double endYCanvas = startYCanvas + cellSize;
                Offset[] offsetArr = {new Offset(startXCanvas, startYCanvas), new Offset(endXCanvas, startYCanvas), new Offset(endXCanvas, endYCanvas), new Offset(startXCanvas, endYCanvas)};
                Iterable cellCorners = CollectionsKt.listOf(offsetArr);
                List screenPixels = new ArrayList(IterableUtils.collectionSizeOrDefault(cellCorners, 10));
                for (Offset packPixel : (Iterable<Offset>) cellCorners) {
                    screenPixels.add(new Meters(transform2.fromCoordinate(packPixel)));
                }
                float highlightStrokeWidthPx = $this$Canvas.toPx(1.8f);
                // Two passes: the wider effect-colour stroke goes first, then the accent stroke is
                // drawn over it.
                Pair[] strokes = new Pair[2];
                strokes[0] = new Pair(new ColorDefaults(paint2.effect.color), Float.valueOf(highlightStrokeWidthPx * 2.2f));
                strokes[1] = new Pair(new ColorDefaults(paint2.map.accentColor), Float.valueOf(highlightStrokeWidthPx));
                for (Pair strokeData : (List<Pair>) CollectionsKt.listOf(strokes)) {
                    long strokeColor = ((ColorDefaults) strokeData.getFirst()).value;
                    float coreStrokeWidth = ((Number) strokeData.getSecond()).floatValue();
                    Iterator indexIterator = CollectionsKt.getIndices(screenPixels).iterator();
                    while (indexIterator.hasNext()) {
                        int cornerIndex = ((IntIterator) indexIterator).nextInt();
                        // Index (i + 1) % size links the last corner back to the first, closing
                        // the square.
                        DrawScope.drawLine($this$Canvas, strokeColor, ((Meters) screenPixels.get(cornerIndex)).packed, ((Meters) screenPixels.get((cornerIndex + 1) % screenPixels.size())).packed, coreStrokeWidth, 0, null, 0.0f, 496);
                    }
                }
            }
        }
        return unit;
    }
}
