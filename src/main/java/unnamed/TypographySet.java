/*
 * Subclasses set body, a colour held as a long, once in their constructor; it is final from then
 * on.
 */
package unnamed;

/**
 * The colour scheme (ColorScheme, through oo) as the screens that read their body texts' colour
 * from it type it: body, the content colour on a surface variant (onSurfaceVariant).
 */
public abstract class TypographySet {
    public final long body;

    protected TypographySet(long body) {
        this.body = body;
    }
}
