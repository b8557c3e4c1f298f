/*
 * A view group that hosts a composition. It makes the composition on attach, or on setContent
 * while attached, and it makes the owner child view and a recomposer of its own when it needs
 * them. disposeComposition tears down the composition first and then its own recomposer. Measuring
 * and layout pass everything to the single owner child inside this view's padding.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * A view that shows composable content. Its only child is the owner view that lays out and draws
 * the composition's layout nodes. The composition is made when the view is attached to a window
 * and has content, and is disposed when the view leaves the window unless an ancestor pools it.
 */
public final class ComposeHostView extends ViewGroup {
    /** The composition context to compose in; without one the view makes its own recomposer. */
    public CompositionContext parentContext;
    /**
     * With no content set, no composition is made.
     */
    public Function2 content;
    /**
     * Null until the first ensureCompositionCreated that has content, and again after
     * disposeComposition.
     */
    public ComposeLifecycle composition;
    /**
     * Made once and kept; a composition made later reuses the same owner child.
     */
    public OutOfFrameExecutorProvider owner;
    /** The recomposer this view made for its window, cancelled with its composition. */
    public RecomposeRunner windowRecomposer;

    public ComposeHostView(Context context) {
        super(context);
        // Content drawn by the owner view may go past this view's bounds (shadows, popups).
        setClipChildren(false);
        setClipToPadding(false);
        // Attach-state changes are also reported to an AttachStateListener that holds this view.
        addOnAttachStateChangeListener(new AttachStateListener(1, this));
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        // This is read only when a composition is first made, so setting it later does not move an
        // existing composition.
        this.parentContext = parent;
    }

    /**
     * Replaces the content. While attached the composition shows it at once; otherwise it is
     * composed when the view is attached.
     */
    public final void setContent(Function2 content) {
        this.content = content;
        // Before attachment the content is only stored; onAttachedToWindow composes it.
        if (isAttachedToWindow()) {
            ensureCompositionCreated();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, so detaching and attaching again makes a composition anew if
        // the old one was disposed.
        ensureCompositionCreated();
    }

    public final void ensureCompositionCreated() {
        Function2 content = this.content;
        // A view without content stays empty and makes neither a recomposer nor an owner.
        if (content == null) {
            return;
        }
        ComposeLifecycle composition = this.composition;
        if (composition == null) {
            CompositionContext parent = this.parentContext;
            // The view makes its own recomposer only when no parent context was given, and that
            // recomposer is cancelled with the composition.
            if (parent == null) {
                // Recomposition runs on the main thread, paced by the Choreographer's frames.
                RecomposeRunner recomposer = new RecomposeRunner(Dispatchers.getMain().plus(new ChoreographerFrameClock(Choreographer.getInstance())));
                this.windowRecomposer = recomposer;
                parent = recomposer;
            }
            OutOfFrameExecutorProvider owner = this.owner;
            if (owner == null) {
                // The owner's effect context comes from the parent's recomposer, so effects run
                // where that recomposer runs.
                owner = new OutOfFrameExecutorProvider(getContext(), parent.getRecomposer().effectCoroutineContext);
                this.owner = owner;
                // The owner is added as the only child; onMeasure and onLayout rely on child 0
                // being it.
                addView(owner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The applier writes layout nodes into the owner's root.
            CompositionHandle original = new CompositionHandle(new NodeApplier(owner.root), parent, LayoutNode.FACTORY);
            composition = new ComposeLifecycle(owner, original);
            this.composition = composition;
        }
        // This runs for a new or an existing composition, so setContent on an attached view swaps
        // the content in place.
        composition.setContent(content);
    }

    /**
     * Disposes the composition and the recomposer made for it; attaching the view again with its
     * content composes anew.
     */
    public final void disposeComposition() {
        ComposeLifecycle composition = this.composition;
        if (composition != null) {
            // The composition is disposed before its recomposer is cancelled.
            composition.dispose();
            this.composition = null;
        }
        RecomposeRunner recomposer = this.windowRecomposer;
        if (recomposer != null) {
            recomposer.cancel();
            // A parent context passed in from outside is never cancelled here; only a recomposer
            // this view made itself is.
            this.windowRecomposer = null;
        }
    }

    /**
     * Measures to the owner view plus this view's padding.
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Without the owner child, the view measures like a plain ViewGroup.
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // For example, EXACTLY 500 with 16 of padding on each side gives the child EXACTLY 468,
        // and the view measures the child's size plus 32.
        child.measure(withoutPadding(widthMeasureSpec, horizontalPadding), withoutPadding(heightMeasureSpec, verticalPadding));
        setMeasuredDimension(child.getMeasuredWidth() + horizontalPadding, child.getMeasuredHeight() + verticalPadding);
    }

    public static int withoutPadding(int measureSpec, int padding) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            // An unbounded spec has no size to reduce, so it is passed through unchanged.
            return measureSpec;
        }
        // Clamped at 0. For example, AT_MOST 20 with 32 of padding gives AT_MOST 0.
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(measureSpec) - padding), mode);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            // The bounds are in this view's own coordinates, inset by the padding on every side.
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Pressed state shows at once because this view does not scroll its child.
        return false;
    }
}
