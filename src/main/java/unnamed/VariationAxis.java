/*
 * Holds an integer weight and exposes it as a float value under the fixed tag wght, and name
 * returns that same tag for Setting. Equality and hashing depend only on the weight, so two
 * instances with weight 400 are equal and both hash to 400.
 */
package unnamed;

/**
 * One axis of a variable font set to a value: the weight axis, wght.
 */
public final class VariationAxis implements Setting {
    public final int weight;

    public VariationAxis(int weight) {
        this.weight = weight;
    }

    public final String tag() {
        return "wght";
    }

    /** The axis the setting names (its tag). */
    @Override
    public final String name() {
        return tag();
    }

    public final float value() {
        return (float) this.weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VariationAxis && ((VariationAxis) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontVariation.Setting(axisName='wght', value=" + this.weight + ')';
    }
}
