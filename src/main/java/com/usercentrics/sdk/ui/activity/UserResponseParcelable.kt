/*
 * Wraps a UserResponse for transport through a Parcel, mapping each consent through
 * ServiceConsentParcelable in both directions. The consents are written as a count followed by
 * each element's own parcel record. Reading therefore depends on ServiceConsentParcelable's layout
 * staying in step with this one.
 */
package com.usercentrics.sdk.ui.activity

import android.os.Parcel
import android.os.Parcelable
import unnamed.UserInteraction
import unnamed.UserResponse

class UserResponseParcelable(
    val userInteraction: UserInteraction,
    val consents: List<ServiceConsentParcelable>,
    val controllerId: String
) : Parcelable {

    fun toUserResponse(): UserResponse = UserResponse(
        userInteraction,
        consents.map { parcelable ->
            parcelable.toServiceConsent()
        },
        controllerId
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name and restored with UserInteraction.valueOf, which throws on an
        // unknown name.
        parcel.writeString(userInteraction.name)

        // The count tells the reader how many records follow. For example, two consents write 2,
        // then two consent records, then controllerId.
        parcel.writeInt(consents.size)
        consents.forEach { consent ->
            consent.writeToParcel(parcel, flags)
        }

        parcel.writeString(controllerId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserResponseParcelable> {
            override fun createFromParcel(parcel: Parcel): UserResponseParcelable {
                val userInteraction = UserInteraction.valueOf(parcel.readString()!!)

                val consentsSize = parcel.readInt()
                // Capacity is preset from the count. A negative count from a corrupt parcel makes
                // the ArrayList constructor throw.
                val consents = ArrayList<ServiceConsentParcelable>(consentsSize)

                (0 until consentsSize).forEach {
                    // Each nested record is read straight from the same parcel, continuing at the
                    // current read position.
                    consents.add(ServiceConsentParcelable.CREATOR.createFromParcel(parcel))
                }
                // controllerId follows all the consent records, so it can only be read after the
                // loop has consumed them.
                val controllerId = parcel.readString()!!

                return UserResponseParcelable(
                    userInteraction = userInteraction,
                    consents = consents,
                    controllerId = controllerId
                )
            }

            override fun newArray(size: Int): Array<UserResponseParcelable?> {
                return arrayOfNulls(size)
            }

        }

        fun fromUserResponse(userResponse: UserResponse): UserResponseParcelable = UserResponseParcelable(
            userResponse.userInteraction,
            userResponse.consents.map { service ->
                ServiceConsentParcelable.fromServiceConsent(service)
            },
            userResponse.controllerId
        )
    }
}
