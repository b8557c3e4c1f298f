package unnamed;

/**
 * A laid-out text (TextLayout) under the name the text selection and segment code types it by.
 */
public abstract class TextLayoutInfo extends TextLayoutHolder {
    protected TextLayoutInfo(long size) {
        super(size);
    }
}
