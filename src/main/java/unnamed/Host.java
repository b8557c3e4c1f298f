package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class Host {
    public final Activity activity;
    public final Context context;
    public final Tree hub;
    /** The hub under the name the saved-state restore (ContextLambda) reads it by. */
    public final Tree tree;
    /** Whether the deep link of the intent was handled already (restored from the saved state). */
    public boolean deepLinkHandled;
    public final TypefaceLoader toaster;
    public final CallbackRegistry callback;
    public final boolean ready;
    public boolean attached;
    /** The main thread's handler, where the host posts its delayed work (CancelPendingRunnable takes it back). */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The hub and toaster are built before the activity lookup; observers are registered last,
     * once every field is set.
     */
    public Host(Context context) {
        this.context = context;
        this.hub = new Tree(this, new SectionAction(this, 12));
        this.tree = this.hub;
        this.toaster = new TypefaceLoader(context, 2);
        // walks the chain of wrapped contexts looking for the hosting activity
        Iterator it = SequencesKt.generateSequence(context, new StepFunction(4)).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((Context) next2) instanceof Activity) {
                next = next2;
                break;
            }
        }
        // First Activity in the chain wins; activity stays null if none is found.
        this.activity = (Activity) next;
        this.callback = new CallbackRegistry(1, this);
        this.ready = true;
        ObserverRegistry observers = this.hub.observers;
        observers.register(new RegistryObserver(observers));
        this.hub.observers.register(new ContextObserver(this.context));
    }
}
