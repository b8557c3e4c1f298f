package unnamed;

/**
 * The colours of the session map, from the theme: its ground, the track's colours at the start
 * of the walk and at its end (and the elevation grid's at the lowest and the highest ground), the
 * muted lines (breaks between recordings), the picked point's ring and the measurement's line.
 */
public final class Palette {
    public final StateHolder4 theme;
    public final long background;
    public final long start;
    public final long end;
    public final long muted;
    public final long highlight;
    public final long measurement;

    public Palette(StateHolder4 theme) {
        this.theme = theme;
        this.background = theme.map.background;
        this.start = theme.accent.red;
        this.end = theme.accent.green;
        this.muted = theme.chrome.mutedText;
        this.highlight = theme.map.highlightColor;
        this.measurement = theme.ruler.line;
    }
}
