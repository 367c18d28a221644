/*
 * Exposes PersistenceImpl as PersistenceInterface. The binding adds no scope of its own, so
 * sharing depends on how PersistenceImpl itself is scoped.
 */
package com.evlera.android.zfpgroup.logic.dagger

import com.evlera.android.zfpgroup.logic.database.PersistenceImpl
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface

import dagger.Module
import dagger.Provides

@Module
class PersistenceModule {

    @Provides
    internal fun providePersistenceInterface(impl: PersistenceImpl): PersistenceInterface {
        return impl
    }
}
