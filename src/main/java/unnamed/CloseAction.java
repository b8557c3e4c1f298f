/*
 * Caches prepared SQLite statements keyed by their SQL text and passes 25 to BoundedCache. create
 * prepares a missing string on the session's connection, and onRemoved closes the statement given
 * as the second value.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class CloseAction extends BoundedCache {
    public final SqlSession session;

    public CloseAction(SqlSession sqlSession) {
        super(25);
        this.session = sqlSession;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        return this.session.connection.prepare(str);
    }

    @Override
    public final void onRemoved(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        SQLiteStatement sqlStatement = (SQLiteStatement) obj3;
        str.getClass();
        ((SQLiteStatement) obj2).close();
    }
}
