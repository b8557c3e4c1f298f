package unnamed;

/** The scope an outlined text field's container box is composed in (ContainerContent checks it is there). */
public interface ComposeScope {
}
