/*
 * Wraps a Bitmap as a parcelable ImageRes. writeToParcel hands the parcel to the bitmap's own
 * writer, and CREATOR reads it back with Bitmap.CREATOR, so the parcel holds only the bitmap's
 * data.
 */
package com.usercentrics.sdk

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageRes

data class ImageResBitmap(
    val bitmap: Bitmap
) : ImageRes(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageResBitmap> {
        override fun createFromParcel(parcel: Parcel): ImageResBitmap {
            return ImageResBitmap(Bitmap.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ImageResBitmap?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bitmap.writeToParcel(parcel, 0)
    }

}
