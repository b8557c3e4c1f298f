/*
 * A one-method callback through which a drag's offsets are passed on as packed longs.
 */
package unnamed;

/**
 * Takes the offsets a drag hands on, packed floats (x high), as TaggedFunction tag 18 passes them.
 */
public interface MeasureConsumer {
    void accept(long offset);
}
