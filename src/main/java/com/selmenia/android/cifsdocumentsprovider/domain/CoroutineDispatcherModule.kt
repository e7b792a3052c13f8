/*
 * Supplies Dagger bindings for the kotlinx Default, IO and Main coroutine dispatchers, each
 * returned as a plain CoroutineDispatcher for injection.
 */
package com.selmenia.android.cifsdocumentsprovider.domain

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineDispatcherModule {
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
