/*
 * Sends a stored property form to the server as one multipart request and gives access to the
 * forms kept in the local database. uploadPropertyForm turns each entity field into a TEXT part,
 * the path in velky_technicky_prukaz into an optional IMAGE file part and fotografie into parts
 * via getImages. It then runs the call through processRequestResponse. The load and remove methods
 * go straight to the property form DAO and make no network call.
 */
package com.evlera.android.zfpgroup.logic.repository

import androidx.lifecycle.LiveData
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.evlera.android.zfpgroup.logic.util.IMAGE
import com.evlera.android.zfpgroup.logic.util.TEXT
import com.evlera.android.zfpgroup.logic.util.getImages
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody
import retrofit2.Retrofit

@Singleton
class PropertyFormRepository @Inject constructor(
    private val api: ZFPGroupRestApi,
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit, moshi: Moshi
) : BaseRepository<PropertyFormEntity>(db.propertyFormDao(), retrofit, moshi) {

    fun uploadPropertyForm(pef: PropertyFormEntity): Single<Resource<Any>> {

        // This part is optional. When the string form of the stored path is empty, null goes in
        // its place; otherwise the file at that path is sent with the IMAGE media type.
        var velkyTechnickyPrukaz: RequestBody? = null
        if (pef.velky_technicky_prukaz.toString().isNotEmpty()) {
            velkyTechnickyPrukaz = RequestBody.create(IMAGE, File(pef.velky_technicky_prukaz.toString()))
        }

        // Arguments are positional, so their order has to follow the parameters of
        // uploadPropertyForm in the API; swapping two would send a value under the wrong part
        // name. The OkHttp file body reads the file only when the request is written, not when it
        // is created here.
        return api.uploadPropertyForm(
            RequestBody.create(TEXT, pef.typ.toString()),
            RequestBody.create(TEXT, pef.poptavka.toString()),
            RequestBody.create(TEXT, pef.druh_pojisteni.toString()),
            RequestBody.create(TEXT, pef.obchodni_zastupce_jmeno_a_prijmeni.toString()),
            RequestBody.create(TEXT, pef.obchodni_zastupce_telefon.toString()),
            RequestBody.create(TEXT, pef.obchodni_email.toString()),
            RequestBody.create(TEXT, pef.klient_jmeno_a_prijmeni.toString()),
            RequestBody.create(TEXT, pef.klient_rodne_cislo.toString()),
            RequestBody.create(TEXT, pef.klient_telefon.toString()),
            RequestBody.create(TEXT, pef.klient_email.toString()),
            velkyTechnickyPrukaz,
            RequestBody.create(TEXT, pef.kompletni_adresa_nemovitosti.toString()),
            RequestBody.create(TEXT, pef.patro.toString()),
            RequestBody.create(TEXT, pef.pocet_pater_domu.toString()),
            RequestBody.create(TEXT, pef.rozloha.toString()),
            RequestBody.create(TEXT, pef.zastavena_plocha.toString()),
            RequestBody.create(TEXT, pef.rozloha_domacnosti.toString()),
            RequestBody.create(TEXT, pef.podsklepeno.toString()),
            RequestBody.create(TEXT, pef.obyvatelne_podkrovi.toString()),
            RequestBody.create(TEXT, pef.strecha.toString()),
            RequestBody.create(TEXT, pef.hodnota_vedlejsich_objektu.toString()),
            RequestBody.create(TEXT, pef.veci_zvlastni_hodnoty.toString()),
            RequestBody.create(TEXT, pef.odpovednost_z_drzby_nemovitosti.toString()),
            RequestBody.create(TEXT, pef.obcanska_odpovednost.toString()),
            pef.fotografie.getImages(),
            RequestBody.create(TEXT, pef.poznamka.toString()),
            RequestBody.create(TEXT, pef.pravni_ochrana.toString()),
            RequestBody.create(TEXT, pef.termin_dodani_nabidky.toString()),
            RequestBody.create(TEXT, pef.zpusob_predani_nabidky.toString()),
            RequestBody.create(TEXT, pef.send_to.toString())
        ).processRequestResponse()
    }

    /**
     * The list comes only from the DAO's listAllForms, so it holds just forms saved locally,
     * whether or not they have been uploaded.
     */
    fun loadPropertyForms(): LiveData<List<PropertyFormEntity>> {
        return db.propertyFormDao().listAllForms()
    }

    /**
     * Deletion goes by id alone, so only that field of the passed entity matters.
     */
    fun removePropertyForm(propertyFormEntity: PropertyFormEntity) {
        db.propertyFormDao().remove(propertyFormEntity.id)
    }

    fun removeAllPropertyForms() {
        db.propertyFormDao().removeAll()
    }
}
