/*
 * Holds the settings that a builder block fills in; apart from a, the fields start at the Java
 * defaults of false and 0.
 */
package unnamed;

/**
 * A configuration builder, as ComposeUtilsKt.buildConfig hands it to the caller's block: a the
 * defaults it starts from, b and c two switches, d a level, e a third switch.
 */
public final class sk1 {
    /**
     * Built from a qk1 with two null arguments before any block runs.
     */
    public qk1 a = new qk1(null, null);
    public boolean b;
    public boolean c;
    public int d;
    public boolean e;
}
