/*
 * Holds the data for the cookie dialog, an optional URL and an optional list of disclosures, and
 * moves it through a Parcel. The URL is written as a possibly null string. The list is written as
 * a presence flag, then a size, then each UCDeviceStorageContentPM record inline.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Parcel
import android.os.Parcelable

class UCCookiesDialogPM(
    val url: String?,
    val disclosures: List<UCDeviceStorageContentPM>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so the URL needs no separate
        // flag.
        parcel.writeString(url)
        val disclosures = disclosures
        // The flag keeps a null list apart from an empty one. Null writes 0, while an empty list
        // writes 1 then 0 and reads back as an empty list.
        if (disclosures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disclosures.size)
            for (d in disclosures) {
                d.writeToParcel(parcel, flags)
            }
        }
    }
    /**
     * Naming the companion CREATOR gives it a static field with the name the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<UCCookiesDialogPM> {
        override fun createFromParcel(parcel: Parcel): UCCookiesDialogPM {
            val url = parcel.readString()
            val disclosures: List<UCDeviceStorageContentPM>? = if (parcel.readInt() == 0) {
                null
            } else {
                val disclosuresSize = parcel.readInt()
                mutableListOf<UCDeviceStorageContentPM>().apply {
                    for (i in 0 until disclosuresSize) {
                        val d = UCDeviceStorageContentPM.CREATOR.createFromParcel(parcel)
                        add(d)
                    }
                }
            }
            return UCCookiesDialogPM(url, disclosures)
        }
        override fun newArray(size: Int): Array<UCCookiesDialogPM?> {
            return arrayOfNulls(size)
        }
    }
}
