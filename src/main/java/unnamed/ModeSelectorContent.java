/*
 * Draws the theme-mode section of a settings screen. Step 0 lays out a padded column holding a
 * full-width card. The card's body is a second instance with step 1, which falls to the default
 * branch. That branch shows a title, then a selector pairing each ThemeMode with its label, then a
 * description of the mode now resolved from the theme state. Selecting an option goes through a
 * remembered IndexedTransform bound to the theme state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import kotlin.Pair;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ModeSelectorContent implements Function3 {
	public final int stepIndex;
	public final StringResources2 strings;

	public ModeSelectorContent(StringResources2 strings, int stepIndex) {
		this.stepIndex = stepIndex;
		this.strings = strings;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		int step = this.stepIndex;
		Unit unit = Unit.INSTANCE;
		StringResources2 strings = this.strings;
		switch (step) {
			case 0: {
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// Runs the body only when the low changed bits show work to do; otherwise the
				// whole group is skipped, as in the default branch.
				if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
					DpUnit modifier = DpUnit.INSTANCE;
					UiModifier paddedModifier = LayoutHelpers.paddingSymmetric(modifier, 14.0f, 0.0f, 2);
					ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.COLUMN_TOP, UiConstants.START, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalMap locals = composer.currentCompositionLocalMap();
					UiModifier columnModifier = ComposeUiUtils.materialize(composer, paddedModifier);
					composer.startReusableNode();
					// A fresh node is created on first composition; later passes reuse the
					// existing one before its properties are updated.
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					// Each setter writes only when its value differs from the one stored on the
					// node.
					ComposerUpdater.updateIfChanged(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
					ComposerUpdater.updateIfChanged(UiConstants.SET_LOCALS, composer, locals);
					Integer keyHashValue = keyHash;
					ComposerUpdater.updateIfChanged(UiConstants.SET_KEY_HASH, composer, keyHashValue);
					Updater.reconcile(composer);
					ComposerUpdater.updateIfChanged(UiConstants.SET_MODIFIER, composer, columnModifier);
					// The card content is a new instance with step 1, so it takes the default
					// branch below.
					UiComponents.card(SizeModifiers.fillMaxWidth(modifier, 1.0f), false, ComposableLambdas.composableLambda(1943454135, new ModeSelectorContent(strings, 1), composer), composer, 390, 2);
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
					Texts.text(strings.modeSectionTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, 131070);
					ThemeState modeState = (ThemeState) composer.consume(SunAwareTheme.DefaultTheme);
					EnumEntries entries;
					// The list is sized from the enum entries, falling back to 10 if the size is
					// unknown.
					ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = ThemeMode.ENTRIES, 10));
					for (ThemeMode mode : (Iterable<ThemeMode>) entries) {
						int ordinal = mode.ordinal();
						String modeLabel;
						// Ordinals 0 to 3 map to the four mode labels in order; any other ordinal
						// reaches the no-match failure and returns null.
						if (ordinal != 0) {
							if (ordinal != 1) {
								if (ordinal != 2) {
									if (ordinal != 3) {
										ThrowHelpers.failNoWhenBranchMatched();
										return null;
									}
									modeLabel = strings.fourthModeLabel();
								} else {
									modeLabel = strings.thirdModeLabel();
								}
							} else {
								modeLabel = strings.secondModeLabel();
							}
						} else {
							modeLabel = strings.firstModeLabel();
						}
						list.add(new Pair(mode, modeLabel));
					}
					SchemeStrategy value = (SchemeStrategy) modeState.themeMode.getValue();
					// The selected option is resolved from the stored scheme value, not read as a
					// ThemeMode directly.
					ThemeMode selected = DatabaseManager.Companion.resolveTheme(value);
					boolean stateChanged = composer.changed(modeState);
					Object onSelect = composer.rememberedValue();
					// The selection callback is rebuilt only when the theme state instance changes
					// or nothing is remembered yet.
					if (stateChanged || onSelect == Composer.Empty) {
						onSelect = new IndexedTransform(25, modeState);
						composer.updateRememberedValue(onSelect);
					}
					Selectors.optionSelector(list, selected, null, false, (Transform) onSelect, composer, 0, 12);
					// The state is read and resolved again, so the description follows the same
					// ordinal-to-text mapping as the labels.
					int selectedOrdinal = DatabaseManager.Companion.resolveTheme((SchemeStrategy) modeState.themeMode.getValue()).ordinal();
					String description;
					if (selectedOrdinal != 0) {
						if (selectedOrdinal != 1) {
							if (selectedOrdinal != 2) {
								if (selectedOrdinal != 3) {
									ThrowHelpers.failNoWhenBranchMatched();
									return null;
								}
								description = strings.fourthModeDescription();
							} else {
								description = strings.thirdModeDescription();
							}
						} else {
							description = strings.secondModeDescription();
						}
					} else {
						description = strings.firstModeDescription();
					}
					// Shown below the selector, describing only the mode that is currently
					// selected.
					SettingsComposables.hintText(description, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
