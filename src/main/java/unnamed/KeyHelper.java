/*
 * On API levels below 28 only, decides whether a key event maps to a view recorded for its key
 * code. The state lives in a manager kept as a tag on the root view. The manager holds the last
 * event by weak reference, so a repeated call with the same event does nothing. It also keeps weak
 * view references in a SparseArray keyed by key code.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import land.vekha.R;

public abstract class KeyHelper {

    public static final int NONE = 0;

    static {
        new WeakHashMap<>();
    }

    /**
     * Returns true only when a reference exists and its view is gone, detached, or has a missing
     * or empty listener list. It returns false for an attached view with listeners, for API 28 or
     * later, for a repeated event, or when no reference exists.
     */
    public static boolean dispatchUnhandledKey(View viewRoot, KeyEvent event) {
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList listenerViews = UnhandledKeyManager.instances;
            UnhandledKeyManager manager = (UnhandledKeyManager) viewRoot.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (manager == null) {
                manager = new UnhandledKeyManager();
                manager.keyedViews = null;
                manager.pendingViews = null;
                manager.rootView = null;
                viewRoot.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.rootView;
            if (lastEvent == null || lastEvent.get() != event) {
                manager.rootView = new WeakReference<>(event);
                SparseArray capturedKeys = manager.pendingViews;
                if (capturedKeys == null) {
                    capturedKeys = new SparseArray<>();
                    manager.pendingViews = capturedKeys;
                }
                // KeyEvent.ACTION_UP
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
