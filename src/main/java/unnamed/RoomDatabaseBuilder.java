/*
 * Holds the settings for building a database whose class is fixed to WorkDatabase, along with the
 * context and name given at construction. The constructor starts with journal mode AUTOMATIC,
 * autoCloseTimeout -1, multi-instance enabled and migration required. addMigrations records every
 * version each migration touches and hands each migration to the MigrationContainer.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RoomDatabaseBuilder {
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public DatabaseCallback callback;
    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public boolean allowDestructiveMigrationOnDowngrade;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final JournalMode journalMode = JournalMode.AUTOMATIC;
    public final long autoCloseTimeout;
    public final MigrationContainer migrationContainer;
    public final LinkedHashSet excludedVersions;
    public final LinkedHashSet migrationVersions;
    public final ArrayList autoMigrationSpecs;
    public boolean multiInstanceEnabled;
    public final boolean requireMigration;
    public final TypeClass typeClass;
    public final Context context;
    public final String name;

    public RoomDatabaseBuilder(Context context, String name) {
        this.autoCloseTimeout = -1L;
        this.migrationContainer = new MigrationContainer(0);
        this.excludedVersions = new LinkedHashSet();
        this.migrationVersions = new LinkedHashSet();
        this.autoMigrationSpecs = new ArrayList();
        this.multiInstanceEnabled = true;
        this.requireMigration = true;
        // The class token is always WorkDatabase, whatever name is given.
        this.typeClass = Intrinsics.getOrCreateKotlinClass(WorkDatabase.class);
        this.context = context;
        this.name = name;
    }

    public final void addMigrations(Migration... migrationArr) {
        // Start and end versions share one set, so repeats collapse. Example: migrations 1 to 2
        // and 2 to 3 leave {1, 2, 3}.
        for (Migration migration : migrationArr) {
            Integer startVersion = migration.startVersion;
            Set versions = this.migrationVersions;
            versions.add(startVersion);
            versions.add(migration.endVersion);
        }
        // Registration loops over a copy, so a caller changing its array meanwhile cannot affect
        // it; migrations are added in array order.
        Migration[] migrations = Arrays.copyOf(migrationArr, migrationArr.length);
        MigrationContainer migrationContainer = this.migrationContainer;
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            migrationContainer.addMigration(migration);
        }
    }
}
