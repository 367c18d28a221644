/*
 * Wraps the user-related API calls and turns each reply into a Single of Resource through
 * processRequestResponse from BaseRepository. It also reads and clears the stored user through the
 * same user DAO that is handed to the base class. Only loginUser has a side effect: a successful
 * login stores the returned access token through the persistence interface, and getAccessToken
 * reads that token back.
 */
package com.evlera.android.zfpgroup.logic.repository

import androidx.lifecycle.LiveData
import com.evlera.android.zfpgroup.data.user.UserEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.base.SuccessStatus
import com.evlera.android.zfpgroup.logic.database.PersistenceInterface
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.LikeRequest
import com.evlera.android.zfpgroup.logic.rest.SeenRequest
import com.evlera.android.zfpgroup.logic.rest.UserLoginRequest
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class UserRepository @Inject constructor(
    private val api: ZFPGroupRestApi,
    private val db: ZFPGroupDatabase,
    private val persist: PersistenceInterface,
    retrofit: Retrofit,
    moshi: Moshi
) : BaseRepository<UserEntity>(db.userEntityDao(), retrofit, moshi) {

    companion object {
        /**
         * The two expand values are joined with ", " into a single query value, giving "office,
         * specializations".
         */
        const val EXPAND_OFFICE = "office"
        const val EXPAND_SPECIALIZATIONS = "specializations"
    }

    fun loginUser(username: String, password: String): Single<Resource<UserEntity>> {
        return api.login(
            UserLoginRequest(username, password),
            "$EXPAND_OFFICE, $EXPAND_SPECIALIZATIONS"
        ).processRequestResponse()
            .doOnSuccess {
                // Only a success status stores the token, so a failed login leaves any previously
                // stored token unchanged.
                if (it.status is SuccessStatus) {
                    handleUserLogin(it.data)
                }
            }
    }

    fun statusUser(): Single<Resource<UserEntity>> {
        return api.status("$EXPAND_OFFICE, $EXPAND_SPECIALIZATIONS").processRequestResponse()
    }

    fun logoutUser(): Single<Resource<List<UserEntity>>> {
        return api.logout().processRequestResponse()
    }

    fun getAccessToken(): String {
        return persist.getAccessTokenFromSharedPreferences()
    }

    private fun handleUserLogin(userEntity: UserEntity?) {
        // If the entity or its token is null, null is passed to persistence.
        persist.putAccessTokenToSharedPreferences(userEntity?.accessToken?.token)
    }

    /**
     * Returns the DAO's LiveData directly, so observers see database changes without any new
     * network call.
     */
    fun loadUser(): LiveData<UserEntity> {
        return db.userEntityDao().listUser()
    }

    fun removeAll() {
        db.userEntityDao().removeAll()
    }

    fun sendReaction(reactionId: Int, pageId: Long): Single<Resource<List<UserEntity>>> {
        // Page ids are narrowed with toInt, so a Long above Int.MAX_VALUE wraps to a different
        // value.
        return api.pageLike(LikeRequest(reactionId, pageId.toInt())).processRequestResponse()
    }

    fun removeReaction(pageId: Long): Single<Resource<List<UserEntity>>> {
        return api.removePageLike(pageId.toInt()).processRequestResponse()
    }

    fun setPageSeen(pageId: Long): Single<Resource<List<UserEntity>>> {
        return api.pageSeen(SeenRequest(pageId.toInt())).processRequestResponse()
    }

}
