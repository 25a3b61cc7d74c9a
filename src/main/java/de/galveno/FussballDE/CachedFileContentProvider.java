/*
 * Exposes files in the app's cache directory to other apps, read-only, and reports every file as
 * JPEG. A URI whose path is a single segment matches code 1, and openFile and query both resolve
 * that segment through resolveCacheFile. Writes are not supported: insert returns null, and delete
 * and update report zero rows.
 */
package de.galveno.FussballDE;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CachedFileContentProvider extends ContentProvider {
	public UriMatcher uriMatcher;

	@Override
	public final boolean onCreate() {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// The "*" pattern matches exactly one path segment, so a URI with nested segments gets
		// NO_MATCH and is rejected.
		uriMatcher.addURI("de.galveno.FussballDEnull.CachedFileContentProvider", "*", 1);
		return true;
	}

	@Override
	public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		switch (uriMatcher.match(uri)) {
			case 1:
				return ParcelFileDescriptor.open(resolveCacheFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
		}
		throw new FileNotFoundException("Unsupported uri: " + uri.toString());
	}

	/**
	 * Builds cacheDir/segment and compares canonical paths, so a segment that resolves through
	 * ".." or a symbolic link to a place outside the cache directory fails. The appended separator
	 * stops a sibling such as .../cache2/x from passing the prefix test for .../cache. A
	 * canonicalization error is reported the same way as an unsupported URI.
	 */
	private File resolveCacheFile(Uri uri) throws FileNotFoundException {
		File cacheDir = getContext().getCacheDir();
		File file = new File(cacheDir + File.separator + uri.getLastPathSegment());
		String basePath;
		String filePath;
		try {
			basePath = cacheDir.getCanonicalPath() + File.separator;
			filePath = file.getCanonicalPath();
		} catch (IOException e) {
			throw new FileNotFoundException("Unsupported uri: " + uri.toString());
		}
		if (!filePath.startsWith(basePath)) {
			throw new FileNotFoundException("Unsupported uri: " + uri.toString());
		}
		return file;
	}

	@Override
	public final String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public final String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
		// Only supports image/jpeg
		if (mimeTypeFilter.equals("image/jpeg") || mimeTypeFilter.equals("image/*")) {
			return new String[]{ "image/jpeg" };
		}

		return null;
	}

	@Override
	public final Uri insert(Uri uri, ContentValues contentvalues) {
		return null;
	}

	@Override
	public final int delete(Uri uri, String s, String[] as) {
		return 0;
	}

	@Override
	public final int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
		return 0;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String whereClause, String[] selectionArgs, String sortOrder) {
		// One-element array, so that the anonymous cursor's close can release the descriptor that
		// is opened later in this method.
		final ParcelFileDescriptor[] openFiles = new ParcelFileDescriptor[1];
		MatrixCursor matrixcursor = new MatrixCursor(new String[] { "FILE" }) {
			@Override
			public void close() {
				super.close();
				if (openFiles[0] != null) {
					try {
						openFiles[0].close();
					} catch (IOException e) {
						// already released
					}
				}
			}
		};

		switch (uriMatcher.match(uri)) {
			case 1:
				ParcelFileDescriptor file = null;
				try {
					file = ParcelFileDescriptor.open(resolveCacheFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
				} catch (FileNotFoundException e) {
					// a missing file yields a null entry
				}

				openFiles[0] = file;
				// The row holds the descriptor object itself, or null, in column FILE. A URI that
				// does not match returns the cursor with no rows.
				matrixcursor.addRow(new ParcelFileDescriptor[] { file });
				break;
		}

		return matrixcursor;
	}
}
