package com.milerex.model

/**
 * An entry of the location picker (assets res.json): a province with its cities, or a city.
 */
class City(var name: String? = null, var hasCity: Boolean = false, var cities: ArrayList<String>? = null)
