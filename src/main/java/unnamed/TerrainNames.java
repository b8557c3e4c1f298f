/*
 * Single shared StateValue that supplies fixed Russian word pools and label strings. The four
 * lists are built once in the static block, and each is exposed under two getter names; for
 * example, firstList is returned by both getFirstList and getAdjectives. The name-formatting
 * methods likewise come in pairs, one delegating to the other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TerrainNames implements StateValue {
    /**
     * instance is created before the static block assigns the lists, which does no harm because
     * every getter reads the static fields at call time rather than in the constructor.
     */
    public static final TerrainNames instance = new TerrainNames();

    public static final List firstList;
    public static final List secondList;
    public static final List thirdList;
    public static final List fourthList;
    public static final String sampleText;

    static {
        // The pools hold 20, 20, 10 and 30 entries from the first to the fourth list; Kotlin's
        // listOf over an array gives lists that cannot grow or shrink.
        firstList = CollectionsKt.listOf(new String[]{"Старый", "Кривой", "Гнилой", "Чёрный", "Зелёный",
                "Сухой", "Мокрый", "Дальний", "Ближний", "Тихий", "Глухой", "Светлый", "Тёмный",
                "Верхний", "Нижний", "Косой", "Рыжий", "Серый", "Белый", "Двойной"});
        secondList = CollectionsKt.listOf(new String[]{"пень", "лог", "клин", "брод", "овраг", "ручей",
                "камень", "дуб", "мост", "омут", "след", "лаз", "насест", "угол", "круг", "ток",
                "дупло", "холм", "плёс", "затёс"});
        thirdList = CollectionsKt.listOf(new String[]{"Участок", "Делянка", "Карта", "Квартал", "Загон",
                "Полигон", "Отвод", "Надел", "Выдел", "Контур"});
        fourthList = CollectionsKt.listOf(new String[]{"Зуб дракона", "Штаб бобра", "Пятачок",
                "Чёртов мост", "Совиный дуб", "Плешь", "Гнилой пень", "Кривая сосна",
                "Медвежий угол", "Танцующий камень", "Ведьмин круг", "Тропа лешего",
                "Русалочий омут", "Кикиморово болото", "Волчья яма", "Заячья горка",
                "Лосиный брод", "Барсучья нора", "Соловьиный овраг", "Кабаний лаз",
                "Ежовы кусты", "Сорочий насест", "Лисий хвост", "Кукушкин край",
                "Дятлово дупло", "Бобровая запруда", "Журавлиное болото", "Выдрин ручей",
                "Глухариный ток", "Рысий след"});
        sampleText = "Тестовая метка для длинного списка";
    }

    @Override
    public final String describeAngle(int v) {
        return StringConcat.concat("Угол ", v);
    }

    @Override
    public final List getFirstList() {
        return firstList;
    }

    @Override
    public final List getFourthList() {
        return fourthList;
    }

    @Override
    public final String describeSynthetic(int v) {
        return StringConcat.concat("Синтетика ", v);
    }

    @Override
    public final List getThirdList() {
        return thirdList;
    }

    @Override
    public final String describeTrack(String name) {
        // String.concat appends the name, e.g. describeTrack("7") returns "Синтетика: трек 7"; a
        // null name throws NullPointerException.
        return "Синтетика: трек ".concat(name);
    }

    @Override
    public final String getSampleText() {
        return sampleText;
    }

    @Override
    public final List getSecondList() {
        return secondList;
    }

    // The names StateValue reads the pools by.
    @Override
    public final String cornerName(int index) {
        // Delegates to describeAngle, so both names return the same text for an index, and
        // changing that one format changes both.
        return describeAngle(index);
    }

    @Override
    public final String syntheticName(int index) {
        return describeSynthetic(index);
    }

    @Override
    public final List getAdjectives() {
        return firstList;
    }

    @Override
    public final List getNouns() {
        return secondList;
    }

    @Override
    public final List getTypes() {
        return thirdList;
    }

    @Override
    public final String trackName(String trackId) {
        return describeTrack(trackId);
    }

    @Override
    public final List getFullNames() {
        return fourthList;
    }

    @Override
    public final String getTestMarker() {
        // getTestMarker and getSampleText return the same constant string.
        return sampleText;
    }
}
