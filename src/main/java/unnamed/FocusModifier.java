/*
 * One query lets a search ask whether more content can still come in before it gives up.
 */
package unnamed;

/**
 * What a focus search sees while a lazy layout lays out items beyond its bounds for it (Compose's
 * BeyondBoundsScope): whether more items can still be brought in, so that a search that found
 * nothing yet goes on.
 */
public interface FocusModifier {
    boolean hasMoreContent();
}
