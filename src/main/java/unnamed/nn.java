package unnamed;

/**
 * The clipboard (ThemeSource) under the name the compiled date row types it by when it reads the
 * clipboard composition local (ss.f).
 */
public interface nn {
}
