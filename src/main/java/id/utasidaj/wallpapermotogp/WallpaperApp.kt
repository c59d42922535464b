/*
 * Application entry point. Plants a Timber debug tree only in debuggable builds, then starts Koin
 * with appModule so that later inject calls resolve.
 */
package id.utasidaj.wallpapermotogp

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class WallpaperApp : Application() {
    override fun onCreate() {
        super.onCreate()
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
        }
        startKoin {
            androidContext(this@WallpaperApp)
            modules(appModule)
        }
    }
}
