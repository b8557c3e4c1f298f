package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of a lazy layout (ComposeUtilsKt.OverlayHost): the items that the provider (the latest
 * one, in itemProvider) declares, each composed under its key as a child of one layout that
 * measurePolicy measures. There is no subcomposition in this runtime, so every item is composed;
 * the saveable state holder it is handed is not used.
 */
public final class k11 implements Function3 {
    public final s11 prefetchState;
    public final ComposeModifier modifier;
    public final h21 measurePolicy;
    public final MutableState itemProvider;
    public final int kind;

    public k11(s11 prefetchState, ComposeModifier modifier, h21 measurePolicy, MutableState itemProvider, int kind) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LazyListContent items = (LazyListContent) ((Function0) this.itemProvider.getValue()).invoke();
        DestinationViews.startNode(composer, new Policy(this.measurePolicy), this.modifier);
        BoxMeasurePolicy itemPolicy = LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false);
        int count = items.getItemCount();
        for (int i = 0; i < count; i++) {
            composer.startMovableGroup(-1054213549, items.getKey(i));
            DestinationViews.startNode(composer, itemPolicy, DpUnit.INSTANCE);
            items.renderItem(i, composer);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** The layout's measure policy: the lazy layout's own, with the items as its children. */
    public static final class Policy implements MeasurePolicy {
        public final h21 measurePolicy;

        public Policy(h21 measurePolicy) {
            this.measurePolicy = measurePolicy;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            return (MeasureResult) this.measurePolicy.invoke(new ItemScope(scope, measurables), Long.valueOf(constraints));
        }
    }

    /** What a lazy layout's measure policy measures with: each item by index, then the layout. */
    public static final class ItemScope {
        public final MeasureScope scope;
        public final List measurables;

        public ItemScope(MeasureScope scope, List measurables) {
            this.scope = scope;
            this.measurables = measurables;
        }

        /** The item at index, measured under constraints. */
        public MapOverlay measure(int index, long constraints) {
            return ((Measurable) this.measurables.get(index)).measure(constraints);
        }

        /** The layout's result: width by height, its items placed by placement. */
        public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
            return this.scope.layout(width, height, alignmentLines, placement);
        }
    }
}
