package unnamed;

/**
 * A scrolling column's state as the session card names it (BuildersKt.rememberScale): the
 * ScrollState that its scroll modifier, its top edge and its thumb read.
 */
public interface ScaleInfo extends ScrollPosition {
}
