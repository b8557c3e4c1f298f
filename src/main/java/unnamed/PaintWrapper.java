package unnamed;

import androidx.collection.SparseArrayKt;

import kotlin.text.StringsKt;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The same fields serve two unrelated roles, chosen by constructor. With a Paint, the methods
 * translate toolkit codes for blend mode, caps, joins and styles into Paint settings and back,
 * branching on API 29 for color and blend handling. With a NavGraph, paint holds the graph and
 * shader its sparse node array, and the lookups search this graph, then child graphs and then
 * parents. Each step into another graph wraps it in a new instance.
 */
public final class PaintWrapper {
    public Object colorFilter;
    public Object pathEffect;
    public final Object paint;
    /**
     * Last blend mode code applied; setBlendMode compares against it to skip redundant updates.
     */
    public int value;
    public Object shader;

    /**
     * A new anti-aliased paint, as every draw scope paint starts.
     */
    public static PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintWrapper(final Paint paint) {
        this.paint = paint;
        // Starts at blend mode code 3, so a first setBlendMode(3) changes nothing on the Paint.
        this.value = 3;
    }

    /**
     * API 29 and later read the color long through a helper; earlier versions widen the paint's
     * int ARGB color.
     */
    public long getColor() {
        final Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintColorUtil.INSTANCE.roundColorLong(paint);
        }
        return ColorBuilder.fromInt(paint.getColor());
    }

    /**
     * Maps butt to 0, round to 1 and square to 2. A null cap leaves n at -1 and, like butt, gives
     * 0.
     */
    public int getStrokeCap() {
        final Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        int n = -1;
        if (strokeCap != null) {
            // Butt, round and square (in the enum's order) number 1, 2 and 3 here.
            n = strokeCap.ordinal() + 1;
        }
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    return 2;
                }
            }
            else {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Maps miter to 0, round to 1 and bevel to 2, with null giving 0. For example, ROUND has
     * ordinal 1, the table gives 3, and the method returns 1.
     */
    public int getStrokeJoin() {
        final Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        int n = -1;
        if (strokeJoin != null) {
            // Miter, bevel and round number 1, 2 and 3 here; the enum orders them miter, round, bevel.
            n = new int[] {1, 3, 2}[strokeJoin.ordinal()];
        }
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    return 1;
                }
            }
            else {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Scales a 0 to 1 fraction to 0 to 255, with ties going to the even neighbour: 0.5 gives
     * 127.5, which rounds to 128.
     */
    public void setAlpha(final float n) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(n * 255.0f));
    }

    /**
     * The early return avoids a new PorterDuffXfermode or helper call when the mode is already in
     * place.
     */
    public void setBlendMode(final int value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        final Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintColorUtil.INSTANCE.setBlendMode(paint, value);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(value)));
    }

    /**
     * Below API 29 the color long is reduced to an int ARGB value before it is set.
     */
    public void setColor(final long n) {
        final Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintColorUtil.INSTANCE.setColorLong(paint, n);
            return;
        }
        paint.setColor(ColorBuilder.toArgb(n));
    }

    /**
     * Stores the wrapper and applies its platform filter; passing null clears the filter.
     */
    public void setColorFilter(final ColorFilter value) {
        this.colorFilter = value;
        ((Paint) this.paint).setColorFilter((value != null) ? value.filter : null);
    }

    /**
     * Any nonzero quality turns bitmap filtering on, and 0 turns it off.
     */
    public void setFilterQuality(final int n) {
        ((Paint) this.paint).setFilterBitmap(n != 0);
    }

    /**
     * Null clears the path effect; otherwise the holder's dash effect is applied.
     */
    public void setPathEffect(final DashPathEffectHolder o) {
        ((Paint) this.paint).setPathEffect((o != null) ? o.dashEffect : null);
        this.pathEffect = o;
    }

    public void setShader(final Shader value) {
        this.shader = value;
        ((Paint) this.paint).setShader(value);
    }

    /**
     * Inverse of getStrokeCap: 0 gives butt, 1 round and 2 square, and any other code falls back
     * to butt.
     */
    public void setStrokeCap(final int i) {
        Paint.Cap cap;
        if (i == 2) {
            cap = Paint.Cap.SQUARE;
        }
        else if (i == 1) {
            cap = Paint.Cap.ROUND;
        }
        else if (i == 0) {
            cap = Paint.Cap.BUTT;
        }
        else {
            cap = Paint.Cap.BUTT;
        }
        ((Paint) this.paint).setStrokeCap(cap);
    }

    /**
     * Inverse of getStrokeJoin: 0 gives miter, 1 round and 2 bevel, and any other code falls back
     * to miter.
     */
    public void setStrokeJoin(final int i) {
        Paint.Join join;
        if (i == 0) {
            join = Paint.Join.MITER;
        }
        else if (i == 2) {
            join = Paint.Join.BEVEL;
        }
        else if (i == 1) {
            join = Paint.Join.ROUND;
        }
        else {
            join = Paint.Join.MITER;
        }
        ((Paint) this.paint).setStrokeJoin(join);
    }

    public void setStrokeWidth(final float strokeWidth) {
        ((Paint) this.paint).setStrokeWidth(strokeWidth);
    }

    /**
     * Only 1 selects stroke; every other code fills.
     */
    public void setStyle(final int n) {
        Paint.Style style;
        if (n == 1) {
            style = Paint.Style.STROKE;
        }
        else {
            style = Paint.Style.FILL;
        }
        ((Paint) this.paint).setStyle(style);
    }

    /**
     * Graph role: paint holds the graph and shader its registered nodes.
     */
    public PaintWrapper(final NavGraph paint) {
        this.paint = paint;
        this.shader = paint.nodeRegistry.nodes;
    }

    /**
     * Looks in this graph and then up through its parents, without going down into child graphs.
     */
    public Node findNode(final int n) {
        return this.findNodeInTree(n, (NavGraph) this.paint, null, false);
    }

    /**
     * Throws on a null tag. When nothing here matches and b is set, the search moves to the parent
     * graph with b still set, but a blank tag returns null without going upward.
     */
    public Node findNodeByTag(final String str, final boolean b) {
        str.getClass();
        final NodeArray nodes = (NodeArray) this.shader;
        final Iterator iterator = SequencesKt.asSequence(SparseArrayKt.valueIterator(nodes)).iterator();
        Object next;
        Node node;
        String s;
        // Stops at the first node whose pattern equals the tag or whose matcher accepts it
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            node = (Node) next;
            s = (String) node.routeIndex.route;
        } while ((s == null ? str != null : !s.equals(str)) && node.routeIndex.findByRoute(str) == null);
        final Node found = (Node) next;
        if (found == null) {
            if (b) {
                final NavGraph parent = ((NavGraph) this.paint).parent;
                if (parent != null) {
                    final PaintWrapper nodeRegistry = new PaintWrapper(parent);
                    nodeRegistry.getClass();
                    if (StringsKt.isBlank(str)) {
                        return null;
                    }
                    return nodeRegistry.findNodeByTag(str, true);
                }
            }
            return null;
        }
        return found;
    }

    /**
     * Searches in three stages. First comes a direct id lookup, which, when expected is given,
     * succeeds only if the hit equals expected and has the same parent. Next, when b is set, each
     * child graph other than exclude is searched with b set. Last, the search climbs to the parent
     * unless the parent is exclude.
     */
    public Node findNodeInTree(final int i, final Node exclude, final Node expected, final boolean b) {
        final NavGraph graph = (NavGraph) this.paint;
        final NodeArray nodes = (NodeArray) this.shader;
        Node found = (Node) CommonHelpers.sparseGet(nodes, i);
        if (expected != null) {
            // When found is null, the equality test fails first, so found.parent is never read.
            if (Objects2.areEqual(found, expected) && Objects2.areEqual(found.parent, expected.parent)) {
                return found;
            }
            found = null;
        }
        else if (found != null) {
            return found;
        }
        if (b) {
            final Iterator iterator = SequencesKt.asSequence(SparseArrayKt.valueIterator(nodes)).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                final Node child = (Node) iterator.next();
                // Skipping exclude keeps the search from going back into the graph it just came
                // from.
                if (child instanceof NavGraph && !child.equals(exclude)) {
                    found = new PaintWrapper((NavGraph) child).findNodeInTree(i, graph, expected, true);
                }
                else {
                    found = null;
                }
            } while (found == null);
        }
        if (found == null) {
            final NavGraph parent = graph.parent;
            if (parent != null && !parent.equals(exclude)) {
                final NavGraph parent2 = graph.parent;
                parent2.getClass();
                // Passes this graph as exclude, so the parent won't search it again while scanning
                // its children.
                return new PaintWrapper(parent2).findNodeInTree(i, graph, expected, b);
            }
            return null;
        }
        return found;
    }

    /**
     * Gathers the match of every child except exclude and keeps the largest. It returns the
     * largest non-null value among the given sortKey, that best child match and, when b is set and
     * the parent isn't exclude, the parent's recursive result seeded with the parent's own match.
     * With no candidates it returns null.
     */
    public SortKey resolveOutline(final SortKey sortKey, final RouteRequest request, final boolean b, final Node exclude) {
        final NavGraph navGraph = (NavGraph) this.paint;
        final ArrayList<SortKey> list = new ArrayList<SortKey>();
        final Iterator iterator = navGraph.iterator();
        SortKey c;
        while (true) {
            final NodeIterator graphIterator = (NodeIterator) iterator;
            final boolean hasNext = graphIterator.hasNext();
            // c is reset on every pass, so an excluded child adds nothing and c is null once the
            // loop ends. That null is the third candidate when the parent branch isn't taken.
            c = null;
            if (!hasNext) {
                break;
            }
            final Node child = (Node) graphIterator.next();
            if (!Objects2.areEqual(child, exclude)) {
                c = child.matchRequest(request);
            }
            if (c != null) {
                list.add(c);
            }
        }
        final SortKey best = (SortKey) CollectionsKt.maxOrNull(list);
        final NavGraph parent = navGraph.parent;
        return (SortKey) CollectionsKt.maxOrNull(CollectionsKt.listOfNotNull(new SortKey[] { sortKey, best, parent != null && b && !parent.equals(exclude) ? new PaintWrapper(parent).resolveOutline(parent.matchRequest(request), request, true, navGraph) : c }));
    }
}
