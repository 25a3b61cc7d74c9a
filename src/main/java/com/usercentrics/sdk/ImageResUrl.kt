/*
 * Carries an image URL string as a parcelable ImageRes, stored in the parcel as a single string.
 */
package com.usercentrics.sdk

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageRes

data class ImageResUrl(
    val imageUrl: String
) : ImageRes(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageResUrl> {
        override fun createFromParcel(parcel: Parcel): ImageResUrl {
            // Parcel.readString can return null, and the !! then throws instead of building an
            // instance with a null URL.
            return ImageResUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageResUrl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

}
