/*
 * Three constants, whose ordinals 0, 1 and 2 follow declaration order.
 */
package unnamed;

/**
 * The enum EnumSwitchMap maps: the three ordinals its table fills.
 */
public enum MappedEnum {
    FIRST,
    SECOND,
    THIRD
}
