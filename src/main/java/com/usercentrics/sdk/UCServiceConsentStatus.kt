/*
 * Pairs a service id with its consent flag and makes the pair Parcelable, so it can be passed
 * through a Parcel.
 */
package com.usercentrics.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * @param id identifier of the service.
 * @param consentStatus true if user gave consent to the service.
 */
data class UCServiceConsentStatus(
    val id: String,
    val consentStatus: Boolean
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<UCServiceConsentStatus> {
        override fun createFromParcel(parcel: Parcel): UCServiceConsentStatus {
            // Reads the fields in the order writeToParcel wrote them: first the id string, then
            // the flag as an Int, where any nonzero value counts as true.
            return UCServiceConsentStatus(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UCServiceConsentStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Encodes the flag as 1 or 0, which createFromParcel maps back to true or false.
        parcel.writeInt(if (consentStatus) 1 else 0)
    }

}
