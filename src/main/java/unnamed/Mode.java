package unnamed;

/**
 * A numbered mode constant (UiStrings.MODE_0 to MODE_2).
 */
public final class Mode {
    public final int kind;

    public Mode(int kind) {
        this.kind = kind;
    }
}
