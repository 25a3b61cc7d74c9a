/*
 * Acts as a one-argument function whose behaviour is picked by kind. Kinds 0 to 6 and 12 read a
 * field from a TCF purpose, feature, special feature, special purpose, stack or vendor. Kind 13
 * capitalises a string, kind 14 builds view target locators for a logger, and kind 19 always
 * throws. Most other listed kinds only cast their argument and return Unit, and kinds outside 0 to
 * 20 build vendor info. The companion instances cover kinds 0 to 14.
 */
package unnamed

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.core.platform.Plugin
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

import java.util.ArrayList
import java.util.Locale

class TcfMapper(arity: Int, val kind: Int) : FunctionBase(arity), Action1 {
    /**
     * The owner argument is ignored; the arity is always 1.
     */
    constructor(owner: Any?, kind: Int) : this(1, kind)

    companion object {
        @JvmField val PURPOSE = TcfMapper(1, 0)
        @JvmField val FEATURE = TcfMapper(1, 1)
        @JvmField val SPECIAL_FEATURE = TcfMapper(1, 2)
        @JvmField val SPECIAL_PURPOSE = TcfMapper(1, 3)
        @JvmField val STACK = TcfMapper(1, 4)
        @JvmField val VENDOR = TcfMapper(1, 5)
        @JvmField val VENDOR_NAME = TcfMapper(1, 6)
        @JvmField val VENDOR_URL = TcfMapper(1, 7)
        @JvmField val VENDOR_LEGAL = TcfMapper(1, 8)
        @JvmField val VENDOR_PRIVACY = TcfMapper(1, 9)
        @JvmField val VENDOR_COOKIE = TcfMapper(1, 10)
        @JvmField val VENDOR_DATA = TcfMapper(1, 11)
        @JvmField val VENDOR_STORAGE = TcfMapper(1, 12)
        @JvmField val VENDOR_RETENTION = TcfMapper(1, 13)
        @JvmField val VENDOR_SCOPE = TcfMapper(1, 14)
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return (o as TCFPurpose).d
            1 -> return (o as TCFFeature).d
            2 -> return (o as TCFSpecialFeature).d
            3 -> return (o as TCFSpecialPurpose).d
            4 -> return (o as TCFStack).c
            5 -> return (o as TCFVendor).g
            6 -> return (o as TCFVendor).g
            7 -> {
                // The cast throws ClassCastException for a non-Boolean argument; the value itself
                // is discarded.
                o as Boolean
                return Unit
            }
            8 -> {
                o as CallbackPayload
                return Unit
            }
            9 -> {
                o as Boolean
                return Unit
            }
            10 -> {
                o as Boolean
                return Unit
            }
            11 -> {
                o as Boolean
                return Unit
            }
            12 -> return (o as TCFVendor).g
            13 -> return (o as String).let {
                // Locale.ROOT keeps the result independent of the device locale: "abc" becomes
                // "Abc", and an empty string is returned as is.
                if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it
            }
            14 -> {
                val logger = o as Logger
                val list = ArrayList<Any>()
                // The Compose locator is added, ahead of the default one, only when
                // isClassAvailable accepts both class names.
                if (isClassAvailable("androidx.compose.ui.node.Owner", null)
                    && isClassAvailable("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)
                ) {
                    list.add(ComposeViewTargetLocator(logger))
                }
                // The default locator is always appended last, so the list holds one or two
                // entries.
                list.add(DefaultViewTargetLocator())
                return list
            }
            15 -> {
                o as Plugin
                return Unit
            }
            16 -> {
                o as Plugin
                return Unit
            }
            17 -> {
                o as Plugin
                return Unit
            }
            18 -> {
                o as Plugin
                return Unit
            }
            19 -> {
                // A null argument gives NullPointerException and anything else gives
                // ClassCastException, so this kind never returns.
                if (o == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            20 -> {
                o as CallbackResult
                return Unit
            }
            else -> {
                // Kinds 21 and above, and negative kinds, pass three vendor fields to
                // buildVendorInfo.
                val vendor = o as TCFVendor
                return buildVendorInfo(vendor.i, vendor.f, vendor.l)
            }
        }
    }
}
