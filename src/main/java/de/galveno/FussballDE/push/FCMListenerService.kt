/*
 * Turns incoming Firebase data messages into system notifications and keeps the push token in
 * sync. onMessageReceived copies the data into a Bundle, wraps it in an Intent reopening
 * MainActivityFlavored, and picks one of three builders: referee pushes for logged-in users, plain
 * pushes with click_action and target, or grouped msg pushes whose earlier texts are cached as
 * JSON in the push SharedPreferences. The resulting VersionedStore is posted through
 * NotificationManager after its channel is created. onNewToken reports and stores the new token
 * and forwards it to PushTokenManager when the referee push setting allows.
 */
package de.galveno.FussballDE.push

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.galveno.FussballDE.MainActivityFlavored
import de.galveno.FussballDE.R
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory
import de.galveno.egmmobil.lib.push.PushTokenManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.StringTokenizer
import unnamed.ChannelFactory
import unnamed.MiscUtils
import unnamed.NotificationBuilder
import unnamed.NotificationStyle
import unnamed.ObjectWrapper
import unnamed.PushEvents
import unnamed.TrackingProvider
import unnamed.VersionedStore

open class FCMListenerService : FirebaseMessagingService() {
    /**
     * The method returns without posting in three cases: the data is empty, a referee push arrives
     * while the user is logged out, or an msg-style push has a missing or empty msg.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        TrackingProvider.initialize(application)
        // Only String values are kept (RemoteMessage.getData). Keys with the google. or gcm.
        // prefix and the reserved from, message_type and collapse_key entries are left out.
        val dataCopy = HashMap(message.data)
        // A message with no data entries is dropped entirely, even if it has a notification
        // payload, because every branch below reads its texts from the data map.
        if (dataCopy.isEmpty()) {
            return
        }
        dataCopy.toString()
        // Each data entry becomes a String extra. This Bundle feeds the reopen Intent, the event
        // logging and all three builders, so title, body, click_action, target and msg must arrive
        // as data keys.
        val extras = Bundle()
        for ((key, value) in dataCopy) {
            extras.putString(key, value)
        }
        // IS_DATA_MESSAGE is true when the message has no notification payload; the activity
        // receives it inside pushBundle.
        extras.putBoolean("IS_DATA_MESSAGE", message.notification == null)
        val resultIntentFinal = Intent(this, MainActivityFlavored::class.java)
        // SINGLE_TOP together with CLEAR_TOP lets a running MainActivityFlavored receive this
        // Intent through onNewIntent instead of a new instance being started.
        resultIntentFinal.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        resultIntentFinal.putExtra("pushBundle", extras)
        // Only data-only messages are logged through PushEvents. The visibility check below
        // decides whether an additional event with the _nf suffix is logged.
        if (message.notification == null) {
            val stateBar = Intent()
            stateBar.putExtras(extras)
            PushEvents.logIntent(stateBar)
            var appIsVisible = false
            try {
                // Only the first entry of runningAppProcesses is examined. The app counts as
                // visible when that process has this package's name and importance 100, which is
                // RunningAppProcessInfo.IMPORTANCE_FOREGROUND. A null or empty list throws, the
                // exception is caught, and appIsVisible stays false.
                val am = getSystemService("activity") as ActivityManager
                val processes = am.runningAppProcesses
                if (processes[0].processName.equals(packageName, ignoreCase = true)) {
                    if (processes[0].importance == 100) {
                        appIsVisible = true
                    }
                }
            } catch (e: Exception) {
                // app state unknown, treat it as not visible
            }
            if (appIsVisible) {
                val statusIntent = Intent()
                statusIntent.putExtras(extras)
                PushEvents.logEvent(statusIntent.extras, "_nf")
            }
        }
        // The request code is the current millisecond time truncated to its low 32 bits; for
        // example, 0x18F00000001 becomes 1. As a result, pushes normally get distinct
        // PendingIntents instead of overwriting one another's extras through FLAG_UPDATE_CURRENT.
        // FLAG_IMMUTABLE is required by Android 12 and higher when FLAG_MUTABLE is not given.
        val genPendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), resultIntentFinal,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // This branch is chosen by click_action alone. The nested check repeats that comparison
        // and adds the login requirement, so a matching push for a logged-out user yields null and
        // is never shown; it does not fall through to the other branches.
        val notification: VersionedStore? = if (PushTokenManager.getInstance().actionMatchReferee
                .equals(extras.getString("click_action"))
        ) {
            if (PushTokenManager.getInstance().actionMatchReferee
                    .equals(extras.getString("click_action")) &&
                PersistenceFacadeFactory.getInstance(this)
                    .isUserLoggedIn
            ) {
                val resultTitle = extras.getString("title")
                val resultText = extras.getString("body")
                // The texts come from the title and body keys, each passed through limitLength.
                // The ticker joins them with " - "; for example, title "Kickoff" and body "18:00"
                // give "Kickoff - 18:00" before limiting.
                val builder = NotificationBuilder(this, "PushChannelDFBnetDefault")
                builder.setDefaults(Notification.DEFAULT_ALL)
                builder.setFlag(16, true)
                builder.color = resources.getColor(R.color.dfb_notification_color)
                val inboxStyle = NotificationStyle(0)
                inboxStyle.content = NotificationBuilder.limitLength(resultText)
                builder.setStyle(inboxStyle)
                builder.contentText = NotificationBuilder.limitLength(resultText)
                builder.contentTitle = NotificationBuilder.limitLength(resultTitle)
                val ticker = resultTitle + " - " + resultText
                val tickerSequence = NotificationBuilder.limitLength(ticker)
                val buildingNotification = builder.notification
                buildingNotification.tickerText = tickerSequence
                buildingNotification.icon =
                    R.drawable.ic_stat_notification_logo
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(resources, R.drawable.ic_stat_notification_referee)
                )
                builder.contentIntent = genPendingIntent
                VersionedStore(
                    "PushChannelDFBnetDefault",
                    System.currentTimeMillis().toInt(), "DFBnet",
                    builder.build()
                )
            } else {
                null
            }
        } else {
            val clickAction = extras.getString("click_action")
            val target = extras.getString("target")
            // The plain branch needs both click_action and target to be non-empty. It takes its
            // texts from title and body like the referee branch, but uses the
            // PushChannelFBDEDefault channel, the app logo as large icon and the app name as the
            // third VersionedStore argument.
            if (clickAction != null && !clickAction.isEmpty() && target != null && !target.isEmpty()) {
                val notificationTickerText: CharSequence?
                val channelId = "PushChannelFBDEDefault"
                val notificationResId = R.drawable.ic_stat_notify_applogo
                val notificationLogoBitmapIconResId = R.drawable.app_logo
                val appName = getString(R.string.app_name)
                val title = extras.getString("title")
                val text = extras.getString("body")
                val builder = NotificationBuilder(applicationContext, channelId)
                builder.setDefaults(Notification.DEFAULT_ALL)
                builder.setFlag(16, true)
                val bigTextStyle = NotificationStyle(0)
                bigTextStyle.content = NotificationBuilder.limitLength(text)
                builder.setStyle(bigTextStyle)
                builder.contentText = NotificationBuilder.limitLength(text)
                builder.contentTitle = NotificationBuilder.limitLength(title)
                val tickerText = builder.notification
                notificationTickerText = NotificationBuilder.limitLength("$title - $text")
                tickerText.tickerText = notificationTickerText
                builder.notification.icon = notificationResId
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        applicationContext.resources,
                        notificationLogoBitmapIconResId
                    )
                )
                builder.contentIntent = genPendingIntent
                VersionedStore(channelId, System.currentTimeMillis().toInt(), appName, builder.build())
            } else {
                // The last branch depends on msg, so a push whose click_action or target is empty
                // is shown only if it carries a non-empty msg.
                var notificationTickerText = extras.getString("msg")
                if (notificationTickerText == null || notificationTickerText.length == 0) {
                    return
                }
                val channelId = "PushChannelFBDEDefault"
                val appIcon = R.drawable.ic_stat_notify_applogo
                val appIconLogo = R.drawable.app_logo
                val appName = getString(R.string.app_name)
                val builder = NotificationBuilder(applicationContext, channelId)
                builder.setDefaults(Notification.DEFAULT_ALL)
                builder.setFlag(16, true)
                // In this branch the title is always the app name; the message text goes into
                // contentText and subText below.
                builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.app_name))
                builder.contentIntent = genPendingIntent
                val mainNotification = builder.notification
                mainNotification.icon = appIcon
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        applicationContext.resources,
                        appIconLogo
                    )
                )
                // The id starts out time-based. A target token m=<key> replaces it with
                // key.hashCode() and sets the cache key, so all messages of one group share both.
                // The last non-empty m token wins: "x=1,m=42" yields key "42" and id 52*31+50 =
                // 1662, while "m=" is ignored.
                var msgHashcode = System.currentTimeMillis().toInt()
                // messages of the same "m" target are grouped in one inbox notification
                var msgGroupKey: String? = null
                val tokenizer = StringTokenizer(extras.getString("target") ?: "", ",")
                while (tokenizer.hasMoreTokens()) {
                    // Splitting on every "=" means "m=a=b" gives ["m","a","b"], so only "a"
                    // becomes the key.
                    val targetVals = tokenizer.nextToken().split("=")
                    if (targetVals[0] == "m") {
                        if (targetVals.size > 1 && !targetVals[1].isEmpty()) {
                            msgGroupKey = targetVals[1]
                            msgHashcode = targetVals[1].hashCode()
                        }
                    }
                }

                val gson = com.google.gson.Gson()
                val arrList = LinkedHashSet<String>()
                if (msgGroupKey != null) {
                    // Earlier messages of the group are loaded as a JSON array stored under the
                    // group key, and a missing entry parses as an empty set. Without a group key
                    // nothing is loaded, so the inbox style is never used.
                    val cachedMsgData = getSharedPreferences(
                        resources.getString(R.string.push_shared_pref_name),
                        Context.MODE_PRIVATE
                    )
                    val cachedMsgs: LinkedHashSet<*>? =
                        gson.fromJson(
                            cachedMsgData.getString(
                                msgGroupKey,
                                "[]"
                            ), LinkedHashSet::class.java
                        )
                    if (cachedMsgs != null) {
                        // The cache is only ever written as a JSON array of strings, which Gson
                        // reads back as String elements.
                        arrList.addAll(cachedMsgs as LinkedHashSet<String>)
                    }
                }
                // msg was checked non-empty above and the Bundle has not changed since, so the !!
                // does not throw here.
                notificationTickerText = extras.getString("msg")!!
                // The text is split at its last "|", and both parts are trimmed of characters up
                // to and including space. For example, "Goal 1:0 | Team A - Team B" gives title
                // "Goal 1:0" and bigText "Team A - Team B". With no "|", or one only at index 0,
                // the whole text stays the title and bigText stays null.
                val suffixedIdx = notificationTickerText.lastIndexOf("|")
                var title = notificationTickerText
                var bigText: String? = null
                if (suffixedIdx > 0) {
                    bigText = notificationTickerText.substring(suffixedIdx + 1).trim { it <= ' ' }
                    title = notificationTickerText.substring(0, suffixedIdx).trim { it <= ' ' }
                }
                val notification: Notification?
                builder.contentText = NotificationBuilder.limitLength(title)
                builder.subText = NotificationBuilder.limitLength(bigText)
                // The ticker keeps the unsplit msg text.
                mainNotification.tickerText = NotificationBuilder.limitLength(notificationTickerText)
                // The inbox style is used only when the group already has cached messages, so the
                // first message of a group, and every ungrouped message, becomes a plain
                // notification.
                if (arrList.size > 0) {
                    val inboxStyle = NotificationStyle(1)
                    inboxStyle.content = ArrayList<CharSequence>()
                    // The style is attached only if it is not already bound to this builder. The
                    // notification is built through inboxStyle.builder, so this link must exist
                    // before that build.
                    if (inboxStyle.builder !== builder) {
                        inboxStyle.builder = builder
                        builder.setStyle(inboxStyle)
                    }
                    inboxStyle.title = NotificationBuilder.limitLength(title)
                    inboxStyle.summaryText = NotificationBuilder.limitLength(bigText ?: title)
                    inboxStyle.summaryEnabled = true
                    // Each cached line is split at its last "|" in the same way, and only its
                    // right part (or the whole line when there is no split) becomes an inbox line;
                    // for example, "Goal 1:0|Team A - Team B" shows as "Team A - Team B".
                    for (line in arrList) {
                        var lineBigText: String? = null
                        var lineTitle = line
                        val lineSuffixIdx = line.lastIndexOf("|")
                        if (lineSuffixIdx > 0) {
                            lineBigText = line.substring(lineSuffixIdx + 1).trim { it <= ' ' }
                            lineTitle = line.substring(0, lineSuffixIdx).trim { it <= ' ' }
                        }
                        val lineText = lineBigText ?: lineTitle
                        if (lineText != null) {
                            (inboxStyle.content as ArrayList<CharSequence?>).add(
                                NotificationBuilder.limitLength(
                                    lineText
                                )
                            )
                        }
                    }

                    val styleBuilder = inboxStyle.builder
                    notification = styleBuilder?.build()
                } else {
                    notification = builder.build()
                }
                // The current text joins the set only after building, so it appears as an inbox
                // line from the group's next message on. Being a LinkedHashSet, a text already
                // cached is not added twice and keeps its earlier position. The whole set is then
                // written back as JSON.
                arrList.add(notificationTickerText)
                val msgData = getSharedPreferences(
                    resources
                        .getString(R.string.push_shared_pref_name), Context.MODE_PRIVATE
                )
                val json = gson.toJson(arrList)
                val prefsEditor = msgData.edit()
                prefsEditor.putString(msgGroupKey, json)
                prefsEditor.apply()
                VersionedStore(
                    channelId,
                    msgHashcode, appName, notification
                )
            }
        }

        //Creates a notification if the notification is not empty
        val mNotificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager?
        if (notification != null) {
            // Nothing is posted when the store holds no Notification or the NotificationManager is
            // unavailable.
            val versionedNotification = notification.data as Notification?
            if (versionedNotification != null && mNotificationManager != null) {
                // Notification channels exist from Android O on, and there a notification for a
                // channel that was never created is not shown. Creating a channel whose id already
                // exists is allowed and only updates its name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mNotificationManager.createNotificationChannel(
                        ChannelFactory.create(
                            notification.listeners as String,
                            notification.lock as String
                        )
                    )
                }
                // Posting with an id that is already shown replaces that notification instead of
                // adding a second one.
                mNotificationManager.notify(notification.value, versionedNotification)
            }
        }
    }

    //Registers the refreshed FCM token
    override fun onNewToken(token: String) {
        // The server update runs only when an earlier registered id exists. It receives the new
        // token, that old id, and "1" if FCM-TOKEN-FLAG has never been written, or "10" otherwise.
        // The flag is read before it is set below, so only the first refresh reaching this call
        // sends "1".
        val matchPushManager = FCMNotificationManager
            .getInstance(applicationContext)
        val registeredId = matchPushManager.registeredId
        if (!TextUtils.isEmpty(registeredId)) {
            MiscUtils.updateToken(
                matchPushManager.context.applicationContext,
                TokenUpdateHandler(matchPushManager, token, registeredId),
                token,
                registeredId,
                if (!matchPushManager.context.getSharedPreferences(
                        matchPushManager.context.resources.getString(R.string.push_shared_pref_name),
                        Context.MODE_PRIVATE
                    ).contains("FCM-TOKEN-FLAG")
                ) "1" else "10", "10"
            )
        }
        // The new token is stored in memory and in the push preferences whether or not the server
        // update above ran, and the app version slot gets a fixed int.
        matchPushManager.registrationId = token
        matchPushManager.context.getSharedPreferences(
            matchPushManager.context.resources.getString(R.string.push_shared_pref_name),
            Context.MODE_PRIVATE
        ).edit().apply {
            putString(matchPushManager.context.resources.getString(R.string.push_shared_registered_id), token)
            putInt(
                matchPushManager.context.resources.getString(R.string.push_shared_registered_app_version),
                1626024008
            )
            apply()
        }
        matchPushManager.context.getSharedPreferences(
            matchPushManager.context.resources.getString(R.string.push_shared_pref_name),
            Context.MODE_PRIVATE
        ).edit().apply {
            putBoolean("FCM-TOKEN-FLAG", true)
            apply()
        }
        // The token is forwarded unless REF_PUSH_SETTING_KEY is stored as false in the preferences
        // held by ObjectWrapper.instance.value; a missing key counts as enabled.
        if ((ObjectWrapper.instance.value as SharedPreferences).getBoolean("REF_PUSH_SETTING_KEY", true)) {
            PushTokenManager.updatePushToken(applicationContext, token)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
