package com.jzxiang.pickerview.data;

/** Stand-in for the time picker's Type: written from this app's calls. */
public enum Type {
    /**
     * The library defines further types, such as ALL.
     */
    YEAR_MONTH_DAY
}
