/*
 * A callback interface: implementers receive each focus status that may have changed.
 */
package unnamed;

/**
 * A modifier node told the focus status of the focus targets it encloses whenever that may have
 * changed (kind 0x1000 in its node chain).
 */
public interface FocusListener {
    void onStatusChanged(FocusStatus status);
}
