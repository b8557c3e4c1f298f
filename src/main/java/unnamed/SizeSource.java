package unnamed;

/** Where a size comes from (a PackedSize is one). */
public interface SizeSource {
}
