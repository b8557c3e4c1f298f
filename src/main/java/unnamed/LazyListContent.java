/*
 * Stores the declared items as intervals, each with its first global index, its length, and either
 * a single-item content or a per-index itemContent. item and items append in declaration order and
 * advance itemCount, so starts never decrease. getKey, getItem and renderItem find an index's
 * interval by binary search and give the content the index relative to that interval's start.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * What a lazy list shows, as its content lambda declares it: single items and runs of items, in
 * order. Each item has a key (the one given, or one made from its index) under which its
 * composition stays with it when items move.
 */
public final class LazyListContent extends LazyListItems implements DashboardBuilder, ContentScope, ScopeBuilder {
    public final ArrayList intervals = new ArrayList();
    /**
     * The total declared so far, and so the start the next interval gets.
     */
    public int itemCount;

    /** One item; content is called with this scope, the composer and the changed flags. */
    public final void item(Object key, Object contentType, Function3 content) {
        // A null key leaves the key function null, so getKey falls back to a DefaultKey for this
        // item.
        this.intervals.add(new Interval(this.itemCount, 1, key == null ? null : new SingleKey(key), contentType, content, null));
        this.itemCount++;
    }

    /**
     * count items; key (given the index) names each one or is null, and itemContent is called with
     * this scope, the index, the composer and the changed flags.
     */
    public final void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        // A count of 0 adds an interval no index falls in; intervalOf then picks the next one with
        // the same start.
        this.intervals.add(new Interval(this.itemCount, count, key, contentType, null, itemContent));
        this.itemCount += count;
    }

    /** items, as a list's builder (CoroutineStep 16) binds its run of items. */
    @Override
    public final void bind(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final Object getKey(int index) {
        // Example: after item("a", ...) and items(3, null, ...), index 2 lies in the second
        // interval (start 1) and gets DefaultKey(2), keyed by the global index.
        Interval interval = intervalOf(index);
        if (interval.key == null) {
            return new DefaultKey(index);
        }
        // The key function gets the index within the run; a SingleKey ignores it.
        return interval.key.invoke(Integer.valueOf(index - interval.start));
    }

    /** The content type of item index: the one given, or what the run's contentType gives for it. */
    @Override
    public final Object getItem(int index) {
        Interval interval = intervalOf(index);
        // Only a run's contentType is called per index; a single item's contentType is returned as
        // it is, even when it is a Function1.
        if (interval.itemContent != null && interval.contentType instanceof Function1) {
            return ((Function1) interval.contentType).invoke(Integer.valueOf(index - interval.start));
        }
        return interval.contentType;
    }

    /** Composes item index. */
    public final void renderItem(int index, Composer composer) {
        Interval interval = intervalOf(index);
        if (interval.itemContent != null) {
            interval.itemContent.invoke(this, Integer.valueOf(index - interval.start), composer, Integer.valueOf(0));
        } else {
            interval.content.invoke(this, composer, Integer.valueOf(0));
        }
    }

    /** Composes item index in a group under its key, so that its state moves with it. */
    @Override
    public final void renderItem(int index, Object key, Composer composer, int changed) {
        // The item keeps its state only while its key stays equal across compositions;
        // DefaultKey's equals makes index keys match.
        composer.startMovableGroup(ITEM_GROUP_KEY, key);
        renderItem(index, composer);
        composer.end(false);
    }

    private static final int ITEM_GROUP_KEY = -1404312047;

    private Interval intervalOf(int index) {
        // Intervals are in order of their start, so the last one starting at or before index holds it.
        int low = 0;
        // With no intervals, high is -1 and get(0) throws, so callers pass only indices below
        // itemCount.
        int high = this.intervals.size() - 1;
        while (low < high) {
            // Rounding up keeps low = middle from repeating forever when high is low + 1. The
            // unsigned shift halves correctly even if the sum passes Integer.MAX_VALUE.
            int middle = (low + high + 1) >>> 1;
            if (((Interval) this.intervals.get(middle)).start <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        // Example: starts 0, 1, 4 and index 3. Middle 1 (start 1 ≤ 3) sets low 1, then middle 2
        // (start 4 > 3) sets high 1, so the interval at 1 is returned.
        return (Interval) this.intervals.get(low);
    }

    /**
     * Exactly one of content and itemContent is set: content for item, itemContent for items.
     */
    public static final class Interval {
        public final int start;
        public final int count;
        public final Function1 key;
        public final Object contentType;
        public final Function3 content;
        public final Function4 itemContent;

        public Interval(int start, int count, Function1 key, Object contentType, Function3 content, Function4 itemContent) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.itemContent = itemContent;
        }
    }

    /** The key function of a single item: its given key, whatever the index. */
    public static final class SingleKey implements Function1 {
        public final Object key;

        public SingleKey(Object key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object index) {
            return this.key;
        }
    }

    /** The key of an item that was given none: its index, distinct from any key a caller gives. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == this.index;
        }

        @Override
        public int hashCode() {
            return this.index;
        }
    }
}
