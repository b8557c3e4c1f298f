package unnamed;

/**
 * A part of a modifier that only marks its place in a chain (PlaceholderModifier); it declares no
 * member.
 */
public interface ModifierPart {
}
