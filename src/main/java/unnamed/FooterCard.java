/*
 * Only a second name: it has no members and its constructor is private.
 */
package unnamed;

/**
 * The dashboard item's column (ButtonHelpers) under the name the satellite card calls it by.
 */
public final class FooterCard extends ButtonHelpers {
    private FooterCard() {
    }
}
