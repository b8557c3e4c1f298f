/*
 * Connects the platform's activity callbacks to the app's own parts. onCreate and
 * onSaveInstanceState carry the nav controller's back stack across a recreate under one bundle
 * key. onBackPressed chooses between the back dispatcher, the controller and the platform default.
 * Both result callbacks try the registry first and fall back to the platform when it does not
 * claim the request code. The nav controller is set from outside after creation, so it can still
 * be null when these callbacks run.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base of the app's activity. Its lifecycle follows the activity, and it is the lifecycle,
 * view-model store and saved-state owner that the views of its window find. Its registry turns
 * the composables' launches into activity and permission requests and routes the answers back.
 */
public abstract class HostActivity extends KeyDispatchActivity implements StoreOwner, SavedStateOwner, Owner {
    public final ResultRegistry registry = new ActivityRegistry(this);
    /**
     * The nav controller on screen (SessionListScreen sets it). Its back stack goes into the saved
     * state, so that after a recreate the new controller starts from the same destination.
     */
    public Host navController;
    /** The routes the last instance saved (Tree.saveState), for the first graph the controller sets. */
    public ArrayList restoredRoutes;
    /** The history store of the open database (the root sets it), whose clearHistory the debug tools' clear runs. */
    public SummaryCache summaryCache;
    /** The view models kept for this activity's screens, by key. */
    public final java.util.HashMap viewModels = new java.util.HashMap();
    /** The back callbacks of the composition (BackHandler, PredictiveBackHandler) register here. */
    public final Dispatcher2 backDispatcher = new Dispatcher2();
    /** The debug tools' jobs and their state (DebugTools), made the first time they are shown. */
    private DebugToolsState debugTools;

    /**
     * Made on the first call; after that the same instance is returned.
     */
    public final DebugToolsState debugTools() {
        if (this.debugTools == null) {
            this.debugTools = new DebugToolsState(this);
        }
        return this.debugTools;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The key must match the one onSaveInstanceState writes; a bundle without it leaves
            // restoredRoutes null.
            this.restoredRoutes = savedInstanceState.getStringArrayList("navigation back stack");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An instance stopped before it ever showed its content has no controller yet.
        if (this.navController != null) {
            outState.putStringArrayList("navigation back stack", this.navController.hub.saveState());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final java.util.Map getViewModels() {
        return this.viewModels;
    }

    @Override
    public final Dispatcher2 getBackDispatcher() {
        return this.backDispatcher;
    }

    /**
     * A back goes to the newest enabled callback registered with the back dispatcher, if any.
     * Otherwise: the nav controller's back callback (Host.callback) is enabled while its back stack holds more
     * than the start destination; then back pops it. Otherwise the activity's default runs (finish).
     */
    @Override
    public void onBackPressed() {
        // Any attached callback wins, so a callback registered with the dispatcher takes back
        // before the controller can pop.
        if (!this.backDispatcher.state.attached.isEmpty()) {
            this.backDispatcher.dispatch(null);
        } else if (this.navController != null && this.navController.callback.enabled) {
            this.navController.hub.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code the registry does not claim goes to the platform's own handling.
        if (!this.registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The answer of a permission request goes to the registry as the contracts read it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permissions and grant results are packed into an Intent under the contract's extras,
        // so permission answers reach the registry the same way as activity results.
        Intent data = new Intent().putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        // -1 is RESULT_OK: the request ran to its end.
        if (!this.registry.dispatchResult(requestCode, -1, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
