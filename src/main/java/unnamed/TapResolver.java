/*
 * Resolves a tap, given as a Meters position, against the rendered view. It first asks
 * DrawingKt.resolveRoute for tap targets. If there are any, the tap edits the outline chain held
 * in nav and nothing else. Otherwise it builds a ViewTransform from tilt, bearing and the view
 * centre. In elevation mode it then selects the nearest elevation grid cell; otherwise it selects
 * the nearest track point. The pick is written into the matching MutableState, which is cleared on
 * a miss.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;

public final class TapResolver implements Transform {
    public final SizeSource rendered;
    public final FeedbackSink okHaptic;
    public final OutlineStore nav;
    public final TrackSummary elevation;
    public final int[] zoomLevels;
    public final Offset trailOrigin;
    public final TrackBuffer trackIndex;
    public final DistanceRange trackingState;
    public final TileProvider zoomStore;
    public final PointSet tracking;
    public final List collectables;
    public final List landmarks;
    public final MutableState gridRef;
    public final FloatSource cameraTilt;
    public final FloatSource cameraBearing;
    public final StringResources strings;
    public final ResourceFormatter formatter;
    public final double zoomScale;
    public final MutableState isElevationMode;
    public final MutableState selectedElevationTile;
    public final MutableState selectedTrackPoint;

    public TapResolver(SizeSource rendered, FeedbackSink okHaptic, OutlineStore nav, TrackSummary elevation, int[] zoomLevels,
            Offset trailOrigin, TrackBuffer trackIndex, DistanceRange trackingState, TileProvider zoomStore, PointSet tracking,
            List collectables, List landmarks, MutableState gridRef, FloatSource cameraTilt, FloatSource cameraBearing,
            StringResources strings, ResourceFormatter formatter, double zoomScale, MutableState isElevationMode,
            MutableState selectedElevationTile, MutableState selectedTrackPoint) {
        this.rendered = rendered;
        this.okHaptic = okHaptic;
        this.nav = nav;
        this.elevation = elevation;
        this.zoomLevels = zoomLevels;
        this.trailOrigin = trailOrigin;
        this.trackIndex = trackIndex;
        this.trackingState = trackingState;
        this.zoomStore = zoomStore;
        this.tracking = tracking;
        this.collectables = collectables;
        this.landmarks = landmarks;
        this.gridRef = gridRef;
        this.cameraTilt = cameraTilt;
        this.cameraBearing = cameraBearing;
        this.strings = strings;
        this.formatter = formatter;
        this.zoomScale = zoomScale;
        this.isElevationMode = isElevationMode;
        this.selectedElevationTile = selectedElevationTile;
        this.selectedTrackPoint = selectedTrackPoint;
    }

    @Override
    public final Object transform(Object obj) {
        Meters tap = (Meters) obj;
        PackedSize packedSize = (PackedSize) this.rendered;
        // The rendered size is packed into one long, with width in the high 32 bits and height in
        // the low 32. For example, bits 0x0000040000000300 give width 1024 and height 768.
        float width = (int) (packedSize.bits >> 32);
        float height = (int) (packedSize.bits & 0xffffffffL);
        OutlineStore nav = this.nav;
        MutableState gridRef = this.gridRef;
        FloatSource cameraTilt = this.cameraTilt;
        FloatSource cameraBearing = this.cameraBearing;
        TrackBuffer trackIndex = this.trackIndex;
        TapTargets targets = DrawingKt.resolveRoute(nav, trackingState, zoomStore, tracking, collectables, landmarks, gridRef,
                cameraTilt, cameraBearing, trackIndex, strings, formatter, zoomScale, width, height);
        Unit unit = Unit.INSTANCE;
        if (targets != null) {
            // The hit radius is 24 times packedSize.scale(), so at scale 2 a target counts within
            // 48.
            TapResult result = TapHitTesting.resolveTap(targets, tap.bits, packedSize.scale() * 24.0F);
            boolean none = Intrinsics.areEqual(result, TapNone.INSTANCE);
            FeedbackSink okHaptic = this.okHaptic;
            // No target hit: haptic code 26 fires. A closed chain is replaced by a copy from
            // OutlineChain.copyWith, and an open chain is stored back unchanged.
            if (none) {
                ((FeedbackPort) okHaptic).perform(26);
                OutlineChain chain = nav.get();
                nav.set(chain.isClosed() ? OutlineChain.copyWith(chain, null, true, false, null, 13) : chain);
                return unit;
            }
            if (result instanceof TapHit) {
                OutlineChain chain = nav.get();
                TapHit hit = (TapHit) result;
                // A direct hit inserts a new vertex at the hit's coordinates.
                nav.set(OutlineChain.insertVertexAt(chain, hit.x, hit.y));
                return unit;
            }
            if (result instanceof TapNear) {
                TapNear near = (TapNear) result;
                NavSegment segment = near.segment;
                // A near result always adds its point as a vertex, but the haptic runs only when a
                // segment is attached.
                if (segment != null) {
                    ((FeedbackPort) okHaptic).perform(26);
                }
                nav.set(nav.get().addVertex(near.point, segment));
                return unit;
            }
            // A null result leaves everything as it was. Any other result type reaches
            // GammaCurve.throwUnsupportedOperation.
            if (result == null) {
                return unit;
            }
            GammaCurve.throwUnsupportedOperation();
            return null;
        }
        long size = packedSize.bits;
        // The centre is half the width and half the height, repacked as float bits in the same
        // high/low layout and then combined with DrawingKt.meanScale(gridRef) through Meters.plus.
        // For example, a size of 1024x768 gives (512.0, 384.0) before that step.
        long halfWidthBits = Float.floatToRawIntBits((int) (size >> 32) / 2.0F);
        long center = Meters.plus(
                Float.floatToRawIntBits((int) (size & 0xffffffffL) / 2.0F) & 0xffffffffL | halfWidthBits << 32,
                DrawingKt.meanScale(gridRef));
        ViewTransform view = new ViewTransform(cameraTilt.value(), cameraBearing.value(), center);
        if ((Boolean) isElevationMode.getValue()) {
            TrackSummary elevation = this.elevation;
            ElevationPick selected;
            if (elevation != null) {
                // Only the first zoom level is used. The tap is mapped to world space, shifted by
                // trailOrigin and the grid origin, then divided by the cell size to give
                // fractional grid coordinates.
                int level = this.zoomLevels[0];
                Offset world = view.toWorld(tap.bits);
                Offset origin = this.trailOrigin;
                double dx = world.x - origin.x;
                double dy = world.y - origin.y;
                double cellSize = elevation.cellSize(level);
                double gridX = (dx - elevation.originX) / cellSize;
                double gridY = (dy - elevation.originY) / cellSize;
                // floor is used rather than a cast so that negative coordinates round down. For
                // example, gridX -0.3 gives cell -1, where a cast would give 0.
                int cellX = (int) Math.floor(gridX);
                int cellY = (int) Math.floor(gridY);
                GridCell cell;
                if (elevation.cellAt(level, cellX, cellY) != null) {
                    cell = new GridCell(cellX, cellY);
                } else {
                    // No cell under the tap: take the one whose centre is nearest, within the search radius
                    int radius = TrackSummary.searchRadius + 1;
                    double bestDistance = Double.MAX_VALUE;
                    cell = null;
                    // The scan covers a square of (2·radius+1)² cells centred on the floored cell.
                    // With searchRadius 2, for example, radius is 3 and 49 cells are checked.
                    for (int offsetY = -radius; offsetY <= radius; offsetY++) {
                        for (int offsetX = -radius; offsetX <= radius; offsetX++) {
                            int x = cellX + offsetX;
                            int y = cellY + offsetY;
                            if (elevation.cellAt(level, x, y) != null) {
                                // Distance runs from the tap to each cell's centre, measured in
                                // cells and compared squared. For example, a tap at (2.2, 3.9) and
                                // cell (3, 4) give 1.3 and 0.6, for a squared distance of 2.05.
                                double distanceX = x + 0.5 - gridX;
                                double distanceY = y + 0.5 - gridY;
                                double distance = distanceY * distanceY + distanceX * distanceX;
                                if (distance < bestDistance) {
                                    cell = new GridCell(x, y);
                                    bestDistance = distance;
                                }
                            }
                        }
                    }
                    if (cell != null) {
                        // The nearest cell is kept only within radius + 0.5 cells. For example,
                        // radius 3 allows a squared distance of up to 12.25.
                        double limit = radius + 0.5;
                        if (!(bestDistance <= limit * limit)) {
                            cell = null;
                        }
                    }
                }
                if (cell != null) {
                    selected = new ElevationPick(level, cell.x, cell.y);
                } else {
                    selected = null;
                }
            } else {
                selected = null;
            }
            // The value is set even when it is null, so a miss clears the previous selection.
            selectedElevationTile.setValue(selected);
            return unit;
        }
        int nearestPoint;
        SegmentCursor levelIndex;
        if (trackIndex != null
                && (nearestPoint = trackIndex.nearestPoint(view.toWorld(tap.bits), packedSize.scale() * 24.0F / cameraBearing.value())) >= 0) {
            int segment = trackIndex.segmentOf(nearestPoint);
            // The global point index is made relative to its segment. For example, point 57 in a
            // segment starting at 50 gives a cursor of (segment, 7).
            levelIndex = new SegmentCursor(segment, nearestPoint - trackIndex.segmentStarts[segment]);
        } else {
            levelIndex = null;
        }
        selectedTrackPoint.setValue(levelIndex);
        return unit;
    }
}
