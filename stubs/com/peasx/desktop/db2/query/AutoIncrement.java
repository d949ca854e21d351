// Stand-in for the maker's desktop library (outside code): unique ids for new rows.
package com.peasx.desktop.db2.query;

public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();
    private long last;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    // time based, so ids stay unique across runs; never the same twice in one run
    public synchronized long getId() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }
}
