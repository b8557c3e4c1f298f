package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    /**
     * Set while the IME insets are controllable.
     */
    public final AtomicBoolean imeVisible;

    /**
     * The flag object is shared with the caller, which reads what this callback writes.
     */
    public InsetsChangeListener(AtomicBoolean atomicBoolean) {
        imeVisible = atomicBoolean;
    }

    /**
     * Each callback overwrites the flag from the current mask alone; no history is kept.
     */
    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // 8 is the IME insets type bit.
        imeVisible.set((typeMask & 8) != 0);
    }
}
