/*
 * Builds the scenario list once, in the constructor, pairing each DebugTools kind with its label
 * from strings in the order steady, slow, drifting, lost. Because the labels are read only then,
 * showing another language needs a new instance.
 */
package unnamed;

import java.util.List;

/**
 * What the field simulator panel (ContentRenderer.render) offers, in the current language: its
 * texts and the scenarios to choose from, by their DebugTools kinds.
 */
public final class ContentOptions {
    public final ResourceStrings strings;
    public final List scenarios;

    public ContentOptions(ResourceStrings strings) {
        this.strings = strings;
        this.scenarios = ComposeHelpers.listOf(new OptionItem[]{new OptionItem(Integer.valueOf(DebugTools.STEADY), strings.steadyWalk()),
                new OptionItem(Integer.valueOf(DebugTools.SLOW), strings.slowWalk()), new OptionItem(Integer.valueOf(DebugTools.DRIFTING), strings.driftingOff()),
                new OptionItem(Integer.valueOf(DebugTools.LOST), strings.lost())});
    }
}
