package com.weldatra.advodroid.events

/**
 * Generic event for showing a snackbar
 */
class SnackBarEvent(
    val message: Int, // String / Int
    val backgroundRes: Int, //Resource
    val actionTextColor: Int, //COLOR
    val actionText: Int, //String / Int
    val duration: Int, //Duration the Snackbar is visible
    val action: Runnable,
)
