/*
 * Sends a loan form to the server as multipart text parts plus images, and reads and deletes the
 * loan forms kept in the local database. uploadLoanForm turns each field of a LoansFormEntity into
 * a TEXT request body and passes the api call through processRequestResponse, which yields a
 * Single of Resource. The other methods go straight to the loans form DAO, by form id or for all
 * rows.
 */
package com.evlera.android.zfpgroup.logic.repository

import androidx.lifecycle.LiveData

import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.logic.base.BaseRepository
import com.evlera.android.zfpgroup.logic.base.Resource
import com.evlera.android.zfpgroup.logic.database.ZFPGroupDatabase
import com.evlera.android.zfpgroup.logic.rest.ZFPGroupRestApi
import com.evlera.android.zfpgroup.logic.util.TEXT
import com.evlera.android.zfpgroup.logic.util.getImages
import com.squareup.moshi.Moshi

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Retrofit

@Singleton
class LoansFormRepository @Inject constructor(
    private val api: ZFPGroupRestApi,
    private val db: ZFPGroupDatabase,
    retrofit: Retrofit,
    moshi: Moshi
) : BaseRepository<LoansFormEntity>(db.loansFormDao(), retrofit, moshi) {

    /**
     * Arguments are positional, so their order must match the parameters of api.uploadLoanForm;
     * moving a field here sends its value under another part. Each value goes through toString, so
     * a null Kotlin value becomes the text null and a number becomes its decimal text. The photos
     * are the one part not built with RequestBody.create; getImages builds it from the fotografie
     * field.
     */
    fun uploadLoanForm(lfe: LoansFormEntity): Single<Resource<Any>> {
        return api.uploadLoanForm(
            RequestBody.create(TEXT, lfe.typ.toString()),
            RequestBody.create(TEXT, lfe.poptavka.toString()),
            RequestBody.create(TEXT, lfe.obchodni_zastupce_jmeno_a_prijmeni.toString()),
            RequestBody.create(TEXT, lfe.obchodni_zastupce_email.toString()),
            RequestBody.create(TEXT, lfe.obchodni_zastupce_telefon.toString()),
            RequestBody.create(TEXT, lfe.klient_jmeno_a_prijmeni.toString()),
            RequestBody.create(TEXT, lfe.klient_datum_narozeni.toString()),
            RequestBody.create(TEXT, lfe.ucel_financovani.toString()),
            RequestBody.create(TEXT, lfe.pozadovana_castka.toString()),
            RequestBody.create(TEXT, lfe.vyse_vlastnich_financnich_prostredku.toString()),
            RequestBody.create(TEXT, lfe.pozadovana_splatnost.toString()),
            RequestBody.create(TEXT, lfe.doba_fixace.toString()),
            RequestBody.create(TEXT, lfe.nazev_vasi_banky.toString()),
            RequestBody.create(TEXT, lfe.mesicni_cisty_prijem_vasi_rodiny.toString()),
            RequestBody.create(TEXT, lfe.soucasne_splatky.toString()),
            RequestBody.create(TEXT, lfe.soucet_zavazku.toString()),
            RequestBody.create(TEXT, lfe.soucet_mesicnich_splatek.toString()),
            RequestBody.create(TEXT, lfe.pocet_nezaopatrenych_deti.toString()),
            RequestBody.create(TEXT, lfe.pracovni_smlouva_01.toString()),
            RequestBody.create(TEXT, lfe.pracovni_smlouva_02.toString()),
            RequestBody.create(TEXT, lfe.doba_realizace_zameru.toString()),
            RequestBody.create(TEXT, lfe.mate_jiz_nejakou_nabidku.toString()),
            RequestBody.create(TEXT, lfe.vase_bankovni_a_nebankovni_registry_jsou.toString()),
            RequestBody.create(TEXT, lfe.poznamka.toString()),
            lfe.fotografie.getImages(),
            RequestBody.create(TEXT, lfe.datum_dodani_nabidky.toString()),
            RequestBody.create(TEXT, lfe.doruceni_nabidky.toString()),
            RequestBody.create(TEXT, lfe.send_to.toString())
        ).processRequestResponse()
    }

    fun loadLoansForms(): LiveData<List<LoansFormEntity>> {
        return db.loansFormDao().listAllForms()
    }

    /**
     * Deletes by the entity's id only; the other fields of the passed object play no part.
     */
    fun removeLoansForm(loansFormEntity: LoansFormEntity) {
        db.loansFormDao().remove(loansFormEntity.id)
    }

    fun removeAllLoansForms() {
        db.loansFormDao().removeAll()
    }

}
