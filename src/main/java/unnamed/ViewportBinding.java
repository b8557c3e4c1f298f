package unnamed;

/** The binding CoroutineTask2 0 hands its second child together with the receiver. */
public interface ViewportBinding {
}
