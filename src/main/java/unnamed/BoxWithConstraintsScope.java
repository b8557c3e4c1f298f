package unnamed;

/**
 * The content of a box that hands its content the constraints it is measured with (the position
 * card's sun and moon row, CoroutineUtils.drawWithAlignment): the content picks its texts by the width it gets.
 */
public interface BoxWithConstraintsScope {
    /** The largest width the box may take, in dp. */
    float maxWidth();
}
