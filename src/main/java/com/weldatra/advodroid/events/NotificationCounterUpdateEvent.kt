/*
 * Event carrying an updated notification count to its subscribers.
 */
package com.weldatra.advodroid.events

class NotificationCounterUpdateEvent(val count: Int)
