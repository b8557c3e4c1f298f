/*
 * Keeps six platform inset types of one view as snapshot-backed values, plus a safe-drawing union
 * of three of them. current finds or makes the holder for the composition's view. update is then
 * called with each new WindowInsetsCompat; it refreshes every type and only afterwards sends
 * snapshot notifications, so observers learn of all the types' changes together.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * The window insets of one view's window as compositions read them. The holder listens to the
 * view's insets while at least one composition uses it (attachCount), and publishes each change
 * as snapshot state.
 */
public final class InsetsHolder {
    /** One holder per view, so every composition in a window shares one listener. */
    public static final WeakHashMap VIEWS = new WeakHashMap();

    public final PlatformInsets statusBars = new PlatformInsets(WindowInsetsCompat.Type.statusBars(), "statusBars");
    public final PlatformInsets navigationBars = new PlatformInsets(WindowInsetsCompat.Type.navigationBars(), "navigationBars");
    public final PlatformInsets captionBar = new PlatformInsets(WindowInsetsCompat.Type.captionBar(), "captionBar");
    public final PlatformInsets ime = new PlatformInsets(WindowInsetsCompat.Type.ime(), "ime");
    public final PlatformInsets displayCutout = new PlatformInsets(WindowInsetsCompat.Type.displayCutout(), "displayCutout");
    public final PlatformInsets systemBars = new PlatformInsets(WindowInsetsCompat.Type.systemBars(), "systemBars");
    /** Where content may be drawn without being covered by the bars, the keyboard or the cutout. */
    public final InsetsValue safeDrawing = new UnionInsets(new UnionInsets(this.systemBars, this.ime), this.displayCutout);
    /** The insets are consumed, so views inside the composition's view do not apply them again. */
    public final boolean consumes = true;
    public final AttachListener listener = new AttachListener(this);
    public int attachCount;


    /**
     * The insets of the window of the composition's view. The view is listened to while this
     * composition uses them: the first commit's NumberUtil.rememberViewState keeps one holder per view.
     */
    public static InsetsHolder current(Composer composer) {
        return NumberUtil.rememberViewState(composer);
    }

    /**
     * Publishes new window insets; a typeMask of 0 updates every type, otherwise only the types it
     * names (an animation moves only the animated types).
     */
    public final void update(WindowInsetsCompat windowInsets, int typeMask) {
        this.statusBars.update(windowInsets, typeMask);
        this.navigationBars.update(windowInsets, typeMask);
        this.captionBar.update(windowInsets, typeMask);
        this.ime.update(windowInsets, typeMask);
        this.displayCutout.update(windowInsets, typeMask);
        this.systemBars.update(windowInsets, typeMask);
        // Called once after all six writes rather than once per type, so observers are told of a
        // single change that holds every updated type.
        Snapshots.sendApplyNotifications();
    }
}
