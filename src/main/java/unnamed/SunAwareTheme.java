/*
 * Composable theme root. It reads the theme mode from the state and the night flag from the
 * configuration. For an adaptive mode driven by the sun with a known location, it also works out
 * whether the sun is below the horizon at a remembered time that a launched effect keeps current.
 * These three inputs pick the color scheme, and the content runs with the state provided through
 * DefaultTheme. A restart block re-runs the method with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;

import java.time.Instant;
import kotlin.jvm.functions.Function2;

public abstract class SunAwareTheme {
    /**
     * Key under which the theme state is provided to the content.
     */
    public static final LocalThemeKey DefaultTheme;

    static {
        final ThemeDefaultFactory factory = new ThemeDefaultFactory(0);
        DefaultTheme = new LocalThemeKey(1, factory);
    }

    public static final void ThemeSurface(final ThemeState state, final Transform transform, final Runner runner, final Composer c, final int n) {
        state.getClass();
        final MutableState mode = state.themeMode;
        c.startRestartGroup(245730028);
        // Only the state's change bit is computed here; the caller's bits are merged in.
        final int n2 = (c.changed(state) ? 4 : 2) | n;
        boolean b = true;
        if (c.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
            final SchemeStrategy themeMode = (SchemeStrategy) mode.getValue();
            // Night mode is on when the uiMode night bits (mask 0x30) equal UI_MODE_NIGHT_YES
            // (0x20).
            final boolean b2 = (((Configuration) c.consume(AndroidLocals.configuration)).uiMode & 0x30) == 32;
            c.startReplaceGroup(-1296724504);
            final SchemeStrategy current = (SchemeStrategy) mode.getValue();
            final GeoPoint location = (GeoPoint) state.location.getValue();
            final boolean triggered = current instanceof AdaptiveScheme;
            // Stays null unless the sun branch runs, so resolveColorScheme also gets null when no
            // location is known.
            Boolean belowZero = null;
            // With the sun trigger, tells whether the computed altitude at the remembered time is negative
            if (triggered && ((AdaptiveScheme) current).source == ModeSource.Sun && location != null) {
                final boolean g = c.changed(location);
                Object p4 = c.rememberedValue();
                final RememberSentinel empty = Composer.Empty;
                if (g || p4 == empty) {
                    // The remembered time restarts at now whenever the location changes.
                    p4 = LocationComposeUtils.wrapInState(Instant.now());
                    c.updateRememberedValue(p4);
                }
                final AnimationStateHolder animationStateHolder = (MutableState) p4;
                final boolean g2 = c.changed(animationStateHolder) | c.changedInstance(location);
                Object p5 = c.rememberedValue();
                if (g2 || p5 == empty) {
                    // The updater is rebuilt when the time holder or the location instance
                    // changes; the effect itself is keyed on the location.
                    p5 = new SunTimeUpdater(location, animationStateHolder, null, 21);
                    c.updateRememberedValue(p5);
                }
                Effects.launchedEffect(location, (Function2) p5, c);
                final Instant instant = (Instant) animationStateHolder.getValue();
                instant.getClass();
                // b is always true here, so the result is simply whether the elevation is below
                // zero.
                final boolean below = !(AppUiUtils.computeSun(location, instant).elevationDegrees < 0.0) ? false : b;
                c.endGroup(false);
                belowZero = below;
            }
            else {
                // Both branches close the replace group, so groups stay balanced either way.
                c.endGroup(false);
            }
            final ThemeParams findScheme = ThemeColorsKt.findScheme(ThemeColorsKt.resolveColorScheme(themeMode, b2, belowZero));
            CompositionLocals.provide(SunAwareTheme.DefaultTheme.provides(state), ComposableLambdas.composableLambda(-1235313108, new ThemeLambdas(findScheme, transform, runner, 24), c), c, 56);
        }
        else {
            c.skipToGroupEnd();
        }
        final RestartScope u2 = c.endRestartGroup();
        if (u2 != null) {
            // Recomposition re-enters ThemeSurface with the same state, transform, runner and
            // flags.
            u2.block = new ThemeLambdas(state, transform, runner, n, 25);
        }
    }
}
