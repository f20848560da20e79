/*
 * Holds database construction settings in public final fields that the constructor fills once.
 * isMigrationRequired answers from two of its flags and the two versions passed in.
 */
package app.bundle;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final QueryDatabase.MigrationContainer migrationContainer;
    public final boolean multiInstanceInvalidation;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final String name;
    public final f1.b_2.b_3 openHelperFactory;
    public final boolean allowDestructiveMigration;
    public final List<Object> callbacks;
    public final int version;
    public final Context context;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, f1.b_2.b_3 sqliteOpenHelperFactory, QueryDatabase.MigrationContainer migrationContainer, List typeConverters, boolean allowMainThreadQueries, int initialState, Executor queryExecutor, Executor transactionExecutor, boolean inMemoryTrackingTables, boolean multiInstanceInvalidation, boolean allowDestructiveMigration, Set obsoleteVersions, String copyDatabaseAssetPath, File copyDatabaseFile, Callable copyDatabaseInputStream, List callbacks) {
        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The version field is filled from the initialState argument.
        this.version = initialState;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowDestructiveMigration = allowDestructiveMigration;
        // A null callbacks list becomes an immutable empty list, so readers can iterate without a
        // null check but cannot add to it.
        this.callbacks = callbacks == null ? Collections.emptyList() : callbacks;
    }

    /**
     * Returns false for a downgrade with destructive migration allowed, and
     * multiInstanceInvalidation otherwise. For example, current 3, latest 2 with destructive
     * migration on gives false, while current 2, latest 3 gives whatever multiInstanceInvalidation
     * holds.
     */
    public boolean isMigrationRequired(int current, int latest) {
        if (current > latest && this.allowDestructiveMigration) {
            return false;
        }
        return this.multiInstanceInvalidation;
    }
}
