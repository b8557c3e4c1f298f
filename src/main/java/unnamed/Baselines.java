/*
 * Holds the two shared baseline lines, so callers compare against the same objects.
 */
package unnamed;

/**
 * The baselines a row's texts can be aligned by.
 */
public final class Baselines {
    public static final BaselineLine FIRST = new BaselineLine(true);
    public static final BaselineLine LAST = new BaselineLine(false);

    private Baselines() {
    }
}
