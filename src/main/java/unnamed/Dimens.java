package unnamed;

/** Text sizes as the track point's sheet asks for them: a whole number of sp, packed (TextUnits.sp). */
public final class Dimens {
    private Dimens() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
