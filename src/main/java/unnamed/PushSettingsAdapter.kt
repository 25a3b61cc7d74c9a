/*
 * Adapts a mixed list of rows for a push settings screen, where the class of each element in
 * `items` picks its view type. A String is a header (0), `AdItem` is the sponsor (3), a
 * `SettingEntry` is a push setting (1) or a text setting (2), and an `ActionHolder` is a cookie
 * entry (4). `onCreateViewHolder` builds a holder per type, and `onBindViewHolder` dispatches on
 * the holder's class. Switch rows detach their listener, set the state and then attach a
 * `SettingListener`, so binding never triggers a handler. The top news and referee switches keep
 * their state in the `SharedPreferences` held by `ObjectWrapper.instance`.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment
import de.galveno.portal.service.vo.app.AppPushSetting
import de.galveno.portal.service.vo.app.AppPushSettings1

class PushSettingsAdapter(private val adHelper: AdvertisementLivecycleHelper, @JvmField val callbacks: PushSettingsFragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements must be of the classes accepted by `getItemViewType`; any other element throws as
     * soon as its row's type is asked for.
     */
    @JvmField val items = ArrayList<Any>()
    @JvmField var selectedSetting: AppPushSettings1? = null
    /**
     * Example: items ["News", `AdItem`, `SettingEntry`(`AppPushSetting`)] give types 0, 3, 1.
     */
    override fun getItemViewType(i: Int): Int {
        val obj = items[i]
        if (obj is String) {
            return 0
        }
        if (obj is AdItem) {
            return 3
        }
        if (obj is SettingEntry) {
            val item = obj.item
            if (item is AppPushSetting) {
                return 1
            }
            if (item is TextSetting) {
                return 2
            }
            // A `SettingEntry` whose item is neither an `AppPushSetting` nor a `TextSetting` is
            // rejected here.
            throw java.lang.IllegalStateException("unknown item in entry: $item".toString())
        } else if (obj is ActionHolder) {
            return 4
        } else {
            throw IllegalStateException("unknown item in list".toString())
        }
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is HeaderViewHolder) {
            val str = items[i] as String
            (holder.binding.titleView as HeaderTextView).text = str
        } else if (holder is SettingViewHolder) {
            val entry = items[i] as? SettingEntry
            val binding = holder.binding
            if (entry != null) {
                // `SettingViewHolder` rows come only from type 1, which `getItemViewType` gives
                // only to entries holding an `AppPushSetting`, so this cast matches.
                val item = entry.item as AppPushSetting
                (binding.titleView as StandardTextView).text = item.name
                (binding.accessoryView as Switch).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
                (binding.accessoryView as Switch).isChecked = item.isSelected
                (binding.accessoryView as Switch).setOnCheckedChangeListener(SettingListener(entry, holder, 0))
            }
        } else if (holder is SwitchViewHolder) {
            val entry = items[i] as? SettingEntry
            if (entry != null) {
                (holder.binding.titleView as StandardTextView).text = (entry.item as TextSetting).title
                (holder.binding.accessoryView as Switch).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
                (holder.binding.accessoryView as Switch).isChecked = (ObjectWrapper.instance.value as SharedPreferences).getBoolean("TOP_NEWS_PUSH_SETTING_KEY", false)
                (holder.binding.accessoryView as Switch).setOnCheckedChangeListener(SettingListener(entry, holder, 1))
            }
        } else if (holder is CookieViewHolder) {
            // A non-`ActionHolder` item becomes null here, which leaves the title null and hands
            // null to `ClickHandler`.
            val action = items[i] as? ActionHolder
            (holder.binding.child as StandardTextView).text = action?.title
            holder.itemView.setOnClickListener(ClickHandler(action, 21))
        } else if (holder is SpacerViewHolder) {
            items[i]
        } else if (holder is RefSettingViewHolder) {
            val entry = items[i] as? SettingEntry
            if (entry != null) {
                (holder.binding.titleView as StandardTextView).text = holder.itemView.context.getString(StringIds.ref_push_setting_title)
                (holder.binding.accessoryView as Switch).setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
                (holder.binding.accessoryView as Switch).isChecked = (ObjectWrapper.instance.value as SharedPreferences).getBoolean("REF_PUSH_SETTING_KEY", true)
                (holder.binding.accessoryView as Switch).setOnCheckedChangeListener(SettingListener(entry, holder, 2))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        return when (i) {
            0 -> {
                // The binding is built by hand. `id` always holds the last id looked up, so the
                // exception below names the view that was missing.
                val view = from.inflate(LayoutIds.push_settings_list_item_header, viewGroup, false)
                var id = ViewIds.line
                val line = ViewFinder.findChildViewById(id, view)
                if (line != null) {
                    id = ViewIds.pushSettingsHeaderText
                    val headerText = ViewFinder.findChildViewById(id, view) as HeaderTextView?
                    if (headerText != null) {
                        // Kind 5 stores the line and the header text as `line` and `titleView`.
                        return HeaderViewHolder(MnKidFestivalItemBinding(view as LinearLayout, line, headerText, 5))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            1 -> {
                SettingViewHolder(MnKidFestivalItemBinding.inflate(from, viewGroup))
            }
            2 -> {
                SwitchViewHolder(MnKidFestivalItemBinding.inflate(from, viewGroup))
            }
            5 -> {
                SpacerViewHolder(MnKidFestivalItemBinding.inflate(from, viewGroup).root as LinearLayout)
            }
            3 -> {
                // A new ad view is created for each ad holder. The row layout is inflated with the
                // ad view's context and the ad is added into `ad_container`.
                val createAd = adHelper.createAd(AdLocation.MEINE_PUSH_SETTINGS_SPONSORING, null as Map<String, String>?)
                val inflate = LayoutInflater.from(createAd.context).inflate(LayoutIds.push_settings_ad_item, viewGroup, false)
                val adContainer = ViewIds.ad_container
                val container = ViewFinder.findChildViewById(adContainer, inflate) as FrameLayout?
                if (container == null) {
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(adContainer))
                }
                val layout = inflate as ConstraintLayout
                container.addView(createAd)
                // `SimpleViewHolder` matches no branch of `onBindViewHolder`, so ad rows are never
                // rebound.
                SimpleViewHolder(layout)
            }
            4 -> {
                val view = from.inflate(LayoutIds.push_settings_cookie_item, viewGroup, false)
                // The image view is only checked to exist and is not kept in the binding.
                var id = ViewIds.cookieSe
                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                    id = ViewIds.cookieSettingsEntryTitle
                    val title = ViewFinder.findChildViewById(id, view) as StandardTextView?
                    if (title != null) {
                        return CookieViewHolder(ViewBindingHolder2(view as LinearLayout, 8, title))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            6 -> {
                RefSettingViewHolder(MnKidFestivalItemBinding.inflate(from, viewGroup))
            }
            else -> throw IllegalStateException("unknown viewtype".toString())
        }
    }

    /**
     * The views of a list row. Kind 5: a category header (line, header text). Kind 1 (inflate): a
     * setting row (title, switch).
     */
    class MnKidFestivalItemBinding(@JvmField val root: Any, first: Any?, second: Any?, @JvmField val kind: Int) {
        /**
         * `line`, `titleView` and `accessoryView` are filled by `init` according to `kind`.
         */
        @JvmField var line: Any? = null
        @JvmField var titleView: Any? = null
        @JvmField var accessoryView: Any? = null

        init {
            // Example: kind 5 with (line, header) sets `line` and `titleView`; kind 1 with (title,
            // switch) sets `titleView` and `accessoryView`.
            when (kind) {
                5 -> {
                    line = first
                    titleView = second
                }
                else -> {
                    titleView = first
                    accessoryView = second
                }
            }
        }

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup): MnKidFestivalItemBinding {
                val view = inflater.inflate(LayoutIds.push_settings_list_item, parent, false)
                // Both views are looked up with `findViewById`, which returns null when the id is
                // absent from the layout.
                return MnKidFestivalItemBinding(view as LinearLayout, view.findViewById<View>(IdRes.pushSettingsEntryTitle), view.findViewById<View>(IdRes.pushSettingsEntrySwitch), 1)
            }
        }
    }

    /** The sponsor row on top of the list. */
    object AdItem

    /**
     * A row with a switch: the setting it shows (an AppPushSetting or a TextSetting) and what a
     * change of the switch calls (checked, context, setting).
     */
    class SettingEntry(@JvmField val item: Any?, @JvmField val handler: Function3<Boolean, Context, Any?, Any?>)

    /** A setting kept on the device, shown under its title (the top news topic). */
    class TextSetting(@JvmField val title: String)

    class HeaderViewHolder(val binding: MnKidFestivalItemBinding) : RecyclerView.ViewHolder(binding.root as View)
    class SettingViewHolder(val binding: MnKidFestivalItemBinding) : RecyclerView.ViewHolder(binding.root as View)
    class SwitchViewHolder(val binding: MnKidFestivalItemBinding) : RecyclerView.ViewHolder(binding.root as View)
    class RefSettingViewHolder(val binding: MnKidFestivalItemBinding) : RecyclerView.ViewHolder(binding.root as View)
    class SpacerViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view)
    class CookieViewHolder(val binding: ViewBindingHolder2) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * A switch change of a row. Kind 0: a push setting, sent to the server. Kind 1: the top news
     * topic, kept on the device and (un)subscribed. Kind 2: the referee pushes, kept on the device.
     */
    class SettingListener(private val entry: SettingEntry, private val holder: RecyclerView.ViewHolder, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
        /**
         * For kinds 1 and 2 the preference is written before the handler runs. `apply()` updates
         * the in-memory values at once, so a handler that reads the preference sees the new state.
         * Kind 0 writes nothing and leaves everything to the handler.
         */
        override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
            when (kind) {
                1 -> (ObjectWrapper.instance.value as SharedPreferences).edit().putBoolean("TOP_NEWS_PUSH_SETTING_KEY", checked).apply()
                2 -> (ObjectWrapper.instance.value as SharedPreferences).edit().putBoolean("REF_PUSH_SETTING_KEY", checked).apply()
            }
            entry.handler.invoke(checked, holder.itemView.context, entry.item)
        }
    }
}
