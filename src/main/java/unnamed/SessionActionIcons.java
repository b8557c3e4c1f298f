/*
 * Shares three icon contents as static constants. The arrow and the pencil are IconKind glyphs
 * used as they are, while the trash glyph is wrapped in ButtonIcons.Glyph with its flag set to
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The icons of a history session's options (ComposeLambda3 2): record on and the note are drawn
 * by their rows (CursorUtils.LabeledValueRow paints the glyph in its colour); delete is the
 * button's leading content, a glyph on the button's colour.
 */
public final class SessionActionIcons {
    public static final Function2 HIGHLIGHTED_ACTION_ICON = IconKind.ARROW_FORWARD;
    public static final Function2 STANDARD_ACTION_ICON = IconKind.PENCIL;
    public static final Function2 DESTRUCTIVE_ACTION_ICON = new ButtonIcons.Glyph(IconKind.TRASH, true);

    private SessionActionIcons() {
    }
}
