package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import land.vekha.data.VekhaDatabase;
import land.vekha.location.LocationForegroundService;

// Holds the captured values of several small callbacks; kind selects which body runs.
public final class LambdaBlock implements Fn1 {
    /**
     * Selects the body that invoke runs. Any value outside 0 to 9 runs the cursor-drawing body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Map tap handler (kind 9). The item-tap callback is kept in third and the map state in
     * fourth.
     */
    public LambdaBlock(RouteScope node, DependentQueue config, MutableValueState mapState, MutableValueState onItemTap,
            MutableValueState onMapTap) {
        this.kind = 9;
        this.first = node;
        this.second = config;
        this.fourth = mapState;
        this.third = onItemTap;
        this.fifth = onMapTap;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        float strokeWidth = 1.0F;
        FontResolver fontResolver = null;
        Integer hitIndex = null;
        Object result = null;
        boolean handled = true;
        switch (kind) {
            case 1:
                {
                    FieldValue value = (FieldValue) this.first;
                    NodeRef nodeRef = (NodeRef) this.second;
                    TextStyleSpec style = (TextStyleSpec) this.third;
                    FieldDecoration decoration = (FieldDecoration) this.fifth;
                    Fn1 onValueChange = (Fn1) this.fourth;
                    FieldLayoutParams params = (FieldLayoutParams) obj;
                    AttachedNode node = nodeRef.node;
                    params.value = value;
                    params.style = style;
                    params.decoration = decoration;
                    params.onValueChange = onValueChange;
                    // Density, layout direction and font resolver stay null while the node is not
                    // attached.
                    params.density = node != null ? node.density : null;
                    params.layoutDirection = node != null ? node.layoutDirection : null;
                    if (node != null) {
                        fontResolver = (FontResolver) NodeLocals.currentValueOf(node, AppLocals.fontResolver);
                        result = fontResolver;
                    }
                    params.fontResolver = fontResolver;
                    return VoidResult.INSTANCE;
                }
            case 7:
                {
                    SnapFlingController tracker = (SnapFlingController) this.first;
                    ValueBox lastEvent = (ValueBox) this.second;
                    FloatBox axisValue = (FloatBox) this.third;
                    MapAxisState axis = (MapAxisState) this.fifth;
                    FlagBox moved = (FlagBox) this.fourth;
                    // obj is the previous main-axis value.
                    float floatValue = (Float) obj;
                    // No pending event means nothing moved, and the body then returns false.
                    SnapTarget event = SnapFlingController.poll(tracker.getChannel());
                    if (event != null) {
                        ScrollVelocityTracker velocityTracker = tracker.velocityTracker;
                        long uptime = event.uptimeMillis;
                        long position = event.position.packed;
                        ((AxisVelocityTracker) velocityTracker.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
                        ((AxisVelocityTracker) velocityTracker.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                        SnapTarget merged = ((SnapTarget) lastEvent.value).merge(event);
                        lastEvent.value = merged;
                        // moved is true when the new main-axis value differs from the previous one
                        // by more than the near-zero tolerance. axisValue keeps the new value.
                        moved.value = !FloatChecks.isZero((axisValue.value = axis.toFloat(axis.applyDirection(merged.position.packed))) - floatValue);
                    }
                    return event == null ? false : handled;
                }
            case 9:
                {
                    RouteScope routeScope = (RouteScope) this.first;
                    DependentQueue config = (DependentQueue) this.second;
                    ValueState mapStateValue = (MutableValueState) this.fourth;
                    ValueState onItemTap = (MutableValueState) this.third;
                    ValueState onMapTap = (MutableValueState) this.fifth;
                    TapEvent tap = (TapEvent) obj;
                    VoidResult done = VoidResult.INSTANCE;
                    MapState value = (MapState) mapStateValue.getValue();
                    // Taps are ignored while the map is moving.
                    if (!value.isMoving) {
                        // size packs the width in the high 32 bits and the height in the low 32
                        // bits.
                        float width = (int) (((SizedNode) routeScope).size >> 32);
                        SizedNode node = (SizedNode) routeScope;
                        MarkerLayer layer = LayerLookup.findLayer(value, width, (int) (node.size & 0xffffffffL));
                        // When a marker layer is present, only item hits are reported. A tap that
                        // hits no item does not reach onMapTap.
                        if (layer != null) {
                            SelectionModel selection = layer.selection;
                            long position = tap.position;
                            // The hit radius is 24 dp in pixels; at density 2 that is 48 px.
                            Integer hit = layer.hitTest(node.density() * 24.0F, position);
                            if (hit != null) {
                                int index = hit.intValue();
                                // A non-selectable item is reported only when it is already the
                                // selected index. Selectable items are always reported.
                                if (!selection.isSelectable(index)) {
                                    Integer selected = selection.selectedIndex();
                                    if (selected != null && index == selected.intValue()) {
                                        hitIndex = hit;
                                        result = hitIndex;
                                    }
                                } else {
                                    hitIndex = hit;
                                    result = hitIndex;
                                }
                                if (result != null) {
                                    int tappedIndex = hitIndex.intValue();
                                    Fn1 callback = (Fn1) onItemTap.getValue();
                                    // The callback may be null, and the tap is then dropped.
                                    if (callback != null) {
                                        callback.invoke(tappedIndex);
                                    }
                                }
                            }
                        } else {
                            long position = tap.position;
                            long size = node.size;
                            // Taps outside the view, after widening it by the touch padding, are
                            // ignored.
                            if (!BoundsChecks.isOutOfBounds(position, (int) (size >> 32), (int) (size & 0xffffffffL), config.touchPadding())) {
                                long currentSize = node.size;
                                Viewport viewport = MapProjections.viewport(value, (int) (currentSize >> 32), (int) (currentSize & 0xffffffffL));
                                // The tap position is unprojected through the current viewport
                                // into a geographic point.
                                GeoPoint point = MapProjections.toCoordinate(value.projection, viewport.unproject(tap.position));
                                Fn1 callback = (Fn1) onMapTap.getValue();
                                if (callback != null) {
                                    callback.invoke(point);
                                }
                            }
                        }
                    }
                    return done;
                }
            default:
                {
                    CursorBlink blink = (CursorBlink) this.first;
                    OffsetMap offsetMap = (OffsetMap) this.second;
                    FieldValue value = (FieldValue) this.third;
                    LayoutHolder layoutHolder = (LayoutHolder) this.fifth;
                    BrushSpec brush = (BrushSpec) this.fourth;
                    CanvasScope canvas = (CanvasScope) obj;
                    // Content is drawn first so that the cursor lies over it.
                    canvas.drawContent();
                    float alpha = blink.alpha.floatValue();
                    // Alpha 0 means nothing is drawn in this frame.
                    if (alpha != 0.0F) {
                        long selection = value.selection;
                        int emptyRange = RangeConstants.empty;
                        // The selection start, taken from the high 32 bits, is mapped into
                        // transformed-text offsets before the layout lookup.
                        int offset = offsetMap.toTransformed((int) (selection >> 32));
                        TextLayoutData layout = layoutHolder.layoutResult();
                        Bounds cursor;
                        if (layout != null) {
                            cursor = layout.paragraphs.cursorRect(offset);
                        } else {
                            // Without a layout, the cursor becomes a zero rectangle at the origin.
                            cursor = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The width is 2 dp floored to whole pixels, with a minimum of 1. Example:
                        // density 1.5 gives 3 px, and density 0.75 gives 1.5, which floors to 1.
                        float width = (float) Math.floor(canvas.toPx(2.0F));
                        if (!(width < 1.0F)) {
                            strokeWidth = width;
                        }
                        float left = cursor.left;
                        float half = strokeWidth / 2.0F;
                        float x = left + half;
                        float maxX = Float.intBitsToFloat((int) (canvas.drawParams.getSize() >> 32)) - half;
                        // x is clamped to the range from half to the canvas width minus half, so
                        // the whole stroke stays on the canvas. If the canvas is narrower than the
                        // stroke, x ends at half.
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < half)) {
                            half = x;
                        }
                        // Odd stroke widths are centred on a half pixel to stay sharp.
                        float centerX;
                        // Example: width 3 with x at 10.2 gives 10.5, covering 9 to 12. Width 2
                        // with x at 10.6 gives 11, covering 10 to 12.
                        if ((int) strokeWidth % 2 == 1) {
                            centerX = (float) Math.floor(half) + 0.5F;
                        } else {
                            centerX = (float) Math.rint(half);
                        }
                        float top = cursor.top;
                        // Both line end points pack x in the high 32 bits and y in the low 32
                        // bits.
                        long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursor.bottom;
                        DrawHelpers.drawLine(canvas, brush, start,
                                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, strokeWidth,
                                null, alpha, 432);
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
