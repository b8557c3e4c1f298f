/*
 * Three switch states, whose declaration order fixes the ordinals 0, 1 and 2 that the switch map
 * indexes by.
 */
package unnamed;

/**
 * A switch's state as SwitchKindSwitchMap maps it: the three ordinals its table fills.
 */
public enum SwitchKind {
    ON,
    OFF,
    INDETERMINATE
}
