/*
 * Names the two directions a paragraph of text can run.
 */
package unnamed;

/** Which way a paragraph of text runs (left to right or right to left), as the text segmenter reads it. */
public enum BidiDirection {
    Ltr,
    Rtl
}
