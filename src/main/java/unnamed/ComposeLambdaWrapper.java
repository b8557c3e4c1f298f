/*
 * A Function2 that the composer calls with a composer and an Integer of changed flags. When the
 * group must run, it reads the current text-style local, lays textStyles.bodyLarge over it and
 * provides the result around content; otherwise it skips the whole group. kind, textStyles and
 * content are fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme's content lambda: it merges the typography's body style into the current text style
 * and runs the content with that style provided, so text under the theme starts from the body
 * style. The kind is the lambda's case index; the theme makes kind 1.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final TextStyles textStyles;
    public final Function2 content;

    public ComposeLambdaWrapper(int kind, TextStyles textStyles, Function2 content) {
        this.kind = kind;
        this.textStyles = textStyles;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bit 0 forces the body; otherwise it is skipped when the caller reports no change.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalThemeKey local = LocalTextStyle.LOCAL;
            // consume returns the value in scope at this point, so an inner theme merges onto
            // whatever an outer one already provided.
            TextStyleHolder merged = ((TextStyleHolder) composer.consume(local)).merge(this.textStyles.bodyLarge);
            CompositionLocals.provide(new ProvidedValue[] {local.provides(merged)}, this.content, composer, 0);
        } else {
            // Skipping keeps the nodes and values from the last run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
