/*
 * Maps each ValueWriter call onto one SQLiteProgram binding call. Indexes pass through unchanged,
 * so they are SQLite's 1-based parameter positions.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds the values of a platform SQLite program (a statement or a query) by index.
 */
public class SqliteProgramWrapper implements ValueWriter {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void writeDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    /** Binds null to the parameter at the index. */
    @Override
    public void writeInt(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void writeLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    /** Clears every bound value. */
    @Override
    public void finish() {
        // After clearBindings every parameter reads as null, so the same program can be bound
        // again for its next run.
        this.program.clearBindings();
    }

    @Override
    public void writeBytes(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public void writeString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public void close() {
        // Closing releases the program; binds after this point are not expected.
        this.program.close();
    }
}
