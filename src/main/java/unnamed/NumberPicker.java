/*
 * Wraps the onPick callback in a Pick adapter and hands it to FontFinder.picker together with the
 * selected index, modifier and composer. When the picker reports a swatch, Pick passes that index
 * on to onPick.g and returns its result.
 */
package unnamed;

/**
 * The colour picker (FontFinder.picker: the palette's marker swatches in a row) under the name the
 * import's options sheet calls it by; the picked index goes to onPick.
 */
public final class NumberPicker {
    private NumberPicker() {
    }

    public static void G(int selected, li0 onPick, ComposeModifier modifier, Composer composer, int changed) {
        FontFinder.picker(selected, new Pick(onPick), modifier, composer, changed);
    }

    /** A swatch's index handed to the compiled callable. */
    public static final class Pick implements Transform {
        public final li0 onPick;

        public Pick(li0 onPick) {
            this.onPick = onPick;
        }

        @Override
        public final Object transform(Object index) {
            return this.onPick.g(index);
        }
    }
}
