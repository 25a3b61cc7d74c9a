/*
 * A theme-styled ConstraintLayout that serves as the header of the Usercentrics consent UI. The
 * init block inflates the fixed header layout and styles the title, description, read-more label,
 * tab strip and divider. The first bindModel call also inflates a ViewStub, choosing one of three
 * item layouts from the logo position. After that, each call sets back or logo mode, the close
 * button, the language spinner, the description with its read-more toggle, and rows of links.
 * setupTabs links the tab strip to a ViewPager separately, and restores the divider margin when
 * the tabs are hidden.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import unnamed.BackIcon
import unnamed.CloseIcon
import unnamed.ColorPalette
import unnamed.HeaderModel
import unnamed.ImageRes
import unnamed.LanguageSelectedListener
import unnamed.LinkModel
import unnamed.CloseClickListener
import unnamed.UCTheme
import unnamed.dpToPx
import unnamed.setHtmlText
import unnamed.styleBody
import unnamed.styleText

class UCHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both palette and theme are lazy, so they are resolved once, on first use in init, and later
     * changes to UCTheme.current() are not picked up by this view.
     */
    private val colorPalette: ColorPalette by lazy { theme.colorPalette }
    private val theme by lazy { UCTheme.current() }
    private val stubView by lazy { findViewById<ViewStub>(R.id.ucHeaderStub) }
    /**
     * Assigned only on the first bindModel call. The logo, language, loading and back-button
     * lookups below read it, so touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inflatedStubView: View

    /**
     * Guards the stub inflation, because a ViewStub can inflate only once. The logo position of
     * later models is therefore ignored.
     */
    private var itemsInflated = false
    private val ucHeaderLogo by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderLogo) }
    private val ucHeaderLanguage by lazy { inflatedStubView.findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape by lazy { inflatedStubView.findViewById<View>(R.id.ucHeaderLanguageShape) }
    private val ucHeaderLoadingLanguage by lazy { inflatedStubView.findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderBackButton by lazy { inflatedStubView.findViewById<UCImageView>(R.id.ucHeaderBackButton) }

    /**
     * Looked up on the whole header rather than on inflatedStubView, so it is found wherever it
     * sits among the descendants. Its first use comes after the stub is inflated.
     */
    private val ucHeaderCloseButton by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }
    private val ucHeaderTitle by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }

    private val ucHeaderContentDivider by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    /**
     * Public and never reset here: once read-more is tapped, later binds keep showing the full
     * description until a caller sets this back to false.
     */
    var expanded = false

    init {
        // Passing this as root attaches the inflated views directly, so the findViewById lookups
        // on the following lines resolve against them.
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)
        theme.styleTitle(ucHeaderTitle)
        theme.styleBody(ucHeaderDescription)
        theme.styleText(ucHeaderReadMore, true)
        theme.styleTabLayout(ucHeaderTabLayout)

        ucHeaderTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                // Tabs without a UCTextView custom view, such as those created before setupTabs
                // adds one, are skipped rather than restyled.
                if (!(tabView is UCTextView)) return
                theme.styleSelectedTab(tabView)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                if (!(tabView is UCTextView)) return
                theme.styleUnselectedTab(tabView)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        ucHeaderTabLayout.setTabIndicatorFullWidth(false)
        // Needed so that links rendered from the HTML description respond to taps.
        ucHeaderDescription.movementMethod = LinkMovementMethod.getInstance()
        ucHeaderContentDivider.setBackgroundColor(colorPalette.dividerColor())

        setBackgroundColor(colorPalette.backgroundColor())
    }

    private fun setBackButtonMode(onBackClick: () -> Unit) {
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener { onBackClick() }

        ucHeaderCloseButton.visibility = View.GONE

        // INVISIBLE rather than GONE, so the logo still takes up its place and the item layout
        // does not shift when switching to back mode.
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    /**
     * A null logo, or an ImageRes of another kind, leaves the previously set image in place,
     * although the logo is still made visible.
     */
    private fun setLogoMode(logo: ImageRes?) {
        ucHeaderBackButton.visibility = View.GONE
        ucHeaderBackButton.setOnClickListener(null)

        ucHeaderLogo.visibility = View.VISIBLE
        if (logo is ImageResDrawable) {
            ucHeaderLogo.setImageResource(logo.drawableResId)
        } else if (logo is ImageResBitmap) {
            ucHeaderLogo.setImageBitmap(logo.bitmap)
        } else if (logo is ImageResUrl) {
            ucHeaderLogo.setImageUrl(logo.imageUrl)
        }
    }

    fun setupTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        // Tabs are created from the pager's adapter here, so custom views can only be attached
        // after this call. Tab names are matched to tabs by index, and getTabAt returns null for
        // names beyond the tab count, which are skipped.
        ucHeaderTabLayout.setupWithViewPager(viewPager)
        if (showTabs) {
            val currentItem = viewPager.currentItem
            tabNames.forEachIndexed { index, tabName ->
                ucHeaderTabLayout?.getTabAt(index)?.also {
                    val view = UCTextView(context)
                    view.text = tabName
                    theme.styleTab(view)
                    it.setCustomView(view)

                    // The initial styling comes from the pager's current page, matching what the
                    // selection listener applies on later changes.
                    if (currentItem == index) {
                        theme.styleSelectedTab(view)
                    } else {
                        theme.styleUnselectedTab(view)
                    }
                }
            }
            ucHeaderTabLayout.visibility = View.VISIBLE
            // With tabs visible, the divider sits flush under them. With tabs hidden it gets an
            // 8dp top margin instead.
            val layoutParams = ucHeaderContentDivider.layoutParams as LayoutParams
            layoutParams.topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = View.GONE
            val params = ucHeaderContentDivider.layoutParams as LayoutParams
            params.topMargin = 8.dpToPx(context)
        }
    }

    /**
     * Three cases are handled. With no short text, the full description is shown and read-more is
     * removed. Once expanded, the full text is shown. Otherwise the short text is shown with
     * read-more. For example, with shortDescription "Short" and expanded false, tapping sets
     * expanded and re-enters this method, which takes the second branch and shows the full
     * description.
     */
    fun setDescriptionAndReadMore(readMoreLabel: String?, description: String?, shortDescription: String?) {
        if (shortDescription.isNullOrEmpty()) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.setHtmlText(description)
            ucHeaderReadMore.setOnClickListener(null)
        } else if (expanded) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.setHtmlText(description)
        } else {
            ucHeaderReadMore.visibility = View.VISIBLE
            ucHeaderReadMore.text = readMoreLabel
            ucHeaderDescription.setHtmlText(shortDescription)
            ucHeaderReadMore.setOnClickListener {
                expanded = true
                setDescriptionAndReadMore(readMoreLabel, description, shortDescription)
            }
        }
    }

    fun bindModel(model: HeaderModel) {
        val backButtonClickListener = model.items.onBackClick
        val closeButtonClickListener = model.items.onCloseClick
        val logoImage = model.items.logo
        val logoPosition = model.items.logoPosition

        if (!itemsInflated) {
            // The when covers the three UCLogoPosition values, and the chosen layout supplies the
            // logo, language, loading and back-button views read through inflatedStubView.
            when (logoPosition) {
                UCLogoPosition.LEFT -> {
                    stubView.setLayoutResource(R.layout.uc_header_items_left)
                }
                UCLogoPosition.CENTER -> {
                    stubView.setLayoutResource(R.layout.uc_header_items_center)
                }
                UCLogoPosition.RIGHT -> {
                    stubView.setLayoutResource(R.layout.uc_header_items_right)
                }
            }
            inflatedStubView = stubView.inflate()
            // The outline behind the language spinner has a transparent fill, 4dp corners and a
            // 1dp stroke in the divider color.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(Color.TRANSPARENT)
            drawable.cornerRadius = 4.dpToPx(context).toFloat()
            drawable.setStroke(1.dpToPx(context), colorPalette.dividerColor())
            ucHeaderLanguageShape.background = drawable
            theme.styleProgressBar(ucHeaderLoadingLanguage)
            ucHeaderBackButton.setImageDrawable(BackIcon().createDrawable(context))
            ucHeaderCloseButton.setImageDrawable(CloseIcon().createDrawable(context))
            itemsInflated = true
        }

        // A back callback takes precedence: in that mode the close callback is not applied and the
        // close button stays hidden.
        if (backButtonClickListener != null) {
            setBackButtonMode(backButtonClickListener)
        } else {
            setLogoMode(logoImage)

            if (closeButtonClickListener != null) {
                ucHeaderCloseButton.visibility = View.VISIBLE
                ucHeaderCloseButton.setOnClickListener(CloseClickListener(closeButtonClickListener))
            } else {
                ucHeaderCloseButton.visibility = View.GONE
                ucHeaderCloseButton.setOnClickListener(null)
            }
        }

        val languageSelection = model.items.language
        // The loading indicator is hidden on every bind, whatever the language state.
        ucHeaderLoadingLanguage.visibility = View.GONE
        if (languageSelection == null) {
            // Hide the language selector but keep its space
            ucHeaderLanguageShape.visibility = View.INVISIBLE
            ucHeaderLanguage.visibility = View.INVISIBLE
        } else {
            // Show languages
            ucHeaderLanguageShape.visibility = View.VISIBLE
            ucHeaderLanguage.visibility = View.VISIBLE
            ucHeaderLanguage.adapter = ArrayAdapter(context, R.layout.uc_language_spinner_item, languageSelection.languages)

            // The current language's position selects the spinner item and is also handed, along
            // with this header, to the selection listener.
            val selectedIndex = languageSelection.languages.indexOf(languageSelection.currentLanguage())
            ucHeaderLanguage.setSelectionAnimated(selectedIndex)
            ucHeaderLanguage.onItemSelectedListener = LanguageSelectedListener(this, languageSelection, selectedIndex)
        }

        ucHeaderTitle.text = model.title
        setDescriptionAndReadMore(model.readMoreText, model.description, model.shortDescription)


        val links = model.links
        // Clearing first stops rebinds from stacking duplicate link rows.
        ucHeaderLinks.removeAllViews()
        if (links == null || links.isEmpty()) {
            ucHeaderLinks.visibility = View.GONE
        } else {
            ucHeaderLinks.visibility = View.VISIBLE
            // Each inner list of links becomes one horizontal row that fills the width.
            links.forEach {
                val linkLayout = LinearLayoutCompat(context)
                linkLayout.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                linkLayout.orientation = LinearLayoutCompat.HORIZONTAL
                it.forEachIndexed { index: Int, link: LinkModel ->
                    val ucLink = UCLink(context)
                    // The first link gets only 4dp of right padding, and every later link gets 4dp
                    // on both sides. Adjacent links therefore end up 8dp apart, and the row starts
                    // flush on the left.
                    if (index == 0) {
                        val padding = 4.dpToPx(ucLink.context)
                        ucLink.setPadding(ucLink.paddingLeft, ucLink.paddingTop, padding, ucLink.paddingBottom)
                    } else {
                        val padding = 4.dpToPx(ucLink.context)
                        ucLink.setPadding(padding, ucLink.paddingTop, padding, ucLink.paddingBottom)
                    }
                    linkLayout.addView(ucLink)
                    // The link is bound after it has been added to the row, so it already has its
                    // layout parameters when its content is set.
                    ucLink.bindModel(link)
                }
                ucHeaderLinks.addView(linkLayout)
            }
        }
    }
}
