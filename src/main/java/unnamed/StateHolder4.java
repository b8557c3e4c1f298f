package unnamed;

/**
 * Immutable palette of ten colour groups; equals and hashCode visit every group, so none of them
 * may be null.
 */
public final class StateHolder4 extends va3 {
    public final ChromeColors chrome;
    public final StatusColors status;
    public final ColorSchemeSet accent;
    public final MapColors map;
    public final ControlColors controls;
    public final RulerColors ruler;
    public final StateFactory radar;
    public final TrackColors track;
    public final MarkerColors marker;
    public final EffectColors effect;
    /** map, as the marker chip (CircleLabelDrawer) reads its fill. */
    public final MapColors markerColors;
    /** marker, as the contour glyph (CoroutineUtils.drawSeriesValue) reads its swatches. */
    public final MarkerColors seriesPalette;
    /**
     * map, as the icon glyphs (IconPainter) read the surface they are drawn on: the map group is the
     * one that holds the ring colour they read there (surface.ringColor), and their strokes
     * (surface.lineColor) sit on the map's surface like its labels.
     */
    public final MapColors surface;
    /**
     * chrome, as the icon glyphs (IconPainter) read their fill (primary.color, the scheme's primary)
     * and a glyph drawn straight on a surface (primary.iconColor, the scheme's onSurfaceVariant,
     * Material's tint for icons on a surface).
     */
    public final ChromeColors primary;
    /** chrome, as the export screen (ScreenContent2) reads its buttons' colour. */
    public final ChromeColors colors;
    /**
     * effect, as the map's line-style glyphs (ScenePainter) read the outline drawn wider under each
     * stroke and dot (brush.value: the effect colour the map draws its halos in, at the same 2.2
     * times the width) and the glow of the heading arrow (brush.scale: the glow alpha).
     */
    public final EffectColors brush;
    /**
     * track, as the line-style glyphs (ScenePainter) read the track's line (layout.base), its halo
     * (layout.color, layout.factor: colour and extra width) and its speed colours (Geometry.blendColor).
     */
    public final TrackColors layout;
    /**
     * chrome, as the line-style glyphs (ScenePainter) read the planned line under the dashed arrow
     * and the dot it ends in (background.color: the scheme's primary).
     */
    public final ChromeColors background;
    /** The track preview's colours (CoroutineStep 19), taken from the track and chrome groups. */
    public final TrackPreviewColors theme;

    public StateHolder4(ChromeColors chrome, StatusColors status, ColorSchemeSet accent, MapColors map, ControlColors controls,
            RulerColors ruler, StateFactory radar, TrackColors track, MarkerColors marker, EffectColors effect) {
        super(chrome, accent, map, ruler, radar, effect);
        this.chrome = chrome;
        this.colors = chrome;
        this.background = chrome;
        this.brush = effect;
        this.layout = track;
        this.markerColors = map;
        this.status = status;
        this.accent = accent;
        this.map = map;
        this.controls = controls;
        this.ruler = ruler;
        this.radar = radar;
        this.track = track;
        this.marker = marker;
        this.seriesPalette = marker;
        this.surface = map;
        this.primary = chrome;
        this.effect = effect;
        this.theme = new TrackPreviewColors(track.haloWidthFactor, chrome.surface, chrome.outline);
    }

    /** copy under the name the first commit's palette updaters (PropertyUpdater) call it by. */
    public static StateHolder4 copyWith$default(StateHolder4 palette, ChromeColors chrome, StatusColors status, ColorSchemeSet accent,
            MapColors map, ControlColors controls, RulerColors ruler, StateFactory radar, TrackColors track,
            MarkerColors marker, EffectColors effect, int mask) {
        return copy(palette, chrome, status, accent, map, controls, ruler, radar, track, marker, effect, mask);
    }

    // Each bit of mask keeps the palette's own value for the matching argument.
    public static StateHolder4 copy(StateHolder4 palette, ChromeColors chrome, StatusColors status, ColorSchemeSet accent,
            MapColors map, ControlColors controls, RulerColors ruler, StateFactory radar, TrackColors track,
            MarkerColors marker, EffectColors effect, int mask) {
        // Example: mask 0x3FE sets bits 1 to 9, so only the chrome argument is used and the other
        // nine come from palette; mask 0 uses every argument.
        ChromeColors newChrome = (mask & 1) != 0 ? palette.chrome : chrome;
        StatusColors newStatus = (mask & 2) != 0 ? palette.status : status;
        ColorSchemeSet newAccent = (mask & 4) != 0 ? palette.accent : accent;
        MapColors newMap = (mask & 8) != 0 ? palette.map : map;
        ControlColors newControls = (mask & 0x10) != 0 ? palette.controls : controls;
        RulerColors newRuler = (mask & 0x20) != 0 ? palette.ruler : ruler;
        StateFactory newRadar = (mask & 0x40) != 0 ? palette.radar : radar;
        TrackColors newTrack = (mask & 0x80) != 0 ? palette.track : track;
        MarkerColors newMarker = (mask & 0x100) != 0 ? palette.marker : marker;
        EffectColors newEffect = (mask & 0x200) != 0 ? palette.effect : effect;
        // Checked after the reads, so a null palette throws here even when mask is 0 and no field
        // was read.
        palette.getClass();
        return new StateHolder4(newChrome, newStatus, newAccent, newMap, newControls, newRuler, newRadar, newTrack,
                newMarker, newEffect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateHolder4)) {
            return false;
        }
        StateHolder4 stateHolder4 = (StateHolder4) obj;
        if (!this.chrome.equals(stateHolder4.chrome) || !this.status.equals(stateHolder4.status)
                || !this.accent.equals(stateHolder4.accent) || !this.map.equals(stateHolder4.map)
                || !this.controls.equals(stateHolder4.controls) || !this.ruler.equals(stateHolder4.ruler)
                || !this.radar.equals(stateHolder4.radar) || !this.track.equals(stateHolder4.track)
                || !this.marker.equals(stateHolder4.marker) || !this.effect.equals(stateHolder4.effect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each group is folded in order by multiply-by-31, so reordering these steps changes every
        // hash.
        int hash = this.chrome.hashCode() * 31;
        hash = (this.status.hashCode() + hash) * 31;
        hash = (this.accent.hashCode() + hash) * 31;
        hash = (this.map.hashCode() + hash) * 31;
        hash = (this.controls.hashCode() + hash) * 31;
        hash = (this.ruler.hashCode() + hash) * 31;
        hash = (this.radar.hashCode() + hash) * 31;
        hash = (this.track.hashCode() + hash) * 31;
        // Effect is added last without a further multiply.
        int markerHash = (this.marker.hashCode() + hash) * 31;
        return this.effect.hashCode() + markerHash;
    }

    @Override
    public final String toString() {
        return "VekhaPalette(chrome=" + this.chrome + ", status=" + this.status + ", accent=" + this.accent + ", map="
                + this.map + ", controls=" + this.controls + ", ruler=" + this.ruler + ", radar=" + this.radar
                + ", track=" + this.track + ", marker=" + this.marker + ", effect=" + this.effect + ")";
    }
}
