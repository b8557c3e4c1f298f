package unnamed;

import java.util.Arrays;

/**
 * Russian implementation of LocalizedStrings2: each method returns fixed text or a fixed template
 * with the arguments spliced in, and holds no state, so the single INSTANCE can be shared.
 */
public final class RouteTextCatalog implements LocalizedStrings2 {
    public static final RouteTextCatalog INSTANCE = new RouteTextCatalog();
    /**
     * The two providers are built once here with the arguments 16 and 17; primaryKeyAccessor and
     * secondaryKeyAccessor return these same objects on every call.
     */
    public static final LocalizedLabelProvider primaryKey = new LocalizedLabelProvider(16);
    public static final LocalizedLabelProvider secondaryKey = new LocalizedLabelProvider(17);

    @Override
    public String distanceFromYouText(String routeLength) {
        // The leading space and middle dot let the result be appended straight after other text,
        // for example a length of "1,2 км" gives " · ≈1,2 км от вас".
        String string = " · ≈";
        return (string + routeLength) + " от вас";
    }

    @Override
    public String joinWithAt(String place, String label) {
        String string = " в ";
        return (place + string) + label;
    }

    @Override
    public String notDuringRouteText() {
        return "нельзя во время маршрута";
    }

    @Override
    public String contourNameLabel() {
        return "Название контура";
    }

    @Override
    public String addMarkerButton() {
        return "Добавить метку";
    }

    @Override
    public String heldByAnotherContourText(int routeCount, String routeName) {
        String string = " из ";
        String string2 = ": остальные держит другой контур";
        // The order is name, count, message, for example ("Маршрут", 3) gives "Маршрут из 3:
        // остальные держит другой контур".
        return (((routeName + string) + routeCount) + string2);
    }

    @Override
    public String chainageLabel() {
        return "Пикетаж";
    }

    @Override
    public String toTheEndLabel() {
        return "До конца";
    }

    @Override
    public String replaceWithNew() {
        return "Заменить новой";
    }

    @Override
    public String zeroTakenLabel() {
        return "Ноль взят";
    }

    @Override
    public String appendAgo(String place) {
        // String.concat throws on a null argument, so callers must pass a non-null value here and
        // in every other method that concatenates a parameter with concat.
        return "прошло ".concat(place);
    }

    @Override
    public String markerActionPrompt(String prefix) {
        // The prefix comes first with no separator added, so any trailing space or punctuation
        // must already be part of it.
        return prefix.concat("что сделать с меткой?");
    }

    @Override
    public String fixLimitReachedText() {
        // The 10000 in this text is a fixed number written into the string; if the actual limit
        // changes, this text has to change with it.
        return "Набран предел в 10000 фиксов — новые в серию уже не идут";
    }

    @Override
    public String notCoordinateLine(int lineNumber) {
        return "Строка " + lineNumber + " не читается как координата";
    }

    @Override
    public String nearestContourPlaceText(String nearestDistance) {
        return "до ближайшего места на контуре · ~".concat(nearestDistance);
    }

    @Override
    public String remainingLabel() {
        return "осталось";
    }

    @Override
    public String exportMarkerLabel() {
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

    @Override
    public String descriptionCount(int length) {
        // The "/100" is fixed text, so only the current length is variable, for example 37 gives
        // "Описание · 37/100".
        return "Описание · " + length + "/100";
    }

    @Override
    public String seriesTakenAgain(String refName) {
        String string = " отсюда — для этого места снимите заново";
        String string2 = refName;
        String string3 = "Серия взята в ";
        return string3 + string2 + string;
    }

    @Override
    public String elapsedHoursMinutes(long hours, long minutes) {
        String string = "%d ч %02d мин назад";
        Object[] args = new Object[]{java.lang.Long.valueOf(hours), java.lang.Long.valueOf(minutes)};
        // %02d pads the minutes to two digits, so (2, 5) gives "2 ч 05 мин назад"; the hours are
        // not padded.
        return String.format(string, Arrays.copyOf(args, 2));
    }

    @Override
    public String emojiHint() {
        return "Нажмите на поле и выберите эмодзи прямо на клавиатуре.";
    }

    @Override
    public String pickSourceLabel() {
        return "Выберите источник";
    }

    @Override
    public String positionOfTotal(int distance, int count) {
        String string = " из ";
        // This gives the same "N из M" shape as foundOfTotal without the leading word, for example
        // (3, 7) gives "3 из 7".
        String string2 = distance + string + count;
        return string2;
    }

    @Override
    public String receiverCoordinatesNote() {
        return "Приложение вернётся к координатам приёмника. Уже записанные маршруты останутся как есть.";
    }

    @Override
    public String startAveragedText(int fixCount, String r95) {
        // The embedded newline puts the spread on a second line, for example (12, "2,1 м") gives
        // "Старт усреднён · 12 фикс." and then "разброс 2,1 м".
        String string = " фикс.\nразброс ";
        String segment = "Старт усреднён";
        return segment + " · " + fixCount + string + r95;
    }

    @Override
    public String markerNameLabel() {
        return "Название метки";
    }

    @Override
    public String lastSuffix(String startPointLabel) {
        String string = " · последний ";
        return string.concat(startPointLabel);
    }

    @Override
    public String saveContourLabel() {
        return "Сохранить контур";
    }

    @Override
    public String coordinateListText(int pointCount, boolean closed) {
        String route = "Список из ";
        String string = " ";
        // The word for "coordinate" comes from LocationParsing.pluralForm, which is given three
        // forms. With an argument of 1 it yields "координаты", the genitive singular that follows
        // "из".
        String string2 = LocationParsing.pluralForm(pointCount, "координаты", "координат", "координат");
        // When closed is false nothing is appended, so an open list ends right after the noun.
        String string3 = closed ? ", замкнутый" : "";
        return ((route + pointCount) + string) + string2 + string3;
    }

    @Override
    public String typeByHandLabel() {
        return "Ввести вручную";
    }

    @Override
    public String foundOfText(int found, int total) {
        String string = "Найдено ";
        String string3 = " из ";
        return ((string + found) + string3) + total;
    }

    @Override
    public String saveToFileLabel() {
        return "Сохранить в файл или поделиться";
    }

    @Override
    public String lessThanMinute() {
        return "меньше минуты";
    }

    @Override
    public String belongsToContours(String contourNames) {
        String string = " — сначала удалите их";
        String string2 = contourNames;
        String string3 = "входит в контуры ";
        return string3 + string2 + string;
    }

    @Override
    public String duplicatesText(int markCount, int contourCount) {
        StringBuilder sb = new StringBuilder();
        String string = "Дубликаты: ";
        StringBuilder stringBuilder = sb.append(string);
        // The mark and contour counts are formatted by AppUiUtils, so their wording and plural
        // forms are decided there and not in this class.
        StringBuilder stringBuilder2 = stringBuilder.append(AppUiUtils.formatMarkCount(markCount));
        String string2 = ", ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(AppUiUtils.formatContourCount(contourCount));
        return stringBuilder4.toString();
    }

    @Override
    public String chosenTargetsText(int count) {
        String string = " шт.";
        String string2 = "Выбранные цели · ";
        return string2 + count + string;
    }

    @Override
    public String retakeZeroLabel() {
        return "Взять ноль заново";
    }

    @Override
    public StringResolver getSecondaryStyle() {
        // The static provider is returned itself, not a copy, so every caller shares the same
        // object.
        StringResolver resolver = secondaryKey;
        return resolver;
    }

    @Override
    public String markersOnlyLabel() {
        return "Только метки";
    }

    @Override
    public String coordinateSourcePrompt() {
        return "Выберите источник координат";
    }

    @Override
    public String rejectedOnAccuracyText(int count) {
        return "Отброшено по точности: " + count;
    }

    @Override
    public String headingFixDroppedText() {
        return "Корректировка сброшена";
    }

    @Override
    public String heightText(String altitude, String accuracy) {
        // A single space is always inserted, so an empty accuracy string leaves a trailing space
        // after the altitude.
        String string = " " + accuracy;
        return "высота: " + altitude + string;
    }

    @Override
    public String pressureDescription() {
        return "атмосферное давление, которое датчик измеряет прямо сейчас";
    }

    @Override
    public String contourMissingPoint(int block) {
        return "Контур " + block + " ссылается на отсутствующую точку";
    }

    @Override
    public String chainageCName(int n) {
        return "П" + n;
    }

    @Override
    public String contourNoMarkersLeft() {
        return "у контура не осталось меток, до которых идти";
    }

    @Override
    public String updatedCountText(int count) {
        return "Обновлено: " + count;
    }

    @Override
    public String shareLabel() {
        return "Поделиться";
    }

    @Override
    public String dotsCornersHint() {
        return "На карте рисуется с точками на углах вместо своих значков и имён";
    }

    @Override
    public String deletesMarkersText(int selectionSize) {
        String str;
        String string = " ";
        // Russian verb agreement: the singular verb is used only when the last digit is 1 and the
        // last two digits are not 11. So 1 and 21 give "Удалится", while 11 and 5 give
        // "Удаляются".
        int remainderMod10 = selectionSize % 10;
        int remainderMod100 = selectionSize % 100;
        // singular verb only for 1, 21, 31, ... but not 11
        if (!(remainderMod10 == 1) || remainderMod100 == 11) {
            str = "Удаляются";
        } else {
            str = "Удалится";
        }
        String string2 = string;
        String string3 = LocationParsing.pluralForm(selectionSize, "метка", "метки", "меток");
        // The separator holds one space and is used twice, around the number, for example 21 gives
        // "Удалится 21 метка".
        String selection = string2 + selectionSize + string2 + string3;
        return str + selection;
    }

    @Override
    public String editMarkerLabel() {
        return "Редактировать метку";
    }

    @Override
    public String resetChainagePrompt() {
        return "Сбросить пикетаж?";
    }

    @Override
    public String deleteMarkerPrompt() {
        return "Удалить метку?";
    }

    @Override
    public String andMoreText(int count) {
        return " и ещё " + count;
    }

    @Override
    public String fewFixesText() {
        return "Фиксов набралось мало — приёмник отдаёт их редко или их не пускает отбраковка. Стоит продлить";
    }

    @Override
    public String finishLabel() {
        return "Завершить";
    }

    @Override
    public String intToString(int count) {
        return count + " шт.";
    }

    @Override
    public String correctionAppliedLabel() {
        return "Поправка применена";
    }

    @Override
    public String unsavedMarkerChangesText() {
        return "Несохранённые изменения метки будут потеряны.";
    }

    @Override
    public String enterNumberLabel() {
        return "Введите число";
    }

    @Override
    public String closedContourLabel() {
        return "Замкнутый контур";
    }

    @Override
    public String updateDuplicatesLabel() {
        return "Обновить дубликаты из файла";
    }

    @Override
    public String emptyGridText() {
        return "На карте — пустая сетка, ваше положение пока неизвестно";
    }

    @Override
    public String seriesCompleteText() {
        return "Серия набрана";
    }

    @Override
    public String notificationsReceiverText() {
        return "Спутниковая навигация здесь работать не будет: приёмника нет в самом устройстве.";
    }

    @Override
    public String standingStillText() {
        return "Вы стоите: точность курса упала";
    }

    @Override
    public String currentLabel() {
        return "текущая";
    }

    @Override
    public String correctGnssLabel() {
        return "Скорректировать GNSS";
    }

    @Override
    public String shapeLabel() {
        return "Фигура";
    }

    @Override
    public String importLabel() {
        return "Импорт";
    }

    @Override
    public String seriesHalvesApartText(String drift) {
        String string = " — приёмник уезжал. Лучше переснять, чем продлевать";
        String string2 = drift;
        return "Половины серии разошлись на " + string2 + string;
    }

    @Override
    public String autoOrderLimitText() {
        // The 500 here is only text and is not checked by this method; it must match whatever
        // limit the code computing the order enforces.
        return "Автопорядок доступен до 500 целей — этот маршрут можно упорядочить вручную";
    }

    @Override
    public String checkAndCorrectLabel() {
        return "Проверка и корректировка";
    }

    @Override
    public String countOver20(int count) {
        // The denominator 20 is fixed text, so 7 gives " · 7/20".
        return " · " + count + "/20";
    }

    @Override
    public String routeThroughContourLabel() {
        return "Маршрут, включающий этот контур";
    }

    @Override
    public String enterPositiveNumberLabel() {
        return "Введите число больше нуля";
    }

    @Override
    public String takeHeightAsZeroLabel() {
        return "Принять высоту за ноль";
    }

    @Override
    public String contourDeleteMarkersNote() {
        return "Метки, через которые он проходит, все до одной принадлежат ещё и другим контурам — удалится только сам контур.";
    }

    @Override
    public String hideContourMarkers() {
        return "Скрывать метки контуров";
    }

    @Override
    public String markersStayNote() {
        return "Метки, через которые он проходит, останутся на месте — удалится только сам контур.";
    }

    @Override
    public String minutesNoSatellitesText() {
        return "Прошла минута, а курс со спутников так и не пришёл. Отслеживать повороты телефону нечем, поэтому корректировка всё это время смотрела в одну сторону — а вы за минуту могли развернуться.";
    }

    @Override
    public String settingsLabel() {
        return "Настройки";
    }

    @Override
    public String routeLabel() {
        return "Маршрут";
    }

    @Override
    public String markerPrefixLabel() {
        return "Префикс имён меток";
    }

    @Override
    public String routeStartsRightAwayText() {
        return "маршрут начнётся сразу";
    }

    @Override
    public String routeLengthLabel(String distance) {
        return "Длина маршрута · ".concat(distance);
    }

    @Override
    public String optimizeOrderLabel(String gain) {
        String string = " (-";
        String string2 = gain;
        String string3 = ")";
        // The gain is put inside "(-" and ")", so the caller passes it without a minus sign, for
        // example "120 м" gives "⇄ Оптимизировать порядок (-120 м)".
        return "⇄ Оптимизировать порядок" + string + string2 + string3;
    }

    @Override
    public String cannotUndoText() {
        return "Действие нельзя отменить.";
    }

    @Override
    public String standStillHint() {
        return "Стойте неподвижно, телефон держите в одном положении";
    }

    @Override
    public String openContourLabel() {
        return "Незамкнутый контур (ломаная)";
    }

    @Override
    public String lastPositionAgoText(String reportFromPlace) {
        String string = " назад, ваше положение пока неизвестно";
        String string2 = reportFromPlace;
        String string3 = "На карте — где вы были ";
        return (string3 + string2) + string;
    }

    @Override
    public String minutesSuffix(long minutes) {
        return minutes + " мин";
    }

    @Override
    public String routeTooManyStops(int count) {
        // The count is placed right after "В маршруте", so 3 gives "В маршруте 3 больше 4096
        // остановок"; the 4096 is fixed text.
        return "В маршруте " + count + " больше 4096 остановок";
    }

    @Override
    public String computeLabel() {
        return "Рассчитать";
    }

    @Override
    public String acceptLabel() {
        return "Принять";
    }

    @Override
    public String speedLabel(String speedUnit) {
        // The unit is wrapped in parentheses after a space, for example "км/ч" gives "Скорость
        // (км/ч)".
        String string = " (" + speedUnit + ")";
        return "Скорость" + string;
    }

    @Override
    public String correctionAlreadySetText() {
        return "поправка уже задана — сначала уберите её во вкладке GNSS";
    }

    @Override
    public String markerStatusText(String name) {
        String string = "Метка ";
        String string2 = name;
        String string3 = ".";
        return (string + string2) + string3;
    }

    @Override
    public String hourSuffix(long hours) {
        return hours + " ч";
    }

    @Override
    public String routeNeedsPointsText() {
        return "Нужны координаты или хотя бы две метки в маршруте";
    }

    @Override
    public String markersAlreadyStandText(String route) {
        String string = " уже стоят метки";
        String string2 = route;
        String string3 = "На месте ";
        return (string3 + string2) + string;
    }

    @Override
    public String keepOldOrCancel(String baseText) {
        String base = baseText;
        String string = " Оставить старую или отменить.";
        // Exactly one space is supplied before the added sentence, so the base text should end
        // without trailing whitespace.
        return base.concat(string);
    }

    @Override
    public String fromClipboardLabel() {
        return "Из буфера";
    }

    @Override
    public String newerVersionText() {
        return "Файл сделан более новой версией приложения";
    }

    @Override
    public String noSatellitesText() {
        return "Спутники не ищутся. Включите геолокацию — приложение продолжит поиск само.";
    }

    @Override
    public String alongRouteLabel() {
        return "по маршруту";
    }

    @Override
    public String createNewLabel() {
        return "Создать свои";
    }

    @Override
    public String headingUnknownText() {
        return "Направление пока неизвестно";
    }

    @Override
    public String exportContourLabel() {
        return "Экспорт контура";
    }

    @Override
    public String keepOldReplaceText() {
        return "Оставить старую — правки не сохранятся; заменить — старая метка будет удалена.";
    }

    @Override
    public String minuteSuffix(long minutes) {
        return minutes + " мин";
    }

    @Override
    public String tomorrowAtText(String arrivalClock) {
        return "завтра в ".concat(arrivalClock);
    }

    @Override
    public String routeOptimalText() {
        // The leading space lets this be appended directly to a preceding sentence.
        return " Маршрут оптимален";
    }

    @Override
    public String importCoordinatesLabel() {
        return "Импорт координат";
    }

    @Override
    public String driftWorkedText() {
        return "Прошла минута, а курс со спутников так и не пришёл. За это время гироскоп заметно уходит, и прежнее направление уже нельзя считать верным.";
    }

    @Override
    public String lookingSatellitesRouteText() {
        return "🔍 ищем спутники — маршрут начнётся от вашего положения";
    }

    @Override
    public String toPlanLabel() {
        return "К плану";
    }

    @Override
    public String listTooLongText(int count) {
        // The 8192 limit is fixed text and is not enforced by this method.
        String string = " координат, за раз можно ввести 8192";
        String string3 = "Слишком длинный список: ";
        return (string3 + count) + string;
    }

    @Override
    public String beyondAccuracyText(String diff) {
        return "Больше заявленной точности ".concat(diff);
    }

    @Override
    public String routeThroughTargetsLabel() {
        return "Маршрут по целям";
    }

    @Override
    public String lookingCannotStartText() {
        return "🔍 Ищем спутники — маршрут пока не начать";
    }

    @Override
    public String straightLineLabel() {
        return "по прямой";
    }

    @Override
    public String finishFirstText() {
        return "сначала завершите текущий маршрут";
    }

    @Override
    public String allContoursChosen() {
        return "Все контуры уже выбраны";
    }

    @Override
    public String takenText(String nowAlt, String refName) {
        // No separator is added between the two arguments, so any space between them must already
        // be part of nowAlt or refName.
        return "взята " + nowAlt + refName;
    }

    @Override
    public String newMarkerLabel() {
        return "Новая метка";
    }

    @Override
    public String stakesCountText(long value) {
        return "Пикетов: " + value;
    }

    @Override
    public String tooManyPiecesText(long segments) {
        return "Отрезков получится " + segments + " — больше 500 не разбиваем";
    }

    @Override
    public String trueCoordinatesLabel() {
        return "Ваши истинные координаты";
    }

    @Override
    public String headingAgainHint() {
        return "Если направление всё ещё нужно — нажмите значок корректировки и наведитесь заново.";
    }

    @Override
    public String markersLabel() {
        return "Метки";
    }

    @Override
    public String zeroLabel() {
        return "Ноль";
    }

    @Override
    public String noValidCoordinatesText(String name) {
        String string = " нет корректных координат";
        String string2 = name;
        return string2.concat(string);
    }

    @Override
    public String pieceText(String routeLength) {
        return "отрезок ".concat(routeLength);
    }

    @Override
    public String shapeLabelAlt() {
        return "Фигура";
    }

    @Override
    public String relativeHeightLabel() {
        return "Отн. высота";
    }

    @Override
    public String enterValidValues() {
        return "Укажите корректные значения";
    }

    @Override
    public String fileHasText() {
        return "В файле";
    }

    @Override
    public String collectingSeriesText() {
        return "Идёт набор серии";
    }

    @Override
    public String lookingSatellitesDots() {
        return "Ищем спутники…";
    }

    @Override
    public String tooManyContoursText(int count) {
        // The 1024 limit is fixed text and is not enforced by this method.
        String string = ", за раз можно взять 1024";
        String string3 = "Слишком много контуров: ";
        return (string3 + count) + string;
    }

    @Override
    public StringResolver getPrimaryStyle() {
        StringResolver provider = primaryKey;
        return provider;
    }

    @Override
    public String zeroAgingText() {
        // This is a fixed text returned exactly as written.
        return "чем дольше установлен ноль, тем больше погрешность — особенно при смены погоды: через несколько часов ноль стоит взять заново";
    }

    @Override
    public String currentPositionLabel() {
        return "Текущая позиция";
    }

    @Override
    public String zeroAgeText(String sinceText) {
        String string = sinceText;
        return "прошло " + string + "; рекомендуется взять ноль заново";
    }

    @Override
    public String loadingContours() {
        return "Загрузка контуров…";
    }

    @Override
    public String colorLabel() {
        return "Цвет";
    }

    @Override
    public String averagingOnSpotLabel() {
        return "Усреднение на месте";
    }

    @Override
    public String tapMarkerHint() {
        return "Для действий с меткой нажмите на неё.";
    }

    /**
     * The name comes first and the phrase follows with no other separator, for example "П3" gives
     * "П3 нет координат".
     */
    @Override
    public String noCoordinatesText(String name) {
        String string = " нет координат";
        String string2 = name;
        return string2.concat(string);
    }

    @Override
    public String splitBetweenMarkersText() {
        return "нет координат — разбиваем между метками";
    }

    @Override
    public String allMarkersChosen() {
        return "Все метки уже выбраны";
    }

    @Override
    public String looseMarkersText(int count) {
        return "Отдельные метки: " + count;
    }

    @Override
    public String fileLargerText(int maxMb) {
        String string = " МБ";
        String string3 = "Файл больше ";
        return (string3 + maxMb) + string;
    }

    @Override
    public String moreThanDay() {
        return "больше суток";
    }

    @Override
    public String markersCenterText() {
        return "На карте — центр ваших меток, ваше положение пока неизвестно";
    }

    @Override
    public String newCourseReplacesText() {
        return "Как только со спутников придёт новый курс — для этого надо пройти несколько метров, — он заменит корректировку: такой курс точнее.";
    }

    @Override
    public String addedCountsText(int markCount, int contourCount) {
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
    public String routeWillFinishText() {
        return "Маршрут будет завершён.";
    }

    @Override
    public String headingFixedCompassText() {
        return "Корректировка выполнена. Гироскопа на этом телефоне нет, поэтому направление держится на компасе — рядом с металлом оно может уводить.";
    }

    @Override
    public String driftLabel() {
        return "дрейф";
    }

    @Override
    public String fileNotReadText() {
        return "Файл не удалось прочитать";
    }

    @Override
    public String applyCorrectionLabel() {
        return "Применить поправку";
    }

    @Override
    public String addMarkerLabel() {
        return "Добавить метку";
    }

    @Override
    public String markerLookLabel() {
        return "Вид метки";
    }

    @Override
    public String mixedFormatsText() {
        return "Строки записаны по-разному: где-то градусы, где-то метры";
    }

    @Override
    public String atTheEndLabel() {
        return "конечное";
    }

    @Override
    public String locationNeededText() {
        return "Для работы нужен доступ к геолокации.";
    }

    @Override
    public String keepOldNewNotSaved() {
        return "Оставить старую — новая метка не сохранится; заменить — старая метка будет удалена.";
    }

    @Override
    public String editOnMapLabel() {
        return "Изменить на карте";
    }

    @Override
    public String routeNoIdentifier(int count) {
        return "У маршрута " + count + " нет идентификатора";
    }

    @Override
    public String minutesAgo(long minutes) {
        return minutes + " мин назад";
    }

    @Override
    public String routeThroughMarkerLabel() {
        return "Маршрут, включающий эту метку";
    }

    @Override
    public String currentMarkerLabel(String name) {
        String string = name;
        return "Текущая метка (" + string + ")";
    }

    @Override
    public String satellitesLostText(String ago) {
        String string = ago;
        return "Спутники потеряны " + string + " назад";
    }

    @Override
    public String routeTooShortText(String speed, String length, String lastLabel) {
        String string = " Пройдено ";
        String string2 = speed;
        String string3 = length;
        String string4 = ", меньше минимальных ";
        String string5 = lastLabel;
        // The quotation marks around "Историю" are escaped straight quotes, not typographic ones.
        String string6 = " — маршрут не сохранится в \"Историю\".";
        // The arguments appear in the order speed, length, lastLabel, for example ("Медленно.",
        // "80 м", "100 м") gives "Медленно. Пройдено 80 м, меньше минимальных 100 м — маршрут не
        // сохранится в \"Историю\".".
        return (((string2 + string) + string3) + string4) + string5 + string6;
    }

    @Override
    public String contourFewerCorners(int block) {
        String string = " меньше двух вершин";
        String string3 = "У контура ";
        return (string3 + block) + string;
    }

    @Override
    public String unchangedCountText(int count) {
        return "Без изменений: " + count;
    }

    @Override
    public String byOffsetLabel() {
        return "По смещению";
    }

    @Override
    public String tapContourHint() {
        return "Для действий с контуром нажмите на него.";
    }

    @Override
    public String noCourseYetText() {
        return "Курс со спутников ещё не вычислен — он появится, когда вы пройдёте несколько метров. Пока направление можно задать вручную — по солнцу, луне или видимому объекту на карте: это точнее, чем идти наугад.";
    }

    @Override
    public String countedFromFirstMarker() {
        return "Отсчёт от первой метки маршрута";
    }

    @Override
    public String deleteMarkersWithIt() {
        return "Удалить связанные метки";
    }

    @Override
    public String headingFixedGyroText() {
        return "Корректировка выполнена. Сейчас направление держится на гироскопе.";
    }

    @Override
    public String lookingNothingToCompare() {
        return "🔍 ищем спутники — не с чем сравнивать";
    }

    @Override
    public String correctionFromMarkerText(String name) {
        String string = name;
        String string2 = "\"";
        // The opening quote is part of the literal prefix and the closing quote is appended after
        // the name, so the name always ends up inside straight quotes.
        return "Поправка GNSS взята по метке \"" + string + string2;
    }

    @Override
    public String noLabel() {
        return "Нет";
    }

    @Override
    public String noContoursSaved() {
        return "Сохранённых контуров пока нет";
    }

    @Override
    public String startFromCurrentLabel() {
        return "Начать с текущего положения";
    }

    @Override
    public String jammedText() {
        return "Похоже на глушение спутников";
    }

    @Override
    public String markerInRouteText() {
        return "Эта метка входит в текущий маршрут";
    }

    @Override
    public String discardChangesPrompt() {
        return "Сбросить изменения?";
    }

    @Override
    public String coordinatesOrListText() {
        return "координаты или их список";
    }

    @Override
    public String barometerNoAbsoluteText() {
        return "барометр не знает абсолютной высоты: для неё нужно было бы сегодняшнее давление на уровне моря. Поэтому отсчёт идёт от точки, которую вы приняли за ноль";
    }

    @Override
    public String copiedLabel() {
        return "Координаты скопированы";
    }

    @Override
    public String keptValuesText() {
        return "Иначе сохраняются текущие значения";
    }

    @Override
    public String contourNoName(int block) {
        String string = " нет имени";
        String string3 = "У контура ";
        return (string3 + block) + string;
    }

    @Override
    public String routeNoTargetsLabel() {
        return "Маршрут без целей";
    }

    @Override
    public String notNowLabel() {
        return "Не сейчас";
    }

    @Override
    public String bearingToReference() {
        return "Азимут на контрольную";
    }

    @Override
    public String startRouteLabel() {
        return "Начать маршрут";
    }

    @Override
    public String onePointLabel() {
        return "одна точка";
    }

    @Override
    public String openHelpLabel() {
        return "Открыть справку";
    }

    @Override
    public String contoursLeftOutText(int count) {
        return "Пропущено контуров: " + count;
    }

    @Override
    public String tapStakeCopy() {
        // The leading newline puts this hint on its own line when it is appended to another
        // message.
        return "\nнажмите на пикет, чтобы скопировать координаты";
    }

    @Override
    public String pointNoName(int block) {
        String string = " нет имени";
        String string3 = "У точки ";
        return (string3 + block) + string;
    }

    @Override
    public String firstPieceText() {
        return "первый отрезок — отсюда до первой метки";
    }

    @Override
    public String noFixesRenewal(String barometerNote) {
        String note = barometerNote;
        String string = " — подписка перезапрашивается";
        // The barometer note sits between "Фиксов нет " and the dash with no extra spacing, so it
        // must carry its own spacing.
        return "Фиксов нет " + note + string;
    }

    @Override
    public String withinAccuracyText(String r95) {
        return "✅ Укладывается в заявленную точность ".concat(r95);
    }

    @Override
    public String duplicateContourWarning(String name) {
        // The leading space lets this sentence follow another one directly.
        String string = " Контур \"";
        String string2 = name;
        String string3 = "\" уже проходит по ним — возможно, это дубликат.";
        return (string + string2) + string3;
    }

    @Override
    public String countPointsText(int count) {
        String string = " ";
        // The first form "точки" is what LocationParsing.pluralForm gives for counts like 1 and
        // 21, so 21 gives "21 точки", as read after "из".
        String string2 = LocationParsing.pluralForm(count, "точки", "точек", "точек");
        String suffix = count + string + string2;
        return suffix;
    }

    @Override
    public String desiredPieceLength(String unitSuffix) {
        return "Желаемая длина отрезка, ".concat(unitSuffix);
    }

    @Override
    public String betweenMarkersOnly() {
        return "только между метками маршрута";
    }

    @Override
    public String contourLabel() {
        return "Контур";
    }

    @Override
    public String previousCourseText(String previousCourse, String differenceDegrees) {
        String string = previousCourse;
        String string2 = ", расхождение ";
        String string3 = differenceDegrees;
        String string4 = ". Он посчитан по тому, как вы шли раньше, поэтому корректировка его заменяет.";
        return (((("Прежний курс по спутникам: " + string) + string2) + string3) + string4);
    }

    @Override
    public String clipboardHasLabel() {
        return "В буфере";
    }

    @Override
    public String noContourDoubleMarker() {
        return "Контур из этого не выйдет: ломаная дважды проходит через одну метку. Метки сохранить можно.";
    }

    @Override
    public String noMarkersSaved() {
        return "Сохранённых меток пока нет";
    }

    @Override
    public String lastTargetText() {
        return "Вы дошли до последней цели маршрута.";
    }

    @Override
    public String fileHasCounts(int markCount, int contourCount) {
        StringBuilder sb = new StringBuilder();
        String string = "В файле ";
        StringBuilder stringBuilder = sb.append(string);
        StringBuilder stringBuilder2 = stringBuilder.append(AppUiUtils.formatMarkCount(markCount));
        String string2 = " и ";
        StringBuilder stringBuilder3 = stringBuilder2.append(string2);
        StringBuilder stringBuilder4 = stringBuilder3.append(AppUiUtils.formatContourCount(contourCount));
        return stringBuilder4.toString();
    }

    @Override
    public String contoursCornersText(int contourCount, int vertexCount) {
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
    public String contourSettingsLabel() {
        return "Настройки контура";
    }

    @Override
    public String enterCoordinatesHint() {
        return "Введите координаты точки, где вы находитесь на самом деле, — приложение покажет, насколько от неё отличаются текущие измерения. Далее будет возможность применить поправку.";
    }

    @Override
    public String noContourSelfCross() {
        return "Контур из этого не выйдет: ломаная пересекает саму себя. Метки сохранить можно.";
    }

    @Override
    public String compassHeadingStaleText() {
        return "Прошла минута, а курс со спутников так и не пришёл. Всё это время направление держалось на компасе, а рядом с металлом он уводит незаметно — доверять такому направлению уже нельзя.";
    }

    @Override
    public String newPointsNotRecorded() {
        return "Новые точки не записываются. Разрешите доступ или завершите маршрут.";
    }

    @Override
    public String routeTooManyTrackPoints(int count) {
        String string = " больше 1000000 точек трека";
        String string3 = "В маршруте ";
        return (string3 + count) + string;
    }

    @Override
    public String routeToMarkerLabel() {
        return "Маршрут к метке";
    }

    @Override
    public String startSingleFixText() {
        return "Старт — по одному фиксу";
    }

    @Override
    public String countPointsTextAlt(int count) {
        String string = " ";
        // plural "точки" only for 1, 21, 31, ... but not 11
        String string2 = count % 10 == 1 && count % 100 != 11 ? "точки" : "точек";
        String string3 = count + string + string2;
        return string3;
    }

    @Override
    public String averageLabel() {
        return "Усреднить";
    }

    @Override
    public String measurementSummaryText(int pointCount, boolean closed, boolean closedKind) {
        String string = " из ";
        // Only the first flag picks "Контур" or "Замер"; the second flag alone decides whether ",
        // замкнутый" is added.
        String string2 = closed ? "Контур" : "Замер";
        String string3 = string;
        // This reuses pointsCount, so the noun follows LocationParsing.pluralForm, for example (5,
        // true, false) gives "Контур из 5 точек".
        String string4 = pointsCount(pointCount);
        String string5 = closedKind ? ", замкнутый" : "";
        String kind = string2;
        String pointsWordCount = string4;
        String suffix = string5;
        return (kind + string3 + pointsWordCount) + suffix;
    }

    @Override
    public String contoursLabel() {
        return "Контуры";
    }

    @Override
    public String justNow() {
        return "только что";
    }

    @Override
    public String contourInRouteText() {
        return "Этот контур — цель текущего маршрута";
    }

    @Override
    public String gnssNetworkLabel() {
        return "GNSS+сеть";
    }

    @Override
    public String stakesResetText() {
        return "Разбивка исчезнет с карты, параметры придётся ввести заново.";
    }

    @Override
    public String takeMarkerCoordsCurrent() {
        return "принять координаты метки за текущие";
    }

    @Override
    public String spoofedText() {
        return "Подмена спутникового сигнала — точки пишутся с пометкой";
    }

    @Override
    public String barometerLabel() {
        return "Барометр";
    }

    @Override
    public String oldMarkerStatusText(String name) {
        String string = " ";
        String string2 = name;
        String string3 = ".";
        return "Старая метка" + string + string2 + string3;
    }

    @Override
    public String networkLabel() {
        return "Сеть";
    }

    @Override
    public String startedLabel() {
        return "начало";
    }

    @Override
    public String discrepancyLabel() {
        return "Расхождение";
    }

    @Override
    public String routeDatedInFuture(int count) {
        String string = " датирован будущим: часы записавшего телефона были неверны";
        String string3 = "Маршрут ";
        return (string3 + count) + string;
    }

    @Override
    public String removeCorrectionPrompt() {
        return "Убрать поправку?";
    }

    @Override
    public String noPositionToCompare() {
        return "Нет текущей позиции для сравнения";
    }

    @Override
    public String computingOrderText() {
        return "Порядок считается…";
    }

    @Override
    public String applyLabel() {
        return "Применить";
    }

    @Override
    public String heightRelativeText() {
        return "насколько вы выше или ниже точки, где взяли ноль. Разница давлений даёт её с точностью до долей метра — заметно точнее, чем высота по спутникам";
    }

    @Override
    public String otherDataType() {
        return "Файл содержит данные другого типа";
    }

    @Override
    public String neededWhenRouteHasAMarker() {
        return "требуется если в маршруте одна метка";
    }

    @Override
    public String notificationsLabel() {
        return "Уведомления";
    }

    @Override
    public String otherContoursPrefix() {
        return "Остальные контуры · ";
    }

    @Override
    public String routeContourLabel() {
        return "Маршрут к контуру";
    }

    @Override
    public String stepLabel(String distance) {
        return "Шаг, ".concat(distance);
    }

    @Override
    public String routeMarkerLabel() {
        return "метка маршрута";
    }

    @Override
    public String headingFixedNoSensorsText() {
        return "Корректировка выполнена, но отслеживать повороты телефону нечем: здесь нет ни гироскопа, ни компаса. Пока вы стоите на месте, направление верное; развернётесь — оно останется смотреть в прежнюю сторону.";
    }

    @Override
    public String toFileLabel() {
        return "В файл";
    }

    @Override
    public String continueLabel() {
        return "Продолжить";
    }

    @Override
    public String allowLabel() {
        return "Разрешить";
    }

    @Override
    public String correctionLockedText() {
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

    @Override
    public String pathKeptText(String baseText) {
        String base = baseText;
        String string = " Пройденный путь сохранится в \"Историю\".";
        return base.concat(string);
    }

    @Override
    public String otherMarkersPrefix() {
        return "Остальные метки · ";
    }

    @Override
    public String helpLabel() {
        return "Справка";
    }

    @Override
    public String resetRoutePrompt() {
        return "Сбросить маршрут?";
    }

    @Override
    public String walkedLabel() {
        return "пройдено";
    }

    @Override
    public String nameLabel() {
        return "Название";
    }

    @Override
    public String importFromFileLabel() {
        return "Импорт из файла";
    }

    @Override
    public String allPointsOnMap() {
        return "Все точки уже стоят на карте";
    }

    @Override
    public String contourLabelAlt() {
        return "Контур";
    }

    @Override
    public String noZeroText() {
        return "Ноль не взят: барометр знает только перепад давления, поэтому высота считается от точки, которую вы сами примете за ноль.";
    }

    @Override
    public String coordinatesOfCText(int n) {
        String string = " скопированы";
        String string3 = "Координаты П";
        // "П" matches the prefix used by pointPrefix and picketPrefix, so the number here names
        // the same point, for example 4 gives "Координаты П4 скопированы".
        return (string3 + n) + string;
    }

    @Override
    public String coordinatesLabel() {
        return "Координаты";
    }

    @Override
    public String sameCoordinates() {
        return "те же координаты";
    }

    @Override
    public String fromFileLabel() {
        return "Из файла";
    }

    @Override
    public String emojiLabel() {
        return "Эмодзи";
    }

    @Override
    public String nothingFoundLabel() {
        return "Ничего не найдено";
    }

    @Override
    public String noSatellitesYetText() {
        return "Спутники пока не найдены — можно двигаться по маршруту, но точность небольшая";
    }

    @Override
    public String startRouteButton() {
        return "Начать маршрут";
    }

    @Override
    public String againLabel() {
        return "Заново";
    }

    @Override
    public String routeNotRecordedText() {
        return "Маршрут не пишется";
    }

    @Override
    public String belongsToContour(String contourName) {
        String string = " — сначала удалите контур";
        String string2 = contourName;
        String string3 = "входит в контур ";
        return (string3 + string2) + string;
    }

    @Override
    public String finishRoutePrompt() {
        return "Завершить маршрут?";
    }

    @Override
    public String networkPositionText(String altitude) {
        // No separator is added before the altitude, so the caller has to supply any leading space
        // or punctuation.
        return "Положение по сети".concat(altitude);
    }

    @Override
    public String pickTargetsHint() {
        return "выберите метки и контуры, задайте порядок обхода";
    }

    @Override
    public String timeBackwardsText(int index) {
        String string = " время идёт назад";
        String string3 = "В маршруте ";
        return (string3 + index) + string;
    }

    @Override
    public String timeLabel() {
        return "Время";
    }

    @Override
    public String singlePieceOf(String length) {
        return "единственный отрезок ".concat(length);
    }

    @Override
    public String andMoreStringText(int count, String name) {
        String string = name;
        return string + " и ещё " + count;
    }

    @Override
    public String waitingForFixesText() {
        return "Ждём фиксы со спутников";
    }

    @Override
    public String noGpsReceiverText() {
        return "В этом устройстве нет GPS-приёмника";
    }

    @Override
    public String hourSuffixAlt(long hours) {
        return hours + " ч";
    }

    @Override
    public String overSeriesText(int count, String r95) {
        String string = " фиксов, R95 ";
        String string2 = r95;
        String string3 = "По серии: ";
        return ((string3 + count) + string) + string2;
    }

    @Override
    public String deleteContourPrompt() {
        return "Удалить контур?";
    }

    @Override
    public String courseReplacesFixText() {
        return "Как только курс придёт со спутников, он заменит корректировку.";
    }

    @Override
    public String fixesLabel() {
        return "фиксов";
    }

    @Override
    public String continueLabelAlt() {
        return "Продолжить";
    }

    @Override
    public String coordinateShiftText(String offsetMeters, String offsetX, String offsetY) {
        String string = "Координаты метки будут приняты за текущие: все координаты в приложении — карта, метки, запись маршрута — сдвинутся на ";
        String string2 = offsetMeters;
        String string3 = " (X ";
        String string4 = offsetX;
        String string5 = ", Y ";
        String string6 = offsetY;
        String string7 = ").";
        // The three offsets are placed in the order total, X, Y, for example ("5 м", "3 м", "4 м")
        // ends with "сдвинутся на 5 м (X 3 м, Y 4 м).".
        return ((((((string + string2) + string3) + string4) + string5) + string6) + string7);
    }

    @Override
    public String lastKnownPositionText(String reportFromPlace) {
        // As with networkPositionPrefix, the appended text must bring its own leading separator.
        return "На карте — последнее известное положение".concat(reportFromPlace);
    }

    @Override
    public String importButton() {
        return "Импортировать";
    }

    @Override
    public String singlePointNotContourText() {
        return "Одна точка — это метка, а не контур.";
    }

    @Override
    public String locationOff() {
        return "Геолокация выключена";
    }

    @Override
    public String pieceNotSplitText(String segmentIndex, String desiredLength) {
        String string = segmentIndex;
        String string2 = " — короче ";
        String string3 = desiredLength;
        String string4 = " не разбиваем";
        return (((("Отрезок " + string) + string2) + string3) + string4);
    }

    @Override
    public String pointCoordsOutOfRange(int count) {
        return "Координаты точки " + count + " вне диапазона";
    }

    @Override
    public String averagedSeriesText() {
        return "с усреднением серии фиксов";
    }

    @Override
    public String markerAlreadyHere() {
        return "Здесь уже есть метка";
    }

    @Override
    public String mapSizeText(String widthKm, String heightKm, String areaKm2) {
        String string = widthKm;
        String string2 = " × ";
        String string3 = heightKm;
        String string4 = " · ";
        String string5 = areaKm2;
        return (((("карта: " + string) + string2) + string3) + string4) + string5;
    }

    @Override
    public String ageLabel() {
        return "Срок";
    }

    @Override
    public String intoNPartsLabel() {
        return "На N частей";
    }

    @Override
    public String crossTrackDriftLabel() {
        return "Боковое отклонение";
    }

    @Override
    public String enteredKeyboardText() {
        return "ввод с клавиатуры";
    }

    @Override
    public String everyNText(String lengthLabel) {
        return "Каждые N ".concat(lengthLabel);
    }

    @Override
    public String noLocationAccess() {
        return "Нет доступа к геолокации";
    }

    @Override
    public String tooManyCornersText(int count) {
        String string = ", за раз можно взять 16384";
        String string3 = "Слишком много вершин: ";
        // The 16384 limit is fixed text and is not enforced by this method.
        return (string3 + count) + string;
    }

    @Override
    public String bearingLabel() {
        return "азимут";
    }

    @Override
    public String notificationsRecommendText() {
        return "Рекомендуем разрешить уведомления: чтобы мы могли показать в шторке, что приложение работает (напр., когда активен маршрут, а приложение свёрнуто или закрыто). Также на некоторых устройствах это снижает вероятность того, что системный оптимизатор остановит фоновую службу.";
    }

    @Override
    public String exportLabel() {
        return "Экспорт";
    }

    @Override
    public String tooManyRoutesText() {
        // The 100000 limit is fixed text and is not enforced by this method.
        return "Слишком много маршрутов: за раз можно взять 100000";
    }

    @Override
    public String startRouteWithDistance(String positionHint) {
        return "Начать маршрут (~" + positionHint + ")";
    }

    @Override
    public String hideStakeMarkers() {
        return "Скрывать метки контура";
    }

    @Override
    public String applyCorrectionPrompt() {
        return "Применить поправку?";
    }

    @Override
    public String loadingMarkers() {
        return "Загрузка меток…";
    }

    @Override
    public String pressureLabel() {
        return "Давление";
    }

    @Override
    public String nowLabel() {
        return "текущее";
    }

    @Override
    public String willCreateMarkersText(int pointCount) {
        // The word "метка" is chosen by LocationParsing.pluralForm, so 1 gives "Будет создано 1
        // метка" and 5 gives "Будет создано 5 меток"; the verb stays the same for every count.
        return "Будет создано " + pointCount + " " + LocationParsing.pluralForm(pointCount, "метка", "метки", "меток");
    }

    @Override
    public String sortingText() {
        return "Сортировка…";
    }

    @Override
    public String fileDamagedText() {
        return "Файл повреждён";
    }

    @Override
    public String sortedCountText(int pointCount, boolean closed) {
        String string = " шт. · отсортированы ";
        // In this method the closed flag only chooses the sort description: true gives "по
        // удалённости" and false gives "по алфавиту".
        String string2 = closed ? "по удалённости" : "по алфавиту";
        return (pointCount + string) + string2;
    }

    @Override
    public String setByHandLabel() {
        return "Корректировать";
    }

    @Override
    public String correctionWord() {
        return "поправка";
    }

    @Override
    public String finishRouteLabel() {
        return "Завершить маршрут";
    }

    @Override
    public String addContourLabel() {
        return "Добавить контур";
    }

    @Override
    public String takeTheirsLabel() {
        return "Взять их";
    }

    @Override
    public String everyPassThroughText(String contourNames) {
        String string = " — все, через которые он проходит";
        String string2 = contourNames;
        return string2.concat(string);
    }

    @Override
    public String averageFixesLabel() {
        return "Усреднить фиксы";
    }

    @Override
    public String averageWord() {
        return "средняя";
    }

    @Override
    public String daysSuffix(long days) {
        return days + " сут";
    }

    @Override
    public String chainageCText(int sequenceNumber) {
        return "Пикет П" + sequenceNumber;
    }

    @Override
    public String ofText(String distance, String total) {
        String string = " из ";
        String string2 = total;
        String string3 = ".";
        // A full stop is always appended, for example ("2 км", "10 км") gives "2 км из 10 км.".
        return (distance + string) + string2 + string3;
    }

    @Override
    public String onRouteLabel() {
        return "В пути";
    }

    @Override
    public String courseFromSatText(String distance) {
        return "курс по спутникам: ".concat(distance);
    }

    @Override
    public String settingsLabelAlt() {
        return "Настройки";
    }

    @Override
    public String acceptNowLabel() {
        return "Принять сейчас";
    }

    @Override
    public String partsLabel() {
        return "Частей";
    }

    @Override
    public String pickTargetsBelow() {
        return "Выберите цели ниже";
    }

    @Override
    public String correctionCannotChangeText() {
        return "💡 Пока идёт маршрут, поправку менять нельзя: трек пишется в одной системе координат от начала до конца.";
    }

    @Override
    public String chosenLostText() {
        return "Выбранные метки будут потеряны.";
    }

    @Override
    public String hourSuffixTwo(long hours) {
        return hours + " ч";
    }

    @Override
    public String measuredSeriesText(int count, String r95) {
        String string = " фиксов, R95 ";
        String string2 = r95;
        String string3 = "Измерено по серии: ";
        return ((string3 + count) + string) + string2;
    }

    @Override
    public String commaFromHere(String distance) {
        // The leading comma and space let this be appended to a preceding phrase, for example "300
        // м" gives ", в 300 м отсюда".
        return ", в " + distance + " отсюда";
    }

    @Override
    public String countedWhereStood() {
        return "Отсчёт от места, где вы стояли при расчёте";
    }

    @Override
    public String keepOldLabel() {
        return "Оставить старую";
    }

    @Override
    public String pickTargetsLabel() {
        return "Выберите цели";
    }

    @Override
    public String clipboardListText() {
        return "В буфере список координат — он читается через импорт";
    }

    @Override
    public String noPressureSensorText() {
        return "В этом телефоне нет датчика давления.";
    }

    @Override
    public String fileNotMadeText() {
        return "Файл не удалось создать";
    }

    @Override
    public String byCoordinatesLabel() {
        return "По координатам";
    }

    @Override
    public String colonText(String key, String value) {
        String string = ": ";
        String string2 = key;
        // This gives "key: value"; each part is inserted exactly as passed, so a null becomes the
        // text "null".
        String string3 = string2 + string + value;
        return string3;
    }

    @Override
    public String recordingOnlyText() {
        return "только запись трека: без цели, курса на неё и т.д.";
    }

    @Override
    public String chainageLabelAlt() {
        return "Пикетаж";
    }

    @Override
    public String newRouteLabel() {
        return "Новый маршрут";
    }

    @Override
    public String secondsSuffix(long seconds) {
        return seconds + " с";
    }

    @Override
    public String contourNameLabelAlt() {
        return "Название контура";
    }
}
