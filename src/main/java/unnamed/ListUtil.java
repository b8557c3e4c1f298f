package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the layout code. Other parts add their own members here.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /** The list's first element, or null when it is empty (the deep link code's query values). */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The sizes with the remainder shared out one by one from the first, so that they add up to
     * remainder more than before (a row's columns filling the row's width exactly).
     */
    public static List padTo(List sizes, int remainder) {
        ArrayList padded = new ArrayList(sizes.size());
        for (int i = 0; i < sizes.size(); i++) {
            int size = ((Number) sizes.get(i)).intValue();
            padded.add(i < remainder ? size + 1 : size);
        }
        return padded;
    }
}
