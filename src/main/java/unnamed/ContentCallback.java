package unnamed;

/**
 * What a composable lambda is handed as its last capture where its maker narrows the type
 * (DispatchLambda2's first constructor): a callback of the content, whose call each case makes.
 */
public interface ContentCallback {
}
