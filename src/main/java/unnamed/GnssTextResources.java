/*
 * Supplies the Russian interface texts of a GNSS and sensor status screen through the GnssStrings
 * interface. A static initializer fills public static fields once. They hold eight help legends,
 * each a list of label-and-explanation Pairs, plus a set of fixed labels. Named methods return
 * those fields or string literals, and the format methods join caller values with units and
 * wording. The numbered methods, textN and itemsN from 1 to 142, each forward to one named method,
 * so both routes give the same text. Every value is set once class initialization finishes, and no
 * method changes any state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.List;

/**
 * The implicit public constructor lets other code make more instances. Every text lives in static
 * fields or literals, so any instance returns the same values as INSTANCE.
 */
public final class GnssTextResources
implements GnssStrings {
    /**
     * Assigned first in the static block, before any list or label field. The JVM finishes the
     * whole block before other threads can use the class, so they never see these fields unset.
     */
    public static final GnssTextResources INSTANCE;
    /**
     * Four rows for the position-source card, read through getPositionSources and items19. Its
     * label "Сеть" is the same text network() returns, but as a separate literal, so editing one
     * leaves the other unchanged.
     */
    public static final List positionSources;
    /**
     * Nine rows explaining the coordinates card; its labels "Фикс" and "Статус" are written again
     * as literals in getFix and getStatus. Thresholds named in the explanations, such as three
     * seconds of freshness or four satellites, exist only as text here; nothing in this class
     * checks them.
     */
    public static final List coordinatesHelp;
    /**
     * Ten rows for the course card. Labels such as "Фиксов", "База", "Возраст" and "Δ с
     * приёмником" match getFixes, getBase, getAge and delta. The verdict words in the "Приёмник"
     * row match accepted, notReported, slow, inaccurate and noAccuracy.
     */
    public static final List courseHelp;
    /**
     * Eight rows, one per column of the satellite table, worded like the headers from
     * systemHeader, bandHeader, azElLabel, countryHeader and usedHeader. Renaming a header means
     * editing both places.
     */
    public static final List satelliteHelp;
    /**
     * Three rows for the bar chart of per-satellite C/N₀; the 15 and 35 dB·Hz bounds are repeated
     * in satelliteHelp and signalLegend as separate text.
     */
    public static final List columnHelp;
    /**
     * Six rows for the sky-disk view; its "Точка" row quotes a card title that equals the literal
     * returned by getSatelliteSystems.
     */
    public static final List skyDiskHelp;
    /**
     * Fixed labels assigned once in the static block; each is returned by a getter of matching
     * name and again through its numbered twin.
     */
    public static final String chipMeasurements;
    public static final String rawUnavailable;
    public static final String doppler;
    public static final String phase;
    public static final String reflected;
    public static final String phasePresent;
    public static final String slip;
    public static final String partial;
    /**
     * Lower-case "да" and "нет", distinct from yes() and no(), which return capitalized "Да" and
     * "Нет".
     */
    public static final String yesText;
    public static final String noText;
    public static final String receiverClock;
    public static final String noClockData;
    public static final String chipTime;
    public static final String offsetToGps;
    public static final String drift;
    public static final String leapSeconds;
    public static final String fractionalPart;
    public static final String clockJumps;
    public static final String nmeaLog;
    public static final String logCopied;
    public static final String noMessages;
    public static final String noLinesOfType;
    public static final String allText;
    public static final String slipsPerMinute;
    /**
     * Eight rows for the raw-measurement table. Its "Фаза" row quotes the values of phasePresent,
     * slip and partial. Its labels "Доплер", "Фаза" and "Отраж." equal doppler, phase and
     * reflected, each kept as a separate literal.
     */
    public static final List signalLegend;
    /**
     * Six rows for the receiver-clock table. Its labels drop the unit suffixes that chipTime,
     * offsetToGps, fractionalPart and drift carry, so those fields cannot stand in for the labels.
     */
    public static final List clockLegend;

    static {
        // Created before the other static fields are set; the default constructor reads none of
        // them, and instance methods read them only when later called.
        GnssTextResources gnssTextResources = new GnssTextResources();
        INSTANCE = gnssTextResources;
        // Each Pair pairs a visible label with its explanation. The list keeps the order of the
        // array, so rows show in the order they are written.
        Pair[] infoRowArray = new Pair[]{new Pair("GNSS", "спутники: приёмник ловит сигналы навигационных систем и считает позицию"), new Pair("Сеть", "позиция по вышкам сотовой связи и точкам Wi-Fi вокруг, без спутников. Как правило, точность заметно ниже, чем по GNSS"), new Pair("Текущий источник", "тот, из которого взята позиция, показанная приложением прямо сейчас; система переключает их сама"), new Pair("Уровень", "средний уровень сигнала по видимым спутникам")};
        // The array variable is pointed at a new array before each later list, so every listOf
        // call receives its own array. Later assignments do not touch arrays already handed over.
        positionSources = CellLists.listOf(infoRowArray);
        infoRowArray = new Pair[]{new Pair("Координаты", "показаны в WGS84 — той же системе, в которой их отдаёт приёмник"), new Pair("Фикс", "готовое решение о том, где вы находитесь, и позиция выше взята из него. Считает его не только приёмник по спутникам — сетевой источник тоже выдаёт фикс"), new Pair("Статус", "свежесть последнего решения по позиции: актуальным считается моложе трёх секунд"), new Pair("Часы", "на сколько метка времени фикса разошлась с часами телефона; плюс — фикс впереди. Спутниковый фикс датирован часами на борту спутников, так что заметный разбег — это ушедшие часы телефона, а не приёмника. У сетевого фикса время и так берётся из телефона, там всегда около нуля"), new Pair("TTFF", "время до первого фикса с момента, как приёмник включился: холодный старт под открытым небом — десятки секунд, с сохранённым альманахом — единицы. Значение даёт сам приёмник, и за весь сеанс она может так и не появиться"), new Pair("Высота WGS84", "над эллипсоидом — математической фигурой Земли, которой пользуется GNSS. Именно её меряют спутники, но на местности она ни на что не похожа"), new Pair("Высота MSL", "над уровнем моря — та, что написана на картах и указателях. Приёмник получает её из WGS84, вычитая модель геоида"), new Pair("Цвет высоты", "та же шкала качества, что у полосок сигнала: красная — плохо, синяя — хорошо"), new Pair("HDOP / VDOP", "во сколько раз расположение спутников на небе умножает ошибку измерения — по горизонтали и по вертикали. До значения 2.0 — спутники разбросаны по всему небу, от 5.0 — сбились в одну часть неба (просвет в кронах, двор-колодец и т.д.), и точность падает даже при сильном сигнале. Считается по тем спутникам, что участвуют в решении — их нужно хотя бы четыре")};
        coordinatesHelp = CellLists.listOf(infoRowArray);
        infoRowArray = new Pair[]{new Pair("Курс", "направление движения (азимут), а не то, куда повёрнут телефон"), new Pair("Источник", "несколько вариантов: собственный курс приёмника из доплеровского решения по скорости; по перемещению — расчёт по пройденным точкам; вручную — ориентир, снятый по небу или по видимому объекту"), new Pair("Приёмник", "курс, который отдал чип приемника + вердикт по нему: принят; не сообщён — чип его не заполнил; медленно — скорость ниже порога, при котором вектор скорости имеет смысл; неточен — погрешность курса больше той, что даёт источник по перемещению; без точности — чип не сообщил точность курса/скорости"), new Pair("Δ с приёмником", "на сколько курс по перемещению расходится с курсом по приемнику (чипа)"), new Pair("Возраст", "фиксы перестали приходить, а курс ещё держится: он живёт около четверти минуты после последнего фикса"), new Pair("Фиксов", "сколько фиксов сейчас лежит в окне. Направление берётся по крайним из них, так что это число говорит не о точности, а о том, часто ли отвечает приёмник: при секундном фиксе их примерно столько, сколько секунд в окне"), new Pair("База", "расстояние от самой старой точки в окне до самой свежей. Стоя на месте база не набирается и направления не будет"), new Pair("По перемещению", "курс по пройденным точкам и вердикт по нему: приёмник стоит — пока приёмник заявляет, что стоит на месте, смещение в окне это его собственная поправка, а не пройденный путь"), new Pair("Поправка по гироскопу", "насколько поворот самого телефона сдвинул направление с момента, как взяли опору"), new Pair("Солнце", "якорь: чем фикс следует за поворотами телефона; возраст — сколько фикс живёт из отведённого ему времени")};
        courseHelp = CellLists.listOf(infoRowArray);
        infoRowArray = new Pair[]{new Pair("Сист.", "спутниковая система; цвет точки — её же цвет на карте неба, в диаграмме и в логе NMEA"), new Pair("ID", "номер спутника (SVID) внутри своей системы и, после косой черты, код сигнала"), new Pair("C/N₀", "отношение сигнал/шум, дБ·Гц: 15 и ниже — слабый приём, от 35 — уверенный"), new Pair("Диап.", "частотный диапазон несущей (L1, L5 и т.д.); один спутник может идти двумя строками — по строке на диапазон"), new Pair("Az/El", "азимут и возвышение, °; красным — ниже 15° над горизонтом: длинный путь сигнала, чаще отражения"), new Pair("А/Э", "приёмник знает альманах / эфемериды этого спутника"), new Pair("Стр.", "чья система: флаг страны-владельца, 🛰️ — региональные системы поправок (SBAS)"), new Pair("Исп.", "участвует ли спутник в текущем решении позиции")};
        satelliteHelp = CellLists.listOf(infoRowArray);
        infoRowArray = new Pair[]{new Pair("Столбик", "C/N₀ одного видимого спутника; цвет — его система, приглушённый — спутник не участвует в решении"), new Pair("Подпись под столбиком", "номер спутника (SVID) и, если приёмник его сообщает, код сигнала"), new Pair("Полоса слева", "та же шкала качества, что у индикатора сигнала в навигации: красный (15 дБ·Гц и ниже) — слабый приём, синий (от 35) — уверенный")};
        columnHelp = CellLists.listOf(infoRowArray);
        infoRowArray = new Pair[]{new Pair("Диск", "небо целиком: в центре — зенит, по краю — горизонт; буквы — стороны света с учётом поворота диска"), new Pair("Точка", "спутник там, где он сейчас на небе; цвет — его система (см. карточку \"Спутниковые системы\")"), new Pair("Синий пунктир", "вычисленный приложением курс, из центра в сторону движения"), new Pair("☀", "солнце на той же проекции; ушедшее под горизонт не рисуется — подпись под диском скажет, насколько оно ниже"), new Pair("Без известного положения", "спутники, о которых чип знает, но ещё не вычислил их места на небе — на диск они не нанесены"), new Pair("Кнопка справа сверху", "режим ориентации диска; тап переключает режим, а повернутый пальцами диск первый тап возвращает автоматике")};
        skyDiskHelp = CellLists.listOf(infoRowArray);
        // Plain literal labels; the signal and clock legends built below quote several of them
        // again in their own text.
        chipMeasurements = "Измерения чипа";
        rawUnavailable = "Чип не выдаёт сырые измерения (или они ещё не пришли)";
        doppler = "Доплер";
        phase = "Фаза";
        reflected = "Отраж.";
        phasePresent = "есть";
        slip = "срыв";
        partial = "част.";
        yesText = "да";
        noText = "нет";
        receiverClock = "Часы приёмника";
        noClockData = "Нет данных о часах приёмника";
        chipTime = "Время чипа, нс";
        offsetToGps = "Смещение к GPS, нс";
        drift = "Дрейф, нс/с";
        leapSeconds = "Високосных секунд";
        fractionalPart = "Дробная часть, нс";
        clockJumps = "Разрывы часов";
        nmeaLog = "Лог NMEA";
        logCopied = "Лог скопирован";
        noMessages = "Сообщений пока нет";
        noLinesOfType = "Строк этого типа сейчас нет";
        allText = "Все";
        slipsPerMinute = "срывы/мин";
        // Separate array variables for the last two legends; the build pattern matches the six
        // lists above.
        Pair[] infoRowArray2 = new Pair[]{new Pair("Сводка сверху", "сколько измерений держит чистый счёт фазы из всех в каждом диапазоне, и срывы за последнюю минуту"), new Pair("ID", "номер спутника (SVID) внутри своей системы и, после косой черты, код сигнала; цвет точки — его система"), new Pair("Диап.", "частотный диапазон несущей (L1, L5 и т.д.)"), new Pair("C/N₀", "отношение сигнал/шум, дБ·Гц: 15 и ниже — слабый приём, от 35 — уверенный"), new Pair("Доплер", "скорость изменения псевдодальности по доплеровскому сдвигу, м/с; знак — приближается спутник или удаляется"), new Pair("AGC", "уровень автоусиления приёмного тракта, дБ; резкие скачки у всех спутников разом — признак помехи"), new Pair("Фаза", "счёт фазы несущей: \"есть\" — непрерывный счёт идёт, \"срыв\" — счёт прервался (под кронами часто), \"част.\" — чип ведёт фазу, но валидного счёта нет, \"—\" — чип фазу не сообщает вовсе"), new Pair("Отраж.", "признак отражённого сигнала; \"?\" — чип это не оценивает")};
        signalLegend = CellLists.listOf(infoRowArray2);
        Pair[] infoRowArray3 = new Pair[]{new Pair("Время чипа", "показание собственных часов приёмника в наносекундах — сырой счётчик, который идёт от включения железа и сам по себе ничего не означает"), new Pair("Смещение к GPS", "на сколько эти часы расходятся со временем GPS. Именно GPS, а не GNSS вообще: единого времени у навигационных систем нет — у GLONASS своё, у Galileo и BeiDou свои, — и Android отсчитывает от шкалы GPS, к ней же приводит измерения остальных систем. Время чипа минус это смещение и даёт время GPS"), new Pair("Дробная часть", "остаток того же смещения, меньше наносекунды: два числа — половины одной величины, поэтому и стоят рядом"), new Pair("Дрейф", "насколько часы убегают за секунду, нс/с. Кварц в телефоне не атомный, так что уходит он всегда; приёмник это учитывает"), new Pair("Високосных секунд", "разница между временем GPS и UTC на сейчас: шкала GPS их не вставляет, поэтому со временем расходится с обычным"), new Pair("Разрывы часов", "счётчик скачков аппаратных часов. Если он вырос посреди сеанса, непрерывность фазы несущей через этот момент потеряна")};
        clockLegend = CellLists.listOf(infoRowArray3);
    }

    /**
     * Heading for the card whose rows come from getPositionSources.
     */
    @Override
    public String getPositionSourcesTitle() {
        return "Источники позиции";
    }

    @Override
    public String accepted() {
        // One of the course verdict words described in the courseHelp "Приёмник" row; slow,
        // notReported, inaccurate and noAccuracy return the others.
        return "принят";
    }

    @Override
    public String slow() {
        return "медленно";
    }

    @Override
    public String cn0Header() {
        // Column header with the unit built in; appendDbHz adds the same unit to a value instead.
        return "C/N₀, дБ·Гц";
    }

    @Override
    public List getSkyDiskHelp() {
        // Returns the cached static list, so repeated calls give the same object.
        return skyDiskHelp;
    }

    @Override
    public String receiverRelative() {
        return "Вердикт";
    }

    @Override
    public String formatSeconds(long seconds) {
        // Adds the seconds unit to a raw number: for 42 the pieces passed to StringConcat.concat
        // are 42 and " с". appendSeconds does the same for text the caller has already formatted.
        return StringConcat.concat(seconds, " с");
    }

    @Override
    public String getLeapSeconds() {
        return leapSeconds;
    }

    @Override
    public String notReported() {
        return "не сообщён";
    }

    @Override
    public String withinEarthField() {
        // Paired with outsideEarthField; both are lower-case phrases.
        return "в пределах земного поля";
    }

    @Override
    public String getSatellites() {
        return "Спутники";
    }

    @Override
    public String getFixes() {
        return "Фиксов";
    }

    @Override
    public String sourceUnavailable() {
        // Complete sentence naming two causes, unlike the short verdict words elsewhere in this
        // class.
        return "Источник недоступен: провайдер выключен или его нет на этом телефоне";
    }

    @Override
    public String stillByMovement() {
        return "приёмник стоит";
    }

    @Override
    public String manual() {
        return "вручную";
    }

    @Override
    public String formatMagneticField(String value, String detail) {
        // Joins a value, the microtesla unit and a detail in that order, with a middle dot before
        // the detail. For "48" and "вне земного поля" the pieces are "48", " мкТл · " and that
        // phrase.
        return StringConcat.concat(value, " мкТл · ", detail);
    }

    @Override
    public String appendDbHz(String text) {
        // Uses String.concat on the caller's text, so a null text throws NullPointerException. An
        // empty one yields just the unit with its leading space.
        return text.concat(" дБ·Гц");
    }

    @Override
    public String getRawUnavailable() {
        return rawUnavailable;
    }

    @Override
    public List getPositionSources() {
        return positionSources;
    }

    @Override
    public String getSatelliteSystems() {
        // Same text as the card name quoted inside the skyDiskHelp "Точка" row.
        return "Спутниковые системы";
    }

    @Override
    public String actual() {
        return "актуален";
    }

    @Override
    public String getSlipsPerMinute() {
        return slipsPerMinute;
    }

    @Override
    public String getRawData() {
        return "Сырые данные";
    }

    @Override
    public String notProvided() {
        return "❌ не выдаётся";
    }

    @Override
    public String noCourse() {
        return "курса пока нет";
    }

    @Override
    public String appendSeconds(String text) {
        // Takes text rather than a number, so the caller chooses the decimals: "1.5" gives "1.5
        // с".
        return text.concat(" с");
    }

    @Override
    public List getWindowLegend() {
        // Unlike the other legends, this list is built anew on each call with Kotlin's listOf, so
        // every call returns a new six-row list. The 150-line window is stated only as text, and
        // the filter row quotes "Все", the word allText holds.
        return CollectionsKt.listOf(new Pair[]{new Pair("Окно", "последние 150 строк, старые отбрасываются — это смотровое окно, не журнал сессии"), new Pair("Заголовок строки", "окрашен по спутниковой системе; combined-строки (GN) и проприетарные — обычным цветом"), new Pair("Контрольная сумма", "приглушена, когда сходится с содержимым строки, красная — когда нет: так видно повреждённую строку"), new Pair("Чипы типов", "фильтр по типу сообщения; \"Все\" возвращает полный поток"), new Pair("Тап по строке", "разворачивает её целиком — длинные строки свёрнуты до одной"), new Pair("Значок копирования", "копирует то, что показано, с учётом фильтра")});
    }

    @Override
    public String gyroscope() {
        return "гироскоп";
    }

    @Override
    public String formatInUse(int used, int visible) {
        // Both counts go to StringConcat.concat with "шт." after each. For 7 used and 12 visible
        // the pieces are "исп. ", 7, " шт. / видно ", 12, " шт.". usedVisibleHeader is the
        // matching column title.
        return StringConcat.concat("исп. ", used, " шт. / видно ", visible, " шт.");
    }

    @Override
    public String getGyroscopeAccuracy() {
        return "Точность гироскопа";
    }

    @Override
    public String getMagnetometerAccuracy() {
        return "Точность магнитометра";
    }

    @Override
    public String noSpoofingSigns() {
        return "✅ Признаков подмены/глушения нет";
    }

    @Override
    public String gyroscopeTitle() {
        return "Гироскоп";
    }

    @Override
    public String accelerometer() {
        return "Акселерометр";
    }

    @Override
    public String usedVisibleHeader() {
        return "исп. / видно";
    }

    @Override
    public String qualityMedium() {
        // The quality levels each carry a coloured emoji: qualityHigh, qualityMedium, qualityLow
        // and qualityUnreliable.
        return "🟡 средняя";
    }

    @Override
    public String getSlip() {
        return slip;
    }

    @Override
    public String bandHeader() {
        return "Диап.";
    }

    @Override
    public String getPhase() {
        return phase;
    }

    @Override
    public String getAccelerometerAccuracy() {
        return "Точность акселерометра";
    }

    @Override
    public String magneticField() {
        return "Магнитное поле";
    }

    @Override
    public String appendMetersPerSecondSquared(String text) {
        // Acceleration unit appended with String.concat; a null text throws NullPointerException.
        return text.concat(" м/с²");
    }

    @Override
    public String getAltitude() {
        return "Высота";
    }

    @Override
    public String noFixesYet() {
        return "фиксов ещё не было";
    }

    @Override
    public String getChipMeasurements() {
        return chipMeasurements;
    }

    @Override
    public String qualityUnreliable() {
        return "🔴 ненадёжна";
    }

    @Override
    public String appendMicrotesla(String text) {
        // Same String.concat pattern for microtesla. formatMagneticField places this unit between
        // a value and a detail instead.
        return text.concat(" мкТл");
    }

    @Override
    public String getAnchor() {
        return "Якорь";
    }

    @Override
    public String getFractionalPart() {
        return fractionalPart;
    }

    @Override
    public String getReflected() {
        return reflected;
    }

    @Override
    public List getCourseHelp() {
        return courseHelp;
    }

    @Override
    public String getNoClockData() {
        return noClockData;
    }

    @Override
    public List getCoordinatesHelp() {
        return coordinatesHelp;
    }

    @Override
    public String azElLabel() {
        // Combined header of the two letters from almanacShort and ephemerisShort, joined by a
        // slash.
        return "А/Э";
    }

    @Override
    public String formatBelowHorizon(String elevation) {
        // Wraps a caller-formatted elevation in parentheses after the sun symbol; for "-12°" the
        // pieces are the prefix, "-12°" and ")".
        return StringConcat.concat("☀ под горизонтом (", elevation, ")");
    }

    @Override
    public String currentSourceLabel() {
        // Ends with a colon, unlike the "Текущий источник" label in positionSources, which is a
        // separate literal without it.
        return "Текущий источник:";
    }

    @Override
    public List getSignalLegend() {
        return signalLegend;
    }

    @Override
    public String getNmeaLog() {
        return nmeaLog;
    }

    @Override
    public String inaccurate() {
        return "неточен";
    }

    @Override
    public String getNoMessages() {
        return noMessages;
    }

    @Override
    public String formatOutOf60Seconds(long seconds) {
        // No range check is made here: 75 gives the pieces 75 and " из 60 с".
        return StringConcat.concat(seconds, " из 60 с");
    }

    @Override
    public String sensors() {
        return "Датчики";
    }

    @Override
    public String systemHeader() {
        return "Сист.";
    }

    @Override
    public String formatIncludingGyroscope(String value) {
        // String.concat takes the value as argument, so a null value throws NullPointerException.
        return "в т.ч. гироскоп: ".concat(value);
    }

    @Override
    public String countryHeader() {
        return "Стр.";
    }

    @Override
    public String formatWeakSignal(int visible) {
        // Inserts the visible count into the weak-signal warning; the 20 dB-Гц in the sentence is
        // fixed text, not a parameter.
        return StringConcat.concat("Сигнал слишком слабый — видно ", visible, ", все слабее 20 дБ-Гц");
    }

    @Override
    public String noAccuracy() {
        return "без точности";
    }

    @Override
    public String level() {
        return "уровень";
    }

    @Override
    public String outdated() {
        return "устарел";
    }

    @Override
    public String state() {
        return "Состояние";
    }

    @Override
    public String chipSilent() {
        return "чип не сообщает";
    }

    @Override
    public String positionDoubtful() {
        return "позиция под сомнением";
    }

    @Override
    public String getFix() {
        return "Фикс";
    }

    @Override
    public String formatSecondsSpan(String prefix, long seconds) {
        // Built with a StringBuilder rather than StringConcat; "устарел" and 14 give "устарел · 14
        // с". A null prefix makes the StringBuilder constructor throw NullPointerException.
        return new StringBuilder(prefix).append(" · ").append(seconds).append(" с").toString();
    }

    @Override
    public String getReceiverClock() {
        return receiverClock;
    }

    @Override
    public String noSensorContact() {
        return "⚠️ нет контакта с датчиком";
    }

    @Override
    public String getBase() {
        return "База";
    }

    @Override
    public String byReceiver() {
        // Capitalized form; byReceiverLower returns the same words in lower case as a separate
        // literal, as do byMovement and movementLowerLabel.
        return "По приёмнику";
    }

    @Override
    public String yes() {
        // Capitalized forms; getYesText and getNoText return lower-case ones, and noLower returns
        // another lower-case "нет".
        return "Да";
    }

    @Override
    public String formatOutOf(String part, String total) {
        // Both sides are text, so callers can pass formatted numbers; "3" and "8" give the pieces
        // "3", " из ", "8".
        return StringConcat.concat(part, " из ", total);
    }

    @Override
    public String getLogCopied() {
        return logCopied;
    }

    @Override
    public List getSatelliteHelp() {
        return satelliteHelp;
    }

    @Override
    public String no() {
        return "Нет";
    }

    @Override
    public String noSatelliteData() {
        return "Нет данных о спутниках";
    }

    @Override
    public String byReceiverLower() {
        return "по приёмнику";
    }

    @Override
    public String accuracyLower() {
        return "точность";
    }

    @Override
    public List getClockLegend() {
        return clockLegend;
    }

    @Override
    public String getClockJumps() {
        return clockJumps;
    }

    @Override
    public String appendRadiansPerSecond(String text) {
        return text.concat(" рад/с");
    }

    @Override
    public String movementLowerLabel() {
        return "по перемещению";
    }

    @Override
    public String formatJamLike(int visible) {
        // Puts the visible count in parentheses at the end of the jamming warning; for 9 the
        // pieces end with 9 and ")".
        return StringConcat.concat("Похоже на глушение — орбиты есть, решения нет (видно ", visible, ")");
    }

    @Override
    public String noSpeed() {
        return "без скорости";
    }

    @Override
    public String getOffsetToGps() {
        return offsetToGps;
    }

    @Override
    public String satellitesNotVisible() {
        return "Спутников не видно — закрыто небо или антенна";
    }

    @Override
    public String formatNoPosition(int noPosition) {
        // For 4 the pieces are "без позиции: " and 4.
        return StringConcat.concat("без позиции: ", noPosition);
    }

    @Override
    public String formatShownOfRows(int shown, int total) {
        // For 20 shown of 150 the pieces are "Показано ", 20, " из ", 150, " строк"; nothing
        // checks that shown is at most total.
        return StringConcat.concat("Показано ", shown, " из ", total, " строк");
    }

    @Override
    public String getDoppler() {
        return doppler;
    }

    @Override
    public String network() {
        return "Сеть";
    }

    @Override
    public String compass() {
        return "компас";
    }

    @Override
    public String noData() {
        return "Нет данных";
    }

    @Override
    public String magneticFieldMagnitude() {
        return "Модуль магнитного поля";
    }

    @Override
    public String getDrift() {
        return drift;
    }

    @Override
    public String other() {
        return "Прочее";
    }

    @Override
    public String skyMapTitle() {
        return "Карта спутников на небе";
    }

    @Override
    public String byMovement() {
        return "По перемещению";
    }

    @Override
    public String getPhasePresent() {
        return phasePresent;
    }

    @Override
    public String usedHeader() {
        return "Исп.";
    }

    @Override
    public String getNoLinesOfType() {
        return noLinesOfType;
    }

    @Override
    public String glonassShort() {
        // Short and full names of the same system come from glonassShort and glonassFull.
        return "ГЛО";
    }

    @Override
    public String getChipTime() {
        return chipTime;
    }

    @Override
    public String formatVisibleSatellites(int visible) {
        // The count goes in parentheses, followed by a phrase saying orbit data is still being
        // read.
        return StringConcat.concat("Спутники видны (", visible, "), орбиты ещё читаются");
    }

    @Override
    public String qualityHigh() {
        return "🟢 высокая";
    }

    @Override
    public String rotationVector() {
        return "Вектор поворота";
    }

    @Override
    public String formatCount(int count) {
        // Adds the piece suffix to a count; formatInUse writes the same suffix twice.
        return StringConcat.concat(count, " шт.");
    }

    @Override
    public String signalQuality() {
        return "Качество сигнала";
    }

    @Override
    public String glonassFull() {
        return "ГЛОНАСС";
    }

    @Override
    public String qualityLow() {
        return "🟠 низкая";
    }

    @Override
    public String getPartial() {
        return partial;
    }

    @Override
    public String getAge() {
        return "Возраст";
    }

    @Override
    public String ephemerisShort() {
        return "Э";
    }

    @Override
    public String delta() {
        return "Δ с приёмником";
    }

    @Override
    public String manualCorrection() {
        return "Ручная корректировка";
    }

    @Override
    public String fixNotSet() {
        // Capitalized full phrase; compare noCorrectionText, which reports a missing correction
        // the same way.
        return "Фикс не задан";
    }

    @Override
    public List getColumnHelp() {
        return columnHelp;
    }

    @Override
    public String rawOrientationSensors() {
        return "Сырые датчики ориентации";
    }

    @Override
    public String getStatus() {
        return "Статус";
    }

    @Override
    public String positionSummary() {
        return "Сводка позиции";
    }

    @Override
    public String verticalShort() {
        return "Верт.";
    }

    @Override
    public String getAccuracy() {
        return "Точность";
    }

    @Override
    public String getNoText() {
        return noText;
    }

    @Override
    public String noLower() {
        return "нет";
    }

    @Override
    public String formatPhase(String state) {
        // Prefixes the word for phase: formatPhase(getSlip()) gives "фаза срыв". A null state
        // throws NullPointerException from String.concat.
        return "фаза ".concat(state);
    }

    @Override
    public String horizontalShort() {
        return "Гориз.";
    }

    @Override
    public String position() {
        return "Позиция";
    }

    @Override
    public String clock() {
        return "Часы";
    }

    @Override
    public String almanacShort() {
        return "А";
    }

    @Override
    public String getAllText() {
        return allText;
    }

    @Override
    public String getYesText() {
        return yesText;
    }

    @Override
    public String outsideEarthField() {
        return "вне земного поля";
    }

    @Override
    public String getCourse() {
        return "Курс";
    }

    @Override
    public String getCourseSummary() {
        return "Сводка курса";
    }

    @Override
    public String formatCourseDegrees(String text) {
        // The degree sign follows the text with no space, so "215" gives "курс 215°".
        return StringConcat.concat("курс ", text, "°");
    }

    // The short names of the texts, as GnssStrings declares them.
    @Override
    public final String text1() {
        // Each numbered method below is final and forwards to one named method, passing any
        // arguments unchanged. To change a text, edit the named method or the field it returns.
        return getPositionSourcesTitle();
    }
    @Override
    public final String text2() {
        return accepted();
    }
    @Override
    public final String text3() {
        return slow();
    }
    @Override
    public final String text4() {
        return cn0Header();
    }
    /**
     * Returns the same cached list object as getSkyDiskHelp.
     */
    @Override
    public final List items5() {
        return getSkyDiskHelp();
    }
    @Override
    public final String text6() {
        return receiverRelative();
    }
    /**
     * Takes a long like formatSeconds, whereas text26 takes already formatted text.
     */
    @Override
    public final String text7(long seconds) {
        return formatSeconds(seconds);
    }
    @Override
    public final String text8() {
        return getLeapSeconds();
    }
    @Override
    public final String text9() {
        return notReported();
    }
    @Override
    public final String text10() {
        return withinEarthField();
    }
    @Override
    public final String text11() {
        return getSatellites();
    }
    @Override
    public final String text12() {
        return getFixes();
    }
    @Override
    public final String text13() {
        return sourceUnavailable();
    }
    @Override
    public final String text14() {
        return stillByMovement();
    }
    @Override
    public final String text15() {
        return manual();
    }
    /**
     * Argument order is kept: value first, detail second.
     */
    @Override
    public final String text16(String value, String detail) {
        return formatMagneticField(value, detail);
    }
    @Override
    public final String text17(String text) {
        return appendDbHz(text);
    }
    @Override
    public final String text18() {
        return getRawUnavailable();
    }
    @Override
    public final List items19() {
        return getPositionSources();
    }
    @Override
    public final String text20() {
        return getSatelliteSystems();
    }
    @Override
    public final String text21() {
        return actual();
    }
    @Override
    public final String text22() {
        return getSlipsPerMinute();
    }
    @Override
    public final String text23() {
        return getRawData();
    }
    @Override
    public final String text24() {
        return notProvided();
    }
    @Override
    public final String text25() {
        return noCourse();
    }
    @Override
    public final String text26(String text) {
        return appendSeconds(text);
    }
    /**
     * Forwards to getWindowLegend, so this one yields a new list on each call, unlike the other
     * itemsN methods.
     */
    @Override
    public final List items27() {
        return getWindowLegend();
    }
    @Override
    public final String text28() {
        return gyroscope();
    }
    /**
     * Passes used first and visible second, as formatInUse expects.
     */
    @Override
    public final String text29(int used, int visible) {
        return formatInUse(used, visible);
    }
    @Override
    public final String text30() {
        return getGyroscopeAccuracy();
    }
    @Override
    public final String text31() {
        return getMagnetometerAccuracy();
    }
    @Override
    public final String text32() {
        return noSpoofingSigns();
    }
    @Override
    public final String text33() {
        return gyroscopeTitle();
    }
    @Override
    public final String text34() {
        return accelerometer();
    }
    @Override
    public final String text35() {
        return usedVisibleHeader();
    }
    @Override
    public final String text36() {
        return qualityMedium();
    }
    @Override
    public final String text37() {
        return getSlip();
    }
    @Override
    public final String text38() {
        return bandHeader();
    }
    @Override
    public final String text39() {
        return getPhase();
    }
    @Override
    public final String text40() {
        return getAccelerometerAccuracy();
    }
    @Override
    public final String text41() {
        return magneticField();
    }
    @Override
    public final String text42(String text) {
        return appendMetersPerSecondSquared(text);
    }
    @Override
    public final String text43() {
        return getAltitude();
    }
    @Override
    public final String text44() {
        return noFixesYet();
    }
    @Override
    public final String text45() {
        return getChipMeasurements();
    }
    @Override
    public final String text46() {
        return qualityUnreliable();
    }
    @Override
    public final String text47(String text) {
        return appendMicrotesla(text);
    }
    @Override
    public final String text48() {
        return getAnchor();
    }
    @Override
    public final String text49() {
        return getFractionalPart();
    }
    @Override
    public final String text50() {
        return getReflected();
    }
    @Override
    public final List items51() {
        return getCourseHelp();
    }
    @Override
    public final String text52() {
        return getNoClockData();
    }
    @Override
    public final List items53() {
        return getCoordinatesHelp();
    }
    @Override
    public final String text54() {
        return azElLabel();
    }
    @Override
    public final String text55(String elevation) {
        return formatBelowHorizon(elevation);
    }
    @Override
    public final String text56() {
        return currentSourceLabel();
    }
    @Override
    public final List items57() {
        return getSignalLegend();
    }
    @Override
    public final String text58() {
        return getNmeaLog();
    }
    @Override
    public final String text59() {
        return inaccurate();
    }
    @Override
    public final String text60() {
        return getNoMessages();
    }
    /**
     * Whatever seconds arrive reach formatOutOf60Seconds unchanged, with no clamping.
     */
    @Override
    public final String text61(long seconds) {
        return formatOutOf60Seconds(seconds);
    }
    @Override
    public final String text62() {
        return sensors();
    }
    @Override
    public final String text63() {
        return systemHeader();
    }
    @Override
    public final String text64(String value) {
        return formatIncludingGyroscope(value);
    }
    @Override
    public final String text65() {
        return countryHeader();
    }
    @Override
    public final String text66(int visible) {
        return formatWeakSignal(visible);
    }
    @Override
    public final String text67() {
        return noAccuracy();
    }
    @Override
    public final String text68() {
        return level();
    }
    @Override
    public final String text69() {
        return outdated();
    }
    @Override
    public final String text70() {
        return state();
    }
    @Override
    public final String text71() {
        return chipSilent();
    }
    @Override
    public final String text72() {
        return positionDoubtful();
    }
    @Override
    public final String text73() {
        return getFix();
    }
    /**
     * Passes prefix and seconds through to the StringBuilder form in formatSecondsSpan.
     */
    @Override
    public final String text74(String prefix, long seconds) {
        return formatSecondsSpan(prefix, seconds);
    }
    @Override
    public final String text75() {
        return getReceiverClock();
    }
    @Override
    public final String text76() {
        return noSensorContact();
    }
    @Override
    public final String text77() {
        return getBase();
    }
    @Override
    public final String text78() {
        return byReceiver();
    }
    /**
     * Capitalized "Да"; text138 returns the lower-case yesText field.
     */
    @Override
    public final String text79() {
        return yes();
    }
    /**
     * Both parts are strings, passed in order.
     */
    @Override
    public final String text80(String part, String total) {
        return formatOutOf(part, total);
    }
    @Override
    public final String text81() {
        return getLogCopied();
    }
    @Override
    public final List items82() {
        return getSatelliteHelp();
    }
    /**
     * Capitalized "Нет"; text130 and text131 return lower-case forms.
     */
    @Override
    public final String text83() {
        return no();
    }
    @Override
    public final String text84() {
        return noSatelliteData();
    }
    @Override
    public final String text85() {
        return byReceiverLower();
    }
    @Override
    public final String text86() {
        return accuracyLower();
    }
    @Override
    public final List items87() {
        return getClockLegend();
    }
    @Override
    public final String text88() {
        return getClockJumps();
    }
    @Override
    public final String text89(String text) {
        return appendRadiansPerSecond(text);
    }
    @Override
    public final String text90() {
        return movementLowerLabel();
    }
    @Override
    public final String text91(int visible) {
        return formatJamLike(visible);
    }
    @Override
    public final String text92() {
        return noSpeed();
    }
    @Override
    public final String text93() {
        return getOffsetToGps();
    }
    @Override
    public final String text94() {
        return satellitesNotVisible();
    }
    @Override
    public final String text95(int noPosition) {
        return formatNoPosition(noPosition);
    }
    /**
     * Passes shown first and total second.
     */
    @Override
    public final String text96(int shown, int total) {
        return formatShownOfRows(shown, total);
    }
    @Override
    public final String text97() {
        return getDoppler();
    }
    @Override
    public final String text98() {
        return network();
    }
    @Override
    public final String text99() {
        return compass();
    }
    @Override
    public final String text100() {
        return noData();
    }
    @Override
    public final String text101() {
        return magneticFieldMagnitude();
    }
    @Override
    public final String text102() {
        return getDrift();
    }
    @Override
    public final String text103() {
        return other();
    }
    @Override
    public final String text104() {
        return skyMapTitle();
    }
    @Override
    public final String text105() {
        return byMovement();
    }
    @Override
    public final String text106() {
        return getPhasePresent();
    }
    @Override
    public final String text107() {
        return usedHeader();
    }
    @Override
    public final String text108() {
        return getNoLinesOfType();
    }
    @Override
    public final String text109() {
        return glonassShort();
    }
    @Override
    public final String text110() {
        return getChipTime();
    }
    @Override
    public final String text111(int visible) {
        return formatVisibleSatellites(visible);
    }
    @Override
    public final String text112() {
        return qualityHigh();
    }
    @Override
    public final String text113() {
        return rotationVector();
    }
    @Override
    public final String text114(int count) {
        return formatCount(count);
    }
    @Override
    public final String text115() {
        return signalQuality();
    }
    @Override
    public final String text116() {
        return glonassFull();
    }
    @Override
    public final String text117() {
        return qualityLow();
    }
    @Override
    public final String text118() {
        return getPartial();
    }
    @Override
    public final String text119() {
        return getAge();
    }
    @Override
    public final String text120() {
        return ephemerisShort();
    }
    @Override
    public final String text121() {
        return delta();
    }
    @Override
    public final String text122() {
        return manualCorrection();
    }
    @Override
    public final String text123() {
        return fixNotSet();
    }
    @Override
    public final List items124() {
        return getColumnHelp();
    }
    @Override
    public final String text125() {
        return rawOrientationSensors();
    }
    @Override
    public final String text126() {
        return getStatus();
    }
    @Override
    public final String text127() {
        return positionSummary();
    }
    @Override
    public final String text128() {
        return verticalShort();
    }
    @Override
    public final String text129() {
        return getAccuracy();
    }
    /**
     * Lower-case "нет" from the noText field; text131 returns an equal string from the literal in
     * noLower.
     */
    @Override
    public final String text130() {
        return getNoText();
    }
    @Override
    public final String text131() {
        return noLower();
    }
    /**
     * state reaches String.concat, so a null state throws NullPointerException here too.
     */
    @Override
    public final String text132(String state) {
        return formatPhase(state);
    }
    @Override
    public final String text133() {
        return horizontalShort();
    }
    @Override
    public final String text134() {
        return position();
    }
    @Override
    public final String text135() {
        return clock();
    }
    @Override
    public final String text136() {
        return almanacShort();
    }
    @Override
    public final String text137() {
        return getAllText();
    }
    /**
     * "Все", the word the window legend's filter row quotes.
     */
    @Override
    public final String text138() {
        return getYesText();
    }
    @Override
    public final String text139() {
        return outsideEarthField();
    }
    @Override
    public final String text140() {
        return getCourse();
    }
    @Override
    public final String text141() {
        return getCourseSummary();
    }
    @Override
    public final String text142(String text) {
        return formatCourseDegrees(text);
    }
    /**
     * The five methods from here on have no numbered twin and return their text directly.
     */
    @Override
    public final String closeLabel() {
        return "Закрыть";
    }
    @Override
    public final String correctionTitle() {
        return "Поправка GNSS";
    }
    @Override
    public final String noCorrectionText() {
        return "Поправка не задана";
    }

    @Override
    public final String averageAccuracyLabel() {
        return "Средняя точность";
    }

    /**
     * Uses the + operator, so a null meters yields "null м" instead of throwing, unlike the
     * concat-based appenders above; "12.5" gives "12.5 м".
     */
    @Override
    public final String formatMeters(String meters) {
        return meters + " м";
    }
}
