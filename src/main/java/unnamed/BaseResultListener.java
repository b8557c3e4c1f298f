package unnamed;

/** What hears a result (DispatchTask kind 6 hands one on as it is). */
public interface BaseResultListener {
}
