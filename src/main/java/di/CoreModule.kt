/*
 * Dagger module that supplies one shared Gson and an AppDispatchers mapping io, main, default and
 * unconfined onto the matching kotlinx Dispatchers.
 */
package di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import utils.AppDispatchers

@Module
class CoreModule {

    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideAppDispatchers() = AppDispatchers(
        io = Dispatchers.IO,
        main = Dispatchers.Main,
        default = Dispatchers.Default,
        unconfined = Dispatchers.Unconfined
    )
}
