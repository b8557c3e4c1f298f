/*
 * Wraps one SnapshotStateObserver together with three change callbacks built once in the
 * constructor. observeMeasure, observeLayout and observeDraw each run a block and tie its state
 * reads to a node and to the matching callback. A measure change acts on that node alone, while
 * layout and draw changes go to the owner as a whole. start and stop pass straight to the
 * observer, and clear drops a node's reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The owner's watch over what measuring, placing and drawing read: a change to a state read while
 * measuring a node measures that node again, and one read while placing or drawing lays out or
 * draws the tree again.
 */
public final class SnapshotObserver {
    public final SnapshotStateObserver observer = new SnapshotStateObserver();
    private final Function1 onCommitAffectingMeasure;
    private final Function1 onCommitAffectingLayout;
    private final Function1 onCommitAffectingDraw;

    public SnapshotObserver(OutOfFrameExecutorProvider owner) {
        this.onCommitAffectingMeasure = new Function1() {
            @Override
            public Object invoke(Object node) {
                // A node that has been detached since its read is left alone rather than asked to
                // remeasure.
                if (((LayoutNode) node).isAttached()) {
                    ((LayoutNode) node).requestRemeasure();
                }
                return Unit.INSTANCE;
            }
        };
        this.onCommitAffectingLayout = new Function1() {
            @Override
            public Object invoke(Object node) {
                // The node is ignored here: any such change asks the owner for one layout pass.
                owner.requestLayoutPass();
                return Unit.INSTANCE;
            }
        };
        this.onCommitAffectingDraw = new Function1() {
            @Override
            public Object invoke(Object node) {
                owner.invalidate();
                return Unit.INSTANCE;
            }
        };
    }

    public final void start() {
        this.observer.start();
    }

    public final void stop() {
        this.observer.stop();
    }

    public final void observeMeasure(LayoutNode node, Function0 block) {
        this.observer.observeReads(node, this.onCommitAffectingMeasure, block);
    }

    public final void observeLayout(LayoutNode node, Function0 block) {
        this.observer.observeReads(node, this.onCommitAffectingLayout, block);
    }

    public final void observeDraw(LayoutNode node, Function0 block) {
        this.observer.observeReads(node, this.onCommitAffectingDraw, block);
    }

    /**
     * Forgets what a detached node read.
     */
    public final void clear(LayoutNode node) {
        this.observer.clearIf(new Function1() {
            @Override
            public Object invoke(Object scope) {
                // Matches by identity, so only scopes that are this exact node are cleared.
                return scope == node;
            }
        });
    }
}
