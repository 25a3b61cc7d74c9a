// Stand-in for the transport library of the crash and analytics SDKs (not served): the backend
// factory class its metadata names.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
