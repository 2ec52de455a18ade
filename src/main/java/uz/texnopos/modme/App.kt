/*
 * Application startup: stores the running Application in a static field for global access, forces
 * the light theme, and starts Koin with the app's helper, repository, view model, adapter and
 * network modules so their definitions can be injected.
 */
package uz.texnopos.modme

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import uz.texnopos.modme.di.adapterModule
import uz.texnopos.modme.di.helperModule
import uz.texnopos.modme.di.networkModule
import uz.texnopos.modme.di.repositoryModule
import uz.texnopos.modme.di.viewModelModule

class App : Application(), LifecycleObserver {
    override fun onCreate() {
        super.onCreate()
        // Set first so any code reading App.instance later in startup finds it initialized; a read
        // before onCreate throws because the field is lateinit.
        instance = this
        // Applies process-wide, so every activity uses the non-night theme whatever the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val modules = listOf(
            helperModule,
            repositoryModule,
            viewModelModule,
            adapterModule,
            networkModule
        )
        startKoin {
            androidLogger()
            androidContext(this@App)
            androidFileProperties()
            koin.loadModules(modules)
        }
    }

    companion object {
        lateinit var instance: App
    }
}
