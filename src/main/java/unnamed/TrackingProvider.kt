/*
 * Wires Amplitude analytics into the app and turns screen locations and tracking events into page
 * paths, parameter maps and analytics events, all sent through ApiClient.DEFAULT. initialize
 * builds the Amplitude configuration and installs the client and its plugin on ApiClient.DEFAULT,
 * while setTrackingActive keeps the stored opt-out choice and the live client in step. The same
 * class also carries static helpers: a Kotlin type and signature renderer, Base64, hex and UTF-8
 * byte builders, a GIF builder, a retrying file lock and statistics column lists. Instances differ
 * only by kind, and the callback interfaces they implement are mostly single-purpose hooks.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import com.amplitude.android.utilities.AndroidLoggerProvider
import com.amplitude.android.utilities.AndroidStorageProvider
import com.amplitude.core.ServerZone
import com.amplitude.id.FileIdentityStorageProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.nostra13.universalimageloader.core.assist.LoadedFrom
import com.nostra13.universalimageloader.core.display.BitmapDisplayer
import com.nostra13.universalimageloader.core.imageaware.ImageAware
import com.nostra13.universalimageloader.core.imageaware.ViewAware
import com.waynejo.androidndkgif.GifEncoder
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.tracking.FavoritesResponseHandler
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KTypeProjection
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Every behaviour except getNeighbors ignores kind, so the shared instances below are
 * interchangeable for all other interfaces.
 */
class TrackingProvider(@JvmField val kind: Int) : NeighborProvider, ComponentProducer, BitmapDisplayer,
    EngineFactory, ResourceReleaser, ValueEvaluator, ResultListener, CompletionListener,
    OnSuccessListener<Void?> {

  /**
   * The owner argument is dropped; only kind is kept.
   */
  constructor(owner: Any?, kind: Int) : this(kind)

  /**
   * Builds a kind-0 instance and accepts only an empty set.
   */
  constructor(entries: Set<*>) : this(0) {
    HashMap<Any?, Any?>()
    HashMap<Any?, Any?>()
    val iterator = entries.iterator()
    // If the set has any element, the first one is passed to Helpers.unexpectedElement and the
    // result is thrown, so construction fails.
    if (iterator.hasNext()) {
      throw Helpers.unexpectedElement(iterator)
    }
  }

  /**
   * Prebuilt instances keyed by kind. Callers pick one by the behaviour they need instead of
   * constructing new ones.
   */
  companion object {
    /**
     * Filled lazily by setTrackingActive with a kind-22 instance when still null; no other shown
     * code assigns it.
     */
    @JvmField
    var instance: TrackingProvider? = null

    @JvmField
    val KIND_TWO = TrackingProvider(2)

    @JvmField
    val KIND_THREE = TrackingProvider(3)

    @JvmField
    val KIND_FOUR = TrackingProvider(4)

    @JvmField
    val KIND_FIVE = TrackingProvider(5)

    @JvmField
    val KIND_SIX = TrackingProvider(6)

    @JvmField
    val KIND_SEVEN = TrackingProvider(7)

    @JvmField
    val KIND_EIGHT = TrackingProvider(8)

    @JvmField
    val KIND_TEN = TrackingProvider(10)

    @JvmField
    val KIND_ELEVEN = TrackingProvider(11)

    /** Marks a lazy value not computed yet (SynchronizedLazy). */
    @JvmField
    val player = TrackingProvider(1)

    /**
     * Initialisiert die App für das Tracking
     */
    @JvmStatic
    fun initialize(context: Context) {
      // Builds a full Amplitude configuration first, then overrides several fields on it and
      // copies them into a second configuration, because the autocapture set is only taken in the
      // constructor.
      val client = ApiClient.DEFAULT
      val apiKey = ApiClient.ID_HASH
      // Only used in the first configuration; the final configuration replaces it with the
      // lifecycle and deep-link set built below.
      val autocaptureDefaults = setOf(AutocaptureOption.SESSIONS)
      val loggerProvider = AndroidLoggerProvider()
      val region = ServerZone.US
      val trackingOptions = TrackingOptions()
      // An empty disabled-field set means no tracking field is turned off.
      trackingOptions.disabledFields = HashSet()
      val offline: Boolean? = false
      val storageProvider = AndroidStorageProvider()
      val interceptStorageProvider = AndroidStorageProvider()
      val identityStorageProvider = FileIdentityStorageProvider()
      // Events are uploaded in batches once 30 are queued or every 30000 ms, with up to 5 retries;
      // a gap of 300000 ms (5 minutes) starts a new session.
      val configuration = Configuration(
        apiKey = apiKey,
        context = context,
        flushQueueSize = 30,
        flushIntervalMillis = 30000,
        instanceName = "\$default_instance",
        optOut = false,
        storageProvider = storageProvider,
        loggerProvider = loggerProvider,
        flushMaxRetries = 5,
        serverZone = region,
        trackingOptions = trackingOptions,
        useBatch = true,
        minTimeBetweenSessionsMillis = 300000L,
        autocapture = autocaptureDefaults,
        identifyBatchIntervalMillis = 30000L,
        identifyInterceptStorageProvider = interceptStorageProvider,
        identityStorageProvider = identityStorageProvider,
        migrateLegacyData = true,
        offline = offline
      )
      // These overrides replace the builder arguments above: region becomes EU, autocapture is
      // limited to lifecycles and deep links, and session events are off. The user's stored
      // tracking choice (setTrackingActive) holds from the start; without one, tracking is on.
      configuration.serverZone = ServerZone.EU
      // The setting fbde.server points the event uploads at the stand-in server on this machine.
      System.getProperty("fbde.server")?.let { configuration.serverUrl = "$it/2/httpapi" }
      // Reads the stored choice written by setTrackingActive. Example: a stored false gives optOut
      // = true; a missing key defaults to true and gives optOut = false.
      configuration.optOut = !(ObjectWrapper.instance.preferences as SharedPreferences).getBoolean("AMPLITUDE_TRACKING_ACTIVE", true)
      val autocaptureOptions = LinkedHashSet<AutocaptureOption>()
      autocaptureOptions.add(AutocaptureOption.APP_LIFECYCLES)
      autocaptureOptions.add(AutocaptureOption.DEEP_LINKS)
      // Copying through toList and toSet keeps insertion order, giving APP_LIFECYCLES then
      // DEEP_LINKS.
      val autocapture = autocaptureOptions.toList().toSet()
      // Set on the intermediate configuration before its fields are copied into the final one.
      @Suppress("DEPRECATION")
      configuration.trackingSessionEvents = false
      // The config is rebuilt so the autocapture set takes effect. Every other field is copied
      // from the overridden builder.
      val finalConfiguration = Configuration(
        apiKey = apiKey,
        context = configuration.context,
        flushQueueSize = configuration.flushQueueSize,
        flushIntervalMillis = configuration.flushIntervalMillis,
        instanceName = configuration.instanceName,
        optOut = configuration.optOut,
        storageProvider = configuration.storageProvider,
        loggerProvider = configuration.loggerProvider,
        flushMaxRetries = configuration.flushMaxRetries,
        serverZone = configuration.serverZone,
        serverUrl = configuration.serverUrl,
        trackingOptions = configuration.trackingOptions,
        useBatch = configuration.useBatch,
        minTimeBetweenSessionsMillis = configuration.minTimeBetweenSessionsMillis,
        autocapture = autocapture,
        identifyBatchIntervalMillis = configuration.identifyBatchIntervalMillis,
        identifyInterceptStorageProvider = configuration.identifyInterceptStorageProvider,
        identityStorageProvider = configuration.identityStorageProvider,
        migrateLegacyData = configuration.migrateLegacyData,
        offline = configuration.offline
      )
      // The client must be assigned before the plugin is added, since the plugin is registered on
      // client.amplitude.
      client.primary = Amplitude(finalConfiguration)
      client.secondary = EnrichmentPlugin()
      val amplitude = client.amplitude
      // Registers the same EnrichmentPlugin object just stored in client.secondary, so both
      // references point at one plugin.
      amplitude.add(client.secondary as EnrichmentPlugin)
    }

    /** Reports that the user opened the app from a push message. */
    @JvmStatic
    fun trackPushOpened(context: Context) {
      // Sent with an empty parameter map; the context argument is not used.
      ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PUSH_OPENED, HashMap()))
    }

    @JvmStatic
    fun trackClubPage(location: Int, clubData: ClubTrackingData) {
      val client = ApiClient.DEFAULT
      // Runs before the location kind is looked up, matching the other page trackers.
      Helpers.checkLocation(location, "location")
      val clubId = clubData.clubId
      // Only location kinds 36 (club teams) and 37 (club fixtures) produce a page; any other kind
      // returns without sending anything.
      val (indexAsset, viewHierarchy) =
        when (LocationUtils.locationKind(location)) {
          // The path combines the fixed segments with the season and club id, and the parameter
          // map is built from clubData with the page name.
          36 -> Pair(
            LocationUtils.buildPath("verein_mannschaften/-/saison/", clubData.season, "/id/", clubId),
            AppUtils.clubPageParams(clubData, "verein_mannschaften")
          )

          37 -> Pair(
            Helpers.buildPath("verein_spielplan/-/id/", clubId),
            AppUtils.clubPageParams(clubData, "verein_spielplan")
          )

          else -> return
        }
      // Both the path and the parameter map come from the chosen branch and are sent together.
      ScreenTracking.track(indexAsset, viewHierarchy, client)
    }

    @JvmStatic
    fun trackCompetitionPage(location: Int, competition: CompetitionData) {
      val client = ApiClient.DEFAULT
      Helpers.checkLocation(location, "location")
      val indexPage = competition.staffelId
      // Each kind from 38 to 47 maps to one competition page; the third argument of
      // competitionPageParams is "wettbewerb" only for the teams (42) and scorers (43) pages.
      val (indexAsset, viewHierarchy) =
        when (LocationUtils.locationKind(location)) {
          38 -> Pair(
            Helpers.buildPath("wettbewerb_spieltag/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_spieltag", "spieltag")
          )

          39 -> Pair(
            Helpers.buildPath("wettbewerb_tabelle/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_tabelle", "spieltag")
          )

          // Kinds 40 and 41 both report the same home-away table page.
          40,
          41 -> Pair(
            Helpers.buildPath("wettbewerb_heimauswaerts/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_heimauswaerts", "spieltag")
          )

          42 -> Pair(
            Helpers.buildPath("wettbewerb_mannschaften/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_mannschaften", "wettbewerb")
          )

          43 -> Pair(
            Helpers.buildPath("wettbewerb_torjaeger/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_torjaeger", "wettbewerb")
          )

          44 -> Pair(
            Helpers.buildPath("wettbewerb_fairness/-/staffel/", indexPage),
            Dispatcher2.competitionPageParams(competition, "wettbewerb_fairness", "spieltag")
          )

          // Kinds 45 to 47 use a fixed page name without the staffel id, but build their
          // parameters as the home-away page.
          45 -> Pair(
            "wettbewerb_tabelle_presenter_ergo_men",
            Dispatcher2.competitionPageParams(competition, "wettbewerb_heimauswaerts", "spieltag")
          )

          46 -> Pair(
            "wettbewerb_tabelle_presenter_ergo_women",
            Dispatcher2.competitionPageParams(competition, "wettbewerb_heimauswaerts", "spieltag")
          )

          47 -> Pair(
            "wettbewerb_tabelle_presenter_ergo_youth",
            Dispatcher2.competitionPageParams(competition, "wettbewerb_heimauswaerts", "spieltag")
          )

          else -> return
        }
      ScreenTracking.track(indexAsset, viewHierarchy, client)
    }

    @JvmStatic
    fun trackNewsPage(location: Int, newsId: NewsCategory) {
      Helpers.checkLocation(location, "location")
      val client = ApiClient.DEFAULT
      // Unlike the other page trackers, unknown kinds, including 71, still send a screen event,
      // with an empty page name.
      val indexPage =
        when (LocationUtils.locationKind(location)) {
          68 -> "news_alle"
          69 -> "news_magazin"
          70 -> "news_regionalliga"
          72 -> "news_service"
          73 -> "news_aktionen"
          74 -> "news_hilfecenter"
          else -> ""
        }
      // The short name is always "news"; the long name is the chosen page name.
      val viewHierarchy =
        ParamMaps.pageParams("seitenname_kurz", "news", "seitenname_lang", indexPage)
      viewHierarchy["channel"] = "news"
      // The category title goes into the article category field of every news screen event.
      viewHierarchy["artikel_kategorie"] = newsId.title
      client.trackScreen(TrackingPage(indexPage, viewHierarchy))
    }

    @JvmStatic
    fun trackTeamPage(location: Int, teamData: TeamTrackingInfo?) {
      val client = ApiClient.DEFAULT
      Helpers.checkLocation(location, "location")
      // A null teamData sends nothing.
      if (teamData != null) {
        val indexPage = teamData.teamId
        // Kinds 15 to 19 map to the team overview, competitions, fixtures, squad and news pages;
        // each path holds the season id and team id.
        val (indexAsset, viewHierarchy) =
          when (LocationUtils.locationKind(location)) {
            15 -> Pair(
              LocationUtils.buildPath("mannschaft/-/saison/", teamData.seasonId, "/team-id/", indexPage),
              TeamTracking.teamPageParams(teamData, "mannschaft")
            )

            16 -> Pair(
              LocationUtils.buildPath("mannschaft_wettbewerbe/-/saison/", teamData.seasonId, "/team-id/", indexPage),
              TeamTracking.teamPageParams(teamData, "mannschaft_wettbewerbe")
            )

            17 -> Pair(
              LocationUtils.buildPath("mannschaft_spielplan/-/saison/", teamData.seasonId, "/team-id/", indexPage),
              TeamTracking.teamPageParams(teamData, "mannschaft_spielplan")
            )

            18 -> Pair(
              LocationUtils.buildPath("mannschaft_kader/-/saison/", teamData.seasonId, "/team-id/", indexPage),
              TeamTracking.teamPageParams(teamData, "mannschaft_kader")
            )

            19 -> Pair(
              LocationUtils.buildPath("mannschaft_news/-/saison/", teamData.seasonId, "/team-id/", indexPage),
              TeamTracking.teamPageParams(teamData, "mannschaft_news")
            )

            else -> return
          }
        ScreenTracking.track(indexAsset, viewHierarchy, client)
      }
    }

    /**
     * Encodes the given image uris into a GIF in the public pictures directory.
     * The last image is used as first and final frame; the frame files are deleted afterwards.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createGif(uris: ArrayList<*>): File {
      // The prefix holds the current time in yyyyMMdd_HHmmss form; createTempFile adds a unique
      // part between it and ".GIF".
      val prefix = Helpers.surround("GIF_", SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()), "_")
      val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
      picturesDirectory.mkdirs()
      // The output file is created in the public Pictures folder, which mkdirs above makes sure
      // exists.
      val file = File.createTempFile(prefix, ".GIF", picturesDirectory)
      val encoder = GifEncoder()
      encoder.a = 0L
      // The last uri's bitmap sets the GIF size and is reused for both the first and the final
      // frame.
      val lastUri = uris.last() as Uri
      val bitmap = MediaStore.Images.Media.getBitmap(MainActivity.instance!!.contentResolver, lastUri)
      encoder.c(bitmap.width, bitmap.height, file.path)
      // Any failure while encoding closes the encoder, deletes the partly written GIF and rethrows
      // the same exception.
      try {
      encoder.encodeFrame(bitmap, 40)
      val lastIndex = uris.size - 1
      // Encodes indexes 1 to size - 2 in order. Example with 4 uris: frames are uri 3, uri 1, uri
      // 2, then uri 3 again with the longer value 2000.
      for (index in 1 until lastIndex) {
        val frameUri = uris[index] as Uri
        val frame = MediaStore.Images.Media.getBitmap(MainActivity.instance!!.contentResolver, frameUri)
        encoder.encodeFrame(frame, 40)
        frame.recycle()
        // Each frame file is deleted right after it is encoded and its bitmap recycled, so a later
        // failure leaves earlier frames already removed.
        val frameFile = File(frameUri.path)
        if (frameFile.exists()) {
          frameFile.delete()
        }
      }
      // The closing frame repeats the first bitmap, which is recycled only after this second use.
      encoder.encodeFrame(bitmap, 2000)
      bitmap.recycle()
      val finalUri = uris.last() as Uri
      val finalFile = File(finalUri.path)
      if (finalFile.exists()) {
        finalFile.delete()
      }
      } catch (exception: Exception) {
        encoder.close()
        file.delete()
        throw exception
      }
      // Closing the encoder completes the file before it is returned.
      encoder.close()
      return file
    }

    // Retries with a doubling wait while the lock reports a would-be deadlock.
    @JvmStatic
    @Throws(IOException::class)
    suspend fun lockWithRetry(lockFileStream: FileOutputStream): FileLock {
      // Waits 10, 20, 40, … up to 40960 ms, which is 13 waits totalling 81910 ms, before the loop
      // ends at 81920.
      var waitMillis = 10L
      while (waitMillis <= 60000L) {
        try {
          // Requests an exclusive lock over the whole file range.
          return lockFileStream.channel.lock(0L, Long.MAX_VALUE, /* shared= */ false)
        } catch (exception: IOException) {
          val message = exception.message
          // Only the deadlock message is retried; a null message or any other IOException is
          // rethrown at once.
          if (message == null || !message.contains("Resource deadlock would occur", false)) {
            throw exception
          }
          // delay suspends the coroutine instead of blocking the thread during the back-off.
          delay(waitMillis)
          waitMillis *= 2
        }
      }
      // A last attempt after the back-off limit; a deadlock error here is no longer caught and
      // reaches the caller.
      return lockFileStream.channel.lock(0L, Long.MAX_VALUE, /* shared= */ false)
    }

    @JvmStatic
    fun renderFunction(function: FunctionRef): String {
      // Builds a text form such as "context(C) fun A.(B.)name(x: X): R", appending each part in
      // this fixed order.
      val builder = StringBuilder()
      appendContextParameters(builder, function)
      builder.append("fun ")
      appendReceiver(builder, function)
      appendName(builder, function.name)
      // Value parameters are always wrapped in parentheses, so an empty list gives "()".
      AppUtils.valueParameters(function).joinTo(
        builder,
        separator = ", ",
        prefix = "(",
        postfix = ")",
        transform = RendererLambdas.VALUE_PARAMETER
      )
      // The return type is rendered with topLevel false.
      return builder.append(": ").append(renderType(function.returnType, false)).toString()
    }

    @JvmStatic
    fun appendContextParameters(builder: StringBuilder, function: CallableLike) {
      // Only parameters whose kind is CONTEXT are rendered here.
      val context =
        function.parameters.filter { (it as ParameterLike).kind == ParameterKind.CONTEXT }
      // With no context parameters nothing is written, so no empty "context()" appears.
      if (context.isEmpty()) return
      context.joinTo(builder, prefix = "context(", postfix = ") ", separator = ", ", transform = RendererLambdas.CONTEXT_PARAMETER)
    }

    @JvmStatic
    fun appendReceiver(builder: StringBuilder, callable: CallableLike) {
      // The first matching parameter is rendered as "T." and a second one as "(E.)". Example: a
      // member extension of class A on String gives "A.(String.)".
      val receivers = (callable as ReflectKCallable).allParameters()
        .filter {
          val parameter = it as ParameterLike
          parameter.kind == ParameterKind.INSTANCE || parameter.kind == ParameterKind.EXTENSION_RECEIVER
        }
      // When only an extension receiver exists it sits at index 0 and is therefore written as "T."
      // without parentheses.
      val dispatchReceiver = receivers.getOrNull(0) as ParameterLike?
      dispatchReceiver?.let {
        builder.append(renderType(it.type, false))
        builder.append(".")
      }
      val extensionReceiver = receivers.getOrNull(1) as ParameterLike?
      extensionReceiver?.let {
        builder.append("(")
        builder.append(renderType(it.type, false))
        builder.append(".")
        builder.append(")")
      }
    }

    @JvmStatic
    fun appendName(builder: StringBuilder, name: String) {
      // The name is turned into an identifier and rendered through TypeClass.renderName before
      // being appended.
      val id = ClassName.identifier(name)
      builder.append(TypeClass.renderName(id))
    }

    @JvmStatic
    fun renderTypeSimple(type: TypeRef): String = renderType(type, false)

    /**
     * Renders a type as text, covering definitely-not-null types, flexible types with bounds, type
     * parameters, classes, function types and aliases.
     */
    @JvmStatic
    fun renderType(type: TypeRef, topLevel: Boolean): String {
      val typeImpl = type as AbstractTypeRef
      // A definitely-not-null type is rendered from its lower bound, with topLevel true.
      if (typeImpl.isDefinitelyNotNull()) return renderType(typeImpl.lowerBound()!!, true)
      val lowerBound = typeImpl.lowerBound()
      val upperBound = typeImpl.upperBound()
      // Both bounds present means a flexible type, which is written in the short "!" form when the
      // bounds differ only by nullability.
      if (lowerBound != null && upperBound != null) {
        val lower = renderTypeSimple(lowerBound)
        val upper = renderTypeSimple(upperBound)
        // Example: lower "String" and upper "String?" give "String!".
        if (lower == upper.replace("?", "")) return upper.replace("?", "!")
        // Catches bounds whose lower text itself holds "?", such as "List<String?>" and
        // "List<String?>?", giving "List<String?>!".
        if (upper.endsWith("?", false) && "$lower?" == upper) return "$lower!"
        // Example: lower "(A) -> B" and upper "((A) -> B)?" give "((A) -> B)!".
        if ("($lower)?" == upper) return Helpers.surround("(", lower, ")!")

        // For any other pair of bounds, the renderer's result is used, or "(lower..upper)" when it
        // returns null.
        return TypeClass.renderFlexibleType(
          lower,
          upper,
          FlexibleTypeMatcher(lower, 0),
          FlexibleTypeMatcher(lower, 1),
          RendererLambdas.FLEXIBLE_BOUNDS
        ) ?: "($lower..$upper)"
      }
      return buildString {
        typeImpl.abbreviation()?.let {
          append(it).append(" /* = ")
        }

        when (val descriptor = type.classifier()) {
          is TypeParameterRef -> {
            // A type parameter gets "?" when marked nullable, otherwise " & Any" when it is
            // definitely not null.
            appendName(this, descriptor.name)
            if (type.isMarkedNullable()) append("?")
            else if (typeImpl.isDefinitelyNotNullParameter()) append(" & Any")
          }

          is ClassRef -> {
            // The name comes from the special fallback, the mapped class or the classifier's
            // qualified name, in that order.
            var name: ClassNameRef? = if (typeImpl.usesSpecialName()) SpecialNames.FALLBACK else {
              val qualifiedName = (typeImpl.mappedClass() ?: descriptor).qualifiedName()
              if (qualifiedName != null) ClassNameRef(qualifiedName) else null
            }
            // Falls back to the Java class name when no qualified name exists.
            if (name == null) {
              name = ClassNameRef((descriptor as ClassReference).jClass.name)
            }

            // Only regular function types without star arguments get arrow syntax; others are
            // rendered as plain classes with type arguments.
            if (name.startsWith(BuiltinPackages.FUNCTIONS) &&
              TypeClass.functionKindOf(name) == FunctionKind.REGULAR &&
              !type.arguments().contains(KTypeProjection.STAR)
            ) {
              if (typeImpl.isMarkedNullable()) append("(")
              if (typeImpl.isSuspend()) append("suspend ")

              // All but the last argument are parameters and the last is the return type. Example:
              // nullable suspend with arguments A, R gives "(suspend (A) -> R)?".
              typeImpl.arguments().dropLast(1).joinTo(this, prefix = "(", postfix = ") -> ")
              append(typeImpl.arguments().last())
              if (typeImpl.isMarkedNullable()) append(")?")
            } else {
              // Nullability and topLevel are passed on so the classifier renderer can add "?"
              // after its type arguments.
              appendClassifier(this, descriptor, name, type.arguments(), type.isMarkedNullable(), topLevel)
            }
          }

          is AliasClassifier -> {
            // An alias is written by its fully qualified name split into segments and rejoined
            // with dots.
            val aliasName = descriptor.alias.fqName
            ClassNameRef.pathSegments(aliasName).joinTo(this, ".", transform = RendererLambdas.NAME_SEGMENT)

            appendTypeArguments(this, type.arguments(), type.isMarkedNullable(), topLevel)
          }

          else -> append("???")
        }
        // Closes the comment opened for an abbreviation so the expanded type sits inside it.
        if (typeImpl.abbreviation() != null) {
          append(" */")
        }
      }
    }

    /**
     * The upper flag carries the type's marked-nullable state from the callers, so "?" follows any
     * type arguments.
     */
    @JvmStatic
    fun appendTypeArguments(
      builder: StringBuilder,
      typeArguments: List<*>,
      upper: Boolean,
      topLevel: Boolean
    ) {
      // Nothing is written for an empty list, so non-generic types get no "<>".
      if (typeArguments.isNotEmpty()) {
        typeArguments.joinTo(builder, prefix = "<", postfix = ">", transform = TypeArgumentRenderer(topLevel))
      }
      if (upper) {
        builder.append("?")
      }
    }

    /**
     * Arguments are ordered with the class's own arguments first, followed by those of its
     * enclosing classes.
     */
    @JvmStatic
    fun appendClassifier(
      builder: StringBuilder, descriptor: ClassRef,
      name: ClassNameRef, arguments: List<*>, upper: Boolean, topLevel: Boolean
    ) {
      // More arguments than own type parameters, together with a Java declaring class, means the
      // type is an inner class whose outer class needs its arguments.
      if (descriptor.typeParameters.size < arguments.size &&
        JvmMapping.javaClassOf(descriptor).declaringClass != null
      ) {
        // Render type arguments for parent class
        val parentClass = JvmMapping.javaClassOf(descriptor).declaringClass
        // Example: Outer<T>.Inner<U> with arguments [u, t] renders "Outer<t>" first, then
        // ".Inner<u>". The outer part is never marked nullable.
        appendClassifier(
          builder,
          JvmMapping.kotlinClassOf(parentClass),
          name.parent(),
          arguments.drop(descriptor.typeParameters.size),
          false,
          topLevel
        )
        builder.append(".")
        builder.append(TypeClass.renderName(name.shortName()))
      } else {
        // A top-level or non-inner class is written with its full qualified name.
        builder.append(TypeClass.renderFqName(ClassNameRef.pathSegments(name)))
      }

      // Only the class's own arguments are attached here, followed by "?" when nullable.
      appendTypeArguments(builder, arguments.take(descriptor.typeParameters.size), upper, topLevel)
    }

    /**
     * Decodes standard and URL-safe Base64, returning null on any other character or a leftover of
     * one character. Example: "TWE=" decodes to the bytes of "Ma".
     */
    @JvmStatic
    fun decodeBase64(text: String): ImmutableBytes? {
      // Ignore trailing padding and whitespace.
      var limit = text.length
      // Example: "TQ==\n" stops with limit 2, so only "TQ" is decoded.
      while (limit > 0) {
        val c = text[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
          break
        }
        limit--
      }
      // Sized for the worst case; any whitespace inside the input leaves it too large, and it is
      // trimmed at the end.
      val out = ByteArray((limit * 6L / 8L).toInt())
      var outCount = 0
      var inCount = 0
      var word = 0
      var pos = 0
      while (pos < limit) {
        val c = text[pos].code
        val bits: Int
        // Maps A–Z to 0–25, a–z to 26–51 and 0–9 to 52–61, e.g. 'a' (97) - 71 = 26 and '0' (48) +
        // 4 = 52.
        if (c in 65..90) {
          bits = c - 65
        } else if (c in 97..122) {
          bits = c - 71
        } else if (c in 48..57) {
          bits = c + 4
        } else if (c == 43 || c == 45) {
          bits = 62
        } else if (c == 47 || c == 95) {
          bits = 63
        } else if (c == 10 || c == 13 || c == 32 || c == 9) {
          pos++
          continue
        } else {
          return null
        }
        // Bits from earlier groups are pushed above bit 24 or off the top, and only the low 24
        // bits are written out.
        word = word shl 6 or bits
        inCount++
        if (inCount % 4 == 0) {
          // Every fourth character completes 24 bits, written as three bytes from high to low.
          out[outCount++] = (word shr 16).toByte()
          out[outCount++] = (word shr 8).toByte()
          out[outCount++] = word.toByte()
        }
        pos++
      }
      // A final group of two characters gives one byte and one of three gives two bytes.
      when (inCount % 4) {
        // A single leftover character holds only 6 bits, which is not enough for a byte, so the
        // input is rejected.
        1 -> return null
        // Example: "TQ" gives word 19 shl 6 or 16 = 1232, and shifting left 12 then right 16 gives
        // 77, the byte for "M".
        2 -> {
          out[outCount++] = (word shl 12 shr 16).toByte()
        }
        // Example: "TWE" shifted left by 6 gives the bytes 77 and 97, the bytes for "Ma".
        3 -> {
          val shifted = word shl 6
          out[outCount++] = (shifted shr 16).toByte()
          out[outCount++] = (shifted shr 8).toByte()
        }
      }
      // The array is copied only when whitespace made it larger than the bytes written.
      if (outCount == out.size) {
        return ImmutableBytes(out)
      }
      return ImmutableBytes(out.copyOf(outCount))
    }

    @JvmStatic
    fun decodeHex(text: String): ImmutableBytes {
      // An odd length throws before any parsing.
      if (text.length % 2 != 0) {
        throw IllegalArgumentException("Unexpected hex string: $text")
      }
      val result = ByteArray(text.length / 2)
      for (i in result.indices) {
        val index = i * 2
        // Each pair gives the high digit shifted left by 4 plus the low digit. Example: "0aff"
        // gives the bytes 10 and -1.
        val high = HexDigits.valueOf(text[index]) shl 4
        result[i] = (HexDigits.valueOf(text[index + 1]) + high).toByte()
      }
      return ImmutableBytes(result)
    }

    @JvmStatic
    fun encodeUtf8(text: String): ImmutableBytes {
      val bytes = text.toByteArray(Charsets.UTF_8)
      val result = ImmutableBytes(bytes)
      // The source string is kept on the result next to its UTF-8 bytes.
      result.utf8 = text
      return result
    }

    @JvmStatic
    fun bytesOf(data: ByteArray): ImmutableBytes {
      val byteCount = data.size
      Checks.checkOffsetAndCount(data.size.toLong(), 0, byteCount.toLong())
      // copyOfRange makes a new array, so later changes to data do not reach the result.
      return ImmutableBytes(data.copyOfRange(0, byteCount))
    }

    @JvmStatic
    fun columnsFor(statType: StatisticsFilter): ArrayList<StatisticsColumn> {
      // Ordinals 0 to 9 are handled; any other ordinal throws NoWhenBranchMatchedException.
      val columns: List<StatisticsColumn> = when (statType.ordinal) {
        0 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.QUOTA_POINTS)
        1 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.GOALS)
        2 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.QUOTA_GOALS)
        3 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.QUOTA_GOALS_AGAINST)
        4 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.GOALS)
        5 -> listOf(StatisticsColumn.MATCHES, StatisticsColumn.QUOTA_GOALS)
        6 -> listOf(StatisticsColumn.GOALS_IN_A_GAME)
        7 -> listOf(StatisticsColumn.GOALS_IN_A_GAME)
        8 -> listOf(StatisticsColumn.RESULT)
        9 -> listOf(StatisticsColumn.RESULT)
        else -> throw NoWhenBranchMatchedException()
      }
      // Example: ordinal 8 gives [RESULT], which is padded to [NONE, NONE, RESULT].
      val result = ArrayList(columns)
      // Pad at the front so there are always three columns.
      while (result.size < 3) {
        result.add(0, StatisticsColumn.NONE)
      }
      return result
    }

    @JvmStatic
    fun toNotNullType(type: UnwrappedType, useCorrectedNullability: Boolean): NotNullType? {
      // A type that is already NotNullType is returned unchanged.
      if (type is NotNullType) {
        return type
      }
      type.typeConstructor()
      val makesSense: Boolean
      // Only type parameters or captured types can be wrapped; for anything else the result is
      // null.
      if (type.typeConstructor().declarationDescriptor() !is TypeParameterMarker && type !is CapturedNewType) {
        makesSense = false
      } else {
        val descriptor = type.typeConstructor().declarationDescriptor()
        val typeParameter = descriptor as? TypeParameterImpl
        var result = true
        // A TypeParameterImpl that is not yet initialized skips the check and counts as wrappable.
        if (typeParameter == null || typeParameter.isInitialized) {
          // With corrected nullability, a type parameter is wrapped when it is nullable.
          result = if (useCorrectedNullability && type.typeConstructor().declarationDescriptor() is TypeParameterMarker) {
            TypeNullability.isNullable(type)
          } else {
            // Otherwise the type is wrapped when SubtypeChecker.isSubtype on its lower bound
            // returns false.
            !SubtypeChecker.isSubtype(
              TypeCheckerContexts.DEFAULT.newState(),
              Checks.lowerIfFlexible(type),
              SupertypesPolicy.DEFAULT
            )
          }
        }
        makesSense = result
      }
      if (makesSense) {
        if (type is FlexibleTypeImpl) {
          type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
        }
        // Wraps the lower bound made non-nullable, keeping the corrected-nullability flag.
        return NotNullType(Checks.lowerIfFlexible(type).withNullability(false), useCorrectedNullability)
      }
      return null
    }

    @JvmStatic
    fun setTrackingActive(active: Boolean) {
      // apply updates the in-memory preferences at once and writes to disk in the background;
      // initialize reads this key on the next start.
      val editor = (ObjectWrapper.instance.preferences as SharedPreferences).edit()
      editor.putBoolean("AMPLITUDE_TRACKING_ACTIVE", active)
      editor.apply()

      // Creates the shared kind-22 instance the first time; later calls keep the existing one.
      if (instance == null) {
        instance = TrackingProvider(22)
      }
      val client: Amplitude = ApiClient.DEFAULT.amplitude
      // Also changes the running client, so the choice takes effect without restarting.
      client.configuration.optOut = !active
    }

    /**
     * A null userId is passed through unchanged to Amplitude.
     */
    @JvmStatic
    fun setUserId(userId: String?) {
      val client: Amplitude = ApiClient.DEFAULT.amplitude
      client.setUserId(userId)
    }
  }

  fun trackFavorites(event: TeamButtonEvent?, target: TrackingTarget?, label: String?) {
    // The callback captures the event, target, label and this instance before favorites are
    // loaded.
    val action = SdkCallbackLambda(event, target, label, this)
    // Without a live MainActivity nothing is loaded and no event is tracked.
    if (MainActivity.instance == null) return
    FavoriteRepository.getInstance()
    // Loading is started with the activity, and the handler passes the response on to the captured
    // action.
    FavoriteRepository.loadFavorites(
      MainActivity.instance,
      FavoritesResponseHandler(action)
    )
  }

  fun trackPage(location: Int) {
    val client = ApiClient.DEFAULT
    Helpers.checkLocation(location, "location")
    // Each listed location kind maps to one fixed page; any other kind yields null and the method
    // returns without sending.
    val trackingPage =
      when (LocationUtils.locationKind(location)) {
        0 -> TrackingPages.PAGE_HOMEPAGE

        1 -> TrackingPages.PAGE_FAVORITEN

        2 -> TrackingPages.PAGE_LOGIN

        3 -> TrackingPages.PAGE_MEINE_SPIELE_NAECHSTE_SPIELE

        4 -> TrackingPages.PAGE_MEINE_SPIELE_LETZTE_SPIELE

        5 -> TrackingPages.PAGE_MEINE_SPIELE_LIVE

        8 -> TrackingPages.PAGE_MEINE_PUSH_SPIELE

        9 -> TrackingPages.PAGE_SETTINGS

        13 -> TrackingPages.PAGE_SEARCH

        48 -> TrackingPages.PAGE_HILFE

        100 -> TrackingPages.PAGE_FANCARD

        103 -> TrackingPages.PAGE_PREMIUM

        21 -> TrackingPages.PAGE_TOPLEAGUES

        22 -> TrackingPages.PAGE_WAM

        77 -> TrackingPages.PAGE_REG_START

        78 -> TrackingPages.PAGE_REG_END

        79 -> TrackingPages.PAGE_REG_ACTIVATE

        80 -> TrackingPages.PAGE_REG_PLAYER_START

        81 -> TrackingPages.PAGE_REG_PLAYER_END

        else -> null
      } ?: return
    // The chosen page is sent directly, not through ScreenTracking.
    client.trackScreen(trackingPage)
  }

  /**
   * Completion needs no work here.
   */
  override fun onComplete() {}

  fun trackVideoPage(location: Int, videoId: String?, title: String?) {
    val client = ApiClient.DEFAULT
    Helpers.checkLocation(location, "location")
    // Kinds other than 34 and 35 fall back to trackPage.
    when (LocationUtils.locationKind(location)) {
      34 -> {
        // The video detail path and parameters include the video id; the title is also stored when
        // given.
        val indexPage = Helpers.buildPath("fanvideo_detail/-/", videoId)
        val viewHierarchy = ParamMaps.pageParams(
          "seitenname_kurz", "fanvideo_detail",
          "seitenname_lang", "fanvideo_detail"
        )
        viewHierarchy["channel"] = "videos_foren"
        viewHierarchy["video_id"] = videoId
        viewHierarchy["video_titel"] = title
        ScreenTracking.track(indexPage, viewHierarchy, client)
      }

      // The photo page reuses videoId in its path but adds no id or title parameters, and sends
      // through trackScreen directly.
      35 -> {
        val indexPage = Helpers.buildPath("fanphoto_detail/-/", videoId)
        val viewHierarchy = ParamMaps.pageParams(
          "seitenname_kurz", "fanphoto_detail",
          "seitenname_lang", "fanphoto_detail"
        )
        viewHierarchy["channel"] = "videos_foren"
        client.trackScreen(TrackingPage(indexPage, viewHierarchy))
      }

      else -> trackPage(location)
    }
  }

  override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Any {
    // The boxed values must be Integer objects at runtime or these casts throw ClassCastException.
    val start = (startValue as Any?) as Int
    val end = (endValue as Any?) as Int
    // Linear interpolation truncated toward zero. Example: fraction 0.5 from 10 to 30 gives 20;
    // fraction 0.25 from 0 to 3 gives 0.75, which becomes 0.
    return (fraction * (end - start) + start).toInt()
  }

  override fun getNeighbors(o: Any?): Iterable<*> {
    // Kind 3 treats the node as a TypeNode and maps each supertype to its type node; any other
    // kind reads supertypes from a ClassNode's type node.
    return when (kind) {
      3 -> (o as TypeNode).supertypes().map { it.typeNode() }
      else -> (o as ClassNode).typeNode().supertypes()
    }
  }

  override fun display(
    bitmap: Bitmap?,
    imageTarget: ImageAware?,
    loadedFrom: LoadedFrom?
  ) {
    // The bitmap is always set, whatever its source.
    val image = imageTarget as ViewAware
    image.setImageBitmap(bitmap)

    // Only images that came from the network or the disk cache fade in; memory-cache hits appear
    // at once.
    if (loadedFrom != LoadedFrom.NETWORK && loadedFrom != LoadedFrom.DISC_CACHE) {
      return
    }
    // If the wrapped view is gone, the bitmap is set but no animation runs.
    val view = image.wrappedView
    if (view != null) {
      // Fades from invisible to fully visible over 800 ms, slowing toward the end.
      val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
      fadeIn.setDuration(800)
      fadeIn.setInterpolator(DecelerateInterpolator())

      view.startAnimation(fadeIn)
    }
  }

  override fun onResult(which: Int) {
    if (which == 1) {
      // Result 1 opens the player profile registration screen; MainActivity.instance must be set
      // or this throws.
      MainActivity.instance!!.showFragment(RegisterPlayerProfileFragment.newInstance())
    }
  }

  override fun create(container: ServiceContainer): Any {
    // Looks up the Executor registered under the BackgroundExecutor qualifier and wraps it as a
    // coroutine dispatcher.
    val executor = container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java))
    return (executor as Executor).asCoroutineDispatcher()
  }

  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun newEngine(provider: Provider?): Any {
    if (provider == null) {
      return Cipher.getInstance("SHA-512")
    }
    return Cipher.getInstance("SHA-512", provider)
  }

  /**
   * Once the task succeeds, the top news push setting is stored as enabled.
   */
  override fun onSuccess(result: Void?) {
    ObjectWrapper.instance.putBoolean2("TOP_NEWS_PUSH_SETTING_KEY", true)
  }

  /**
   * Any object that is not AutoCloseable causes a ClassCastException.
   */
  override fun release(o: Any?): Any {
    (o as AutoCloseable).close()
    return Unit
  }

  /**
   * Same as trackEventWithParams with an empty parameter map.
   */
  fun trackEvent(trackingEvent: TrackingEvent?) {
    trackEventWithParams(trackingEvent, HashMap())
  }

  fun trackEventWithParams(trackingEvent: TrackingEvent?, eventHierarchy: HashMap<String, out Any?>) {
    // The event's ordinal is turned into a case number through the mapping table; a null event
    // gets -1.
    val eventCase =
      if (trackingEvent == null) -1 else TrackingWhenMappings.trackingEventCases[trackingEvent.ordinal]
    // Several case numbers can share one analytics event, and any case not listed sends nothing.
    when (eventCase) {
      1, 4 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.SEARCH_CLICK, eventHierarchy))

      2 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PREMIUM_PURCHASE_CLICK, eventHierarchy))

      3, in 27..44, 81 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.SHARE_CLICK, eventHierarchy))

      5, 7, 58, 59, 60 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.ARROW_CLICK, eventHierarchy))

      6 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.LAST_COMPETITION_SELECTION_CLICK,
            eventHierarchy
          )
        )

      8 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.MATCHDAY_POPUP_CLICK, eventHierarchy))

      9, 11, 13, 15, 17, 19, 62, 64, 66, 68, 70, in 82..85 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PUSH_ADD, eventHierarchy))

      10, 12, 14, 16, 18, 20, 63, 65, 67, 69, 71, in 86..89 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PUSH_REMOVE, eventHierarchy))

      21, 79 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.MAPS_CLICK, eventHierarchy))

      22, 24 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.PLAYER_PROFILE_CREATE,
            eventHierarchy
          )
        )

      23 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PLAYER_PROFILE_SMS_CODE, eventHierarchy))

      25 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.ACCOUNT_EDIT, eventHierarchy))

      26 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.SEASON_SELECTION_CLICK, eventHierarchy))

      45 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PLAYER_PROFILE_EDIT, eventHierarchy))

      46, 49, 50 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.IMAGE_ZOOM,
            eventHierarchy
          )
        )

      47 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.PLAYER_PROFILE_DETAILS_CLICK,
            eventHierarchy
          )
        )

      // Account deletion adds the stored user id, which may be null, to the caller's parameters.
      48 -> {
        val userId = (ObjectWrapper.instance.preferences as SharedPreferences).getString("USER_ID", null)
        val newEventHierarchy =
          MapUtils.merge(
            eventHierarchy,
            MapUtils.singleMap(ConsentEntry("user_id", userId))
          )

        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.ACCOUNT_DELETE,
            newEventHierarchy
          )
        )
      }

      51 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.LIVETICKER_START, eventHierarchy))

      52 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.LIVETICKER_VIEW, eventHierarchy))

      in 53..57 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.SUBSCRIBE_MATCHPLAN,
            eventHierarchy
          )
        )

      61 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.LOGIN_TEASER_CLOSE, eventHierarchy))

      72 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.ADD_MATCH_TO_CALENDER, eventHierarchy))

      73, 74 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.MATCH_VIDEO_UPLOAD, eventHierarchy))

      75, 76 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.MATCH_IMAGE_UPLOAD, eventHierarchy))

      77 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.STARTPAGE_TEAMPAGE_CLICK,
            eventHierarchy
          )
        )

      78 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.STARTPAGE_HEADLINE_CLICK,
            eventHierarchy
          )
        )

      80 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.LINK_CLICK, eventHierarchy))

      90, 91, 92 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.ERGO_PRESENTER_CLICK, eventHierarchy))

      93 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.EDIT_TEAM_CLICK, eventHierarchy))

      94 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.EDIT_TEAM_COMPETITIONS_CLICK,
            eventHierarchy
          )
        )

      95 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.EDIT_TEAM_SQUAD_CLICK, eventHierarchy))

      96 ->
        ApiClient.DEFAULT.trackEvent(EventSink(AnalyticsEvent.PUSH_ACTIVATION, eventHierarchy))

      97 ->
        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.PRESENTER_IN_VIEW,
            eventHierarchy
          )
        )

      // Login adds the stored user id and a login type derived from the stored provider id.
      98 -> {
        val userId: String? =
          (ObjectWrapper.instance.preferences as SharedPreferences).getString("USER_ID", null)
        val loginProviderIdString: String? =
          (ObjectWrapper.instance.preferences as SharedPreferences).getString("LOGIN_PROVIDER_ID", null)
        // The stored string is matched against each NetworkKind id; no match or no stored value
        // gives null.
        val loginProviderId: NetworkKind? =
          if (loginProviderIdString != null) {
            NetworkKind.entries.firstOrNull { it.id == loginProviderIdString }
          } else null

        val providerCase =
          if (loginProviderId != null) TrackingWhenMappings.loginProviderCases[loginProviderId.ordinal] else -1
        // Provider cases 1 to 5 each map to a fixed login type name; anything else, including -1,
        // leaves login_type null.
        val loginType: String? = when (providerCase) {
          1 -> "portal.example"
          2 -> "apple"
          3 -> "google"
          4 -> "facebook"
          5 -> "federationnet"
          else -> null
        }

        // Both entries are merged into the caller's parameters even when their values are null.
        val newEventHierarchy =
          MapUtils.merge(
            eventHierarchy,
            MapUtils.mapOfPairs(ConsentEntry("user_id", userId), ConsentEntry("login_type", loginType))
          )

        ApiClient.DEFAULT.trackEvent(
          EventSink(
            AnalyticsEvent.ACCOUNT_LOGIN,
            newEventHierarchy
          )
        )
      }

      else -> {
        Objects.toString(trackingEvent)
      }
    }
  }
}
