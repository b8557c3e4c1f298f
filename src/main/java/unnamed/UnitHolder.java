/*
 * Marks a list item that has a second line shown under its title.
 */
package unnamed;

/**
 * An item of a list whose second line a column shows under its title (ComposeBlockLambda 6).
 */
public interface UnitHolder {
    String subtitle();
}
