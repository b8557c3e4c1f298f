/*
 * Three states: suspended, undecided or resumed.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineState() {}
}
