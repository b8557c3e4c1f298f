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
        }
    }
}
