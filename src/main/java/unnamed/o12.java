package unnamed;

/**
 * What a failed decoding step came from, as ComposeUtilsKt.failWithMessage is handed it (it
 * reads nothing of it).
 */
public interface o12 {
}
