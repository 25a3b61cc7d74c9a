/*
 * Holds optional settings, each defaulting to null, that kotlinx can serialize and Android can
 * pass through a Parcel. writeToParcel and ParcelCreator.createFromParcel must use the same field
 * order: three strings first, then a presence flag int before each remaining nullable value.
 */
package com.usercentrics.sdk.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserOptions(
    val controllerId: String? = null,
    val defaultLanguage: String? = null,
    val version: String? = null,
    val predefinedUI: Boolean? = null,
    val timeoutMillis: Int? = null,
    val noCache: Boolean? = null,
    val loggerLevel: UCLoggerLevel? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(controllerId)
            writeString(defaultLanguage)
            writeString(version)

            // A flag of 0 alone marks null; otherwise a 1 comes before the value, so false
            // (written as 1, 0) stays distinct from null (written as 0).
            if (predefinedUI != null) {
                writeInt(1)
                writeInt(if (predefinedUI) 1 else 0)
            } else writeInt(0)

            if (timeoutMillis != null) {
                writeInt(1)
                writeInt(timeoutMillis)
            } else writeInt(0)

            if (noCache != null) {
                writeInt(1)
                writeInt(if (noCache) 1 else 0)
            } else writeInt(0)

            if (loggerLevel != null) {
                writeInt(1)
                // Stored by enum name, so the reader rebuilds the constant with valueOf on that
                // name.
                writeString(loggerLevel.name)
            } else writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<UserOptions> {
        override fun createFromParcel(parcel: Parcel): UserOptions = with(parcel) {
            // Arguments are evaluated in the order written here, so the reads follow the write
            // order, and each flag is read before its value.
            UserOptions(
                controllerId = readString(),
                defaultLanguage = readString(),
                version = readString(),
                predefinedUI = if (readInt() != 0) readInt() != 0 else null,
                timeoutMillis = if (readInt() != 0) readInt() else null,
                noCache = if (readInt() != 0) readInt() != 0 else null,
                loggerLevel = if (readInt() != 0) UCLoggerLevel.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<UserOptions?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserOptions> = ParcelCreator()
    }
}
