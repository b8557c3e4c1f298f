/*
 * Defines a value wrapper around a PackData whose equality, hash and text all come from that pack.
 * A null pack makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class ReadCommand {
    public final PackData pack;

    public ReadCommand(PackData packData) {
        this.pack = packData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadCommand) || !this.pack.equals(((ReadCommand) obj).pack)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pack.hashCode();
    }

    public final String toString() {
        return "Read(pack=" + this.pack + ")";
    }
}
