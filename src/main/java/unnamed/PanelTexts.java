/*
 * Callers supply these strings, so the panel's wording comes from outside PanelBody.
 */
package unnamed;

/**
 * The texts of a point's panel (PanelBody): the rows of the way to it and of its radius, and the
 * action that opens it.
 */
public interface PanelTexts {
    String distanceLabel();

    String bearingLabel();

    String radiusLabel();

    String openLabel();
}
