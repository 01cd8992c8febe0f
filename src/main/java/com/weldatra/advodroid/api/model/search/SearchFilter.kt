/*
 * Describes a search filter read by Gson, plus selection state (selectedOptions,
 * allowMultipleSelection) with no serialized name, and turns the selection into query values. When
 * behaviour equals Behaviour.DATERANGEABLE's value, the first selected id is looked up in options
 * and swapped for that option's rangeFrom and rangeTo. Otherwise the selected ids come back
 * unchanged.
 */
package com.weldatra.advodroid.api.model.search

import com.google.gson.annotations.SerializedName

data class SearchFilter (
    @SerializedName("behaviour")
    var behaviour: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("options")
    var options: ArrayList<Options> = ArrayList(),

    @SerializedName("parameter")
    var parameter: String? = null,

    @SerializedName("parameters")
    var parameters: List<String>? = null,

    @SerializedName("source")
    var source: String? = null,

    var selectedOptions: MutableSet<String> = mutableSetOf(),

    var allowMultipleSelection: Boolean = false
) {

    fun getSelectedParametrizedOptions(): List<String> {

        return if(behaviour == Behaviour.DATERANGEABLE.value) {
            if (selectedOptions.isNotEmpty()) {
                // a date range filter resolves its single selected option to its from/to bounds
                options.find { it.id == selectedOptions.first() }?.run {
                    // Example: selection {"x"} with option x spanning a to b gives [a, b]; an id
                    // missing from options gives an empty list.
                    listOf(this.rangeFrom, this.rangeTo)
                } ?: listOf()
            } else {
                listOf()
            }
        } else {
            if (selectedOptions.isNotEmpty()) {
                // Order follows the set's iteration; the default mutableSetOf keeps insertion
                // order.
                selectedOptions.toList()
            } else {
                listOf()
            }
        }
    }


}
