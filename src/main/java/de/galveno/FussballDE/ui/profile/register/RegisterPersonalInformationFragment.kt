/*
 * Runs the personal-information step of registration. It loads the user master data from the
 * network behind a loading cover, fills the gender choices from it, and then restores previously
 * entered values. Validators are attached to the name, username, gender and email fields, and a
 * validation group shows the next button only while all five fields are valid. The username field
 * stays hidden until both name fields are valid. Nickname proposals can fill it from three
 * suggestion buttons, and the entered values are written out on pause and restored on a later
 * resume.
 */
package de.galveno.FussballDE.ui.profile.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import de.galveno.FussballDE.R
import de.galveno.FussballDE.databinding.RegisterPersonalInformationFragmentBinding
import de.galveno.FussballDE.global.views.LoadingCover
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.portal.service.vo.app.AppGender
import de.galveno.portal.service.vo.app.AppNicknames
import de.galveno.portal.service.vo.app.AppUserMasterData
import unnamed.ActionClickListener
import unnamed.PreferenceStore
import unnamed.FirstNameValidator
import unnamed.GenderValidator
import unnamed.LastNameValidator
import unnamed.NetworkRequester
import unnamed.RegistrationStore
import unnamed.TrackingProvider
import unnamed.UsernameValidator
import unnamed.ValidationCallback
import unnamed.ValidationGroup

class RegisterPersonalInformationFragment : FragmentWithAdvertisement(),
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy. The network callbacks check it for null, so a
     * late answer does nothing once it is gone.
     */
    @JvmField
    var binding: RegisterPersonalInformationFragmentBinding? = null

    /**
     * Filled only by a successful master-data answer. Its order must match the gender field's
     * select values, because a selected index is used to look up an entry here.
     */
    var genders: Array<AppGender>? = null

    /**
     * Starts as null and is set to false by onPause. This lets onResume restore values only when
     * returning after a pause.
     */
    var prefilled: Boolean? = null
    /**
     * Set by showSuggestions and read by onClick. A suggestion click therefore needs
     * showSuggestions to have run first.
     */
    var nicknames: AppNicknames? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as FlavoredTrackingProvider
        trackingProvider.trackPage(78)

        // Registers the sticky bottom ad position for this screen before any view exists.
        advertisementLivecycleHelper.setStickyBottomAdLocation(
            AdLocation.REGISTER_FAN_PROFILE_START_STICKY_BOTTOM,
            null,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.register_personal_information_fragment, container, false)
        binding =
            RegisterPersonalInformationFragmentBinding.bind(
                view
            )

        // Opens the advantages page in a custom tab, passing both the page link and its tracking
        // link.
        binding!!.vorteileButton.setOnClickListener { view: View ->
            UiUtil.openCustomTabWithPage(
                view.context,
                view.context.getString(R.string.link_register_advantages),
                view.context.getString(R.string.tracking_link_register_advantages)
            )
        }
        UiUtil.setLinkText(activity, binding!!.vorteileText)

        UiUtil.setActionBarTitle(activity, binding!!.root, R.string.register)
        // Starts the request as soon as the view is built. The loading cover stays up until the
        // success or error handler reports back.
        loadUserMasterData()

        binding!!.loadingCover.setRetryAction(object :
            LoadingCover.RetryAction {
            override fun performRetry() {
                loadUserMasterData()
            }
        })

        // A single listener instance watches both name fields, so a validity change in either one
        // reaches it.
        val nicknameProposalStatusListener =
            NicknameProposalStatusListener(this)
        binding!!.lastName.addValidStatusChangedListener(nicknameProposalStatusListener)
        binding!!.firstName.addValidStatusChangedListener(nicknameProposalStatusListener)

        binding!!.firstName.setPrimaryValidator(FirstNameValidator(activity))
        binding!!.lastName.setPrimaryValidator(LastNameValidator(activity))
        binding!!.userName.setPrimaryValidator(UsernameValidator(activity))
        // Only the username and email fields get a secondary validator, and both are given this
        // fragment.
        binding!!.userName.setSecondaryValidator(
            PersonalInfoSecondaryValidator(this),
            true
        )
        binding!!.emailAddress.setSecondaryValidator(
            NicknameSecondaryValidator(this),
            true
        )
        binding!!.gender.setPrimaryValidator(GenderValidator(this))

        // The group listens to every field and keeps track of them for the combined validity check
        val validationGroup = ValidationGroup(1)
        binding!!.firstName.addValidStatusChangedListener(validationGroup)
        validationGroup.fields.add(binding!!.firstName)
        binding!!.lastName.addValidStatusChangedListener(validationGroup)
        validationGroup.fields.add(binding!!.lastName)
        binding!!.userName.addValidStatusChangedListener(validationGroup)
        validationGroup.fields.add(binding!!.userName)
        binding!!.gender.addValidStatusChangedListener(validationGroup)
        validationGroup.fields.add(binding!!.gender)
        binding!!.emailAddress.addValidStatusChangedListener(validationGroup)
        validationGroup.fields.add(binding!!.emailAddress)

        // Runs when the group's combined validity changes. The next button is visible only while
        // every field is valid.
        validationGroup.callback = ValidationCallback { all: Boolean ->
            binding!!.next.visibility =
                if (all) View.VISIBLE else View.GONE
            // With every field valid, next goes on to the password step.
            if (all) binding!!.next.setOnClickListener(ActionClickListener(14))
        }

        // This is the next button's first action, revealing the username field with the keyboard.
        // Because setOnClickListener replaces the previous listener, the group callback later
        // swaps in the password-step action once all fields are valid.
        binding!!.next.setOnClickListener {
            revealUsernameField(true)
        }

        binding!!.lastName.setStartsWithUppercase()
        binding!!.firstName.setStartsWithUppercase()

        return view
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    fun loadUserMasterData() {
        val activity = activity
        val callback = object : ResponseHandler<AppUserMasterData?>() {
            // Returns early when the view is gone, so a slow response cannot touch a destroyed
            // binding.
            override fun success(appUserMasterData: AppUserMasterData?) {
            if (binding == null) return
            genders = appUserMasterData!!.genders
            // The select values keep the order of appUserMasterData.genders, so index 1 in the
            // field means genders[1].
            binding!!.gender.selectValues = appUserMasterData.genders.map { it.value }.toTypedArray()
            binding!!.loadingCover.setSuccess()
            // Values are restored only after the genders arrive, because the gender restore needs
            // them.
            restoreSavedValues()
            }

            override fun error() {
                // Marks the cover as failed. Its retry action then calls loadUserMasterData again.
                binding?.loadingCover?.setFailed()
            }
        }
        NetworkRequester.getInstance(activity)
        // The endpoint is the environment's action URL with "/getUserMasterData" appended.
        val url = NetworkRequester.environment.actionUrl() + "/getUserMasterData"
        NetworkRequester.getInstance(activity).sendRequestOnce(
            activity,
            url,
            callback,
            false,
            false,
            2,
            1
        )
    }

    /**
     * Copies each non-empty stored value into its field and skips empty ones, so blank entries
     * leave the current text alone.
     */
    fun restoreSavedValues() {
        val registrationStore = RegistrationStore.getInstance()
        if (!TextUtils.isEmpty(registrationStore.firstName))
            binding!!.firstName.setText(registrationStore.firstName)
        if (!TextUtils.isEmpty(registrationStore.lastName))
            binding!!.lastName.setText(registrationStore.lastName)
        if (!TextUtils.isEmpty(registrationStore.username)) {
            // This must come before setText, because revealUsernameField clears the username text.
            // It only takes effect if the names restored just above are valid.
            revealUsernameField(false)
            binding!!.userName.setText(registrationStore.username)
        }
        // An index of -1 means no gender was chosen, and genders must already be loaded. With an
        // index of 1, the field selects its second entry and shows genders[1].value.
        if (registrationStore.genderIndex != -1 && genders != null && genders!!.isNotEmpty()) {
            binding!!.gender.updateSelection(registrationStore.genderIndex)
            binding!!.gender.setText(genders!![registrationStore.genderIndex].value)
        }
        if (!TextUtils.isEmpty(registrationStore.email))
            binding!!.emailAddress.setText(registrationStore.email)
    }

    override fun onResume() {
        super.onResume()
        // Null before the first pause: the master data's answer restores the values then.
        if (prefilled == false)
            restoreSavedValues()
    }

    override fun onPause() {
        super.onPause()

        // Persist the entered values so they can be restored when the screen is shown again
        RegistrationStore.getInstance()
        // Every key starts with the same "et4" prefix, followed by the field name.
        PreferenceStore.INSTANCE.putString("et4" + "firstname", binding!!.firstName.text.toString())
        PreferenceStore.INSTANCE.putString("et4" + "lastname", binding!!.lastName.text.toString())
        PreferenceStore.INSTANCE.putString("et4" + "username", binding!!.userName.text.toString())
        PreferenceStore.INSTANCE.putString("et4" + "email", binding!!.emailAddress.text.toString())
        // The gender index is written with apply, which saves it in the background. A value of -1
        // is stored when nothing is selected.
        PreferenceStore.INSTANCE.preferences.edit()
            .putInt("et4" + "genderSelection", binding!!.gender.selectedIndex).apply()
        // The gender id is stored only for a real selection, looked up in genders by the same
        // index.
        if (binding!!.gender.selectedIndex != -1 && genders != null && genders!!.isNotEmpty())
            PreferenceStore.INSTANCE.putString(
                "et4" + "genderId",
                genders!![binding!!.gender.selectedIndex].id
            )
        // Marks that a pause has happened, so the next onResume restores the values.
        prefilled = false
    }

    override fun onClick(v: View?) {
        // The field is revealed first because revealing it clears the text, and the chosen
        // proposal is set only afterwards.
        revealUsernameField(false)
        // Each button maps to its own proposal: the first button sets proposals[0], the second
        // proposals[1] and the third proposals[2].
        when (v!!.id) {
            binding!!.sugToggleButton1.id -> {
                binding!!.userName.setText(nicknames!!.proposals[0])
            }
            binding!!.sugToggleButton2.id -> {
                binding!!.userName.setText(nicknames!!.proposals[1])
            }
            binding!!.sugToggleButton3.id -> {
                binding!!.userName.setText(nicknames!!.proposals[2])
            }
        }
        // The suggestion row is hidden after any click that reaches this handler.
        binding!!.usernameSuggestionLayout.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun showSuggestions(
            registerPersonalInformationFragment: RegisterPersonalInformationFragment,
            appNicknames: AppNicknames
        ) {
            // Stores the proposals so that onClick can read them when a suggestion button is
            // tapped.
            registerPersonalInformationFragment.nicknames = appNicknames
            registerPersonalInformationFragment.binding!!.usernameSuggestionLayout.visibility =
                View.VISIBLE
            // All three buttons share this fragment as their click listener, and onClick tells
            // them apart by view id.
            registerPersonalInformationFragment.binding!!.sugToggleButton1.setOnClickListener(
                registerPersonalInformationFragment
            )
            registerPersonalInformationFragment.binding!!.sugToggleButton2.setOnClickListener(
                registerPersonalInformationFragment
            )
            registerPersonalInformationFragment.binding!!.sugToggleButton3.setOnClickListener(
                registerPersonalInformationFragment
            )
            // Expects at least three proposals, since indexes 0 to 2 are read without a size
            // check.
            registerPersonalInformationFragment.binding!!.sugToggleButton1.text =
                appNicknames.proposals[0]
            registerPersonalInformationFragment.binding!!.sugToggleButton2.text =
                appNicknames.proposals[1]
            registerPersonalInformationFragment.binding!!.sugToggleButton3.text =
                appNicknames.proposals[2]
        }
    }

    // Shows the username field once first and last name are valid
    fun revealUsernameField(showKeyboard: Boolean) {
        // Does nothing unless both name fields are valid, so an early tap on next leaves the form
        // unchanged.
        if (binding!!.firstName.isValid && binding!!.lastName.isValid) {
            // Hides next until the validation group shows it again.
            binding!!.next.visibility = View.GONE
            binding!!.userName.visibility =
                View.VISIBLE
            binding!!.userName.input.requestFocus()
            binding!!.userName.setText("")

            // The keyboard is forced open only for the next-button path. Restoring values and
            // picking a suggestion pass false.
            if (showKeyboard)
                (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
        }
    }
}
