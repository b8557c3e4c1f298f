package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * One dispatcher holds many small actions; kind picks the branch in transform, and id is the
 * single argument each branch uses as color, row id or event key. Only kinds 1, 5 and 24 are
 * made; the other kinds' cases, whose creators are lost, stay in the remainder under
 * src/excluded.
 */
public final class ActionDispatcher implements Transform {
	public final int kind;
	public final long id;

	public ActionDispatcher(long id, int kind) {
		this.kind = kind;
		this.id = id;
	}

	@Override
	public final Object transform(Object obj) {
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
				// Uses 45 percent of the shorter side, halved; a 100 by 60 scope gives 60 * 0.45 /
				// 2 = 13.5.
				float minSide = (FloatMath.minSide(drawScope.sizeBits()) * 0.45f) / 2.0f;
				drawScope.getDrawContext().transform.inset(minSide, minSide, minSide, minSide);
				// The finally block undoes the scale with the negated values, so the canvas
				// returns to its prior state even if drawRing throws.
				try {
					DistanceUtil.drawRing(drawScope, ringColor, ColorDefaults.black, DrawStepDispatcher.SHADOW_STEP_10);
					return unit;
				} finally {
					drawScope.getDrawContext().transform.inset(-minSide, -minSide, -minSide, -minSide);
				}
			// Kind 5 (a bar in the session colour) is in the remainder too: only ComposeLambda, which
			// nothing creates, makes it.
			default:
			case 24:
				SQLiteConnection pageDb = (SQLiteConnection) obj;
				pageDb.getClass();
				// Keyset paging: id is the last id already read, and each page holds at most 2000
				// points in ascending id order.
				SQLiteStatement pageStatement = pageDb.prepare("SELECT * FROM points WHERE id > ? ORDER BY id LIMIT ?");
				try {
					pageStatement.bindLong(1, id);
					pageStatement.bindLong(2, 2000L);
					int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "id");
					int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "name");
					int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "description");
					int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "colorIndex");
					int shapeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "shapeIndex");
					int emojiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "emoji");
					int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "latitudeDeg");
					int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "longitudeDeg");
					int createdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "createdAtMillis");
					int updatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(pageStatement, "updatedAtMillis");
					ArrayList points = new ArrayList();
					while (pageStatement.step()) {
						// description and emoji are nullable columns and are checked with isNull
						// before reading.
						points.add(new MapPoint(pageStatement.getLong(idColumn), pageStatement.getText(nameColumn), pageStatement.isNull(descriptionColumn) ? null : pageStatement.getText(descriptionColumn), (int) pageStatement.getLong(colorColumn), (int) pageStatement.getLong(shapeColumn), pageStatement.isNull(emojiColumn) ? null : pageStatement.getText(emojiColumn), pageStatement.getDouble(latitudeColumn), pageStatement.getDouble(longitudeColumn), pageStatement.getLong(createdColumn), pageStatement.getLong(updatedColumn)));
					}
					return points;
				} finally {
					pageStatement.close();
				}
			}
		} catch (Throwable thrown) {
			// Rethrows any Throwable unchanged, checked ones included, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The unchecked cast lets a checked exception pass through a method that does not declare it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
