package unnamed;

import android.content.Context;

/**
 * How a database is opened: the context its files are found with and its journal mode.
 */
public final class SdkConfig {
    public final Context context;
    public final DbJournalMode journalMode;

    public SdkConfig(Context context, DbJournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
