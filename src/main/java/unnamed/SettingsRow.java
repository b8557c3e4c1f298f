/*
 * Adds one composable to the inherited row helpers: it draws a header and, only while expanded,
 * the content under it, both inside a single replace group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The settings rows (UiHelpers) under the name the course settings section calls them by, with the row that opens a part. */
public final class SettingsRow extends UiHelpers {
    public static final int TOGGLE_ROW_KEY = 1160442712;

    private SettingsRow() {
    }

    /** A switch's row (header) and, while it is on (expanded), the rows it opens (content) under it. */
    public static void toggleRow(boolean expanded, Function2 header, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(TOGGLE_ROW_KEY);
        header.invoke(composer, Integer.valueOf(0));
        // The content is composed only while expanded; when expanded turns false, what it composed
        // leaves the group.
        if (expanded) {
            content.invoke(composer, Integer.valueOf(0));
        }
        composer.end(false);
    }
}
