/*
 * Dispatches one zero-argument invoke on caseIndex to one of many unrelated small actions, each of
 * which casts target to the type its case needs and works only with it. The cases range from
 * draining an event queue and disconnecting an HTTP connection to collecting X509 peer
 * certificates and mapping TCF stacks to consent flags. Others read UI dimensions, emit SDK event
 * payloads or pack three number parts into a BigInteger. Both fields are fixed at construction, so
 * an instance always runs the same case, and the secondary constructors pin it to case 0 or 8.
 */
package unnamed

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.plugins.AnalyticsConnectorPlugin
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.cards.UCCardSections
import com.usercentrics.sdk.ui.components.links.UCLink
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.net.HttpURLConnection
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.functions.Function0

class MultiCaseLambda(
    val target: Any?,
    val caseIndex: Int
) : BaseLambda(0), Function0<Any?> {

    /**
     * Binds the plugin as target under case 0, the queue-draining path.
     */
    constructor(plugin: AnalyticsConnectorPlugin, reference: WeakReference<*>) : this(plugin, 0)
    /**
     * Selects case 8. The function must be a BaseLambda, or this constructor throws
     * ClassCastException at the cast.
     */
    constructor(function: Function0<*>) : this(function as BaseLambda, 8)

    /**
     * A target of the wrong type for its case throws ClassCastException at the cast. Branches that
     * return Unit run only for their side effects, and the rest return the value they build or
     * read.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val plugin = target as AnalyticsConnectorPlugin
            val connector = plugin.connector
            val holder = connector.eventCoordinator
            val receiver = EventReceiverLambda(1, 19)
            // The queue is emptied into a local list while holding holder.lock, so its items are
            // taken together with respect to any other code using that lock. The list is examined
            // only after the lock is released.
            val pending = synchronized(holder.lock) {
                val drained = ArrayList<Any?>()
                (holder.queue as ArrayBlockingQueue<Any?>).drainTo(drained)
                drained
            }
            val iterator = pending.iterator()
            // An empty queue yields Unit.
            if (!iterator.hasNext()) {
                Unit
            } else {
                // a null event is handed to the receiver before failing; any other event fails the cast
                if (iterator.next() == null) {
                    receiver.invoke(null)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }

        1 -> OwnerHandle(target as Owner)
        2 -> {
            val connection = target as HttpURLConnection
            connection.disconnect()
            Unit
        }

        3 -> {
            val locator = target as ComposeViewTargetLocator
            ComposeNodeInspector(locator.a)
        }

        4 -> {
            val op = target as PendingAction
            op.invoke()
            Unit
        }

        5 -> {
            val session = target as QueuedAction
            session.invoke()
            Unit
        }

        // Reports whether the androidx FragmentActivity class can be loaded through the SDK
        // environment's class loader.
        6 -> ClassChecks.isClassPresent(
            "androidx.fragment.app.FragmentActivity",
            ((target as EnvironmentHolder).environment as SdkEnvironment).classLoader()
        )
        7 -> {
            val data = target as ModuleState
            val publisher = data.factory
            val delegate = data.environment
            val id = delegate.appInfo
            val resultCallback = data.scope
            val callbackDelegate = delegate.dispatchers
            // publisher.stateRef is read at this call, so the controller gets the value that is
            // current when invoke runs.
            ModuleController(
                publisher,
                data,
                id,
                resultCallback,
                callbackDelegate,
                publisher.settings,
                publisher.stateRef.get()
            )
        }

        // Runs the wrapped function and expects a List back. A peer-verification failure gives an
        // empty list, while any other exception propagates.
        8 -> try {
            ((target as BaseLambda) as Function0<*>).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        9 -> (target as RecordHolder).record.id
        10 -> {
            val manager = target as TaskManager
            manager.finish()
            Unit
        }

        11 -> {
            val delegate = target as DeferredLambda
            val file = delegate.invoke() as File
            val extension = FileNames.extensionOf(file)
            // The name from FileNames.extensionOf must equal preferences_pb exactly, or the error
            // names the file. On success the absolute form of the file is returned.
            if (extension != "preferences_pb") {
                throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
            }
            file.getAbsoluteFile()
        }

        12 -> {
            val channel = target as ConnectionState
            // A null handshake throws NullPointerException here.
            val handshake = channel.handshake!!
            val certs = handshake.peerCertificates()
            // Capacity comes from CollectionUtils.sizeOrDefault, with 10 as the fallback. Every
            // certificate must be an X509Certificate, or the cast throws.
            val result = ArrayList<X509Certificate>(CollectionUtils.sizeOrDefault(certs, 10))
            val iterator = certs.iterator()
            while (iterator.hasNext()) {
                val cert = iterator.next()
                result.add(cert as X509Certificate)
            }
            result
        }

        13 -> (target as CachedValue).loader.load()
        14 -> {
            val screenState = target as TcfScreenState
            val tcfData = screenState.tcfData
            // Stacks are ordered by IndexedComparator(16). Each one becomes a StackItem flagged by
            // whether any of its purposes or special features has e set to true.
            val stacks = CollectionOps.sortedWith(tcfData.e, IndexedComparator(16))
            val outerStacks = ArrayList<Any?>()
            val stackIterator = stacks.iterator()
            while (stackIterator.hasNext()) {
                val stack = stackIterator.next() as TCFStack
                val purposes = tcfData.b
                val stackPurposes = stack.d
                val matchingPurposes = ArrayList<TCFPurpose>()
                val purposeIterator = purposes.iterator()
                while (purposeIterator.hasNext()) {
                    val purpose = purposeIterator.next() as TCFPurpose
                    // A purpose belongs to the stack when its c appears in the stack's d list, and
                    // special features match the same way through the stack's e list.
                    if (stackPurposes.contains(purpose.c)) {
                        matchingPurposes.add(purpose)
                    }
                }
                val specialFeatures = tcfData.c
                val stackFeatures = stack.e
                val matchingFeatures = ArrayList<TCFSpecialFeature>()
                val featureIterator = specialFeatures.iterator()
                while (featureIterator.hasNext()) {
                    val feature = featureIterator.next() as TCFSpecialFeature
                    if (stackFeatures.contains(feature.c)) {
                        matchingFeatures.add(feature)
                    }
                }
                var hasConsent: Boolean
                // e must be exactly true, so null counts as false. For example, a stack whose
                // matched purposes all have e false or null, but which matches one feature with e
                // true, gets hasConsent true from the second branch.
                if (matchingPurposes.isNotEmpty() && matchingPurposes.any { it.e == true }) {
                    hasConsent = true
                } else if (matchingFeatures.isNotEmpty() && matchingFeatures.any { it.e == true }) {
                    hasConsent = true
                } else {
                    hasConsent = false
                }
                val mapped = StackItem(hasConsent, stack)
                outerStacks.add(mapped)
            }
            // The mapped items are returned as a copied list in sorted stack order.
            CollectionOps.toListCopy(outerStacks)
        }

        15 -> {
            val view = target as UCCardSections
            val margin = view.context.getResources().getDimension(DimenIds.ucCardVerticalMargin)
            // getDimension gives pixels as a float and toInt truncates, so 12.7 becomes 12.
            margin.toInt()
        }

        16 -> {
            val holder = target as LazyHolder
            val lazy = holder.lazyRef as LazyRef
            val value = lazy.getValue() as StyleSource
            value.resolve()
        }

        17 -> {
            val context = target as FirstLayerView
            // Here the resource lookup already returns whole pixels as an Int.
            context.getResources().getDimensionPixelOffset(DimenIds.ucFirstLayerCardsVerticalMargin)
        }

        18 -> (target as UCLink).findViewById<UCTextView>(HeaderViewIds.ucLinkText)
        // Same steps as case 16: the lazy value is fetched and resolved on each invocation.
        19 -> {
            val holder = target as LazyHolder
            val lazy = holder.lazyRef as LazyRef
            val value = lazy.getValue() as StyleSource
            value.resolve()
        }

        20 -> {
            val selection = target as VariantSelection
            val preferences = selection.preferences
            val prefs = preferences.storage
            val variant = prefs.getString("ui_variant", null)
            val predefinedKind = variant?.let { VariantNames.normalize(it) }
            val kind = predefinedKind?.let {
                // The key is removed before valueOf runs. A stored name that is not a UiVariant
                // constant is therefore still cleared, even though valueOf then throws
                // IllegalArgumentException.
                prefs.remove("ui_variant")
                UiVariant.valueOf(it)
            }
            // Returns the enum name, or predefined when the key is missing or normalize yields
            // null.
            kind?.name ?: "predefined"
        }

        21 -> {
            val payload = target as MediationResultPayload
            // Cases 21, 23 and 24 each publish their payload on an SdkEvents stream and return
            // Unit.
            SdkEvents.mediationResult.emit(payload)
            Unit
        }

        22 -> {
            val delegate = target as DeferredLambda
            delegate.invoke()
            Unit
        }

        23 -> {
            val event = target as EventPayload
            SdkEvents.eventPayloads.emit(event)
            Unit
        }

        24 -> {
            val payload = target as UpdatedConsentPayload
            SdkEvents.consentUpdated.emit(payload)
            Unit
        }

        else -> {
            // Any other caseIndex, including negative ones, packs three parts as (high shl 64) or
            // (mid shl 32) or low. For high 1, mid 0 and low 2, the result is 2^64 + 2.
            val uuid = target as WideIdentifier
            val high = BigInteger.valueOf(uuid.high.toLong())
            val shifted = high.shiftLeft(32)
            val mid = BigInteger.valueOf(uuid.mid.toLong())
            val shiftedMid = shifted.or(mid)
            val shiftedTwice = shiftedMid.shiftLeft(32)
            val low = BigInteger.valueOf(uuid.low.toLong())
            shiftedTwice.or(low)
        }
    }
}
