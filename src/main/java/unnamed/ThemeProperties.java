/*
 * Builds a fixed list of ThemeProperty entries in a static initializer, each pairing a name, a
 * PropertyKind and a setter. Entries given a group and field index get a PaletteSetter built from
 * those two numbers and the kind. The remaining entries take a setter object made elsewhere. The
 * list is filled once, when the class is initialized, before any code can read all.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The palette editor's catalogue: every colour and float value of the palette (StateHolder4) that
 * an override may replace, named group.field as the overrides are stored ("Dark.chrome.surface").
 * The override loop walks it in this order.
 */
public final class ThemeProperties {
    /**
     * INSTANCE holds no state; all the data lives in the static list.
     */
    public static final ThemeProperties INSTANCE = new ThemeProperties();
    /**
     * A plain ArrayList filled by the block below; its order is the order in which entries are
     * added, and that order is the walk order.
     */
    public static final ArrayList all = new ArrayList();

    static {
        // The chrome entries are group 0, with field indices 0 to 13 in the listed order.
        add("chrome.outline", PropertyKind.COLOR, 0, 0);
        add("chrome.background", PropertyKind.COLOR, 0, 1);
        add("chrome.surface", PropertyKind.COLOR, 0, 2);
        add("chrome.onSurface", PropertyKind.COLOR, 0, 3);
        add("chrome.strongText", PropertyKind.COLOR, 0, 4);
        add("chrome.onSurfaceVariant", PropertyKind.COLOR, 0, 5);
        add("chrome.surfaceVariant", PropertyKind.COLOR, 0, 6);
        add("chrome.primary", PropertyKind.COLOR, 0, 7);
        add("chrome.mutedText", PropertyKind.COLOR, 0, 8);
        add("chrome.shadow", PropertyKind.COLOR, 0, 9);
        add("chrome.scrim", PropertyKind.COLOR, 0, 10);
        add("chrome.onPrimary", PropertyKind.COLOR, 0, 11);
        add("chrome.surfaceTint", PropertyKind.COLOR, 0, 12);
        add("chrome.danger", PropertyKind.COLOR, 0, 13);
        // These status entries take ready-made setters instead of group and field numbers, so they
        // go through the second add overload.
        add("status.signalIdle", PropertyKind.COLOR, PropertyUpdater.OP_27);
        add("status.positionSource", PropertyKind.COLOR, PropertyUpdater.OP_28);
        add("status.sunQuiet", PropertyKind.COLOR, PropertyUpdater.OP_29);
        add("status.moonQuiet", PropertyKind.COLOR, Kind.KIND_0);
        // The accent entries are group 2 and mix the COLOR and FLOAT kinds; the kind is passed
        // both to ThemeProperty and to its PaletteSetter.
        add("accent.red", PropertyKind.COLOR, 2, 0);
        add("accent.fillAlpha", PropertyKind.FLOAT, 2, 1);
        add("accent.green", PropertyKind.COLOR, 2, 2);
        add("accent.amber", PropertyKind.COLOR, 2, 3);
        add("accent.blue", PropertyKind.COLOR, 2, 4);
        add("accent.contrastColor", PropertyKind.COLOR, 2, 5);
        add("accent.textColor", PropertyKind.COLOR, 2, 6);
        add("accent.checkedTrack", PropertyKind.COLOR, 2, 7);
        add("accent.uncheckedTrack", PropertyKind.COLOR, 2, 8);
        add("accent.uncheckedAlpha", PropertyKind.FLOAT, 2, 9);
        add("accent.checkedAlpha", PropertyKind.FLOAT, 2, 10);
        add("accent.disabledAlpha", PropertyKind.FLOAT, 2, 11);
        add("accent.thumbColor", PropertyKind.COLOR, 2, 12);
        add("accent.haloColor", PropertyKind.COLOR, 2, 13);
        add("accent.outlineColor", PropertyKind.COLOR, 2, 14);
        add("accent.shadeFactor", PropertyKind.FLOAT, 2, 16);
        add("accent.saturation", PropertyKind.FLOAT, 2, 17);
        add("accent.brightness", PropertyKind.FLOAT, 2, 18);
        add("accent.contrast", PropertyKind.FLOAT, 2, 19);
        // The map colours use ControlSetter slots, while the map's float entries further down use
        // group 3 with fields 17 to 21.
        add("map.background", PropertyKind.COLOR, ControlSetter.controlSlot18);
        add("map.gridColor", PropertyKind.COLOR, ControlSetter.controlSlot22);
        add("map.accentColor", PropertyKind.COLOR, ControlSetter.controlSlot23);
        add("map.trackColor", PropertyKind.COLOR, ControlSetter.controlSlot24);
        add("map.routeColor", PropertyKind.COLOR, ControlSetter.controlSlot8);
        add("map.labelColor", PropertyKind.COLOR, ControlSetter.controlSlot9);
        add("map.labelHalo", PropertyKind.COLOR, ControlSetter.controlSlot10);
        add("map.rayColor", PropertyKind.COLOR, ControlSetter.controlSlot11);
        add("map.highlightColor", PropertyKind.COLOR, ControlSetter.controlSlot12);
        add("map.ringColor", PropertyKind.COLOR, ControlSetter.controlSlot13);
        add("map.markerStroke", PropertyKind.COLOR, ControlSetter.controlSlot14);
        add("map.markerFill", PropertyKind.COLOR, ControlSetter.controlSlot15);
        add("map.targetColor", PropertyKind.COLOR, ControlSetter.controlSlot16);
        add("map.contourColor", PropertyKind.COLOR, ControlSetter.controlSlot17);
        add("map.warningColor", PropertyKind.COLOR, ControlSetter.controlSlot19);
        add("map.waterColor", PropertyKind.COLOR, ControlSetter.controlSlot20);
        add("map.selfColor", PropertyKind.COLOR, ControlSetter.controlSlot21);
        add("map.labelAlpha", PropertyKind.FLOAT, 3, 17);
        add("map.markerAlpha", PropertyKind.FLOAT, 3, 18);
        add("map.fillAlpha", PropertyKind.FLOAT, 3, 19);
        add("map.contourAlpha", PropertyKind.FLOAT, 3, 20);
        add("map.shadeAlpha", PropertyKind.FLOAT, 3, 21);
        // The controls entries mix both forms: four ControlSetter slots, group 4 fields 4 to 7,
        // and then one more slot for fitTrack.
        add("controls.ruler", PropertyKind.COLOR, ControlSetter.controlSlot1);
        add("controls.recenter", PropertyKind.COLOR, ControlSetter.controlSlot2);
        add("controls.markers", PropertyKind.COLOR, ControlSetter.controlSlot3);
        add("controls.addMarker", PropertyKind.COLOR, ControlSetter.controlSlot4);
        add("controls.radar", PropertyKind.COLOR, 4, 4);
        add("controls.sun", PropertyKind.COLOR, 4, 5);
        add("controls.elevation", PropertyKind.COLOR, 4, 6);
        add("controls.legend", PropertyKind.COLOR, 4, 7);
        add("controls.fitTrack", PropertyKind.COLOR, ControlSetter.controlSlot0);
        // The ruler colours use PropertyUpdater setters; its one float entry is group 5, field 5.
        add("ruler.line", PropertyKind.COLOR, PropertyUpdater.OP_24);
        add("ruler.aligned", PropertyKind.COLOR, PropertyUpdater.OP_25);
        add("ruler.magnet", PropertyKind.COLOR, PropertyUpdater.OP_26);
        add("ruler.crossing", PropertyKind.COLOR, PropertyUpdater.OP_22);
        add("ruler.merge", PropertyKind.COLOR, PropertyUpdater.OP_23);
        add("ruler.fillAlpha", PropertyKind.FLOAT, 5, 5);
        // The radar colours come from PropertyUpdater and ControlSetter setters; only its three
        // float entries use group 6, with fields 3, 7 and 25.
        add("radar.discColor", PropertyKind.COLOR, PropertyUpdater.OP_4);
        add("radar.background", PropertyKind.COLOR, PropertyUpdater.OP_15);
        add("radar.tick", PropertyKind.COLOR, PropertyUpdater.OP_21);
        add("radar.backgroundAlpha", PropertyKind.FLOAT, 6, 3);
        add("radar.shadowColor", PropertyKind.COLOR, ControlSetter.controlSlot25);
        add("radar.ring", PropertyKind.COLOR, ControlSetter.controlSlot26);
        add("radar.headingColor", PropertyKind.COLOR, ControlSetter.controlSlot27);
        add("radar.headingAlpha", PropertyKind.FLOAT, 6, 7);
        add("radar.accuracyColor", PropertyKind.COLOR, PropertyUpdater.OP_9);
        add("radar.border", PropertyKind.COLOR, PropertyUpdater.OP_10);
        add("radar.markerStroke", PropertyKind.COLOR, ControlSetter.controlSlot28);
        add("radar.markerFill", PropertyKind.COLOR, ControlSetter.controlSlot29);
        add("radar.bearingLine", PropertyKind.COLOR, PropertyUpdater.OP_0);
        add("radar.sunSectorColor", PropertyKind.COLOR, PropertyUpdater.OP_1);
        add("radar.qualitySectorColor", PropertyKind.COLOR, PropertyUpdater.OP_2);
        add("radar.gridColor", PropertyKind.COLOR, PropertyUpdater.OP_3);
        add("radar.labelColor", PropertyKind.COLOR, PropertyUpdater.OP_5);
        add("radar.targetColor", PropertyKind.COLOR, PropertyUpdater.OP_6);
        add("radar.outlineColor", PropertyKind.COLOR, PropertyUpdater.OP_7);
        add("radar.haloColor", PropertyKind.COLOR, PropertyUpdater.OP_8);
        add("radar.rayColor", PropertyKind.COLOR, PropertyUpdater.OP_11);
        add("radar.sunColor", PropertyKind.COLOR, PropertyUpdater.OP_12);
        add("radar.moonColor", PropertyKind.COLOR, PropertyUpdater.OP_13);
        add("radar.ringColor", PropertyKind.COLOR, PropertyUpdater.OP_14);
        add("radar.selfColor", PropertyKind.COLOR, PropertyUpdater.OP_16);
        add("radar.ringAlpha", PropertyKind.FLOAT, 6, 25);
        add("radar.bearingNearColor", PropertyKind.COLOR, PropertyUpdater.OP_17);
        add("radar.bearingFarColor", PropertyKind.COLOR, PropertyUpdater.OP_18);
        add("radar.ringNearColor", PropertyKind.COLOR, PropertyUpdater.OP_19);
        add("radar.ringFarColor", PropertyKind.COLOR, PropertyUpdater.OP_20);
        // The track colours use Kind setters; its two float entries are group 7, fields 4 and 5.
        add("track.trackColor", PropertyKind.COLOR, Kind.KIND_4);
        add("track.pausedColor", PropertyKind.COLOR, Kind.KIND_5);
        add("track.historyColor", PropertyKind.COLOR, Kind.KIND_6);
        add("track.haloColor", PropertyKind.COLOR, Kind.KIND_7);
        add("track.haloWidthFactor", PropertyKind.FLOAT, 7, 4);
        add("track.fillAlpha", PropertyKind.FLOAT, 7, 5);
        add("track.slowColor", PropertyKind.COLOR, Kind.KIND_1);
        add("track.mediumColor", PropertyKind.COLOR, Kind.KIND_2);
        add("track.fastColor", PropertyKind.COLOR, Kind.KIND_3);
        // Each marker entry carries a ListSetFunction with its own index from 0 to 9, which
        // matches the digit in its name.
        add("marker.0", PropertyKind.COLOR, new ListSetFunction(0));
        add("marker.1", PropertyKind.COLOR, new ListSetFunction(1));
        add("marker.2", PropertyKind.COLOR, new ListSetFunction(2));
        add("marker.3", PropertyKind.COLOR, new ListSetFunction(3));
        add("marker.4", PropertyKind.COLOR, new ListSetFunction(4));
        add("marker.5", PropertyKind.COLOR, new ListSetFunction(5));
        add("marker.6", PropertyKind.COLOR, new ListSetFunction(6));
        add("marker.7", PropertyKind.COLOR, new ListSetFunction(7));
        add("marker.8", PropertyKind.COLOR, new ListSetFunction(8));
        add("marker.9", PropertyKind.COLOR, new ListSetFunction(9));
        // The effect entries use group 9 for their numbers, and blurRadius is the only DP kind in
        // the list.
        add("effect.color", PropertyKind.COLOR, ControlSetter.controlSlot5);
        add("effect.contrastColor", PropertyKind.COLOR, ControlSetter.controlSlot6);
        add("effect.blurRadius", PropertyKind.DP, 9, 2);
        add("effect.shadowColor", PropertyKind.COLOR, ControlSetter.controlSlot7);
        add("effect.shadowAlpha", PropertyKind.FLOAT, 9, 4);
        add("effect.glowAlpha", PropertyKind.FLOAT, 9, 5);
        add("effect.dimAlpha", PropertyKind.FLOAT, 9, 6);
        add("effect.pressedAlpha", PropertyKind.FLOAT, 9, 7);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ThemeProperties() {
    }

    /**
     * Used for entries addressed by group and field; the same kind goes to both ThemeProperty and
     * PaletteSetter, so the two cannot disagree.
     */
    private static void add(String name, PropertyKind kind, int group, int field) {
        all.add(new ThemeProperty(name, kind, new PaletteSetter(group, field, kind)));
    }

    /** A value the first commit's own setter lambdas set (ControlSetter, PropertyUpdater, Kind). */
    private static void add(String name, PropertyKind kind, Function2 setter) {
        // The setter is stored as given, with no check that its target matches the name or the
        // kind.
        all.add(new ThemeProperty(name, kind, setter));
    }
}
