package com.evlera.android.zfpgroup.logic.dagger

import android.content.SharedPreferences

import com.evlera.android.zfpgroup.BuildConfig
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.rest.LanguageStateTracker
import com.evlera.android.zfpgroup.logic.rest.RestImpl
import com.evlera.android.zfpgroup.logic.rest.RestInterface
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The REST stack. The bindings are unscoped, so each injection builds its own client and API.
 */
@Module
class RestModule {

    /**
     * Every request carries the app language and, while a user is logged in, the stored access
     * token. The saved app language is first brought in line with the system language.
     */
    @Suppress("UNUSED_PARAMETER")
    @Provides
    internal fun provideOkHttpClient(
        preferences: SharedPreferences,
        persist: PersistenceInterface,
        languageStateTracker: LanguageStateTracker
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                if (languageStateTracker.hasLanguageChanged()) {
                    languageStateTracker.refreshSavedLanguage()
                }
                val request = chain.request().newBuilder()
                    .header("Accept-Language", languageStateTracker.getAppLanguage())
                val token = persist.getAccessTokenFromSharedPreferences()
                if (token.isNotEmpty()) {
                    request.header("Authorization", "Bearer $token")
                }
                chain.proceed(request.build())
            }
            .build()
    }

    /**
     * The data classes are Kotlin classes without generated adapters, so they are read through
     * kotlin-reflect.
     */
    @Provides
    internal fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * The system property zfp.api.url, when set, replaces the API address.
     */
    @Provides
    internal fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("zfp.api.url", BuildConfig.API_URL))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    internal fun provideWebApi(retrofit: Retrofit): ZFPGroupRestApi {
        return retrofit.create(ZFPGroupRestApi::class.java)
    }

    @Provides
    internal fun provideNetController(implementation: RestImpl): RestInterface {
        return implementation
    }
}
