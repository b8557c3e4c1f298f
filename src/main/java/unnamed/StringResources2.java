package unnamed;

/**
 * Text lookups; methods with parameters take values to place into the returned string.
 * Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
 * calls, stand in CompiledNames below.
 */
public interface StringResources2 extends ResourceStrings {
    /** The title over the course settings (ScreenContentLambda3): they steer navigation. */
    default String sectionTitle() {
        return navigationTitle();
    }

    /** The stepper of the scale item (DropShadowContent): the radar's size, in percent. */
    default String fractionLabel() {
        return radarSize();
    }

    // The section headers of the settings list (SettingsComposable), each over its items: the theme
    // card, the radar's size and short routes, the target radius, the course window
    // and marker averaging, and the permissions card.
    default String introHeader() {
        return theme();
    }

    default String scaleHeader() {
        return navigationTitle();
    }

    default String rangeHeader() {
        return targetRadius();
    }

    default String trackHeader() {
        return track();
    }

    default String actionsHeader() {
        return permissions();
    }

    // The permissions card (ComposableLambdaBlock 1): location (refused, approximate only, or
    // precise), notifications (refused or allowed), and background work (battery optimization on or
    // off, with the way to lift the phone's restrictions).
    default String getFirstLabel() {
        return location();
    }

    default String getFirstError() {
        return locationRequiredHint();
    }

    default String getFirstAlternateHint() {
        return approximateLocationOnly();
    }

    default String getFirstHint() {
        return preciseLocationAllowed();
    }

    default String getSecondLabel() {
        return notifications();
    }

    default String getSecondError() {
        return notificationsDeniedHint();
    }

    default String getSecondHint() {
        return notificationsHint();
    }

    default String getThirdLabel() {
        return backgroundWork();
    }

    default String getThirdError() {
        return batteryOptimizationWarning();
    }

    default String getThirdHint() {
        return batteryOptimizationOff();
    }

    default String getThirdPlaceholder() {
        return batteryRestrictionsInstructions();
    }

    /**
     * The texts under their compiled short names, as the callers that are lost read them. No
     * catalog implements them: the texts stand under their full names above.
     */
    interface CompiledNames {
        String A0();

        String A4();

        String A6();

        String A7();

        String A8();

        String B1();

        String B2(String msg);

        String B4();

        String C();

        String C7(int i);

        String C8();

        String D2();

        String E();

        String E0();

        String E2();

        String E3();

        String E8();

        String F();

        String F1();

        String F6();

        String F7();

        String F8();

        String G();

        String G1();

        String G7(String msg);

        String G8(String msg, String msg2);

        String H();

        String H2();

        String H5();

        String I0();

        String I1();

        String I6();

        String I8();

        String J0();

        String J1();

        String J3(String msg, String msg2, String msg3);

        String J6();

        String J7();

        String K1();

        String K2(int i);

        String K4(int i);

        String K8();

        String L5();

        String L7();

        String L8();

        String M1();

        String M2();

        String M3();

        String M6();

        String M7();

        String N1();

        String N2();

        String N3();

        String N4();

        String O();

        String O2();

        String O3();

        String P6();

        String Q1();

        String Q3();

        String Q7(String msg);

        String R();

        String R0();

        String R2();

        String R5();

        String S0();

        String S3();

        String S7();

        String T2();

        String T3();

        String T4(String msg, String msg2, String msg3, String msg4);

        String T5();

        String U();

        String U0(String msg);

        String U1();

        String U3();

        String U5();

        String U7();

        String V0();

        String V6(String msg);

        String V7();

        String W0();

        String W1();

        String W7();

        String X1(String msg);

        String X6();

        String Y();

        String Y2();

        String Y3();

        String Y5();

        String Y7();

        String Z();

        String Z1();

        String Z2();

        String a2();

        String a3();

        String a4();

        String a7();

        String b1();

        String b7();

        String c1();

        String c4();

        String c5();

        String c7();

        String d0();

        String d5();

        String e3();

        String e4();

        String e5();

        String f1();

        String f6();

        String f7();

        String g0();

        String g2();

        String getTitle();

        String h2();

        String h3();

        String h7();

        String i1();

        String i3();

        String i8();

        String j5();

        String j6();

        String k1();

        String k3();

        String k4();

        String k8();

        String l();

        String l0();

        String l1();

        String l3();

        String l4(String msg);

        String l5();

        String l6();

        String l7();

        String l8();

        String m6();

        String n0();

        String n1();

        String n3();

        String n4();

        String n6();

        String o1();

        String o3();

        String o5();

        String o6();

        String o7();

        String p1();

        String p5();

        String p7();

        String q0();

        String q2();

        String q5();

        String q6();

        String q8();

        String r0();

        String r2();

        String r3();

        String r6();

        String s0();

        String s4(String msg, String msg2, String msg3);

        String s7();

        String s8(int i);

        String t4();

        String t6();

        String u1();

        String u3();

        String u5();

        String u6(String msg);

        String u7();

        String v2();

        String v5(int i);

        String v8(int i, String str, String str2, String str3);

        String w1(String msg);

        String w5();

        String w6();

        String x4();

        String x6();

        String y();

        String y2();

        String y6();

        String y7();

        String z0(String msg);

        String z2(String msg);

        String z5(String msg, String msg2);

        String z6();
    }

    // The marker shape picker (ContentLambda3 case 4).
    default String title() {
        return markerShapeTitle();
    }

    default String defaultOptionLabel() {
        return defaultShapeLabel();
    }

    default String emptyHint() {
        return defaultShapeHint();
    }
}
