package unnamed;

public abstract class SignalBands {
    public static final ItemList bands = Utils.listOf(new JoinSeparator(25, (byte) 0),
            new JoinSeparator(26, (byte) 0),
            new JoinSeparator(27, (byte) 0),
            new JoinSeparator(28, (byte) 0));
}
