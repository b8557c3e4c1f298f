/*
 * Lets a one-argument function serve as a Transform: implementers write only invoke, and transform
 * forwards to it.
 */
package unnamed;

/**
 * A function of one value written as invoke (LambdaBlock). It is a Transform, so it can be a
 * DisposableEffect or a result callback that is called through transform.
 */
public interface Fn1 extends Transform {
    @Override
    Object invoke(Object value);

    @Override
    default Object transform(Object value) {
        return invoke(value);
    }
}
