/*
 * Shows a functionary's digital ID card, loading the data when the fragment resumes and drawing it
 * once told new data exists. onResume calls requestIdCard, which hides the card, shows progress
 * and starts FunctionaryIdCardService with a FunctionaryIdCardErrorCallback receiver, or sends
 * that receiver code 9012 at once if there is no network. update, the Observer callback, runs
 * loadIdCard, which reads the stored functionary and picks a pass. It binds a single pass
 * directly, binds a preselected one, or opens a picker dialog. bindPass fills the card's front and
 * back views for one pass, or first starts a photo reload.
 */
package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory
import de.galveno.egmmobil.lib.network.ServiceManager
import de.galveno.egmmobil.lib.network.services.FunctionaryIdCardService
import de.galveno.egmmobil.lib.ui.functionary.FunctionaryIdCardErrorCallback
import de.galveno.egmmobil.lib.vo.FunctionaryIdCardVo
import de.galveno.egmmobil.lib.vo.FunctionaryVo
import java.util.Observable
import java.util.Observer

/**
 * Funktionärsausweis Fragment
 */
class FunctionaryIdCardFragment : BaseFragment, Observer {

    /**
     * Found in both onCreateView and onViewCreated, shown by requestIdCard and hidden by
     * loadIdCard; null until a view exists, so each use is null-checked.
     */
    var progressView: View? = null
    var orientationListener: IdCardOrientationListener? = null
    var isBackShown: Boolean = false
    /**
     * Set in onCreate only from a non-negative "functionaryCardPreselectIndex" argument;
     * loadIdCard uses it once and then clears it.
     */
    var preselectIndex: Int? = null
    /**
     * Holds the card view's camera distance from the first bind only, so later binds scale from
     * the same base instead of compounding.
     */
    private var baseCameraDistance: Float? = null
    /** Instanzieren ohne Argumente */
    constructor() : super()
    /** Instanzieren mit Parameter */
    constructor(number: Int) : this()

    override fun getLayoutSpec(): LayoutSpec {
        return LayoutSpec(LayoutRes.functionary_id)
    }

    /**
     * index must be a valid position in digitalPasses, and that entry must be a
     * FunctionaryIdCardVo, or the lookup or cast throws. The photo check runs before any view is
     * touched, so an early return leaves the card as it was.
     */
    fun bindPass(functionaryVo: FunctionaryVo, index: Int) {
        val id = (functionaryVo.digitalPasses[index] as FunctionaryIdCardVo).run {
            // A photo counts as missing when it is null or empty, and only matters when the pass
            // has photoEnabled.
            return@run if (photoEnabled && (functionaryVo.photo == null || functionaryVo.photo!!.isEmpty())) {
                /**
                 * Wenn es nun ein Bild geben müsste und noch keins vorhanden ist, so muss
                 * das Bild nachgeladen werden.
                 */
                ApiClient.getInstance().apply {
                    start(
                        FavoriteListType.FUNCTIONARY_ID_PHOTO,
                        Bundle().apply {
                            // This key is the one onCreate reads, so the screen started here can
                            // preselect the same pass.
                            putInt("functionaryCardPreselectIndex", index)
                        }
                    )
                }
                // This return leaves bindPass itself, not only the run block, so none of the
                // binding below runs.
                return
            } else {
                return@run this
            }
        }

        /**
         * Ausweis einblenden
         */
        rootView.findViewById<View>(IdRes.functionaryCardView).visibility = View.VISIBLE

        /**
         * Abmessungen
         */
        val density = resources.displayMetrics.density
        // Scales the initial distance by 1.5 × density. For example, density 2.0 gives three times
        // the distance, which softens the perspective of 3D rotations.
        if (baseCameraDistance == null) {
            // Read only while the field is null, so the first bind's distance becomes the base for
            // every later scaling.
            baseCameraDistance = rootView.findViewById<View>(IdRes.functionaryCardView).cameraDistance
        }
        rootView.findViewById<View>(IdRes.functionaryCardView)
            .cameraDistance = ((density / 2 + density) * baseCameraDistance!!)

        /**
         * Ausweis in den Vordergrund verschieben
         */
        (rootView.findViewById<View>(IdRes.functionaryCardView)).run {
            setOnClickListener(ClickHandler(this@FunctionaryIdCardFragment, 8))
        }

        /**
         * Name der Person
         */
        (rootView.findViewById<TextView>(IdRes.nameTextView)).run {
            // Joins title, first name and last name with single spaces and skips null or empty
            // parts; with no title, first "X" and last "Y" the text is "X Y".
            this@run.text = StringBuilder().run {
                if (null != functionaryVo.title
                    && functionaryVo.title!!.isNotEmpty()
                ) {
                    this.append(functionaryVo.title)
                }

                if (null != functionaryVo.firstname
                    && functionaryVo.firstname!!.isNotEmpty()
                ) {
                    // The space is added only if something came before, so a missing title adds no
                    // leading space.
                    if (this.isNotEmpty()) {
                        this.append(" ")
                    }
                    this.append(functionaryVo.firstname)
                }

                if (null != functionaryVo.lastname
                    && functionaryVo.lastname!!.isNotEmpty()
                ) {
                    if (this.isNotEmpty()) {
                        this.append(" ")
                    }
                    this.append(functionaryVo.lastname)
                }

                return@run this
            }.toString()
        }

        /**
         * Je nachdem welchen Typ die Zusatzinformaton haben,
         * übernehmen das rechte anstelle der Geburtstagsinformation.
         */
        (rootView.findViewById<TextView>(IdRes.additionalInfoTextView)).run {
            // Type 2 or 3 shows the raw additionalInfo1 and type 4 its German date form; any other
            // type falls back to the birth date.
            when (id.additionalInfo1Type) {
                2, 3 -> this@run.text = id.additionalInfo1
                4 -> this@run.text = id.additionalInfo1AsDateGerman
                else -> this@run.text = functionaryVo.birthdateGerman
            }
        }

        /**
         * Text der Vorderseite
         */
        (rootView.findViewById<TextView>(IdRes.frontTextView)).run {

            this@run.text = id.frontText
        }

        /**
         * Das Unternehmenslogo wird wenn verfügbar eingebunden
         */
        if (id.tenantLogoBitmap != null) {
            // The logo is hidden with INVISIBLE, not GONE, so it keeps its space and the layout
            // does not shift.
            rootView.findViewById<ImageView>(IdRes.logoImageView).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(IdRes.logoImageView).run {
                this@run.setImageBitmap(id.tenantLogoBitmap)
            }
        } else {
            rootView.findViewById<ImageView>(IdRes.logoImageView).visibility = View.INVISIBLE
        }

        /**
         * Adressinformation
         */
        (rootView.findViewById<TextView>(IdRes.addressTextView)).run {
            // Name and "(acronym)" share the first line, and the street goes on its own line. Zip
            // and city share a line, and the district follows in parentheses. With name N, acronym
            // A, street S, zip Z, city C and district D the text is "N (A)\nS\nZ C (D)".
            this@run.text = StringBuilder().run {
                if (null != id.tenantName
                    && id.tenantName!!.isNotEmpty()
                ) {
                    this.append(id.tenantName)
                }

                if (null != id.tenantAcronym
                    && id.tenantAcronym!!.isNotEmpty()
                ) {
                    if (this.isNotEmpty()) {
                        this.append(" ")
                    }
                    this.append("(" + id.tenantAcronym + ")")
                }

                if (null != id.tenantStreet
                    && id.tenantStreet!!.isNotEmpty()
                ) {
                    if (this.isNotEmpty()) {
                        this.append("\n")
                    }
                    this.append(id.tenantStreet)
                }

                if (null != id.tenantZipcode
                    && id.tenantZipcode!!.isNotEmpty()
                ) {
                    if (this.isNotEmpty()) {
                        this.append("\n")
                    }
                    this.append(id.tenantZipcode)
                }

                if (null != id.tenantCity
                    && id.tenantCity!!.isNotEmpty()
                ) {
                    // A city follows the zip on the same line; with no zip it starts a new line,
                    // but only if text already precedes it.
                    if (null != id.tenantZipcode
                        && id.tenantZipcode!!.isNotEmpty()
                    ) {
                        this.append(" ")
                    } else if (this.isNotEmpty()) {
                        this.append("\n")
                    }
                    this.append(id.tenantCity)
                }

                if (null != id.tenantDistrict
                    && id.tenantDistrict!!.isNotEmpty()
                ) {
                    // The district gets a leading space after a zip or city; otherwise it is
                    // appended with no separator.
                    if (null != id.tenantZipcode
                        && id.tenantZipcode!!.isNotEmpty()
                    ) {
                        this.append(" ")
                    } else if (null != id.tenantCity
                        && id.tenantCity!!.isNotEmpty()
                    ) {
                        this.append(" ")
                    }
                    this.append("(" + id.tenantDistrict + ")")
                }

                return@run this
            }.toString()
        }

        /**
         * Text der Rückseite
         */
        (rootView.findViewById<TextView>(IdRes.backTextView)).run {

            // The back text is set now even though the back layout is hidden at the end of this
            // method.
            this@run.text = id.backText
        }

        /**
         * Front Seite aktivieren
         */
        rootView.findViewById<View>(IdRes.frontViewConstraintLayout).visibility = View.VISIBLE

        /**
         * Bild
         */
        if (functionaryVo.photoBitmap != null) {
            // Like the logo, a missing photo uses INVISIBLE so the card layout keeps its shape.
            rootView.findViewById<View>(IdRes.photoImageView).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(IdRes.photoImageView).run {
                this@run.setImageBitmap(functionaryVo.photoBitmap)
            }
        } else {
            rootView.findViewById<View>(IdRes.photoImageView).visibility = View.INVISIBLE
        }

        /**
         * Die Rückseite des Ausweises soll noch nicht angezeigt werden.
         */
        rootView.findViewById<View>(IdRes.backViewConstraintLayout).visibility = View.GONE
    }

    /**
     * Hides the progress view first, whatever the outcome. If a functionary is stored, it hides
     * the error view and handles its passes. Otherwise it shows the error view with the no-data
     * text.
     */
    fun loadIdCard() {
        val functionaryVo = PersistenceFacadeFactory.getInstance(context).loadFunctionaryIdCard()

        if (null != progressView
            && progressView!!.visibility == View.VISIBLE
        ) {
            progressView!!.visibility = View.GONE
        }

        if (null != functionaryVo) {
            rootView.findViewById<View>(IdRes.errorView).visibility = View.GONE
            // result is whatever showError returns when there are no passes, and Unit in every
            // other case.
            val result: Any? = if (functionaryVo.digitalPasses.isEmpty()) {
                DfbAlertDialogBuilder(context).run {
                    this.setNeutralButtonText(
                        this.context.getString(android.R.string.ok),
                        DialogClickListener(0)
                    )
                    showError(StringRes.functionaryIdCardErrorFunctionaryDontHaveAnyIDs)
                }
            } else {
                // A single pass is bound straight away, with no dialog and no use of
                // preselectIndex.
                if (functionaryVo.digitalPasses.size == 1) {
                    bindPass(functionaryVo , 0)
                } else {
                    if (null != preselectIndex) {
                        bindPass(functionaryVo , preselectIndex!!)
                        // Cleared so that the next update opens the picker again instead of
                        // reusing the old choice.
                        preselectIndex = null
                    } else {
                        DfbAlertDialogBuilder(context).let { dialogBuilder ->
                            dialogBuilder.setTitleRes(StringRes.functionaryIdCardPickAssociationTitle)
                            val adapter = ChoiceAdapter(
                                activity,
                                resources,
                                functionaryVo.digitalPasses
                            )

                            // Gets the fragment, the functionary and the builder, so that a tap
                            // can bind the chosen pass and close the dialog.
                            val listSelectListener: PassSelectListener = PassSelectListener(
                                this@FunctionaryIdCardFragment,
                                functionaryVo,
                                dialogBuilder
                            )

                            // hasListItems is set only when the builder is not using a grid
                            // layout.
                            if (!dialogBuilder.useGridLayout) {
                                dialogBuilder.hasListItems = true
                            }

                            dialogBuilder.listAdapter = adapter
                            dialogBuilder.itemClickListener = listSelectListener

                            // Abbrechen-Button
                            dialogBuilder.setNegativeButtonText(
                                StringRes.buttonCancel,
                                DialogClickListener(1)
                            )
                            dialogBuilder.show()
                        }
                    }
                }
                // Unit keeps result non-null, so every branch that binds a pass or opens the
                // picker returns before the error view.
                Unit
            }
            // Liefert der Fehlerdialog kein Ergebnis, wird die Fehleransicht gezeigt
            if (result != null) {
                return
            }
        }
        // Reached when nothing is stored, or when the no-passes branch got null from showError.
        rootView.findViewById<View>(IdRes.errorView).visibility = View.VISIBLE
        (rootView.findViewById<TextView>(IdRes.errorDesc)).run {
            setText(StringRes.refereeIdCardErrNoData)

        }
    }

    /**
     * Hides both the card and the error view before work starts, so neither old content nor an old
     * error stays visible while loading.
     */
    fun requestIdCard() {
        rootView.findViewById<View>(IdRes.functionaryCardView).visibility = View.GONE
        rootView.findViewById<View>(IdRes.errorView).visibility = View.GONE
        if (null != progressView) {
            progressView!!.visibility = View.VISIBLE
        }
        ServiceManager.getInstance(context).let { serviceManager ->
            val receiver: ResultReceiver = FunctionaryIdCardErrorCallback(this@FunctionaryIdCardFragment, activity)

            if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
                // Without a network, the service is not started and the receiver gets code 9012
                // with no data.
                receiver.send(9012 , null)
                return
            } else {
                val args = Bundle().apply {
                    // The receiver travels to the service under "callback" inside the arguments
                    // bundle.
                    putParcelable("callback", receiver)
                }

                serviceManager.startService(FunctionaryIdCardService::class.java, args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        setTitle(StringRes.functionaryIdCardLabel)

        if (null != arguments) {
            // The default -1 marks a missing argument, and the check below drops any negative
            // index.
            val index = arguments!!.getInt(
                "functionaryCardPreselectIndex", -1
            )
            if (index >= 0) {
                preselectIndex = index
            }
        }

        // Created once per fragment instance, then enabled in onStart and disabled in onStop.
        orientationListener = IdCardOrientationListener(
            context,
            OrientationChangeHandler(this@FunctionaryIdCardFragment, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base view setup throws, the landing page is started, pending work is flushed and
        // null is returned, so the fragment shows no view.
        try {
            super.onCreateView(inflater, container, savedInstanceState)
        } catch (ex: Exception) {
            ApiClient.getInstance().apply {
                start(FavoriteListType.LANDING_PAGE, null)
                flushPending()
            }
            return null
        }

        // rootView comes from the base class call above and is returned as the fragment's view.
        progressView = rootView.findViewById(IdRes.progress_webview)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a new fetch, so the card stays hidden until fresh data is bound.
        requestIdCard()
    }

    override fun onStart() {
        super.onStart()
        if (orientationListener != null) {
            orientationListener?.enable()
        }
    }

    override fun onStop() {
        // Disabled before super.onStop so that no orientation events arrive while the fragment
        // stops.
        if (orientationListener != null) {
            orientationListener?.disable()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(IdRes.progress_webview)
    }

    /**
     * Both arguments are ignored; each notification simply reloads the stored card.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadIdCard()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
