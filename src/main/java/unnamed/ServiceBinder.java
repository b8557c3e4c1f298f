/*
 * Exposes a LocationForegroundService to bound clients and gates changes on the service's
 * recording state. Each method reads the service's controller, tracker or preference store afresh
 * and raises an uninitialized-property error when the one it needs is null. Correction offsets and
 * new sessions are accepted only while no session id is set, the controller is not recording and
 * no session is pending. Permission changes promote or demote the service, and a revoked
 * permission stops recording. tryAcceptFix and onLocationPermissionChanged are synchronized on the
 * binder, so those two never interleave.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import android.os.Binder;

import land.vekha.location.LocationForegroundService;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ServiceBinder extends Binder {
    public final LocationForegroundService service;

    public ServiceBinder(LocationForegroundService locationForegroundService) {
        this.service = locationForegroundService;
    }

    /**
     * Returns the service's tracker, or fails with an uninitialized-property error naming
     * "tracker".
     */
    public final GnssLocationTracker getTracker() {
        GnssLocationTracker tracker = this.service.tracker;
        if (tracker != null) {
            return tracker;
        }
        ObjectUtils.throwUninitializedProperty("tracker");
        throw null;
    }

    /**
     * Applies the offset to the live tracker first, then saves it through the service's preference
     * store. It returns false and changes nothing while a session id is set, a recording runs or a
     * session is pending.
     */
    public final synchronized boolean tryAcceptFix(PersistedOffset persistedOffset) {
        RecordingSession controller = this.service.controller;
        if (controller == null) {
            ObjectUtils.throwUninitializedProperty("controller");
            throw null;
        }
        if (controller.sessionIdView.getValue() != null) {
            return false;
        }
        RecordingSession controller2 = this.service.controller;
        if (controller2 == null) {
            ObjectUtils.throwUninitializedProperty("controller");
            throw null;
        }
        if (((Boolean) controller2.recordingView.getValue()).booleanValue() || this.service.foregroundState.pendingSession != null) {
            return false;
        }
        getTracker().setCorrection(persistedOffset);
        CorrectionPreferences canvasTransform = this.service.prefsStore;
        if (canvasTransform != null) {
            canvasTransform.saveCorrection(persistedOffset);
            return true;
        }
        ObjectUtils.throwUninitializedProperty("correctionPreferences");
        throw null;
    }

    /**
     * Records the flag on the service first. Then it either applies the tracking state, requests
     * the foreground and refreshes the session, or tears that state down.
     */
    public final synchronized void onLocationPermissionChanged(boolean granted) {
        LocationForegroundService locationForegroundService = this.service;
        locationForegroundService.hasLocationPermission = granted;
        if (granted) {
            locationForegroundService.applyTrackingState("location permission available");
            locationForegroundService.requestUiForeground();
            locationForegroundService.refreshSession();
        } else {
            RecordingSession controller = locationForegroundService.controller;
            if (controller == null) {
                ObjectUtils.throwUninitializedProperty("controller");
                throw null;
            }
            // Marks the controller's repository dirty before demoting the service and stopping
            // recording.
            controller.repository.dirty = true;
            locationForegroundService.demoteFromForeground();
            // The permission error status is posted only when stopRecording returns a non-null
            // result.
            if (this.service.stopRecording("location permission missing") != null) {
                RecordingSession controller2 = this.service.controller;
                if (controller2 != null) {
                    controller2.postStatus(AppResources.instance.getPalette().permissionErrorText(), Severity.ERROR);
                } else {
                    ObjectUtils.throwUninitializedProperty("controller");
                    throw null;
                }
            }
        }
    }

    /**
     * onLocationPermissionChanged, under the name the root screen's effect (SwitchInvoker 25) calls
     * it by: whether location access is granted.
     */
    public final void setEnabled(Boolean granted) {
        onLocationPermissionChanged(granted.booleanValue());
    }

    /** Runs a command of the sandbox's toggles (LocationToggleAction) while no session records; whether it ran. */
    public final boolean dispatch(Function0 command) {
        // The database must not change under a recording: while a session records or is being
        // started, the command is refused.
        if (this.service.isSessionActive()) {
            return false;
        }
        command.invoke();
        return true;
    }

    /**
     * Starts a plain session with no route name and an empty list of stops.
     */
    public final boolean tryStartSession(Function0 callback) {
        return tryStartRoute(null, CollectionsKt.emptyList(), callback);
    }

    /**
     * As tryStartSession, for a session that walks a route: its name (null for none) and its stops
     * (RouteTarget, in the order they are walked) are stored with the new session.
     */
    public final boolean tryStartRoute(String routeName, List stops, Function0 callback) {
        LocationForegroundService locationForegroundService = this.service;
        RecordingSession controller = locationForegroundService.controller;
        if (controller == null) {
            ObjectUtils.throwUninitializedProperty("controller");
            throw null;
        }
        if (controller.sessionIdView.getValue() != null) {
            return false;
        }
        RecordingSession controller2 = locationForegroundService.controller;
        if (controller2 == null) {
            ObjectUtils.throwUninitializedProperty("controller");
            throw null;
        }
        if (((Boolean) controller2.recordingView.getValue()).booleanValue()) {
            return false;
        }
        ServiceForegroundState pointerEventResult = locationForegroundService.foregroundState;
        // This also refuses while the tracking state is REQUESTED, a check that tryAcceptFix does
        // not make.
        if (pointerEventResult.pendingSession != null || ((TrackingState2) pointerEventResult.trackingState) == TrackingState2.REQUESTED) {
            return false;
        }
        // The callback runs only after every check passes. It runs before the service starts
        // observing state and before the start task is created.
        callback.invoke();
        locationForegroundService.observeState();
        RecordingSession recordingSession = locationForegroundService.controller;
        if (recordingSession == null) {
            ObjectUtils.throwUninitializedProperty("controller");
            throw null;
        }
        // The start action receives the tracker's correction value as it stands at this moment.
        Job startTask = recordingSession.startTask(AppResources.instance.getPalette().sessionStartText(), new StartSessionAction(recordingSession, false, routeName, stops,
                (PersistedOffset) getTracker().correctionState.getValue(), null));
        // The job is stored on the service before applyTrackingState runs. A ServiceTask launched
        // on the service scope then awaits that job.
        locationForegroundService.sessionJob = startTask;
        locationForegroundService.applyTrackingState("session transition");
        BuildersKt.launch(locationForegroundService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceTask(locationForegroundService, null, startTask, ServiceTask.AWAIT_SESSION_START));
        return true;
    }
}
