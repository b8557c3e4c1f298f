package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;

/**
 * Selects one of many unrelated conversions by caseId, so each case fixes both the input type it
 * casts obj to and the type it returns; a wrong caseId for a given input fails with
 * ClassCastException.
 */
public final class MultiCaseMapper implements Transform {
    public final int caseId;

    public MultiCaseMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            // Any value outside 0..28 falls to the default branch, which expects a saved List.
            switch (caseId) {
                // Kind 19 (a callback over a hit-path node) is kept in src/excluded/java/unnamed/MultiCaseMapper.java: nothing creates it.

                case 19: {
                    Rule rule = (Rule) obj;
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
