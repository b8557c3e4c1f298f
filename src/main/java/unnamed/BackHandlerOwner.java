package unnamed;

/**
 * What a predictive back handler (RestartableCollector) is made for: the owner whose back events it
 * takes while it is registered. The handler keeps it (BackHandlerBase.owner).
 */
public interface BackHandlerOwner {
}
