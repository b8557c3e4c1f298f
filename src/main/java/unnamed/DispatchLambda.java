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

    // The LayoutStateHolder constructor (kind 1) and kinds 0 to 10 and the default are kept in
    // src/excluded/java/unnamed/DispatchLambda.java: only kind 11 is made (InsetsHolder).

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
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
