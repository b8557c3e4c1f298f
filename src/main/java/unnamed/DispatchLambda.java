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
 * Each kind packs a different transform into one class, and kind selects the branch in transform.
 * First and second hold that branch's two captured values, and their types must match what the
 * branch casts them to.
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

    // The LayoutStateHolder constructor (kind 1) and kinds 1 to 3, 9 and the default are kept in
    // src/excluded/java/unnamed/DispatchLambda.java: only kind 11 is made (InsetsHolder).

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                Producer styleEdgeHandler = (Producer) this.first;
                Producer styleEdgeHandler2 = (Producer) this.second;
                CloseableThing closeableThing = (CloseableThing) obj;
                styleEdgeHandler.produce();
                // A null second producer counts as true, so the closeable is closed. It stays open
                // only when the second producer returns false. The first producer always runs, and
                // it runs before the check.
                if (!(styleEdgeHandler2 != null ? ((Boolean) styleEdgeHandler2.produce()).booleanValue() : true)) {
                    return Unit.INSTANCE;
                }
                closeableThing.close();
                return Unit.INSTANCE;
            case 4:
                ListenerRegistry listenerRegistry2 = (ListenerRegistry) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                // The returned runner is the matching removal for this registration.
                listenerRegistry2.listeners.add(subscriber);
                return new ActionRunner2(12, listenerRegistry2, subscriber);
            case 5:
                TreeBuilder treeBuilder = (TreeBuilder) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                Thread currentThread = Thread.currentThread();
                // The captured thread lets kind 8 run the work inline on this same thread and
                // launch it on the scope from any other thread.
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
                // A call on the capturing thread runs synchronously. Any other thread has the work
                // launched on the scope instead.
                if (thread == Thread.currentThread()) {
                    stateHolder.produce();
                } else {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JsonEncodeAction(1, null, stateHolder));
                }
                return Unit.INSTANCE;
            case 10:
                Accumulator accumulator = (Accumulator) this.first;
                Transform transform = (Transform) this.second;
                ((Long) obj).getClass();
                // The pending amount is read and zeroed before it is forwarded, so each amount is
                // delivered once.
                float f = accumulator.pending;
                accumulator.pending = 0.0f;
                transform.transform(Float.valueOf(f));
                return Unit.INSTANCE;
            default:
            case 11:
                InsetsHolder insetsController = (InsetsHolder) this.first;
                View view = (View) this.second;
                AttachListener attachListener = insetsController.listener;
                // Only the first attach installs the listener and resets its state. Later calls
                // just bump the counter, and the returned runner undoes one attach.
                if (insetsController.attachCount == 0) {
                    attachListener.hasInsets = false;
                    attachListener.animating = false;
                    attachListener.current = null;
                    InsetsAnimationCompat.setInsetsCallback(view, attachListener);
                    // Insets are requested only when the view is already attached. Otherwise the
                    // attach listener handles them.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(attachListener);
                    ViewCompat.setWindowInsetsAnimationCallback(view, attachListener);
                }
                insetsController.attachCount++;
                return new ActionRunner2(13, insetsController, view);
        }
    }
}
