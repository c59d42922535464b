// For the test host only: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
// SDK 35 lacks; an empty one lets the shadow load.
package android.app.wallpaper

/**
 * Kept in the test source set, so app builds never include it.
 */
class WallpaperDescription
