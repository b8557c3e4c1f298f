package unnamed;

/**
 * Shared composable lambdas built once at class load, each with a fixed key.
 */
public abstract class ThemeAnimationSpecs {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;

    static {
        ContentLambda contentLambda = new ContentLambda(14);
        // The keys must stay stable and distinct so the runtime can match these lambdas across
        // recompositions.
        lambda1 = new ComposableLambda(contentLambda, false, 1020580136);
        ItemLambda itemLambda = new ItemLambda(9);
        lambda2 = new ComposableLambda(itemLambda, false, -461213962);
        SlotLambda slotLambda = new SlotLambda(0);
        lambda3 = new ComposableLambda(slotLambda, false, 1536885121);
        ItemLambda itemLambda2 = new ItemLambda(10);
        lambda4 = new ComposableLambda(itemLambda2, false, 1743915984);
        SlotLambda slotLambda2 = new SlotLambda(1);
        lambda5 = new ComposableLambda(slotLambda2, false, -58193383);
        StaticLambda primary = StaticLambda.PRIMARY;
        lambda6 = new ComposableLambda(primary, false, -542338155);
        StaticLambda secondary = StaticLambda.SECONDARY;
        lambda7 = new ComposableLambda(secondary, false, -61704212);
        StaticLambda tertiary = StaticLambda.TERTIARY;
        lambda8 = new ComposableLambda(tertiary, false, -592481963);
    }
}
