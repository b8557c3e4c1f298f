/*
 * Hosts a layout tree inside an Android ViewGroup and connects the platform to it. The constructor
 * builds the root with a policy that stacks children at the top left, attaches the root, and wires
 * the pointer processor to the hit path tracker. onMeasure, onLayout and dispatchDraw each run the
 * root's pass under the snapshot observer, so changed reads schedule that pass again. Touches go
 * through the pointer tracker and processor; keys and the soft keyboard go through the focused
 * text field and the text input session. The snapshot observer runs only between window attach and
 * detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The view that owns a layout tree: it holds the root LayoutNode, measures, places and draws it
 * within the view's bounds, and re-runs those passes when the state they read changes.
 */
public class OutOfFrameExecutorProvider extends ViewGroup implements cu1, PointerConverter {
    /** ViewTreeObserver.dispatchOnScrollChanged, looked up once by the first scroll that tells the view (MapAxisState). */
    public static java.lang.reflect.Method scrollChangedMethod;

    /**
     * Created and attached in the constructor and never replaced, so every pass, hit test and
     * coordinate mapping works on this one node.
     */
    public final LayoutNode root;
    public final CoroutineContext coroutineContext;
    /**
     * One draw scope shared by the whole tree, not one per node.
     */
    public final DelegatingDrawScope sharedDrawScope = new DelegatingDrawScope();
    /**
     * Tracks the states read by measure, layout and draw so that a change redoes the matching
     * pass; it is started on attach and stopped on detach.
     */
    public final SnapshotObserver snapshotObserver;
    /**
     * Set from the display density and font scale when the view is built, then handed to the root
     * and to the composition locals.
     */
    public Density density;
    /**
     * Built from the context once and provided to the content through the locals.
     */
    public final ViewConfiguration viewConfiguration;
    /**
     * Receives the hit paths from the pointer processor, and is cancelled when the platform
     * cancels a touch stream.
     */
    public final HitPathTracker hitPathTracker = new HitPathTracker(this);
    /** What runs once the composer has applied a batch of changes (onEndApplyChanges), each once. */
    public final ElementList pendingTasks = new ElementList(new Object[16]);
    /** The graphics layers to record at the next draw (LayerDrawingState.setRegistered). */
    public final ElementList drawPool = new ElementList(new Object[16]);
    /** Layers invalidated while this view draws: they wait for the next draw (made on first need). */
    public ElementList fallbackPool;
    /** Whether this view is drawing its content now (dispatchDraw), when drawPool is being worked off. */
    public boolean isAttached;
    /** Reads the touch events into pointer samples with stable ids (Compose's MotionEventAdapter). */
    public final PointerTracker pointerTracker = new PointerTracker();
    /**
     * Takes the samples to the nodes (Compose's PointerInputEventProcessor): changes from the
     * samples, a hit test for each pointer that goes down, the hit paths for the changes.
     */
    public final PagerState pointerInputEventProcessor = new PagerState();
    /** What manages drag and drop over this view (DragAndDropOwner). */
    public final DragAndDropOwner dragAndDropManager = new DragAndDropOwner();
    /** The text field that has the focus and the keyboard, or null. */
    public TextFieldElement.TextFieldNode focusedTextField;

    /** The attached key input modifiers (KeyInputElement), offered the keys of the focused field. */
    public final java.util.List<KeyInputElement.KeyInputNode> keyInputNodes = new java.util.ArrayList<>();
    /**
     * Serves as the InputConnection the keyboard edits through; it is started again for every
     * newly focused field.
     */
    public final TextInputSession textInputSession = new TextInputSession(this);
    /** The focus as a focus search reads it (the focused text field). */
    public final FocusManager focusOwner = new FocusManager(this);
    /** The font resolver the composition's text is measured with (LocalDensity.fontResolver). */
    public final TextCache fontResolver;
    /**
     * A reused buffer for getLocationInWindow and getLocationOnScreen, so the mapping calls
     * allocate nothing.
     */
    private final int[] location = new int[2];

    /**
     * Order matters here: density is set before the root reads it, and the pointer processor is
     * wired only once the root exists.
     */
    public OutOfFrameExecutorProvider(Context context, CoroutineContext coroutineContext) {
        super(context);
        this.coroutineContext = coroutineContext;
        this.fontResolver = new TextCache(context);
        // A ViewGroup skips drawing by default; clearing this flag makes the view take part in
        // drawing.
        setWillNotDraw(false);
        this.density = new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
        this.snapshotObserver = new SnapshotObserver(this);
        this.viewConfiguration = new PlatformViewConfiguration(context);
        LayoutNode root = new LayoutNode();
        root.setMeasurePolicy(RootMeasurePolicy.INSTANCE);
        root.setDensity(this.density);
        // An RTL configuration gives the root Rtl and anything else gives Ltr; the direction is
        // read only once, here.
        root.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        this.root = root;
        root.attach(this);
        PagerState processor = this.pointerInputEventProcessor;
        processor.collector = this.hitPathTracker;
        // Hit tests start from a pointer node over the root, so every pointer is tested against
        // the whole tree.
        processor.indexState = new PointerNode(root);
        processor.buffer = new PointerBuffer();
        processor.upstream = new PointerChangeProducer();
    }

    public final LayoutNode getRoot() {
        return this.root;
    }

    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final DelegatingDrawScope getSharedDrawScope() {
        return this.sharedDrawScope;
    }

    public final SnapshotObserver getSnapshotObserver() {
        return this.snapshotObserver;
    }

    public final Density getDensity() {
        return this.density;
    }

    /** The layout direction of the tree this view hosts (View's own getLayoutDirection is an int). */
    public final LayoutDirection getLayoutDirection_2() {
        return this.root.layoutDirection;
    }

    /**
     * A node left this tree: what its measure and draw read no longer concerns it.
     */
    public final void onDetach(LayoutNode node) {
        // Removes the node from the snapshot observer's records, so a later change no longer
        // schedules a pass for it.
        this.snapshotObserver.clear(node);
    }

    /**
     * Measures and places the tree again before the next frame.
     */
    /**
     * lang's: what runs tasks outside the frame being drawn (an out-of-frame executor): this view,
     * which posts them to its looper, so they run after the current frame.
     */
    public final OutOfFrameExecutorProvider getOutOfFrameExecutor() {
        return this;
    }

    /** Runs the task on the main thread once the current frame is done. */
    public final void schedule(kotlin.jvm.functions.Function0 task) {
        // post queues the task on the view's handler, so it never runs inside schedule itself,
        // even when called on the main thread.
        post(() -> task.invoke());
    }

    public final void requestLayoutPass() {
        // requestLayout alone redoes measure and layout; invalidate also makes the next frame draw
        // the new places.
        requestLayout();
        invalidate();
    }

    /**
     * Runs a node's measure, measuring it again when a state it read changes.
     */
    public final void observeMeasure(LayoutNode node, Function0 block) {
        this.snapshotObserver.observeMeasure(node, block);
    }

    /**
     * Called after the composer applied a batch of changes to the tree.
     */
    /** Whether layers vote for this view's frame rate as they move and resize (the platform has votes from API 35). */
    public static boolean isOutOfFrameEnabled() {
        return android.os.Build.VERSION.SDK_INT >= 35;
    }

    /** A layer's vote for the frame rate, as the platform's category values (-4: high, while it moves). */
    public final void notifyLayerChange(float frameRate) {
        setRequestedFrameRate(frameRate);
    }

    public final void onEndApplyChanges() {
        // Tasks run in the order they were added; each is removed before it runs, so a task added
        // during the loop still runs in the same call.
        while (this.pendingTasks.size != 0) {
            ((Function0) this.pendingTasks.removeAt(0)).invoke();
        }
        // A new layout pass is requested only when the tree still needs measuring after the tasks
        // have run.
        if (this.root.measurePending) {
            requestLayoutPass();
        }
    }

    /** What waits for this view's attach to learn its lifecycle owner and looper (runWhenAttached). */
    public Transform attachCallback;

    /**
     * Hands this view to callback once it is attached (Compose's setOnViewTreeOwnersAvailable): a
     * host attaches this view in the same pass as itself, before its handler is set.
     */
    public final void runWhenAttached(Transform callback) {
        // An attached view calls back at once; otherwise only the latest callback is kept,
        // replacing any earlier one still waiting.
        if (isAttachedToWindow()) {
            callback.transform(this);
        } else {
            this.attachCallback = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on every attach, matching the stop in onDetachedFromWindow.
        this.snapshotObserver.start();
        Transform callback = this.attachCallback;
        if (callback != null) {
            // Cleared before the call, so a later attach does not run the same callback again.
            this.attachCallback = null;
            callback.transform(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.snapshotObserver.stop();
    }

    /**
     * Touches go to the pointer-input nodes under them.
     */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (this.root.measurePending) {
            // Hit testing needs the places the user sees.
            this.root.measure(this.root.nodes.outerCoordinator.scale);
            // Placement goes through onLayout, so it runs under the same layout observation as a
            // platform layout pass.
            onLayout(false, 0, 0, getWidth(), getHeight());
        }
        // Positions are converted with this view as the PointerConverter, so screen positions
        // become positions in the root's space.
        PointerEventResult pointerEvent = this.pointerTracker.processMotionEvent(event, this);
        if (pointerEvent == null) {
            // A cancel (or an event that ends every pointer unseen): the nodes let the gesture go.
            this.hitPathTracker.cancel();
            return true;
        }
        // The converted changes are wrapped as one pointer event for the processor.
        ForegroundStateHolder samples = new ForegroundStateHolder(ForegroundStateHolder.POINTER_EVENT);
        samples.pointers = pointerEvent.changes;
        // Bit 1: a pointer-input node received the event (a down that hits none leaves the gesture to others).
        boolean dispatched = (this.pointerInputEventProcessor.collectAndReport(samples, this, true) & 1) != 0;
        int action = event.getActionMasked();
        if (!dispatched && (action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_POINTER_DOWN)) {
            // The rest of that pointer's events go to other views, its up too: its next down is a new pointer.
            this.pointerTracker.pointerIdMap.delete(event.getPointerId(event.getActionIndex()));
        }
        // Returning false for an unhandled down tells the parent view that this view does not want
        // the rest of that gesture.
        return dispatched;
    }

    /**
     * Gives a text field the focus: this view takes the keys, the soft keyboard shows and edits
     * the field's text.
     */
    public final void focusTextField(TextFieldElement.TextFieldNode field) {
        TextFieldElement.TextFieldNode previous = this.focusedTextField;
        // The old field is unflagged and redrawn only when it differs from the new one; focusing
        // the same field again only restarts its input.
        if (previous != null && previous != field) {
            previous.focused = false;
            ModifierNode.invalidateDraw(previous);
        }
        this.focusedTextField = field;
        field.focused = true;
        // The field and the session are set up before requestFocus and restartInput, so the
        // connection the keyboard then asks for describes this field.
        this.textInputSession.start(field);
        setFocusable(true);
        // The view must be focusable in touch mode for requestFocus to succeed during touch
        // interaction.
        setFocusableInTouchMode(true);
        requestFocus();
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; focus still moves then, but no keyboard is shown.
        if (keyboard != null) {
            keyboard.restartInput(this);
            keyboard.showSoftInput(this, 0);
        }
    }

    /**
     * The text field loses the focus and the soft keyboard goes away.
     */
    public final void clearTextFocus() {
        TextFieldElement.TextFieldNode field = this.focusedTextField;
        if (field == null) {
            // With no field focused there is nothing to clear, and the keyboard is left alone.
            return;
        }
        this.focusedTextField = null;
        field.focused = false;
        // A detached field is only unflagged; its draw is not invalidated.
        if (field.isAttached) {
            ModifierNode.invalidateDraw(field);
        }
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(getWindowToken(), 0);
            // After this restart the keyboard asks for a connection again, and
            // onCreateInputConnection returns null because no field is focused.
            keyboard.restartInput(this);
        }
    }

    /**
     * The focused field's text changed from outside the keyboard: the keyboard starts over with it.
     */
    public final void restartTextInput() {
        TextFieldElement.TextFieldNode field = this.focusedTextField;
        if (field == null) {
            return;
        }
        // The session restarts with the same field, and restartInput then makes the keyboard fetch
        // a new connection described from it.
        this.textInputSession.start(field);
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.restartInput(this);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // The platform treats this view as a text editor only while a field has the focus.
        return this.focusedTextField != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        TextFieldElement.TextFieldNode field = this.focusedTextField;
        if (field == null) {
            // With no focused field no connection is offered, so the keyboard has nothing to edit.
            return null;
        }
        // describe fills the editor info for the focused field, and the session itself is returned
        // as the connection.
        this.textInputSession.describe(field, outAttrs);
        return this.textInputSession;
    }

    /**
     * Keys go to the focused text field's key processing (KeyInputElement, KeyProcessor).
     */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        // The key input modifier around the focused field (KeyInputElement) takes the key.
        if (this.focusedTextField != null && !this.keyInputNodes.isEmpty()) {
            LayoutNode focused = ModifierNode.requireLayoutNode(this.focusedTextField);
            // Iterating over a copy means a handler that adds or removes key nodes does not
            // disturb the loop; the first node that holds the focused node and handles the key
            // ends the dispatch.
            for (KeyInputElement.KeyInputNode node : new java.util.ArrayList<>(this.keyInputNodes)) {
                if (node.holds(focused) && node.handle(event)) {
                    return true;
                }
            }
        }
        // Keys no node handled take the normal view path.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEventToView(android.view.KeyEvent event) {
        // Skips the key input nodes and goes straight to the platform's dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each MeasureSpec becomes a min and a max: EXACTLY fixes both at its size, AT_MOST gives
        // 0 up to its size, and UNSPECIFIED gives 0 up to Constraints.INFINITY. For example,
        // AT_MOST 500 gives 0..500 and EXACTLY 300 gives 300..300.
        long constraints = Constraints.create(
                minSize(widthMeasureSpec), maxSize(widthMeasureSpec),
                minSize(heightMeasureSpec), maxSize(heightMeasureSpec));
        this.root.measure(constraints);
        // The view reports whatever size the root measured within those bounds.
        setMeasuredDimension(this.root.getWidth(), this.root.getHeight());
    }

    private static int minSize(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 0;
    }

    private static int maxSize(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The root sits at the view's top left, so the root's space and the view's coincide;
        // placement runs under layout observation, so a changed read triggers placement again.
        this.snapshotObserver.observeLayout(this.root, () -> {
            this.root.place(0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        if (this.root.measurePending) {
            // Something changed the tree after the last layout pass: bring sizes and places up
            // to date before drawing them.
            this.root.measure(this.root.nodes.outerCoordinator.scale);
            onLayout(false, 0, 0, getWidth(), getHeight());
        }
        // The flag is true only while the tree draws and the layers below record; layers
        // invalidated in that window wait for the next frame.
        this.isAttached = true;
        // The platform canvas is wrapped once per frame in the tree's own Canvas type.
        Canvas drawCanvas = new Canvas(canvas);
        this.snapshotObserver.observeDraw(this.root, () -> {
            this.root.draw(drawCanvas);
            return kotlin.Unit.INSTANCE;
        });
        // The layers changed since the last draw record their content now, each once.
        ElementList dirty = this.drawPool;
        // Layers record after the tree has drawn, in the order they were registered.
        for (int i = 0; i < dirty.size; i++) {
            ((LayerDrawingState) dirty.get(i)).drawLayer();
        }
        dirty.clear();
        // The flag is cleared before postponed layers move in, so they are queued for the next
        // frame and not recorded in this one.
        this.isAttached = false;
        ElementList postponed = this.fallbackPool;
        if (postponed != null) {
            for (int i = 0; i < postponed.size; i++) {
                dirty.add(postponed.get(i));
            }
            postponed.clear();
        }
        // The child views of this ViewGroup draw last, after the tree's content.
        super.dispatchDraw(canvas);
    }

    /**
     * The content with this view's Android composition locals provided around it: the view, its
     * context and configuration, its density and layout direction.
     */
    public final Function2 provideLocals(Function2 content) {
        // A new wrapper per call; the locals are read from the view each time the content
        // composes, not here.
        return new LocalsContent(this, content);
    }

    /**
     * Runs the content below the platform locals of its owner view.
     */
    static final class LocalsContent implements Function2 {
        final OutOfFrameExecutorProvider owner;
        final Function2 content;

        LocalsContent(OutOfFrameExecutorProvider owner, Function2 content) {
            this.owner = owner;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            OutOfFrameExecutorProvider owner = this.owner;
            // Built on every composition, so a changed density, direction or configuration reaches
            // the content; the theme source and window size holders are new objects each time.
            ProvidedValue[] values = {
                PlatformLocals.LOCAL_VIEW.provides(owner),
                PlatformLocals.CONTEXT.provides(owner.getContext()),
                PlatformLocals.CONFIGURATION.provides(owner.getResources().getConfiguration()),
                CompositionKeys.LocalThemeSource.provides(new ThemeSource(owner.getContext())),
                LocalDensity.CURRENT.provides(owner.density),
                LocalDensity.LAYOUT_DIRECTION.provides(owner.root.layoutDirection),
                LocalDensity.viewConfiguration.provides(owner.viewConfiguration),
                LocalDensity.WINDOW_SIZE.provides(new CachedState(owner)),
                LocalDensity.fontResolver.provides(owner.fontResolver)
            };
            CompositionLocals.provide(values, this.content, (Composer) composer, ((Integer) changed) << 3);
            return kotlin.Unit.INSTANCE;
        }
    }

    // ---- mapping between the root's space, the window and the screen (packed floats)

    public final long rootToWindow(long position) {
        // The location is read on every call, so a moved view gives a fresh offset. For example, a
        // view at 20,100 in the window maps root point 5,5 to 25,105.
        getLocationInWindow(this.location);
        return offset(position, this.location[0], this.location[1]);
    }

    public final long windowToRoot(long position) {
        getLocationInWindow(this.location);
        return offset(position, -this.location[0], -this.location[1]);
    }

    public final long rootToScreen(long position) {
        // The location on screen includes the window's own position, so the screen mappings differ
        // from the window mappings by that amount.
        getLocationOnScreen(this.location);
        return offset(position, this.location[0], this.location[1]);
    }

    public final long screenToRoot(long position) {
        getLocationOnScreen(this.location);
        return offset(position, -this.location[0], -this.location[1]);
    }

    /** screenToRoot, as the touch events' pointers ask for it (PointerConverter). */
    @Override
    public long screenToLocal(long positionOnScreen) {
        return screenToRoot(positionOnScreen);
    }

    @Override
    public long localToScreen(long localPosition) {
        return rootToScreen(localPosition);
    }

    @Override
    public FocusManager getFocusOwner() {
        return this.focusOwner;
    }

    private static long offset(long position, int dx, int dy) {
        // Only the sum is rounded to a float. x lives in the high 32 bits and y in the low 32
        // bits, both as raw float bits.
        float x = Float.intBitsToFloat((int) (position >> 32)) + dx;
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) + dy;
        // The mask keeps y's sign bit from spreading into x when the two halves are joined.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * The root lays its children out over the view's area, each at the top left.
     */
    static final class RootMeasurePolicy implements MeasurePolicy {
        static final RootMeasurePolicy INSTANCE = new RootMeasurePolicy();

        @Override
        public MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints) {
            // Starts from the minimum size, so the root covers at least what the view must, and
            // each child can only make it larger. For example, with a minimum of 0x0 and children
            // of 100x50 and 80x120, the root is 100x120.
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            MapOverlay[] placeables = new MapOverlay[measurables.size()];
            for (int i = 0; i < measurables.size(); i++) {
                // Each child gets the root's constraints unchanged.
                MapOverlay placeable = ((Measurable) measurables.get(i)).measure(constraints);
                placeables[i] = placeable;
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            return scope.layout(width, height, java.util.Collections.emptyMap(), new Function1() {
                @Override
                public Object invoke(Object placementScope) {
                    // Every child is placed at 0,0, so all children share the top left corner.
                    for (MapOverlay placeable : placeables) {
                        ((PlacementScope) placementScope).place(placeable, 0, 0, 0.0f);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /** The view's drag and drop manager (DropTargetTraversal asks it which targets are interested). */
    public final DragAndDropOwner getDragAndDropManager() {
        return this.dragAndDropManager;
    }
}
