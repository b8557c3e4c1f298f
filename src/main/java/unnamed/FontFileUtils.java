/*
 * Holds three Compose-style UI functions and some font-file helpers. DateRow, TitledText and
 * ToggleSwitch each pack per-argument change flags into a bitmask. They run their body only when
 * some argument changed, or skip to the group end when none did. Each then stores, in its restart
 * scope, a builder object that captures its arguments. The file helpers copy a stream into a file
 * while disk writes are allowed, create a uniquely named file in the cache directory, and
 * memory-map a content Uri read-only, while flagToIndex turns a power-of-two flag into its bit
 * position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.LocalDate;
import kotlinx.coroutines.CoroutineScope;

public abstract class FontFileUtils {

    public static final void DateRow(DateState dateState,
            Float selectedDate,
            LocalDate currentDate,
            double highlightProgress,
            Function0 onClick,
            ff1 modifier,
            Function0 markerSeed,
            Function0 canClick,
            Composer composer,
            int changed
    ) {
        // Calling getClass() on a null onClick throws NullPointerException at once, so a null
        // callback fails here rather than later inside the content.
        onClick.getClass();
        composer.startRestartGroup(1268998550);
        // Each argument gets a 3-bit slot starting at bit 1: the higher value marks changed and
        // the lower marks unchanged. For example, dateState changed gives 4 and unchanged gives 2,
        // while selectedDate uses 32 or 16 in the next slot.
        int dirty = (composer.changedInstance(dateState) ? 4 : 2) | changed | (composer.changed(selectedDate) ? 32 : 16);
        // currentDate is compared only when the caller left its slot (0x180) empty; when the
        // caller already supplied flags for it, those bits from changed are kept as they are.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(currentDate) ? 256 : 128) : dirty)
                | (composer.changed(highlightProgress) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changedInstance(markerSeed) ? 1048576 : 524288)
                | (composer.changedInstance(canClick) ? 8388608 : 4194304);
        // The mask 0x492493 keeps bit 0 and the lowest bit of each slot, and 4793490 equals
        // 0x492492, the pattern where every slot reads unchanged. If any argument differs, that
        // pattern breaks and the body runs.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            ThemeFormats formats = ((ThemeHolder) composer.consume(ThemeKeyA.key)).getFormats();
            nn density = (nn) composer.consume(ss.f);
            Object remembered = composer.rememberedValue();
            // A new scope is built only when the stored value is the Composer.Empty marker. Otherwise the
            // stored scope is reused across passes.
            if (remembered == Composer.Empty) {
                remembered = lf3.D(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // dirtyAll >> 15 & 0xe moves the modifier's slot (bits 16-18) down to slot 0 (bits
            // 1-3), so the callee receives that argument's change flags in its own first slot.
            wd1.q(modifier, true, ha2.f0(1103295454, new DateRowContent(formats, dateState, currentDate, selectedDate,
                    coroutineScope, density, canClick, markerSeed, highlightProgress, onClick), composer), composer,
                    dirtyAll >> 15 & 0xe | 0x1b0, 0);
        } else {
            // Nothing changed, so the content emitted on the previous pass is kept untouched.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The builder gets the caller's original changed value, not dirtyAll, so a restart
            // starts from the same flags the caller passed.
            restartScope.block = new DateRowBuilder(dateState, selectedDate, currentDate, highlightProgress, onClick, modifier,
                    markerSeed, canClick, changed);
        }
    }

    public static final void TitledText(String title,
            String subtitle,
            String caption,
            Function0 onClick,
            Composer composer,
            int changed,
            int changed1
    ) {
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(1718950801);
        // title and subtitle fill slots 0 and 1; caption and onClick use slots 2 and 3 unless the
        // default mask in changed1 says they were omitted.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        int captionDefault = changed1 & 4;
        if (captionDefault != 0) {
            // Bit 4 of changed1 means caption was omitted, so both bits of its slot are set
            // instead of comparing it.
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(caption) ? 256 : 128;
        }
        int clickDefault = changed1 & 8;
        if (clickDefault != 0) {
            // Bit 8 of changed1 means onClick was omitted; 0xc00 fills its whole slot the same
            // way.
            dirty |= 0xc00;
        } else {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, the all-unchanged pattern for the four slots under mask 0x493; any
        // changed argument makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (captionDefault != 0) {
                // Omitted arguments are replaced with null only inside the executing path. The
                // restart builder still receives the values that were passed.
                caption = null;
            }
            if (clickDefault != 0) {
                onClick = null;
            }
            DpUnit base = DpUnit.INSTANCE;
            ff1 fillWidth = as2.c(base, 1.0F);
            // The row gets a click handler only when onClick is non-null, so a row without a
            // callback does not respond to taps.
            ff1 rowModifier = onClick != null ? l92.s(fillWidth, false, null, null, onClick, 15) : fillWidth;
            sa2 rowPolicy = qa2.a(new vc(10.0F, true, new rc(0)), y2.p, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            ff1 rowMaterialized = uv.J(composer, rowModifier);
            sr.c.getClass();
            composer.startReusableNode();
            // On the first composition a new node is created; on later passes the existing node is
            // reused, and the following updates change only values that differ.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            yq setMeasurePolicy = y2.B;
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            yq setLocals = y2.A;
            ComposerUpdater.updateIfChanged(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            yq setKeyHash = y2.C;
            ComposerUpdater.updateIfChanged(setKeyHash, composer, rowKey);
            ComposerUpdater.dispatchEmpty(composer);
            yq setModifier = y2.z;
            ComposerUpdater.updateIfChanged(setModifier, composer, rowMaterialized);

            // Leading column: title and optional caption
            tc arrangement = hv.c;
            yo startPolicy = xo.a(arrangement, y2.r, composer, 0);
            int startKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap startLocals = composer.currentCompositionLocalMap();
            ff1 startMaterialized = uv.J(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, startPolicy);
            ComposerUpdater.updateIfChanged(setLocals, composer, startLocals);
            a2.r(startKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, startMaterialized);
            // dirty & 0xe passes the title's own slot flags, so the text call can skip when the
            // title is unchanged.
            i23.b(title, null, ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.e(11.5), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6000, 0, 262122);
            // Both branches open replace groups with distinct keys, so switching caption between
            // null and non-null swaps groups instead of misaligning stored state.
            if (caption != null) {
                composer.startReplaceGroup(-21367159);
                // dirty >> 6 & 0xe moves caption's slot (bits 7-9) down to bits 1-3 for the text
                // call.
                i23.b(caption, null, ((AppTheme) composer.consume(ThemeKeyB.key)).colors.textColor, k33.e(9.5), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6000, 0, 262122);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-21261449);
                composer.end(false);
            }
            // Closes the leading column node opened above; its end must come before the trailing
            // column starts.
            composer.end(true);

            // Trailing column: subtitle
            v01 weight = new v01(1.0F, true);
            yo endPolicy = xo.a(arrangement, y2.t, composer, 48);
            int endKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap endLocals = composer.currentCompositionLocalMap();
            ff1 endMaterialized = uv.J(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, endPolicy);
            ComposerUpdater.updateIfChanged(setLocals, composer, endLocals);
            a2.r(endKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, endMaterialized);
            // dirty >> 3 & 0xe moves subtitle's slot (bits 4-6) down to bits 1-3.
            i23.b(subtitle, null, 0L, k33.f(13), ih0.j, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x186000, 24576, 245678);
            composer.end(true);
            // The first end closes the trailing column and this one closes the outer row, matching
            // the two open nodes.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitleBuilder(title, subtitle, caption, onClick, changed, changed1, 6);
        }
    }

    public static final void ToggleSwitch(boolean checked,
            Function0 onClick,
            ff1 modifier,
            boolean enabled,
            Composer composer,
            int changed,
            int changed1
    ) {
        onClick.getClass();
        composer.startRestartGroup(-2033842753);
        int dirty;
        // checked is compared only when the caller left slot 0 (bits 1-2) empty; otherwise the
        // caller's flags stand.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier slot is always filled with 0x180, so modifier is never compared.
        int dirtyAll = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            // 0xd80 is 0xc00 for the omitted enabled slot plus 0x180 for the modifier slot.
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changed(enabled) ? 2048 : 1024;
        }
        ff1 resultModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                // An omitted enabled defaults to true, so the checked track color is used.
                enabled = true;
            }
            ColorSchemeSet colors = ((AppTheme) composer.consume(ThemeKeyB.key)).colors;
            // enabled selects between the two track colors; thumbColor is used either way.
            long checkedTrack = enabled ? colors.checkedTrack : colors.uncheckedTrack;
            long thumbColor = colors.thumbColor;
            // The animation target is 1 when checked and 0 when unchecked; the same animated value
            // drives both the track color and the thumb position.
            nv2 animationState = l9.a(checked ? 1.0F : 0.0F, rv0.N(170, 2, b80.b), "switchThrow", composer, 3072);
            long trackColor = s4.R(thumbColor, checkedTrack, ((Number) animationState.getValue()).floatValue());
            // The thumb offset runs from 4 at progress 0 (4 + 0) to 20 at progress 1 (4 + 16).
            float thumbOffset = ((Number) animationState.getValue()).floatValue() * 16.0F;
            // In the executing path resultModifier is DpUnit.INSTANCE, and the skipped path sets
            // it to the caller's modifier; whichever was chosen goes to the restart builder.
            resultModifier = DpUnit.INSTANCE;
            ff1 trackModifier = l92.s(ha2.u(as2.j(resultModifier, 38.0F, 22.0F), trackColor, 11.0F, null, composer,
                    384, 4), false, null, null, onClick, 15);
            de1 boxPolicy = kh.c(y2.i, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ff1 materialized = uv.J(composer, trackModifier);
            sr.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(y2.B, composer, boxPolicy);
            ComposerUpdater.updateIfChanged(y2.A, composer, locals);
            Integer key = keyHash;
            ComposerUpdater.updateIfChanged(y2.C, composer, key);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(y2.z, composer, materialized);
            // Thumb, shifted along the track by the animated progress
            kh.a(s4.B(as2.i(qv0.B(4.0F + thumbOffset), 14.0F), ha2.t(trackColor, composer), s92.a), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionButtonContent(checked, onClick, resultModifier, enabled, changed, changed1);
        }
    }

    public static boolean copyStreamToFile(File outFile, InputStream inputStream) {
        // allowThreadDiskWrites returns the previous policy, and the finally block restores it on
        // every exit, whether the copy succeeded or failed.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // append is false, so any existing content in outFile is replaced.
            out = new FileOutputStream(outFile, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; any other count, including 0, is written out
                // as it stands.
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                out.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            // IOException from opening, reading or writing leads to false after logging;
            // inputStream itself is never closed here, so the caller keeps ownership of it.
            return false;
        } finally {
            if (out != null) {
                try {
                    // A failure while closing is ignored, so the result reflects only the copy
                    // itself.
                    out.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        // Without a cache directory there is nowhere to create the file, so null is returned.
        if (cacheDir == null) {
            return null;
        }
        // The prefix includes the process and thread ids, so with pid 1234 and tid 1240 it is
        // ".font1234-1240-", which keeps parallel callers on different names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, a2.i(prefix, i));
            try {
                // createNewFile returns false when the name already exists, and then the next
                // index is tried; an IOException also moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        // null after 100 attempts, whether the names were taken or creation kept failing.
        return null;
    }

    // Maps a single-bit type flag to its bit index.
    public static int flagToIndex(int flags) {
        // Only the powers of two from 1 to 512 are accepted, mapping to 0 through 9; for example
        // 64 returns 6.
        if (flags != 1) {
            if (flags != 2) {
                if (flags != 4) {
                    if (flags != 8) {
                        if (flags != 16) {
                            if (flags != 32) {
                                if (flags != 64) {
                                    if (flags != 128) {
                                        if (flags != 256) {
                                            if (flags == 512) {
                                                return 9;
                                            }
                                            // Any other value, including 0 or a combination such
                                            // as 3, is passed to rc.t with a message; if that call
                                            // returns, 0 is returned, the same as for flag 1.
                                            rc.t(a2.i("type needs to be >= FIRST and <= LAST, type=", flags));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor after mapping, and openFileDescriptor may
        // return null, which is handled below.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // A buffer mapped from a FileChannel stays valid after the channel and stream
                // close, so the closes after this return do not invalidate it.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // Any IOException while opening, sizing or mapping gives null, so callers must check
            // for null instead of catching.
            return null;
        }
    }
}
