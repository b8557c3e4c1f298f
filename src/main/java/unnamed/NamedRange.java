/*
 * A Ruler known by its name, with a minimum RulerSet under that name and a maximum one under the
 * name plus " maximum".
 */
package unnamed;

public final class NamedRange implements Ruler {
    public final String name;
    public final RulerSet minimum;
    public final RulerSet maximum;

    public NamedRange(String name) {
        this.name = name;
        this.minimum = new RulerSet(name);
        this.maximum = new RulerSet(name.concat(" maximum"));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
