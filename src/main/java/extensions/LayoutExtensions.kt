/*
 * Dims and disables the given layouts and enables or disables their switches or checkboxes
 * together. The receiver view itself is not changed.
 */
package extensions

import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

fun ScrollView.setVisibleState(
    state: Boolean,
    layouts: List<ConstraintLayout>,
    switches: List<SwitchCompat>
) {
    layouts.forEach {
        // Disabled layouts are drawn at 20% opacity and enabled ones at full opacity.
        it.alpha = if (state) 1f else 0.2f
        it.isEnabled = state
    }
    switches.forEach {
        it.isEnabled = state
    }
}

fun ConstraintLayout.setVisibleState(
    state: Boolean,
    layouts: List<ConstraintLayout>,
    checkboxes: List<CheckBox>
) {
    layouts.forEach {
        it.alpha = if (state) 1f else 0.2f
        it.isEnabled = state
    }
    checkboxes.forEach {
        it.isEnabled = state
    }
}
