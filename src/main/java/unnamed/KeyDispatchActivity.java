/*
 * Handles key events for an Activity that also owns a LifecycleRegistry. Key and shortcut events
 * go first to KeyHelper.dispatchUnhandledKey on the decor view. From API 28 the platform's own
 * dispatch does the rest. On older releases dispatchKeyEvent does the work by hand, in this order:
 * user interaction, the action bar's menu key, the window's view hierarchy, an UnhandledKeyManager
 * kept as a decor view tag, and finally the activity's own key callbacks.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import land.vekha.R;

/**
 * Activity with its own lifecycle registry that offers key events to views before the window gets them.
 */
public abstract class KeyDispatchActivity extends Activity implements LifecycleOwner {

    /**
     * Moved to CREATED in onSaveInstanceState before the platform saves state.
     */
    public final LifecycleRegistry lifecycleRegistry;

    public KeyDispatchActivity() {
        this.lifecycleRegistry = new LifecycleRegistry(this, true);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The getClass() calls here and in the other overrides throw NullPointerException on a
        // null argument or decor view before any dispatch.
        event.getClass();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.getClass();

        // A true result ends dispatch here: neither the action bar, the window nor the activity's
        // callbacks see the event.
        if (KeyHelper.dispatchUnhandledKey(decorView, event)) {
            return true;
        }
        // On API 28 and up the rest is left to Activity.dispatchKeyEvent; everything below runs
        // only on older releases.
        if (Build.VERSION.SDK_INT >= 28) {
            return super.dispatchKeyEvent(event);
        }

        onUserInteraction();
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar actionBar = getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The action bar's menu key handler is not public, so it is looked up once by reflection
                if (!MenuKeyReflection.lookedUp) {
                    try {
                        MenuKeyReflection.onMenuKeyEvent = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                    // Set even when the method is missing, so a failed lookup is not retried and
                    // the menu key step is skipped from then on.
                    MenuKeyReflection.lookedUp = true;
                }
                Method onMenuKeyEvent = MenuKeyReflection.onMenuKeyEvent;
                boolean consumed = false;
                if (onMenuKeyEvent != null) {
                    try {
                        Object result = onMenuKeyEvent.invoke(actionBar, event);
                        // A null result or a failed invoke leaves consumed false, so the event
                        // goes on to the window.
                        if (result != null) {
                            consumed = (Boolean) result;
                        }
                    } catch (IllegalAccessException | InvocationTargetException ignored) {
                    }
                }
                if (consumed) {
                    return true;
                }
            }
        }

        // superDispatchKeyEvent offers the event to the window's view hierarchy; true means a view
        // consumed it.
        if (window.superDispatchKeyEvent(event)) {
            return true;
        }

        View currentDecor = window.getDecorView();
        if (Build.VERSION.SDK_INT < 28) {
            // One manager per window, stored as a tag on the decor view and created on first use
            // with all three fields empty.
            UnhandledKeyManager tracker = (UnhandledKeyManager) currentDecor.getTag(R.id.tag_unhandled_key_event_manager);
            if (tracker == null) {
                tracker = new UnhandledKeyManager();
                tracker.keyedViews = null;
                tracker.pendingViews = null;
                tracker.rootView = null;
                currentDecor.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }

            // The map of views with listeners is rebuilt only on key down, so later events of the
            // same press reuse it.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WeakHashMap views = tracker.keyedViews;
                if (views != null) {
                    views.clear();
                }
                ArrayList tracked = UnhandledKeyManager.instances;
                if (!tracked.isEmpty()) {
                    synchronized (tracked) {
                        if (tracker.keyedViews == null) {
                            tracker.keyedViews = new WeakHashMap<>();
                        }
                        // Walking from the end lets remove(i) drop collected views without
                        // skipping an entry, since removal only shifts entries already visited;
                        // the shared list is locked while it is read.
                        for (int i = tracked.size() - 1; i >= 0; i--) {
                            View view = (View) ((WeakReference) tracked.get(i)).get();
                            if (view == null) {
                                tracked.remove(i);
                            } else {
                                // Mark the view and all of its ancestors as having a listener
                                tracker.keyedViews.put(view, Boolean.TRUE);
                                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                    tracker.keyedViews.put((View) parent, Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
            }

            View handler = tracker.findKeyListenerView(currentDecor);
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int keyCode = event.getKeyCode();
                // A down event of a non-modifier key records the view found under its key code,
                // held weakly so the record does not keep a removed view alive.
                if (handler != null && !KeyEvent.isModifierKey(keyCode)) {
                    SparseArray keys = tracker.pendingViews;
                    if (keys == null) {
                        keys = new SparseArray<>();
                        tracker.pendingViews = keys;
                    }
                    keys.put(keyCode, new WeakReference<>(handler));
                }
            }
            // Any view found counts as handled, for down and up alike, so the activity's own
            // callbacks are not reached.
            if (handler != null) {
                return true;
            }
        }

        // KeyEvent.dispatch calls this activity's onKeyDown, onKeyUp or related callback, using
        // the decor view's dispatcher state for long-press tracking; with no decor view that state
        // is null.
        return event.dispatch(this, currentDecor != null ? currentDecor.getKeyDispatcherState() : null, this);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.getClass();

        // Shortcut events get the same first offer, then the platform's handling on every API
        // level.
        return KeyHelper.dispatchUnhandledKey(decorView, event) ? true : super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, on every creation, including one restored from a saved
        // bundle.
        Injector.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.getClass();
        registry.enforceMainThread("setCurrentState");
        // The registry reaches CREATED before super.onSaveInstanceState runs.
        registry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }

}
