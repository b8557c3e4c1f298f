/*
 * An immutable holder whose one field, the title, is set at construction.
 */
package unnamed;

/**
 * What a section (Closeables.renderSection) tells: its title.
 */
public final class SectionModel {
    public final String title;

    public SectionModel(String title) {
        this.title = title;
    }
}
