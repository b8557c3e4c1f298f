package unnamed;

import kotlin.Unit;

/**
 * One Transform dispatching on classId. Each case casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Only classIds 2 and 11 are made; the other
 * cases, whose creators are lost or are only the unused text savers of PropertyDescriptors, stay
 * in the remainder under src/excluded.
 */
public final class ArgFunction implements Transform {
    public final int classId;

    public ArgFunction(int classId) {
        this.classId = classId;
    }

    /**
     * Any throwable, checked or not, is rethrown unchanged rather than wrapped.
     */
    @Override
    public final Object transform(Object it) {
        try {
            switch (this.classId) {
                case 2: {
                    VariationAxis axis = (VariationAxis) it;
                    return "'" + axis.tag() + "' " + axis.value();
                }
                default:
                case 11:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ArgFunction(int classId, Object captured) {
        this.classId = classId;
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause. The
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
