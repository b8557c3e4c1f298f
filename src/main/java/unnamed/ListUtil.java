/*
 * Static list helpers for the layout code and others. Most are thin calls into Kotlin's collection
 * functions, and a few are written out by hand: padTo spreads a leftover across sizes, sumOf and
 * leadingItem fold an iterable, and mapIndexed and plus build new ArrayLists. None of them changes
 * the list it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the layout code. Other parts add their own members here.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /** The list's elements as a set, in their order (kotlin's toSet). */
    public static java.util.Set asSet(List list) {
        return kotlin.collections.CollectionsKt.toSet(list);
    }

    /** The list's one element; a list of another size fails (kotlin's single). */
    public static Object onlyItem(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** The list's first element, or null when it is empty (the deep link code's query values). */
    public static Object firstOrNull(List list) {
        // Unlike onlyItem, an empty list gives null instead of throwing; a list whose first
        // element is null also gives null.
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
            // Each of the first remainder sizes gains one, so [3, 3, 3] with remainder 2 gives [4,
            // 4, 3]. A remainder at or above the number of sizes adds one to every size, and a
            // remainder of zero or less adds none.
            padded.add(i < remainder ? size + 1 : size);
        }
        return padded;
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static Object firstItem(java.util.List list) {
        // first, last and their OrNull forms follow Kotlin: first and last throw
        // NoSuchElementException on an empty list, while the OrNull forms answer null.
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object lastOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object lastItem(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /**
     * Here the index comes before the list, the reverse of Kotlin's getOrNull, and an index
     * outside the list gives null.
     */
    public static Object itemAtOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static java.util.List drop(Iterable items, int count) {
        return kotlin.collections.CollectionsKt.drop(items, count);
    }

    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** The sum of the numbers (kotlin's sumOfInt; the track chart's point counts). */
    public static int sumOf(Iterable numbers) {
        int sum = 0;
        for (Object number : numbers) {
            // Each number is cut to an int by intValue, and the sum wraps on overflow, as Java int
            // addition does.
            sum += ((Number) number).intValue();
        }
        return sum;
    }

    /** The largest of the items, or null when there are none (kotlin's maxOrNull). */
    public static Object leadingItem(Iterable items) {
        Comparable largest = null;
        for (Object item : items) {
            // Only a strictly larger item replaces the current one, so among equal items the first
            // wins. The items must be comparable with each other, or the cast or compareTo fails.
            if (largest == null || largest.compareTo(item) < 0) {
                largest = (Comparable) item;
            }
        }
        return largest;
    }

    /** The items each turned into one by transform(index, item), in order (kotlin's mapIndexed). */
    public static List mapIndexed(List items, kotlin.jvm.functions.Function2 transform) {
        ArrayList mapped = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            // The index is boxed as an Integer before transform sees it.
            mapped.add(transform.invoke(i, items.get(i)));
        }
        return mapped;
    }

    /** Whether the values hold the element (the orientation effect's provider test, CoroutineStep 10). */
    public static boolean contains(Iterable values, Object element) {
        return kotlin.collections.CollectionsKt.contains(values, element);
    }

    /** The elements of both, in a new list (Kotlin's plus). */
    public static ArrayList plus(java.util.Collection first, Iterable second) {
        // first is copied, so the result never shares storage with either input.
        ArrayList all = new ArrayList(first);
        for (Object element : second) {
            all.add(element);
        }
        return all;
    }
}
