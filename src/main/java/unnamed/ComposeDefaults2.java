/*
 * Declares one static snapshot state, seeded with InitialState(0), shared by all users.
 */
package unnamed;

public abstract class ComposeDefaults2 implements ComposeDefaultsSource {
    public static final MutableState sharedState = SnapshotMutableState.mutableStateOf(new InitialState(0));
}
