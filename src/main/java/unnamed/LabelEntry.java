/*
 * Holds a label and its Runner in final fields set once by the constructor; either may be whatever
 * the caller passes, null included.
 */
package unnamed;

/**
 * A labelled action as semantics keep it: the label read out for it and the block it runs. Two
 * entries for one node merge field by field (Kind 25), the first one's values winning.
 */
public final class LabelEntry {
    public final String label;
    public final Runner content;

    public LabelEntry(String label, Runner content) {
        this.label = label;
        this.content = content;
    }
}
