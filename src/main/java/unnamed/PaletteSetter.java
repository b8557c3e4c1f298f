/*
 * Builds an edited copy of the palette (StateHolder4) for one property. The constructor fixes
 * which group of the palette changes, which constructor argument of that group changes, and which
 * boxed type the new value comes in. Each call unboxes the value by kind. It then rebuilds only
 * the chosen group, replacing that one argument and copying every other argument from the old
 * group. Finally it wraps the result in a new palette that shares the other nine groups with the
 * old one. The palette passed in is only read, so callers must keep the returned one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Sets one value of the palette: invoked with a palette and the new value, it returns a copy of
 * the palette whose group number group has its constructor argument number field replaced. A
 * colour arrives boxed as ColorDefaults, a float as Float and a dp value as DpFormatter, as the
 * override loop hands them over.
 */
public final class PaletteSetter implements Function2 {
    /**
     * Which group to replace: 0 chrome, 1 status, 2 accent, 3 map, 4 controls, 5 ruler, 6 radar, 7
     * track. Any other number replaces the effect group.
     */
    public final int group;
    /**
     * Zero-based position of the replaced argument in that group's constructor, counting colour
     * and float arguments alike. A number that matches no argument gives a copy with every value
     * unchanged.
     */
    public final int field;
    /**
     * Decides how newValue is unboxed, and so whether colour slots or float slots receive it.
     */
    public final PropertyKind kind;

    public PaletteSetter(int group, int field, PropertyKind kind) {
        this.group = group;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object newValue) {
        return transform(value, newValue);
    }

    public final Object transform(Object value, Object newValue) {
        StateHolder4 palette = (StateHolder4) value;
        // Only COLOR fills color; otherwise color stays 0L. A newValue of another type than kind
        // expects fails this cast or the next one with ClassCastException.
        long color = this.kind == PropertyKind.COLOR ? ((ColorDefaults) newValue).value : 0L;
        // FLOAT and DP both land in number, a dp value as its raw float. With COLOR, number stays
        // 0.0F. So field and kind must agree: group 2, field 1 (fillAlpha) set under COLOR would
        // receive 0.0F, not the colour.
        float number = this.kind == PropertyKind.FLOAT ? ((Float) newValue).floatValue()
                : this.kind == PropertyKind.DP ? ((DpFormatter) newValue).value : 0.0F;
        int field = this.field;
        // The marker group (a list of swatches) has no single values, so no property names it.
        switch (this.group) {
            // Example: group 0, field 7, kind COLOR, with a ColorDefaults boxing c. The result is
            // a ChromeColors equal to the old one except that primary is c.
            case 0: {
                ChromeColors group = palette.chrome;
                ChromeColors changed = new ChromeColors(
                        field == 0 ? color : group.outline,
                        field == 1 ? color : group.background,
                        field == 2 ? color : group.surface,
                        field == 3 ? color : group.onSurface,
                        field == 4 ? color : group.strongText,
                        field == 5 ? color : group.onSurfaceVariant,
                        field == 6 ? color : group.surfaceVariant,
                        field == 7 ? color : group.primary,
                        field == 8 ? color : group.mutedText,
                        field == 9 ? color : group.shadow,
                        field == 10 ? color : group.scrim,
                        field == 11 ? color : group.onPrimary,
                        field == 12 ? color : group.surfaceTint,
                        field == 13 ? color : group.danger);
                // Only the chrome slot takes the new group. The other nine are the old palette's
                // own objects passed by reference, so unchanged groups stay identical between the
                // old and new palette.
                return new StateHolder4(changed, palette.status, palette.accent, palette.map, palette.controls, palette.ruler, palette.radar, palette.track, palette.marker, palette.effect);
            }
            case 1: {
                StatusColors group = palette.status;
                StatusColors changed = new StatusColors(
                        field == 0 ? color : group.signalIdle,
                        field == 1 ? color : group.positionSource,
                        field == 2 ? color : group.sunQuiet,
                        field == 3 ? color : group.moonQuiet);
                return new StateHolder4(palette.chrome, changed, palette.accent, palette.map, palette.controls, palette.ruler, palette.radar, palette.track, palette.marker, palette.effect);
            }
            // The accent group mixes both kinds. Positions 1, 9, 10, 11 and 16 to 19 take number,
            // so they are set with FLOAT or DP; the rest take color.
            case 2: {
                ColorSchemeSet group = palette.accent;
                // Position 15, shadeMode, is copied from the old group whatever field is, so a
                // setter with field 15 returns a palette with every accent value unchanged.
                ColorSchemeSet changed = new ColorSchemeSet(
                        field == 0 ? color : group.red,
                        field == 1 ? number : group.fillAlpha,
                        field == 2 ? color : group.green,
                        field == 3 ? color : group.amber,
                        field == 4 ? color : group.blue,
                        field == 5 ? color : group.contrastColor,
                        field == 6 ? color : group.textColor,
                        field == 7 ? color : group.checkedTrack,
                        field == 8 ? color : group.uncheckedTrack,
                        field == 9 ? number : group.uncheckedAlpha,
                        field == 10 ? number : group.checkedAlpha,
                        field == 11 ? number : group.disabledAlpha,
                        field == 12 ? color : group.thumbColor,
                        field == 13 ? color : group.haloColor,
                        field == 14 ? color : group.outlineColor,
                        group.shadeMode,
                        field == 16 ? number : group.shadeFactor,
                        field == 17 ? number : group.saturation,
                        field == 18 ? number : group.brightness,
                        field == 19 ? number : group.contrast);
                return new StateHolder4(palette.chrome, palette.status, changed, palette.map, palette.controls, palette.ruler, palette.radar, palette.track, palette.marker, palette.effect);
            }
            // Positions 0 to 16 take color and positions 17 to 21 take number.
            case 3: {
                MapColors group = palette.map;
                MapColors changed = new MapColors(
                        field == 0 ? color : group.background,
                        field == 1 ? color : group.gridColor,
                        field == 2 ? color : group.accentColor,
                        field == 3 ? color : group.trackColor,
                        field == 4 ? color : group.routeColor,
                        field == 5 ? color : group.labelColor,
                        field == 6 ? color : group.labelHalo,
                        field == 7 ? color : group.rayColor,
                        field == 8 ? color : group.highlightColor,
                        field == 9 ? color : group.ringColor,
                        field == 10 ? color : group.markerStroke,
                        field == 11 ? color : group.markerFill,
                        field == 12 ? color : group.targetColor,
                        field == 13 ? color : group.contourColor,
                        field == 14 ? color : group.warningColor,
                        field == 15 ? color : group.waterColor,
                        field == 16 ? color : group.selfColor,
                        field == 17 ? number : group.labelAlpha,
                        field == 18 ? number : group.markerAlpha,
                        field == 19 ? number : group.fillAlpha,
                        field == 20 ? number : group.contourAlpha,
                        field == 21 ? number : group.shadeAlpha);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, changed, palette.controls, palette.ruler, palette.radar, palette.track, palette.marker, palette.effect);
            }
            // Controls hold only colours, at positions 0 to 8. A FLOAT or DP kind here would write
            // 0L into the chosen colour.
            case 4: {
                ControlColors group = palette.controls;
                ControlColors changed = new ControlColors(
                        field == 0 ? color : group.ruler,
                        field == 1 ? color : group.recenter,
                        field == 2 ? color : group.markers,
                        field == 3 ? color : group.addMarker,
                        field == 4 ? color : group.radar,
                        field == 5 ? color : group.sun,
                        field == 6 ? color : group.elevation,
                        field == 7 ? color : group.legend,
                        field == 8 ? color : group.fitTrack);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, palette.map, changed, palette.ruler, palette.radar, palette.track, palette.marker, palette.effect);
            }
            // Positions 0 to 4 take color and position 5 takes number.
            case 5: {
                RulerColors group = palette.ruler;
                RulerColors changed = new RulerColors(
                        field == 0 ? color : group.line,
                        field == 1 ? color : group.aligned,
                        field == 2 ? color : group.magnet,
                        field == 3 ? color : group.crossing,
                        field == 4 ? color : group.merge,
                        field == 5 ? number : group.fillAlpha);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, palette.map, palette.controls, changed, palette.radar, palette.track, palette.marker, palette.effect);
            }
            // The radar group (StateFactory) takes number at positions 3, 7 and 25, and color at
            // every other position up to 29.
            case 6: {
                StateFactory group = palette.radar;
                StateFactory changed = new StateFactory(
                        field == 0 ? color : group.discColor,
                        field == 1 ? color : group.background,
                        field == 2 ? color : group.tick,
                        field == 3 ? number : group.backgroundAlpha,
                        field == 4 ? color : group.shadowColor,
                        field == 5 ? color : group.ring,
                        field == 6 ? color : group.headingColor,
                        field == 7 ? number : group.headingAlpha,
                        field == 8 ? color : group.accuracyColor,
                        field == 9 ? color : group.border,
                        field == 10 ? color : group.markerStroke,
                        field == 11 ? color : group.markerFill,
                        field == 12 ? color : group.bearingLine,
                        field == 13 ? color : group.sunSectorColor,
                        field == 14 ? color : group.qualitySectorColor,
                        field == 15 ? color : group.gridColor,
                        field == 16 ? color : group.labelColor,
                        field == 17 ? color : group.targetColor,
                        field == 18 ? color : group.outlineColor,
                        field == 19 ? color : group.haloColor,
                        field == 20 ? color : group.rayColor,
                        field == 21 ? color : group.sunColor,
                        field == 22 ? color : group.moonColor,
                        field == 23 ? color : group.ringColor,
                        field == 24 ? color : group.selfColor,
                        field == 25 ? number : group.ringAlpha,
                        field == 26 ? color : group.bearingNearColor,
                        field == 27 ? color : group.bearingFarColor,
                        field == 28 ? color : group.ringNearColor,
                        field == 29 ? color : group.ringFarColor);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, palette.map, palette.controls, palette.ruler, changed, palette.track, palette.marker, palette.effect);
            }
            // Positions 4 and 5 take number; the rest take color.
            case 7: {
                TrackColors group = palette.track;
                TrackColors changed = new TrackColors(
                        field == 0 ? color : group.trackColor,
                        field == 1 ? color : group.pausedColor,
                        field == 2 ? color : group.historyColor,
                        field == 3 ? color : group.haloColor,
                        field == 4 ? number : group.haloWidthFactor,
                        field == 5 ? number : group.fillAlpha,
                        field == 6 ? color : group.slowColor,
                        field == 7 ? color : group.mediumColor,
                        field == 8 ? color : group.fastColor);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, palette.map, palette.controls, palette.ruler, palette.radar, changed, palette.marker, palette.effect);
            }
            // Every group number not matched above lands here and replaces the effect group: 8, 9
            // and any out-of-range value. The marker group passes through unchanged in every
            // branch.
            default: {
                EffectColors group = palette.effect;
                // Positions 0, 1 and 3 take color; positions 2 and 4 to 7 take number.
                EffectColors changed = new EffectColors(
                        field == 0 ? color : group.color,
                        field == 1 ? color : group.contrastColor,
                        field == 2 ? number : group.blurRadius,
                        field == 3 ? color : group.shadowColor,
                        field == 4 ? number : group.shadowAlpha,
                        field == 5 ? number : group.glowAlpha,
                        field == 6 ? number : group.dimAlpha,
                        field == 7 ? number : group.pressedAlpha);
                return new StateHolder4(palette.chrome, palette.status, palette.accent, palette.map, palette.controls, palette.ruler, palette.radar, palette.track, palette.marker, changed);
            }
        }
    }
}
