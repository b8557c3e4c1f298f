/*
 * Groups several unrelated helpers behind one class whose int variant picks how several instance
 * methods behave. The static methods are stateless lookups: the first MapOrientation accepting
 * five flags, a PointSet built from map points, the Language for a Locale, and one HSV colour
 * channel. Instances act as a coroutine context key and as a StringResolver whose bearing and
 * elevation texts are spelled out for variant 13 and abbreviated otherwise. resolveKeyAction turns
 * a KeyEvent into a KeyCommand. Variant 22 uses its own table; other variants use a chain of
 * tables that ends by delegating to the shared instance in CommonHelpers.defaultKeyMapping.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import java.util.List;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;

public class EmptyMarker implements CoroutineContext.Key, StringResolver {
    /**
     * Chooses the branch taken by the switch-based methods. 13 selects the long formatting texts,
     * 2 and 3 the toString names, and 22 the alternative key table; any other value takes every
     * default branch.
     */
    public final int variant;

    public EmptyMarker(int variant) {
        this.variant = variant;
    }

    /**
     * Scans MapOrientation.entries in declaration order and returns the first entry whose accepts
     * returns true for the five flags. When several entries accept the same flags, the earlier one
     * wins.
     */
    public static MapOrientation orientationFor(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        Object obj;
        EnumEntries entries = MapOrientation.entries;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        while (true) {
            if (!arrayIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = arrayIterator.next();
            if (((MapOrientation) obj).accepts(first, second, third, fourth, fifth)) {
                break;
            }
        }
        MapOrientation mapOrientation = (MapOrientation) obj;
        if (mapOrientation != null) {
            return mapOrientation;
        }
        // No entry accepted the flags, so ThrowHelper.throwNoSuchElement is called with this
        // message; the null below is returned only if that call comes back normally.
        ThrowHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Builds a PointSet around a SpatialIndex that takes the list size and an origin at the first
     * point. Every point is added to the index and also appended to its sortedItems in list order,
     * and the original list is passed to the PointSet as well.
     */
    public static PointSet fromPoints(List list) {
        GeoPoint origin;
        // A null list throws NullPointerException here; an empty list is allowed.
        list.getClass();
        Object obj = PointSet.FACTORY;
        MapPoint firstPoint = (MapPoint) ListUtil.firstOrNull(list);
        if (firstPoint != null) {
            origin = new GeoPoint(firstPoint.latitude, firstPoint.longitude);
        } else {
            // An empty list has no first point, so the origin falls back to latitude and longitude
            // zero and the loop below adds nothing.
            origin = new GeoPoint(0.0d, 0.0d);
        }
        SpatialIndex spatialIndex = new SpatialIndex(list.size(), origin);
        for (MapPoint point : (List<MapPoint>) list) {
            spatialIndex.add(point);
            spatialIndex.sortedItems.add(point);
        }
        return new PointSet(spatialIndex, list);
    }

    // Falls back to English when no language matches the locale.
    public static Language fromLocale(Locale locale) {
        // Compares each entry's code with locale.getLanguage() using exact, case-sensitive equals
        // and stops at the first match in declaration order. getLanguage returns only the language
        // part, so for a German locale for Austria the region is ignored and only "de" is tested.
        EnumEntries entries = Language.entries;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        Object obj;
        do {
            if (!arrayIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = arrayIterator.next();
        } while (!((Language) obj).code.equals(locale.getLanguage()));
        Language language = (Language) obj;
        if (language == null) {
            return Language.ENGLISH;
        }
        return language;
    }

    // One channel of an HSV to RGB conversion.
    public static float hsvChannel(int n, float hue, float saturation, float value) {
        // n picks the channel; in this formula n = 5 gives red, 3 green and 1 blue. k is the hue
        // in sixths of the circle, shifted by n. The clamped term max(0, min(k, 4 - k, 1)) lies in
        // [0, 1], so the result runs from value - saturation * value up to value. Example: hue 0,
        // saturation 1 and value 1 give k = 5 and a term of 0 for red, so red is 1; for green k =
        // 3, the term is 1 and the channel is 0. Float % keeps the dividend's sign, so a negative
        // hue leaves k negative.
        float k = (hue / 60.0F + n) % 6.0F;
        return value - Math.max(0.0F, Math.min(k, Math.min(4.0F - k, 1.0F))) * (saturation * value);
    }

    /**
     * Both branches return the same prefix, so the variant makes no difference here; the argument
     * is appended after it unchanged.
     */
    @Override
    public String formatKey(String str) {
        switch (variant) {
            case 13:
                return "rise/set: ".concat(str);
            default:
                return "rise/set: ".concat(str);
        }
    }

    /**
     * Variant 13 spells the label out and every other variant abbreviates it. For example, an
     * argument of "45" gives "bearing: 45" for variant 13 and "brg.: 45" otherwise.
     */
    @Override
    public String formatValue(String str) {
        switch (variant) {
            case 13:
                return "bearing: ".concat(str);
            default:
                return "brg.: ".concat(str);
        }
    }

    /**
     * Returns the same word for every variant, as getTitle below does.
     */
    @Override
    public String getLabel() {
        switch (variant) {
            case 13:
                return "rise";
            default:
                return "rise";
        }
    }

    @Override
    public String getTitle() {
        switch (variant) {
            case 13:
                return "set";
            default:
                return "set";
        }
    }

    /**
     * The result starts with a comma and a space so it can follow another piece of text directly.
     * Variant 13 writes "elevation" in full, and the others write "el.".
     */
    @Override
    public String localize(String str) {
        switch (variant) {
            case 13:
                return ", elevation: ".concat(str);
            default:
                return ", el.: ".concat(str);
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which makes getPackageInfo fill the signatures
     * array. For a package that is not installed, getPackageInfo throws NameNotFoundException,
     * which propagates to the caller.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        // Variants 2 and 3 have fixed names. Any other variant falls back to Object.toString,
        // which gives the class name followed by @ and the hash code in hex.
        switch (variant) {
            case 2:
                return "Empty";
            case 3:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Packs the same scale into both halves of the returned long.
    public long scaleFactorFor(long source, long destination) {
        float computeScaleFactor = CommonHelpers.computeScaleFactor(source, destination);
        // Both halves hold the raw IEEE bits of the same float. The first copy is shifted into the
        // high 32 bits. The second is masked with 0xFFFFFFFF so that sign extension of a negative
        // int cannot overwrite the high half. Example: a scale of 1.0 has bits 0x3F800000, giving
        // 0x3F8000003F800000.
        long j3 = ((long) Float.floatToRawIntBits(computeScaleFactor) << 32) | (Float.floatToRawIntBits(computeScaleFactor) & 4294967295L);
        int ignored = ScaleFactors.value;
        return j3;
    }

    /**
     * Maps a key event to an editing command, or to null when nothing matches. Each check converts
     * the event's key code with ComposeMapUtilsKt.packIntHigh and compares it using
     * KeyCodes.matches; the meta state comes from MiscUtilsKt.metaStateOf. Variant 22 uses one
     * self-contained table keyed on meta states 0, 2, 8 and 10. Every other variant tries
     * line-level, editing and word-level tables in that order and then delegates to the shared
     * fallback instance.
     */
    public KeyCommand resolveKeyAction(KeyEvent keyEvent) {
        int variant = this.variant;
        switch (variant) {
            case 22: {
                int metaStateOf = MiscUtilsKt.metaStateOf(keyEvent);
                // Meta state 10 is handled in the final else below, where only Z maps to REDO;
                // states 2, 8 and 0 each get their own table.
                if (metaStateOf != 10) {
                    if (metaStateOf == 2) {
                        long packIntHigh = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                        // The test is negated: C, INSERT and INSERT_ALT all skip this block and
                        // reach the COPY return after it, while other keys are tried here in turn.
                        if (!KeyCodes.matches(packIntHigh, KeyCodes.C) && !KeyCodes.matches(packIntHigh, KeyCodes.INSERT) && !KeyCodes.matches(packIntHigh, KeyCodes.INSERT_ALT)) {
                            if (KeyCodes.matches(packIntHigh, KeyCodes.V)) {
                                return KeyCommand.PASTE;
                            }
                            if (KeyCodes.matches(packIntHigh, KeyCodes.X)) {
                                return KeyCommand.CUT;
                            }
                            if (KeyCodes.matches(packIntHigh, KeyCodes.A)) {
                                return KeyCommand.SELECT_ALL;
                            }
                            if (KeyCodes.matches(packIntHigh, KeyCodes.Y)) {
                                return KeyCommand.REDO;
                            }
                            if (KeyCodes.matches(packIntHigh, KeyCodes.Z)) {
                                return KeyCommand.UNDO;
                            }
                            // Example: LEFT under meta state 2 fails every test above and ends
                            // here with null, whereas the default branch would map it to
                            // LEFT_WORD.
                            return null;
                        }
                        return KeyCommand.COPY;
                    } else if (metaStateOf == 8) {
                        // Meta state 8 gives the selecting form of each navigation key, plus
                        // INSERT as PASTE. Each key is accepted under both its plain and its ALT
                        // code.
                        long packIntHigh2 = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.LEFT) || KeyCodes.matches(packIntHigh2, KeyCodes.LEFT_ALT)) {
                            return KeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.RIGHT) || KeyCodes.matches(packIntHigh2, KeyCodes.RIGHT_ALT)) {
                            return KeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.UP) || KeyCodes.matches(packIntHigh2, KeyCodes.UP_ALT)) {
                            return KeyCommand.SELECT_UP;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.DOWN) || KeyCodes.matches(packIntHigh2, KeyCodes.DOWN_ALT)) {
                            return KeyCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.PAGE_UP) || KeyCodes.matches(packIntHigh2, KeyCodes.PAGE_UP_ALT)) {
                            return KeyCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.PAGE_DOWN) || KeyCodes.matches(packIntHigh2, KeyCodes.PAGE_DOWN_ALT)) {
                            return KeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.HOME) || KeyCodes.matches(packIntHigh2, KeyCodes.HOME_ALT)) {
                            return KeyCommand.SELECT_LINE_START;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.END) || KeyCodes.matches(packIntHigh2, KeyCodes.END_ALT)) {
                            return KeyCommand.SELECT_LINE_END;
                        }
                        if (KeyCodes.matches(packIntHigh2, KeyCodes.INSERT) || KeyCodes.matches(packIntHigh2, KeyCodes.INSERT_ALT)) {
                            return KeyCommand.PASTE;
                        }
                        return null;
                    } else if (metaStateOf != 0) {
                        // Any meta state other than 0, 2, 8 or 10 has no mapping in this table.
                        return null;
                    } else {
                        // Meta state 0 covers plain movement, deletion, the clipboard keys and
                        // TAB. This variant never delegates, so an unlisted key yields null.
                        long packIntHigh3 = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.LEFT) || KeyCodes.matches(packIntHigh3, KeyCodes.LEFT_ALT)) {
                            return KeyCommand.LEFT_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.RIGHT) || KeyCodes.matches(packIntHigh3, KeyCodes.RIGHT_ALT)) {
                            return KeyCommand.RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.UP) || KeyCodes.matches(packIntHigh3, KeyCodes.UP_ALT)) {
                            return KeyCommand.UP;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.DOWN) || KeyCodes.matches(packIntHigh3, KeyCodes.DOWN_ALT)) {
                            return KeyCommand.DOWN;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.CENTER)) {
                            return KeyCommand.CENTER;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.PAGE_UP) || KeyCodes.matches(packIntHigh3, KeyCodes.PAGE_UP_ALT)) {
                            return KeyCommand.PAGE_UP;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.PAGE_DOWN) || KeyCodes.matches(packIntHigh3, KeyCodes.PAGE_DOWN_ALT)) {
                            return KeyCommand.PAGE_DOWN;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.HOME) || KeyCodes.matches(packIntHigh3, KeyCodes.HOME_ALT)) {
                            return KeyCommand.LINE_START;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.END) || KeyCodes.matches(packIntHigh3, KeyCodes.END_ALT)) {
                            return KeyCommand.LINE_END;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.ENTER) || KeyCodes.matches(packIntHigh3, KeyCodes.ENTER_ALT)) {
                            return KeyCommand.NEW_LINE;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.BACKSPACE)) {
                            return KeyCommand.DELETE_PREV_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.DELETE)) {
                            return KeyCommand.DELETE_NEXT_CHAR;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.PASTE)) {
                            return KeyCommand.PASTE;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.CUT)) {
                            return KeyCommand.CUT;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.COPY)) {
                            return KeyCommand.COPY;
                        }
                        if (KeyCodes.matches(packIntHigh3, KeyCodes.TAB)) {
                            return KeyCommand.TAB;
                        }
                        return null;
                    }
                } else if (KeyCodes.matches(ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode()), KeyCodes.Z)) {
                    return KeyCommand.REDO;
                } else {
                    return null;
                }
            }
            default: {
                // First stage: meta states 9 and 1 map the four arrows to line and HOME/END
                // commands, with 9 giving the selecting forms; meta 1 also maps BACKSPACE. Only
                // the plain codes are tested here, not the ALT ones.
                int metaState = MiscUtilsKt.metaStateOf(keyEvent);
                KeyCommand command;
                if (metaState == 9) {
                    long key = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        command = KeyCommand.SELECT_HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        command = KeyCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (metaState == 1) {
                    long key = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        command = KeyCommand.LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        command = KeyCommand.LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        command = KeyCommand.HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        command = KeyCommand.END;
                    } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // Reached when the first stage found nothing. The fallback from
                // CommonHelpers.defaultKeyMapping is fetched here but is consulted only after both
                // the editing and the word tables miss.
                if (command == null) {
                    // Editing and word-level commands, then the shared mapping as the last resort.
                    ValueHolder fallback = CommonHelpers.defaultKeyMapping;
                    int editMetaState = MiscUtilsKt.metaStateOf(keyEvent);
                    long editKey = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                    KeyCommand editCommand;
                    // For BACKSPACE, meta states 0, 8 and 12 delete one character, and 2 and 10
                    // delete a word. Any other state leaves editCommand null, so the word table is
                    // still consulted.
                    if (KeyCodes.matches(editKey, KeyCodes.BACKSPACE)) {
                        if (editMetaState == 0 || editMetaState == 8 || editMetaState == 12) {
                            editCommand = KeyCommand.DELETE_PREV_CHAR;
                        } else if (editMetaState == 2 || editMetaState == 10) {
                            editCommand = KeyCommand.DELETE_PREV_WORD;
                        } else {
                            editCommand = null;
                        }
                    } else if ((KeyCodes.matches(editKey, KeyCodes.ENTER) || KeyCodes.matches(editKey, KeyCodes.ENTER_ALT))
                            && (editMetaState == 0 || editMetaState == 8 || editMetaState == 2 || editMetaState == 10)) {
                        // ENTER or ENTER_ALT under meta state 0, 2, 8 or 10 inserts a new line;
                        // other meta states fall through to the word table.
                        editCommand = KeyCommand.NEW_LINE;
                    } else {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    } else {
                        // Word stage: meta 10 selects by word or paragraph, meta 2 moves by word
                        // or paragraph and also maps H, DELETE and DESELECT_KEY, and meta 8
                        // selects to the line start or end.
                        int wordMetaState = MiscUtilsKt.metaStateOf(keyEvent);
                        KeyCommand wordCommand;
                        if (wordMetaState == 10) {
                            long wordKey = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                            if (KeyCodes.matches(wordKey, KeyCodes.LEFT) || KeyCodes.matches(wordKey, KeyCodes.LEFT_ALT)) {
                                wordCommand = KeyCommand.SELECT_LEFT_WORD;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.RIGHT) || KeyCodes.matches(wordKey, KeyCodes.RIGHT_ALT)) {
                                wordCommand = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.UP) || KeyCodes.matches(wordKey, KeyCodes.UP_ALT)) {
                                wordCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.DOWN) || KeyCodes.matches(wordKey, KeyCodes.DOWN_ALT)) {
                                wordCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordMetaState == 2) {
                            long wordKey = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                            if (KeyCodes.matches(wordKey, KeyCodes.LEFT) || KeyCodes.matches(wordKey, KeyCodes.LEFT_ALT)) {
                                wordCommand = KeyCommand.LEFT_WORD;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.RIGHT) || KeyCodes.matches(wordKey, KeyCodes.RIGHT_ALT)) {
                                wordCommand = KeyCommand.RIGHT_WORD;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.UP) || KeyCodes.matches(wordKey, KeyCodes.UP_ALT)) {
                                wordCommand = KeyCommand.PREV_PARAGRAPH;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.DOWN) || KeyCodes.matches(wordKey, KeyCodes.DOWN_ALT)) {
                                wordCommand = KeyCommand.NEXT_PARAGRAPH;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.H)) {
                                // Under meta 2, H deletes the previous character, the same command
                                // BACKSPACE gives under meta 0.
                                wordCommand = KeyCommand.DELETE_PREV_CHAR;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.DELETE)) {
                                wordCommand = KeyCommand.DELETE_NEXT_WORD;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.DESELECT_KEY)) {
                                wordCommand = KeyCommand.DESELECT;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordMetaState == 8) {
                            long wordKey = ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode());
                            if (KeyCodes.matches(wordKey, KeyCodes.HOME) || KeyCodes.matches(wordKey, KeyCodes.HOME_ALT)) {
                                wordCommand = KeyCommand.SELECT_LINE_START;
                            } else if (KeyCodes.matches(wordKey, KeyCodes.END) || KeyCodes.matches(wordKey, KeyCodes.END_ALT)) {
                                wordCommand = KeyCommand.SELECT_LINE_END;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordMetaState == 1 && KeyCodes.matches(ComposeMapUtilsKt.packIntHigh(keyEvent.getKeyCode()), KeyCodes.DELETE)) {
                            // Meta 1 with DELETE arrives here because the first stage maps only
                            // the arrows and BACKSPACE for meta 1.
                            wordCommand = KeyCommand.DELETE_TO_LINE_END;
                        } else {
                            wordCommand = null;
                        }
                        if (wordCommand == null) {
                            // Last resort: fallback.value is cast to EmptyMarker, so any other
                            // type throws ClassCastException. Its resolveKeyAction result is
                            // returned as is, null included.
                            command = ((EmptyMarker) fallback.value).resolveKeyAction(keyEvent);
                        } else {
                            command = wordCommand;
                        }
                    }
                }
                return command;
            }
        }
    }
}
