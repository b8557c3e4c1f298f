package unnamed;

/**
 * A node that reads composition locals where its layout was composed (FontFinder.current): a
 * hover icon node (FocusableNode) hands its icon to the host view found there.
 */
public interface FocusEventNode {
}
