/*
 * Runs one of thirteen teardown actions, picked by tag, against target cast to the type that tag
 * expects. Most actions release, finish, dismiss or null out what a registration or a view holds.
 * Case 0 does the most work: it unregisters a launcher's key from its result registry and discards
 * any result still pending for it. Tag 12, made by DispatchLambda kind 5, falls through to the
 * default branch.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import java.util.LinkedHashMap;

import land.vekha.R;

/**
 * One instance carries one action, and calling run() on it triggers that action.
 */
public class CleanupRunnable implements Cleanable {
    /**
     * Tags 0 to 11 have their own branches. Any other value, such as 12, runs the default branch.
     */
    public final int tag;
    /**
     * This must be the type the chosen branch casts to, or run() throws ClassCastException.
     */
    public final Object target;

    public CleanupRunnable(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                RegisteredLauncher pendingRequest = ((LauncherHolder) this.target).launcher;
                // With no launcher there is nothing to unregister, so the branch stops here.
                if (pendingRequest == null) {
                    ThrowHelpers.failIllegalState("Launcher has not been initialized");
                    return;
                }
                ResultRegistry resultRegistry = pendingRequest.registry;
                String str = pendingRequest.key;
                Bundle bundle = resultRegistry.savedState;
                LinkedHashMap linkedHashMap = resultRegistry.pendingResults;
                // Forces a NullPointerException on a null key before any registry map is touched.
                str.getClass();
                // Keys in keysToKeep keep their request code. For any other key both directions of
                // the mapping are removed: key to code and code to key.
                if (!resultRegistry.keysToKeep.contains(str)) {
                    Integer num = (Integer) resultRegistry.requestCodes.remove(str);
                    if (num != null) {
                        resultRegistry.codeToKey.remove(num);
                    }
                }
                // The callback is removed whether or not the code was kept, so results for this
                // key no longer reach it.
                resultRegistry.callbacks.remove(str);
                // Pending results are dropped from the in-memory map and from the saved bundle,
                // with a warning logged for each.
                if (linkedHashMap.containsKey(str)) {
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + linkedHashMap.get(str));
                    linkedHashMap.remove(str);
                }
                if (bundle.containsKey(str)) {
                    ParcelableResult parcelableResult = null;
                    // From API 34 a typed read is used. Older versions read untyped and check with
                    // isInstance, so a value of another type is logged as null instead of failing
                    // the cast.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelableResult = (ParcelableResult) BundleHelper.readParcelable(str, bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(str);
                        if (ParcelableResult.class.isInstance(parcelable)) {
                            parcelableResult = (ParcelableResult) parcelable;
                        }
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + parcelableResult);
                    bundle.remove(str);
                }
                // The app binds no registration to a lifecycle, so a container found here is a fault.
                if (resultRegistry.lifecycleContainers.get(str) != null) {
                    ThrowHelper.throwClassCast();
                }
                return;
            case 1:
                DialogWindow bottomSheet = (DialogWindow) this.target;
                // The dialog is dismissed before its composition is disposed.
                bottomSheet.dismiss();
                bottomSheet.controller.disposeComposition();
                return;
            case 2:
                PopupHostView popupHost = (PopupHostView) this.target;
                // The view is released, its lifecycle-owner tag is cleared, and then it is removed
                // from the window at once.
                popupHost.release();
                popupHost.setTag(R.id.view_tree_lifecycle_owner, null);
                popupHost.windowManager.removeViewImmediate(popupHost);
                return;
            case 3:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                DispatchHolder dispatchHolder = actionModeHolder.dispatch;
                // The handle is released before its dispatch holder. The field is then nulled, so
                // a second run() has no action mode to finish.
                Handle handle = dispatchHolder.handle;
                if (handle != null) {
                    handle.release();
                }
                dispatchHolder.release();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 4:
                // Closes whatever resource the flow holds at this moment; a null value needs no
                // closing.
                ResourceHandle resourceHandle = (ResourceHandle) ((StateOwner) this.target).valueFlow.getValue();
                if (resourceHandle != null) {
                    resourceHandle.close();
                    return;
                }
                return;
            case 5:
                ((TextFieldSelection) this.target).release();
                return;
            case 6:
                ((PendingEntry) this.target).content = null;
                return;
            case 7:
                TaskSlot taskSlot = (TaskSlot) this.target;
                ObjectRegistry objectRegistry = taskSlot.registry;
                if (objectRegistry != null) {
                    // The registry is marked not ready before the slot drops its reference to it.
                    objectRegistry.ready = false;
                }
                taskSlot.registry = null;
                return;
            case 8:
                ((PressureTracker) this.target).stop();
                return;
            case 9:
                ScopeUtils.cancel(((SummaryCache) this.target).scope, null);
                return;
            case 10:
                ((GnssSimulator) this.target).lastLocation = null;
                return;
            case 11:
                ((IntState) this.target).setIntValue(0);
                return;
            default:
                ((EventQueue) ((TreeBuilder) this.target)).enqueue(null);
                return;
        }
    }
}
