package unnamed;

/**
 * Why a fix's place is in doubt, carried by its trust verdict: it moved while the device was still,
 * the network fix disagrees with it, or it repeats an earlier fix after a silence.
 */
public interface PlaceDoubt {
}
