package unnamed;

/**
 * The source a named value is made from, as ComposeUtilsKt.createNamed hands it on (dt0 holds it).
 */
public interface ny0 {
}
