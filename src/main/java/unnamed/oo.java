package unnamed;

/**
 * The colour scheme (ColorScheme) under the name the compiled screens read it by, with the roles
 * they read under their compiled names: p the surface, s the content on a surface variant, A the
 * outline.
 */
public abstract class oo extends TypographySet {
    public final long p;
    public final long s;
    public final long A;

    protected oo(long surface, long onSurfaceVariant, long outline) {
        super(onSurfaceVariant);
        this.p = surface;
        this.s = onSurfaceVariant;
        this.A = outline;
    }
}
