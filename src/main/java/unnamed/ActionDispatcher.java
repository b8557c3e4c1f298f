/*
 * Performs one of many small jobs chosen by kind, using the stored id as that job's single long
 * argument. Most branches cast the argument to DrawScope and draw lines, circles, rounded
 * rectangles, path strings or helper shapes scaled from the scope's packed size, passing id along
 * to each draw call. Other branches treat the argument as an SQLiteConnection and run one
 * statement bound to id, as a Deferred to complete, as a Sink to dispatch to, as an
 * AppNotification to compare, or as a Measure to lay out. Both fields are final, so an instance
 * repeats the same branch on every call.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ActionDispatcher implements Transform {
	/**
	 * Selects the branch; kinds 0 to 28 have their own case and any other value falls to the
	 * default branch.
	 */
	public final int kind;
	/**
	 * The only per-instance input: a row id bound into queries, the value compared with a
	 * notification id, the argument handed to a Deferred's transform, or the first value passed to
	 * each draw helper.
	 */
	public final long id;

	/**
	 * Parameters arrive as (id, kind), the reverse of the field order.
	 */
	public ActionDispatcher(long id, int kind) {
		this.kind = kind;
		this.id = id;
	}

	@Override
	public final Object transform(Object obj) {
		// Any Throwable raised inside a branch is rethrown unchanged through sneakyThrow, so
		// callers see the original exception type.
		try {
		int kind = this.kind;
		long id = this.id;
		Unit unit = Unit.INSTANCE;
		// Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
		switch (kind) {
			case 1:
				long ringColor = this.id;
				DrawScope drawScope = (DrawScope) obj;
				drawScope.getClass();
				// Scales the value FloatMath.minSide derives from the packed size by 0.45 and
				// halves it; for a value of 60 that gives 13.5, which is then cut from all four
				// sides.
				float minSide = (FloatMath.minSide(drawScope.sizeBits()) * 0.45f) / 2.0f;
				drawScope.getDrawContext().transform.inset(minSide, minSide, minSide, minSide);
				try {
					DistanceUtil.drawRing(drawScope, ringColor, ColorDefaults.black, DrawStepDispatcher.SHADOW_STEP_10);
					return unit;
				} finally {
					// Applies the same inset negated, so the shared draw transform is restored
					// even when drawRing throws.
					drawScope.getDrawContext().transform.inset(-minSide, -minSide, -minSide, -minSide);
				}
			case 24:
				SQLiteConnection pageDb = (SQLiteConnection) obj;
				pageDb.getClass();
				// Keyset paging: rows with an id above the bound id, ascending, at most 2000 per
				// call; passing the last id of one page as id yields the next page.
				SQLiteStatement pageStatement = pageDb.prepare("SELECT * FROM points WHERE id > ? ORDER BY id LIMIT ?");
				try {
					pageStatement.bindLong(1, id);
					pageStatement.bindLong(2, 2000L);
					// Column positions are resolved by name once, before stepping, so the mapping
					// does not depend on the column order of SELECT *.
					int idColumn = CursorUtils.columnIndex(pageStatement, "id");
					int nameColumn = CursorUtils.columnIndex(pageStatement, "name");
					int descriptionColumn = CursorUtils.columnIndex(pageStatement, "description");
					int colorColumn = CursorUtils.columnIndex(pageStatement, "colorIndex");
					int shapeColumn = CursorUtils.columnIndex(pageStatement, "shapeIndex");
					int emojiColumn = CursorUtils.columnIndex(pageStatement, "emoji");
					int latitudeColumn = CursorUtils.columnIndex(pageStatement, "latitudeDeg");
					int longitudeColumn = CursorUtils.columnIndex(pageStatement, "longitudeDeg");
					int createdColumn = CursorUtils.columnIndex(pageStatement, "createdAtMillis");
					int updatedColumn = CursorUtils.columnIndex(pageStatement, "updatedAtMillis");
					ArrayList points = new ArrayList();
					while (pageStatement.step()) {
						// description and emoji become null for SQL NULL; colorIndex and
						// shapeIndex are narrowed from long to int.
						points.add(new MapPoint(pageStatement.getLong(idColumn), pageStatement.getText(nameColumn), pageStatement.isNull(descriptionColumn) ? null : pageStatement.getText(descriptionColumn), (int) pageStatement.getLong(colorColumn), (int) pageStatement.getLong(shapeColumn), pageStatement.isNull(emojiColumn) ? null : pageStatement.getText(emojiColumn), pageStatement.getDouble(latitudeColumn), pageStatement.getDouble(longitudeColumn), pageStatement.getLong(createdColumn), pageStatement.getLong(updatedColumn)));
					}
					// Returns an empty list when no row has a larger id.
					return points;
				} finally {
					pageStatement.close();
				}
			case 0:
				Measure measure = (Measure) obj;
				// The high 32 bits of the packed size hold the width; a width of 200 gives a
				// halfWidth of 100.
				float halfWidth = Float.intBitsToFloat((int) (measure.size.packedSize() >> 32)) / 2.0f;
				Frame frame = FlowCollectKt.createFrame(measure, halfWidth);
				return measure.layout(new Step(halfWidth, frame, new Timing(id, 5), 0));
			case 2:
				Deferred deferred = (Deferred) obj;
				Transform transform = deferred.transform;
				// Acts only when both transform and completer are set; otherwise the Deferred is
				// left untouched and Unit is still returned.
				if (transform != null) {
					Completer completer = deferred.completer;
					if (completer != null) {
						Object outcome;
						try {
							// id is boxed to a Long for the call; any Throwable is captured as a
							// Failure, so the completer is given exactly one outcome, either the
							// value or the failure.
							outcome = transform.transform(id);
						} catch (Throwable error) {
							outcome = new Failure(error);
						}
						completer.complete(outcome);
					}
				}
				return unit;
			case 3:
				DrawScope trashScope = (DrawScope) obj;
				trashScope.getClass();
				// Cases 3, 4, 6 to 9, 16, 17 and 27 each hand a fixed path string and id to
				// BlendModeFormatter.drawPath; cases 8 and 9 pass the same string.
				BlendModeFormatter.drawPath(trashScope, id, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
				return unit;
			case 4:
				DrawScope crossScope = (DrawScope) obj;
				crossScope.getClass();
				BlendModeFormatter.drawPath(crossScope, id, "M6 6L18 18M18 6L6 18");
				return unit;
			case 5:
				DrawScope barScope = (DrawScope) obj;
				barScope.getClass();
				// Uses the low 32 bits, the height, for both ends; a height of 50 passes 4 and 46.
				DistanceUtil.drawBar(barScope, id, Float.intBitsToFloat((int) (barScope.sizeBits() & 4294967295L)) * 0.08f, Float.intBitsToFloat((int) (barScope.sizeBits() & 4294967295L)) * 0.92f);
				return unit;
			case 6:
				DrawScope downloadScope = (DrawScope) obj;
				downloadScope.getClass();
				BlendModeFormatter.drawPath(downloadScope, id, "M5 20h14M12 4v11M8 11l4 4 4-4");
				return unit;
			case 7:
				DrawScope uploadScope = (DrawScope) obj;
				uploadScope.getClass();
				BlendModeFormatter.drawPath(uploadScope, id, "M5 20h14M12 4v11M8 8l4-4 4 4");
				return unit;
			case 8:
				DrawScope menuScope = (DrawScope) obj;
				menuScope.getClass();
				BlendModeFormatter.drawPath(menuScope, id, "M4 7h16M4 12h16M4 17h16");
				return unit;
			case 9:
				DrawScope listScope = (DrawScope) obj;
				listScope.getClass();
				BlendModeFormatter.drawPath(listScope, id, "M4 7h16M4 12h16M4 17h16");
				return unit;
			case 10:
				SQLiteConnection contourDb = (SQLiteConnection) obj;
				contourDb.getClass();
				// Selects contours linked to the point id; GROUP BY contours.id keeps one row per
				// contour even when the point is linked to it more than once, and results are
				// sorted by name with id breaking ties.
				SQLiteStatement contourStatement = contourDb.prepare("SELECT contours.* FROM contours JOIN contour_points ON contour_points.contourId = contours.id WHERE contour_points.pointId = ? GROUP BY contours.id ORDER BY contours.name, contours.id");
				try {
					contourStatement.bindLong(1, id);
					int contourIdColumn = CursorUtils.columnIndex(contourStatement, "id");
					int contourNameColumn = CursorUtils.columnIndex(contourStatement, "name");
					int contourColorColumn = CursorUtils.columnIndex(contourStatement, "colorIndex");
					int closedColumn = CursorUtils.columnIndex(contourStatement, "closed");
					int hideMarkersColumn = CursorUtils.columnIndex(contourStatement, "hideMarkers");
					int contourCreatedColumn = CursorUtils.columnIndex(contourStatement, "createdAtMillis");
					int contourUpdatedColumn = CursorUtils.columnIndex(contourStatement, "updatedAtMillis");
					ArrayList contours = new ArrayList();
					while (contourStatement.step()) {
						// closed and hideMarkers are stored as integers; any nonzero value reads
						// as true.
						contours.add(new Contour(contourStatement.getLong(contourIdColumn), contourStatement.getText(contourNameColumn), (int) contourStatement.getLong(contourColorColumn), ((int) contourStatement.getLong(closedColumn)) != 0, ((int) contourStatement.getLong(hideMarkersColumn)) != 0, contourStatement.getLong(contourCreatedColumn), contourStatement.getLong(contourUpdatedColumn)));
					}
					return contours;
				} finally {
					contourStatement.close();
				}
			case 11:
				SQLiteConnection orphanDb = (SQLiteConnection) obj;
				orphanDb.getClass();
				// Selects the point ids linked to contour id that no other contour links to; id is
				// bound to both placeholders.
				SQLiteStatement orphanStatement = orphanDb.prepare("SELECT own.pointId FROM contour_points AS own WHERE own.contourId = ? AND NOT EXISTS (SELECT 1 FROM contour_points AS other WHERE other.pointId = own.pointId AND other.contourId <> ?)");
				try {
					orphanStatement.bindLong(1, id);
					orphanStatement.bindLong(2, id);
					ArrayList orphanIds = new ArrayList();
					while (orphanStatement.step()) {
						// Column 0 is the single selected pointId, boxed as a Long.
						orphanIds.add(Long.valueOf(orphanStatement.getLong(0)));
					}
					return orphanIds;
				} finally {
					orphanStatement.close();
				}
			case 12:
				SQLiteConnection unlinkDb = (SQLiteConnection) obj;
				unlinkDb.getClass();
				SQLiteStatement unlinkStatement = unlinkDb.prepare("DELETE FROM contour_points WHERE contourId = ?");
				try {
					unlinkStatement.bindLong(1, id);
					// One step executes the delete; no affected-row count is returned, so deleting
					// nothing still yields Unit.
					unlinkStatement.step();
					return unit;
				} finally {
					unlinkStatement.close();
				}
			case 13:
				Sink sink = (Sink) obj;
				// Dispatches on Channels.TARGET a SelectionEvent built from id, with the Cursor
				// position and the Middle anchor.
				sink.dispatch(Channels.TARGET, new SelectionEvent(SelectionPosition.Cursor, id, Anchor.Middle, true));
				return unit;
			case 14:
				DrawScope diagonalScope = (DrawScope) obj;
				diagonalScope.getClass();
				float strokeWidth = diagonalScope.toPx(1.5f);
				// Both the inset and the far edge come from the width alone; for a width of 100
				// the lines join (16,16) to (84,84) and (84,16) to (16,84).
				float inset = Float.intBitsToFloat((int) (diagonalScope.sizeBits() >> 32)) * 0.16f;
				float farEdge = Float.intBitsToFloat((int) (diagonalScope.sizeBits() >> 32)) - inset;
				DrawScope.drawLine(diagonalScope, id, ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), ((long) Float.floatToRawIntBits(farEdge) << 32) | (Float.floatToRawIntBits(farEdge) & 4294967295L), strokeWidth, 1, null, 0.0f, 480);
				DrawScope.drawLine(diagonalScope, id, ((long) Float.floatToRawIntBits(farEdge) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(farEdge) & 4294967295L), strokeWidth, 1, null, 0.0f, 480);
				return unit;
			case 15:
				DrawScope cornerScope = (DrawScope) obj;
				cornerScope.getClass();
				float cornerStroke = cornerScope.toPx(1.3f);
				// Two 62% by 62% rounded rectangles with a corner radius of 12% of the width, one
				// shifted right by 30% of the width and one shifted down by 30% of the height; at
				// 100 by 100 they sit at (30,0) and (0,30) with radius 12, both stroked at 1.3 dp.
				float rectWidth = Float.intBitsToFloat((int) (cornerScope.sizeBits() >> 32)) * 0.62f;
				float rectHeight = Float.intBitsToFloat((int) (cornerScope.sizeBits() & 4294967295L)) * 0.62f;
				long rectSize = (Float.floatToRawIntBits(rectHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(rectWidth) << 32);
				float cornerSide = Float.intBitsToFloat((int) (cornerScope.sizeBits() >> 32)) * 0.12f;
				long cornerRadius = ((long) Float.floatToRawIntBits(cornerSide) << 32) | (Float.floatToRawIntBits(cornerSide) & 4294967295L);
				DrawScope.drawRoundRect(cornerScope, id, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerScope.sizeBits() >> 32)) * 0.3f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), rectSize, cornerRadius, new DrawStyle(cornerStroke, 0.0f, 0, 0, null, 30), 224);
				DrawScope.drawRoundRect(cornerScope, id, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerScope.sizeBits() & 4294967295L)) * 0.3f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), rectSize, cornerRadius, new DrawStyle(cornerStroke, 0.0f, 0, 0, null, 30), 224);
				return unit;
			case 16:
				DrawScope targetScope = (DrawScope) obj;
				targetScope.getClass();
				BlendModeFormatter.drawPath(targetScope, id, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
				return unit;
			case 17:
				DrawScope arrowScope = (DrawScope) obj;
				arrowScope.getClass();
				BlendModeFormatter.drawPath(arrowScope, id, "M6 12h13M15 8l4 4-4 4M6 12m-2.2 0a2.2 2.2 0 1 0 4.4 0a2.2 2.2 0 1 0 -4.4 0");
				return unit;
			case 18:
				DrawScope circleScope = (DrawScope) obj;
				circleScope.getClass();
				// Cases 18 and 19 make the identical call.
				DrawScope.drawCircle(circleScope, this.id, 0.0f, 0L, 0.0f, null, 126);
				return unit;
			case 19:
				DrawScope discScope = (DrawScope) obj;
				discScope.getClass();
				DrawScope.drawCircle(discScope, this.id, 0.0f, 0L, 0.0f, null, 126);
				return unit;
			case 20:
				DrawScope sunScope = (DrawScope) obj;
				sunScope.getClass();
				float centerX = Float.intBitsToFloat((int) (sunScope.sizeBits() >> 32)) / 2.0f;
				// The centre is half the width and half the height, repacked with x in the high
				// bits.
				long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (sunScope.sizeBits() & 4294967295L)) / 2.0f) & 4294967295L);
				float sunRadius = DrawMath.fraction(sunScope, 0.26f);
				DrawScope.drawCircle(sunScope, id, sunRadius, center, 0.0f, null, 120);
				// Eight rays, 45 degrees apart, starting straight up.
				for (int ray = 0; ray < 8; ray++) {
					// The direction is (sin, -cos), so ray 0 is (0,-1) and ray 2, at 90 degrees,
					// is (1,0).
					double angle = Math.toRadians(ray * 45.0d);
					float dirX = (float) Math.sin(angle);
					float dirY = -((float) Math.cos(angle));
					long direction = (Float.floatToRawIntBits(dirY) & 4294967295L) | ((long) Float.floatToRawIntBits(dirX) << 32);
					// Each ray runs from 1.45 to 1.95 times the circle radius out from the centre;
					// a radius of 10 gives a ray from 14.5 to 19.5.
					DrawScope.drawLine(sunScope, id, Meters.plus(center, Meters.times(1.45f * sunRadius, direction)), Meters.plus(center, Meters.times(1.95f * sunRadius, direction)), sunScope.toPx(1.4f), 1, null, 0.0f, 480);
				}
				return unit;
			case 21:
				DrawScope dotScope = (DrawScope) obj;
				dotScope.getClass();
				DistanceUtil.drawDot(dotScope, id);
				return unit;
			case 22:
				DrawScope linesScope = (DrawScope) obj;
				linesScope.getClass();
				float lineStroke = linesScope.toPx(1.4f);
				float lineLength = Float.intBitsToFloat((int) (linesScope.sizeBits() >> 32)) * 0.7f;
				// Centres the 70% line horizontally, so it starts at 15% of the width; a width of
				// 100 runs each line from 15 to 85.
				float lineStart = (Float.intBitsToFloat((int) (linesScope.sizeBits() >> 32)) - lineLength) / 2.0f;
				Iterator fractions = ArraysKt.asList(new Float[]{Float.valueOf(0.28f), Float.valueOf(0.5f), Float.valueOf(0.72f)}).iterator();
				while (fractions.hasNext()) {
					float rowFraction = ((Number) fractions.next()).floatValue();
					// The rows sit at 28%, 50% and 72% of the height.
					float lineY = Float.intBitsToFloat((int) (linesScope.sizeBits() & 4294967295L)) * rowFraction;
					long lineFrom = (Float.floatToRawIntBits(lineY) & 4294967295L) | ((long) Float.floatToRawIntBits(lineStart) << 32);
					DrawScope.drawLine(linesScope, id, lineFrom, ((long) Float.floatToRawIntBits(lineLength + lineStart) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), lineStroke, 1, null, 0.0f, 480);
				}
				return unit;
			case 23:
				AppNotification appNotification = (AppNotification) obj;
				appNotification.getClass();
				// Returns Boolean true when the notification's id equals this id, else false.
				return Boolean.valueOf(appNotification.id == id);
			case 25:
				SQLiteConnection pointDb = (SQLiteConnection) obj;
				pointDb.getClass();
				SQLiteStatement pointStatement = pointDb.prepare("SELECT * FROM points WHERE id = ?");
				try {
					pointStatement.bindLong(1, id);
					int pointIdColumn = CursorUtils.columnIndex(pointStatement, "id");
					int pointNameColumn = CursorUtils.columnIndex(pointStatement, "name");
					int pointDescriptionColumn = CursorUtils.columnIndex(pointStatement, "description");
					int pointColorColumn = CursorUtils.columnIndex(pointStatement, "colorIndex");
					int pointShapeColumn = CursorUtils.columnIndex(pointStatement, "shapeIndex");
					int pointEmojiColumn = CursorUtils.columnIndex(pointStatement, "emoji");
					int pointLatitudeColumn = CursorUtils.columnIndex(pointStatement, "latitudeDeg");
					int pointLongitudeColumn = CursorUtils.columnIndex(pointStatement, "longitudeDeg");
					int pointCreatedColumn = CursorUtils.columnIndex(pointStatement, "createdAtMillis");
					int pointUpdatedColumn = CursorUtils.columnIndex(pointStatement, "updatedAtMillis");
					MapPoint mapPoint = null;
					// Steps at most once; null is returned when no row has that id.
					if (pointStatement.step()) {
						mapPoint = new MapPoint(pointStatement.getLong(pointIdColumn), pointStatement.getText(pointNameColumn), pointStatement.isNull(pointDescriptionColumn) ? null : pointStatement.getText(pointDescriptionColumn), (int) pointStatement.getLong(pointColorColumn), (int) pointStatement.getLong(pointShapeColumn), pointStatement.isNull(pointEmojiColumn) ? null : pointStatement.getText(pointEmojiColumn), pointStatement.getDouble(pointLatitudeColumn), pointStatement.getDouble(pointLongitudeColumn), pointStatement.getLong(pointCreatedColumn), pointStatement.getLong(pointUpdatedColumn));
					}
					return mapPoint;
				} finally {
					pointStatement.close();
				}
			case 26:
				DrawScope rowsScope = (DrawScope) obj;
				rowsScope.getClass();
				float rowStroke = rowsScope.toPx(1.3f);
				// Each row starts at 10% of the width and ends at its own fraction, 40%, 65% or
				// 90% of the width, at heights of 28%, 50% and 72%.
				float rowStartX = Float.intBitsToFloat((int) (rowsScope.sizeBits() >> 32)) * 0.1f;
				for (Pair row : (List<Pair>) ArraysKt.asList(new Pair[]{new Pair(Float.valueOf(0.28f), Float.valueOf(0.4f)), new Pair(Float.valueOf(0.5f), Float.valueOf(0.65f)), new Pair(Float.valueOf(0.72f), Float.valueOf(0.9f))})) {
					float yFraction = ((Number) row.getFirst()).floatValue();
					float endFraction = ((Number) row.getSecond()).floatValue();
					float rowY = Float.intBitsToFloat((int) (rowsScope.sizeBits() & 4294967295L)) * yFraction;
					long rowFrom = (Float.floatToRawIntBits(rowY) & 4294967295L) | ((long) Float.floatToRawIntBits(rowStartX) << 32);
					DrawScope.drawLine(rowsScope, id, rowFrom, (Float.floatToRawIntBits(rowY) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (rowsScope.sizeBits() >> 32)) * endFraction) << 32), rowStroke, 1, null, 0.0f, 480);
				}
				return unit;
			case 27:
				DrawScope mapScope = (DrawScope) obj;
				mapScope.getClass();
				BlendModeFormatter.drawPath(mapScope, id, "M3 6L9 3L9 18L3 21ZM9 3L15 6L15 21L9 18ZM15 6L21 3L21 18L15 21Z");
				return unit;
			case 28:
				DrawScope glyphScope = (DrawScope) obj;
				glyphScope.getClass();
				BlendModeFormatter.drawGlyph(glyphScope, id);
				return unit;
			default:
				DrawScope searchScope = (DrawScope) obj;
				searchScope.getClass();
				float lensStroke = searchScope.toPx(1.3f);
				float lensRadius = DrawMath.fraction(searchScope, 0.3f);
				float lensX = Float.intBitsToFloat((int) (searchScope.sizeBits() >> 32)) * 0.4f;
				float lensY = Float.intBitsToFloat((int) (searchScope.sizeBits() & 4294967295L)) * 0.4f;
				// The lens centre sits at 40% of the width and 40% of the height.
				long lensCenter = (Float.floatToRawIntBits(lensY) & 4294967295L) | ((long) Float.floatToRawIntBits(lensX) << 32);
				DrawScope.drawCircle(searchScope, id, lensRadius, lensCenter, 0.0f, new DrawStyle(lensStroke, 0.0f, 0, 0, null, 30), 104);
				// The handle starts 0.75 radius right of and below the lens centre and ends at 95%
				// of the width and height; a radius of 20 starts it 15 units along each axis.
				float handleOffset = 0.75f * lensRadius;
				DrawScope.drawLine(searchScope, id, Meters.plus(lensCenter, (Float.floatToRawIntBits(handleOffset) & 4294967295L) | ((long) Float.floatToRawIntBits(handleOffset) << 32)), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (searchScope.sizeBits() & 4294967295L)) * 0.95f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (searchScope.sizeBits() >> 32)) * 0.95f) << 32), lensStroke, 1, null, 0.0f, 480);
				return unit;
			}
		} catch (Throwable thrown) {
			// Rethrows the caught Throwable itself, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The extra value is ignored; kind is fixed to 20, the circle with eight rays.
	 */
	public ActionDispatcher(long id, long extra) {
		this.kind = 20;
		this.id = id;
	}
	/**
	 * The unchecked cast to T is erased, so the original Throwable is thrown unwrapped; the
	 * RuntimeException return type only lets callers write throw before the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
