package unnamed;

/**
 * The padding a text field keeps between its outline and its content (DistanceUtil.invokeContent);
 * PaddingValues is one.
 */
public interface ContentPadding {
}
