/*
 * Composes a stake settings panel and saves it. Below a header and subtitle come a two-way choice
 * or a caption, an edit field with a switch, an item summary with a second choice, a field for
 * generated names, a number picker and a row with an icon and a save button. The edited values
 * live in the MutableState fields and listState, each bound through a remembered callback, and the
 * save button's SaveTask receives them all. resume is a separate coroutine step that yields before
 * handing a label to a Transform.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class StakeContent implements qi0 {
    public final String title;
    public final Function0 modifier;
    public final String subtitle;
    public final boolean expanded;
    public final LocalizedStrings2 stake;
    public final MutableState expandedState;
    public final String caption;
    /**
     * Only the first three items are named in the summary; the rest are only counted.
     */
    public final List items;
    public final int itemCount;
    public final String extraText;
    /**
     * Number of generated names; 0 hides the naming field and its preview.
     */
    public final int overflowCount;
    public final String overflowText;
    /**
     * First number used in the generated names; the last is startIndex + overflowCount - 1.
     */
    public final int startIndex;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final CacheTimer listState;
    public final Function2 onClick;

    public StakeContent(
        String title,
        Function0 modifier,
        String subtitle,
        boolean expanded,
        LocalizedStrings2 stake,
        MutableState expandedState,
        String caption,
        List items,
        int itemCount,
        String extraText,
        int overflowCount,
        String overflowText,
        int startIndex,
        MutableState firstState,
        MutableState secondState,
        MutableState thirdState,
        MutableState fourthState,
        MutableState fifthState,
        CacheTimer listState,
        Function2 onClick
    ) {
       this.title = title;
       this.modifier = modifier;
       this.subtitle = subtitle;
       this.expanded = expanded;
       this.stake = stake;
       this.expandedState = expandedState;
       this.caption = caption;
       this.items = items;
       this.itemCount = itemCount;
       this.extraText = extraText;
       this.overflowCount = overflowCount;
       this.overflowText = overflowText;
       this.startIndex = startIndex;
       this.firstState = firstState;
       this.secondState = secondState;
       this.thirdState = thirdState;
       this.fourthState = fourthState;
       this.fifthState = fifthState;
       this.listState = listState;
       this.onClick = onClick;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
      zo columnScope = (zo) scope;
      Composer ij = (Composer) composer;
      int changedFlags = (Integer) changed;
      columnScope.getClass();
      // Bit 0 and bits 0x11 of changedFlags decide whether this group must recompose. If it is
      // skipped, ij.skipToGroupEnd() runs instead.
      if (ij.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         // Header first, then the subtitle in the local colors' s value at size 12; the later
         // texts use size 11.
         SectionHeader.o(title, modifier, null, null, ij, 0, 12);
         x70 localColors = qo.a;
         long subtitleColor = ((oo) ij.consume(localColors)).s;
         long subtitleSize = k33.f(12);
         i23.b(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, ij, 24576, 0, 262122);
         RememberSentinel empty = Composer.Empty;
         if (expanded) {
            // Every conditional branch opens its own group with a fixed key, and each group must
            // be closed with ij.end(false). Empty else-groups keep the group structure the same
            // across recompositions.
            ij.startReplaceGroup(2038672054);
            List options = lf3.S(new String[]{stake.e4(), stake.F4()});
            // Index 0 is selected while expandedState holds true and 1 while it holds false. The
            // callback is rebuilt on first composition and whenever ij.changed reports
            // expandedState as different.
            int selected = !(Boolean) expandedState.getValue() ? 1 : 0;
            boolean stateChanged = ij.changed(expandedState);
            Object onSelect = ij.rememberedValue();
            if (stateChanged || onSelect == empty) {
               onSelect = new q8(expandedState, 5);
               ij.updateRememberedValue(onSelect);
            }
            ChoiceSelector.r(options, selected, (li0) onSelect, null, ij, 0);
            ij.end(false);
         } else {
            if (caption != null) {
               ij.startReplaceGroup(2038940917);
               i23.b(caption, null, ((oo) ij.consume(localColors)).s, k33.f(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, ij,
                       24576, 0, 262122);
               ij.end(false);
            } else {
               ij.startReplaceGroup(2039050471);
               ij.end(false);
            }
         }

         // expandedState is read again here, so the edit field and switch follow it even when
         // expanded is false and the choice above is not shown.
         boolean editing = (Boolean) expandedState.getValue();
         cf1 base = cf1.a;
         if (editing) {
            ij.startReplaceGroup(2039100009);
            String value = (String) firstState.getValue();
            Object onValueChange = ij.rememberedValue();
            if (onValueChange == empty) {
               onValueChange = new q8(firstState, 6);
               ij.updateRememberedValue(onValueChange);
            }
            // Full-width field bound to firstState; the hint receives the current text length
            // through stake.K5.
            TextInput.a(value, (li0) onValueChange, as2.c(base, 1.0F),
                    InputHints.N(stake.z5(), stake.K5(((String) firstState.getValue()).length()), ij, 0),
                    null, false, false, 0, 0, null, ha2.f0(2046592077, new i5(firstState, 2), ij), ij, 432, 6, 1008);
            String switchLabel = stake.t4();
            String switchDescription = stake.H1();
            boolean checked = (Boolean) secondState.getValue();
            Object onToggle = ij.rememberedValue();
            if (onToggle == empty) {
               onToggle = new o8(secondState, 13);
               ij.updateRememberedValue(onToggle);
            }
            SwitchRow.w(switchLabel, checked, (Function0) onToggle, switchDescription, false, false, ij, 384, 48);
            ij.end(false);
         } else {
            ij.startReplaceGroup(2039897639);
            ij.end(false);
         }

         if (!items.isEmpty()) {
            ij.startReplaceGroup(2039965808);
            boolean noneCounted = itemCount == 0;
            // Names at most the first three items, joined with ", ". With 5 items it lists three
            // and passes 2 to stake.I for the rest; with 3 or fewer the remainder text is empty.
            String joined = yn.G0(yn.X0(items, 3), ", ", null, null, new ns(5, (byte) 0), 30);
            String more;
            if (items.size() > 3) {
               more = stake.I(items.size() - 3);
            } else {
               more = "";
            }
            // The label is stake.m2() when itemCount is 0 and stake.O4 of the item count
            // otherwise. It is followed by ": ", the names, the remainder text and a full stop.
            String summary = StringConcat.concat(noneCounted ? stake.m2() : stake.O4(stake.e1(items.size())), ": ", joined, more, ".");
            String extra = "";
            // Appends the extra text only while expandedState is true and extraText is not null.
            if ((Boolean) expandedState.getValue()) {
               if (extraText != null) {
                  extra = stake.e0(extraText);
               }
            }
            String fullSummary = summary.concat(extra);
            long summaryColor = ((StateHolder4) ij.consume(AppColorsLocal.a)).c.d;
            long summarySize = k33.f(11);
            i23.b(fullSummary, null, summaryColor, summarySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, ij, 24576, 0, 262122);
            List sortOptions = lf3.S(new String[]{stake.v3(), stake.P3()});
            // Uses the same mapping as the first choice, 0 for true and 1 for false, over
            // thirdState.
            int sortSelected = !(Boolean) thirdState.getValue() ? 1 : 0;
            Object onSortSelect = ij.rememberedValue();
            if (onSortSelect == empty) {
               onSortSelect = new q8(thirdState, 7);
               ij.updateRememberedValue(onSortSelect);
            }
            ChoiceSelector.r(sortOptions, sortSelected, (li0) onSortSelect, null, ij, 384);
            ij.end(false);
         } else {
            ij.startReplaceGroup(2041002727);
            ij.end(false);
         }

         int count = overflowCount;
         String text = overflowText;
         if (count > 0) {
            ij.startReplaceGroup(2041046592);
            Object onTextChange = ij.rememberedValue();
            if (onTextChange == empty) {
               // A single remembered jw callback receives both fourthState and fifthState, and it
               // is built only on first composition.
               onTextChange = new jw(fourthState, fifthState, 0);
               ij.updateRememberedValue(onTextChange);
            }
            TextInput.a(text, (li0) onTextChange, as2.c(base, 1.0F), null, stake.M1(), false, false, 0, 0, null, null, ij, 432, 0, 2024);
            String prefix = jw2.V0(text).toString();
            // When jw2.J0 holds for the processed text, an ellipsis replaces the prefix in the
            // preview.
            if (jw2.J0(prefix)) {
               prefix = "\u2026";
            }
            String label = stake.u2(count);
            // For example, startIndex 5 and count 4 give last = 8.
            int last = startIndex + count - 1;
            // Up to two names are listed one by one, from xu0 over startIndex, last and 1. With
            // more, only the first and last are shown: prefix P, startIndex 5 and count 4 give the
            // label followed by ": "P5" … "P8"".
            i23.b(count <= 2 ? ConcatHelper.k(label, ": ", yn.G0(new xu0(startIndex, last, 1), ", ", null, null, new sk(1, prefix), 30))
                    : new StringBuilder(label).append(": \"").append(prefix).append(startIndex).append("\" \u2026 \"").append(prefix)
                    .append(last).append("\"").toString(), null, ((oo) ij.consume(localColors)).s, k33.f(11), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ij, 24576, 0, 262122);
            ij.end(false);
         } else {
            ij.startReplaceGroup(2041576103);
            ij.end(false);
         }

         i23.b(stake.V1(), null, ((oo) ij.consume(localColors)).s, k33.f(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, ij, 24576,
                 0, 262122);
         // The picker shows listState's int value; its aw callback is built once around listState.
         int pickerValue = listState.getIntValue();
         Object onPick = ij.rememberedValue();
         if (onPick == empty) {
            onPick = new aw(1, listState);
            ij.updateRememberedValue(onPick);
         }
         NumberPicker.G(pickerValue, (li0) onPick, null, ij, 48);

         // Emits a row node holding the icon and the action button
         ff1 rowModifier = as2.c(base, 1.0F);
         // The row node is opened, created or reused, and updated the same way as any other layout
         // node. The ij.end(true) after the button closes it.
         sa2 measurePolicy = qa2.a(new vc(8.0F, true, new rc(0)), y2.o, ij, 6);
         int hashCode = Long.hashCode(ij.compoundKeyHash);
         LocalMap px = ij.currentCompositionLocalMap();
         ff1 materialized = uv.J(ij, rowModifier);
         sr.c.getClass();
         ij.startReusableNode();
         if (ij.inserting) {
            ij.createNode();
         } else {
            ij.useNode();
         }
         ComposerUpdater.updateIfChanged(y2.B, ij, measurePolicy);
         ComposerUpdater.updateIfChanged(y2.A, ij, px);
         Integer integer = hashCode;
         ComposerUpdater.updateIfChanged(y2.C, ij, integer);
         ComposerUpdater.dispatchEmpty(ij);
         ComposerUpdater.updateIfChanged(y2.z, ij, materialized);
         x70 localAssets = ThemeAssetsLocal.a;
         ha2.m(((ThemeAssets) ij.consume(localAssets)).d().v(), modifier, ta2.b(1.0F), ij, 0, 0);
         String buttonText = ((ThemeAssets) ij.consume(localAssets)).d().e();
         long buttonColor = ((StateHolder4) ij.consume(AppColorsLocal.a)).c.c;
         // SaveTask is rebuilt on first composition and whenever onClick, expandedState or text
         // change. firstState, listState, secondState and thirdState are passed to it but are not
         // keys.
         boolean keysChanged = ij.changed(onClick) | ij.changed(expandedState) | ij.changed(text);
         Object onSave = ij.rememberedValue();
         if (keysChanged || onSave == empty) {
            onSave = new SaveTask(onClick, text, expandedState, firstState, listState, secondState, thirdState);
            ij.updateRememberedValue(onSave);
         }
         // Save is enabled only when both checks pass. While expandedState is true, jw2.J0 must
         // not hold for firstState's text; while count is above 0, it must not hold for text.
         ha2.a(buttonText, buttonColor, (Function0) onSave, ta2.b(1.0F),
                 (!(Boolean) expandedState.getValue() || !jw2.J0((String) firstState.getValue())) && (count == 0 || !jw2.J0(text)), null, ij,
                 0, 32);
         ij.end(true);
      } else {
         ij.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Hands label on to next once the coroutine has let others run (a yield), so that what next
    * starts comes after the work already queued; framed by ResumableContinuation3 (state 1 =
    * resumed after the yield, label and next kept in the frame).
    */
   public final Object resume(String label, Transform next, kotlin.coroutines.Continuation completion) {
      // A frame whose state has the sign bit set is being re-entered by a resumption, and clearing
      // the bit restores its step. Any other completion gets a new frame that wraps it.
      ResumableContinuation3 frame;
      if (completion instanceof ResumableContinuation3 && (((ResumableContinuation3) completion).state & Integer.MIN_VALUE) != 0) {
         frame = (ResumableContinuation3) completion;
         frame.state -= Integer.MIN_VALUE;
      } else {
         frame = new ResumableContinuation3(this, completion);
      }
      if (frame.state == 0) {
         kotlin.ResultKt.throwOnFailure(frame.result);
         // label and next are stored in the frame before yielding so they survive suspension.
         // State 1 sends the next entry to the else branch.
         frame.label = label;
         frame.next = next;
         frame.state = 1;
         Object yielded = kotlinx.coroutines.YieldKt.yield(frame);
         // If the yield suspended, the marker is returned and work continues later through the
         // frame. Otherwise execution falls through and transforms at once.
         if (yielded == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return yielded;
         }
      } else {
         // Rethrows any failure the coroutine was resumed with, before the stored label is used.
         kotlin.ResultKt.throwOnFailure(frame.result);
      }
      return frame.next.transform(frame.label);
   }
}
