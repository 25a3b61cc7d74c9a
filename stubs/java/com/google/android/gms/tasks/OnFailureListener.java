// Stand-in for Google Play services' Task API (see Task).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
