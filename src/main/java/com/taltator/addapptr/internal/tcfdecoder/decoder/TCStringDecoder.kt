/*
 * Extracts the last-updated time from an IAB TCF consent string. The core segment before the first
 * dot is Base64URL-decoded, readBits36 assembles 36 bits at LAST_UPDATED_OFFSET from single-byte
 * helpers, and the value is turned from deciseconds into a Date. Any failure is logged and yields
 * null.
 */
package com.taltator.addapptr.internal.tcfdecoder.decoder

import android.util.Base64
import android.util.Log

import com.taltator.addapptr.internal.module.Logger

import java.util.Date

internal object TCStringDecoder {

    /**
     * In the TCF core segment, 6 version bits and 36 created bits come before this field, giving
     * 42.
     */
    private const val LAST_UPDATED_OFFSET = 42 // bit offset of the last-updated field

    fun getLastUpdated(consentString: String): Date? {
        return try {
            val coreBytes = Base64.decode(consentString.split('.')[0], Base64.URL_SAFE)
            val lastUpdatedEpochDeciseconds = readBits36(coreBytes, LAST_UPDATED_OFFSET)
            // Deciseconds times 100 gives epoch milliseconds, e.g. 16000000000 becomes
            // 1600000000000.
            Date(lastUpdatedEpochDeciseconds * 100)
        }
        catch (exception: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage("TCStringDecoder", "Exception encountered when parsing consent string for update timestamp"), exception)
            }
            null
        }
    }

    /**
     * Keeps the low length bits of from and shifts them up by offset; when length is 0, from is
     * returned unchanged.
     */
    private fun unsafeReadLsb(from: Byte, offset: Int, length: Int): Byte {
        if (length == 0) {
            return from
        }
        return ((from.toInt() and (1 shl length) - 1) shl offset).toByte()
    }

    /**
     * Right-aligns length bits that start offset bits below the top of from; e.g. length 6 with
     * offset 0 keeps the top six bits, and length 0 gives 0.
     */
    private fun unsafeReadMsb(from: Byte, offset: Int, length: Int): Byte {
        if (length == 0) {
            return 0
        }
        return ((from.toInt() ushr (8 - (length + offset))) and (1 shl length) - 1).toByte()
    }

    /**
     * Offset 42 gives index 5 and bitOffset 2, so the else branch runs. The low 6 bits of byte 5
     * land at bits 30-35, and bytes 6, 7 and 8 land at 22, 14 and 6. The top 6 bits of byte 9 fill
     * bits 0-5, for 36 bits in all.
     */
    private fun readBits36(buffer: ByteArray, offset: Int): Long {
        var index = offset shr 3
        val bitOffset = offset % 8
        val bitLength = 8 - bitOffset
        // When fewer than 4 bits remain in the first byte, the field spans six bytes instead of
        // five.
        return if (bitLength < 4) {
            val val1 = ((unsafeReadLsb(buffer[index], bitOffset, bitLength).toLong() and 0xFF) shl 28) or
                ((buffer[index + 1].toLong() and 0xFF) shl (20 + bitOffset)) or
                ((buffer[index + 2].toLong() and 0xFF) shl (12 + bitOffset)) or
                ((buffer[index + 3].toLong() and 0xFF) shl (4 + bitOffset))
            val val2 = (buffer[index + 4].toLong() and 0xFF) shl (bitOffset - 4)
            val val3 = (unsafeReadMsb(buffer[index + 5], 0, 4 - bitLength).toLong() and 0xFF)
            val1 or val2 or val3
        } else {
            val val1 = ((unsafeReadLsb(buffer[index], bitOffset, bitLength).toLong() and 0xFF) shl 28) or
                ((buffer[++index].toLong() and 0xFF) shl (20 + bitOffset)) or
                ((buffer[++index].toLong() and 0xFF) shl (12 + bitOffset))
            val val2 = (buffer[++index].toLong() and 0xFF) shl (4 + bitOffset)
            val val3 : Long = (unsafeReadMsb(buffer[++index], 0, 4 + bitOffset).toLong() and 0xFF)
            val1 or val2 or val3
        }
    }
}
