/*
 * Hosts the app's UI in one activity. A URI shared into the activity is read from the launching
 * intent in onCreate, and from later intents in onNewIntent, into pendingUri. onCreate then loads
 * palette overrides once per process, resolves the color scheme from the night-mode flag, styles
 * the system bars through applySystemBarStyle, paints the window background and installs the
 * composed content in a ComposeHostView. The decor view gets lifecycle, view model store and saved
 * state owner tags only where none is found.
 */
package land.vekha;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Map;

import kotlin.text.UStringsKt;
import java.util.Set;

import unnamed.AppLog;
import unnamed.BarStyleSpec;
import unnamed.ChartPathUtils;
import unnamed.ColorBuilder;
import unnamed.ComposeHostView;
import unnamed.CompositionRunnable;
import unnamed.Runner;
import unnamed.EdgeOverlayView;
import unnamed.EdgeStrategy;
import unnamed.EdgeStrategyApi28;
import unnamed.EdgeStrategyApi29;
import unnamed.EdgeStrategyApi35;
import unnamed.EdgeStrategyHolder;
import unnamed.FileShareUtils;
import unnamed.HostActivity;
import unnamed.MultiCaseMapper;
import unnamed.PaletteOverrides;
import unnamed.RouteMath;
import unnamed.StateMap;
import unnamed.ThrowHelpers;
import unnamed.ThemeColorsKt;
import unnamed.ColorMode;
import unnamed.ThemeState;
import unnamed.WindowAttributesApplier;
import unnamed.WindowStyleRunnable;
import unnamed.WrapContentParams;
import unnamed.ZigZag;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainActivity extends HostActivity {

    /// Shared URI waiting to be handled by the UI.
    public final MutableStateFlow pendingUri = StateFlowKt.MutableStateFlow(null);

    /// Applies the edge-to-edge system bar style for a light or dark theme.
    public final void applySystemBarStyle(boolean darkTheme) {
        // Both bar styles receive the same arguments; the theme only chooses between the pair used
        // for dark and the pair used for light.
        BarStyleSpec style1;
        BarStyleSpec style2;
        if (darkTheme) {
            style1 = new BarStyleSpec(1, new MultiCaseMapper(20));
            style2 = new BarStyleSpec(1, new MultiCaseMapper(20));
        } else {
            style1 = new BarStyleSpec(2, new MultiCaseMapper(21));
            style2 = new BarStyleSpec(2, new MultiCaseMapper(21));
        }
        View view = getWindow().getDecorView();
        view.getClass();
        // The strategy is chosen once by SDK level and kept in the static
        // EdgeStrategyHolder.current, so later calls from this or any other activity reuse it.
        // Checks run from the highest level down: on SDK 33 the first test that matches is >= 30,
        // which gives WindowAttributesApplier.
        EdgeStrategy edgeStrategy2 = EdgeStrategyHolder.current;
        if (edgeStrategy2 == null) {
            if (Build.VERSION.SDK_INT >= 35) edgeStrategy2 = new EdgeStrategyApi35();
            else if (Build.VERSION.SDK_INT >= 30) edgeStrategy2 = new WindowAttributesApplier();
            else if (Build.VERSION.SDK_INT >= 29) edgeStrategy2 = new EdgeStrategyApi29();
            else if (Build.VERSION.SDK_INT >= 28) edgeStrategy2 = new EdgeStrategyApi28();
            else edgeStrategy2 = new EdgeStrategy();
            EdgeStrategyHolder.current = edgeStrategy2;
        }
        // setUp carries the strategy, both styles, the activity and the decor view; the overlay
        // gets it, and it is also run directly below.
        WindowStyleRunnable setUp = new WindowStyleRunnable(edgeStrategy2, style1, style2, this, view);
        // The overlay view is added only once; it is recognized by its strategy tag.
        boolean hasOverlay = false;
        int i = 0;
        // The decor view is cast to ViewGroup; a null child at an index below getChildCount throws
        // IndexOutOfBoundsException.
        while (i < ((ViewGroup) view).getChildCount()) {
            int next = i + 1;
            View child = ((ViewGroup) view).getChildAt(i);
            if (child != null) {
                if (child.getTag() instanceof EdgeStrategy) {
                    hasOverlay = true;
                    break;
                }
                i = next;
            } else {
                throw new IndexOutOfBoundsException();
            }
        }
        if (!hasOverlay) {
            Context context = ((ViewGroup) view).getContext();
            EdgeOverlayView edgeOverlayView = new EdgeOverlayView(setUp, context);
            edgeOverlayView.setTag(edgeStrategy2);
            // Visibility 8 is View.GONE and setWillNotDraw(true) skips drawing, so the overlay
            // takes no room and paints nothing.
            edgeOverlayView.setVisibility(8);
            edgeOverlayView.setWillNotDraw(true);
            ((ViewGroup) view).addView(edgeOverlayView);
        }
        // setUp runs on every call, whether or not an overlay was just added, and only after it
        // does the strategy apply itself to the window.
        setUp.run();
        Window window = getWindow();
        window.getClass();

        edgeStrategy2.apply(window);
    }

    /// @brief Initializes the activity.
    ///
    /// Initializes the UI components.
    ///
    /// @param _savedInstanceState If the activity is being re-initialized after
    ///                            previously being shut down then this
    ///                            contains the data it most recently supplied
    ///                            in onSaveInstanceState(). Otherwise, it is null.
    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        Intent intent = getIntent();
        // getClass() throws NullPointerException if the intent is null, before any URI is read.
        intent.getClass();
        Uri sharedUri = FileShareUtils.getSharedUri(intent);
        // The value is set even when it is null, so onCreate replaces any pending URI with the one
        // in the launching intent, or with null if it has none.
        pendingUri.setValue(sharedUri);

        AppLog.INSTANCE.init(this);

        // Load persisted overrides before building the initial theme.
        if (PaletteOverrides.prefs == null) {
            // The static prefs field serves as the loaded flag: only the first onCreate in a
            // process reads the "palette_editor" file (mode 0, private), and later ones keep what
            // PaletteOverrides already holds.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("palette_editor", 0);
            PaletteOverrides.prefs = prefs;

            boolean enabled = prefs.getBoolean("enabled", false);
            PaletteOverrides.enabled.setValue(enabled);
            Set<? extends Map.Entry<String, ?>> entrySet = prefs.getAll().entrySet();
            entrySet.getClass();
            for (Map.Entry entry : entrySet) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                key.getClass();
                // Only string values under keys that start with "override." become overrides,
                // stored under the key without that prefix; the boolean "enabled" and every other
                // entry are skipped. Example: "override.accent" = "f:0.5" stores the float 0.5
                // under "accent".
                if (key.startsWith("override.") && (value instanceof String)) {
                    String overrideName = StringsKt.removePrefix(key, "override.");
                    StateMap map = PaletteOverrides.overrides;
                    String stored = (String) value;
                    long bits = 0;

                    // "f:" marks a float value; anything else is an unsigned number.
                    if (stored.startsWith("f:")) {
                        // Malformed text after "f:" also throws NumberFormatException.
                        float floatValue = Float.parseFloat(StringsKt.removePrefix(stored, "f:"));
                        map.put(overrideName, floatValue);
                    } else {
                        // The stored text is an unsigned decimal number; an unparsable one throws
                        // NumberFormatException and aborts onCreate.
                        bits = UStringsKt.toULong(stored);
                        // toULong returns the unsigned value in a Java long, so text above
                        // Long.MAX_VALUE wraps: "18446744073709551615" is stored as -1L.
                        map.put(overrideName, bits);
                    }
                }
            }
        }

        ThemeState theme = new ThemeState();

        Resources resources = getResources();
        resources.getClass();
        // uiMode & 0x30 keeps the night bits, and 32 (0x20) means night mode is on; for uiMode
        // 0x21 the result is 0x20, so nightMode is true.
        boolean nightMode = (resources.getConfiguration().uiMode & 0x30) == 32;

        ColorMode spec = ThemeColorsKt.resolveColorScheme(theme.variant(), nightMode, null);
        // The system bars follow spec.dark as resolved, not nightMode directly.
        boolean isDark = spec.dark;
        applySystemBarStyle(isDark);

        // The window background becomes the scheme's chrome background, converted to an ARGB int.
        int backgroundColor = ColorBuilder.toArgb(ThemeColorsKt.findScheme(spec).colors.chrome.background);
        getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));

        CompositionRunnable content = new CompositionRunnable(18, this, theme);
        Runner finalContent = new Runner(content, true, -1901796848);
        ViewGroup.LayoutParams layoutParams = WrapContentParams.defaultParams;

        // A ComposeHostView that is already the first child of the content frame is reused with
        // the new content; otherwise a new one is made and set as the content view.
        View firstChild = ((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(finalContent);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(finalContent);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only where the lookup finds none, so owners
            // already in the view tree stay as they are; this happens before setContentView
            // attaches the new view.
            if (RouteMath.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ZigZag.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ChartPathUtils.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(newView, WrapContentParams.defaultParams);
        }
    }

    /// @brief Signals that the activity was started with `singleInstance` or `singleTop` launch mode.
    ///
    /// @param _intent New Intent of the activity.
    @Override
    public final void onNewIntent(Intent _intent) {
        _intent.getClass();

        super.onNewIntent(_intent);
        // A running activity receives later shared URIs here; one is stored only
        // while no other URI is still pending.

        Uri sharedUri = FileShareUtils.getSharedUri(_intent);
        if (sharedUri != null) {
            pendingUri.compareAndSet(null, sharedUri);
        }
    }
}
