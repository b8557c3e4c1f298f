package unnamed;

public final class PairConstructorRef extends FunctionReferenceBase implements TriFunction {
    /**
     * Declared with arity 3 to match the three-argument invoke.
     */
    public static final PairConstructorRef CONSTRUCTOR = new PairConstructorRef(3, 4, InfoRow.class, NoReceiver.INSTANCE, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SessionTotals p0 = (SessionTotals) obj;
        Snapshot p1 = (Snapshot) obj2;
        // The third argument is only cast; InfoRow is built from the first two alone.
        ValueHolder2 holder = (ValueHolder2) obj3;
        return new InfoRow(p0, p1);
    }

    public PairConstructorRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
