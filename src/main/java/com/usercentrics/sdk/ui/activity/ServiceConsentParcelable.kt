/*
 * Carries one service consent across Android Parcel boundaries by holding the same five fields as
 * ServiceConsent and converting to it with toServiceConsent and from it with fromServiceConsent.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order: templateId,
 * consent as an int, a presence flag followed by the enum name for consentType, then dataProcessor
 * and version. UserResponseParcelable writes and reads these records inline within its own parcel,
 * so any change to this layout also changes its format.
 */
package com.usercentrics.sdk.ui.activity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ConsentType
import unnamed.ServiceConsent

class ServiceConsentParcelable(
    val templateId: String,
    val consent: Boolean,
    val consentType: ConsentType?,
    val dataProcessor: String,
    val version: String
) : Parcelable {

    fun toServiceConsent(): ServiceConsent = ServiceConsent(
        templateId,
        consent,
        consentType,
        dataProcessor,
        version
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (consent) 1 else 0)

        // Copied to a local so the null check smart-casts it to a non-null ConsentType.
        val nonNullConsentType = consentType
        // A 0/1 presence flag comes before the name, so a null type writes just 0 and the reader
        // skips the string read.
        if (nonNullConsentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum name, so the reader's ConsentType.valueOf throws if the name is not a
            // constant of that enum.
            parcel.writeString(nonNullConsentType.name)
        }
        parcel.writeString(dataProcessor)
        parcel.writeString(version)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceConsentParcelable> {
            override fun createFromParcel(parcel: Parcel): ServiceConsentParcelable {
                // These fields are written from non-null properties, so the !! assertions hold as
                // long as the reads stay in the same order as writeToParcel.
                val templateId = parcel.readString()!!
                val consent = (parcel.readInt() != 0)
                val consentType =
                    if (parcel.readInt() == 0) null else ConsentType.valueOf(parcel.readString()!!)
                val dataProcessor = parcel.readString()!!
                val version = parcel.readString()!!

                return ServiceConsentParcelable(
                    templateId = templateId,
                    consent = consent,
                    consentType = consentType,
                    dataProcessor = dataProcessor,
                    version = version
                )
            }

            override fun newArray(size: Int): Array<ServiceConsentParcelable?> {
                return arrayOfNulls(size)
            }

        }

        fun fromServiceConsent(service: ServiceConsent): ServiceConsentParcelable = ServiceConsentParcelable(
            templateId = service.templateId,
            consent = service.consent,
            consentType = service.consentType,
            dataProcessor = service.dataProcessor,
            version = service.version
        )
    }
}
