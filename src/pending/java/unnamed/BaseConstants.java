package unnamed;

public abstract class BaseConstants extends Base {
    public static final int VALUE;

    static {
        // Always 0.
        VALUE = 0;
    }
}
