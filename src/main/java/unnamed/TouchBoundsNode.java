/*
 * Redeclaring defaultTimeout without a body makes every implementer supply its own packed
 * expansion.
 */
package unnamed;

/**
 * A pointer input node whose touch bounds reach beyond its layout: defaultTimeout gives how far on
 * each side, packed by TouchBoundsExpansion.pack (PointerHandler2 gives none by default).
 */
public interface TouchBoundsNode extends PointerHandler2 {
    @Override
    long defaultTimeout();
}
