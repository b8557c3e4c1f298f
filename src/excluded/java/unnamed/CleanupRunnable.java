package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import java.util.LinkedHashMap;

import land.vekha.R;

/**
 * Tag selects which release action run performs on the target.
 */
public final class CleanupRunnable implements Cleanable {
    public final int tag;
    public final Object target;

    public CleanupRunnable(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 3:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                DispatchHolder dispatchHolder = actionModeHolder.dispatch;
                Handle handle = dispatchHolder.handle;
                if (handle != null) {
                    handle.release();
                }
                // The handle is released before its dispatch holder, and then the action mode is
                // finished and cleared.
                dispatchHolder.release();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 5:
                ((Handler2) this.target).release();
                return;
            case 6:
                ((PendingEntry) this.target).pendingCallback = null;
                return;
            case 7:
                TaskSlot taskSlot = (TaskSlot) this.target;
                ObjectRegistry objectRegistry = taskSlot.registry;
                if (objectRegistry != null) {
                    objectRegistry.active = false;
                }
                taskSlot.registry = null;
                return;
            default:
                ((EventQueue) ((TreeBuilder) this.target)).enqueue(null);
                return;
        }
    }
}
