/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose methods each return an
 * RxJava Single that emits one parsed BaseResponse or an error. Read calls (user status, single
 * pages, paged news and motivation lists) take an expand query string and optional filters. Write
 * calls send bodies for likes, seen marks, login and device data, and three multipart methods post
 * form fields and photo parts to the same form endpoint. The request runs only when the returned
 * Single is subscribed.
 */
package com.evlera.android.zfpgroup.logic.rest

import com.evlera.android.zfpgroup.data.detail.PageEntity
import com.evlera.android.zfpgroup.data.user.UserEntity

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations; the paths have no leading
 * slash, so they resolve against the base URL of the Retrofit instance.
 */
interface ZFPGroupRestApi {

    /**
     * Reads the current user's state; the expand argument is sent as the expand query parameter
     * and parsed back as a UserEntity.
     */
    @GET("user/status")
    fun status(
            @Query("expand")
            expand: String
    ): Single<BaseResponse<UserEntity>>

    /**
     * With encoded = true the id goes into the path without percent-encoding, so a reserved
     * character such as a slash becomes part of the path instead of being escaped; id 12 gives
     * page/12.
     */
    @GET("page/{id}")
    fun getPageById(
        @Path(value = "id", encoded = true)
        id: String,
        @Query("expand")
        expand: String
    ): Single<BaseResponse<PageEntity>>

    /**
     * Each specialization id becomes its own specializations[] parameter, so listOf(3L, 7L) gives
     * specializations[]=3&specializations[]=7, and encoded = true leaves the brackets unescaped;
     * null filters, including a null list, are left out of the URL, so callers can leave them out
     * to get an unfiltered page.
     */
    @GET("page/news")
    fun listNews(
        @Query("expand")
        expand: String,
        @Query("page")
        page: String,
        @Query("specializations[]", encoded = true)
        specializations: List<Long>? = null,
        @Query("date_from")
        dateFrom: Long? = null,
        @Query("date_to")
        dateTo: Long? = null
    ): Single<BaseResponse<NewsResponse>>

    /**
     * Uses the same query shape and filter rules as listNews, but reads the motivations listing
     * and parses the result as MotivationResponse.
     */
    @GET("page/motivations")
    fun listMotivation(
        @Query("expand")
        expand: String,
        @Query("page")
        page: String,
        @Query("specializations[]", encoded = true)
        specializations: List<Long>? = null,
        @Query("date_from")
        dateFrom: Long? = null,
        @Query("date_to")
        dateTo: Long? = null
    ): Single<BaseResponse<MotivationResponse>>

    /**
     * The LikeRequest is serialized as the request body by the converter the Retrofit instance
     * uses; the reply is parsed as a list of users.
     */
    @POST("page-like")
    fun pageLike(
        @Body
        data: LikeRequest
    ): Single<BaseResponse<List<UserEntity>>>

    /**
     * Takes no body: the page whose like is removed is given only by idPage in the path, which is
     * inserted unescaped.
     */
    @DELETE("page-like/{id_page}")
    fun removePageLike(
        @Path("id_page", encoded = true)
        idPage: Int
    ): Single<BaseResponse<List<UserEntity>>>

    /**
     * Marks a page as seen with a SeenRequest body; the reply has the same list-of-users shape as
     * the like calls.
     */
    @POST("page-seen")
    fun pageSeen(
            @Body
            data: SeenRequest
    ): Single<BaseResponse<List<UserEntity>>>

    /**
     * Sends the credentials in the body and not in the URL; expand works as in status, and the
     * reply is the same UserEntity wrapper.
     */
    @POST("user/login")
    fun login(
        @Body
        data: UserLoginRequest,
        @Query("expand")
        expand: String
    ): Single<BaseResponse<UserEntity>>

    /**
     * Posts the DeviceTracker.DeviceProperties object as the body; the reply is parsed as an array
     * of strings.
     */
    @POST("user/device")
    fun userDevice(
            @Body
            deviceProperties: DeviceTracker.DeviceProperties
    ): Single<BaseResponse<Array<String>>>

    /**
     * Sends a POST with no parameters, body or query of its own.
     */
    @POST("user/logout")
    fun logout(): Single<BaseResponse<List<UserEntity>>>

    @POST("form")
    @Multipart
    fun uploadPropertyForm(
            @Part("typ")
            typ: RequestBody,
            @Part("poptavka")
            poptavka: RequestBody,
            @Part("druh_pojisteni")
            druh_pojisteni: RequestBody,
            @Part("obchodni_zastupce_jmeno_a_prijmeni")
            obchodni_zastupce_jmeno_a_prijmeni: RequestBody,
            @Part("obchodni_zastupce_telefon")
            obchodni_zastupce_telefon: RequestBody,
            @Part("obchodni_email")
            obchodni_email: RequestBody,
            @Part("klient_jmeno_a_prijmeni")
            klient_jmeno_a_prijmeni: RequestBody,
            @Part("klient_rodne_cislo")
            klient_rodne_cislo: RequestBody,
            @Part("klient_telefon")
            klient_telefon: RequestBody,
            @Part("klient_email")
            klient_email: RequestBody,
            @Part("velky_technicky_prukaz")
            velky_technicky_prukaz: RequestBody?,
            @Part("kompletni_adresa_nemovitosti")
            kompletni_adresa_nemovitosti: RequestBody,
            @Part("patro")
            patro: RequestBody,
            @Part("pocet_pater_domu")
            pocet_pater_domu: RequestBody,
            @Part("rozloha")
            rozloha: RequestBody,
            @Part("zastavena_plocha")
            zastavena_plocha: RequestBody,
            @Part("rozloha_domacnosti")
            rozloha_domacnosti: RequestBody,
            @Part("podsklepeno")
            podsklepeno: RequestBody,
            @Part("obyvatelne_podkrovi")
            obyvatelne_podkrovi: RequestBody,
            @Part("strecha")
            strecha: RequestBody,
            @Part("hodnota_vedlejsich_objektu")
            hodnota_vedlejsich_objektu: RequestBody,
            @Part("veci_zvlastni_hodnoty")
            veci_zvlastni_hodnoty: RequestBody,
            @Part("odpovednost_z_drzby_nemovitosti")
            odpovednost_z_drzby_nemovitosti: RequestBody,
            @Part("obcanska_odpovednost")
            obcanska_odpovednost: RequestBody,
            @Part
            fotografie: List<MultipartBody.Part>,
            @Part("poznamka")
            poznamka: RequestBody,
            @Part("pravni_ochrana")
            pravni_ochrana: RequestBody,
            @Part("termin_dodani_nabidky")
            termin_dodani_nabidky: RequestBody,
            @Part("zpusob_predani_nabidky")
            zpusob_predani_nabidky: RequestBody,
            @Part("send_to")
            send_to: RequestBody
    ): Single<BaseResponse<Any>>

    /**
     * Posts to the same form endpoint as uploadPropertyForm but with a different set of parts; the
     * parameter obchodni_zastupce_email goes out under the part name obchodni_email, which is the
     * name the server receives.
     */
    @POST("form")
    @Multipart
    fun uploadLoanForm(
            @Part("typ")
            typ: RequestBody,
            @Part("poptavka")
            poptavka: RequestBody,
            @Part("obchodni_zastupce_jmeno_a_prijmeni")
            obchodni_zastupce_jmeno_a_prijmeni: RequestBody,
            @Part("obchodni_email")
            obchodni_zastupce_email: RequestBody,
            @Part("obchodni_zastupce_telefon")
            obchodni_zastupce_telefon: RequestBody,
            @Part("klient_jmeno_a_prijmeni")
            klient_jmeno_a_prijmeni: RequestBody,
            @Part("klient_datum_narozeni")
            klient_datum_narozeni: RequestBody,
            @Part("ucel_financovani")
            ucel_financovani : RequestBody,
            @Part("pozadovana_castka")
            pozadovana_castka: RequestBody,
            @Part("vyse_vlastnich_financnich_prostredku")
            vyse_vlastnich_financnich_prostredku: RequestBody,
            @Part("pozadovana_splatnost")
            pozadovana_splatnost: RequestBody,
            @Part("doba_fixace")
            doba_fixace: RequestBody,
            @Part("nazev_vasi_banky")
            nazev_vasi_banky: RequestBody,
            @Part("mesicni_cisty_prijem_vasi_rodiny")
            mesicni_cisty_prijem_vasi_rodiny: RequestBody,
            @Part("soucasne_splatky")
            soucasne_splatky: RequestBody,
            @Part("soucet_zavazku")
            soucet_zavazku: RequestBody,
            @Part("soucet_mesicnich_splatek")
            soucet_mesicnich_splatek: RequestBody,
            @Part("pocet_nezaopatrenych_deti")
            pocet_nezaopatrenych_deti: RequestBody,
            @Part("pracovni_smlouva_01")
            pracovni_smlouva_01: RequestBody,
            @Part("pracovni_smlouva_02")
            pracovni_smlouva_02: RequestBody,
            @Part("doba_realizace_zameru")
            doba_realizace_zameru: RequestBody,
            @Part("mate_jiz_nejakou_nabidku")
            mate_jiz_nejakou_nabidku: RequestBody,
            @Part("vase_bankovni_a_nebankovni_registry_jsou")
            vase_bankovni_a_nebankovni_registry_jsou: RequestBody,
            @Part("poznamka")
            poznamka: RequestBody,
            @Part
            fotografie: List<MultipartBody.Part>,
            @Part("datum_dodani_nabidky")
            datum_dodani_nabidky: RequestBody,
            @Part("doruceni_nabidky")
            doruceni_nabidky: RequestBody,
            @Part("send_to")
            send_to: RequestBody
    ): Single<BaseResponse<Any>>

    /**
     * Sends only the typ and send_to fields plus the photo parts, to the same form endpoint as the
     * two larger uploads.
     */
    @POST("form")
    @Multipart
    fun uploadLogToZsForm(
            @Part("typ")
            typ: RequestBody,
            @Part
            fotografie: List<MultipartBody.Part>,
            @Part("send_to")
            send_to: RequestBody
    ): Single<BaseResponse<Any>>

  }
