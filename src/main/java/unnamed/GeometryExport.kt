/*
 * Turns stored markers and contours into the exchange file and writes it as JSON. file numbers the
 * markers by their place in the list it is given and writes each contour's corners as those
 * places, in the contour's order. contourFile narrows the markers to one contour's before calling
 * file. write and text both serialize through JsonEncodeAction, so a written file and a shared
 * text are the same JSON.
 */
package unnamed

import java.io.OutputStream

/**
 * What the geometry export writes: markers, and contours through them, as a geometry exchange file
 * (PlanInput, JSON through its serializer), which the import reads back (StreamImporter).
 */
object GeometryExport {
    /**
     * The file of markers (MapPoint) and contours (ContourWithMarkers) through them, each with its
     * corners as positions in the file's markers, in the contour's order. A contour through a marker
     * that is not among markers is left out.
     */
    @JvmStatic
    fun file(markers: List<*>, contours: List<*>): PlanInput {
        val points = markers.map { it as MapPoint }
        // Maps a marker's id to its place in points. If an id occurs twice, the later place wins.
        val positions = HashMap<Long, Int>()
        points.forEachIndexed { position, point -> positions[point.id] = position }
        val shapes = contours.mapNotNull { element ->
            val contour = element as ContourWithMarkers
            // Corners are sorted by their stored position before being mapped. Example: ids 7 at
            // position 1 and 3 at position 0, with markers [3, 7], give the corners [0, 1].
            val corners = contour.points.map { it as ContourPointRow }.sortedBy { it.position }.map { positions[it.pointId] }
            // One unknown marker drops the whole contour; a contour with a gap is never written.
            if (corners.any { it == null }) {
                null
            } else {
                val shape = contour.contour
                ImportedShape(shape.name, shape.colorIndex, shape.closed, shape.hideMarkers, corners, shape.createdAtMillis, shape.updatedAtMillis)
            }
        }
        // The marker ids are not written; contours refer to markers only by place in this list.
        val exported = points.map {
            ExchangePoint(it.name, it.description, it.colorIndex, it.shapeIndex, it.emoji, it.latitude, it.longitude, it.createdAtMillis, it.updatedAtMillis)
        }
        return PlanInput(ExchangeManifest(PlanInput.VERSION, PlanInput.ACTION), exported, shapes)
    }

    /** The file of one contour: its markers (found among markers), in its order, and the contour. */
    @JvmStatic
    fun contourFile(contour: ContourWithMarkers, markers: List<*>): PlanInput {
        // Marker ids are unique keys here; with a repeated id, the last marker kept for it wins.
        val byId = markers.associateBy { (it as MapPoint).id }
        // Markers that are not found are dropped. file then leaves the contour out, because one of
        // its corners has no place.
        val own = contour.points.map { it as ContourPointRow }.sortedBy { it.position }.mapNotNull { byId[it.pointId] }
        return file(own, listOf(contour))
    }

    /** Writes file to stream as JSON (UTF-8), through its serializer. */
    @JvmStatic
    fun write(file: PlanInput, stream: OutputStream) {
        // The stream is not closed here, so whoever opened it also closes it.
        stream.write(text(file).toByteArray(Charsets.UTF_8))
        stream.flush()
    }

    /** The JSON of file, as the program writes a payload (JsonEncodeAction 0: a pooled buffer). */
    @JvmStatic
    fun text(file: PlanInput): String = JsonEncodeAction(0, null, Supplier { file }).invoke(null, null) as String
}
