package unnamed;

import java.util.List;

/**
 * Accessor set for display strings and lists; methods that take arguments build the text from
 * them, the others return fixed text.
 */
public interface GnssStrings {
    String text1();

    String text2();

    String text3();

    String text4();

    List items5();

    String text6();

    /**
     * Text built from the given long value.
     */
    String text7(long j);

    String text8();

    String text9();

    String text10();

    String text11();

    String text12();

    String text13();

    String text14();

    String text15();

    /**
     * Text built from the two given strings.
     */
    String text16(String s1, String s2);

    String text17(String s);

    String text18();

    List items19();

    String text20();

    String text21();

    String text22();

    String text23();

    String text24();

    String text25();

    String text26(String s);

    List items27();

    String text28();

    /**
     * Text built from the two given ints.
     */
    String text29(int i, int j);

    String text30();

    String text31();

    String text32();

    String text33();

    String text34();

    String text35();

    String text36();

    String text37();

    String text38();

    String text39();

    String text40();

    String text41();

    String text42(String s);

    String text43();

    String text44();

    String text45();

    String text46();

    String text47(String s);

    String text48();

    String text49();

    String text50();

    List items51();

    String text52();

    List items53();

    String text54();

    String text55(String s);

    String text56();

    List items57();

    String text58();

    String text59();

    String text60();

    String text61(long j);

    String text62();

    String text63();

    String text64(String s);

    String text65();

    String text66(int i);

    String text67();

    String text68();

    String text69();

    String text70();

    String text71();

    String text72();

    String text73();

    /**
     * Text built from one string and one long.
     */
    String text74(String s, long j);

    String text75();

    String text76();

    String text77();

    String text78();

    String text79();

    String text80(String s1, String s2);

    String text81();

    List items82();

    String text83();

    String text84();

    String text85();

    String text86();

    List items87();

    String text88();

    String text89(String s);

    String text90();

    String text91(int i);

    String text92();

    String text93();

    String text94();

    String text95(int i);

    String text96(int i, int j);

    String text97();

    String text98();

    String text99();

    String text100();

    String text101();

    String text102();

    String text103();

    String text104();

    String text105();

    String text106();

    String text107();

    String text108();

    String text109();

    String text110();

    String text111(int i);

    String text112();

    String text113();

    String text114(int i);

    String text115();

    String text116();

    String text117();

    String text118();

    String text119();

    String text120();

    String text121();

    String text122();

    String text123();

    List items124();

    String text125();

    String text126();

    String text127();

    String text128();

    String text129();

    String text130();

    String text131();

    String text132(String s);

    String text133();

    String text134();

    String text135();

    String text136();

    String text137();

    String text138();

    String text139();

    String text140();

    String text141();

    String text142(String s);
}
