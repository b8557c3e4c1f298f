/*
 * Holds state for several unrelated jobs, chosen by kind. They are a saved state registry, a hover
 * check for a pointer event, a database lock file beside an SQLite opener, an input method lookup
 * for a text view, and an SVG path reader. The registry hands each restored bundle out once and
 * gathers its providers' bundles on save. target is set by the lock constructor and by
 * parsePathData, and toPath reads it back. For the registry, performRestore must come before
 * consumeRestoredStateForKey, and providers must be registered before performSave.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * One class for several small holders of the program, told apart by kind (the decompiled program
 * merged them into one): a component's saved state registry (kind 31), which keeps the state
 * restored for each key until its owner consumes it and saves what its providers give; a view's graphics context (kind 3), whose handle is the
 * pending work on its layers and whose target is what that work draws into; the pool of a view
 * group's hidden host views (kind 28).
 */
public final class ForegroundStateHolder {
    public final int kind;
    public final boolean flag;
    public Object handle;
    /**
     * Holds the lock file for a FILE_LOCK holder and the last parsed path for a path reader.
     */
    public Object target;
    /** The saved state registry's restored state, a bundle per key; null once all is consumed. */
    public Bundle restoredState;
    /** The saved state registry's providers by key (registerSavedStateProvider), in the order given. */
    public java.util.LinkedHashMap providers;
    /** A text input session's view (FlowEmitter tag 0 starts stylus handwriting on it). */
    public Object view;

    public ForegroundStateHolder(int kind) {
        // Kinds that need no flag get false.
        this(kind, false);
    }

    public ForegroundStateHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Kind of a saved state registry (RegistryOwner makes one). */
    public static final int SAVED_STATE_REGISTRY = 31;

    /** The key of the registry's own bundle in the owner's saved state. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /**
     * Kind of a pointer event (PagerState, PointerChangeProducer): its pointers are the samples
     * of the event as they come in, the changes by id (ChangeArray) as they go to the nodes.
     */
    public static final int POINTER_EVENT = 32;

    /** A pointer event's pointers (kind POINTER_EVENT). */
    public Object pointers;

    /**
     * Whether the pointer of a pointer event (kind POINTER_EVENT) hovers, so that the nodes it
     * reaches are told when it enters and leaves them: a mouse does, a finger or pen that only
     * counts while down does not.
     */
    public final boolean issuesEnterExitEvent(long pointerId) {
        // A pointer with no change under that id counts as not hovering, and so does any change
        // whose type is not 2.
        PointerInputChange change = ((ChangeArray) this.pointers).get(pointerId);
        return change != null && change.type == 2;
    }

    /** Kind of the holder NamedLockHolder makes for a database name: its lock file, kept in target. */
    public static final int FILE_LOCK = 30;

    /** A database's file lock (NamedLockHolder): the lock file beside the database of that name. */
    public ForegroundStateHolder(String databaseName) {
        this(FILE_LOCK);
        // The lock file is the database name with .lck appended, for example notes.db gives
        // notes.db.lck. A java.io.File only names it; nothing is created on disk here.
        this.target = new java.io.File(databaseName + ".lck");
    }

    /**
     * The state restored for key, given once: later calls for the same key get null.
     */
    /** Opens (or creates) the SQLite database of that name; ":memory:" gives one in memory. */
    public final Object open(String name) {
        // A null cursor factory makes SQLite use its default cursors.
        return android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(name, null);
    }

    /**
     * Removes the key's bundle as it returns it, so a second call for the same key gets null. It
     * also gets null when nothing was restored or performRestore has not run.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        Bundle restored = this.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        // Dropping the emptied bundle lets later calls return at once and leaves performSave no
        // restored state to copy.
        if (restored.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }

    /**
     * Registers what to save under key when the owner's state is saved; a key takes one provider.
     */
    public final void registerSavedStateProvider(String key, StateSaver provider) {
        // The map is made on the first registration, so a registry with no providers saves only
        // restored state.
        if (this.providers == null) {
            this.providers = new java.util.LinkedHashMap();
        }
        // A second provider under the same key is refused with IllegalArgumentException rather
        // than replacing the first.
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    /** Takes the registry's bundle out of the owner's restored state (none when there was none). */
    public final void performRestore(Bundle savedState) {
        // A null owner state, or one with no bundle under SAVED_COMPONENTS_KEY, leaves
        // restoredState null, and every consume call then returns null.
        this.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
    }

    /**
     * Saves into outBundle the state restored and not consumed yet, and what each provider gives now
     * under its key (a provider's state wins over a restored one under the same key).
     */
    public final void performSave(Bundle outBundle) {
        // A fresh bundle is built on each save, so nothing from an earlier save lingers.
        Bundle components = new Bundle();
        if (this.restoredState != null) {
            // Unconsumed restored state goes in first, so a provider's put below overwrites a
            // restored bundle under the same key.
            components.putAll(this.restoredState);
        }
        if (this.providers != null) {
            // The LinkedHashMap iterates in registration order, and each provider's saveState runs
            // now, at save time.
            for (Object entry : this.providers.entrySet()) {
                java.util.Map.Entry provider = (java.util.Map.Entry) entry;
                components.putBundle((String) provider.getKey(), ((StateSaver) provider.getValue()).saveState());
            }
        }
        // When there is nothing to save, the owner's bundle gets no key at all, and performRestore
        // later reads null.
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** The input method manager serving the text input session's view. */
    public final InputMethodManager getInputManager() {
        // view must already hold a View. The manager comes from that view's context, and the
        // string is the platform's input method service name.
        return (InputMethodManager) ((View) this.view).getContext().getSystemService("input_method");
    }

    /** Kind 24, a path parser: reads SVG path data into the path it describes, kept in target. */
    public final ForegroundStateHolder parsePathData(String pathData) {
        // Each call replaces the path kept before; only the last one stays.
        this.target = PathParser.parse(pathData);
        // Returning the holder lets a caller chain parsePathData and toPath.
        return this;
    }

    /** parsePathData, as the pencil glyph (IconPainter mode 3) calls it. */
    public final ForegroundStateHolder parse(String pathData) {
        return parsePathData(pathData);
    }

    /** toPath, as the pencil glyph (IconPainter mode 3) calls it. */
    public static ShapePath build(ForegroundStateHolder parser) {
        return toPath(parser);
    }

    /** The path a kind 24 parser read last. */
    public static ShapePath toPath(ForegroundStateHolder parser) {
        // Precondition: parsePathData ran on this holder, since target is cast to ShapePath as it
        // stands.
        return (ShapePath) parser.target;
    }
}
