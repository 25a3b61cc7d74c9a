/*
 * Static helpers gathered on the companion object of an abstract class, grouped by concern:
 * integer progression and unsigned modulo arithmetic, Android view, color, inset and activity
 * utilities, Sugar ORM class discovery and column mapping, kotlinx.serialization serializer
 * lookup, a coroutine resume path, OkHttp cacheability rules, OMID bridge scripting and six-bit
 * codec wrappers. Most helpers stand alone, but a few form chains. findPluginClasses runs
 * getDomainClassNames, which falls back to collectClassNames, then filters each name through
 * loadPluginClass. getSerializableFields walks the hierarchy with collectDeclaredFields and keeps
 * its result in the SugarConfig field cache, which is the only shared state the helpers touch. The
 * coroutine path routes through safeIsDispatchNeeded and safeDispatch so that dispatcher failures
 * arrive wrapped in DispatchException.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.util.StateSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.lorvemex.android.sdk.Result
import com.google.android.material.internal.ViewUtils
import com.orm.SugarRecord
import com.orm.dsl.Ignore
import com.orm.dsl.Table
import com.orm.util.MultiDexHelper
import com.orm.util.NamingHelper
import com.orm.util.SugarConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.net.MalformedURLException
import java.sql.Timestamp
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.jvmErasure

/**
 * Subclasses supply a label, session preparation, event dispatch and overlay bounds; onWindowSet
 * is the only member with a default body, and that body does nothing.
 */
abstract class AndroidUtils {
    abstract fun getLabel(): String

    abstract fun prepareAdSession(
        sessionHolder: OmidSession?,
        omidAdSession: OmidSession?,
        videoAdContainer: Window?,
        videoAdPlayer: View?,
        isOverlay: Boolean,
        disableCloseButton: Boolean
    )

    abstract fun dispatchEvent(event: AdEvent, value: Any?)

    /**
     * The default ignores the window, so overriding is optional.
     */
    open fun onWindowSet(adWindow: Window?) {}

    abstract fun getOverlayBounds(): Rect?

    companion object {
        @JvmField
        val UNDEFINED = NamedSymbol("UNDEFINED", 7)

        @JvmField
        val REUSABLE_CLAIMED = NamedSymbol("REUSABLE_CLAIMED", 7)

        // The state arrays below are read when ColorStateList colors are looked up;
        // buildColorStateList and getDoubledAlphaColor use PRESSED_STATE, FOCUSED_STATE,
        // SELECTED_PRESSED_STATE and SELECTED_STATE.
        @JvmField
        val PRESSED_STATE = intArrayOf(
            android.R.attr.state_pressed
        )

        @JvmField
        val FOCUSED_STATE = intArrayOf(
            android.R.attr.state_focused
        )

        @JvmField
        val SELECTED_PRESSED_STATE = intArrayOf(
            android.R.attr.state_selected,
            android.R.attr.state_pressed
        )

        @JvmField
        val SELECTED_STATE = intArrayOf(
            android.R.attr.state_selected
        )

        // Only ensureVisibleColor reads this pair of enabled and pressed states.
        @JvmField
        val ENABLED_PRESSED_STATE = intArrayOf(
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
        )

        /**
         * Returns the last element of the progression from [start] to [end] with the given [step].
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // A positive step with start >= end, or a negative step with start <= end, describes
            // an empty or one-element progression, and both skip to the final return of end.
            if (step > 0) {
                if (start < end) {
                    // Every remainder below is shifted into 0..step-1 because Kotlin's % keeps the
                    // sign of the dividend, so -1 % 3 gives -1 and is shifted to 2.
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    // Subtracting (end - start) mod step from end gives the last reachable value.
                    // Example: start 0, end 10, step 3: endPositive 1, start remainder 0,
                    // difference 1, result 9, matching 0, 3, 6, 9. With start 1 the difference is
                    // 0 and the result is 10.
                    return end - (if (difference < 0) difference + step else difference)
                }
            } else {
                if (step >= 0) {
                    // A step of zero reaches this point only because the outer check rejected step
                    // > 0.
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val divisor = -step
                    val startMod = start % divisor
                    val startPositive = if (startMod < 0) startMod + divisor else startMod
                    val endMod = end % divisor
                    val difference = (startPositive - (if (endMod < 0) endMod + divisor else endMod)) % divisor
                    // For a descending progression the same remainder is added to end instead.
                    // Example: start 10, end 0, step -3: divisor 3, startPositive 1, end remainder
                    // 0, difference 1, result 1, matching 10, 7, 4, 1.
                    return (if (difference < 0) difference + divisor else difference) + end
                }
            }
            return end
        }

        @JvmStatic
        fun Activity.getActivityTitle(): String {
            return try {
                val info = packageManager.getActivityInfo(componentName, 128)
                when {
                    !this.title.isBlank() -> this.title.toString()
                    info.labelRes != 0 -> getString(info.labelRes)
                    !info.nonLocalizedLabel.isBlank() -> info.nonLocalizedLabel.toString()
                    !info.name.isBlank() -> info.name
                    else -> this.localClassName
                }
            } catch (e: Exception) {
                this.applicationInfo.loadLabel(packageManager).toString()
            }
        }

        /**
         * Returns the persisted fields of the class: not excluded, not static and not transient.
         * A cached result is returned as a synchronized view.
         */
        @JvmStatic
        fun Class<*>.getSerializableFields(): List<Field> {
            // A cache hit skips reflection entirely. Each miss rebuilds the list and stores it, so
            // the filter below runs at most once per class while the cache keeps its entry.
            val cached: List<Field>? = SugarConfig.getFields(this)
            if (cached != null) {
                return cached
            }
            val allFields = ArrayList<Field>()
            // Collects the fields of this class first, then those of each superclass up the chain,
            // so inherited fields follow the subclass's own.
            collectDeclaredFields(allFields, this)
            val persistedFields = ArrayList<Field>()
            for (field in allFields) {
                // Only fields that carry no Ignore annotation and are neither static nor transient
                // are kept. A field that is private or declared on a superclass still qualifies.
                if (!field.isAnnotationPresent(Ignore::class.java) &&
                    !Modifier.isStatic(field.modifiers) &&
                    !Modifier.isTransient(field.modifiers)
                ) {
                    persistedFields.add(field)
                }
            }
            SugarConfig.setFields(this, persistedFields)
            return persistedFields
        }

        @JvmStatic
        val CallableSignature.hasReceiver: Boolean
            get() = receiverKind !== CallableReference.NO_RECEIVER

        @JvmStatic
        val CallableSignature.isConstructor: Boolean
            get() = name == "<init>"

        @JvmStatic
        val CallableSignature.isAnnotationConstructor: Boolean
            get() = isConstructor && container.jClass.isAnnotation

        @JvmStatic
        fun isCacheableResponse(response: Response, request: Request): Boolean {
            // Any status missing from these two lists is never cacheable. The listed codes fall
            // through to the no-store checks below.
            when (response.code()) {
                200, 410, 414, 501, 203, 204, 300, 301, 308, 404, 405 -> {
                }
                302, 307 -> {
                    // Temporary redirects are cacheable only with explicit caching headers
                    if (response.header("Expires") == null &&
                        response.cacheControl().maxAgeSeconds() == -1 &&
                        !response.cacheControl().isPublic() &&
                        !response.cacheControl().isPrivate()
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // A no-store directive on either the response or the request rules out caching,
            // whatever the status was.
            if (!response.cacheControl().noStore()) {
                val cacheControl: CacheControl = request.cacheControl()
                if (!cacheControl.noStore()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun MotionEvent.hasSource(flag: Int): Boolean {
            // Every bit of flag must be set in source. A flag that combines two source bits fails
            // when the event carries only one of them, and a flag of 0 always matches.
            return (source and flag) == flag
        }

        @JvmStatic
        fun View.isRtl(): Boolean =
            layoutDirection == View.LAYOUT_DIRECTION_RTL

        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun KClass<*>.serializerForType(
            argumentSerializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> Any?
        ): KSerializer<out Any?>? {
            // argumentSerializers must already hold one entry per type argument, in declaration
            // order. Lists and sets read index 0, maps, entries and pairs read 0 and 1, and Triple
            // reads 0 to 2, so a shorter list throws IndexOutOfBoundsException.
            val res: KSerializer<out Any?>? = when {
                this == Collection::class || this == List::class || this == MutableList::class ||
                    this == ArrayList::class ->
                    ListSerializer(argumentSerializers[0])
                this == HashSet::class -> SetSerializer(argumentSerializers[0])
                this == Set::class || this == MutableSet::class || this == LinkedHashSet::class ->
                    SetSerializer(argumentSerializers[0])
                this == HashMap::class -> MapSerializer(
                    argumentSerializers[0],
                    argumentSerializers[1]
                )
                this == Map::class || this == MutableMap::class || this == LinkedHashMap::class ->
                    MapSerializer(
                        argumentSerializers[0],
                        argumentSerializers[1]
                    )
                this == Map.Entry::class -> MapEntrySerializer(
                    argumentSerializers[0],
                    argumentSerializers[1]
                )
                this == Pair::class -> PairSerializer(
                    argumentSerializers[0],
                    argumentSerializers[1]
                )
                this == Triple::class -> TripleSerializer(
                    argumentSerializers[0],
                    argumentSerializers[1],
                    argumentSerializers[2]
                )
                // The element classifier is requested lazily, only when the class is an array, and
                // its result must be a KClass for the cast to succeed.
                java.isArray -> ArraySerializer(
                    elementClassifierIfArray() as KClass<Any>,
                    argumentSerializers[0]
                )
                else -> null
            }
            // Only a class that matched none of the branches reaches the platform lookup, which
            // receives the same argument serializers as a vararg.
            return res ?: PlatformSerializers.constructSerializerForGivenTypeArgs(
                this,
                *argumentSerializers.toTypedArray()
            )
        }

        @JvmStatic
        fun KClass<*>.serializerForClass(): KSerializer<out Any>? {
            // The platform lookup takes priority. The serializersByClass registry is consulted
            // only when that lookup returns null, and the result is null when neither source knows
            // the class.
            val serializer = PlatformSerializers.constructSerializerForGivenTypeArgs(this)
            if (serializer == null) {
                return SerializerRegistry.serializersByClass[this] as KSerializer<out Any>?
            }
            return serializer as KSerializer<out Any>
        }

        @JvmStatic
        fun SerializersModule.serializerForKType(type: KType): KSerializer<Any?> =
            serializer(type)

        @JvmStatic
        fun SerializersModule.typeArgumentSerializers(
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            // In strict mode each argument goes through serializer(type), which throws
            // SerializationException when no serializer exists for it.
            if (failOnMissingTypeArgSerializer) {
                val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
                for (type in typeArguments) {
                    serializers.add(serializerForKType(type))
                }
                return serializers
            }
            // The lenient path returns null at the first argument without a serializer and drops
            // any serializers it had already built. The resulting list matches typeArguments in
            // length and order.
            val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
            for (type in typeArguments) {
                val serializer = serializerOrNull(type) ?: return null
                serializers.add(serializer)
            }
            return serializers
        }

        @JvmStatic
        fun requireTrue(scope: String, condition: Boolean) {
            if (!condition) {
                // The failure is created with a null first argument and the scope string, and the
                // caller sees a VorbisTagParsingException.
                throw VorbisTagParsingException.create(null, scope)
            }
        }

        @JvmStatic
        fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode {
            // Integer codes map to PorterDuff modes, so 14 gives MULTIPLY. Every code not listed,
            // such as 0 or 4, returns defaultMode unchanged.
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }
        }

        /**
         * Recursively adds the class names found below [file]; [path] is the dotted package prefix.
         */
        @JvmStatic
        fun collectClassNames(file: File, classNames: ArrayList<String>, path: String) {
            // A directory adds its own name to the prefix before recursing into its children. A
            // tree com/app/Main.class, started with path "", therefore yields "com.app.Main".
            if (file.isDirectory) {
                val files = file.listFiles()
                for (child in files) {
                    // The empty prefix is the top level, where the directory name starts the
                    // prefix with no leading dot.
                    if ("" == path) {
                        collectClassNames(child, classNames, file.name)
                    } else {
                        collectClassNames(child, classNames, path + "." + file.name)
                    }
                }
                return
            }
            var name = file.name
            // Only the ".class" suffix is stripped. Other files are still added under their full
            // file name, extension included.
            if (name.endsWith(".class")) {
                name = name.substring(0, name.length - 6)
            }
            // A plain file passed at the top level is recorded by its bare name, with no package
            // prefix.
            if ("" == path) {
                classNames.add(name)
                return
            }
            classNames.add("$path.$name")
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @OptIn(InternalCoroutinesApi::class)
        fun Continuation<Any?>.resumeCancellableWithCompat(result: kotlin.Result<Any?>) {
            // Continuations that are not DispatchedContinuation skip all of this and resume
            // directly at the end.
            if (this is DispatchedContinuation<*>) {
                val dispatchedContinuation = this as DispatchedContinuation<Any?>
                val dispatcher = dispatchedContinuation.dispatcher
                val continuation = dispatchedContinuation.continuation
                val exception = result.exceptionOrNull()
                // A success is stored as its raw value and a failure is wrapped in
                // CompletedExceptionally, which is how the state stored on the continuation keeps
                // the two apart.
                val state: Any? = if (exception == null) {
                    result.getOrNull()
                } else {
                    CompletedExceptionally(false, exception)
                }
                // When the dispatcher needs a dispatch, the state and resume mode are stored on
                // the continuation before it is handed to the dispatcher, because the dispatched
                // task reads them when it runs.
                if (dispatcher.safeIsDispatchNeeded(continuation.context)) {
                    dispatchedContinuation._state = state
                    // cancellable resume mode
                    dispatchedContinuation.resumeMode = 1
                    dispatcher.safeDispatch(continuation.context, dispatchedContinuation)
                    return
                }
                val eventLoop = ThreadLocalEventLoop.getEventLoop()
                // An unconfined event loop is already active on this thread
                if (eventLoop.useCount >= 4294967296L) {
                    dispatchedContinuation._state = state
                    dispatchedContinuation.resumeMode = 1
                    eventLoop.dispatchUnconfined(dispatchedContinuation)
                } else {
                    // This branch runs the continuation in place on the current thread. The use
                    // count is raised first so that nested resumes queue on this loop and do not
                    // recurse, and the finally block lowers it again on every exit.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = continuation.context[Job]
                        // A job that is no longer active resumes the continuation with its
                        // cancellation exception, and the supplied result is never delivered.
                        if (job != null && !job.isActive) {
                            dispatchedContinuation.resumeWith(kotlin.Result.failure(job.getCancellationException()))
                        } else {
                            val countOrElement = dispatchedContinuation.countOrElement
                            val context = continuation.context
                            // The continuation's thread-context elements are installed for the
                            // duration of the resume. When no undispatched completion claims it,
                            // the finally block restores the previous values even if resumeWith
                            // throws.
                            val oldValue = ThreadContextSupport.updateThreadContext(context, countOrElement)
                            val undispatchedCompletion =
                                if (oldValue !== ThreadContextSupport.NO_THREAD_ELEMENTS) {
                                    UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue)
                                } else {
                                    null
                                }
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    ThreadContextSupport.restoreThreadContext(context, oldValue)
                                }
                            }
                        }
                        // Drains every unconfined task queued during the resume before the use
                        // count drops, so those tasks run in order on this thread.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from the resume or the drain goes to the continuation's
                        // fatal-exception handler and does not propagate to the caller.
                        dispatchedContinuation.handleFatalException(e)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
                return
            }
            this.resumeWith(result)
        }

        @JvmStatic
        @JvmName("executeDispatch")
        fun CoroutineDispatcher.safeDispatch(context: CoroutineContext, runnable: Runnable) {
            try {
                // Any Throwable thrown by the dispatcher is rethrown as DispatchException carrying
                // the dispatcher and the context, so callers see a single failure type.
                dispatch(context, runnable)
            } catch (e: Throwable) {
                throw DispatchException(e, this, context)
            }
        }

        @JvmStatic
        @JvmName("isDispatchNeeded")
        fun CoroutineDispatcher.safeIsDispatchNeeded(context: CoroutineContext): Boolean {
            try {
                // Wraps failures exactly as safeDispatch does, so a faulty isDispatchNeeded
                // surfaces as DispatchException.
                return isDispatchNeeded(context)
            } catch (e: Throwable) {
                throw DispatchException(e, this, context)
            }
        }

        @JvmStatic
        fun ensureVisibleColor(color: ColorStateList?): ColorStateList {
            // A non-null list is returned as the same instance. A null argument yields a list
            // whose only color is 0.
            if (color != null) {
                if (Build.VERSION.SDK_INT <= 27 && Color.alpha(color.defaultColor) == 0) {
                    Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0))
                }
                return color
            }
            return ColorStateList.valueOf(0)
        }

        @JvmStatic
        fun famousThrowSubtypeNotRegistered(
            baseClass: KClass<*>,
            subclassName: String?
        ): Nothing {
            val scope = "in the polymorphic scope of '" + baseClass.simpleName + "'"
            // A null subclass name means the class discriminator was missing. A non-null name gets
            // the longer message naming that subclass and the registration steps. Either way the
            // function always throws.
            val msg = if (subclassName == null) {
                "Class discriminator was missing and no default serializers were registered " + scope + "."
            } else {
                "Serializer for subclass '" + subclassName + "' is not found " + scope +
                    ".\nCheck if class with serial name '" + subclassName +
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" +
                    subclassName + "' has to be '@Serializable', and the base class '" + baseClass.simpleName +
                    "' has to be sealed and '@Serializable'."
            }
            throw SerializationException(msg)
        }

        @JvmStatic
        fun getActivityAnimationResId(attr: Int, context: Context): Int {
            // Reads one attribute from the platform Animation.Activity style. The -1 default is
            // returned when that style does not define the attribute.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled before returning because the resource id is already
            // copied out.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val length = text.length
            var i = 0
            // Scans until the first ASCII uppercase letter. A string with none is returned as the
            // same instance with no copy made.
            while (i < length) {
                val ch = text[i]
                if (ch >= 'A' && ch <= 'Z') {
                    val chars = text.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            // Flipping bit 0x20 turns 'A' (65) into 'a' (97). Characters outside A
                            // to Z, including non-ASCII letters, are left unchanged.
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return text
        }

        @JvmStatic
        fun toUpperCaseAscii(text: String): String {
            val length = text.length
            var i = 0
            // Mirrors toLowerCaseAscii: the text is copied only after the first ASCII lowercase
            // letter is found, and other characters are never touched.
            while (i < length) {
                val ch = text[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = text.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return text
        }

        @JvmStatic
        fun createDefault(): SettingsHolder {
            return SettingsHolder(null)
        }

        @JvmStatic
        fun createDecodingError(
            value: ValueRepresentation,
            backtrace: DecodingBacktrace,
            underlyingException: MalformedURLException
        ): SdkError {
            // The input value and the backtrace root are each described the same way. A successful
            // representation is used as is, and a failed one becomes a text naming the
            // RepresentationError.
            val valueResult = value.representation()
            val valueDescription: Any? = when (valueResult) {
                is Result.Success<*> -> valueResult.a
                is Result.Failure<*> -> "Error <" + (valueResult.a as RepresentationError) + "> while building representation>"
                else -> throw NoWhenBranchMatchedException()
            }
            // A null description is shown as "None" in the message.
            var valueText = valueDescription as String?
            if (valueText == null) {
                valueText = "None"
            }
            val rootResult = backtrace.root.representation()
            val rootDescription: Any? = when (rootResult) {
                is Result.Success<*> -> rootResult.a
                is Result.Failure<*> -> "Error <" + (rootResult.a as RepresentationError) + "> while building representation>"
                else -> throw NoWhenBranchMatchedException()
            }
            // The path elements are joined with "." after being formatted by
            // BacktraceElementFormatter.DESCRIBE, and the result follows the root description.
            val backtraceDescription = "root: <" + (rootDescription as String?) + ">; backtrace: <" +
                backtrace.path.joinToString(".", transform = BacktraceElementFormatter.DESCRIBE) + ">"
            var localizedMessage = underlyingException.localizedMessage
            // An exception without a localized message is reported as "unknown".
            if (localizedMessage == null) {
                localizedMessage = "unknown"
            }
            val message = "Decoding: exception <" + localizedMessage + "> while decoding value <" + valueText +
                ">, backtrace <" + backtraceDescription + ">"
            val details = buildMap<String, ValueRepresentation> {
                put("inputValue", value)
                put("backtraceDescription", ValueRepresentation(backtraceDescription))
                put("underlyingExceptionDescription", ValueRepresentation(localizedMessage))
            }
            // The SDK's error carries the message and the underlying exception as its cause.
            return SdkError(message, underlyingException)
        }

        /**
         * Calls [method] on the page's omidBridge object, if it is defined.
         * Strings not starting with '{' are quoted, null becomes an empty string.
         */
        @JvmStatic
        fun callOmidBridge(webView: WebView?, method: String, vararg args: Any?) {
            if (webView != null) {
                val builder = StringBuilder(128)
                // The call is wrapped in a check for window.omidBridge, so a page without the
                // bridge ignores the script.
                builder.append("javascript: if(window.omidBridge!==undefined){omidBridge.")
                builder.append(method)
                builder.append("(")
                if (args.size > 0) {
                    for (arg in args) {
                        // A null argument becomes an empty quoted string. Non-string values are
                        // appended through their string form, strings starting with '{' are passed
                        // raw as object literals, and all other strings are wrapped in double
                        // quotes.
                        if (arg == null) {
                            builder.append("\"\"")
                        } else if (arg !is String) {
                            builder.append(arg)
                        } else {
                            val text = arg.toString()
                            if (!text.startsWith("{")) {
                                builder.append('"')
                                builder.append(text)
                                builder.append('"')
                            } else {
                                builder.append(text)
                            }
                        }
                        builder.append(",")
                    }
                    // Removes the comma after the last argument. For method "setState" and
                    // arguments "a", 3, null the script becomes javascript:
                    // if(window.omidBridge!==undefined){omidBridge.setState("a",3,"")}.
                    builder.setLength(builder.length - 1)
                }
                val script = builder.append(")}").toString()
                val handler = webView.handler
                // loadUrl runs on the WebView's own looper. A call from another thread is posted
                // to its handler, while a call with no handler or from that looper runs at once.
                if (handler != null && Looper.myLooper() != handler.looper) {
                    handler.post { webView.loadUrl(script) }
                    return
                }
                webView.loadUrl(script)
            }
        }

        @JvmStatic
        fun addFieldValueToColumn(
            values: ContentValues,
            field: Field,
            record: Any?,
            entitiesMap: Map<Any?, *>
        ) {
            // Access is forced so that private fields can be read; the field's static type chooses
            // the branch below.
            field.isAccessible = true
            val type = field.type
            try {
                val columnName = NamingHelper.toSQLName(field)
                val value = field.get(record)
                // A field whose type is annotated with Table stores the referenced object's id
                // field as text, or null when the reference is null. If that type declares no id
                // field, the value is looked up in entitiesMap and the column is written only when
                // the object is a key there.
                if (type.isAnnotationPresent(Table::class.java)) {
                    try {
                        val idField = type.getDeclaredField("id")
                        idField.isAccessible = true
                        values.put(columnName, if (value != null) "${idField.get(value)}" else null)
                    } catch (e: NoSuchFieldException) {
                        if (entitiesMap.containsKey(value)) {
                            values.put(columnName, entitiesMap[value] as Long?)
                        }
                    }
                } else if (SugarRecord::class.java.isAssignableFrom(type)) {
                    // A null SugarRecord is stored as "0", not as SQL null.
                    values.put(columnName, if (value != null) "${(value as SugarRecord).id}" else "0")
                } else if (type == Short::class.javaObjectType || type == Short::class.javaPrimitiveType) {
                    values.put(columnName, value as Short?)
                } else if (type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType) {
                    values.put(columnName, value as Int?)
                } else if (type == Long::class.javaObjectType || type == Long::class.javaPrimitiveType) {
                    values.put(columnName, value as Long?)
                } else if (type == Float::class.javaObjectType || type == Float::class.javaPrimitiveType) {
                    values.put(columnName, value as Float?)
                } else if (type == Double::class.javaObjectType || type == Double::class.javaPrimitiveType) {
                    values.put(columnName, value as Double?)
                } else if (type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType) {
                    values.put(columnName, value as Boolean?)
                } else if (type == BigDecimal::class.java) {
                    // A null BigDecimal triggers the NullPointerException from !!, which turns
                    // into an explicit SQL null. A present value is stored as its string form.
                    try {
                        values.put(columnName, field.get(record)!!.toString())
                    } catch (e: NullPointerException) {
                        values.putNull(columnName)
                    }
                } else if (Timestamp::class.java == type) {
                    try {
                        values.put(columnName, (field.get(record) as Timestamp).time)
                    } catch (e: NullPointerException) {
                        values.put(columnName, null as Long?)
                    }
                } else if (Date::class.java == type) {
                    try {
                        values.put(columnName, (field.get(record) as Date).time)
                    } catch (e: NullPointerException) {
                        values.put(columnName, null as Long?)
                    }
                } else if (Calendar::class.java == type) {
                    try {
                        values.put(columnName, (field.get(record) as Calendar).timeInMillis)
                    } catch (e: NullPointerException) {
                        values.put(columnName, null as Long?)
                    }
                } else if (type == ByteArray::class.java) {
                    if (value == null) {
                        values.put(columnName, "".toByteArray())
                    } else {
                        values.put(columnName, value as ByteArray)
                    }
                } else if (value == null) {
                    values.putNull(columnName)
                } else if (type.isEnum) {
                    values.put(columnName, (value as Enum<*>).name)
                } else {
                    values.put(columnName, value.toString())
                }
            } catch (e: IllegalAccessException) {
                e.message
            }
        }

        /** A flow that loads the source's settings, then hands the loaded source on. */
        @JvmStatic
        fun asValueFlow(source: ValueSource): Flow<ValueSource> {
            // The flow is cold, so load runs again for each collector before that collector
            // receives the source.
            return flow {
                source.load()
                emit(source)
            }
        }

        /**
         * Returns the bounds of [child] relative to [parent], both measured on screen.
         */
        @JvmStatic
        fun getRelativeBounds(parent: View, child: View): Rect {
            val childLocation = IntArray(2)
            child.getLocationOnScreen(childLocation)
            val childX = childLocation[0]
            val childY = childLocation[1]
            val parentLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)
            val parentX = parentLocation[0]
            val parentY = parentLocation[1]
            // Both positions are screen coordinates, so scrolling and translation of shared
            // ancestors cancel out. Example: child at (150, 300) with size 100x50 and parent at
            // (100, 200) give Rect(50, 100, 150, 150).
            val left = childX - parentX
            val top = childY - parentY
            val right = child.width + left
            val bottom = child.height + top
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        @Throws(VorbisTagParsingException::class)
        fun requireCondition(scope: String, condition: Boolean) = requireTrue(scope, condition)

        @JvmStatic
        fun Closeable?.closeFinally(cause: Throwable?) {
            // A null receiver does nothing.
            if (this != null) {
                // Without a pending cause, an exception from close propagates. With one, the close
                // failure is attached to the cause as suppressed, so the original error stays the
                // one thrown.
                if (cause == null) {
                    close()
                    return
                }
                try {
                    close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun buildColorStateList(color: ColorStateList?): ColorStateList {
            // ColorStateList picks the first entry that matches, so the order matters.
            // StateSet.NOTHING matches every state and must stay last as the fallback.
            val states = arrayOf(SELECTED_STATE, FOCUSED_STATE, StateSet.NOTHING)
            // The colors pair up by position with the states above: the selected entry takes the
            // color looked up for selected plus pressed, the focused entry the focused color, and
            // the fallback the pressed color, each with its alpha doubled.
            val colors = intArrayOf(
                getDoubledAlphaColor(
                    color,
                    SELECTED_PRESSED_STATE
                ),
                getDoubledAlphaColor(
                    color,
                    FOCUSED_STATE
                ),
                getDoubledAlphaColor(
                    color,
                    PRESSED_STATE
                )
            )
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun buildMatchTrackingParameters(info: MatchTrackingInformation, pageName: String): HashMap<String, Any?> {
            // Builds a new map on each call. The short page name and channel are fixed values, and
            // every other entry copies a field of info, so a null field gives a null value under
            // its key.
            val map = hashMapOf<String, Any?>("seitenname_kurz" to "spiel", "seitenname_lang" to pageName)
            map["channel"] = "Ligen"
            map["verband_id"] = info.associationId
            map["verband_name"] = info.associationName
            map["saison"] = info.season
            map["wettkampf_typ"] = info.competitionType
            map["mannschaftsart_id"] = info.teamTypeTrackingId
            map["mannschaftsart_name"] = info.teamTypeTrackingName
            map["mannschaftsart_typ_id"] = info.teamTypeBasicId
            map["mannschaftsart_typ_name"] = info.teamTypeBasicName
            map["spielklasse_id"] = info.leagueLevelTrackingId
            map["spielklasse_name"] = info.leagueLevelTrackingName
            map["spielklasse_typ_id"] = info.leagueLevelBasicId
            map["spielklasse_typ_name"] = info.leagueLevelBasicName
            map["spielgebiet_id"] = info.playingAreaId
            map["spielgebiet_name"] = info.playingAreaName
            map["wettbewerb_id"] = info.compoundId
            map["wettbewerb_name"] = info.competitionName
            map["spiel_id"] = info.matchId
            map["heimmannschaft_id"] = info.homeTeamId
            map["heimmannschaft_name"] = info.homeTeamName
            map["gastmannschaft_id"] = info.guestTeamId
            map["gastmannschaft_name"] = info.guestTeamName
            return map
        }

        @JvmStatic
        @Throws(BitEncodingException::class)
        fun decodeSixBitInt(bits: String): Int {
            val value: Long
            try {
                // Exceptions from the codec are rethrown as BitEncodingException with code 0. A
                // six-bit value always fits in an Int, so toInt loses nothing.
                value = BitStringCodec.decodeToLong(6, bits)
            } catch (e: Exception) {
                throw BitEncodingException("Failed to decode bit string to integer: " + e.message, e, 0)
            }
            return value.toInt()
        }

        @JvmStatic
        fun KType.defaultEmptyArray(): Any {
            // The type is erased to its JVM class first, so an IntArray type yields a new int[0]
            // and Array<String> a String[0]. A type that is not an array throws
            // KotlinReflectionInternalError.
            val type = jvmErasure.java
            if (!type.isArray) {
                throw KotlinReflectionInternalError(
                    "Cannot instantiate the default empty array of type " + type.simpleName +
                        ", because it is not an array type"
                )
            }
            return java.lang.reflect.Array.newInstance(type.componentType, 0)
        }

        /**
         * Computes (a - b) mod c with all three values treated as unsigned.
         */
        @JvmStatic
        fun differenceModuloUnsigned(a: Int, b: Int, c: Int): Int {
            // All three values are widened to Long and masked, so a negative Int counts as a large
            // unsigned number. A c of 0 throws ArithmeticException from the remainder.
            val divisor = c.toLong() and 0xffffffffL
            val aMod = ((a.toLong() and 0xffffffffL) % divisor).toInt()
            val bMod = ((b.toLong() and 0xffffffffL) % divisor).toInt()
            // XOR with Int.MIN_VALUE before a signed compare gives an unsigned comparison of the
            // two remainders.
            val compare = Integer.compare(aMod xor Int.MIN_VALUE, Int.MIN_VALUE xor bMod)
            val difference = aMod - bMod
            if (compare >= 0) {
                return difference
            }
            // When the unsigned aMod is smaller, adding c wraps the difference back into range.
            // Example: a 1, b 5, c 7: remainders 1 and 5, difference -4, result 3, which is (1 -
            // 5) mod 7.
            return difference + c
        }

        @JvmStatic
        fun doOnApplyWindowInsets(view: View, callback: ViewUtils.OnApplyWindowInsetsListener) {
            // The padding is captured once before the listener is installed, so each inset pass
            // starts from these values and not from padding changed by an earlier pass.
            val paddingStart = view.paddingStart
            val paddingTop = view.paddingTop
            val paddingEnd = view.paddingEnd
            val paddingBottom = view.paddingBottom
            val initialPadding = ViewUtils.RelativePadding(0, 0, 0, 0)
            initialPadding.start = paddingStart
            initialPadding.top = paddingTop
            initialPadding.end = paddingEnd
            initialPadding.bottom = paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view, PaddingInsetsListener(callback, initialPadding, 7))
            // An attached view can have its insets requested at once. A detached one gets a
            // listener that acts later, once the view attaches.
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
                return
            }
            view.addOnAttachStateChangeListener(InsetsAttachListener(1))
        }

        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Float {
            // The result depends on the density in the given context's display metrics, so the
            // same dp value converts differently on different screens.
            return TypedValue.applyDimension(1, dp.toFloat(), context.resources.displayMetrics)
        }

        @JvmStatic
        @Throws(BitEncodingException::class)
        fun encodeSixBitInt(value: Int): String {
            try {
                // Any codec failure is rethrown as BitEncodingException with code 1, keeping the
                // value in the message.
                return BitStringCodec.encode(EncodableInt(value), 6)
            } catch (e: Exception) {
                throw BitEncodingException("Failed to encode integer " + value + " into 6 bits: " + e.message, e, 1)
            }
        }

        /**
         * Returns the names of the app's classes in the domain package configured in the manifest,
         * falling back to scanning the class loader's resources.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getDomainClassNames(context: Context): ArrayList<String> {
            val packageManager = context.packageManager
            var packageName: String? = null
            try {
                // Any failure here, including missing meta-data, leaves packageName null, and it
                // then becomes "" so that every class name passes the prefix filter below.
                packageName = packageManager.getApplicationInfo(context.packageName, 128).metaData
                    .getString("DOMAIN_PACKAGE_NAME")
            } catch (e: Exception) {
            }
            if (packageName == null) {
                packageName = ""
            }
            val classNames = ArrayList<String>()
            try {
                // Names are matched with a plain startsWith, so a prefix also matches longer
                // sibling package names that begin with the same text.
                for (className in MultiDexHelper.getAllClasses(context)) {
                    if (className.startsWith(packageName)) {
                        classNames.add(className)
                    }
                }
            } catch (e: NullPointerException) {
                // The fallback runs only when the MultiDex listing throws NullPointerException. It
                // scans class loader roots whose paths contain "bin", "classes" or "retrolambda"
                // and skips all others.
                val resources = Thread.currentThread().contextClassLoader.getResources("")
                while (resources.hasMoreElements()) {
                    val found = ArrayList<String>()
                    val path = resources.nextElement().file
                    if (!path.contains("bin") && !path.contains("classes") && !path.contains("retrolambda")) {
                        continue
                    }
                    val files = File(path).listFiles()
                    for (file in files) {
                        // Each top-level entry starts with an empty prefix, so names come out
                        // relative to the scanned root.
                        collectClassNames(file, found, "")
                    }
                    for (className in found) {
                        if (className.startsWith(packageName)) {
                            classNames.add(className)
                        }
                    }
                }
            }
            return classNames
        }

        @JvmStatic
        fun collectDeclaredFields(fields: ArrayList<Field>, type: Class<*>): List<Field> {
            // Appends into the caller's list and returns that same list, adding this class's
            // fields before its superclass's. Same-named fields from different levels all appear.
            Collections.addAll(fields, *type.declaredFields)
            return if (type.superclass != null) collectDeclaredFields(fields, type.superclass) else fields
        }

        /**
         * Returns the bound receiver, unboxed when the single non-value parameter has a value class type.
         */
        @JvmStatic
        fun CallableSignature.unboxedReceiver(): Any? {
            val receiver = receiverKind
            // A property signature over an underlying value-class property returns the receiver as
            // is. Every other signature looks for an unbox step.
            if (this !is PropertySignature || !ReflectionHelper.isUnderlyingValueClassProperty(this)) {
                // singleOrNull yields null when no parameter, or more than one, has a kind other
                // than VALUE, and in both cases the receiver is returned unchanged.
                val extraParameter = parameters.singleOrNull { it.kind != KParameter.Kind.VALUE }
                val type = extraParameter?.type
                if (type != null) {
                    val valueClass = ReflectionHelper.toValueClass(type)
                    if (valueClass != null) {
                        // When that parameter's type is a value class, the receiver is passed
                        // through the class's unbox method.
                        return ReflectionHelper.getUnboxMethod(valueClass, this).invoke(receiver)
                    }
                }
                return receiver
            }
            return receiver
        }

        @JvmStatic
        fun getDoubledAlphaColor(color: ColorStateList?, states: IntArray): Int {
            // A null list, or a state that resolves to no specific color, uses the fallback.
            // Example: alpha 64 becomes 128, while alpha 200 is capped at 255. A null list gives
            // 0.
            val baseColor = if (color != null) color.getColorForState(states, color.defaultColor) else 0
            return ColorUtils.setAlphaComponent(
                baseColor,
                Math.min(Color.alpha(baseColor) * 2, 255)
            )
        }

        @JvmStatic
        fun getContentView(view: View): ViewGroup? {
            val rootView = view.rootView
            // The android.R.id.content container is preferred. Otherwise the root itself is used
            // if it is a ViewGroup and not the view passed in, and null is returned when neither
            // holds.
            val group = rootView.findViewById<ViewGroup>(android.R.id.content)
            if (group != null) {
                return group
            }
            if (rootView !== view && rootView is ViewGroup) {
                return rootView
            }
            return null
        }

        @JvmStatic
        fun Context.loadPluginClass(className: String): Class<*>? {
            val pluginClass: Class<*>? = try {
                // The class is initialized on load with this context's class loader. Any
                // Throwable, including linkage errors, yields null.
                Class.forName(className, true, this.javaClass.classLoader)
            } catch (e: Throwable) {
                if (e.message != null) {
                    e.message
                }
                null
            }
            // Accepted only if concrete and either a strict SugarRecord subclass or annotated with
            // Table.
            if (pluginClass != null &&
                (SugarRecord::class.java.isAssignableFrom(pluginClass) && SugarRecord::class.java != pluginClass ||
                    pluginClass.isAnnotationPresent(Table::class.java)) &&
                !Modifier.isAbstract(pluginClass.modifiers)
            ) {
                return pluginClass
            }
            return null
        }

        @JvmStatic
        fun Context.findPluginClasses(): ArrayList<Class<*>> {
            val classes = ArrayList<Class<*>>()
            try {
                // IOException and NameNotFoundException are swallowed, and classes accepted before
                // the failure are still returned.
                for (className in getDomainClassNames(this)) {
                    // Only names that load and pass the SugarRecord or Table check are added, in
                    // the order getDomainClassNames returned them.
                    val pluginClass = loadPluginClass(className)
                    if (pluginClass != null) {
                        classes.add(pluginClass)
                    }
                }
            } catch (e: IOException) {
                e.message
            } catch (e: PackageManager.NameNotFoundException) {
                e.message
            }
            return classes
        }
    }
}
