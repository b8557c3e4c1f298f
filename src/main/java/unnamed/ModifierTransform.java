package unnamed;

// Interface for functional modifier transformations
public interface ModifierTransform {
    /**
     * Returns a modifier derived from the given one within the alignment scope.
     */
    UiModifier apply(UiModifier modifier, BoxAlignment scope);
}
