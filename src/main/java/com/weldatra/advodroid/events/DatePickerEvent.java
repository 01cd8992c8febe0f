/*
 * Immutable result of a date picker, sent over EventBus. requestCode lets a listener tell which
 * picker answered.
 */
package com.weldatra.advodroid.events;

/** A date picked in a DatePickerFragment (month from 0, as Calendar counts), or the date cleared. */
public class DatePickerEvent {
    private final int requestCode;
    private final boolean cleared;
    private final int year;
    private final int month;
    private final int day;

    /**
     * month follows Calendar's count, so March is 2 and December 11. When cleared is true, year,
     * month and day are whatever the poster passed.
     */
    public DatePickerEvent(int requestCode, boolean cleared, int year, int month, int day) {
        this.requestCode = requestCode;
        this.cleared = cleared;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int requestCode() {
        return requestCode;
    }

    public boolean isCleared() {
        return cleared;
    }

    public int year() {
        return year;
    }

    public int month() {
        return month;
    }

    public int day() {
        return day;
    }
}
