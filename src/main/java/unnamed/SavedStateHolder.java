package unnamed;

/**
 * Keeps the saveable state of content by key (SavedValueStore): render gives the content under
 * key a registry of its own, restored from what was saved for key; discard drops what was saved for
 * a key whose content is gone for good.
 */
public interface SavedStateHolder {
    void render(Object key, Runner content, Composer composer, int changed);

    void discard(Object key);
}
