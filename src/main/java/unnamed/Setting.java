/*
 * Lets a set look up each setting by its axis name.
 */
package unnamed;

/**
 * One setting of a variable font's variation (SettingSet): the axis it names; names are unique
 * within a set. Every VariationAxis is one.
 */
public interface Setting {
    String name();
}
