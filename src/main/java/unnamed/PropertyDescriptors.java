package unnamed;

/**
 * The savers of a text's parts (Compose's text Savers), each a save and a restore
 * (PropertyDescriptor, or PropertyPair for a value with an unspecified form): the save halves are
 * ValueFactory / IndexedFactory / Kind 24 by kind, the restore halves ValueSetter / ArgFunction.
 * In order: the annotated text (not kept), its annotation list (A) and one annotation (B), the
 * annotation items: verbatim speech (C), url annotation (D), url link (E), clickable link (F),
 * paragraph style (G); span style (H), link styles (I), decoration (J), geometric transform (K),
 * indent (L), font weight (M), baseline shift (N), text range (not kept), shadow (O), colour (P),
 * text unit (Q), offset (R), font style (S), locale list (T), locale (U), font synthesis (V), text
 * align (W), text direction (X), line height style (Y), line break (Z), text motion (AA), line
 * height alignment (AB) and trim (AC), hyphens (AD).
 */
public abstract class PropertyDescriptors {
    public static final PropertyDescriptor FIELD_A;
    public static final PropertyDescriptor FIELD_B;
    public static final PropertyDescriptor FIELD_C;
    public static final PropertyDescriptor FIELD_D;
    public static final PropertyDescriptor FIELD_E;
    public static final PropertyDescriptor FIELD_F;
    public static final PropertyDescriptor FIELD_G;
    public static final PropertyDescriptor FIELD_H;
    public static final PropertyDescriptor FIELD_I;
    public static final PropertyDescriptor FIELD_J;
    public static final PropertyDescriptor FIELD_K;
    public static final PropertyDescriptor FIELD_L;
    public static final PropertyDescriptor FIELD_M;
    public static final PropertyDescriptor FIELD_N;
    public static final PropertyDescriptor FIELD_O;

    public static final PropertyPair FIELD_P;
    public static final PropertyPair FIELD_Q;
    public static final PropertyPair FIELD_R;
    public static final PropertyPair FIELD_S;
    public static final PropertyDescriptor FIELD_T;
    public static final PropertyDescriptor FIELD_U;
    public static final PropertyPair FIELD_V;
    public static final PropertyPair FIELD_W;
    public static final PropertyPair FIELD_X;
    public static final PropertyDescriptor FIELD_Y;
    public static final PropertyDescriptor FIELD_Z;
    public static final PropertyDescriptor FIELD_AA;
    public static final PropertyPair FIELD_AB;
    public static final PropertyPair FIELD_AC;
    public static final PropertyPair FIELD_AD;

    /**
     * Returns Boolean.FALSE when value is null or the evaluator returns null, so the result is
     * never null.
     */
    public static final Object evaluate(final Object value, final Evaluator evaluator,
            final Context3 context) {
        if (value != null) {
            final Object ret = evaluator.apply(context, value);
            if (ret != null) {
                return ret;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * What a saver's restore makes of a saved part: null for a part saved as Boolean.FALSE (it was
     * null, evaluate) or missing, else the restored value.
     */
    public static final Object restore(final Object saved, final kotlin.jvm.functions.Function1 restorer) {
        if (saved == null || Boolean.FALSE.equals(saved)) {
            return null;
        }
        return restorer.invoke(saved);
    }

    static {
        // This descriptor is built but never stored; only its constructor's side effects, if it
        // has any, remain.
        new PropertyDescriptor(1, new ValueFactory(1), new ArgFunction(25));
        FIELD_A = new PropertyDescriptor(1, new ValueFactory(8), new ValueSetter(7));
        FIELD_B = new PropertyDescriptor(1, new ValueFactory(20), new ValueSetter(19));
        FIELD_C = new PropertyDescriptor(1, new ValueFactory(27), new ValueSetter(21));
        FIELD_D = new PropertyDescriptor(1, new ValueFactory(29), new ValueSetter(22));
        FIELD_E = new PropertyDescriptor(1, new ValueFactory(6), new ValueSetter(4));
        FIELD_F = new PropertyDescriptor(1, new ValueFactory(17), new ValueSetter(15));
        FIELD_G = new PropertyDescriptor(1, new ValueFactory(28), new ValueSetter(23));
        FIELD_H = new PropertyDescriptor(1, new IndexedFactory(0), new ValueSetter(24));
        FIELD_I = new PropertyDescriptor(1, new IndexedFactory(1), new ArgFunction(24));
        FIELD_J = new PropertyDescriptor(1, new ValueFactory(2), new ArgFunction(26));
        FIELD_K = new PropertyDescriptor(1, new ValueFactory(3), new ArgFunction(27));
        FIELD_L = new PropertyDescriptor(1, new ValueFactory(4), new ArgFunction(28));
        FIELD_M = new PropertyDescriptor(1, new ValueFactory(5), new ArgFunction(29));
        FIELD_N = new PropertyDescriptor(1, new ValueFactory(7), new ValueSetter(0));
        // Also constructed without being kept in a field.
        new PropertyDescriptor(1, new ValueFactory(9), new ValueSetter(1));
        FIELD_O = new PropertyDescriptor(1, new ValueFactory(10), new ValueSetter(2));

        // FIELD_P is the only pair built from default kind and role instead of a factory and
        // setter.
        FIELD_P = new PropertyPair(Kind.KIND_24, new ValueSetter(25));
        FIELD_Q = new PropertyPair(new ValueFactory(11), new ValueSetter(3));
        FIELD_R = new PropertyPair(new ValueFactory(12), new ValueSetter(5));
        FIELD_S = new PropertyPair(new ValueFactory(13), new ValueSetter(6));
        FIELD_T = new PropertyDescriptor(1, new ValueFactory(14), new ValueSetter(8));
        FIELD_U = new PropertyDescriptor(1, new ValueFactory(15), new ValueSetter(9));
        FIELD_V = new PropertyPair(new ValueFactory(16), new ValueSetter(10));
        FIELD_W = new PropertyPair(new ValueFactory(18), new ValueSetter(11));
        FIELD_X = new PropertyPair(new ValueFactory(19), new ValueSetter(12));
        FIELD_Y = new PropertyDescriptor(1, new ValueFactory(21), new ValueSetter(13));
        FIELD_Z = new PropertyDescriptor(1, new ValueFactory(22), new ValueSetter(14));
        FIELD_AA = new PropertyDescriptor(1, new ValueFactory(23), new ValueSetter(16));
        FIELD_AB = new PropertyPair(new ValueFactory(24), new ValueSetter(17));
        FIELD_AC = new PropertyPair(new ValueFactory(25), new ValueSetter(18));
        FIELD_AD = new PropertyPair(new ValueFactory(26), new ValueSetter(20));
    }
}
