/*
 * A zero-argument action that, when run, takes the value captured at construction, derives one
 * adjusted integer from it by the rule that mode picks, and delivers that integer to
 * callback.transform.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StepAdjuster implements Function0 {
    public final int mode;

    public final Transform callback;

    public final int value;

    /**
     * The parameter order is value, mode, callback, which differs from the field order. value and
     * mode are both ints, so swapping them still compiles.
     */
    public StepAdjuster(int value, int mode, Transform callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Each call passes exactly one result to callback and returns Unit.INSTANCE. Mode pairs step down/up:
     * 2/3 by 10 within 10..900; 4/5 by 2 within 2..50; 6/7 by 1 within 2..20; 8/9 by 5 within
     * 5..60; 10/11 and 12/other modes by 5 within 5..100.
     */
    @Override
    public final Object invoke() {
        int mode = this.mode;
        // v1, v2, v3 and v4 start as the bounds sent when a step would go past them: 10, 100, 2
        // and 5.
        int v1 = 10;
        int v2 = 100;
        int v3 = 2;
        int v4 = 5;
        Unit v5 = Unit.INSTANCE;
        int v7 = this.value;
        Transform v8 = this.callback;
        // each mode steps the value up or down and clamps it to its own range
        switch (mode) {
            // Modes 0 and 1 pass the value through unchanged.
            case 0: {
                v8.transform(v7);
                return v5;
            }
            case 1: {
                v8.transform(v7);
                return v5;
            }
            case 2: {
                int v0 = v7 - 10;
                // Only the floor is enforced on the way down. 15 gives 5, below 10, so 10 is sent.
                // 1000 gives 990, which stays above mode 3's ceiling of 900.
                if (v0 >= 10) {
                    v1 = v0;
                }
                v8.transform(v1);
                return v5;
            }
            case 3: {
                int v1_1 = v7 + 10;
                // 895 + 10 = 905 is capped to 900. A value near Integer.MAX_VALUE wraps negative
                // on the add, is not above 900, and is passed on as it is.
                if (v1_1 > 900) v1_1 = 900;

                v8.transform(v1_1);
                return v5;
            }
            case 4: {
                int v2_1 = v7 - 2;
                if (v2_1 >= 2) {
                    v3 = v2_1;
                }
                v8.transform(v3);
                return v5;
            }
            case 5: {
                int v2_2 = v7 + 2;
                if (v2_2 > 50) v2_2 = 50;

                v8.transform(v2_2);
                return v5;
            }
            case 6: {
                --v7;
                // From 2, the decrement gives 1, which is below the floor, so 2 is sent again.
                if (v7 >= 2) {
                    v3 = v7;
                }
                v8.transform(v3);
                return v5;
            }
            case 7: {
                ++v7;
                if (v7 > 20) v7 = 20;

                v8.transform(v7);
                return v5;
            }
            case 8: {
                int v2_3 = v7 - 5;
                if (v2_3 >= 5) {
                    v4 = v2_3;
                }
                v8.transform(v4);
                return v5;
            }
            case 9: {
                int v2_4 = v7 + 5;
                if (v2_4 > 60) v2_4 = 60;

                v8.transform(v2_4);
                return v5;
            }
            case 10: {
                int v2_5 = v7 - 5;
                if (v2_5 >= 5) {
                    v4 = v2_5;
                }
                v8.transform(v4);
                return v5;
            }
            case 11: {
                int v2_6 = v7 + 5;
                // 98 + 5 = 103 is over 100, so the preset 100 is sent; 95 gives exactly 100.
                if (v2_6 <= 100) {
                    v2 = v2_6;
                }
                v8.transform(v2);
                return v5;
            }
            case 12: {
                int v2_7 = v7 - 5;
                if (v2_7 >= 5) {
                    v4 = v2_7;
                }
                v8.transform(v4);
                return v5;
            }
            // Mode 13 and any other unlisted value, negatives included, step up by 5 with a
            // ceiling of 100.
            default: {
                int v2_8 = v7 + 5;
                if (v2_8 <= 100) {
                    v2 = v2_8;
                }
                v8.transform(v2);
                return v5;
            }
        }
    }
}
