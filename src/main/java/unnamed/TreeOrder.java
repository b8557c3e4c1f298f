/*
 * Orders a tree of pi2 nodes. collectMatching walks the tree depth-first and gathers nodes
 * accepted by the predicates. Nodes whose FLAG property is true are treated as groups: each
 * group's subtree is ordered separately by sortAndMerge and stored in a map. sortAndMerge sorts
 * the gathered nodes in rows, sorts them once more by id, then splices each group's stored list in
 * beside the group node.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class TreeOrder {
    /**
     * Index 0 wraps RTL_ORDER and index 1 wraps LTR_ORDER, each inside two ComparatorByKey layers
     * (4, then 5).
     */
    public static final Comparator[] comparators;
    public static final IndexedFactory sortCache;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ComparatorSet base = (i & 1) == 0 ? ComparatorSet.RTL_ORDER : ComparatorSet.LTR_ORDER;
            ComparatorByKey comparatorByKey = new ComparatorByKey(4, base);
            comparatorArr[i] = new ComparatorByKey(5, comparatorByKey);
        }
        comparators = comparatorArr;
        sortCache = new IndexedFactory(25);
    }

    /**
     * Appends matches under layoutNode to arrayList in tree order. It recurses through ordinary
     * children but stops at groups, whose ordered subtree goes into intObjectHashMap under the
     * group's f value.
     */
    public static final void collectMatching(pi2 layoutNode, ArrayList arrayList, Function1 predicate, Function1 predicate2, MutableIntObjectMap intObjectHashMap) {
        SemanticsReceiver nodeScope = layoutNode.d;
        PropertyKey groupKey = NodeKeys.FLAG;
        Object value = nodeScope.get(groupKey);
        // A missing FLAG counts as false.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A group is offered to predicate even when predicate2 rejects it; other nodes must pass
        // predicate2 first.
        if (isGroup || ((Boolean) predicate2.invoke(layoutNode)).booleanValue()) {
            if (((Boolean) predicate.invoke(layoutNode)).booleanValue()) {
                arrayList.add(layoutNode);
            }
        }
        if (isGroup) {
            // The group's children are ordered on their own and not added to the caller's list.
            intObjectHashMap.set(layoutNode.f, sortAndMerge(layoutNode, predicate, predicate2, pi2.j(7, layoutNode)));
            return;
        }
        List children = pi2.j(7, layoutNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectMatching((pi2) children.get(i), arrayList, predicate, predicate2, intObjectHashMap);
        }
    }

    /**
     * Returns the matches under the given nodes in reading order. Nodes are collected, grouped
     * into rows by overlapping top and bottom, rows are ordered by ROW_ORDER and the nodes within
     * each row by the direction's comparator. The flattened list is then sorted by
     * ComparatorById(6), and stored group lists are spliced in.
     */
    public static final ArrayList sortAndMerge(pi2 layoutNode, Function1 predicate, Function1 predicate2, List list) {
        IntObjectMap intObjectHashMap = IntObjectMapKt.emptyIntObjectMap();
        MutableIntObjectMap intObjectHashMap2 = new MutableIntObjectMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Groups met during this walk store their ordered lists in intObjectHashMap2, which
            // the splice loop below reads.
            collectMatching((pi2) list.get(i), arrayList, predicate, predicate2, intObjectHashMap2);
        }
        boolean rtl = layoutNode.c.layoutDirection == LayoutDirection.Rtl;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                pi2 layoutNode2 = (pi2) arrayList.get(i2);
                merged:
                {
                    // The first node starts a new row. Each later node scans the rows in order and
                    // joins the first one it overlaps.
                    if (i2 != 0) {
                        float top = layoutNode2.h().b;
                        float bottom = layoutNode2.h().d;
                        boolean degenerate = top >= bottom;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                o62 rowBounds = (o62) ((Pair) arrayList2.get(i3)).getFirst();
                                float rowTop = rowBounds.b;
                                float rowBottom = rowBounds.d;
                                // Overlap needs both spans to be non-empty and max(top, rowTop) <
                                // min(bottom, rowBottom). For example, a node spanning 10 to 20
                                // and a row spanning 15 to 30 give 15 < 20, so the node joins that
                                // row.
                                if (degenerate || rowTop >= rowBottom || Math.max(top, rowTop) >= Math.min(bottom, rowBottom)) {
                                    if (i3 == size3) {
                                        break;
                                    } else {
                                        i3++;
                                    }
                                } else {
                                    // the node overlaps this row vertically: widen the row and add the node to it
                                    o62 bounds = new o62(Math.max(rowBounds.a, 0.0f), Math.max(rowBounds.b, top), Math.min(rowBounds.c, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    arrayList2.set(i3, new Pair(bounds, ((Pair) arrayList2.get(i3)).getSecond()));
                                    ((List) ((Pair) arrayList2.get(i3)).getSecond()).add(layoutNode2);
                                    break merged;
                                }
                            }
                        }
                    }
                    // A node that overlaps no row, or the first node, starts its own row with its
                    // h() value.
                    o62 nodeBounds = layoutNode2.h();
                    arrayList2.add(new Pair(nodeBounds, CollectionsKt.mutableListOf(new pi2[]{layoutNode2})));
                }
                if (i2 == size2) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        boolean ltr = rtl ^ true;
        CollectionsKt.sortWith(arrayList2, ComparatorSet.ROW_ORDER);
        ArrayList arrayList3 = new ArrayList();
        // Index 1 (LTR_ORDER) is used unless the direction is Rtl.
        Comparator comparator = comparators[ltr ? 1 : 0];
        int size4 = arrayList2.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Pair row = (Pair) arrayList2.get(i4);
            CollectionsKt.sortWith((List) row.getSecond(), comparator);
            arrayList3.addAll((Collection) row.getSecond());
        }
        // sortWith is stable, so nodes this comparator ranks equal keep their row order.
        CollectionsKt.sortWith(arrayList3, new ComparatorById(6));
        int i5 = 0;
        // The bound is re-read on every pass because the list grows as sub-lists are inserted.
        while (i5 <= arrayList3.size() - 1) {
            List list3 = (List) intObjectHashMap2.get(((pi2) arrayList3.get(i5)).f);
            // A group with a stored list is kept and followed by that list if predicate2 accepts
            // it; otherwise the list replaces it. i5 then moves past the inserted nodes. For
            // example, [A, G, B] with G holding [x, y] becomes [A, G, x, y, B], or [A, x, y, B]
            // when G is rejected.
            if (list3 != null) {
                if (!((Boolean) predicate2.invoke(arrayList3.get(i5))).booleanValue()) {
                    arrayList3.remove(i5);
                } else {
                    i5++;
                }
                arrayList3.addAll(i5, list3);
                i5 += list3.size();
            } else {
                i5++;
            }
        }
        return arrayList3;
    }
}
