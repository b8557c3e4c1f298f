/*
 * Lets callers read a node's enabled flag and switch it.
 */
package unnamed;

/**
 * A node that can be switched on and off (PropertyExtractor kinds 0 and 1 switch an enabled one
 * off).
 */
public interface SwitchableNode {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
