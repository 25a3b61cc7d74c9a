package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * A lock across processes on a database file, held through the channel of a lock file beside it
 * until the channel is closed.
 */
public final class FileLockHolder {
    public final File lockFile;
    public FileChannel channel;

    public FileLockHolder(String databasePath) {
        this.lockFile = new File(databasePath + ".lck");
    }

    public void lock() throws IOException {
        File parent = lockFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        channel = new FileOutputStream(lockFile).getChannel();
        channel.lock();
    }
}
