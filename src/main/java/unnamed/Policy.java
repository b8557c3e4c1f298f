/*
 * Marks the composition-local map type and offers two aliases, both pointing at LocalMap.EMPTY.
 */
package unnamed;

/**
 * The composition locals in force at a point of the composition, as the first commit's names read
 * them; the runtime's LocalMap is the one implementation. EMPTY and DEFAULT both name the map
 * without any provided value.
 */
public interface Policy {
    LocalMap EMPTY = LocalMap.EMPTY;
    LocalMap DEFAULT = LocalMap.EMPTY;
}
