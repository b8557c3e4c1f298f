/*
 * An IOException subtype with no members, caught or thrown by type alone.
 */
package unnamed;

import java.io.IOException;

public final class ContentIoException extends IOException {
}
