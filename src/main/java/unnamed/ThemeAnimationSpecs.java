/*
 * Builds eight shared Runner instances once, when the class is initialised. Each wraps a content,
 * item, slot or static lambda, together with false and its own fixed integer key. Lambdas of the
 * same class are told apart by their constructor argument, for example ItemLambda 9 versus 10, or
 * by their constant, such as PRIMARY, SECONDARY and TERTIARY.
 */
package unnamed;

public abstract class ThemeAnimationSpecs {
    public static final Runner lambda1;
    public static final Runner lambda2;
    public static final Runner lambda3;
    public static final Runner lambda4;
    public static final Runner lambda5;
    public static final Runner lambda6;
    public static final Runner lambda7;
    public static final Runner lambda8;

    static {
        // The fields are assigned in declaration order, and every one is set before any other code
        // can read the class.
        ContentLambda contentLambda = new ContentLambda(14);
        lambda1 = new Runner(contentLambda, false, 1020580136);
        ItemLambda itemLambda = new ItemLambda(9);
        lambda2 = new Runner(itemLambda, false, -461213962);
        SlotLambda slotLambda = new SlotLambda(0);
        lambda3 = new Runner(slotLambda, false, 1536885121);
        ItemLambda itemLambda2 = new ItemLambda(10);
        lambda4 = new Runner(itemLambda2, false, 1743915984);
        SlotLambda slotLambda2 = new SlotLambda(1);
        lambda5 = new Runner(slotLambda2, false, -58193383);
        StaticLambda primary = StaticLambda.PRIMARY;
        lambda6 = new Runner(primary, false, -542338155);
        StaticLambda secondary = StaticLambda.SECONDARY;
        lambda7 = new Runner(secondary, false, -61704212);
        StaticLambda tertiary = StaticLambda.TERTIARY;
        lambda8 = new Runner(tertiary, false, -592481963);
    }
}
