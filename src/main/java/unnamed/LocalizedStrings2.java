package unnamed;

/**
 * Lookup of user-facing texts; each method returns one string, with parameters filled into that
 * text.
 */
public interface LocalizedStrings2 {
    String A(String type);
    /**
     * Two string parts combined into one text; argument order matters for the result.
     */
    String A0(String left, String right);
    String A1();
    String A2();
    String A3();
    String A4(int duration, String limit);
    String A5();
    String B();
    String B0();
    String B1();
    String B2(String type);
    String B3(String type);
    String B4();
    String B5(int index);
    String C(String level);
    String C0();
    String C1();
    String C2();
    String C3();
    String C4(int index);
    String C5(String version);
    /**
     * Takes longs, so counts and sizes beyond int range pass through unchanged.
     */
    String D(long count, long size);
    String D0();
    String D1();
    /**
     * Lower and upper bounds of a range, in that order.
     */
    String D2(int lower, int upper);
    String D3();
    String D4(int slot, String value);
    String D5();
    String E(String action);
    String E0();
    String E1(int index, boolean flag);
    String E2();
    String E3(int current, int total);
    /**
     * Current then total, as in a progress text; swapping them swaps the displayed numbers.
     */
    String E4();
    String E5();
    String F(String action);
    String F0(int count, int threshold);
    String F1(int code);
    String F2();
    /**
     * Returns a resolver rather than a finished string, so the text is produced later by the
     * caller.
     */
    StringResolver F3();
    String F4();
    String F5();
    String G(int count);
    String G0();
    String G1(String limit, String label);
    String G2();
    String G3(int attempt);
    String G4(int milliseconds);
    String G5();
    String H(int gen);
    String H0();
    String H1();
    String H2(int index);
    String H3();
    String H4();
    String H5();
    String I(int index);
    String I0();
    String I1();
    String I2(int index);
    String I3();
    String I4();
    String I5();
    String J();
    String J0();
    String J1();
    String J2();
    String J3();
    String J4();
    String J5();
    String K();
    String K0();
    String K1();
    String K2(String id);
    String K3();
    String K4();
    String K5(int index);
    String L();
    String L0();
    String L1();
    String L2();
    String L3();
    String L4();
    String L5();
    String M();
    String M0();
    String M1();
    String M2();
    String M3(String name);
    String M4(String name);
    String M5();
    String N();
    String N0();
    String N1(String name);
    String N2(long size);
    String N3(int generation);
    String N4();
    String N5();
    String O(String input);
    String O0();
    String O1(String label);
    String O2(long id);
    String O3();
    String O4(String message);
    String O5(String key);
    String P();
    String P0();
    String P1();
    String P2();
    String P3();
    String P4();
    String P5();
    String Q();
    String Q0(long size);
    String Q1(String input);
    String Q2();
    String Q3();
    String Q4();
    String Q5();
    String R();
    String R0(int count);
    String R1(String arg);
    String R2();
    String R3();
    String R4();
    String R5();
    String S();
    String S0(String value, String iso);
    String S1();
    String S2(long fd);
    String S3(long error);
    String S4();
    String S5();
    String T();
    String T0();
    String T1(String range);
    String T2(String key);
    String T3();
    String T4();
    String T5();
    String U();
    String U0();
    String U1();
    String U2(int value);
    /**
     * Like F3, hands back a resolver instead of text.
     */
    StringResolver U3();
    String U4();
    String U5();
    String V(String content);
    String V0();
    String V1();
    String V2();
    String V3();
    String V4(String header);
    String V5();
    String W();
    String W0(int capacity);
    String W1(int limit);
    String W2();
    String W3();
    String W4();
    /**
     * Pending first, then active; both counts end up in one text.
     */
    String W5(int pending, int active);
    String X();
    String X0();
    String X1();
    String X2();
    String X3();
    String X4();
    String X5();
    String Y();
    String Y0();
    String Y1();
    String Y2();
    String Y3();
    String Y4(int attachments);
    String Y5(long size);
    String Z();
    String Z0(String query);
    String Z1(String rule);
    /**
     * Repository, branch and token are passed in this order; callers must not reorder them.
     */
    String Z2(String repo, String branch, String token);
    String Z3(int slot);
    String Z4(int used);
    String Z5();
    String a0();
    String a1();
    String a2();
    String a3();
    String a4();
    String a5();
    String a6(String key);
    String b();
    String b0();
    String b1();
    String b2();
    String b3();
    String b4();
    String b5();
    String b6();
    String c();
    String c0();
    String c1(int count);
    String c2();
    String c3();
    String c4();
    String c5();
    String c6();
    String d0();
    String d1(int count);
    String d2();
    String d3(int column);
    String d4();
    String d5(String name);
    String d6(String msg);
    String e0(String path);
    String e1(int index);
    String e2(String key);
    String e3();
    String e4();
    /**
     * Key first, then the fallback text; the trailing underscore only avoids the reserved word
     * default.
     */
    String e5(String key, String default_);
    String e6();
    String f();
    String f0();
    String f1();
    /**
     * Start and end positions, in that order; f3 takes the same pair.
     */
    String f2(int start, int end);
    String f3(int start, int end);
    String f4();
    String f5();
    String f6();
    String g();
    String g0();
    String g1();
    String g2(int offset);
    String g3();
    String g4();
    String g5(int id);
    String g6();
    /**
     * Size plus two independent flags; the underscore on private_ only avoids the reserved word.
     */
    String h0(int size, boolean incognito, boolean private_);
    String h1();
    String h2();
    String h3();
    String h4();
    String h5();
    String h6();
    String i0();
    String i1();
    String i2(String url);
    String i3();
    String i4();
    String i5();
    String i6(int status);
    String j();
    String j0();
    String j1();
    String j2();
    String j3();
    String j4();
    String j5();
    String j6();
    String k0();
    String k1();
    String k2(String url);
    String k3();
    String k4();
    String k5();
    String k6();
    String l();
    String l0();
    String l1();
    String l2();
    String l3(String id);
    String l4();
    String l5();
    String l6();
    String m();
    String m0();
    String m1();
    String m2();
    String m3();
    String m4();
    String m5(int size);
    String n();
    String n0();
    String n1();
    String n2();
    String n3();
    String n4();
    String n5();
    String o();
    String o0();
    String o1(String mime);
    String o2();
    String o3(String id);
    String o4();
    String o5(int count);
    String p();
    String p0(String id);
    String p1(int failures, String location);
    String p2();
    String p3();
    String p4(long flags);
    String p5(int depth, String options);
    String q();
    String q0();
    String q1();
    String q2();
    /**
     * All three values arrive already formatted as strings, so number formatting happens in the
     * caller.
     */
    String q3(String size2, String use, String availableSize);
    String q4(String key);
    String q5();
    String r();
    String r0();
    /**
     * Amount and currency both come in as strings; any formatting of the amount is the caller's
     * job.
     */
    String r1(String cents, String currency);
    String r2(int slot);
    String r3();
    String r4();
    /**
     * File, line and message in that order; line is a string, so callers convert it.
     */
    String r5(String file, String line, String message);
    String s();
    String s0();
    String s1();
    String s2();
    String s3(String path);
    String s4();
    String s5(int count);
    String t();
    String t0();
    String t1();
    String t2();
    String t3(String pid);
    String t4();
    String t5();
    String u();
    String u0();
    String u1();
    String u2(int arg);
    String u3();
    String u4();
    /**
     * Page number with a compact switch that selects a shorter form.
     */
    String u5(int page, boolean compact);
    String v();
    String v0();
    String v1();
    String v2();
    String v3();
    String v4(String range);
    String v5();
    String w();
    String w0(long count);
    String w1(int position);
    String w2(String input, String part);
    String w3();
    String w4(String id);
    String w5();
    String x();
    String x0();
    String x1();
    String x2();
    String x3();
    String x4(long offset);
    /**
     * Max as an int but limit already as a string.
     */
    String x5(int max, String limit);
    String y(String type);
    String y0();
    String y1();
    String y2();
    String y3();
    String y4();
    String y5();
    String z();
    /**
     * Key then default value, matching e5 in order.
     */
    String z0(String key, String defaultValue);
    String z1();
    String z2();
    String z3();
    String z4(long value);
    String z5();
}
