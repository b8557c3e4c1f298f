/*
 * Composable content with two layouts, chosen by kind. Kind 0 draws a rounded notice card for a
 * SyncController item. It has a coloured dot, a weighted title, an empty text, and a close box
 * that is clickable only while active. Its remembered callbacks report position and size, add a
 * block modifier, and add a swipe handler only while active. Kind 1 draws a row with a status dot,
 * a title and an optional subtitle, then any trailing content. While active, the dot's alpha
 * pulses. Both read theme colours from the composer, and each optional part opens a keyed replace
 * group even when empty, so the group structure stays the same across passes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewCardContent implements Function3 {
	/**
	 * 0 selects the notice card and any other value the status row, and each constructor fixes one
	 * of these.
	 */
	public final int kind;
	public final Object subject;
	public final boolean active;
	public final Object payload;
	public final long color;
	public final Object label;

	/**
	 * Builds a status row: description becomes the trailing content, backgroundColor the title,
	 * textColor the optional subtitle, and elevation the dot colour.
	 */
	public PreviewCardContent(boolean isSelectable, Function2 description, long elevation, String backgroundColor, String textColor) {
		this.kind = 1;
		this.active = isSelectable;
		this.subject = description;
		this.color = elevation;
		this.payload = backgroundColor;
		this.label = textColor;
	}

	/**
	 * Builds a notice card: item drives the callbacks, scope runs the swipe handler, color tints
	 * the dot and border, and entry supplies the title.
	 */
	public PreviewCardContent(SyncController item, boolean active, CoroutineScope scope, long color, CardLabel entry) {
		this.kind = 0;
		this.subject = item;
		this.active = active;
		this.payload = scope;
		this.color = color;
		this.label = entry;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object label = this.label;
		Object payload = this.payload;
		long color = this.color;
		Object subject = this.subject;
		switch (kind) {
			case 0: {
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
					SyncController item = (SyncController) subject;
					CoroutineScope scope = (CoroutineScope) payload;
					CardLabel cardLabel = (CardLabel) label;
					DpUnit modifier = DpUnit.INSTANCE;
					// Adds 8 of padding through the masked helper, then limits the width to 90
					// percent of the available space.
					UiModifier widthModifier = SizeModifiers.fillMaxWidth(LayoutHelpers.paddingWithMask(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.9f);
					boolean itemChanged = composer.changedInstance(item);
					Object positionCallback = composer.rememberedValue();
					RememberSentinel empty = Composer.Empty;
					// The position and resize callbacks are cached per item instance and rebuilt
					// only when the item changes; kinds 0 and 1 of ItemCallback tell them apart.
					if (itemChanged || positionCallback == empty) {
						positionCallback = new ItemCallback(item, 0);
						composer.updateRememberedValue(positionCallback);
					}
					UiModifier positionedModifier = ModifierExtensions.onPositioned(widthModifier, (Transform) positionCallback);
					boolean itemChangedForResize = composer.changedInstance(item);
					Object resizeCallback = composer.rememberedValue();
					if (itemChangedForResize || resizeCallback == empty) {
						resizeCallback = new ItemCallback(item, 1);
						composer.updateRememberedValue(resizeCallback);
					}
					UiModifier resizedModifier = LayoutModifiers.onResized(positionedModifier, (Transform) resizeCallback);
					boolean active = this.active;
					// The non-short-circuit | makes both change checks run on every pass, so the
					// composer reads the same slots each time.
					boolean activeChanged = composer.changed(active) | composer.changedInstance(item);
					Object activeBlock = composer.rememberedValue();
					if (activeChanged || activeBlock == empty) {
						// The fade's flag is the card's going: an active card is drawn.
						activeBlock = new BranchingLambda(!active, item, 4);
						composer.updateRememberedValue(activeBlock);
					}
					UiModifier blockModifier = Arrangements.attachBlock(resizedModifier, (Transform) activeBlock);
					UiModifier dragModifier;
					// An inactive card still opens and closes an empty replace group and uses the
					// bare modifier, so it gets no swipe handling.
					if (!active) {
						composer.startReplaceGroup(-960622108);
						composer.end(false);
						dragModifier = modifier;
					} else {
						composer.startReplaceGroup(-960619423);
						boolean handlerChanged = composer.changedInstance(item) | composer.changedInstance(scope);
						Object dragHandler = composer.rememberedValue();
						// The swipe handler is rebuilt when either the item or the scope instance
						// changes.
						if (handlerChanged || dragHandler == empty) {
							dragHandler = new NoticeSwipe(item, scope);
							composer.updateRememberedValue(dragHandler);
						}
						dragModifier = PointerInputs.pointerInput(modifier, unit, (PointerInputEventHandler) dragHandler);
						composer.end(false);
					}
					// The combined modifier is clipped to a radius of 14 before the background and
					// border are drawn.
					UiModifier clippedModifier = ObjectUtils.clip(blockModifier.then(dragModifier), Shapes.rounded(14.0f));
					CompositionLocalKey colorsKey = ThemeLocals.COLORS;
					// The surface colour fills the card, and the border uses the card colour at 60
					// percent alpha.
					UiModifier cardModifier = LayoutHelpers.padding(DrawModifiers.border(DrawModifiers.background(clippedModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface, DrawModifiers.RECTANGLE), ColorDefaults.withAlpha(0.6f, color), ShapeDefaults.sizeShape(14.0f)), 12.0f, 10.0f, 4.0f, 10.0f);
					VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
					RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap locals = composer.currentCompositionLocalMap();
					UiModifier rowModifier = ComposeUiUtils.materialize(composer, cardModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
					Updater.set(setMeasurePolicy, composer, rowPolicy);
					NodeSetter setLocals = UiConstants.SET_LOCALS;
					Updater.set(setLocals, composer, locals);
					Integer keyHashValue = keyHash;
					NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
					Updater.set(setKeyHash, composer, keyHashValue);
					Updater.reconcile(composer);
					NodeSetter setModifier = UiConstants.SET_MODIFIER;
					Updater.set(setModifier, composer, rowModifier);
					// An 8-wide circular dot in the card colour leads the row.
					Boxes.box(DrawModifiers.background(SizeModifiers.size(modifier, 8.0f), color, Shapes.CIRCLE), composer, 0);
					Spacers.spacer(composer, SizeModifiers.width(modifier, 9.0f));
					String title = cardLabel.title;
					long titleColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
					long titleSize = TextUnits.sp(12);
					long titleLineHeight = TextUnits.sp(16);
					// A weight of 1 lets the title take the remaining width, which pushes the
					// close box to the row's end.
					Texts.text(title, new WeightModifier(1.0f, true), titleColor, titleSize, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
					Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0f));
					// A notice holds nothing to sum up beside its text (the title) and its kind (the colour).
					Texts.text("", null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
					UiModifier closeSize = SizeModifiers.size(modifier, 28.0f);
					boolean itemChangedForClose = composer.changedInstance(item);
					Object closeAction = composer.rememberedValue();
					if (itemChangedForClose || closeAction == empty) {
						closeAction = new ItemAction(5, item);
						composer.updateRememberedValue(closeAction);
					}
					// The close action is cached per item, and the box responds to clicks only
					// while active.
					UiModifier closeModifier = Clickables.clickable(closeSize, active, null, null, (Supplier) closeAction, 14);
					MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.CENTER, false);
					int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap boxLocals = composer.currentCompositionLocalMap();
					UiModifier boxModifier = ComposeUiUtils.materialize(composer, closeModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					Updater.set(setMeasurePolicy, composer, boxPolicy);
					Updater.set(setLocals, composer, boxLocals);
					// Writes the key hash for the box node, just as the Integer set did for the
					// row.
					NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
					Updater.set(setModifier, composer, boxModifier);
					Texts.text("×", null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
					// The first end closes the close box and the second closes the row.
					composer.end(true);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
					float alpha;
					Function2 trailing = (Function2) subject;
					String title = (String) payload;
					String subtitle = (String) label;
					// When active, the dot's alpha is animated between 0.35 and 1.0 using a
					// repeated tween, and when inactive it stays at 1.0.
					if (this.active) {
						composer.startReplaceGroup(-1572744938);
						alpha = ((Number) AppUiUtils.animateFloat(AppUiUtils.rememberTransition(0, composer), 0.35f, 1.0f, ObjectUtils.repeatable(ObjectUtils.tween(900, 2, MotionTokens.EASING), 4), composer, 29112, 0).valueState.getValue()).floatValue();
						composer.end(false);
					} else {
						composer.startReplaceGroup(-1572421298);
						composer.end(false);
						alpha = 1.0f;
					}
					VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
					// Row children are spaced 10 apart, while the column below uses a spacing of
					// 1.
					RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(10.0f, true, new ErrorLog(0)), centerVertically, composer, 54);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap locals = composer.currentCompositionLocalMap();
					DpUnit modifier = DpUnit.INSTANCE;
					UiModifier rowModifier = ComposeUiUtils.materialize(composer, modifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
					Updater.set(setMeasurePolicy, composer, rowPolicy);
					NodeSetter setLocals = UiConstants.SET_LOCALS;
					Updater.set(setLocals, composer, locals);
					Integer keyHashValue = keyHash;
					NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
					Updater.set(setKeyHash, composer, keyHashValue);
					Updater.reconcile(composer);
					NodeSetter setModifier = UiConstants.SET_MODIFIER;
					Updater.set(setModifier, composer, rowModifier);
					// The dot uses the given colour with the computed alpha, so only an active row
					// pulses.
					SharedFunctions.statusDot(ColorUtils.withAlpha(alpha, color), null, 22.0f, composer, 384);
					ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(1.0f, true, new ErrorLog(0)), UiConstants.START, composer, 6);
					int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap columnLocals = composer.currentCompositionLocalMap();
					UiModifier columnModifier = ComposeUiUtils.materialize(composer, modifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					Updater.set(setMeasurePolicy, composer, columnPolicy);
					Updater.set(setLocals, composer, columnLocals);
					NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
					Updater.set(setModifier, composer, columnModifier);
					Texts.text(title, null, 0L, TextUnits.sp(14), FontWeights.EMPHASIZED, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
					// A null subtitle still opens and closes its own empty group so the group
					// structure is unchanged.
					if (subtitle != null) {
						composer.startReplaceGroup(332148754);
						long subtitleSize = TextUnits.sp(11);
						Texts.text(subtitle, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
						composer.end(false);
					} else {
						composer.startReplaceGroup(332243366);
						composer.end(false);
					}
					// Closes the column. Trailing content is then emitted at the row's end, inside
					// it.
					composer.end(true);
					// Trailing content is optional; each case opens a replace group under its own
					// key.
					if (trailing == null) {
						composer.startReplaceGroup(-1571904777);
					} else {
						composer.startReplaceGroup(-327801270);
						trailing.invoke(composer, 0);
					}
					// Closes whichever replace group was started just above, then the row.
					composer.end(false);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
