/*
 * The constructor copies three colour longs out of the theme and also keeps the theme itself. The
 * copies are plain primitives, so they do not follow later changes to the theme's fields.
 */
package unnamed;

/**
 * The colours of the session map, from the theme: its ground and the elevation grid's heat tiles'
 * colours at the highest ground (start) and at the lowest (end); the rest of the map takes its
 * colours from the theme itself (MapOverlayRenderer).
 */
public final class Palette {
    public final StateHolder4 theme;
    public final long background;
    public final long start;
    public final long end;

    public Palette(StateHolder4 theme) {
        this.theme = theme;
        this.background = theme.map.background;
        this.start = theme.accent.red;
        this.end = theme.accent.green;
    }
}
