/*
 * Carries a drawable resource id as a parcelable ImageRes. The parcel holds just that one Int:
 * writeToParcel writes it, and CREATOR reads it back from the same position.
 */
package com.usercentrics.sdk

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageRes

data class ImageResDrawable(
    val drawableResId: Int
) : ImageRes(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageResDrawable> {
        override fun createFromParcel(parcel: Parcel): ImageResDrawable {
            return ImageResDrawable(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImageResDrawable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableResId)
    }

}
