/*
 * Hosts every screen of the app in a single navigation container and ties the toolbar, bottom
 * navigation bar, ad banner and status bar to whichever destination is current. At creation it
 * builds the navigation controller before anything that reads it, then sets the graph. The start
 * screen of the nested signature graph depends on whether onboarding was already shown. While the
 * activity is started, it collects billing state to hide the banner or report an empty restore. On
 * first creation it routes a file shared with ACTION_SEND to the editor or preview screen. A
 * layout listener estimates keyboard visibility and hides the bottom bar while typing.
 */
package com.miterio.esignature.presentation.ui.activity

import admob.AdmobAdManager
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.miterio.esignature.R
import com.miterio.esignature.databinding.ActivityMainBinding
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditorPreviewFragment
import com.miterio.esignature.presentation.ui.fragments.preview.PreviewFragment
import com.miterio.esignature.utils.BillingAppManager
import com.miterio.esignature.utils.ToolbarHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.beGone
import extensions.beGoneIf
import extensions.navigate
import extensions.repeatOnStarted
import extensions.showCustomAlertDialog
import kotlinx.coroutines.launch
import utils.FileManager
import utils.PreferencesManager
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnKeyboardVisibilityListener {

    /**
     * The lateinit fields below are assigned in onCreate in a fixed order; reading one before its
     * setup step throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var toolbarHelper: ToolbarHelper

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Holds the last "nothing to restore" dialog, so the restore collector can tell whether one is
     * still on screen and not stack a second.
     */
    private var runningDialog: Dialog? = null

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var billingAppManager: BillingAppManager

    @Inject
    lateinit var fileManager: FileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before any view is inflated; night
        // mode is forced off for the whole app.
        setTheme(R.style.Theme_Signature)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Инициализация тулбара
        toolbarHelper = ToolbarHelper(this@MainActivity, binding.amToolbar, preferencesManager)
        // Must run first: setupToolbar, setupBottomNavigation, setupCollectors and setupNavGraph
        // all read navController, and findFragmentById needs the layout set just above.
        setupNavController()
        setupToolbar()
        setupBottomNavigation()
        setupKeyboardVisibilityListener(this@MainActivity)
        setupAdBanner()
        setupCollectors()
        // The graph is set after the toolbar, bottom bar and collectors are wired, and after
        // toolbarHelper exists, because the destination listener added inside calls toolbarHelper.
        setupNavGraph(savedInstanceState)
        // A recreated activity keeps its restored stack; the shared file was handled at first
        // creation.
        if (savedInstanceState == null) handleIntents()
        // Consent setup runs last, after the banner load has already been requested in
        // setupAdBanner.
        admobAdManager.setupConsentInformation(this@MainActivity)
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the fallback listener returning false, this returns false when there is nothing
        // left to pop.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved bundle is read back under the same key in onRestoreInstanceState and in the
        // failure branch of setupNavGraph.
        outState.putBundle(KEY_RESTORE_NAV_STATE, navController.saveState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navController.restoreState(savedInstanceState.getBundle(KEY_RESTORE_NAV_STATE))
    }

    // Устанавливаем тулбар
    private fun setupToolbar() {
        setSupportActionBar(binding.amToolbar.tbToolbar)
        // These destinations count as top level, so the toolbar shows no up arrow on them.
        val topLevelDestinations = setOf(
            R.id.signatureFragment,
            R.id.storageFragmentContainer,
            R.id.settingsFragment,
        )

        // Навигация в иерархии приложения
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.amToolbar.tbToolbar.setTitleTextAppearance(this, R.style.CustomToolbarStyle)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    // Устанавливаем navController
    private fun setupNavController() {
        // The cast throws ClassCastException if the container does not hold a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
    }

    // Устанавливаем бар с кнопками навигации
    private fun setupBottomNavigation() {
        binding.amBottomNavigationView.apply {
            // A null tint list makes the menu icons keep their own drawable colors instead of a
            // shared tint.
            itemIconTintList = null
            setupWithNavController(navController)
        }
    }

    // Устанавливаем коллекторы
    private fun setupCollectors() {

        // Two collectors run: restoreProduct reports the outcome of a purchase restore, and
        // hasPremium reports the premium state.
        billingAppManager.apply {
            repeatOnStarted {
                restoreProduct.collect {
                    // A false result opens a non-cancelable dialog. A true result hides the banner
                    // only if the stored preference already records premium.
                    if (!it) {
                        // Не показываем диалог повторно, если он уже открыт
                        if (runningDialog != null && runningDialog?.isShowing == true) {
                            return@collect
                        }
                        runningDialog = this@MainActivity.showCustomAlertDialog(
                            title = getString(R.string.nothing_found_error_alert_dialog_title),
                            subtitle = getString(R.string.no_items_to_restore_message),
                            isCancelable = false,
                            positiveButtonText = getString(R.string.alertdialog_OK)
                        )
                    } else {
                        if (preferencesManager.hasPremium) {
                            binding.amBannerContainer.beGone()
                        }
                    }
                }
            }
            repeatOnStarted {
                hasPremium.collect {
                    // The toolbar is refreshed for the current destination because a change in
                    // premium state can change its contents. The banner is hidden when premium
                    // turns true, and nothing here shows it again.
                    navController.currentDestination?.id?.let { fragmentId ->
                        toolbarHelper.updateToolbarStates(
                            destinationId = fragmentId
                        )
                    }
                    if (it) {
                        binding.amBannerContainer.beGone()
                    }
                }
            }
        }

    }

    private fun setupAdBanner() {
        // The banner is loaded once at creation. Its visibility is then driven by the destination
        // listener and the premium collectors.
        binding.amBannerContainer?.let {
            admobAdManager.loadAdBanner(it)
        }
    }

    //  Подключаем графы навигации
    private fun setupNavGraph(savedInstanceState: Bundle?) {
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)

        // In the nested signature graph, the start screen is onboarding until the preference says
        // it was shown. For example, on a fresh install the first screen is onboardingFragment.
        graph.forEach {
            if (it.id == R.id.signature) {
                val destination = it as NavGraph
                if (!preferencesManager.isOnboardingWasShown) destination.setStartDestination(R.id.onboardingFragment)
                else destination.setStartDestination(R.id.signatureFragment)
            }
        }

        // If setting the graph throws, the saved navigation state is restored instead. On first
        // creation that bundle is null.
        runCatching {
            navController.setGraph(graph, null)
        }.onFailure {
            navController.restoreState(savedInstanceState?.getBundle(KEY_RESTORE_NAV_STATE))
        }

        // Обработчик эвента для смены позиции фрагмента
        navController.addOnDestinationChangedListener { _, destination, args ->

            toolbarHelper.updateToolbarStates(
                destinationId = destination.id,
            )

            // Re-registered on every destination change so the toolbar's back button always pops
            // through this controller.
            toolbarHelper.overrideBackNavigationClick {
                navController.navigateUp()
            }

            setupBottomNavBarStates(destination.id)
            setupAdmobBannerStates(destination.id)

            // Once signatureFragment is reached, the in-memory graph switches the nested graph's
            // start to it. Returning to that graph's root then skips onboarding for the rest of
            // this graph's life. The preference itself is not written here.
            if (destination.id == R.id.signatureFragment) {
                graph.forEach {
                    if (it.id == R.id.signature) {
                        val destination = it as NavGraph
                        destination.setStartDestination(R.id.signatureFragment)
                    }
                }
            }

            if (destination.id == R.id.premiumInSettingsFragment) {
                window.statusBarColor = applicationContext.getColor(com.miterio.esignature.core.R.color.inverse_on_surface)
            } else {
                window.statusBarColor = applicationContext.getColor(com.miterio.esignature.core.R.color.surface)
            }

            // Checked after the if/else, so on onboarding this color overrides the surface color
            // set just above.
            if (destination.id == R.id.onboardingFragment) {
                window.statusBarColor = applicationContext.getColor(com.miterio.esignature.core.R.color.primary20)
            }
        }
    }

    private fun setupBottomNavBarStates(currentFragmentId: Int) {
        // The bottom bar is out of the way on onboarding, premium-in-settings and the document
        // selector. The keyboard listener can also hide it on other screens.
        binding.amBottomNavigationView.beGoneIf(
            currentFragmentId == R.id.onboardingFragment ||
                    currentFragmentId == R.id.premiumInSettingsFragment ||
                    currentFragmentId == R.id.storageDocumentsSelectorFragment
        )
        // Index 1 is treated as the storage tab. It is checked by hand while the PDF editor, its
        // page view or the document screen is open, so storage stays highlighted.
        val storageMenuItem = binding.amBottomNavigationView.menu.getItem(1)
        when (currentFragmentId) {
            R.id.PDFEditorPreviewFragment, R.id.PDFEditorPreviewPageFragment, R.id.documentFragment -> {
                storageMenuItem.isChecked = true
            }
        }
    }

    private fun setupAdmobBannerStates(currentFragmentId: Int) {
        // The banner is hidden only on onboarding.
        binding.amBannerContainer.beGoneIf(
            currentFragmentId == R.id.onboardingFragment
        )
    }

    // Прослушиваем интенты
    private fun handleIntents() {
        Log.d("Intent!", "${intent.type}")
        // Only ACTION_SEND is handled. Any other action, including a normal launch, leaves
        // navigation at its start destination.
        if (intent.action == Intent.ACTION_SEND) {
            // runCatching covers only exceptions thrown while starting the coroutine and calling
            // getFilePathFromUri. Exceptions inside the launched coroutine are not caught by it.
            runCatching {
                // Copies the first shared clip item into the documents folder in the background,
                // independently of the navigation below.
                lifecycleScope.launch {
                    val uri = Uri.parse("${intent.clipData?.getItemAt(0)?.uri}")
                    Log.d("FileManagerDebug", "${intent.clipData?.getItemAt(0)?.uri}")
                    fileManager.createFile(uri, fileManager.getDocsPath())
                }
                fileManager.getFilePathFromUri(
                    activity = this@MainActivity,
                    intent = intent
                ) {
                    // Each resolved path is routed by extension. File.extension keeps case, so for
                    // example "scan.PNG" gives "PNG", matches no branch, and is skipped.
                    it.forEach {
                        when (File(it).extension) {
                            "pdf" -> {
                                supportFragmentManager
                                    .findFragmentById(R.id.amFragmentContainer)
                                    ?.navigate(
                                        R.id.PDFEditorPreviewFragment,
                                        PDFEditorPreviewFragment.PDF_EDITOR_PREVIEW_FILE to File(it)
                                    )
                            }

                            "jpg", "png" -> {
                                supportFragmentManager
                                    .findFragmentById(R.id.amFragmentContainer)
                                    ?.navigate(
                                        R.id.documentFragment,
                                        PreviewFragment.PREVIEW_FILE to File(it),
                                        PreviewFragment.FILE_IS_SIGNATURE to false
                                    )
                            }

                            else -> {
                                // Skips only this path; the loop continues with the next one.
                                return@forEach
                            }
                        }
                    }
                }
            }.onFailure {
                // Reports a failure that was thrown synchronously during sharing as an
                // unsupported-file toast.
                Toast.makeText(
                    applicationContext,
                    getString(com.miterio.esignature.core.R.string.unsupported_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Прослушиваем видимость клавиатуру
    private fun setupKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val contentView = this.findViewById<ViewGroup>(android.R.id.content)
        val childView = contentView.getChildAt(0)
        childView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            // The threshold is 148 dp. For example, at density 3.0 it is 444 px; a 2400 px root
            // with a 1500 px visible frame gives a 900 px difference, which counts as keyboard
            // shown.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48

            private val rect: Rect = Rect()
            private var alreadyOpen: Boolean = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(),
                        childView.resources.displayMetrics
                    )
                        .toInt()
                childView.getWindowVisibleDisplayFrame(rect)
                // The difference counts everything outside the visible frame, system bars
                // included, so only a gap at least as large as the threshold counts as a keyboard.
                val heightDiff = childView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Layout passes fire often; the callback runs only when the estimated state flips.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    // Устанавливаем видимость нижней панели при открытой клавиатуре
    override fun onVisibilityChanged(visible: Boolean) {
        // On onboarding and subscriptions, the keyboard never changes the bottom bar.
        if (
            navController.currentDestination?.id == R.id.onboardingFragment ||
            navController.currentDestination?.id == R.id.subscriptionsFragment
        ) {
            return
        }
        // Runs for every other destination, so closing the keyboard passes false here even on
        // screens where setupBottomNavBarStates hid the bar.
        binding.amBottomNavigationView.beGoneIf(visible)
    }

    companion object {
        /**
         * Bundle key for the navigation controller state saved in onSaveInstanceState.
         */
        private const val KEY_RESTORE_NAV_STATE = "nav_state"
    }

    // При нажатии назад на корневом экране вызываем БоттомШит
    override fun onBackPressed() {
        when {
            // With fragments on the nav host back stack, or a screen handling back itself, back
            // behaves normally. At the root, the close confirmation sheet is shown instead of leaving.
            navHostFragment.childFragmentManager.backStackEntryCount > 0 ||
                    onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            else -> CloseBottomSheetFragment().show(
                this@MainActivity.supportFragmentManager,
                "javaClass"
            )
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the binding and toolbar it was built with are
        // still held.
        toolbarHelper.onDestroy()
        super.onDestroy()
    }
}
