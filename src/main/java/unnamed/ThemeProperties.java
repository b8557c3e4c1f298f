package unnamed;

import java.util.ArrayList;

/**
 * The palette editor's catalogue: every colour and float value of the palette (StateHolder4) that
 * an override may replace, named group.field as the overrides are stored ("Dark.chrome.surface").
 * The override loop walks it in this order.
 */
public final class ThemeProperties {
    public static final ThemeProperties INSTANCE = new ThemeProperties();
    public static final ArrayList all = new ArrayList();

    static {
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
        add("status.signalIdle", PropertyKind.COLOR, 1, 0);
        add("status.positionSource", PropertyKind.COLOR, 1, 1);
        add("status.sunQuiet", PropertyKind.COLOR, 1, 2);
        add("status.moonQuiet", PropertyKind.COLOR, 1, 3);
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
        add("map.background", PropertyKind.COLOR, 3, 0);
        add("map.gridColor", PropertyKind.COLOR, 3, 1);
        add("map.accentColor", PropertyKind.COLOR, 3, 2);
        add("map.trackColor", PropertyKind.COLOR, 3, 3);
        add("map.routeColor", PropertyKind.COLOR, 3, 4);
        add("map.labelColor", PropertyKind.COLOR, 3, 5);
        add("map.labelHalo", PropertyKind.COLOR, 3, 6);
        add("map.rayColor", PropertyKind.COLOR, 3, 7);
        add("map.highlightColor", PropertyKind.COLOR, 3, 8);
        add("map.ringColor", PropertyKind.COLOR, 3, 9);
        add("map.markerStroke", PropertyKind.COLOR, 3, 10);
        add("map.markerFill", PropertyKind.COLOR, 3, 11);
        add("map.targetColor", PropertyKind.COLOR, 3, 12);
        add("map.contourColor", PropertyKind.COLOR, 3, 13);
        add("map.warningColor", PropertyKind.COLOR, 3, 14);
        add("map.waterColor", PropertyKind.COLOR, 3, 15);
        add("map.selfColor", PropertyKind.COLOR, 3, 16);
        add("map.labelAlpha", PropertyKind.FLOAT, 3, 17);
        add("map.markerAlpha", PropertyKind.FLOAT, 3, 18);
        add("map.fillAlpha", PropertyKind.FLOAT, 3, 19);
        add("map.contourAlpha", PropertyKind.FLOAT, 3, 20);
        add("map.shadeAlpha", PropertyKind.FLOAT, 3, 21);
        add("controls.ruler", PropertyKind.COLOR, 4, 0);
        add("controls.recenter", PropertyKind.COLOR, 4, 1);
        add("controls.markers", PropertyKind.COLOR, 4, 2);
        add("controls.addMarker", PropertyKind.COLOR, 4, 3);
        add("controls.radar", PropertyKind.COLOR, 4, 4);
        add("controls.sun", PropertyKind.COLOR, 4, 5);
        add("controls.elevation", PropertyKind.COLOR, 4, 6);
        add("controls.legend", PropertyKind.COLOR, 4, 7);
        add("controls.fitTrack", PropertyKind.COLOR, 4, 8);
        add("ruler.line", PropertyKind.COLOR, 5, 0);
        add("ruler.aligned", PropertyKind.COLOR, 5, 1);
        add("ruler.magnet", PropertyKind.COLOR, 5, 2);
        add("ruler.crossing", PropertyKind.COLOR, 5, 3);
        add("ruler.merge", PropertyKind.COLOR, 5, 4);
        add("ruler.fillAlpha", PropertyKind.FLOAT, 5, 5);
        add("radar.discColor", PropertyKind.COLOR, 6, 0);
        add("radar.background", PropertyKind.COLOR, 6, 1);
        add("radar.tick", PropertyKind.COLOR, 6, 2);
        add("radar.backgroundAlpha", PropertyKind.FLOAT, 6, 3);
        add("radar.shadowColor", PropertyKind.COLOR, 6, 4);
        add("radar.ring", PropertyKind.COLOR, 6, 5);
        add("radar.headingColor", PropertyKind.COLOR, 6, 6);
        add("radar.headingAlpha", PropertyKind.FLOAT, 6, 7);
        add("radar.accuracyColor", PropertyKind.COLOR, 6, 8);
        add("radar.border", PropertyKind.COLOR, 6, 9);
        add("radar.markerStroke", PropertyKind.COLOR, 6, 10);
        add("radar.markerFill", PropertyKind.COLOR, 6, 11);
        add("radar.bearingLine", PropertyKind.COLOR, 6, 12);
        add("radar.sunSectorColor", PropertyKind.COLOR, 6, 13);
        add("radar.qualitySectorColor", PropertyKind.COLOR, 6, 14);
        add("radar.gridColor", PropertyKind.COLOR, 6, 15);
        add("radar.labelColor", PropertyKind.COLOR, 6, 16);
        add("radar.targetColor", PropertyKind.COLOR, 6, 17);
        add("radar.outlineColor", PropertyKind.COLOR, 6, 18);
        add("radar.haloColor", PropertyKind.COLOR, 6, 19);
        add("radar.rayColor", PropertyKind.COLOR, 6, 20);
        add("radar.sunColor", PropertyKind.COLOR, 6, 21);
        add("radar.moonColor", PropertyKind.COLOR, 6, 22);
        add("radar.ringColor", PropertyKind.COLOR, 6, 23);
        add("radar.selfColor", PropertyKind.COLOR, 6, 24);
        add("radar.ringAlpha", PropertyKind.FLOAT, 6, 25);
        add("radar.bearingNearColor", PropertyKind.COLOR, 6, 26);
        add("radar.bearingFarColor", PropertyKind.COLOR, 6, 27);
        add("radar.ringNearColor", PropertyKind.COLOR, 6, 28);
        add("radar.ringFarColor", PropertyKind.COLOR, 6, 29);
        add("track.trackColor", PropertyKind.COLOR, 7, 0);
        add("track.pausedColor", PropertyKind.COLOR, 7, 1);
        add("track.historyColor", PropertyKind.COLOR, 7, 2);
        add("track.haloColor", PropertyKind.COLOR, 7, 3);
        add("track.haloWidthFactor", PropertyKind.FLOAT, 7, 4);
        add("track.fillAlpha", PropertyKind.FLOAT, 7, 5);
        add("track.slowColor", PropertyKind.COLOR, 7, 6);
        add("track.mediumColor", PropertyKind.COLOR, 7, 7);
        add("track.fastColor", PropertyKind.COLOR, 7, 8);
        add("effect.color", PropertyKind.COLOR, 9, 0);
        add("effect.contrastColor", PropertyKind.COLOR, 9, 1);
        add("effect.blurRadius", PropertyKind.DP, 9, 2);
        add("effect.shadowColor", PropertyKind.COLOR, 9, 3);
        add("effect.shadowAlpha", PropertyKind.FLOAT, 9, 4);
        add("effect.glowAlpha", PropertyKind.FLOAT, 9, 5);
        add("effect.dimAlpha", PropertyKind.FLOAT, 9, 6);
        add("effect.pressedAlpha", PropertyKind.FLOAT, 9, 7);
    }

    private ThemeProperties() {
    }

    private static void add(String name, PropertyKind kind, int group, int field) {
        all.add(new ThemeProperty(name, kind, new PaletteSetter(group, field, kind)));
    }
}
