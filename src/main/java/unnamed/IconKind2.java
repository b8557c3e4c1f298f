/*
 * Ordinals run 0 to 3 in declaration order, so reordering the constants changes which icon each
 * destination shows.
 */
package unnamed;

/**
 * The four sidebar destinations, in the order the navigation bar lists them. The tab icon painter
 * (DispatchFunction3 case 0) draws each by its ordinal: a compass, a clock with a back arrow, a
 * satellite and a gear.
 */
public enum IconKind2 {
    Navigation,
    History,
    Gnss,
    Settings
}
