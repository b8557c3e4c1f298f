/*
 * A Transform whose transform(obj) behavior is picked by kind, using first and second captured at
 * construction plus obj passed on each call. Several kinds make a registration and return an
 * object that holds the same pair: kind 4 adds a subscriber and returns an ActionRunner2, and kind
 * 11 counts an attach. Kind 5 builds a kind 8 DispatchLambda around the current thread, then
 * returns a CleanupRunnable of tag 12. Kind 8 later runs a producer inline on that thread, or
 * launches it on the scope from any other thread. Kinds 1 and 2 resolve layered text styles and
 * build a clip path for a text range.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 0 to 11 each have a branch. Any other kind runs the default branch, which attaches a
 * lifecycle observer for a composition.
 */
public final class DispatchLambda implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1, storing textRange in first and measureSource in second, as case 1 casts them.
     */
    public DispatchLambda(SegmentRenderer layoutStateHolder, RangeEntry textRange, InteractionIndicator measureSource) {
        this.kind = 1;
        this.first = textRange;
        this.second = measureSource;
    }

    @Override
    public final Object transform(Object obj) {
        TextSpanStyle styleB58;
        TextSpanStyle styleB59;
        TextSpanStyle styleB60;
        switch (this.kind) {
            case 0:
                Producer styleEdgeHandler = (Producer) this.first;
                Producer styleEdgeHandler2 = (Producer) this.second;
                CloseableThing closeableThing = (CloseableThing) obj;
                // The first producer runs only for its side effect. The second acts as an optional
                // condition, where null counts as true, and the closeable is closed only when it
                // yields true.
                styleEdgeHandler.produce();
                if (!(styleEdgeHandler2 != null ? ((Boolean) styleEdgeHandler2.produce()).booleanValue() : true)) {
                    return Unit.INSTANCE;
                }
                closeableThing.close();
                return Unit.INSTANCE;
            case 1:
                RangeEntry textRange = (RangeEntry) this.first;
                IntState textLayoutHelper3 = ((InteractionIndicator) this.second).flags;
                StateHolder2 resolveRange = (StateHolder2) obj;
                // Styles are layered. The base is the value's first style, and flag bits 1, 2 and
                // 4 each add the second, third or fourth style, merged onto the running result.
                // For flags 5, the result is first merged with second, then with null for the
                // cleared bit 2, then with fourth.
                ValueProvider valueProvider = (ValueProvider) textRange.item;
                Quad value = valueProvider.getValue();
                TextSpanStyle styleB57 = value != null ? value.first : null;
                if ((textLayoutHelper3.getIntValue() & 1) != 0) {
                    Quad value2 = valueProvider.getValue();
                    styleB58 = value2 != null ? value2.second : null;
                } else {
                    styleB58 = null;
                }
                if (styleB57 != null) {
                    styleB58 = styleB57.merge(styleB58);
                }
                if ((textLayoutHelper3.getIntValue() & 2) != 0) {
                    Quad value3 = valueProvider.getValue();
                    styleB59 = value3 != null ? value3.third : null;
                } else {
                    styleB59 = null;
                }
                if (styleB58 != null) {
                    styleB59 = styleB58.merge(styleB59);
                }
                if ((textLayoutHelper3.getIntValue() & 4) != 0) {
                    Quad value4 = valueProvider.getValue();
                    styleB60 = value4 != null ? value4.fourth : null;
                } else {
                    styleB60 = null;
                }
                if (styleB59 != null) {
                    styleB60 = styleB59.merge(styleB60);
                }
                Ref.BooleanRef timeSeries = new Ref.BooleanRef();
                // The final style goes into a CoroutineStep registered on initial, and the handle
                // returned is kept in current. The new BooleanRef starts false.
                resolveRange.current = resolveRange.initial.register(new CoroutineStep(timeSeries, textRange, styleB60, 21));
                return Unit.INSTANCE;
            case 2:
                SegmentRenderer layoutStateHolder = (SegmentRenderer) this.first;
                RangeEntry textRange2 = (RangeEntry) this.second;
                GraphicsLayerScope emitShape = (GraphicsLayerScope) obj;
                FontMeasurer fontMeasurer = layoutStateHolder.cache;
                MutableState mutableStateFlow = layoutStateHolder.state;
                LayoutResult layoutResult = (LayoutResult) mutableStateFlow.getValue();
                ParagraphParams paragraphParams = layoutResult != null ? layoutResult.layoutInput : null;
                FontMeasurer fontMeasurer2 = paragraphParams != null ? paragraphParams.text : null;
                ShapePath pathHolder = null;
                // A path is built only when the current layout was produced from this holder's own
                // text. A stale or missing layout leaves the graphics scope untouched.
                if (Objects2.areEqual(fontMeasurer, fontMeasurer2)) {
                    LayoutResult layoutResult2 = (LayoutResult) mutableStateFlow.getValue();
                    if (layoutResult2 != null) {
                        ParagraphLayout paragraph = layoutResult2.paragraph;
                        // clipSegment can return null, and then no path or shape is produced.
                        RangeEntry range = SegmentRenderer.clipSegment(textRange2, layoutResult2);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            pathHolder = layoutResult2.pathForRange(start, end);
                            Bounds startBox = layoutResult2.boundingBox(start);
                            // end is exclusive, so the last character of the range sits at end -
                            // 1.
                            int last = end - 1;
                            Bounds endBox = layoutResult2.boundingBox(last);
                            // When the range stays on one line, the path starts at the smaller
                            // left edge of the two boxes. Across lines it starts at x 0. For
                            // example, lefts 40 and 12 on one line with top 30 move the path by
                            // (-12, -30).
                            float left = paragraph.lineForOffset(start) == paragraph.lineForOffset(last)
                                    ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // Both coordinates packed into one long and negated to move the path to the origin
                            long offset = ((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                            // The matrix is created lazily and reset when reused, so translations
                            // from earlier calls do not build up.
                            Matrix matrix = pathHolder.matrix;
                            if (matrix == null) {
                                pathHolder.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = pathHolder.matrix;
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path path = pathHolder.internalPath;
                            path.transform(pathHolder.matrix);
                        }
                    }
                }
                LinkLambda.LinkShape pathShape = null;
                if (pathHolder != null) {
                    pathShape = new LinkLambda.LinkShape(pathHolder.internalPath);
                }
                // shape and clip are set only when a path exists; otherwise the scope keeps its
                // previous values.
                if (pathShape != null) {
                    emitShape.shape = pathShape;
                    emitShape.clip = true;
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.second;
                // UNDISPATCHED starts the monitor coroutine in the caller's thread until it first
                // suspends. Completed(9) is returned at once.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ValueMonitorCoroutine(listenerRegistry, null));
                return new Completed(9);
            case 4:
                ListenerRegistry listenerRegistry2 = (ListenerRegistry) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                // The subscriber is added now, and the returned ActionRunner2 holds the same
                // registry and subscriber.
                listenerRegistry2.listeners.add(subscriber);
                return new ActionRunner2(12, listenerRegistry2, subscriber);
            case 5:
                TreeBuilder treeBuilder = (TreeBuilder) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                // The current thread is captured so that the kind 8 lambda can later tell whether
                // it is invoked on this same thread.
                Thread currentThread = Thread.currentThread();
                DispatchHolder dispatchHolder = new DispatchHolder(new DispatchLambda(8, currentThread, coroutineScope2));
                ((EventQueue) treeBuilder).enqueue(dispatchHolder);
                return new CleanupRunnable(12, treeBuilder);
            case 6:
                ListenerRegistry listenerRegistry3 = (ListenerRegistry) this.first;
                ListenerRegistry listenerRegistry4 = (ListenerRegistry) this.second;
                listenerRegistry3.observers.add(listenerRegistry4);
                return new ActionRunner2(10, listenerRegistry3, listenerRegistry4);
            case 7:
                ListenerRegistry listenerRegistry5 = (ListenerRegistry) this.first;
                Observer observer = (Observer) this.second;
                return new ActionRunner2(11, listenerRegistry5, observer);
            case 8:
                Object thread = this.first;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                Producer stateHolder = (Producer) obj;
                // On the captured thread the producer runs synchronously. From any other thread it
                // is launched on the scope instead.
                if (thread == Thread.currentThread()) {
                    stateHolder.produce();
                } else {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JsonEncodeAction(1, null, stateHolder));
                }
                return Unit.INSTANCE;
            case 9:
                TypefaceRequestCache propertyDescriptor = (TypefaceRequestCache) this.first;
                TypefaceRequest visitor = (TypefaceRequest) this.second;
                Toggleable toggleable = (Toggleable) obj;
                Object databaseManager = propertyDescriptor.lock;
                // The enabled check and the cache update happen under one lock, so callers holding
                // the same lock see them as a single step.
                synchronized (databaseManager) {
                    boolean enabled = toggleable.isEnabled();
                    LruMap cache = (LruMap) propertyDescriptor.cache;
                    if (enabled) {
                        cache.put(visitor, toggleable);
                    } else {
                        cache.remove(visitor);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Accumulator accumulator = (Accumulator) this.first;
                Transform transform = (Transform) this.second;
                ((Long) obj).getClass();
                float f = accumulator.pending;
                accumulator.pending = 0.0f;
                transform.transform(Float.valueOf(f));
                return Unit.INSTANCE;
            case 11:
                InsetsHolder insetsController = (InsetsHolder) this.first;
                View view = (View) this.second;
                AttachListener attachListener = insetsController.listener;
                // Only the first attach, when the count is 0, resets the listener and installs the
                // insets callbacks. Later attaches only raise the count, from 1 to 2 and so on.
                if (insetsController.attachCount == 0) {
                    attachListener.hasInsets = false;
                    attachListener.animating = false;
                    attachListener.current = null;
                    InsetsAnimationCompat.setInsetsCallback(view, attachListener);
                    // Insets are requested again only for a view that is already attached.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(attachListener);
                    ViewCompat.setWindowInsetsAnimationCallback(view, attachListener);
                }
                insetsController.attachCount++;
                return new ActionRunner2(13, insetsController, view);
            default:
                ComposeLifecycle composeLifecycle = (ComposeLifecycle) this.first;
                Runner runner = (Runner) this.second;
                OutOfFrameExecutorProvider hostView = (OutOfFrameExecutorProvider) obj;
                // A disposed lifecycle does nothing. The runner is stored first, so either path
                // below sees the newest one.
                if (!composeLifecycle.disposed) {
                    LifecycleOwner owner = RouteMath.findLifecycleOwner(hostView);
                    View view2 = hostView;
                    LifecycleRegistry lifecycle = owner.getLifecycle();
                    composeLifecycle.runner = runner;
                    if (composeLifecycle.observerRegistry == null) {
                        // The observer must be added on the view's looper. When called from
                        // another looper, it is posted; otherwise it is registered directly.
                        if (!Objects2.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            view2.post(new PostAction(3, composeLifecycle, lifecycle));
                        } else {
                            composeLifecycle.observerRegistry = lifecycle;
                            lifecycle.addObserver(composeLifecycle);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        CompositionHandle session = composeLifecycle.session;
                        LifecycleCallback lifecycleCallback = new LifecycleCallback(composeLifecycle, hostView, runner, 27);
                        session.setContent(new Runner(lifecycleCallback, true, -1723985096));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
