package unnamed;

public interface ValueProvider2 extends BaseProvider {
    /**
     * The result is a boxed Boolean, so callers that unbox it must handle null.
     */
    Boolean matches(ValueHolder2 state);

    Object provide(Scope3 state, Callback2 trigger, SuspendLambdaBase block);
}
