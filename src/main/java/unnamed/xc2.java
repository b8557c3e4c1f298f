/*
 * Holds two related values and a kind tag that tells how to read them.
 */
package unnamed;

/**
 * Two values the compiled code keeps together, kind telling which pair: 0 a saver (b saves the
 * value into what a bundle can hold, c restores it), 2 a flow to share and the context it is
 * collected in (b the flow, c the context).
 */
public final class xc2 {
    /**
     * Readers must check kind before casting b and c, since both are typed Object.
     */
    public final int kind;
    public final Object b;
    public final Object c;

    public xc2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
