package unnamed;

/**
 * Modifier part with no members of its own.
 */
public final class PlaceholderModifier implements ModifierPart {
}
