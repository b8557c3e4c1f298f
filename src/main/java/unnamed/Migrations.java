/*
 * A shared zero-length array, so Room receives no migration steps. The private constructor keeps
 * the class static-only.
 */
package unnamed;

import androidx.room.migration.Migration;

/**
 * The migrations handed to Room for databases written by older versions of the schema. None is
 * known to this source, so a database of an older version fails to open instead of being dropped
 * and recreated empty.
 */
public final class Migrations {
    public static final Migration[] ALL = new Migration[0];

    private Migrations() {
    }
}
