/*
 * Wraps one GnssStrings and forwards each request to it, so the texts follow whichever language's
 * strings were passed in.
 */
package unnamed;

import java.util.List;

/**
 * The texts of the sky map card in the language's GNSS strings: its title and the lines of its
 * help dialog (what the disk, the dots, the dashed course line, the sun and the orientation button
 * show).
 */
public final class LabelSet {
    public final GnssStrings strings;

    public LabelSet(GnssStrings strings) {
        this.strings = strings;
    }

    public String title() {
        return this.strings.skyMapTitle();
    }

    /**
     * Each call asks the strings again; nothing is cached here.
     */
    public List lines() {
        return this.strings.skyCards();
    }
}
