/*
 * Reads one field of a StateHolder4 and wraps it in a new go, with the field chosen by a fixed
 * index. The thirty shared instances, selectorZero to selectorTwentyNine, cover indices 0 to 29,
 * so a caller picks a field by picking an instance. Indices 0 to 25 read fields of holder.g, and
 * 26 to 29 read fields of holder.f.
 */
package unnamed;

public final class LongFieldSelector implements li0 {
    /**
     * Each constant is built once when the class loads, and the constants differ only in their
     * index. An instance made through the public constructor with an index outside 0 to 29 falls
     * into the default case.
     */
    public static final LongFieldSelector selectorZero = new LongFieldSelector(0);
    public static final LongFieldSelector selectorOne = new LongFieldSelector(1);
    public static final LongFieldSelector selectorTwo = new LongFieldSelector(2);
    public static final LongFieldSelector selectorThree = new LongFieldSelector(3);
    public static final LongFieldSelector selectorFour = new LongFieldSelector(4);
    public static final LongFieldSelector selectorFive = new LongFieldSelector(5);
    public static final LongFieldSelector selectorSix = new LongFieldSelector(6);
    public static final LongFieldSelector selectorSeven = new LongFieldSelector(7);
    public static final LongFieldSelector selectorEight = new LongFieldSelector(8);
    public static final LongFieldSelector selectorNine = new LongFieldSelector(9);
    public static final LongFieldSelector selectorTen = new LongFieldSelector(10);
    public static final LongFieldSelector selectorEleven = new LongFieldSelector(11);
    public static final LongFieldSelector selectorTwelve = new LongFieldSelector(12);
    public static final LongFieldSelector selectorThirteen = new LongFieldSelector(13);
    public static final LongFieldSelector selectorFourteen = new LongFieldSelector(14);
    public static final LongFieldSelector selectorFifteen = new LongFieldSelector(15);
    public static final LongFieldSelector selectorSixteen = new LongFieldSelector(16);
    public static final LongFieldSelector selectorSeventeen = new LongFieldSelector(17);
    public static final LongFieldSelector selectorEighteen = new LongFieldSelector(18);
    public static final LongFieldSelector selectorNineteen = new LongFieldSelector(19);
    public static final LongFieldSelector selectorTwenty = new LongFieldSelector(20);
    public static final LongFieldSelector selectorTwentyOne = new LongFieldSelector(21);
    public static final LongFieldSelector selectorTwentyTwo = new LongFieldSelector(22);
    public static final LongFieldSelector selectorTwentyThree = new LongFieldSelector(23);
    public static final LongFieldSelector selectorTwentyFour = new LongFieldSelector(24);
    public static final LongFieldSelector selectorTwentyFive = new LongFieldSelector(25);
    public static final LongFieldSelector selectorTwentySix = new LongFieldSelector(26);
    public static final LongFieldSelector selectorTwentySeven = new LongFieldSelector(27);
    public static final LongFieldSelector selectorTwentyEight = new LongFieldSelector(28);
    public static final LongFieldSelector selectorTwentyNine = new LongFieldSelector(29);
    /**
     * Set once at construction; g switches on this value and nothing else.
     */
    public final int index;

    public LongFieldSelector(int index) {
        this.index = index;
    }

    /**
     * Every case casts value to StateHolder4, so any other type fails with ClassCastException. It
     * then calls getClass(), which throws NullPointerException on null before any field is read. A
     * fresh go is created on every call and is never cached.
     */
    @Override
    public final Object g(Object value) {
        switch (this.index) {
            // Index order does not follow field-name order: 0, 1 and 2 read g.g, g.k and g.l, then
            // 3 goes back to g.a. A selector's index must therefore be matched against these
            // cases, not guessed from the names.
            case 0: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.g);
            }
            case 1: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.k);
            }
            case 2: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.l);
            }
            case 3: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.a);
            }
            // Indices 4 to 11 read g.m, g.n, g.o, g.p, g.q, g.r, g.s and g.t, in that order.
            case 4: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.m);
            }
            case 5: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.n);
            }
            case 6: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.o);
            }
            case 7: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.p);
            }
            case 8: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.q);
            }
            case 9: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.r);
            }
            case 10: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.s);
            }
            case 11: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.t);
            }
            // Indices 12 and 13 read g.i and g.j, and 14 reads g.b, so these fields sit after the
            // run that ends at g.t.
            case 12: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.i);
            }
            case 13: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.j);
            }
            case 14: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.b);
            }
            // Indices 15 to 19 read g.u, g.v, g.w, g.x and g.y in order.
            case 15: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.u);
            }
            case 16: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.v);
            }
            case 17: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.w);
            }
            case 18: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.x);
            }
            case 19: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.y);
            }
            // Indices 20 to 23 read the upper-case fields g.A to g.D, which are distinct from the
            // lower-case g.a to g.c read elsewhere.
            case 20: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.A);
            }
            case 21: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.B);
            }
            case 22: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.C);
            }
            case 23: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.D);
            }
            // Indices 24 and 25 read g.c and g.e, the last two holder.g fields that any index
            // reads.
            case 24: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.c);
            }
            case 25: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.g.e);
            }
            // From 26 on, the source is holder.f: 26 reads f.e, then 27 and 28 read f.a and f.b.
            case 26: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.f.e);
            }
            case 27: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.f.a);
            }
            case 28: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.f.b);
            }
            // Serves index 29, which reads f.c, and also every index with no case of its own, so
            // an index outside 0 to 29 reads f.c and does not fail.
            default: {
                StateHolder4 holder = (StateHolder4) value;
                holder.getClass();
                return new go(holder.f.c);
            }
        }
    }
}
