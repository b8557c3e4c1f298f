/*
 * Wraps a Context into a one-argument transform whose classId selects the work: exporting the
 * database or the log to an OutputStream, storing the banner-hidden or logging-enabled switch, or,
 * for any value above 5, building a navigation Host and restoring its state from a saved Bundle.
 * The simple branches pass the argument straight through and return Unit, while the restore branch
 * returns the Host. Restoration fills the host's Tree in a fixed order: navigator state, back
 * stack, destination-to-id map and saved back-stack states, and then it sets the deep-link flag on
 * the host.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import land.vekha.data.VekhaDatabase;
import kotlin.Unit;

public final class ContextLambda implements Transform {
    public final int classId;
    public final Context context;

    public ContextLambda(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.classId) {
            case 0:
                Object databaseStream = (OutputStream) obj;
                // The stream is dereferenced before the export, so a null stream fails before the
                // database is touched.
                databaseStream.getClass();
                VekhaDatabase.Companion.exportDatabase(context, (OutputStream) databaseStream);
                return unit;
            case 1:
                Object logStream = (OutputStream) obj;
                logStream.getClass();
                AppLog.INSTANCE.exportLogs(context, (OutputStream) logStream);
                return unit;
            case 2:
                Boolean bannerHidden = (Boolean) obj;
                // Unboxing means a null Boolean throws NullPointerException instead of storing a
                // value.
                DatabaseManager.setBannerHidden(context, bannerHidden.booleanValue());
                return unit;
            case 3:
                Boolean requested = (Boolean) obj;
                AppLog log = AppLog.INSTANCE;
                boolean enabled = requested.booleanValue();
                log.setLoggingEnabled(context, enabled);
                return unit;
            case 4:
                // Cases 4 and 5 run the same exports as 0 and 1 but without dereferencing the
                // stream first.
                Object exportStream = (OutputStream) obj;
                VekhaDatabase.Companion.exportDatabase(context, (OutputStream) exportStream);
                return unit;
            case 5:
                Object logExportStream = (OutputStream) obj;
                AppLog.INSTANCE.exportLogs(context, (OutputStream) logExportStream);
                return unit;
            default:
                Bundle savedState = (Bundle) obj;
                // A fresh Host is built on every call; only a non-null saved state restores
                // anything into it.
                Host host = ComposeMapUtilsKt.createEditorConfig(context);
                if (savedState != null) {
                    // The class loader is set before any parcelable is read, so the saved bundles
                    // are rebuilt with the application's classes.
                    savedState.setClassLoader(host.context.getClassLoader());
                }
                final Tree tree = host.tree;
                LinkedHashMap backStackStates = tree.backStackStates;
                Boolean deepLinkHandled = null;
                if (savedState != null) {
                    Bundle navigatorState;
                    // A key that is present but holds null is reported through
                    // throwMissingSavedState, and the throw null after it makes sure the branch
                    // never carries on.
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            MiscUtilsKt.throwMissingSavedState("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        // An absent key stores null, so no earlier navigator state survives the
                        // restore.
                        navigatorState = null;
                    }
                    tree.navigatorState = navigatorState;
                    // The saved back stack is read as a list of bundles and turned into an array,
                    // or set to null when the key is absent.
                    Bundle[] bundleArr = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) LocationComposeUtils.getParcelableListExtra("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0]) : null;
                    tree.backStack = bundleArr;
                    // The map is cleared before it is refilled, so restored states replace earlier
                    // ones rather than merging with them.
                    backStackStates.clear();
                    // Both keys must be present; either one alone is ignored.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            MiscUtilsKt.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            MiscUtilsKt.throwMissingSavedState("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // The two saved lists are parallel, so destination ids [5, 7] with ids
                        // ["a", ""] give 5→"a" and 7→null.
                        for (int destinationId : intArray) {
                            // An empty id is stored for destinations without a saved back stack.
                            tree.backStackMap.put(destinationId, !Objects2.areEqual(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
                            index++;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            MiscUtilsKt.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        Iterator it = stateIds.iterator();
                        while (it.hasNext()) {
                            String stateId = (String) it.next();
                            // Each listed state id has its own key; an id without a matching key
                            // is skipped without error.
                            if (savedState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                ArrayList entryBundles = LocationComposeUtils.getParcelableListExtra("android-support-nav:controller:backStackStates:" + stateId, savedState);
                                // The deque is sized to the number of saved entries, and addLast
                                // keeps them in their saved order.
                                final ArrayDeque destination = new ArrayDeque(entryBundles.size());
                                Iterator entryIterator = entryBundles.iterator();
                                while (entryIterator.hasNext()) {
                                    Bundle entryState = (Bundle) entryIterator.next();
                                    destination.addLast(new BackStackEntryState(entryState));
                                }
                                // A duplicate state id replaces the deque stored earlier for it.
                                backStackStates.put(stateId, destination);
                            }
                        }
                    }
                }
                if (savedState != null) {
                    // The flag only counts when the key is present; otherwise it stays false.
                    boolean handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // Reading with both defaults tells an absent key from a stored false: stored
                    // true gives true, stored false reads false then false and so sets false, and
                    // an absent key reads false then true and leaves null.
                    if (handled || !savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = handled;
                    }
                    // A null flag, meaning the key was absent, becomes false.
                    host.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                // The Host is returned even without a saved state, in which case nothing is
                // restored into it.
                return host;
        }
    }
}
