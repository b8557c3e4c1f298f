/*
 * Supplies a theme to composable content. theme resolves the motion scheme from LOCAL_THEME, and
 * when defaults apply it resolves the shape set from its composition local, then calls
 * provideTheme. provideTheme installs six composition locals around the content. Both functions
 * follow the same restart-group contract: compute change bits per parameter, skip the body when
 * nothing reported a change, and register a restart lambda holding the original arguments and flag
 * word. A remembered SelectionColors is rebuilt only on first composition or when the primary
 * colour changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeDefaults {
    /**
     * The key from which theme reads the motion scheme and to which provideTheme binds it; built
     * once in the static initializer.
     */
    public static final LocalThemeKey LOCAL_THEME;

    static {
        ThemeDefaultFactory factory = new ThemeDefaultFactory(5);
        LOCAL_THEME = new LocalThemeKey(1, factory);
    }

    public static final void provideTheme(ColorScheme colors, MotionScheme themes, ShapeSet shapes, TextStyles textStyles, Runner content, Composer composer, int i) {
        composer.startRestartGroup(904511636);
        int changed;
        // Each parameter owns a three-bit slot of the flag word: colors bits 1-3, themes 4-6, and
        // so on. When the caller left a slot zero, the composer is asked and sets the higher bit
        // for a change (4 for colors) or the lower one otherwise (2).
        if ((i & 6) == 0) {
            changed = (composer.changed(colors) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(themes) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.changed(textStyles) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the lower bit of each of the five slots. The result equals 9362,
        // making the second argument false, only when all five slots report unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LocalThemeKey specLocal = AnimationDefaults.LOCAL_SPEC;
            long unspecified = ColorDefaults.unspecified;
            // Float.compare treats NaN as equal to itself, and a value always equals itself, so
            // this condition holds and DEFAULT_SPEC is chosen.
            ContainerSpec containerSpec = Float.compare(Float.NaN, Float.NaN) == 0 && Intrinsics.areEqual(unspecified, unspecified)
                    ? AnimationDefaults.DEFAULT_SPEC
                    : new ContainerSpec(unspecified, true);
            long accent = colors.primary;
            boolean accentChanged = composer.changed(accent);
            Object objRememberedValue = composer.rememberedValue();
            // Composer.Empty marks a first composition; a new primary colour also rebuilds the
            // pair, whose second colour is the primary at 0.4 alpha.
            if (accentChanged || objRememberedValue == Composer.Empty) {
                objRememberedValue = new SelectionColors(accent, ColorDefaults.withAlpha(0.4f, accent));
                composer.updateRememberedValue(objRememberedValue);
            }
            ProvidedValue[] values = new ProvidedValue[6];
            SelectionColors colorState = (SelectionColors) objRememberedValue;
            values[0] = LocalColorScheme.LOCAL.provides(colors);
            values[1] = LOCAL_THEME.provides(themes);
            values[2] = LocalContainerSpec.LOCAL.provides(containerSpec);
            values[3] = LocalPlacementSet.LOCAL.provides(shapes);
            values[4] = LocalContentState.LOCAL.provides(colorState);
            values[5] = LocalTextStyles.LOCAL.provides(textStyles);
            // The content runs inside a composable lambda built from textStyles and content,
            // within the scope of all six provided values.
            CompositionLocals.provide(values, ComposableLambdas.composableLambda(-1750539308, new ComposeLambdaWrapper(1, textStyles, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            // Recomposing this scope replays the call with the caller's original i, not the
            // computed flags.
            token.block = new ThemeRestartLambda(colors, themes, shapes, textStyles, content, i);
        }
    }

    public static final void theme(ColorScheme colors, ShapeSet shapes, TextStyles textStyles, Runner content, Composer composer, int i) {
        composer.startRestartGroup(-449719819);
        // Only colors and textStyles are compared here. 16 marks the shapes slot as unchanged, and
        // the content slot gets no bits here, so bit 1024 can come only from i.
        int i2 = (composer.changed(colors) ? 4 : 2) | i | 16 | (composer.changed(textStyles) ? 256 : 128);
        ShapeSet local;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 clears bits 4-6, the shapes slot, because the shape set may be replaced by
                // the composition local.
                i3 = i2 & (-113);
                local = shapes;
            } else {
                // Without the caller's bit 0, or when the composer reports defaults invalid, the
                // passed shape set is replaced by the one currently provided.
                local = (ShapeSet) composer.consume(LocalPlacementSet.LOCAL);
                i3 = i2 & (-113);
            }
            composer.endDefaults();
            // Flags are remapped to provideTheme's slots. colors stays in bits 1-3 (mask 14), and
            // textStyles moves from bits 7-9 to 10-12 (shift 3, mask 7168). 24576 fills both
            // content bits, so provideTheme does not compare content, while the themes and shapes
            // slots stay zero and are compared there.
            provideTheme(colors, (MotionScheme) composer.consume(LOCAL_THEME), local, textStyles, content, composer, ((i3 << 3) & 7168) | (i3 & 14) | 24576);
        } else {
            composer.skipToGroupEnd();
            local = shapes;
        }
        RestartScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            // The restart replays with the resolved shape set, which may differ from the one
            // passed in.
            wrapper.block = new TaggedLambda2(colors, local, textStyles, content, i, 12);
        }
    }
}
