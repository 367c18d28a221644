/*
 * Supplies the app-wide objects of the Dagger graph from the Application passed into the
 * constructor: the context, a private SharedPreferences file, the Room database, the device and
 * language trackers, and the repositories. Most providers are @Singleton, so each of those objects
 * is built once per component and then shared. The repositories all receive the same database,
 * Retrofit and Moshi instances. DeviceTracker combines values read through PersistenceInterface
 * and LanguageStateTracker with Build fields and screen metrics each time it is asked.
 */
package com.evlera.android.zfpgroup.logic.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.DisplayMetrics

import androidx.room.Room

import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.database.Keys
import com.evlera.android.zfpgroup.logic.database.MIGRATION_1_2
import com.evlera.android.zfpgroup.logic.database.MIGRATION_2_3
import com.evlera.android.zfpgroup.logic.database.MIGRATION_3_4
import com.evlera.android.zfpgroup.logic.database.MIGRATION_4_5
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.repository.FilterRepository
import com.evlera.android.zfpgroup.logic.repository.ItemsRepository
import com.evlera.android.zfpgroup.logic.repository.LoansFormRepository
import com.evlera.android.zfpgroup.logic.repository.LogToZsFormRepository
import com.evlera.android.zfpgroup.logic.repository.MotivationRepository
import com.evlera.android.zfpgroup.logic.repository.NewsRepository
import com.evlera.android.zfpgroup.logic.repository.PropertyFormRepository
import com.evlera.android.zfpgroup.logic.repository.SpecializationRepository
import com.evlera.android.zfpgroup.logic.repository.UserRepository
import com.evlera.android.zfpgroup.logic.rest.DeviceTracker
import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    internal fun provideContext(): Context {
        // The Application itself serves as the Context, so anything that injects Context gets an
        // application-scoped one that outlives activities.
        return application
    }

    @Provides
    @Singleton
    internal fun provideSharedPreferences(): SharedPreferences {
        // Every consumer of SharedPreferences shares this single private file, including the
        // language tracker below; MODE_PRIVATE limits access to this app.
        return application.getSharedPreferences("ZFPGroupPrefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun provideRoomDatabase(): ZFPGroupDatabase {
        // Room runs the migrations in sequence from the on-disk version up to the declared one, so
        // a database at version 2 runs MIGRATION_2_3, then MIGRATION_3_4, then MIGRATION_4_5. If
        // no chain of registered migrations covers a step, fallbackToDestructiveMigration makes
        // Room drop and recreate the tables, and the stored rows are lost. allowMainThreadQueries
        // lets DAO calls run on the UI thread without Room throwing.
        return Room.databaseBuilder(
            application, ZFPGroupDatabase::class.java,
            "ZFPGroupDb"
        )
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    internal fun provideDeviceTracker(
        languageStateTracker: LanguageStateTracker,
        persistInterface: PersistenceInterface
    ): DeviceTracker {
        return object : DeviceTracker {
            /**
             * isTablet compares this value in dp against the shorter screen side; 600 dp or more
             * counts as a tablet.
             */
            val TABLET_DP_WIDTH_THRESHOLD: Int = 600
            /**
             * Builds a fresh snapshot on every call rather than caching one, so a token or
             * location saved after startup appears on the next call.
             */
            override fun getDeviceProperties(): DeviceTracker.DeviceProperties {
                val deviceToken = persistInterface.getFirebaseTokenFromSharedPreferences()
                val os: String = OS_TYPE
                val osVersion = Build.VERSION.RELEASE
                val brand = Build.BRAND
                val model = Build.MODEL
                val category = if (isTablet(application)) CATEGORY_TABLET else CATEGORY_PHONE
                val location = persistInterface.getLocationFromSharedPreferences()
                val systemLanguage = languageStateTracker.getSystemLanguage()
                return DeviceTracker.DeviceProperties(
                    deviceToken,
                    os,
                    osVersion,
                    brand,
                    model,
                    category,
                    location,
                    systemLanguage
                )
            }

            /**
             * The shorter side in pixels divided by density gives dp. For example, 1080 px at 3.0
             * is 360 dp (phone) and 1600 px at 2.0 is 800 dp (tablet). The shorter side is the
             * same in either orientation.
             */
            fun isTablet(context: Context): Boolean {
                val metrics: DisplayMetrics = context.resources.displayMetrics
                return minOf(metrics.widthPixels, metrics.heightPixels) / metrics.density >= TABLET_DP_WIDTH_THRESHOLD
            }

        }
    }

    @Provides
    internal fun provideLanguageTracker(prefs: SharedPreferences): LanguageStateTracker {
        return object : LanguageStateTracker {
            override fun getSystemLanguage(): String {
                return application.getString(R.string.system_language)
            }

            override fun getAppLanguage(): String {
                // An absent key, or a null stored value, comes back as an empty string rather than
                // null.
                return prefs.getString(Keys.KEY_LANG_KEY, "") ?: ""
            }

            override fun refreshSavedLanguage() {
                // Overwrites the saved app language with the system-language string resource.
                // apply() writes to disk in the background, but later reads from the same prefs
                // object see the new value at once.
                prefs.edit().putString(Keys.KEY_LANG_KEY, getSystemLanguage()).apply()
            }
        }
    }

    /**
     * The argument order differs from the parameter list: persist goes third and retrofit fourth,
     * matching the order the UserRepository constructor takes.
     */
    @Provides
    @Singleton
    internal fun provideUserRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        persist: PersistenceInterface,
        moshi: Moshi
    ): UserRepository {
        return UserRepository(api, db, persist, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideNewsRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): NewsRepository {
        return NewsRepository(api, db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideItemsRepository(
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): ItemsRepository {
        return ItemsRepository(db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideMotivationRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): MotivationRepository {
        return MotivationRepository(api, db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun providePropertyFormRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): PropertyFormRepository {
        return PropertyFormRepository(api, db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideLoansFormRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): LoansFormRepository {
        return LoansFormRepository(api, db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideLogToZsFormRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): LogToZsFormRepository {
        return LogToZsFormRepository(api, db, retrofit, moshi)
    }

    @Provides
    @Singleton
    internal fun provideSpecializationRepository(
        api: ZFPGroupRestApi,
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        persist: PersistenceInterface,
        moshi: Moshi
    ): SpecializationRepository {
        return SpecializationRepository(db, retrofit, moshi)
    }

    /**
     * Like ItemsRepository, this repository is built without the REST interface, from only the
     * database, Retrofit and Moshi.
     */
    @Provides
    @Singleton
    internal fun provideFilterRepository(
        db: ZFPGroupDatabase,
        retrofit: Retrofit,
        moshi: Moshi
    ): FilterRepository {
        return FilterRepository(db, retrofit, moshi)
    }
}
