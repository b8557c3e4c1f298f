/*
 * Two-argument composable lambda that calls DatabaseRunner.renderLayout again with its five
 * captured values and the given composer. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class SubcomposeLayoutContent extends ArityLambda implements Transform2 {
    public final int changedFlags;
    public final Transform contentScope;
    public final LayoutProvider layoutProvider;
    public final ExitSpec placement;
    public final TransitionModel layoutScope;
    public final Runner recomposer;

    public SubcomposeLayoutContent(TransitionModel layoutScope, Transform contentScope, LayoutProvider layoutProvider, ExitSpec placement, Runner recomposer, int changedFlags) {
        super(2);
        this.layoutScope = layoutScope;
        this.contentScope = contentScope;
        this.layoutProvider = layoutProvider;
        this.placement = placement;
        this.recomposer = recomposer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before spreading. For example, stored flags 6 become 7, which then
        // goes to spreadBits.
        int spreadBits = LocationComposeUtils.spreadBits(this.changedFlags | 1);
        DatabaseRunner.renderLayout(this.layoutScope, this.contentScope, this.layoutProvider, this.placement, this.recomposer, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
