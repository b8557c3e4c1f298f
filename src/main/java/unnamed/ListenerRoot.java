/*
 * Gives DpUnit's single instance a second name and adds nothing else.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name the map's locate button gives it.
 */
public interface ListenerRoot extends UiModifier {
    DpUnit INSTANCE = DpUnit.INSTANCE;
}
