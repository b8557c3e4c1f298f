package unnamed;

/**
 * Named by several parts of the program. lang's: UNINITIALIZED, the mark that a lazy value
 * (SafeLazy) holds until it is first computed; no computed value is ever this object.
 */
public class LocalizedLabels {
    public static final LocalizedLabels UNINITIALIZED = new LocalizedLabels();

    /** The labels the data gives, suspending while they load (LazyContinuation is the frame). */
    public Object loadLabels(LabelData data, kotlin.coroutines.Continuation continuation) {
        return data.load(continuation);
    }
}
