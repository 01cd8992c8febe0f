package com.weldatra.advodroid.preferences

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The menu's sections, keyed by their title resource in the order shown; PrimarySettingsFragment
 * replaces them whenever the program's data changes.
 */
class PrimarySettingsViewModel : ViewModel() {
    private val _settings = MutableStateFlow<Map<Int, List<SettingsItem>>>(emptyMap())
    val settings: StateFlow<Map<Int, List<SettingsItem>>> = _settings

    fun updateSettings(settings: Map<Int, List<SettingsItem>>) {
        _settings.value = settings
    }
}
