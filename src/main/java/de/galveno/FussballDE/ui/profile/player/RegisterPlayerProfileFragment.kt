/*
 * Shows and manages the form for creating a player profile: name, club, date of birth, mobile
 * number, main and alternative playing positions, two consent check boxes and a photo. The five
 * text fields report validity to a ValidationGroup, and updateSubmitButton enables the finish
 * button only when that group's state is 1 and the instruction box is checked. The draft survives
 * the fragment going away because onPause writes every field to PreferenceStore under keys
 * prefixed "py4" or to PlayerProfileStore, and onResume reads them back. newInstance removes those
 * keys and sets resetRequested, so the first onResume clears the form instead of restoring it.
 */
package de.galveno.FussballDE.ui.profile.player

import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout

import de.galveno.FussballDE.global.views.AFField
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.FormActionButton
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.portal.service.vo.app.AppPlayingPosition

import java.util.ArrayList

import unnamed.PlayerProfileRegisterBinding
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.StringIds
import unnamed.ProfileImageManager
import unnamed.StageBinding
import unnamed.ViewBindingHolder2
import unnamed.ExternalLinkType
import unnamed.ImageTarget
import unnamed.ImagePickedListener
import unnamed.ResponseListener
import unnamed.TrackingProvider
import unnamed.ViewFinder
import unnamed.AppUtils
import unnamed.PlayerProfileStore
import unnamed.PreferenceStore
import unnamed.ValidationGroup
import unnamed.PositionSpinnerHelper
import unnamed.RegisterClickListener
import unnamed.DateFieldValidator
import unnamed.InstructionCheckListener
import unnamed.PlayerPosition

/**
 * Receives picked images through ImagePickedListener once it is registered with
 * ProfileImageManager in onCreateView.
 */
class RegisterPlayerProfileFragment : FragmentWithAdvertisement(), ImagePickedListener {

    /**
     * Null before onCreateView and after onDestroy; every access uses !!, so methods that touch it
     * must run only in between.
     */
    @JvmField
    var binding: PlayerProfileRegisterBinding? = null
    /**
     * Created in onCreateView; updateSubmitButton dereferences it, so that method must not run
     * before the view exists.
     */
    var validationTracker: ValidationGroup? = null
    @JvmField
    var positions: Array<AppPlayingPosition>? = null
    @JvmField
    var positionSpinnerHelper: PositionSpinnerHelper? = null
    /**
     * Set only by newInstance and cleared by the first onResume, so the reset happens once per new
     * instance.
     */
    var resetRequested = false

    override fun onImagePicked(uri: Uri?, target: ImageTarget?, index: Int) {
        // Only index 1 shows the picked Uri; any other index reloads the photo with a null Uri,
        // the same call made when the view is first built.
        if (index == 1) {
            UiUtil.loadPlayerImage(activity, binding!!.stage.photo, uri)
        } else {
            UiUtil.loadPlayerImage(activity, binding!!.stage.photo, null as Uri?)
        }
    }

    fun updateSubmitButton() {
        // Guards the calls from field and check box callbacks, which can arrive when the fragment
        // is not added.
        if (!isAdded) {
            return
        }

        // The button is enabled only when the state is 1 and the instruction box is checked.
        if (validationTracker!!.state == 1 && binding!!.instructionCheck.isChecked) {
            binding!!.finishButton.isEnabled = true
            // A new listener is attached each time the button is enabled, and it is removed again
            // when the button is disabled.
            binding!!.finishButton.setOnClickListener(
                PlayerProfileClickListener(
                    this,
                    3
                )
            )
        } else {
            binding!!.finishButton.isEnabled = false
            binding!!.finishButton.setOnClickListener(null as View.OnClickListener?)
        }
    }

    fun saveProfileData() {
        // Called for its side effect only; the returned instance is not used.
        PlayerProfileStore.getInstance()
        PreferenceStore.INSTANCE.putString("py4" + "firstname", binding!!.firstname.text.toString())
        PreferenceStore.INSTANCE.putString("py4" + "lastname", binding!!.lastname.text.toString())
        PreferenceStore.INSTANCE.putString("py4" + "clubName", binding!!.club.text.toString())

        val dateTime = binding!!.dateOfBirth.date
        // The date of birth goes through PlayerProfileStore rather than a prefixed key, and
        // onResume reads it back the same way.
        PlayerProfileStore.setDateOfBirth(dateTime)

        PreferenceStore.INSTANCE.putString("py4" + "mobile", binding!!.mobile.text.toString())
        PreferenceStore.INSTANCE.putBoolean("py4" + "instruction", binding!!.instructionCheck.isChecked)
        PreferenceStore.INSTANCE.putBoolean("py4" + "promateur_privacy_consent", binding!!.promateurCheck.isChecked)
        // A selectedIndex of -1 means no position is chosen, so an empty string is stored.
        // onResume treats an empty string as no selection; for example, index 2 stores
        // positions[2].id instead.
        if (positions != null && binding!!.playingPositions.selectedIndex != -1) {
            PreferenceStore.INSTANCE.putString(
                "py4" + "position",
                positions!![binding!!.playingPositions.selectedIndex].id.orEmpty()
            )
        } else {
            PreferenceStore.INSTANCE.putString("py4" + "position", "")
        }
        val positionHelper = positionSpinnerHelper
        if (positionHelper != null) {
            // Each selected alternative position is stored by its toString form; with no helper an
            // empty list is stored, clearing earlier values.
            val positions = positionHelper.selectedPositions.map { it.toString() }
            PlayerProfileStore.setAlternativePositions(ArrayList(positions))
        } else {
            PlayerProfileStore.setAlternativePositions(ArrayList<String>())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the shared tracking instance on first use so the page view below always has a
        // target.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as TrackingProvider
        trackingProvider.trackPage(81)

        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.REGISTER_PLAYER_PROFILE_STICKY_BOTTOM, null, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(LayoutIds.player_profile_register_fragment, container, false)

        // Looks up a child view of the layout and fails with the view's resource name if it is missing.
        fun findRequiredView(id: Int): View = ViewFinder.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val actionBar = findRequiredView(ViewIds.action_bar) as ActionBar
        val actionBarHolder = ViewBindingHolder2(actionBar, 3, actionBar)
        val alternativePositions = findRequiredView(ViewIds.playerProfileRegisterAlternativePlayingPositions) as AFField
        val cancelButton = findRequiredView(ViewIds.playerProfileRegisterCancelButton) as FormActionButton
        val club = findRequiredView(ViewIds.playerProfileRegisterClub) as AFField
        val dateOfBirth = findRequiredView(ViewIds.playerProfileRegisterDateofbirth) as AFField
        val finishButton = findRequiredView(ViewIds.playerProfileRegisterFinishButton) as FormActionButton
        val firstname = findRequiredView(ViewIds.playerProfileRegisterFirstname) as AFField
        val instructionCheck = findRequiredView(ViewIds.playerProfileRegisterInstructionCheck) as CheckBox
        val lastname = findRequiredView(ViewIds.playerProfileRegisterLastname) as AFField
        val mobile = findRequiredView(ViewIds.playerProfileRegisterMobile) as AFField
        val playingPositions = findRequiredView(ViewIds.playerProfileRegisterPlayingPosition) as AFField
        val promateurCheck = findRequiredView(ViewIds.playerProfileRegisterPromateurCheck) as CheckBox
        val promateurCheckText = findRequiredView(ViewIds.promateur_check_text) as StandardTextView
        // Looked up only so a missing view fails early; the results are not kept.
        findRequiredView(ViewIds.promateur_header) as HeaderTextView
        findRequiredView(ViewIds.promateur_layout) as LinearLayout
        val promateurPrivacyText = findRequiredView(ViewIds.promateur_privacy) as StandardTextView
        val stage = StageBinding.bind(findRequiredView(ViewIds.stage))
        // Assembled by hand from the views found above, so the argument order must match the
        // binding's constructor.
        binding = PlayerProfileRegisterBinding(
            root as RelativeLayout,
            actionBarHolder,
            alternativePositions,
            cancelButton,
            club,
            dateOfBirth,
            finishButton,
            firstname,
            instructionCheck,
            lastname,
            mobile,
            playingPositions,
            promateurCheck,
            promateurCheckText,
            promateurPrivacyText,
            stage
        )
        actionBar.updateHeaderText(resources.getString(StringIds.player_profile_create))
        actionBar.hideLogo()
        actionBar.hideSearchIcon()
        binding!!.cancelButton.setOnClickListener(RegisterClickListener(this, 0))
        UiUtil.setupHeader(activity, binding!!.stage.header, binding!!.stage.subtitle)
        binding!!.stage.placeholder.visibility = View.VISIBLE
        // Tapping the photo uses the same listener type as the cancel button with a different
        // code.
        binding!!.stage.photo.setOnClickListener(RegisterClickListener(this, 1))
        val promateurExplainTextView = binding!!.promateurPrivacyText
        val promateurCheckTextView = binding!!.promateurCheckText
        val context = binding!!.getRoot().context
        val linkType = ExternalLinkType.values()
        val check = context.getText(StringIds.player_profile_promateur_check) as SpannedString
        val privacy = context.getText(StringIds.player_profile_promateur_privacy) as SpannedString
        // Copied into SpannableString because the SpannedString from resources cannot take new
        // spans.
        val checkSpannable = SpannableString(check)
        val privacySpannable = SpannableString(privacy)
        // Annotation spans in the string resource mark the link text; each one named
        // "promateur_link" gets a URLSpan over exactly its start and end. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the link.
        for (anno in check.getSpans<Annotation?>(0, check.length, Annotation::class.java)) {
            if (anno.key == "name" && anno.value == "promateur_link") {
                val span = URLSpan("https://next.sports-portal.example/promateur?utm_medium=Organisch&utm_source=SPORTSPORTAL&utm_campaign=PROMATEUR&utm_content=ConsentVerificationAndroid")
                checkSpannable.setSpan(span, check.getSpanStart(anno), check.getSpanEnd(anno), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        promateurCheckTextView.setText(checkSpannable)
        // Without a LinkMovementMethod the URLSpans would be drawn but taps on them would do
        // nothing.
        promateurCheckTextView.setMovementMethod(LinkMovementMethod())
        val promateurPrivacyAnnotations = privacy.getSpans<Annotation?>(0, privacy.length, Annotation::class.java)
        for (anno in promateurPrivacyAnnotations) {
            // Same annotation-to-link step as above, for the privacy text and its own annotation
            // value.
            if (anno.key == "name" && anno.value == "promateur_privacy") {
                var span = URLSpan("https://next.sports-portal.example/promateur/datenschutz?utm_medium=Organisch&utm_source=SPORTSPORTAL&utm_campaign=PROMATEUR&utm_content=ConsentVerificationAndroid")
                privacySpannable.setSpan(span, privacy.getSpanStart(anno), privacy.getSpanEnd(anno), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        promateurExplainTextView.text = privacySpannable
        promateurExplainTextView.movementMethod = LinkMovementMethod()
        // One listener instance serves both the field and its inner input, so a tap on either
        // reaches the same handler.
        val clubClickListener = ClubFieldClickListener(this)
        binding!!.club.setOnClickListener(clubClickListener)
        binding!!.club.input.setOnClickListener(clubClickListener)
        binding!!.dateOfBirth.primaryValidator = DateFieldValidator(activity)
        // Each field is both observed by the tracker and added to its list. Registering a new
        // field needs both steps, or it won't count toward the state.
        validationTracker = ValidationGroup()
        binding!!.firstname.addValidStatusChangedListener(validationTracker!!)
        validationTracker!!.fields.add(binding!!.firstname)
        binding!!.lastname.addValidStatusChangedListener(validationTracker!!)
        validationTracker!!.fields.add(binding!!.lastname)
        binding!!.club.addValidStatusChangedListener(validationTracker!!)
        validationTracker!!.fields.add(binding!!.club)
        binding!!.dateOfBirth.addValidStatusChangedListener(validationTracker!!)
        validationTracker!!.fields.add(binding!!.dateOfBirth)
        binding!!.mobile.addValidStatusChangedListener(validationTracker!!)
        validationTracker!!.fields.add(binding!!.mobile)
        // Set after all fields are registered, so validity changes are reported through this
        // listener.
        validationTracker!!.listener = ResponseListener<Any>(this, 19)
        binding!!.instructionCheck.setOnCheckedChangeListener(InstructionCheckListener(this, 0))
        // Called once here so the button starts in the right state before any field or check box
        // changes.
        updateSubmitButton()
        UiUtil.loadPlayerImage(activity, binding!!.stage.photo, null as Uri?)
        val positionItems = ArrayList<AppPlayingPosition>()
        // Each position's id is its code as a string; for example, a code of 4 gives the id "4",
        // which fromId later turns back into a number.
        for (position in PlayerPosition.entries) {
            val item = AppPlayingPosition(position.code.toString(), activity.getString(position.labelRes))
            positionItems.add(item)
        }
        positions = positionItems.toTypedArray()
        if (positions!!.isNotEmpty()) {
            val labels = arrayOfNulls<String>(positions!!.size)
            for (i in positions!!.indices) {
                // Round-trips the id back to its PlayerPosition to fetch the short label. If
                // fromId returns null, that label slot stays null.
                val position = PlayerPosition.fromId(positions!![i].id.toInt())

                if (position != null) {
                    labels[i] = activity.getString(position.shortLabelRes)
                }
            }
            // The short labels are what the field shows in its list, while each item's value holds
            // the long label that onResume writes into the field.
            binding!!.playingPositions.setSelectValues(labels)
            positionSpinnerHelper = PositionSpinnerHelper(this, binding!!.playingPositions, binding!!.alternativePositionsLabel, positions)
            positionSpinnerHelper!!.setup()
        }
        // Paired with the removal in onDestroyView so picked images are not delivered to a view
        // that no longer exists.
        ProfileImageManager.getInstance().addListener(this)

        return binding!!.getRoot()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ProfileImageManager.getInstance().removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause is what keeps the draft when the user leaves the screen, since
        // onResume restores from the same keys.
        saveProfileData()
    }

    override fun onResume() {
        super.onResume()
        if (resetRequested) {
            resetRequested = false

            // Clears whatever the view holds, even though newInstance has already removed the
            // stored values.
            binding!!.firstname.setText("")
            binding!!.lastname.setText("")
            binding!!.club.setText("")
            binding!!.dateOfBirth.setText("")
            binding!!.mobile.setText("")
            binding!!.playingPositions.setText("")
            binding!!.alternativePositionsLabel.setText("")
            binding!!.instructionCheck.isChecked = false
            binding!!.promateurCheck.isChecked = false

            AppUtils.requestPersonalData(activity, ResetResponseHandler(this))

            // Returning here skips the restore below, which would otherwise refill the fields from
            // storage right after clearing them.
            return
        }

        // Called for its side effect only, as in saveProfileData.
        PlayerProfileStore.getInstance()
        binding!!.firstname.setText(PreferenceStore.INSTANCE.getString("py4" + "firstname"))
        binding!!.lastname.setText(PreferenceStore.INSTANCE.getString("py4" + "lastname"))
        binding!!.club.setText(PreferenceStore.INSTANCE.getString("py4" + "clubName"))
        // The mobile number is read through PlayerProfileStore even though saveProfileData writes
        // it with a prefixed key.
        binding!!.mobile.setText(PlayerProfileStore.getMobile())
        binding!!.instructionCheck.isChecked =
            PreferenceStore.INSTANCE.preferences.getBoolean("py4" + "instruction", false)
        binding!!.dateOfBirth.date = PlayerProfileStore.getDateOfBirth()
        binding!!.promateurCheck.setChecked(
            PreferenceStore.INSTANCE.preferences.getBoolean("py4" + "promateur_privacy_consent", false)
        )

        val selectedPosition = PreferenceStore.INSTANCE.getString("py4" + "position")
        // Finds the stored id among positions and selects that index. If no entry matches, the
        // field keeps its current text.
        if (!selectedPosition.isEmpty()) {
            for (i in positions!!.indices) {
                val item = positions!![i]
                if (selectedPosition == item.id) {
                    binding!!.playingPositions.updateSelection(i)
                    binding!!.playingPositions.setText(item.value)
                }
            }
        } else {
            binding!!.playingPositions.setText("")
        }

        // A string set keeps no order, so the restored list's order can differ from the order in
        // which positions were chosen.
        val preferenceStrings = PreferenceStore.INSTANCE.getStringSet("py4" + "alternative-positions")
        val restoredPositions = ArrayList<String>(preferenceStrings)
        // Skipped when no helper was created because positions was empty.
        positionSpinnerHelper?.restore(restoredPositions)
    }

    companion object {
        const val INITIAL_INDEX: Int = 0

        /**
         * Removes every "py4" draft key before creating the fragment, so a new instance never
         * restores an old draft. The resetRequested flag then clears the view itself on the first
         * onResume.
         */
        fun newInstance(): RegisterPlayerProfileFragment {
            PlayerProfileStore.getInstance()
            PreferenceStore.INSTANCE.remove("py4" + "firstname")
            PreferenceStore.INSTANCE.remove("py4" + "lastname")
            PreferenceStore.INSTANCE.remove("py4" + "clubName")
            PreferenceStore.INSTANCE.remove("py4" + "clubId")
            PreferenceStore.INSTANCE.remove("py4" + "dateOfBirth")
            PreferenceStore.INSTANCE.remove("py4" + "mobile")
            PreferenceStore.INSTANCE.remove("py4" + "instruction")
            PreferenceStore.INSTANCE.remove("py4" + "promateur_privacy_consent")
            PreferenceStore.INSTANCE.remove("py4" + "position")
            PreferenceStore.INSTANCE.remove("py4" + "alternative-positions")

            val fragment = RegisterPlayerProfileFragment()
            fragment.resetRequested = true
            return fragment
        }
    }
}
