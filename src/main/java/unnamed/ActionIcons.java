/*
 * Holds the three shared icons for the rows of an actions list, one for each way an action is
 * started.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The icons of an actions list's rows (ComposeLambda3 4): run now, choose first, confirm first.
 * The rows (SettingsUi.actionItem) compose them, so each is a glyph in its box.
 */
public final class ActionIcons {
    /**
     * Built once and shared by every row; each entry draws its IconKind glyph.
     */
    public static final Function2 DIRECT_ACTION_ICON = new ButtonIcons.Glyph(IconKind.ARROW_FORWARD, false);
    public static final Function2 PICKER_ACTION_ICON = new ButtonIcons.Glyph(IconKind.TARGET, false);
    public static final Function2 CONFIRMED_ACTION_ICON = new ButtonIcons.Glyph(IconKind.FLAG, false);

    /**
     * Holds only constants, so it has no instances.
     */
    private ActionIcons() {
    }
}
