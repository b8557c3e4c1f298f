package unnamed;

/**
 * The size modifiers (SizeModifiers) under the name the satellite table and other layouts call
 * them by. fillMaxSize is also read as a value: the modifier that fills all the space there is.
 */
public final class SpacingKt extends SizeModifiers {
    public static final FillElement fillMaxSize = FILL_BOTH;

    private SpacingKt() {
    }
}
