/*
 * Holds one SQL string. With kind 0, apply runs it through A on an f1.a_2. Any other kind compiles
 * and executes it on an SQLiteDatabase, then deletes events rows whose num_attempts is at least
 * 16. As a provider callback, i passes the same string to the y8.a_2 the provider returns.
 */
package app.bundle;

import android.database.sqlite.SQLiteDatabase;

public final class PendingSqlAction implements v3.k_2.b_2, u9.a_2.a_3 {
    public final String argument;
    public final int kind;


    public PendingSqlAction( String str,  int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.argument = str;
                break;
            default:
                this.argument = str;
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                String sql = argument;
                f1.a_2 db = (f1.a_2) input;
                db.A(sql);
                return null;
            }
            default: {
                String sql = argument;
                SQLiteDatabase db = (SQLiteDatabase) input;
                n3.b_2 marker = v3.k_2.t;
                db.compileStatement(sql).execute();
                // Runs second on the same database, so it sees any rows the argument statement
                // changed.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
        }
    }

    @Override
    public void i(u9.b_2 provider) {
        String firebaseApp = argument;
        Object obj = provider.get();
        ((y8.a_2) obj).a(firebaseApp);
    }
}
