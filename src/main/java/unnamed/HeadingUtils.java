package unnamed;

import java.util.List;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The route walk's: whether a stop's number is among the stop numbers that already have a marker
 * (NearestItemResolver skips those stops).
 */
// Open to subclasses: the throttle state (Throttle) is made as its subclass, as the program was
// built.
public class HeadingUtils {
    protected HeadingUtils() {
    }

    public static boolean listContains(int number, List numbers) {
        return numbers.contains(Integer.valueOf(number));
    }
}
