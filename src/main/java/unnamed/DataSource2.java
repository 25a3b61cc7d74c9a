package unnamed;

/**
 * Specifies where loaded data came from.
 */
public enum DataSource2 {
	/**
	 * Indicates the data was fetched from a remote source.
	 */
	NETWORK,

	/**
	 * Indicates the data was obtained from disk.
	 */
	DISC_CACHE,

	/**
	 * Indicates the data was obtained from the in memory cache.
	 */
	MEMORY_CACHE;
}
