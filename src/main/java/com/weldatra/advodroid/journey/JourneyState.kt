package com.weldatra.advodroid.journey

/** Where fetching a journey message stands. */
enum class JourneyState {
    LOADING, SUCCESS, ERROR
}
