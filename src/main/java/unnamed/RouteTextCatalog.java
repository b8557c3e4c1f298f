/*
 * Supplies the app's Russian interface texts through LocalizedStrings2: fixed messages come back
 * as literals, and parameterised ones place caller-formatted values (names, distances, times,
 * counts) between literal pieces using string concatenation, String.concat, String.format or a
 * StringBuilder. Word forms that depend on a count are chosen either inline with mod-10 and
 * mod-100 tests or by LocationParsing.pluralForm. Most texts can also be reached through one- or
 * two-character names that only forward to the descriptive methods, so each such text is written
 * once. The class has no instance fields; its static state is INSTANCE and two
 * LocalizedLabelProvider objects handed out as StringResolver.
 */
package unnamed;

import java.util.Arrays;

public final class RouteTextCatalog implements LocalizedStrings2 {
    /**
     * Shared instance for callers. Because the class has no instance fields, any other instance
     * would return exactly the same texts.
     */
    public static final RouteTextCatalog INSTANCE = new RouteTextCatalog();
    /**
     * Created once during class initialisation with the argument 16. primaryKeyAccessor and its
     * alias U3 return this same object as a StringResolver on every call, so any state it holds is
     * shared by all callers.
     */
    public static final LocalizedLabelProvider primaryKey = new LocalizedLabelProvider(16);
    /**
     * Counterpart of primaryKey, built with 17 and returned by secondaryKeyAccessor and its alias
     * F3. The field is static final, so it can't be swapped at run time.
     */
    public static final LocalizedLabelProvider secondaryKey = new LocalizedLabelProvider(17);

    /**
     * Builds " · ≈" + routeLength + " от вас". Example: "1,2 км" gives " · ≈1,2 км от вас". The
     * leading " · " lets the result be appended to an existing line. A null argument prints as
     * "null", because + converts null that way.
     */
    @Override
    public String approxFromYou(String routeLength) {
        String string = " · ≈";
        return (string + routeLength) + " от вас";
    }

    /**
     * Puts place first, then " в ", then label. Example: ("A", "B") gives "A в B". No trimming is
     * done, so stray spaces in either argument stay in the text.
     */
    @Override
    public String inPlace(String place, String label) {
        String string = " в ";
        return (place + string) + label;
    }

    @Override
    public String cannotDuringRoute() {
        return "нельзя во время маршрута";
    }

    @Override
    public String contourNameLabel() {
        return "Название контура";
    }

    @Override
    public String addLabelAction() {
        return "Добавить метку";
    }

    /**
     * The arguments appear in the reverse of their parameter order: routeName comes first, then "
     * из ", then routeCount. Example: (5, "X") gives "X из 5: остальные держит другой контур".
     */
    @Override
    public String otherContourHolds(int routeCount, String routeName) {
        String string = " из ";
        String string2 = ": остальные держит другой контур";
        return (((routeName + string) + routeCount) + string2);
    }

    @Override
    public String picketage() {
        return "Пикетаж";
    }

    @Override
    public String untilEnd() {
        return "До конца";
    }

    @Override
    public String replaceWithNew() {
        return "Заменить новой";
    }

    @Override
    public String zeroTaken() {
        return "Ноль взят";
    }

    /**
     * Uses String.concat, so a null place throws NullPointerException instead of printing "null".
     * Example: "3 ч" gives "прошло 3 ч".
     */
    @Override
    public String elapsedPrefix(String place) {
        return "прошло ".concat(place);
    }

    /**
     * The prefix comes first and the question is appended with no separator. Any space or
     * punctuation after the prefix therefore has to be part of the argument. A null prefix throws
     * NullPointerException, because concat is called on it.
     */
    @Override
    public String whatToDoWithLabel(String prefix) {
        return prefix.concat("что сделать с меткой?");
    }

    /**
     * The 10000 is part of the literal and is not read from any constant, so this text and any
     * limit it describes must be kept in step by hand.
     */
    @Override
    public String limit10000Fixes() {
        return "Набран предел в 10000 фиксов — новые в серию уже не идут";
    }

    /**
     * Prints lineNumber exactly as given, with no offset added. Whether numbering starts at 0 or 1
     * is up to the caller. Example: 7 gives "Строка 7 не читается как координата".
     */
    @Override
    public String unreadableCoordinateLine(int lineNumber) {
        return "Строка " + lineNumber + " не читается как координата";
    }

    /**
     * The "~" is placed directly against the distance with no space between them. Example: "40 м"
     * gives "до ближайшего места на контуре · ~40 м".
     */
    @Override
    public String nearestPointHint(String nearestDistance) {
        return "до ближайшего места на контуре · ~".concat(nearestDistance);
    }

    @Override
    public String remaining() {
        return "осталось";
    }

    @Override
    public String exportLabel() {
        return "Экспорт метки";
    }

    @Override
    public String lengthLabel() {
        return "Длина";
    }

    @Override
    public String addTargetsHint() {
        return "добавьте другие цели и задайте порядок обхода";
    }

    /**
     * Produces "Описание · " + length + "/100", for example "Описание · 42/100". The 100 is
     * literal and nothing here clamps length, so 120 prints "120/100".
     */
    @Override
    public String descriptionCounter(int length) {
        return "Описание · " + length + "/100";
    }

    /**
     * Concatenates in the order opening phrase, refName, closing phrase. Example: "X" gives "Серия
     * взята в X отсюда — для этого места снимите заново".
     */
    @Override
    public String seriesTakenFrom(String refName) {
        String string = " отсюда — для этого места снимите заново";
        String string2 = refName;
        String string3 = "Серия взята в ";
        return string3 + string2 + string;
    }

    /**
     * Hours are printed with %d and minutes with %02d, so minutes below 10 get a leading zero.
     * Example: (2, 7) gives "2 ч 07 мин назад". Minutes of 100 or more print all their digits, and
     * a negative value like -5 prints as "-5".
     */
    @Override
    public String hoursMinutesAgo(long hours, long minutes) {
        String string = "%d ч %02d мин назад";
        Object[] args = new Object[]{java.lang.Long.valueOf(hours), java.lang.Long.valueOf(minutes)};
        // Arrays.copyOf with length 2 returns a new array holding the same two boxed Longs, which
        // is then passed as the varargs. String.format with no Locale argument formats with the
        // JVM's default format locale.
        return String.format(string, Arrays.copyOf(args, 2));
    }

    @Override
    public String tapFieldForEmoji() {
        return "Нажмите на поле и выберите эмодзи прямо на клавиатуре.";
    }

    @Override
    public String chooseSource() {
        return "Выберите источник";
    }

    /**
     * Despite its parameter name, distance is an int here and is printed first. Example: (3, 10)
     * gives "3 из 10". foundOfTotal uses the same " из " join behind a "Найдено " prefix.
     */
    @Override
    public String ofCount(int distance, int count) {
        String string = " из ";
        String string2 = distance + string + count;
        return string2;
    }

    @Override
    public String appReturnsToReceiverCoords() {
        return "Приложение вернётся к координатам приёмника. Уже записанные маршруты останутся как есть.";
    }

    /**
     * The fixed part of the result contains a "\n", so it always spans two lines. Example: (30,
     * "1,2 м") gives "Старт усреднён · 30 фикс." on the first line and "разброс 1,2 м" on the
     * second.
     */
    @Override
    public String averagingStartInfo(int fixCount, String r95) {
        String string = " фикс.\nразброс ";
        String segment = "Старт усреднён";
        return segment + " · " + fixCount + string + r95;
    }

    @Override
    public String labelName() {
        return "Название метки";
    }

    /**
     * Starts with " · ", so it is meant to be appended after other text. Example: "П3" gives " ·
     * последний П3". Uses concat on a literal receiver, so a null argument throws
     * NullPointerException.
     */
    @Override
    public String lastSuffix(String startPointLabel) {
        String string = " · последний ";
        return string.concat(startPointLabel);
    }

    @Override
    public String saveContour() {
        return "Сохранить контур";
    }

    @Override
    public String coordinateListSummary(int pointCount, boolean closed) {
        String route = "Список из ";
        String string = " ";
        String string2 = LocationParsing.pluralForm(pointCount, "координаты", "координат", "координат");
        // An empty string when closed is false, so an open list ends right after the counted word.
        String string3 = closed ? ", замкнутый" : "";
        return ((route + pointCount) + string) + string2 + string3;
    }

    @Override
    public String enterManually() {
        return "Ввести вручную";
    }

    /**
     * Example: (2, 7) gives "Найдено 2 из 7". The two numbers are printed as given; nothing checks
     * that found ≤ total.
     */
    @Override
    public String foundOfTotal(int found, int total) {
        String string = "Найдено ";
        String string3 = " из ";
        return ((string + found) + string3) + total;
    }

    @Override
    public String saveOrShare() {
        return "Сохранить в файл или поделиться";
    }

    @Override
    public String lessThanMinute() {
        return "меньше минуты";
    }

    /**
     * Plural counterpart of belongsToContourDelete: the joined contourNames sit between "входит в
     * контуры " and " — сначала удалите их". The text starts in lower case and has no subject of
     * its own.
     */
    @Override
    public String belongsToContoursDelete(String contourNames) {
        String string = " — сначала удалите их";
        String string2 = contourNames;
        String string3 = "входит в контуры ";
        return string3 + string2 + string;
    }

    /**
     * Builds "Дубликаты: " + formatMarkCount(markCount) + ", " + formatContourCount(contourCount).
     * The counted words come from AppUiUtils, not from this class. addedSummary has the same shape
     * with a different first word.
     */
    @Override
    public String duplicatesSummary(int markCount, int contourCount) {
        StringBuilder sb = new StringBuilder();
        String string = "Дубликаты: ";
        // StringBuilder.append returns the same builder it was called on, so stringBuilder through
        // stringBuilder4 all refer to sb. Only the final toString produces the result.
        StringBuilder stringBuilder = sb.append(string);
        StringBuilder stringBuilder2 = stringBuilder.append(AppUiUtils.formatMarkCount(markCount));
        String string2 = ", ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(AppUiUtils.formatContourCount(contourCount));
        return stringBuilder4.toString();
    }

    /**
     * Example: 4 gives "Выбранные цели · 4 шт.". The count is not given a word form, because "шт."
     * is fixed and doesn't change with the number.
     */
    @Override
    public String selectedTargets(int count) {
        String string = " шт.";
        String string2 = "Выбранные цели · ";
        return string2 + count + string;
    }

    @Override
    public String retakeZero() {
        return "Взять ноль заново";
    }

    /**
     * Returns the static secondaryKey widened to StringResolver, which means
     * LocalizedLabelProvider is assignable to that type. No new object is made, so every call
     * returns the same instance.
     */
    @Override
    public StringResolver secondaryKeyAccessor() {
        StringResolver resolver = secondaryKey;
        return resolver;
    }

    @Override
    public String onlyLabels() {
        return "Только метки";
    }

    @Override
    public String chooseCoordSource() {
        return "Выберите источник координат";
    }

    /**
     * Appends the count directly after the colon and space. Example: 0 gives "Отброшено по
     * точности: 0". A zero count is not treated specially here.
     */
    @Override
    public String discardedByAccuracy(int count) {
        return "Отброшено по точности: " + count;
    }

    @Override
    public String correctionReset() {
        return "Корректировка сброшена";
    }

    /**
     * Joins with one space between the two values. Example: ("120 м", "±5 м") gives "высота: 120 м
     * ±5 м". An empty accuracy leaves a trailing space.
     */
    @Override
    public String heightLine(String altitude, String accuracy) {
        String string = " " + accuracy;
        return "высота: " + altitude + string;
    }

    @Override
    public String barometerPressureNote() {
        return "атмосферное давление, которое датчик измеряет прямо сейчас";
    }

    /**
     * The block number is printed exactly as passed, as in "Контур 2 ссылается на отсутствующую
     * точку". contourNoName and contourLessThanTwo print their number the same way.
     */
    @Override
    public String contourMissingPoint(int block) {
        return "Контур " + block + " ссылается на отсутствующую точку";
    }

    /**
     * Gives "П" + n, for example "П3". pointCoordsCopied and picketPrefix write the same "П"
     * inline rather than calling this method, so changing the prefix here does not change them.
     */
    @Override
    public String pointPrefix(int n) {
        return "П" + n;
    }

    @Override
    public String noLabelsLeft() {
        return "у контура не осталось меток, до которых идти";
    }

    @Override
    public String updatedCount(int count) {
        return "Обновлено: " + count;
    }

    @Override
    public String share() {
        return "Поделиться";
    }

    @Override
    public String mapDrawingNote() {
        return "На карте рисуется с точками на углах вместо своих значков и имён";
    }

    /**
     * The verb is chosen separately from the noun, because the verb has only two forms and
     * pluralForm is given three. Traces: 1 and 21 give "Удалится"; 11, 111 and 5 give "Удаляются";
     * 101 gives "Удалится".
     */
    @Override
    public String deleteLabelsCount(int selectionSize) {
        String str;
        String string = " ";
        // Java's % keeps the sign of the dividend, so a negative size such as -1 gives a remainder
        // of -1, not 1, and takes the plural verb "Удаляются".
        int remainderMod10 = selectionSize % 10;
        int remainderMod100 = selectionSize % 100;
        // singular verb only for 1, 21, 31, ... but not 11
        if (!(remainderMod10 == 1) || remainderMod100 == 11) {
            str = "Удаляются";
        } else {
            str = "Удалится";
        }
        String string2 = string;
        // The noun form comes from LocationParsing.pluralForm, with "метка", "метки" and "меток"
        // as candidates. The verb test above does not depend on which form it returns.
        String string3 = LocationParsing.pluralForm(selectionSize, "метка", "метки", "меток");
        // string2 is the single space reused on both sides of the number. Example: 21 gives
        // "Удалится 21 " followed by the chosen noun.
        String selection = string2 + selectionSize + string2 + string3;
        return str + selection;
    }

    @Override
    public String editLabel() {
        return "Редактировать метку";
    }

    @Override
    public String resetPicketageQuestion() {
        return "Сбросить пикетаж?";
    }

    @Override
    public String deleteLabelQuestion() {
        return "Удалить метку?";
    }

    /**
     * Begins with a space so it can follow a list of names. Example: 3 gives " и ещё 3".
     * andMoreWithText puts the name in front instead.
     */
    @Override
    public String andMoreCount(int count) {
        return " и ещё " + count;
    }

    @Override
    public String fewFixesNote() {
        return "Фиксов набралось мало — приёмник отдаёт их редко или их не пускает отбраковка. Стоит продлить";
    }

    @Override
    public String finish() {
        return "Завершить";
    }

    /**
     * Example: 3 gives "3 шт.". The "шт." suffix matches the one in selectedTargets.
     */
    @Override
    public String countPieces(int count) {
        return count + " шт.";
    }

    @Override
    public String correctionApplied() {
        return "Поправка применена";
    }

    @Override
    public String unsavedLabelChanges() {
        return "Несохранённые изменения метки будут потеряны.";
    }

    @Override
    public String enterNumber() {
        return "Введите число";
    }

    @Override
    public String closedContour() {
        return "Замкнутый контур";
    }

    @Override
    public String refreshDuplicatesFromFile() {
        return "Обновить дубликаты из файла";
    }

    @Override
    public String emptyGridNote() {
        return "На карте — пустая сетка, ваше положение пока неизвестно";
    }

    @Override
    public String seriesCollected() {
        return "Серия набрана";
    }

    @Override
    public String noSatelliteNavNote() {
        return "Спутниковая навигация здесь работать не будет: приёмника нет в самом устройстве.";
    }

    @Override
    public String courseAccuracyDropped() {
        return "Вы стоите: точность курса упала";
    }

    @Override
    public String currentLabel() {
        return "текущая";
    }

    @Override
    public String adjustGnss() {
        return "Скорректировать GNSS";
    }

    @Override
    public String shape() {
        return "Фигура";
    }

    @Override
    public String importAction() {
        return "Импорт";
    }

    /**
     * Places drift between "Половины серии разошлись на " and the closing advice. Example: "2,5 м"
     * gives "Половины серии разошлись на 2,5 м — приёмник уезжал. …".
     */
    @Override
    public String seriesHalvesDiverged(String drift) {
        String string = " — приёмник уезжал. Лучше переснять, чем продлевать";
        String string2 = drift;
        return "Половины серии разошлись на " + string2 + string;
    }

    /**
     * The 500 is fixed in the literal. segmentsWillBe also writes a 500 in its own literal, and
     * neither reads a shared constant.
     */
    @Override
    public String autoOrderLimit() {
        return "Автопорядок доступен до 500 целей — этот маршрут можно упорядочить вручную";
    }

    @Override
    public String checkAndAdjust() {
        return "Проверка и корректировка";
    }

    /**
     * Starts with " · " and ends with a fixed "/20". Example: 7 gives " · 7/20". A count above 20
     * is printed as it is.
     */
    @Override
    public String ofTwentyCount(int count) {
        return " · " + count + "/20";
    }

    @Override
    public String routeIncludingContour() {
        return "Маршрут, включающий этот контур";
    }

    @Override
    public String enterPositiveNumber() {
        return "Введите число больше нуля";
    }

    @Override
    public String acceptZeroHeight() {
        return "Принять высоту за ноль";
    }

    @Override
    public String labelsPassedNote() {
        return "Метки, через которые он проходит, все до одной принадлежат ещё и другим контурам — удалится только сам контур.";
    }

    @Override
    public String hideContourLabels() {
        return "Скрывать метки контуров";
    }

    @Override
    public String labelsStayNote() {
        return "Метки, через которые он проходит, останутся на месте — удалится только сам контур.";
    }

    @Override
    public String minutePassedNote() {
        return "Прошла минута, а курс со спутников так и не пришёл. Отслеживать повороты телефону нечем, поэтому корректировка всё это время смотрела в одну сторону — а вы за минуту могли развернуться.";
    }

    /**
     * Returns the same text as preferences, but each method has its own literal, so editing one
     * leaves the other unchanged.
     */
    @Override
    public String settings() {
        return "Настройки";
    }

    @Override
    public String route() {
        return "Маршрут";
    }

    @Override
    public String labelNamePrefix() {
        return "Префикс имён меток";
    }

    @Override
    public String routeStartsNow() {
        return "маршрут начнётся сразу";
    }

    /**
     * Example: "12 км" gives "Длина маршрута · 12 км". A null distance throws NullPointerException
     * because the call is concat.
     */
    @Override
    public String routeLengthPrefix(String distance) {
        return "Длина маршрута · ".concat(distance);
    }

    /**
     * The minus sign is literal, so gain is expected without a sign. Example: "300 м" gives "⇄
     * Оптимизировать порядок (-300 м)". An already-negative gain such as "-300 м" would print
     * "(--300 м)".
     */
    @Override
    public String optimizeOrderWith(String gain) {
        String string = " (-";
        String string2 = gain;
        String string3 = ")";
        return "⇄ Оптимизировать порядок" + string + string2 + string3;
    }

    @Override
    public String actionIrreversible() {
        return "Действие нельзя отменить.";
    }

    @Override
    public String holdStillNote() {
        return "Стойте неподвижно, телефон держите в одном положении";
    }

    @Override
    public String openContour() {
        return "Незамкнутый контур (ломаная)";
    }

    /**
     * Despite its name, the parameter is a time span: it is placed before " назад". Example: "5
     * мин" gives "На карте — где вы были 5 мин назад, ваше положение пока неизвестно".
     */
    @Override
    public String wasAtNote(String reportFromPlace) {
        String string = " назад, ваше положение пока неизвестно";
        String string2 = reportFromPlace;
        String string3 = "На карте — где вы были ";
        return (string3 + string2) + string;
    }

    /**
     * Gives the same text as minutesTail, for example "5 мин". minutesAgoSuffix differs by adding
     * " назад".
     */
    @Override
    public String minutesSuffix(long minutes) {
        return minutes + " мин";
    }

    /**
     * The count is printed before the fixed limit text. Example: 3 gives "В маршруте 3 больше 4096
     * остановок".
     */
    @Override
    public String stopsLimitNote(int count) {
        return "В маршруте " + count + " больше 4096 остановок";
    }

    @Override
    public String calculate() {
        return "Рассчитать";
    }

    @Override
    public String accept() {
        return "Принять";
    }

    /**
     * Wraps the unit in parentheses after "Скорость". The no-argument speedLabel calls this with
     * "км/ч", which gives "Скорость (км/ч)".
     */
    @Override
    public String speedLabel(String speedUnit) {
        String string = " (" + speedUnit + ")";
        return "Скорость" + string;
    }

    @Override
    public String correctionAlreadySet() {
        return "поправка уже задана — сначала уберите её во вкладке GNSS";
    }

    /**
     * Example: "A" gives "Метка A.". The final period is always added, so a name that already ends
     * in one comes out with two.
     */
    @Override
    public String labelNamed(String name) {
        String string = "Метка ";
        String string2 = name;
        String string3 = ".";
        return (string + string2) + string3;
    }

    /**
     * hoursSuffix, hoursSuffixAlt and hoursPostfix each build hours + " ч" with their own literal,
     * so they stay identical only if all three are edited together.
     */
    @Override
    public String hoursSuffix(long hours) {
        return hours + " ч";
    }

    @Override
    public String needCoordsOrTwoLabels() {
        return "Нужны координаты или хотя бы две метки в маршруте";
    }

    /**
     * Example: "X" gives "На месте X уже стоят метки". The argument is named route but is placed
     * where a location goes.
     */
    @Override
    public String labelsAlreadyAtPlace(String route) {
        String string = " уже стоят метки";
        String string2 = route;
        String string3 = "На месте ";
        return (string3 + string2) + string;
    }

    /**
     * Adds " Оставить старую или отменить." after baseText. The appended sentence begins with a
     * space, so baseText should end with its own punctuation. A null baseText throws
     * NullPointerException.
     */
    @Override
    public String keepOldOrCancel(String baseText) {
        String base = baseText;
        String string = " Оставить старую или отменить.";
        return base.concat(string);
    }

    @Override
    public String fromBuffer() {
        return "Из буфера";
    }

    @Override
    public String fileFromNewerVersion() {
        return "Файл сделан более новой версией приложения";
    }

    @Override
    public String satellitesNotFound() {
        return "Спутники не ищутся. Включите геолокацию — приложение продолжит поиск само.";
    }

    @Override
    public String alongRoute() {
        return "по маршруту";
    }

    @Override
    public String createOwn() {
        return "Создать свои";
    }

    @Override
    public String directionUnknown() {
        return "Направление пока неизвестно";
    }

    @Override
    public String exportContour() {
        return "Экспорт контура";
    }

    @Override
    public String keepOldNote() {
        return "Оставить старую — правки не сохранятся; заменить — старая метка будет удалена.";
    }

    /**
     * Same output as minutesSuffix, for example "5 мин". It is kept as its own literal.
     */
    @Override
    public String minutesTail(long minutes) {
        return minutes + " мин";
    }

    /**
     * Example: "08:30" gives "завтра в 08:30". The clock text is inserted as given.
     */
    @Override
    public String tomorrowAt(String arrivalClock) {
        return "завтра в ".concat(arrivalClock);
    }

    /**
     * Begins with a space, so it can be appended after another sentence without adding a
     * separator.
     */
    @Override
    public String routeOptimal() {
        return " Маршрут оптимален";
    }

    @Override
    public String importCoordinates() {
        return "Импорт координат";
    }

    @Override
    public String gyroDriftNote() {
        return "Прошла минута, а курс со спутников так и не пришёл. За это время гироскоп заметно уходит, и прежнее направление уже нельзя считать верным.";
    }

    @Override
    public String searchingStartFromHere() {
        return "🔍 ищем спутники — маршрут начнётся от вашего положения";
    }

    @Override
    public String toPlan() {
        return "К плану";
    }

    /**
     * Example: 9000 gives "Слишком длинный список: 9000 координат, за раз можно ввести 8192". The
     * word after the count is always "координат", whatever the number.
     */
    @Override
    public String listTooLong(int count) {
        String string = " координат, за раз можно ввести 8192";
        String string3 = "Слишком длинный список: ";
        return (string3 + count) + string;
    }

    /**
     * Adds diff after the phrase with a single space from the literal. withinClaimedAccuracy is
     * the matching success text.
     */
    @Override
    public String moreThanClaimedAccuracy(String diff) {
        return "Больше заявленной точности ".concat(diff);
    }

    @Override
    public String routeByTargets() {
        return "Маршрут по целям";
    }

    @Override
    public String searchingRouteNotStarted() {
        return "🔍 Ищем спутники — маршрут пока не начать";
    }

    @Override
    public String straightLine() {
        return "по прямой";
    }

    @Override
    public String finishCurrentFirst() {
        return "сначала завершите текущий маршрут";
    }

    @Override
    public String allContoursSelected() {
        return "Все контуры уже выбраны";
    }

    /**
     * No space or separator is placed between nowAlt and refName, so one of them has to carry it.
     * Example: ("X ", "Y") gives "взята X Y".
     */
    @Override
    public String takenFrom(String nowAlt, String refName) {
        return "взята " + nowAlt + refName;
    }

    @Override
    public String newLabel() {
        return "Новая метка";
    }

    /**
     * Takes a long, so counts beyond the int range print correctly, as in "Пикетов: 3000000000".
     */
    @Override
    public String picketCount(long value) {
        return "Пикетов: " + value;
    }

    /**
     * Example: 600 gives "Отрезков получится 600 — больше 500 не разбиваем". The method doesn't
     * compare segments with 500; the caller decides when to show this.
     */
    @Override
    public String segmentsWillBe(long segments) {
        return "Отрезков получится " + segments + " — больше 500 не разбиваем";
    }

    @Override
    public String trueCoordinates() {
        return "Ваши истинные координаты";
    }

    @Override
    public String directionStillNeeded() {
        return "Если направление всё ещё нужно — нажмите значок корректировки и наведитесь заново.";
    }

    @Override
    public String labels() {
        return "Метки";
    }

    @Override
    public String zero() {
        return "Ноль";
    }

    /**
     * Puts name first and appends " нет корректных координат". Because concat is called on name, a
     * null name throws NullPointerException. noCoordinate differs only in the phrase.
     */
    @Override
    public String noValidCoords(String name) {
        String string = " нет корректных координат";
        String string2 = name;
        return string2.concat(string);
    }

    /**
     * Example: "120 м" gives "отрезок 120 м". singleSegmentPrefix uses the same pattern with
     * "единственный отрезок ".
     */
    @Override
    public String segmentPrefix(String routeLength) {
        return "отрезок ".concat(routeLength);
    }

    @Override
    public String figure() {
        return "Фигура";
    }

    @Override
    public String relativeHeight() {
        return "Отн. высота";
    }

    @Override
    public String enterValidValues() {
        return "Укажите корректные значения";
    }

    @Override
    public String inFile() {
        return "В файле";
    }

    @Override
    public String seriesInProgress() {
        return "Идёт набор серии";
    }

    @Override
    public String searchingSatellites() {
        return "Ищем спутники…";
    }

    /**
     * Example: 2000 gives "Слишком много контуров: 2000, за раз можно взять 1024". Like the other
     * limit texts, 1024 is fixed in the string.
     */
    @Override
    public String tooManyContours(int count) {
        String string = ", за раз можно взять 1024";
        String string3 = "Слишком много контуров: ";
        return (string3 + count) + string;
    }

    /**
     * Returns the static primaryKey as a StringResolver. It is the same object on every call, and
     * also the one U3 returns.
     */
    @Override
    public StringResolver primaryKeyAccessor() {
        StringResolver provider = primaryKey;
        return provider;
    }

    @Override
    public String zeroDriftNote() {
        return "чем дольше установлен ноль, тем больше погрешность — особенно при смены погоды: через несколько часов ноль стоит взять заново";
    }

    @Override
    public String currentPosition() {
        return "Текущая позиция";
    }

    /**
     * Example: "5 ч" gives "прошло 5 ч; рекомендуется взять ноль заново". Unlike elapsedPrefix, it
     * uses + so a null shows as "null".
     */
    @Override
    public String elapsedRetakeZero(String sinceText) {
        String string = sinceText;
        return "прошло " + string + "; рекомендуется взять ноль заново";
    }

    @Override
    public String loadingContours() {
        return "Загрузка контуров…";
    }

    @Override
    public String color() {
        return "Цвет";
    }

    @Override
    public String averagingInPlace() {
        return "Усреднение на месте";
    }

    @Override
    public String tapLabelForActions() {
        return "Для действий с меткой нажмите на неё.";
    }

    /**
     * Builds name + " нет координат". A null name throws NullPointerException, for the same reason
     * as in noValidCoords.
     */
    @Override
    public String noCoordinate(String name) {
        String string = " нет координат";
        String string2 = name;
        return string2.concat(string);
    }

    @Override
    public String noCoordsSplitBetween() {
        return "нет координат — разбиваем между метками";
    }

    @Override
    public String allLabelsSelected() {
        return "Все метки уже выбраны";
    }

    @Override
    public String separateLabelsCount(int count) {
        return "Отдельные метки: " + count;
    }

    /**
     * The only size-limit text that takes its limit as a parameter. Example: 50 gives "Файл больше
     * 50 МБ".
     */
    @Override
    public String fileTooLargeMb(int maxMb) {
        String string = " МБ";
        String string3 = "Файл больше ";
        return (string3 + maxMb) + string;
    }

    @Override
    public String moreThanDay() {
        return "больше суток";
    }

    @Override
    public String centerOfLabelsNote() {
        return "На карте — центр ваших меток, ваше положение пока неизвестно";
    }

    @Override
    public String newCourseNote() {
        return "Как только со спутников придёт новый курс — для этого надо пройти несколько метров, — он заменит корректировку: такой курс точнее.";
    }

    /**
     * Same StringBuilder pattern as duplicatesSummary, with "Добавлено: " in front. The mark and
     * contour parts come from AppUiUtils.
     */
    @Override
    public String addedSummary(int markCount, int contourCount) {
        StringBuilder sb = new StringBuilder();
        String string = "Добавлено: ";
        StringBuilder stringBuilder = sb.append(string);
        StringBuilder stringBuilder2 = stringBuilder.append(AppUiUtils.formatMarkCount(markCount));
        String string2 = ", ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(AppUiUtils.formatContourCount(contourCount));
        return stringBuilder4.toString();
    }

    @Override
    public String routeWillEnd() {
        return "Маршрут будет завершён.";
    }

    @Override
    public String correctionDoneNoGyro() {
        return "Корректировка выполнена. Гироскопа на этом телефоне нет, поэтому направление держится на компасе — рядом с металлом оно может уводить.";
    }

    @Override
    public String drift() {
        return "дрейф";
    }

    @Override
    public String fileReadFailed() {
        return "Файл не удалось прочитать";
    }

    @Override
    public String applyCorrection() {
        return "Применить поправку";
    }

    /**
     * Returns the same text as addLabelAction; the two are reached through different aliases (X4
     * and A3).
     */
    @Override
    public String addMarkAction() {
        return "Добавить метку";
    }

    @Override
    public String labelKind() {
        return "Вид метки";
    }

    @Override
    public String mixedUnitsNote() {
        return "Строки записаны по-разному: где-то градусы, где-то метры";
    }

    @Override
    public String finalLabel() {
        return "конечное";
    }

    @Override
    public String locationAccessNeeded() {
        return "Для работы нужен доступ к геолокации.";
    }

    @Override
    public String keepOldNewLabelNote() {
        return "Оставить старую — новая метка не сохранится; заменить — старая метка будет удалена.";
    }

    @Override
    public String changeOnMap() {
        return "Изменить на карте";
    }

    /**
     * Example: 4 gives "У маршрута 4 нет идентификатора". The count is printed without any word
     * form.
     */
    @Override
    public String routeMissingId(int count) {
        return "У маршрута " + count + " нет идентификатора";
    }

    @Override
    public String minutesAgoSuffix(long minutes) {
        return minutes + " мин назад";
    }

    @Override
    public String routeIncludingLabel() {
        return "Маршрут, включающий эту метку";
    }

    /**
     * Puts name in parentheses. Example: "A" gives "Текущая метка (A)".
     */
    @Override
    public String currentLabelNamed(String name) {
        String string = name;
        return "Текущая метка (" + string + ")";
    }

    /**
     * Example: "5 мин" gives "Спутники потеряны 5 мин назад". The argument must not include
     * "назад" itself, or the word appears twice.
     */
    @Override
    public String satellitesLostAgo(String ago) {
        String string = ago;
        return "Спутники потеряны " + string + " назад";
    }

    /**
     * Builds the text from the arguments in the order speed, " Пройдено ", length, ", меньше
     * минимальных ", lastLabel, then the closing phrase. Example: ("A", "B", "C") gives "A
     * Пройдено B, меньше минимальных C — маршрут не сохранится в \"Историю\"." The words "Историю"
     * are in escaped quotes.
     */
    @Override
    public String routeSegmentDone(String speed, String length, String lastLabel) {
        String string = " Пройдено ";
        String string2 = speed;
        String string3 = length;
        String string4 = ", меньше минимальных ";
        String string5 = lastLabel;
        String string6 = " — маршрут не сохранится в \"Историю\".";
        return (((string2 + string) + string3) + string4) + string5 + string6;
    }

    /**
     * Example: 2 gives "У контура 2 меньше двух вершин". contourNoName and pointNoName use the
     * same "У …" opening with a different ending.
     */
    @Override
    public String contourLessThanTwo(int block) {
        String string = " меньше двух вершин";
        String string3 = "У контура ";
        return (string3 + block) + string;
    }

    @Override
    public String noChangesCount(int count) {
        return "Без изменений: " + count;
    }

    @Override
    public String byOffset() {
        return "По смещению";
    }

    @Override
    public String tapContourForActions() {
        return "Для действий с контуром нажмите на него.";
    }

    /**
     * A fixed two-sentence message. Any change to the wording stays in this literal; nothing else
     * builds it.
     */
    @Override
    public String courseNotComputed() {
        return "Курс со спутников ещё не вычислен — он появится, когда вы пройдёте несколько метров. Пока направление можно задать вручную — по солнцу, луне или видимому объекту на карте: это точнее, чем идти наугад.";
    }

    @Override
    public String reportFromFirstLabel() {
        return "Отсчёт от первой метки маршрута";
    }

    @Override
    public String deleteLinkedLabels() {
        return "Удалить связанные метки";
    }

    @Override
    public String correctionGyroNote() {
        return "Корректировка выполнена. Сейчас направление держится на гироскопе.";
    }

    @Override
    public String searchingNothingToCompare() {
        return "🔍 ищем спутники — не с чем сравнивать";
    }

    /**
     * Wraps name in double quotes. Example: "A" gives "Поправка GNSS взята по метке \"A\"". A name
     * that contains quotes is inserted without escaping.
     */
    @Override
    public String gnssCorrectionFromLabel(String name) {
        String string = name;
        String string2 = "\"";
        return "Поправка GNSS взята по метке \"" + string + string2;
    }

    @Override
    public String no() {
        return "Нет";
    }

    @Override
    public String noSavedContours() {
        return "Сохранённых контуров пока нет";
    }

    @Override
    public String startFromCurrent() {
        return "Начать с текущего положения";
    }

    @Override
    public String looksLikeJamming() {
        return "Похоже на глушение спутников";
    }

    @Override
    public String labelInCurrentRoute() {
        return "Эта метка входит в текущий маршрут";
    }

    @Override
    public String discardChanges() {
        return "Сбросить изменения?";
    }

    @Override
    public String coordsOrList() {
        return "координаты или их список";
    }

    @Override
    public String barometerNoAbsoluteAltitude() {
        return "барометр не знает абсолютной высоты: для неё нужно было бы сегодняшнее давление на уровне моря. Поэтому отсчёт идёт от точки, которую вы приняли за ноль";
    }

    @Override
    public String coordsCopied() {
        return "Координаты скопированы";
    }

    @Override
    public String otherwiseKeepValues() {
        return "Иначе сохраняются текущие значения";
    }

    /**
     * Example: 3 gives "У контура 3 нет имени". The block number is printed as given.
     */
    @Override
    public String contourNoName(int block) {
        String string = " нет имени";
        String string3 = "У контура ";
        return (string3 + block) + string;
    }

    @Override
    public String routeWithoutTargets() {
        return "Маршрут без целей";
    }

    @Override
    public String notNow() {
        return "Не сейчас";
    }

    @Override
    public String azimuthToControl() {
        return "Азимут на контрольную";
    }

    @Override
    public String startRoute() {
        return "Начать маршрут";
    }

    @Override
    public String singlePoint() {
        return "одна точка";
    }

    @Override
    public String openHelp() {
        return "Открыть справку";
    }

    @Override
    public String skippedContours(int count) {
        return "Пропущено контуров: " + count;
    }

    /**
     * Starts with "\n", so it always begins a new line when appended to other text.
     */
    @Override
    public String tapPicketToCopy() {
        return "\nнажмите на пикет, чтобы скопировать координаты";
    }

    @Override
    public String pointNoName(int block) {
        String string = " нет имени";
        String string3 = "У точки ";
        return (string3 + block) + string;
    }

    @Override
    public String firstSegmentNote() {
        return "первый отрезок — отсюда до первой метки";
    }

    /**
     * The note is placed between "Фиксов нет " and " — подписка перезапрашивается". An empty note
     * leaves two spaces in a row.
     */
    @Override
    public String noFixesResubscribe(String barometerNote) {
        String note = barometerNote;
        String string = " — подписка перезапрашивается";
        return "Фиксов нет " + note + string;
    }

    /**
     * Prefixed with a check-mark emoji. Example: "1,2 м" gives "✅ Укладывается в заявленную
     * точность 1,2 м".
     */
    @Override
    public String withinClaimedAccuracy(String r95) {
        return "✅ Укладывается в заявленную точность ".concat(r95);
    }

    /**
     * Begins with a space and puts name in quotes, so it reads as a follow-on sentence. Example:
     * "A" gives " Контур \"A\" уже проходит по ним — возможно, это дубликат."
     */
    @Override
    public String contourAlreadyExists(String name) {
        String string = " Контур \"";
        String string2 = name;
        String string3 = "\" уже проходит по ним — возможно, это дубликат.";
        return (string + string2) + string3;
    }

    /**
     * Joins the count, a space and the form LocationParsing.pluralForm picks from "точки",
     * "точек", "точек". pointCountSummary uses this for its count.
     */
    @Override
    public String pointsCount(int count) {
        String string = " ";
        String string2 = LocationParsing.pluralForm(count, "точки", "точек", "точек");
        String suffix = count + string + string2;
        return suffix;
    }

    /**
     * Example: "м" gives "Желаемая длина отрезка, м". A null unitSuffix throws
     * NullPointerException because the call is concat.
     */
    @Override
    public String desiredSegmentLength(String unitSuffix) {
        return "Желаемая длина отрезка, ".concat(unitSuffix);
    }

    @Override
    public String onlyBetweenRouteLabels() {
        return "только между метками маршрута";
    }

    @Override
    public String contour() {
        return "Контур";
    }

    /**
     * Concatenates "Прежний курс по спутникам: ", previousCourse, ", расхождение ",
     * differenceDegrees and the closing explanation. Example: ("90°", "15°") gives "Прежний курс
     * по спутникам: 90°, расхождение 15°. Он посчитан …".
     */
    @Override
    public String previousCourseNote(String previousCourse, String differenceDegrees) {
        String string = previousCourse;
        String string2 = ", расхождение ";
        String string3 = differenceDegrees;
        String string4 = ". Он посчитан по тому, как вы шли раньше, поэтому корректировка его заменяет.";
        return (((("Прежний курс по спутникам: " + string) + string2) + string3) + string4);
    }

    @Override
    public String inBuffer() {
        return "В буфере";
    }

    @Override
    public String selfIntersectingNote() {
        return "Контур из этого не выйдет: ломаная дважды проходит через одну метку. Метки сохранить можно.";
    }

    @Override
    public String noSavedLabels() {
        return "Сохранённых меток пока нет";
    }

    @Override
    public String reachedLastTarget() {
        return "Вы дошли до последней цели маршрута.";
    }

    /**
     * Same builder chain as duplicatesSummary, but with " и " as the joiner. Example shape: "В
     * файле " + marks + " и " + contours.
     */
    @Override
    public String inFileAnd(int markCount, int contourCount) {
        StringBuilder sb = new StringBuilder();
        String string = "В файле ";
        StringBuilder stringBuilder = sb.append(string);
        StringBuilder stringBuilder2 = stringBuilder.append(AppUiUtils.formatMarkCount(markCount));
        String string2 = " и ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(AppUiUtils.formatContourCount(contourCount));
        return stringBuilder4.toString();
    }

    /**
     * Appends the ints themselves, with no word forms. Example: (2, 9) gives "Контуры: 2, вершин:
     * 9".
     */
    @Override
    public String contoursAndVertices(int contourCount, int vertexCount) {
        StringBuilder sb = new StringBuilder();
        String string = "Контуры: ";
        StringBuilder stringBuilder = sb.append(string);
        StringBuilder stringBuilder2 = stringBuilder.append(contourCount);
        String string2 = ", вершин: ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(vertexCount);
        return stringBuilder4.toString();
    }

    @Override
    public String r95Explanation() {
        return "R95 — радиус круга, в который попали 95% фиксов серии. Это их кучность, а не точность точки: общее смещение усреднение не убирает";
    }

    @Override
    public String contourSettings() {
        return "Настройки контура";
    }

    @Override
    public String enterPointCoords() {
        return "Введите координаты точки, где вы находитесь на самом деле, — приложение покажет, насколько от неё отличаются текущие измерения. Далее будет возможность применить поправку.";
    }

    @Override
    public String selfCrossingNote() {
        return "Контур из этого не выйдет: ломаная пересекает саму себя. Метки сохранить можно.";
    }

    @Override
    public String courseLostNote() {
        return "Прошла минута, а курс со спутников так и не пришёл. Всё это время направление держалось на компасе, а рядом с металлом он уводит незаметно — доверять такому направлению уже нельзя.";
    }

    @Override
    public String newPointsNotRecorded() {
        return "Новые точки не записываются. Разрешите доступ или завершите маршрут.";
    }

    /**
     * Example: 4 gives "В маршруте 4 больше 1000000 точек трека". The million is fixed in the
     * literal.
     */
    @Override
    public String trackPointsLimit(int count) {
        String string = " больше 1000000 точек трека";
        String string3 = "В маршруте ";
        return (string3 + count) + string;
    }

    @Override
    public String routeToLabel() {
        return "Маршрут к метке";
    }

    @Override
    public String startOneFix() {
        return "Старт — по одному фиксу";
    }

    /**
     * Chooses the word inline instead of calling pluralForm, and has only two forms. Traces: 21
     * gives "21 точки", 11 gives "11 точек", 12 gives "12 точек". Negative counts always take
     * "точек", because % keeps the sign.
     */
    @Override
    public String pointsWordCount(int count) {
        String string = " ";
        // plural "точки" only for 1, 21, 31, ... but not 11
        String string2 = count % 10 == 1 && count % 100 != 11 ? "точки" : "точек";
        String string3 = count + string + string2;
        return string3;
    }

    @Override
    public String average() {
        return "Усреднить";
    }

    /**
     * closed picks the opening word and closedKind separately adds the suffix, so the two flags
     * are independent. Example: (4, true, false) gives "Контур из " + pointsCount(4) with no
     * suffix. (4, false, true) gives "Замер из …, замкнутый".
     */
    @Override
    public String pointCountSummary(int pointCount, boolean closed, boolean closedKind) {
        String string = " из ";
        String string2 = closed ? "Контур" : "Замер";
        String string3 = string;
        String string4 = pointsCount(pointCount);
        String string5 = closedKind ? ", замкнутый" : "";
        String kind = string2;
        String pointsWordCount = string4;
        String suffix = string5;
        return (kind + string3 + pointsWordCount) + suffix;
    }

    @Override
    public String contours() {
        return "Контуры";
    }

    @Override
    public String justNow() {
        return "только что";
    }

    @Override
    public String contourIsRouteTarget() {
        return "Этот контур — цель текущего маршрута";
    }

    @Override
    public String gnssPlusNetwork() {
        return "GNSS+сеть";
    }

    @Override
    public String splitDisappearsNote() {
        return "Разбивка исчезнет с карты, параметры придётся ввести заново.";
    }

    @Override
    public String acceptLabelCoordsAsCurrent() {
        return "принять координаты метки за текущие";
    }

    @Override
    public String signalSpoofingNote() {
        return "Подмена спутникового сигнала — точки пишутся с пометкой";
    }

    @Override
    public String barometer() {
        return "Барометр";
    }

    /**
     * Example: "A" gives "Старая метка A.". It mirrors labelNamed, including always adding the
     * final period.
     */
    @Override
    public String oldLabelNamed(String name) {
        String string = " ";
        String string2 = name;
        String string3 = ".";
        return "Старая метка" + string + string2 + string3;
    }

    @Override
    public String network() {
        return "Сеть";
    }

    @Override
    public String start() {
        return "начало";
    }

    @Override
    public String divergence() {
        return "Расхождение";
    }

    /**
     * Example: 3 gives "Маршрут 3 датирован будущим: …". The number is printed as passed.
     */
    @Override
    public String routeDatedFuture(int count) {
        String string = " датирован будущим: часы записавшего телефона были неверны";
        String string3 = "Маршрут ";
        return (string3 + count) + string;
    }

    @Override
    public String removeHintQuestion() {
        return "Убрать поправку?";
    }

    @Override
    public String noCurrentPositionToCompare() {
        return "Нет текущей позиции для сравнения";
    }

    @Override
    public String orderCalculating() {
        return "Порядок считается…";
    }

    @Override
    public String apply() {
        return "Применить";
    }

    @Override
    public String pointDifferenceNote() {
        return "насколько вы выше или ниже точки, где взяли ноль. Разница давлений даёт её с точностью до долей метра — заметно точнее, чем высота по спутникам";
    }

    @Override
    public String wrongFileType() {
        return "Файл содержит данные другого типа";
    }

    @Override
    public String requiresTwoLabels() {
        return "требуется если в маршруте одна метка";
    }

    @Override
    public String notifications() {
        return "Уведомления";
    }

    @Override
    public String otherContoursPrefix() {
        return "Остальные контуры · ";
    }

    @Override
    public String routeToContour() {
        return "Маршрут к контуру";
    }

    /**
     * Example: "м" gives "Шаг, м". The comma and space come from the literal.
     */
    @Override
    public String stepPrefix(String distance) {
        return "Шаг, ".concat(distance);
    }

    @Override
    public String routeLabelWord() {
        return "метка маршрута";
    }

    @Override
    public String adjustedNoCompass() {
        return "Корректировка выполнена, но отслеживать повороты телефону нечем: здесь нет ни гироскопа, ни компаса. Пока вы стоите на месте, направление верное; развернётесь — оно останется смотреть в прежнюю сторону.";
    }

    @Override
    public String toFile() {
        return "В файл";
    }

    @Override
    public String continueAction() {
        return "Продолжить";
    }

    @Override
    public String allow() {
        return "Разрешить";
    }

    @Override
    public String cannotChangeDuringRoute() {
        return "Пока идёт маршрут, поправку менять нельзя";
    }

    @Override
    public String exchangeFileOrList() {
        return "файл обмена или список координат";
    }

    @Override
    public String lessThanMinuteAgo() {
        return "меньше минуты назад";
    }

    /**
     * Appends a sentence that begins with a space. Example: "A." gives "A. Пройденный путь
     * сохранится в \"Историю\".". A null baseText throws NullPointerException.
     */
    @Override
    public String pathSavedToHistory(String baseText) {
        String base = baseText;
        String string = " Пройденный путь сохранится в \"Историю\".";
        return base.concat(string);
    }

    @Override
    public String otherLabelsPrefix() {
        return "Остальные метки · ";
    }

    @Override
    public String help() {
        return "Справка";
    }

    @Override
    public String resetRouteQuestion() {
        return "Сбросить маршрут?";
    }

    @Override
    public String passed() {
        return "пройдено";
    }

    @Override
    public String name() {
        return "Название";
    }

    @Override
    public String importFromFile() {
        return "Импорт из файла";
    }

    @Override
    public String allPointsOnMap() {
        return "Все точки уже стоят на карте";
    }

    @Override
    public String contourWord() {
        return "Контур";
    }

    @Override
    public String zeroNotTaken() {
        return "Ноль не взят: барометр знает только перепад давления, поэтому высота считается от точки, которую вы сами примете за ноль.";
    }

    /**
     * Writes the "П" prefix inline. Example: 3 gives "Координаты П3 скопированы". It stays in step
     * with pointPrefix only if both are edited together.
     */
    @Override
    public String pointCoordsCopied(int n) {
        String string = " скопированы";
        String string3 = "Координаты П";
        return (string3 + n) + string;
    }

    @Override
    public String coordinates() {
        return "Координаты";
    }

    @Override
    public String sameCoordinates() {
        return "те же координаты";
    }

    @Override
    public String fromFile() {
        return "Из файла";
    }

    @Override
    public String emoji() {
        return "Эмодзи";
    }

    @Override
    public String nothingFound() {
        return "Ничего не найдено";
    }

    @Override
    public String satellitesNotFoundYet() {
        return "Спутники пока не найдены — можно двигаться по маршруту, но точность небольшая";
    }

    @Override
    public String startRouteAction() {
        return "Начать маршрут";
    }

    @Override
    public String again() {
        return "Заново";
    }

    @Override
    public String routeNotRecording() {
        return "Маршрут не пишется";
    }

    /**
     * Singular counterpart of belongsToContoursDelete. Example: "A" gives "входит в контур A —
     * сначала удалите контур".
     */
    @Override
    public String belongsToContourDelete(String contourName) {
        String string = " — сначала удалите контур";
        String string2 = contourName;
        String string3 = "входит в контур ";
        return (string3 + string2) + string;
    }

    @Override
    public String finishRouteQuestion() {
        return "Завершить маршрут?";
    }

    /**
     * No separator is added after "Положение по сети", so the altitude argument has to begin with
     * its own space or punctuation. A null argument throws NullPointerException.
     */
    @Override
    public String networkPositionPrefix(String altitude) {
        return "Положение по сети".concat(altitude);
    }

    @Override
    public String chooseLabelsContoursOrder() {
        return "выберите метки и контуры, задайте порядок обхода";
    }

    /**
     * Example: 2 gives "В маршруте 2 время идёт назад". The parameter is named index here, where
     * the other route texts call it count.
     */
    @Override
    public String timeGoesBackwards(int index) {
        String string = " время идёт назад";
        String string3 = "В маршруте ";
        return (string3 + index) + string;
    }

    @Override
    public String time() {
        return "Время";
    }

    /**
     * Example: "120 м" gives "единственный отрезок 120 м". It uses concat, so null is rejected
     * with NullPointerException.
     */
    @Override
    public String singleSegmentPrefix(String length) {
        return "единственный отрезок ".concat(length);
    }

    /**
     * The name comes first, even though it is the second parameter. Example: (3, "A") gives "A и
     * ещё 3".
     */
    @Override
    public String andMoreWithText(int count, String name) {
        String string = name;
        return string + " и ещё " + count;
    }

    @Override
    public String waitingForFixes() {
        return "Ждём фиксы со спутников";
    }

    @Override
    public String noGpsReceiver() {
        return "В этом устройстве нет GPS-приёмника";
    }

    /**
     * Third copy of hours + " ч", alongside hoursSuffix and hoursPostfix.
     */
    @Override
    public String hoursSuffixAlt(long hours) {
        return hours + " ч";
    }

    /**
     * Example: (40, "1,2 м") gives "По серии: 40 фиксов, R95 1,2 м". The word "фиксов" is fixed
     * and doesn't change with the count. measuredSeries has the same shape with a different
     * opening.
     */
    @Override
    public String seriesSummary(int count, String r95) {
        String string = " фиксов, R95 ";
        String string2 = r95;
        String string3 = "По серии: ";
        return ((string3 + count) + string) + string2;
    }

    @Override
    public String deleteContourQuestion() {
        return "Удалить контур?";
    }

    @Override
    public String courseNoteReplace() {
        return "Как только курс придёт со спутников, он заменит корректировку.";
    }

    @Override
    public String fixes() {
        return "фиксов";
    }

    @Override
    public String proceed() {
        return "Продолжить";
    }

    /**
     * Three values are spliced in. Example: ("3 м", "2", "-2") gives "… сдвинутся на 3 м (X 2, Y
     * -2).". Signs and units are whatever the caller formatted.
     */
    @Override
    public String coordsWillBeAccepted(String offsetMeters, String offsetX, String offsetY) {
        String string = "Координаты метки будут приняты за текущие: все координаты в приложении — карта, метки, запись маршрута — сдвинутся на ";
        String string2 = offsetMeters;
        String string3 = " (X ";
        String string4 = offsetX;
        String string5 = ", Y ";
        String string6 = offsetY;
        String string7 = ").";
        return ((((((string + string2) + string3) + string4) + string5) + string6) + string7);
    }

    /**
     * Like networkPositionPrefix, it adds no separator before the argument, so reportFromPlace has
     * to bring its own leading space or punctuation.
     */
    @Override
    public String lastKnownPositionPrefix(String reportFromPlace) {
        return "На карте — последнее известное положение".concat(reportFromPlace);
    }

    @Override
    public String importVerb() {
        return "Импортировать";
    }

    @Override
    public String singlePointIsLabel() {
        return "Одна точка — это метка, а не контур.";
    }

    @Override
    public String locationDisabled() {
        return "Геолокация выключена";
    }

    /**
     * Example: ("2", "50 м") gives "Отрезок 2 — короче 50 м не разбиваем". Both values are already
     * text when passed in.
     */
    @Override
    public String segmentShorterNote(String segmentIndex, String desiredLength) {
        String string = segmentIndex;
        String string2 = " — короче ";
        String string3 = desiredLength;
        String string4 = " не разбиваем";
        return (((("Отрезок " + string) + string2) + string3) + string4);
    }

    /**
     * Example: 5 gives "Координаты точки 5 вне диапазона". No range is checked here.
     */
    @Override
    public String coordsOutOfRange(int count) {
        return "Координаты точки " + count + " вне диапазона";
    }

    @Override
    public String withAveragedSeries() {
        return "с усреднением серии фиксов";
    }

    @Override
    public String labelAlreadyHere() {
        return "Здесь уже есть метка";
    }

    /**
     * Example: ("2 км", "3 км", "6 км²") gives "карта: 2 км × 3 км · 6 км²". Units are expected to
     * be part of each argument.
     */
    @Override
    public String mapSizeSummary(String widthKm, String heightKm, String areaKm2) {
        String string = widthKm;
        String string2 = " × ";
        String string3 = heightKm;
        String string4 = " · ";
        String string5 = areaKm2;
        return (((("карта: " + string) + string2) + string3) + string4) + string5;
    }

    @Override
    public String term() {
        return "Срок";
    }

    @Override
    public String inNParts() {
        return "На N частей";
    }

    @Override
    public String lateralDeviation() {
        return "Боковое отклонение";
    }

    @Override
    public String keyboardInput() {
        return "ввод с клавиатуры";
    }

    /**
     * Example: "м" gives "Каждые N м". The "N" is literal text, not a value filled in.
     */
    @Override
    public String everyN(String lengthLabel) {
        return "Каждые N ".concat(lengthLabel);
    }

    @Override
    public String noLocationAccess() {
        return "Нет доступа к геолокации";
    }

    /**
     * Example: 20000 gives "Слишком много вершин: 20000, за раз можно взять 16384".
     */
    @Override
    public String tooManyVertices(int count) {
        String string = ", за раз можно взять 16384";
        String string3 = "Слишком много вершин: ";
        return (string3 + count) + string;
    }

    @Override
    public String azimuth() {
        return "азимут";
    }

    @Override
    public String allowNotificationsNote() {
        return "Рекомендуем разрешить уведомления: чтобы мы могли показать в шторке, что приложение работает (напр., когда активен маршрут, а приложение свёрнуто или закрыто). Также на некоторых устройствах это снижает вероятность того, что системный оптимизатор остановит фоновую службу.";
    }

    @Override
    public String exportAction() {
        return "Экспорт";
    }

    /**
     * Unlike the other limit messages, this one takes no count; the whole sentence is fixed.
     */
    @Override
    public String tooManyRoutes() {
        return "Слишком много маршрутов: за раз можно взять 100000";
    }

    /**
     * Puts the hint after "~" inside parentheses. Example: "5 м" gives "Начать маршрут (~5 м)".
     */
    @Override
    public String startRouteApprox(String positionHint) {
        return "Начать маршрут (~" + positionHint + ")";
    }

    @Override
    public String hideContourLabelsAction() {
        return "Скрывать метки контура";
    }

    @Override
    public String applyCorrectionQuestion() {
        return "Применить поправку?";
    }

    @Override
    public String loadingLabels() {
        return "Загрузка меток…";
    }

    @Override
    public String pressure() {
        return "Давление";
    }

    @Override
    public String current() {
        return "текущее";
    }

    /**
     * Unlike the builders that split the parts into locals, this one inlines pluralForm with the
     * forms "метка", "метки", "меток". Example shape: "Будет создано 3 " + form.
     */
    @Override
    public String willCreateLabels(int pointCount) {
        return "Будет создано " + pointCount + " " + LocationParsing.pluralForm(pointCount, "метка", "метки", "меток");
    }

    @Override
    public String sorting() {
        return "Сортировка…";
    }

    @Override
    public String fileCorrupted() {
        return "Файл повреждён";
    }

    /**
     * The flag picks the sort wording: true gives "по удалённости" and false gives "по алфавиту".
     * Example: (4, false) gives "4 шт. · отсортированы по алфавиту".
     */
    @Override
    public String sortedSummary(int pointCount, boolean closed) {
        String string = " шт. · отсортированы ";
        String string2 = closed ? "по удалённости" : "по алфавиту";
        return (pointCount + string) + string2;
    }

    @Override
    public String adjust() {
        return "Корректировать";
    }

    @Override
    public String correction() {
        return "поправка";
    }

    @Override
    public String finishRouteAction() {
        return "Завершить маршрут";
    }

    @Override
    public String addContour() {
        return "Добавить контур";
    }

    @Override
    public String takeThem() {
        return "Взять их";
    }

    /**
     * contourNames comes first, and " — все, через которые он проходит" is appended to it. A null
     * list throws NullPointerException because concat is called on it.
     */
    @Override
    public String allPassedThrough(String contourNames) {
        String string = " — все, через которые он проходит";
        String string2 = contourNames;
        return string2.concat(string);
    }

    @Override
    public String averageFixes() {
        return "Усреднить фиксы";
    }

    @Override
    public String medium() {
        return "средняя";
    }

    /**
     * Example: 2 gives "2 сут". It takes a long, like the other time-unit texts.
     */
    @Override
    public String daysSuffix(long days) {
        return days + " сут";
    }

    /**
     * Example: 4 gives "Пикет П4". The prefix is written inline rather than taken from
     * pointPrefix.
     */
    @Override
    public String picketPrefix(int sequenceNumber) {
        return "Пикет П" + sequenceNumber;
    }

    /**
     * Always ends with a period. Example: ("3 км", "10 км") gives "3 км из 10 км.".
     */
    @Override
    public String ofSuffix(String distance, String total) {
        String string = " из ";
        String string2 = total;
        String string3 = ".";
        return (distance + string) + string2 + string3;
    }

    @Override
    public String onTheWay() {
        return "В пути";
    }

    /**
     * Example: "90°" gives "курс по спутникам: 90°". The parameter is named distance but is placed
     * where a course value goes.
     */
    @Override
    public String courseBySatellites(String distance) {
        return "курс по спутникам: ".concat(distance);
    }

    @Override
    public String preferences() {
        return "Настройки";
    }

    @Override
    public String acceptNow() {
        return "Принять сейчас";
    }

    @Override
    public String parts() {
        return "Частей";
    }

    @Override
    public String chooseTargetsBelow() {
        return "Выберите цели ниже";
    }

    @Override
    public String trackNote() {
        return "💡 Пока идёт маршрут, поправку менять нельзя: трек пишется в одной системе координат от начала до конца.";
    }

    @Override
    public String selectedLabelsLost() {
        return "Выбранные метки будут потеряны.";
    }

    /**
     * Same result as hoursSuffix and hoursSuffixAlt, for example "2 ч".
     */
    @Override
    public String hoursPostfix(long hours) {
        return hours + " ч";
    }

    /**
     * Example: (40, "1,2 м") gives "Измерено по серии: 40 фиксов, R95 1,2 м".
     */
    @Override
    public String measuredSeries(int count, String r95) {
        String string = " фиксов, R95 ";
        String string2 = r95;
        String string3 = "Измерено по серии: ";
        return ((string3 + count) + string) + string2;
    }

    /**
     * Begins with a comma, so it is appended after a name. Example: "200 м" gives ", в 200 м
     * отсюда".
     */
    @Override
    public String fromHereSuffix(String distance) {
        return ", в " + distance + " отсюда";
    }

    @Override
    public String reportFromPlace() {
        return "Отсчёт от места, где вы стояли при расчёте";
    }

    @Override
    public String keepOld() {
        return "Оставить старую";
    }

    @Override
    public String chooseTargets() {
        return "Выберите цели";
    }

    @Override
    public String bufferListNote() {
        return "В буфере список координат — он читается через импорт";
    }

    @Override
    public String noPressureSensor() {
        return "В этом телефоне нет датчика давления.";
    }

    @Override
    public String fileCreateFailed() {
        return "Файл не удалось создать";
    }

    @Override
    public String byCoordinates() {
        return "По координатам";
    }

    /**
     * Example: ("A", "B") gives "A: B". Null key or value shows as "null", because + is used.
     */
    @Override
    public String keyValue(String key, String value) {
        String string = ": ";
        String string2 = key;
        String string3 = string2 + string + value;
        return string3;
    }

    @Override
    public String trackRecordOnly() {
        return "только запись трека: без цели, курса на неё и т.д.";
    }

    @Override
    public String picketWord() {
        return "Пикетаж";
    }

    @Override
    public String newRoute() {
        return "Новый маршрут";
    }

    /**
     * Example: 45 gives "45 с". No conversion to minutes is done here.
     */
    @Override
    public String secondsSuffix(long seconds) {
        return seconds + " с";
    }

    /**
     * Same literal as contourNameLabel, but a separate copy; the two are reached through different
     * aliases (z5 and A2).
     */
    @Override
    public String contourTitle() {
        return "Название контура";
    }

    // The short names of the texts, as LocalizedStrings2 declares them.
    @Override
    public String A(String routeLength) {
        // Each alias in this block, down to z5, holds only a forwarding call, so a text is edited
        // in its long-named method and the alias follows it.
        return approxFromYou(routeLength);
    }
    @Override
    public String A0(String place, String label) {
        return inPlace(place, label);
    }
    @Override
    public String A1() {
        return cannotDuringRoute();
    }
    @Override
    public String A2() {
        return contourNameLabel();
    }
    @Override
    public String A3() {
        return addLabelAction();
    }
    @Override
    public String A4(int routeCount, String routeName) {
        // Passes the arguments through in the same order, so routeCount still lands after
        // routeName in the resulting text.
        return otherContourHolds(routeCount, routeName);
    }
    @Override
    public String A5() {
        return picketage();
    }
    @Override
    public String B() {
        return untilEnd();
    }
    @Override
    public String B0() {
        return replaceWithNew();
    }
    @Override
    public String B1() {
        return zeroTaken();
    }
    @Override
    public String B2(String place) {
        return elapsedPrefix(place);
    }
    @Override
    public String B3(String prefix) {
        return whatToDoWithLabel(prefix);
    }
    @Override
    public String B4() {
        return limit10000Fixes();
    }
    @Override
    public String B5(int lineNumber) {
        return unreadableCoordinateLine(lineNumber);
    }
    @Override
    public String C(String nearestDistance) {
        return nearestPointHint(nearestDistance);
    }
    @Override
    public String C0() {
        return remaining();
    }
    @Override
    public String C1() {
        return exportLabel();
    }
    @Override
    public String C2() {
        return lengthLabel();
    }
    @Override
    public String C3() {
        return addTargetsHint();
    }
    @Override
    public String C4(int length) {
        return descriptionCounter(length);
    }
    @Override
    public String C5(String refName) {
        return seriesTakenFrom(refName);
    }
    @Override
    public String D(long hours, long minutes) {
        // Forwards both longs to hoursMinutesAgo, where String.format pads the minutes to two
        // digits.
        return hoursMinutesAgo(hours, minutes);
    }
    @Override
    public String D0() {
        return tapFieldForEmoji();
    }
    @Override
    public String D1() {
        return chooseSource();
    }
    @Override
    public String D2(int distance, int count) {
        // Forwards in parameter order. Example: (3, 10) gives "3 из 10".
        return ofCount(distance, count);
    }
    @Override
    public String D3() {
        return appReturnsToReceiverCoords();
    }
    @Override
    public String D4(int fixCount, String r95) {
        return averagingStartInfo(fixCount, r95);
    }
    @Override
    public String D5() {
        return labelName();
    }
    @Override
    public String E(String startPointLabel) {
        return lastSuffix(startPointLabel);
    }
    @Override
    public String E0() {
        return saveContour();
    }
    @Override
    public String E1(int pointCount, boolean closed) {
        return coordinateListSummary(pointCount, closed);
    }
    @Override
    public String E2() {
        return enterManually();
    }
    @Override
    public String E3(int found, int total) {
        return foundOfTotal(found, total);
    }
    @Override
    public String E4() {
        return saveOrShare();
    }
    @Override
    public String E5() {
        return lessThanMinute();
    }
    @Override
    public String F(String contourNames) {
        return belongsToContoursDelete(contourNames);
    }
    @Override
    public String F0(int markCount, int contourCount) {
        return duplicatesSummary(markCount, contourCount);
    }
    @Override
    public String F1(int count) {
        return selectedTargets(count);
    }
    @Override
    public String F2() {
        return retakeZero();
    }
    @Override
    public StringResolver F3() {
        // Returns whatever secondaryKeyAccessor returns, which is the shared static secondaryKey.
        return secondaryKeyAccessor();
    }
    @Override
    public String F4() {
        return onlyLabels();
    }
    @Override
    public String F5() {
        return chooseCoordSource();
    }
    @Override
    public String G(int count) {
        return discardedByAccuracy(count);
    }
    @Override
    public String G0() {
        return correctionReset();
    }
    @Override
    public String G1(String altitude, String accuracy) {
        return heightLine(altitude, accuracy);
    }
    @Override
    public String G2() {
        return barometerPressureNote();
    }
    @Override
    public String G3(int block) {
        return contourMissingPoint(block);
    }
    @Override
    public String G4(int n) {
        return pointPrefix(n);
    }
    @Override
    public String G5() {
        return noLabelsLeft();
    }
    @Override
    public String H(int count) {
        return updatedCount(count);
    }
    @Override
    public String H0() {
        return share();
    }
    @Override
    public String H1() {
        return mapDrawingNote();
    }
    @Override
    public String H2(int selectionSize) {
        // Reaches the only method here that picks a verb form with mod-10/mod-100 tests and a noun
        // form through pluralForm.
        return deleteLabelsCount(selectionSize);
    }
    @Override
    public String H3() {
        return editLabel();
    }
    @Override
    public String H4() {
        return resetPicketageQuestion();
    }
    @Override
    public String H5() {
        return deleteLabelQuestion();
    }
    @Override
    public String I(int count) {
        return andMoreCount(count);
    }
    @Override
    public String I0() {
        return fewFixesNote();
    }
    @Override
    public String I1() {
        return finish();
    }
    @Override
    public String I2(int count) {
        return countPieces(count);
    }
    @Override
    public String I3() {
        return correctionApplied();
    }
    @Override
    public String I4() {
        return unsavedLabelChanges();
    }
    @Override
    public String I5() {
        return enterNumber();
    }
    @Override
    public String J() {
        return closedContour();
    }
    @Override
    public String J0() {
        return refreshDuplicatesFromFile();
    }
    @Override
    public String J1() {
        return emptyGridNote();
    }
    @Override
    public String J2() {
        return seriesCollected();
    }
    @Override
    public String J3() {
        return noSatelliteNavNote();
    }
    @Override
    public String J4() {
        return courseAccuracyDropped();
    }
    @Override
    public String J5() {
        return currentLabel();
    }
    @Override
    public String K() {
        return adjustGnss();
    }
    @Override
    public String K0() {
        return shape();
    }
    @Override
    public String K1() {
        return importAction();
    }
    @Override
    public String K2(String drift) {
        return seriesHalvesDiverged(drift);
    }
    @Override
    public String K3() {
        return autoOrderLimit();
    }
    @Override
    public String K4() {
        return checkAndAdjust();
    }
    @Override
    public String K5(int count) {
        return ofTwentyCount(count);
    }
    @Override
    public String L() {
        return routeIncludingContour();
    }
    @Override
    public String L0() {
        return enterPositiveNumber();
    }
    @Override
    public String L1() {
        return acceptZeroHeight();
    }
    @Override
    public String L2() {
        return labelsPassedNote();
    }
    @Override
    public String L3() {
        return hideContourLabels();
    }
    @Override
    public String L4() {
        return labelsStayNote();
    }
    @Override
    public String L5() {
        return minutePassedNote();
    }
    @Override
    public String M() {
        return settings();
    }
    @Override
    public String M0() {
        return route();
    }
    @Override
    public String M1() {
        return labelNamePrefix();
    }
    @Override
    public String M2() {
        return routeStartsNow();
    }
    @Override
    public String M3(String distance) {
        return routeLengthPrefix(distance);
    }
    @Override
    public String M4(String gain) {
        return optimizeOrderWith(gain);
    }
    @Override
    public String M5() {
        return actionIrreversible();
    }
    @Override
    public String N() {
        return holdStillNote();
    }
    @Override
    public String N0() {
        return openContour();
    }
    @Override
    public String N1(String reportFromPlace) {
        return wasAtNote(reportFromPlace);
    }
    @Override
    public String N2(long minutes) {
        return minutesSuffix(minutes);
    }
    @Override
    public String N3(int count) {
        return stopsLimitNote(count);
    }
    @Override
    public String N4() {
        return calculate();
    }
    @Override
    public String N5() {
        return accept();
    }
    @Override
    public String O(String speedUnit) {
        // Calls the one-argument speedLabel. The no-argument overload further down passes the
        // fixed unit "км/ч" to the same method.
        return speedLabel(speedUnit);
    }
    @Override
    public String O0() {
        return correctionAlreadySet();
    }
    @Override
    public String O1(String name) {
        return labelNamed(name);
    }
    @Override
    public String O2(long hours) {
        return hoursSuffix(hours);
    }
    @Override
    public String O3() {
        return needCoordsOrTwoLabels();
    }
    @Override
    public String O4(String route) {
        return labelsAlreadyAtPlace(route);
    }
    @Override
    public String O5(String baseText) {
        return keepOldOrCancel(baseText);
    }
    @Override
    public String P() {
        return fromBuffer();
    }
    @Override
    public String P0() {
        return fileFromNewerVersion();
    }
    @Override
    public String P1() {
        return satellitesNotFound();
    }
    @Override
    public String P2() {
        return alongRoute();
    }
    @Override
    public String P3() {
        return createOwn();
    }
    @Override
    public String P4() {
        return directionUnknown();
    }
    @Override
    public String P5() {
        return exportContour();
    }
    @Override
    public String Q() {
        return keepOldNote();
    }
    @Override
    public String Q0(long minutes) {
        return minutesTail(minutes);
    }
    @Override
    public String Q1(String arrivalClock) {
        return tomorrowAt(arrivalClock);
    }
    @Override
    public String Q2() {
        return routeOptimal();
    }
    @Override
    public String Q3() {
        return importCoordinates();
    }
    @Override
    public String Q4() {
        return gyroDriftNote();
    }
    @Override
    public String Q5() {
        return searchingStartFromHere();
    }
    @Override
    public String R() {
        return toPlan();
    }
    @Override
    public String R0(int count) {
        return listTooLong(count);
    }
    @Override
    public String R1(String diff) {
        return moreThanClaimedAccuracy(diff);
    }
    @Override
    public String R2() {
        return routeByTargets();
    }
    @Override
    public String R3() {
        return searchingRouteNotStarted();
    }
    @Override
    public String R4() {
        return straightLine();
    }
    @Override
    public String R5() {
        return finishCurrentFirst();
    }
    @Override
    public String S() {
        return allContoursSelected();
    }
    @Override
    public String S0(String nowAlt, String refName) {
        return takenFrom(nowAlt, refName);
    }
    @Override
    public String S1() {
        return newLabel();
    }
    @Override
    public String S2(long value) {
        return picketCount(value);
    }
    @Override
    public String S3(long segments) {
        return segmentsWillBe(segments);
    }
    @Override
    public String S4() {
        return trueCoordinates();
    }
    @Override
    public String S5() {
        return directionStillNeeded();
    }
    @Override
    public String T() {
        return labels();
    }
    @Override
    public String T0() {
        return zero();
    }
    @Override
    public String T1(String name) {
        return noValidCoords(name);
    }
    @Override
    public String T2(String routeLength) {
        return segmentPrefix(routeLength);
    }
    @Override
    public String T3() {
        return figure();
    }
    @Override
    public String T4() {
        return relativeHeight();
    }
    @Override
    public String T5() {
        return enterValidValues();
    }
    @Override
    public String U() {
        return inFile();
    }
    @Override
    public String U0() {
        return seriesInProgress();
    }
    @Override
    public String U1() {
        return searchingSatellites();
    }
    @Override
    public String U2(int count) {
        return tooManyContours(count);
    }
    @Override
    public StringResolver U3() {
        // Returns the shared static primaryKey through primaryKeyAccessor.
        return primaryKeyAccessor();
    }
    @Override
    public String U4() {
        return zeroDriftNote();
    }
    @Override
    public String U5() {
        return currentPosition();
    }
    @Override
    public String V(String sinceText) {
        return elapsedRetakeZero(sinceText);
    }
    @Override
    public String V0() {
        return loadingContours();
    }
    @Override
    public String V1() {
        return color();
    }
    @Override
    public String V2() {
        return averagingInPlace();
    }
    @Override
    public String V3() {
        return tapLabelForActions();
    }
    @Override
    public String V4(String name) {
        return noCoordinate(name);
    }
    @Override
    public String V5() {
        return noCoordsSplitBetween();
    }
    @Override
    public String W() {
        return allLabelsSelected();
    }
    @Override
    public String W0(int count) {
        return separateLabelsCount(count);
    }
    @Override
    public String W1(int maxMb) {
        return fileTooLargeMb(maxMb);
    }
    @Override
    public String W2() {
        return moreThanDay();
    }
    @Override
    public String W3() {
        return centerOfLabelsNote();
    }
    @Override
    public String W4() {
        return newCourseNote();
    }
    @Override
    public String W5(int markCount, int contourCount) {
        return addedSummary(markCount, contourCount);
    }
    @Override
    public String X() {
        return routeWillEnd();
    }
    @Override
    public String X0() {
        return correctionDoneNoGyro();
    }
    @Override
    public String X1() {
        return drift();
    }
    @Override
    public String X2() {
        return fileReadFailed();
    }
    @Override
    public String X3() {
        return applyCorrection();
    }
    @Override
    public String X4() {
        // Reaches addMarkAction, whose text is the same as that of addLabelAction behind A3.
        return addMarkAction();
    }
    @Override
    public String X5() {
        return labelKind();
    }
    @Override
    public String Y() {
        return mixedUnitsNote();
    }
    @Override
    public String Y0() {
        return finalLabel();
    }
    @Override
    public String Y1() {
        return locationAccessNeeded();
    }
    @Override
    public String Y2() {
        return keepOldNewLabelNote();
    }
    @Override
    public String Y3() {
        return changeOnMap();
    }
    @Override
    public String Y4(int count) {
        return routeMissingId(count);
    }
    @Override
    public String Y5(long minutes) {
        return minutesAgoSuffix(minutes);
    }
    @Override
    public String Z() {
        return routeIncludingLabel();
    }
    @Override
    public String Z0(String name) {
        return currentLabelNamed(name);
    }
    @Override
    public String Z1(String ago) {
        return satellitesLostAgo(ago);
    }
    @Override
    public String Z2(String speed, String length, String lastLabel) {
        // Keeps the argument order, so speed still opens the text built by routeSegmentDone.
        return routeSegmentDone(speed, length, lastLabel);
    }
    @Override
    public String Z3(int block) {
        return contourLessThanTwo(block);
    }
    @Override
    public String Z4(int count) {
        return noChangesCount(count);
    }
    @Override
    public String Z5() {
        return byOffset();
    }
    @Override
    public String a0() {
        return tapContourForActions();
    }
    @Override
    public String a1() {
        return courseNotComputed();
    }
    @Override
    public String a2() {
        return reportFromFirstLabel();
    }
    @Override
    public String a3() {
        return deleteLinkedLabels();
    }
    @Override
    public String a4() {
        return correctionGyroNote();
    }
    @Override
    public String a5() {
        return searchingNothingToCompare();
    }
    @Override
    public String a6(String name) {
        return gnssCorrectionFromLabel(name);
    }
    @Override
    public String b() {
        return no();
    }
    @Override
    public String b0() {
        return noSavedContours();
    }
    @Override
    public String b1() {
        return startFromCurrent();
    }
    @Override
    public String b2() {
        return looksLikeJamming();
    }
    @Override
    public String b3() {
        return labelInCurrentRoute();
    }
    @Override
    public String b4() {
        return discardChanges();
    }
    @Override
    public String b5() {
        return coordsOrList();
    }
    @Override
    public String b6() {
        return barometerNoAbsoluteAltitude();
    }
    @Override
    public String c() {
        return coordsCopied();
    }
    @Override
    public String c0() {
        return otherwiseKeepValues();
    }
    @Override
    public String c1(int block) {
        return contourNoName(block);
    }
    @Override
    public String c2() {
        return routeWithoutTargets();
    }
    @Override
    public String c3() {
        return notNow();
    }
    @Override
    public String c4() {
        return azimuthToControl();
    }
    @Override
    public String c5() {
        return startRoute();
    }
    @Override
    public String c6() {
        return singlePoint();
    }
    @Override
    public String d0() {
        return openHelp();
    }
    @Override
    public String d1(int count) {
        return skippedContours(count);
    }
    @Override
    public String d2() {
        return tapPicketToCopy();
    }
    @Override
    public String d3(int block) {
        return pointNoName(block);
    }
    @Override
    public String d4() {
        return firstSegmentNote();
    }
    @Override
    public String d5(String barometerNote) {
        return noFixesResubscribe(barometerNote);
    }
    @Override
    public String d6(String r95) {
        return withinClaimedAccuracy(r95);
    }
    @Override
    public String e0(String name) {
        return contourAlreadyExists(name);
    }
    @Override
    public String e1(int count) {
        return pointsCount(count);
    }
    @Override
    public String e2(String unitSuffix) {
        return desiredSegmentLength(unitSuffix);
    }
    @Override
    public String e3() {
        return onlyBetweenRouteLabels();
    }
    @Override
    public String e4() {
        return contour();
    }
    @Override
    public String e5(String previousCourse, String differenceDegrees) {
        return previousCourseNote(previousCourse, differenceDegrees);
    }
    @Override
    public String e6() {
        return inBuffer();
    }
    @Override
    public String f() {
        return selfIntersectingNote();
    }
    @Override
    public String f0() {
        return noSavedLabels();
    }
    @Override
    public String f1() {
        return reachedLastTarget();
    }
    @Override
    public String f2(int markCount, int contourCount) {
        return inFileAnd(markCount, contourCount);
    }
    @Override
    public String f3(int contourCount, int vertexCount) {
        return contoursAndVertices(contourCount, vertexCount);
    }
    @Override
    public String f4() {
        return r95Explanation();
    }
    @Override
    public String f5() {
        return contourSettings();
    }
    @Override
    public String f6() {
        return enterPointCoords();
    }
    @Override
    public String g() {
        return selfCrossingNote();
    }
    @Override
    public String g0() {
        return courseLostNote();
    }
    @Override
    public String g1() {
        return newPointsNotRecorded();
    }
    @Override
    public String g2(int count) {
        return trackPointsLimit(count);
    }
    @Override
    public String g3() {
        return routeToLabel();
    }
    @Override
    public String g4() {
        return startOneFix();
    }
    @Override
    public String g5(int count) {
        return pointsWordCount(count);
    }
    @Override
    public String g6() {
        return average();
    }
    @Override
    public String h0(int pointCount, boolean closed, boolean closedKind) {
        // Forwards both flags unchanged. In pointCountSummary, closed picks the opening word and
        // closedKind picks the suffix.
        return pointCountSummary(pointCount, closed, closedKind);
    }
    @Override
    public String h1() {
        return contours();
    }
    @Override
    public String h2() {
        return justNow();
    }
    @Override
    public String h3() {
        return contourIsRouteTarget();
    }
    @Override
    public String h4() {
        return gnssPlusNetwork();
    }
    @Override
    public String h5() {
        return splitDisappearsNote();
    }
    @Override
    public String h6() {
        return acceptLabelCoordsAsCurrent();
    }
    @Override
    public String i0() {
        return signalSpoofingNote();
    }
    @Override
    public String i1() {
        return barometer();
    }
    @Override
    public String i2(String name) {
        return oldLabelNamed(name);
    }
    @Override
    public String i3() {
        return network();
    }
    @Override
    public String i4() {
        return start();
    }
    @Override
    public String i5() {
        return divergence();
    }
    @Override
    public String i6(int count) {
        return routeDatedFuture(count);
    }
    @Override
    public String j() {
        return removeHintQuestion();
    }
    @Override
    public String j0() {
        return noCurrentPositionToCompare();
    }
    @Override
    public String j1() {
        return orderCalculating();
    }
    @Override
    public String j2() {
        return apply();
    }
    @Override
    public String j3() {
        return pointDifferenceNote();
    }
    @Override
    public String j4() {
        return wrongFileType();
    }
    @Override
    public String j5() {
        return requiresTwoLabels();
    }
    @Override
    public String j6() {
        return notifications();
    }
    @Override
    public String k0() {
        return otherContoursPrefix();
    }
    @Override
    public String k1() {
        return routeToContour();
    }
    @Override
    public String k2(String distance) {
        return stepPrefix(distance);
    }
    @Override
    public String k3() {
        return routeLabelWord();
    }
    @Override
    public String k4() {
        return adjustedNoCompass();
    }
    @Override
    public String k5() {
        return toFile();
    }
    @Override
    public String k6() {
        return continueAction();
    }
    @Override
    public String l() {
        return allow();
    }
    @Override
    public String l0() {
        return cannotChangeDuringRoute();
    }
    @Override
    public String l1() {
        return exchangeFileOrList();
    }
    @Override
    public String l2() {
        return lessThanMinuteAgo();
    }
    @Override
    public String l3(String baseText) {
        return pathSavedToHistory(baseText);
    }
    @Override
    public String l4() {
        return otherLabelsPrefix();
    }
    @Override
    public String l5() {
        return help();
    }
    @Override
    public String l6() {
        return resetRouteQuestion();
    }
    @Override
    public String m() {
        return passed();
    }
    @Override
    public String m0() {
        return name();
    }
    @Override
    public String m1() {
        return importFromFile();
    }
    @Override
    public String m2() {
        return allPointsOnMap();
    }
    @Override
    public String m3() {
        return contourWord();
    }
    @Override
    public String m4() {
        return zeroNotTaken();
    }
    @Override
    public String m5(int n) {
        return pointCoordsCopied(n);
    }
    @Override
    public String n() {
        return coordinates();
    }
    @Override
    public String n0() {
        return sameCoordinates();
    }
    @Override
    public String n1() {
        return fromFile();
    }
    @Override
    public String n2() {
        return emoji();
    }
    @Override
    public String n3() {
        return nothingFound();
    }
    @Override
    public String n4() {
        return satellitesNotFoundYet();
    }
    @Override
    public String n5() {
        return startRouteAction();
    }
    @Override
    public String o() {
        return again();
    }
    @Override
    public String o0() {
        return routeNotRecording();
    }
    @Override
    public String o1(String contourName) {
        return belongsToContourDelete(contourName);
    }
    @Override
    public String o2() {
        return finishRouteQuestion();
    }
    @Override
    public String o3(String altitude) {
        return networkPositionPrefix(altitude);
    }
    @Override
    public String o4() {
        return chooseLabelsContoursOrder();
    }
    @Override
    public String o5(int index) {
        return timeGoesBackwards(index);
    }
    @Override
    public String p() {
        return time();
    }
    @Override
    public String p0(String length) {
        return singleSegmentPrefix(length);
    }
    @Override
    public String p1(int count, String name) {
        // Passes count first, but andMoreWithText puts the name first in its output.
        return andMoreWithText(count, name);
    }
    @Override
    public String p2() {
        return waitingForFixes();
    }
    @Override
    public String p3() {
        return noGpsReceiver();
    }
    @Override
    public String p4(long hours) {
        return hoursSuffixAlt(hours);
    }
    @Override
    public String p5(int count, String r95) {
        return seriesSummary(count, r95);
    }
    @Override
    public String q() {
        return deleteContourQuestion();
    }
    @Override
    public String q0() {
        return courseNoteReplace();
    }
    @Override
    public String q1() {
        return fixes();
    }
    @Override
    public String q2() {
        return proceed();
    }
    @Override
    public String q3(String offsetMeters, String offsetX, String offsetY) {
        // Forwards the three offset texts in the order distance, X, Y.
        return coordsWillBeAccepted(offsetMeters, offsetX, offsetY);
    }
    @Override
    public String q4(String reportFromPlace) {
        return lastKnownPositionPrefix(reportFromPlace);
    }
    @Override
    public String q5() {
        return importVerb();
    }
    @Override
    public String r() {
        return singlePointIsLabel();
    }
    @Override
    public String r0() {
        return locationDisabled();
    }
    @Override
    public String r1(String segmentIndex, String desiredLength) {
        return segmentShorterNote(segmentIndex, desiredLength);
    }
    @Override
    public String r2(int count) {
        return coordsOutOfRange(count);
    }
    @Override
    public String r3() {
        return withAveragedSeries();
    }
    @Override
    public String r4() {
        return labelAlreadyHere();
    }
    @Override
    public String r5(String widthKm, String heightKm, String areaKm2) {
        return mapSizeSummary(widthKm, heightKm, areaKm2);
    }
    @Override
    public String s() {
        return term();
    }
    @Override
    public String s0() {
        return inNParts();
    }
    @Override
    public String s1() {
        return lateralDeviation();
    }
    @Override
    public String s2() {
        return keyboardInput();
    }
    @Override
    public String s3(String lengthLabel) {
        return everyN(lengthLabel);
    }
    @Override
    public String s4() {
        return noLocationAccess();
    }
    @Override
    public String s5(int count) {
        return tooManyVertices(count);
    }
    @Override
    public String t() {
        return azimuth();
    }
    @Override
    public String t0() {
        return allowNotificationsNote();
    }
    @Override
    public String t1() {
        return exportAction();
    }
    @Override
    public String t2() {
        return tooManyRoutes();
    }
    @Override
    public String t3(String positionHint) {
        return startRouteApprox(positionHint);
    }
    @Override
    public String t4() {
        return hideContourLabelsAction();
    }
    @Override
    public String t5() {
        return applyCorrectionQuestion();
    }
    @Override
    public String u() {
        return loadingLabels();
    }
    @Override
    public String u0() {
        return pressure();
    }
    @Override
    public String u1() {
        return current();
    }
    @Override
    public String u2(int pointCount) {
        return willCreateLabels(pointCount);
    }
    @Override
    public String u3() {
        return sorting();
    }
    @Override
    public String u4() {
        return fileCorrupted();
    }
    @Override
    public String u5(int pointCount, boolean closed) {
        // Forwards to sortedSummary, where the boolean picks between sorting by distance and
        // sorting alphabetically.
        return sortedSummary(pointCount, closed);
    }
    @Override
    public String v() {
        return adjust();
    }
    @Override
    public String v0() {
        return correction();
    }
    @Override
    public String v1() {
        return finishRouteAction();
    }
    @Override
    public String v2() {
        return addContour();
    }
    @Override
    public String v3() {
        return takeThem();
    }
    @Override
    public String v4(String contourNames) {
        return allPassedThrough(contourNames);
    }
    @Override
    public String v5() {
        return averageFixes();
    }
    @Override
    public String w() {
        return medium();
    }
    @Override
    public String w0(long days) {
        return daysSuffix(days);
    }
    @Override
    public String w1(int sequenceNumber) {
        return picketPrefix(sequenceNumber);
    }
    @Override
    public String w2(String distance, String total) {
        return ofSuffix(distance, total);
    }
    @Override
    public String w3() {
        return onTheWay();
    }
    @Override
    public String w4(String distance) {
        return courseBySatellites(distance);
    }
    @Override
    public String w5() {
        // Reaches preferences, whose text matches settings behind M.
        return preferences();
    }
    @Override
    public String x() {
        return acceptNow();
    }
    @Override
    public String x0() {
        return parts();
    }
    @Override
    public String x1() {
        return chooseTargetsBelow();
    }
    @Override
    public String x2() {
        return trackNote();
    }
    @Override
    public String x3() {
        return selectedLabelsLost();
    }
    @Override
    public String x4(long hours) {
        return hoursPostfix(hours);
    }
    @Override
    public String x5(int count, String r95) {
        return measuredSeries(count, r95);
    }
    @Override
    public String y(String distance) {
        return fromHereSuffix(distance);
    }
    @Override
    public String y0() {
        return reportFromPlace();
    }
    @Override
    public String y1() {
        return keepOld();
    }
    @Override
    public String y2() {
        return chooseTargets();
    }
    @Override
    public String y3() {
        return bufferListNote();
    }
    @Override
    public String y4() {
        return noPressureSensor();
    }
    @Override
    public String y5() {
        return fileCreateFailed();
    }
    @Override
    public String z() {
        return byCoordinates();
    }
    @Override
    public String z0(String key, String value) {
        // Forwards to keyValue, which gives "key: value".
        return keyValue(key, value);
    }
    @Override
    public String z1() {
        return trackRecordOnly();
    }
    @Override
    public String z2() {
        return picketWord();
    }
    @Override
    public String z3() {
        return newRoute();
    }
    @Override
    public String z4(long seconds) {
        return secondsSuffix(seconds);
    }
    @Override
    public String z5() {
        // Last alias in the block. The methods after it have no short names.
        return contourTitle();
    }

    /**
     * Texts from here on have no short alias and are called by their descriptive names.
     */
    @Override
    public String distanceLabel() {
        return "Расстояние";
    }

    /**
     * Fixes the unit to "км/ч" and reuses speedLabel(String), so both overloads share the
     * "Скорость (…)" layout.
     */
    @Override
    public String speedLabel() {
        return speedLabel("км/ч");
    }

    @Override
    public String avgElevationLabel() {
        return "Средняя высота";
    }

    @Override
    public String avgSpeedLabel() {
        return "Средняя скорость";
    }

    @Override
    public String cancelLabel() {
        return "Отмена";
    }

    /**
     * Despite its name, this returns "Убрать". Callers get that word, not a generic confirm.
     */
    @Override
    public String confirmLabel() {
        return "Убрать";
    }

    /**
     * firstModeLabel, secondModeLabel and thirdModeLabel name the sun, the moon and a label as
     * pointing targets, in that order.
     */
    @Override
    public String firstModeLabel() {
        return "Наводка на солнце";
    }

    @Override
    public String secondModeLabel() {
        return "Наводка на луну";
    }

    @Override
    public String thirdModeLabel() {
        return "Наводка на метку";
    }

    /**
     * Example: ("A", "5°") gives "Направление A, расхождение с курсом 5°".
     */
    @Override
    public String headingComparison(String target, String offBy) {
        return "Направление " + target + ", расхождение с курсом " + offBy;
    }

    @Override
    public String actionsTitle() {
        return "Встаньте лицом к цели и примените курс";
    }

    @Override
    public String resetTitle() {
        return "Сбросить список";
    }

    @Override
    public String resetSummary() {
        return "Снова показать всё: без выбора и фильтра, с начала списка";
    }

    @Override
    public String enabledText() {
        return "Включено";
    }

    @Override
    public String disabledText() {
        return "Выключено";
    }

    /**
     * Joins with a colon and a space and adds no closing punctuation. Example: ("Удалить", "3
     * шт.") gives "Удалить: 3 шт.".
     */
    @Override
    public String joinSentence(String text, String detail) {
        // The count ("3 шт.") already ends the sentence with its own point.
        return text + ": " + detail;
    }

    @Override
    public String runActionLabel() {
        return "Выполнить";
    }

    @Override
    public String editAction() {
        return "Изменить";
    }

    @Override
    public String moveAction() {
        return "Переместить";
    }

    @Override
    public String copyAction() {
        return "Копировать";
    }

    /**
     * Last text in the class; like the other action labels just above it, it is a fixed literal.
     */
    @Override
    public String deleteAction() {
        return "Удалить";
    }
}
