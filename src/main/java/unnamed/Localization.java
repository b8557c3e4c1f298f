/*
 * The single accessor time() gives the duration texts.
 */
package unnamed;

/** The language bundle as the route and contour panel reads it: the texts of durations. Every StringCatalog is one. */
public interface Localization {
    TimeStrings time();
}
