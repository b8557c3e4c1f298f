/*
 * Writes a fixed exchange file into whatever output stream transform is handed, through
 * GeometryExport.write.
 */
package unnamed;

import java.io.OutputStream;

import kotlin.Unit;

/**
 * The writer of a geometry export to a file: CoroutineTask2 1 hands it the stream of the document
 * the user made, and it writes the file into it (GeometryExport.write).
 */
public final class GeometryWriter implements Transform {
    public final PlanInput file;

    public GeometryWriter(PlanInput file) {
        this.file = file;
    }

    @Override
    public final Object transform(Object stream) {
        // The argument must be an OutputStream. The stream is flushed but left open for its owner
        // to close.
        GeometryExport.write(this.file, (OutputStream) stream);
        return Unit.INSTANCE;
    }
}
