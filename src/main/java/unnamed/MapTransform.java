package unnamed;

/**
 * The entries iterator of a persistent map's builder as its entries see it: what an entry's new
 * value is written through to, so that the builder holds it.
 */
public interface MapTransform {
    /** Puts value under key in the builder; gives the value it held. */
    Object setValue(Object key, Object value);
}
