// Stand-in for the ML Kit common library's internals (not served): the registry of its per-library
// event loggers; zzb(library) gives the logger kept for that library name. The stand-in's loggers
// send nothing.
package com.google.android.gms.internal.mlkit_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzss {
    private static final Map<String, zzss> LOGGERS = new ConcurrentHashMap<>();

    public final String library;

    private zzss(String library) {
        this.library = library;
    }

    public static zzss zzb(String library) {
        return LOGGERS.computeIfAbsent(library, zzss::new);
    }
}
