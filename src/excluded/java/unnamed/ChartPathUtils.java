package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import kotlin.jvm.functions.Function2;

public abstract class ChartPathUtils {
    /**
     * Paints a text layout at topLeft. Bits in flags swap arguments for defaults: 2 sets color to
     * ColorDefaults.unspecified, 8 sets alpha to NaN, and 64 drops paintStyle so the brush's paint is
     * used.
     */
    public static void drawLayerContent(DrawScope drawScope, TextLayoutResult layoutResult, long color, long topLeft, float alpha, PaintStyle paintStyle, int flags) {
        try {
            if ((flags & 2) != 0) {
                color = ColorDefaults.unspecified;
            }
            if ((flags & 8) != 0) {
                alpha = Float.NaN;
            }
            PaintStyle paintStyle1;
            if ((flags & 64) != 0) {
                paintStyle1 = null;
            } else {
                paintStyle1 = paintStyle;
            }
            Brush brush = layoutResult.layoutInput.styleSpec.style;
            Shadow shadow = brush.shadow;
            DecorationSpec decorationSpec = brush.decoration;
            if (paintStyle1 == null) {
                paintStyle1 = brush.paint;
            }
            Canvas canvas3 = drawScope.getCanvas();
            // Every way out, normal or thrown, restores the canvas to this save count, which
            // undoes the translate and the clip.
            long cnt = canvas3.saveCount();
            canvas3.getLayerScope().begin();
            Xform transform6;
            boolean needsClip;
            try {
                transform6 = (Xform) canvas3.transform;
                // topLeft packs x as float bits in the high 32 bits and y in the low 32.
                transform6.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                needsClip = layoutResult.needsClip();
            } catch (Throwable error) {
                StringFormat.restoreState(canvas3, cnt);
                throw error;
            }
            TextPainter painter = layoutResult.painter;
            TextLayoutParams layoutInput = layoutResult.layoutInput;
            try {
                // Clips only when the layout needs it and overflow is not 3. The clip rect is the
                // layout size, with width in the high 32 bits and height in the low 32.
                if (needsClip && layoutInput.overflow != 3) {
                    long size2 = layoutResult.size;
                    ((Canvas) transform6.canvas).getLayerScope().applyClip(0.0f, 0.0f, (int) (size2 >> 32), (int) (size2 & 0xffffffffL), 1);
                }
                GetPojoTypeDescriptor styleSpec = layoutInput.styleSpec;
                TextSpan spanStyle = styleSpec.style.spanStyle.getShadow();
                // The shadow paint path is taken only when there is a span shadow and color is
                // exactly 16. A NaN alpha then falls back to the span style's alpha.
                if (spanStyle != null && color == 16L) {
                    DatabaseRunner.paintWithShadow(painter, drawScope.getCanvas().getLayerScope(), spanStyle, Float.isNaN(alpha) ? styleSpec.style.spanStyle.getAlpha() : alpha, shadow, decorationSpec, paintStyle1);
                } else {
                    painter.paint(drawScope.getCanvas().getLayerScope(), DistanceUtil.resolveOrDefault(alpha, color != 16L ? color : styleSpec.getSize()), shadow, decorationSpec, paintStyle1);
                }
            } catch (Throwable error) {
                StringFormat.restoreState(canvas3, cnt);
                throw error;
            }
            StringFormat.restoreState(canvas3, cnt);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same Throwable unwrapped, checked exceptions included.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Visits matching Provider nodes from just above this node upward: first its own chain, then
     * each parent coordinator's chain from its tail. transform returns false to stop. Keys match
     * by key.equals, so key must be non-null, and an unattached node fails at once.
     */
    public static final void visitAncestorsWithKey(LifecycleCallbacks node0, Object key, Transform transform) {
        if (!((LayoutNode) node0).node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }

        LayoutNode realNode = ((LayoutNode) node0).node.parent;
        NodeCoordinator node2 = NodeUtils.getCoordinator(node0);

        while (node2 != null) {
            // Chains whose aggregate bits lack 0x40000 are skipped whole.
            if ((node2.host.head.aggregateKindSet & 0x40000) != 0) {
                for (; realNode != null; realNode = realNode.parent) {
                    if ((realNode.kindSet & 0x40000) != 0) {
                        LayoutNode node4 = realNode;
                        MutableVector vector3 = null;
                        while (node4 != null) {
                            boolean keepGoing = true;
                            if (node4 instanceof Provider) {
                                Provider provider = (Provider) node4;
                                if (key.equals(provider.key())) {
                                    keepGoing = (Boolean) transform.invoke(provider);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((node4.kindSet & 0x40000) != 0 && node4 instanceof DelegatingNode) {
                                LayoutNode delegate10 = ((DelegatingNode) node4).delegate;
                                int count = 0;
                                for (; delegate10 != null; delegate10 = delegate10.child) {
                                    if ((delegate10.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node4 = delegate10;
                                        } else {
                                            if (vector3 == null) {
                                                vector3 = new MutableVector(new LayoutNode[16]);
                                            }
                                            if (node4 != null) {
                                                vector3.breakloop(node4);
                                                node4 = null;
                                            }
                                            vector3.breakloop(delegate10);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node4 = NodeUtils.popNode(vector3);
                        }
                    }
                }
            }
            node2 = node2.getParentCoordinator();
            if (node2 != null) {
                NodeChain chain = node2.host;
                if (chain != null) {
                    realNode = chain.tail;
                    continue;
                }
            }
            realNode = null;
        }
    }

    /**
     * Same walk as visitAncestorsWithKey, but a Provider matches only with an equal key (nulls
     * allowed) and the same runtime class as provider.
     */
    public static final void visitAncestorsOfNode(Provider provider, Transform transform) {
        LayoutNode providerNode = (LayoutNode) provider;
        if (!providerNode.node.isAttached) {
            ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
        }
        LayoutNode node = providerNode.node.parent;
        NodeCoordinator node2 = NodeUtils.getCoordinator(provider);

        while (node2 != null) {
            if ((node2.host.head.aggregateKindSet & 0x40000) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x40000) != 0) {
                        LayoutNode node22 = node;
                        MutableVector vector29 = null;
                        while (node22 != null) {
                            boolean keepGoing = true;
                            if (node22 instanceof Provider) {
                                Provider other = (Provider) node22;
                                if (ObjectUtils.equalsSafe(provider.key(), other.key()) && provider.getClass() == other.getClass()) {
                                    keepGoing = (Boolean) transform.invoke(other);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((node22.kindSet & 0x40000) != 0 && node22 instanceof DelegatingNode) {
                                LayoutNode delegate35 = ((DelegatingNode) node22).delegate;
                                int count = 0;
                                for (; delegate35 != null; delegate35 = delegate35.child) {
                                    if ((delegate35.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node22 = delegate35;
                                        } else {
                                            if (vector29 == null) {
                                                vector29 = new MutableVector(new LayoutNode[16]);
                                            }
                                            if (node22 != null) {
                                                vector29.breakloop(node22);
                                                node22 = null;
                                            }
                                            vector29.breakloop(delegate35);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node22 = NodeUtils.popNode(vector29);
                        }
                    }
                }
            }
            node2 = node2.getParentCoordinator();
            if (node2 != null) {
                NodeChain chain = node2.host;
                if (chain != null) {
                    node = chain.tail;
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Depth-first visit of matching Provider nodes below node, driven by an explicit stack.
     * CancelTraversal ends the whole visit.
     */
    public static final void visitSubtreeWithKey(LayoutNode node, String key, Transform transform) {
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector vector3 = new MutableVector(new LayoutNode[16]);
        LayoutNode root = node.node;
        LayoutNode child5 = root.child;
        if (child5 == null) {
            NodeUtils.pushNode(vector3, root);
        } else {
            vector3.breakloop(child5);
        }

        outer:
        while (true) {
            int size = vector3.size;
            if (size == 0) {
                return;
            }
            size--;
            LayoutNode e8 = (LayoutNode) vector3.removeAt(size);
            if ((e8.aggregateKindSet & 0x40000) != 0) {
                // Only attached nodes in a chain are visited.
                for (LayoutNode node13 = e8; node13 != null && node13.isAttached; node13 = node13.child) {
                    if ((node13.kindSet & 0x40000) != 0) {
                        LayoutNode node25 = node13;
                        MutableVector vector27 = null;
                        while (node25 != null) {
                            if (node25 instanceof Provider) {
                                Provider provider = (Provider) node25;
                                TraversalControl control;
                                if (key.equals(provider.key())) {
                                    control = (TraversalControl) transform.invoke(provider);
                                } else {
                                    control = TraversalControl.ContinueTraversal;
                                }
                                if (control == TraversalControl.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalControl.SkipSubtreeAndContinueTraversal) {
                                    // Skipping abandons the rest of this chain and never pushes
                                    // e8's children.
                                    continue outer;
                                }
                            } else if ((node25.kindSet & 0x40000) != 0 && node25 instanceof DelegatingNode) {
                                LayoutNode delegate54 = ((DelegatingNode) node25).delegate;
                                int count = 0;
                                for (; delegate54 != null; delegate54 = delegate54.child) {
                                    if ((delegate54.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node25 = delegate54;
                                        } else {
                                            if (vector27 == null) {
                                                vector27 = new MutableVector(new LayoutNode[16]);
                                            }
                                            if (node25 != null) {
                                                vector27.breakloop(node25);
                                                node25 = null;
                                            }
                                            vector27.breakloop(delegate54);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node25 = NodeUtils.popNode(vector27);
                        }
                    }
                }
            }
            NodeUtils.pushNode(vector3, e8);
        }
    }

    /**
     * Same as visitSubtreeWithKey, but matches an equal key and the same runtime class as
     * provider.
     */
    public static final void visitSubtreeOfNode(Provider provider, Transform transform) {
        LayoutNode providerNode = (LayoutNode) provider;
        if (!providerNode.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector vector3 = new MutableVector(new LayoutNode[16]);
        LayoutNode root = providerNode.node;
        LayoutNode child5 = root.child;
        if (child5 == null) {
            NodeUtils.pushNode(vector3, root);
        } else {
            vector3.breakloop(child5);
        }

        outer:
        while (true) {
            int size = vector3.size;
            if (size == 0) {
                return;
            }
            size--;
            LayoutNode e8 = (LayoutNode) vector3.removeAt(size);
            if ((e8.aggregateKindSet & 0x40000) != 0) {
                for (LayoutNode node13 = e8; node13 != null && node13.isAttached; node13 = node13.child) {
                    if ((node13.kindSet & 0x40000) != 0) {
                        LayoutNode node25 = node13;
                        MutableVector vector27 = null;
                        while (node25 != null) {
                            if (node25 instanceof Provider) {
                                Provider other = (Provider) node25;
                                TraversalControl control;
                                if (ObjectUtils.equalsSafe(provider.key(), other.key()) && provider.getClass() == other.getClass()) {
                                    control = (TraversalControl) transform.invoke(other);
                                } else {
                                    control = TraversalControl.ContinueTraversal;
                                }
                                if (control == TraversalControl.CancelTraversal) {
                                    return;
                                }
                                if (control == TraversalControl.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((node25.kindSet & 0x40000) != 0 && node25 instanceof DelegatingNode) {
                                LayoutNode delegate54 = ((DelegatingNode) node25).delegate;
                                int count = 0;
                                for (; delegate54 != null; delegate54 = delegate54.child) {
                                    if ((delegate54.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node25 = delegate54;
                                        } else {
                                            if (vector27 == null) {
                                                vector27 = new MutableVector(new LayoutNode[16]);
                                            }
                                            if (node25 != null) {
                                                vector27.breakloop(node25);
                                                node25 = null;
                                            }
                                            vector27.breakloop(delegate54);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node25 = NodeUtils.popNode(vector27);
                        }
                    }
                }
            }
            NodeUtils.pushNode(vector3, e8);
        }
    }

    /**
     * The cast is erased at runtime, so any Throwable leaves without being declared or wrapped.
     * This method never returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
