/*
 * Single-operation contract for anything that holds pending output until flush passes it on.
 */
package unnamed;

/** Something that buffers what it is given: flush hands it on. */
public interface BufferedTarget {
    void flush();
}
