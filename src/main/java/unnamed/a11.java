package unnamed;

/**
 * The scope of the content a status transition shows, one state at a time (the GNSS status's
 * searching, waiting and no-receiver contents, ComposeLambdaBlock 7 and 11 to 13, run in it).
 */
public interface a11 {
}
