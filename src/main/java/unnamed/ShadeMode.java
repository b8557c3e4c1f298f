/*
 * A two-value switch that picks the shading direction for accent colours.
 */
package unnamed;

/**
 * Whether the accent group shades colours by darkening them (light theme) or lightening them (dark
 * theme).
 */
public enum ShadeMode {
    Darken,
    Lighten
}
