/*
 * Implements a Transform whose behaviour is picked by kind over a text-field selection owner. Kind
 * 0 wraps the owner in a CleanupRunnable, kind 1 refreshes it, and any other kind returns a
 * rectangle around the selection handles. That rectangle is built in root coordinates from both
 * handle positions, the line tops at both selection ends and a margin scaled by density. It is
 * then moved into the local space of the Coordinates passed in.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewFunction implements Transform {
    /**
     * Values other than 0 and 1 all take the bounds branch, which expects a Coordinates argument.
     */
    public final int kind;
    public final TextFieldSelection owner;

    public PreviewFunction(TextFieldSelection handler2, int i) {
        this.kind = i;
        this.owner = handler2;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        int sheetIndex = this.kind;
        TextFieldSelection owner = this.owner;
        switch (sheetIndex) {
            case 0:
                return new CleanupRunnable(5, owner);
            case 1:
                owner.refresh();
                return Unit.INSTANCE;
            default:
                Coordinates predicted = (Coordinates) obj;
                ScreenState mapShowingSheet = owner.screenState;
                Bounds shownBounds = Bounds.ZERO;
                Bounds handleBounds = shownBounds;
                if (mapShowingSheet != null) {
                    // Handle bounds are computed only when a screen state exists and its
                    // initialized flag is false; otherwise handleBounds stays Bounds.ZERO.
                    if (mapShowingSheet.initialized) {
                        mapShowingSheet = null;
                    }
                    if (mapShowingSheet != null) {
                        OffsetMapping mercatorProjection = owner.offsetMapping;
                        // The selection packs its start offset in the high 32 bits and its end in
                        // the low 32 bits; each is mapped to a transformed offset before its line
                        // box is looked up.
                        long packedMapCenter = owner.currentValue().selection;
                        int c = TextRange.unusedCount;
                        int mapEngineState = mercatorProjection.originalToTransformed((int) (packedMapCenter >> 32));
                        OffsetMapping mercatorProjection2 = owner.offsetMapping;
                        long packedMapCenter2 = owner.currentValue().selection;
                        int mapEngineState2 = mercatorProjection2.originalToTransformed((int) (packedMapCenter2 & 4294967295L));
                        ScreenState toProvider = owner.screenState;
                        Coordinates tileMaskCache = toProvider == null ? null : toProvider.coordinates();
                        long packedVisibleCorner = 0;
                        // Without coordinates a handle stays packed as 0, which reads back as the
                        // point (0, 0).
                        long packedOldVisibleBoundsCorner = tileMaskCache == null ? 0 : tileMaskCache.localToRoot(owner.handlePosition(true));
                        ScreenState edgeSample = owner.screenState;
                        if (edgeSample != null) {
                            Coordinates edgeCoordinates = edgeSample.coordinates();
                            if (edgeCoordinates != null) {
                                packedVisibleCorner = edgeCoordinates.localToRoot(owner.handlePosition(false));
                            }
                        }
                        // points are packed with x in the high and y in the low 32 bits
                        ScreenState owner2 = owner.screenState;
                        Coordinates environment = owner2 == null ? null : owner2.coordinates();
                        float floatValue;
                        if (environment != null) {
                            SheetItem layout = mapShowingSheet.getSelectedItem();
                            // The line top is packed as y with x set to 0, converted to root, and
                            // only the low 32 bits (the root y) are kept; with no selected item
                            // the top is 0.
                            float top = layout != null ? layout.result.boundsAt(mapEngineState).top : 0.0f;
                            floatValue = Float.intBitsToFloat((int) (environment.localToRoot(Float.floatToRawIntBits(top)
                                    & 4294967295L | (long) Float.floatToRawIntBits(0.0f) << 32) & 4294967295L));
                        } else {
                            floatValue = 0.0f;
                        }
                        ScreenState sheet = owner.screenState;
                        Coordinates environment2 = sheet == null ? null : sheet.coordinates();
                        float floatValue2 = 0.0f;
                        if (environment2 != null) {
                            SheetItem layout2 = mapShowingSheet.getSelectedItem();
                            float top2 = layout2 != null ? layout2.result.boundsAt(mapEngineState2).top : 0.0f;
                            floatValue2 = Float.intBitsToFloat((int) (environment2.localToRoot((long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(top2) & 4294967295L) & 4294967295L));
                        }
                        // The bottom edge is the lower handle plus 25 times the density, so
                        // density 2 puts it 50 units below that handle.
                        float maxY = Math.max(Float.intBitsToFloat((int) (packedOldVisibleBoundsCorner & 4294967295L)), Float.intBitsToFloat((int) (packedVisibleCorner & 4294967295L)));
                        float floatValue3 = mapShowingSheet.navigationItem.density.getDensity() * 25.0f + maxY;
                        // Left and right come from the handles' smaller and larger x, and the top
                        // from the higher of the two line tops.
                        handleBounds = new Bounds(Math.min(Float.intBitsToFloat((int) (packedOldVisibleBoundsCorner >> 32)), Float.intBitsToFloat((int) (packedVisibleCorner >> 32))), Math.min(floatValue, floatValue2), Math.max(Float.intBitsToFloat((int) (packedOldVisibleBoundsCorner >> 32)), Float.intBitsToFloat((int) (packedVisibleCorner >> 32))), floatValue3);
                    }
                }
                ScreenState mapShowingSheetFallback = owner.screenState;
                Coordinates readInfo = mapShowingSheetFallback != null ? mapShowingSheetFallback.coordinates() : null;
                // With no coordinates at all the result is null rather than an empty rectangle.
                if (readInfo == null) {
                    return null;
                }
                // The top-left corner goes from root to window through the root of the owner's
                // coordinates, then into the target's local space; if either side is detached the
                // result is Bounds.ZERO.
                if (readInfo.isAttached() && predicted.isAttached()) {
                    long barkXY = handleBounds.getTopLeft();
                    shownBounds = DistanceUtil.rect(predicted.windowToLocal(DistanceUtil.rootOf(readInfo).localToWindow(barkXY)), handleBounds.getSize());
                }
                return shownBounds;
        }
    }
}
