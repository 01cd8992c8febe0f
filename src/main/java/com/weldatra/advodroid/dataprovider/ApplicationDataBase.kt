package com.weldatra.advodroid.dataprovider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's local database for the newer screens; its tables join with the screens that read
 * them (the submit screen holds it for its media handlers).
 */
@Singleton
class ApplicationDataBase @Inject constructor()
