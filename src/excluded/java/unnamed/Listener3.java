/*
 * Callback that receives a SegmentNode and an int index for each event.
 */
package unnamed;

public interface Listener3 {
   void onEvent(SegmentNode node, int index);
}
