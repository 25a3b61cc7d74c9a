/*
 * Holds one titled disclosure entry with its list of strings and writes it as a string followed by
 * a string list. UCCookiesDialogPM writes and reads these records inline.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Parcel
import android.os.Parcelable

data class UCDeviceStorageContentPM(
    val title: String,
    val content: List<String>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(content)
    }
    companion object CREATOR : Parcelable.Creator<UCDeviceStorageContentPM> {
        override fun createFromParcel(parcel: Parcel): UCDeviceStorageContentPM {
            val title = parcel.readString()!!
            // The content list is non-null when written, so writeStringList never writes a null
            // marker here, and the !! holds while the reads stay in order.
            val content = parcel.createStringArrayList()!!
            return UCDeviceStorageContentPM(title, content)
        }
        override fun newArray(size: Int): Array<UCDeviceStorageContentPM?> {
            return arrayOfNulls(size)
        }
    }
}
