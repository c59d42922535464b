// Play Core stand-in: update info, availability 1 (none) or 2 (available).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    int availability;

    AppUpdateInfo(int availability) { this.availability = availability; }
    public int updateAvailability() { return availability; }
}
