/*
 * Persists app flags, trial counters and timestamps in the default SharedPreferences of the
 * application context, with one property per key. Hilt provides a single instance. Each getter
 * reads the stored value on every access, so no in-memory copy can go stale. Getters fall back to
 * false or 0 when a key was never written, and setters delegate to the saveBoolean, saveInt and
 * saveLong extensions.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import extensions.saveBoolean
import extensions.saveInt
import extensions.saveLong
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The string values, not the constant names, are what sit on disk, so changing a value makes
     * data saved under the old key unreachable.
     */
    companion object {
        private const val PREFERENCES_DRAW_SIGN = "PREFERENCES_DRAW_SIGN"
        private const val PREFERENCES_HAS_PREMIUM = "PREFERENCES_HAS_PREMIUM"
        private const val PREFERENCES_KEY_ONBOARDING_WAS_SHOWN = "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN"
        private const val PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME = "PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME"
        private const val PREFERENCES_KEY_WAS_USER_RATED_APP = "PREFERENCES_KEY_WAS_USER_RATED_APP"
        private const val PREFERENCES_KEY_WHEN_USER_RATED_APP = "PREFERENCES_KEY_WHEN_USER_RATED_APP"
        private const val PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES = "PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES"
        private const val PREFERENCES_KEY_TRIAL_LIMIT_AUTO_SIGNATURE = "PREFERENCES_KEY_TRIAL_LIMIT_AUTO_SIGNATURE"
        private const val PREFERENCES_KEY_TRIAL_LIMIT_DRAW_SIGNATURE = "PREFERENCES_KEY_TRIAL_LIMIT_DRAW_SIGNATURE"

        const val PREFERENCES_DEFAULT_INT_VALUE = 0
    }

    /**
     * Because this is the default preferences file, it shares its key space with anything else in
     * the app that uses the PreferenceManager defaults.
     */
    private var preferenceManager: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var drawSignSave: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_DRAW_SIGN, false)
        set(value) = preferenceManager.saveBoolean(PREFERENCES_DRAW_SIGN, value)

    var hasPremium: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_HAS_PREMIUM, false)
        set(value) = preferenceManager.saveBoolean(PREFERENCES_HAS_PREMIUM, value)

    var isOnboardingWasShown: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, false)
        set(value) = preferenceManager.saveBoolean(PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, value)

    /**
     * The value is stored under the key named for the shown time. Renaming the property is
     * harmless, but changing that key resets the value to 0.
     */
    var openAdLastLoadedTime: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME, 0)
        set(value) = preferenceManager.saveLong(PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME, value)

    var wasUserRatedApp: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_WAS_USER_RATED_APP, false)
        set(value) = preferenceManager.saveBoolean(PREFERENCES_KEY_WAS_USER_RATED_APP, value)

    var whenUserRatedApp: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_WHEN_USER_RATED_APP, 0)
        set(value) = preferenceManager.saveLong(PREFERENCES_KEY_WHEN_USER_RATED_APP, value)

    /**
     * Counters start at 0. Incrementing one means a get followed by a separate set, and nothing
     * here makes that pair atomic.
     */
    var trialImportPDFAttempts: Int
        get() = preferenceManager.getInt(PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES, 0)
        set(value) = preferenceManager.saveInt(PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES, value)

    var trialAutoSignatureAttempts: Int
        get() = preferenceManager.getInt(PREFERENCES_KEY_TRIAL_LIMIT_AUTO_SIGNATURE, 0)
        set(value) = preferenceManager.saveInt(PREFERENCES_KEY_TRIAL_LIMIT_AUTO_SIGNATURE, value)

    var trialDrawSignatureAttempts: Int
        get() = preferenceManager.getInt(PREFERENCES_KEY_TRIAL_LIMIT_DRAW_SIGNATURE, 0)
        set(value) = preferenceManager.saveInt(PREFERENCES_KEY_TRIAL_LIMIT_DRAW_SIGNATURE, value)
}
