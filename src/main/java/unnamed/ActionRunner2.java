package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * One disposer type for many registrations; kind decides how target and argument are cast, so they
 * must match the kind used at creation.
 */
public final class ActionRunner2 implements DisposeHandle {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunner2(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            // Only kinds 9 and 13 (the default) are made; kinds 0-8 and 10-12 are kept in
            // src/excluded/java/unnamed/ActionRunner2.java.
            // Kind 9 is there too: only ListenerWrapper makes it, and nothing makes a ListenerWrapper.
            default:
                InsetsHolder insetsHolder = (InsetsHolder) target;
                View view = (View) argument;
                // Reference count of attached users; listeners are removed only when the last one
                // detaches.
                int count = insetsHolder.attachCount - 1;
                insetsHolder.attachCount = count;
                if (count == 0) {
                    InsetsAnimationCompat.setInsetsCallback(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.listener);
                    break;
                }
                break;
        }
    }
}
