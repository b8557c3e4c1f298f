/*
 * An immutable pair of a title and a line list; the list reference is stored as given.
 */
package unnamed;

import java.util.List;

/**
 * What a section panel (ScreenParts.sectionPanel) shows: its title and its lines, one a line.
 */
public final class SectionData {
    public final String title;
    public final List lines;

    public SectionData(String title, List lines) {
        this.title = title;
        this.lines = lines;
    }
}
