/*
 * Reports an activity's lifecycle through a fragment that has no view. Each of the fragment's
 * lifecycle overrides first calls through to the framework's method, then dispatches the matching
 * LifecycleEvent for getActivity() through Injector.dispatch. ON_CREATE comes from
 * onActivityCreated rather than onCreate, so it goes out only once the activity's creation has
 * reached the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Before API 29: a fragment without a view whose own lifecycle calls carry the activity's events.
 */
public final class LifecycleReportFragment extends Fragment {

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // super comes first because the framework Fragment requires its lifecycle overrides to
        // call through; the event goes out only after that call returns.
        Injector.dispatch(getActivity(), LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Injector.dispatch(getActivity(), LifecycleEvent.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Injector.dispatch(getActivity(), LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Injector.dispatch(getActivity(), LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Injector.dispatch(getActivity(), LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Injector.dispatch(getActivity(), LifecycleEvent.ON_DESTROY);
    }
}
