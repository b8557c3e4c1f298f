/*
 * Acts on one text field's selection and clipboard through owner. pasteFirstPart hands a non-empty
 * selection to a task run on the text handler's context. pasteFromClipboard reads the first clip
 * item and rebuilds styled spans from serialized annotations. It then splices the result into the
 * field and collapses the cursor after it. pasteSecondPart removes the selected text and copies it
 * to the clipboard.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
// The names this file gives the text field's pieces, pointed at the classes they stand for here
// (Handler2 and TerrainNames, Cell, Sample and TextStyleSpec are other classes of this project).
import unnamed.TextFieldSelection as Handler2
import unnamed.ClassifierHolder as DefaultTextHandler
import unnamed.SelectionClassification as TerrainNames
import unnamed.SelectionRanges as Meters
import unnamed.SelectionRanges as ZigZag
import unnamed.TextParts as Cell
import unnamed.TextHolderBuilder as SpannedBuilder
import unnamed.StyledSpan as Span
import unnamed.pastedText as Sample
import unnamed.spanStyleOf as TextStyleSpec
import unnamed.ColorDefaults as Colors
import unnamed.FontWeight as WeightValue
import unnamed.FontStyleValue as SlantValue
import unnamed.FontSynthesisValue as SynthesisValue
import unnamed.BaselineShiftValue as ShiftValue
import unnamed.GeometricTransform as GlyphTransform
import unnamed.DecorationValue as LineDecoration
import unnamed.Shadow as DropShadow

/**
 * The class keeps no state of its own, and each method reads owner.currentValue() again as it
 * goes.
 */
class ClipboardPasteContinuation(
	val owner: Handler2
) {
	suspend fun pasteFirstPart() {
		// The selection is read only after owner's pending update is awaited; a null selection or
		// a missing text handler ends the call.
		owner.awaitUpdate()
		val selection = owner.selectedTextAndRange() ?: return
		val text = selection.first
		val range = selection.second.packedValue
		val handler = (owner.textHandler ?: return) as DefaultTextHandler
		// Empty text or a collapsed range does nothing; otherwise switchContext runs the task on
		// the handler's context.
		if (text.isNotEmpty() && !Meters.isCollapsed(range)) {
			val task = TerrainNames(range, null, handler, text)
			switchContext(handler.context, CoroutineTask(handler, task, null, 15))
		}
	}

	suspend fun pasteFromClipboard() {
		val clipboard = owner.clipboard ?: return
		val primaryClip = (clipboard as PlatformClipboard).host.clipboardManager().primaryClip
		val content = (if (primaryClip != null) ClipContent(primaryClip) else null) ?: return
		// Only the first item of the clip is read; an item without text gives null, and then
		// nothing is pasted.
		val item: ClipData.Item? = content.clipData.getItemAt(0)
		val text = item?.text
		val pasted = if (text == null) {
			null
		}
		else if (text !is Spanned) {
			Sample(text.toString())
		}
		else {
			val spanned = text
			val list = mutableListOf<Span>()
			// Each Annotation with the span-style key becomes one Span over the same start and
			// end, and other keys are ignored. Its value is Base64 text unmarshalled into a
			// Parcel, which is then read from position 0.
			for (element in spanned.getSpans(0, spanned.length, Annotation::class.java)) {
				if (element.key == "androidx.compose.text.SpanStyle") {
					val start = spanned.getSpanStart(element)
					val end = spanned.getSpanEnd(element)
					val parcel = Parcel.obtain()
					val bytes = Base64.decode(element.value, 0)
					parcel.unmarshall(bytes, 0, bytes.size)
					parcel.setDataPosition(0)
					var color = Colors.unspecified
					var fontSize = TextUnitDefaults.unspecified
					var background = Colors.unspecified
					var letterSpacing = TextUnitDefaults.unspecified
					var weight: WeightValue? = null
					var slant: SlantValue? = null
					var synthesis: SynthesisValue? = null
					var featureSettings: String? = null
					var shift: ShiftValue? = null
					var transform: GlyphTransform? = null
					var decoration: LineDecoration? = null
					var shadow: DropShadow? = null
					// Tagged fields; reading stops at the first truncated field
					while (parcel.dataAvail() > 1) {
						// Each field opens with a one-byte tag; a tag with no branch reads nothing
						// more, and the loop goes on with the next byte.
						when (parcel.readByte().toInt()) {
							1 -> {
								if (parcel.dataAvail() < 8) {
									break
								}
								color = parcel.readLong()
								// low six bits at 16 or above are shifted up by one
								val low = color and 0x3fL
								if (low >= 16L) {
									color = (color and 0x3fL.inv()) or (low + 1L)
								}
							}
							2 -> {
								if (parcel.dataAvail() < 5) {
									break
								}
								// Unit byte 1 or 2 picks one of two unit constants and any other
								// byte gives 0; with a 0 unit the size stays unspecified and no
								// float is read.
								val unit = when (parcel.readByte().toInt()) {
									1 -> 4294967296L
									2 -> 8589934592L
									else -> 0L
								}
								fontSize = if (TextUnitType.isSame(unit, 0L)) TextUnitDefaults.unspecified
								else TextUnitFactory.create(parcel.readFloat(), unit)
							}
							3 -> {
								if (parcel.dataAvail() < 4) {
									break
								}
								weight = WeightValue(parcel.readInt())
							}
							4 -> {
								if (parcel.dataAvail() < 1) {
									break
								}
								slant = SlantValue(if (parcel.readByte().toInt() == 1) 1 else 0)
							}
							5 -> {
								if (parcel.dataAvail() < 1) {
									break
								}
								// Traced: byte 1 gives 65535, byte 2 gives 1, byte 3 gives 2, and
								// 0 or any other byte gives 0.
								val value = when (parcel.readByte().toInt()) {
									0 -> 0
									1 -> 65535
									3 -> 2
									2 -> 1
									else -> 0
								}
								synthesis = SynthesisValue(value)
							}
							6 -> {
								featureSettings = parcel.readString()
							}
							7 -> {
								if (parcel.dataAvail() < 5) {
									break
								}
								val unit = when (parcel.readByte().toInt()) {
									1 -> 4294967296L
									2 -> 8589934592L
									else -> 0L
								}
								letterSpacing = if (TextUnitType.isSame(unit, 0L)) TextUnitDefaults.unspecified
								else TextUnitFactory.create(parcel.readFloat(), unit)
							}
							8 -> {
								if (parcel.dataAvail() < 4) {
									break
								}
								shift = ShiftValue(parcel.readFloat())
							}
							9 -> {
								if (parcel.dataAvail() < 8) {
									break
								}
								val first = parcel.readFloat()
								val second = parcel.readFloat()
								transform = GlyphTransform(first, second)
							}
							10 -> {
								if (parcel.dataAvail() < 8) {
									break
								}
								background = parcel.readLong()
								// This is the same adjustment as the text colour: low bits 20
								// become 21, while low bits 15 stay as they are.
								val low = background and 0x3fL
								if (low >= 16L) {
									background = (background and 0x3fL.inv()) or (low + 1L)
								}
							}
							11 -> {
								if (parcel.dataAvail() < 4) {
									break
								}
								// Bit 1 asks for underline and bit 2 for line-through. Bits 3 give
								// both masks combined, 2 gives line-through alone, 1 gives
								// underline alone and 0 gives none.
								val bits = parcel.readInt()
								val hasLineThrough = (bits and 2) != 0
								val hasUnderline = (bits and 1) != 0
								val lineThrough = LineDecoration.lineThrough
								val underline = LineDecoration.underline
								if (hasLineThrough && hasUnderline) {
									val decorations = listOf(lineThrough, underline)
									var mask = 0
									for (index in 0 until decorations.size) {
										mask = mask or decorations[index].mask
									}
									decoration = LineDecoration(mask)
								}
								else {
									decoration = if (hasLineThrough) lineThrough else if (hasUnderline) underline else LineDecoration.none
								}
							}
							12 -> {
								// The 20 bytes are the 8-byte colour plus three 4-byte floats for
								// x, y and blur.
								if (parcel.dataAvail() < 20) {
									break
								}
								var shadowColor = parcel.readLong()
								val low = shadowColor and 0x3fL
								if (low >= 16L) {
									shadowColor = (shadowColor and 0x3fL.inv()) or (low + 1L)
								}
								val x = parcel.readFloat()
								val y = parcel.readFloat()
								// x's raw bits go into the high 32 bits and y's into the low 32,
								// so x = 1.0f and y = 0.0f give 0x3F80000000000000.
								val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
								val blur = parcel.readFloat()
								shadow = DropShadow(shadowColor, offset, blur)
							}
						}
					}
					val style = TextStyleSpec(color, fontSize, weight, slant, synthesis, null, featureSettings,
						letterSpacing, shift, transform, null, background, decoration, shadow)
					list.add(Span(style, start, end))
				}
			}
			Sample(if (list.isEmpty()) null else list, text.toString())
		}
		if (pasted != null && owner.isEditable()) {
			// The text is built from textBefore's part, then the pasted text, then textAfter's
			// part, each taken from the current value with its full length as the limit.
			val cb = SpannedBuilder(Cell.textBefore(owner.currentValue(), owner.currentValue().content.text.length))
			cb.append(pasted)
			val cb1 = SpannedBuilder(cb.build())
			cb1.append(Cell.textAfter(owner.currentValue(), owner.currentValue().content.text.length))
			val merged = cb1.build()
			// Traced: with the selection starting at 3 and 5 pasted characters, the cursor
			// collapses to 8..8.
			val cursor = pasted.text.length + Meters.min(owner.currentValue().selection)
			val c = ZigZag.range(cursor, cursor)
			owner.onValueChange.invoke(Handler2.createValue(merged, c))
			owner.setHandleState(HandleState.None)
			owner.state.edited = true
		}
	}

	suspend fun pasteSecondPart() {
		// This acts only on a non-collapsed selection in an editable field.
		if (!Meters.isCollapsed(owner.currentValue().selection) && owner.isEditable()) {
			// The selected text is taken before onValueChange runs, so it holds exactly what is
			// about to be removed.
			val eb = Cell.selectedText(owner.currentValue())
			// Joining the two parts with nothing between them drops the selection, and the cursor
			// collapses at its smaller end.
			val cb = SpannedBuilder(Cell.textBefore(owner.currentValue(), owner.currentValue().content.text.length))
			cb.append(Cell.textAfter(owner.currentValue(), owner.currentValue().content.text.length))
			val remaining = cb.build()
			val start = Meters.min(owner.currentValue().selection)
			owner.onValueChange.invoke(Handler2.createValue(remaining, ZigZag.range(start, start)))
			owner.setHandleState(HandleState.None)
			owner.state.edited = true
			// The clipboard is written last and only when owner has one; without one, the text is
			// removed but not copied.
			val clipboard = owner.clipboard
			if (clipboard != null) {
				(clipboard as PlatformClipboard).setClipEntry(ClipEntries.fromText(eb))
			}
		}
	}
}
