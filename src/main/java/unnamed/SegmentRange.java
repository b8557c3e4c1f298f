package unnamed;

/** The range CoroutineTask2 0 loads into its receiver (ContourLoader). */
public interface SegmentRange {
}
