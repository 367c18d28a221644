/*
 * Holds one loan request form as a mutable record. It has a numeric id, a type field preset to
 * "uver", one StringBuilder per text answer and a list of strings under fotografie. Every text
 * field is a StringBuilder, so callers can append to or replace its content in place without
 * reassigning the property.
 */
package com.evlera.android.zfpgroup.data.form

/**
 * As a data class, equals and hashCode use every property. StringBuilder does not override equals,
 * so two entities with identical text compare unequal unless they share the same builder objects.
 * copy() is shallow: the copy shares its builders and list with the original, so editing one
 * changes both.
 */
data class LoansFormEntity(
        var id: Long = 0,
        var typ: StringBuilder = StringBuilder("uver"),
        var poptavka: StringBuilder = StringBuilder(),
        var obchodni_zastupce_jmeno_a_prijmeni: StringBuilder = StringBuilder(),
        var obchodni_zastupce_email: StringBuilder = StringBuilder(),
        var obchodni_zastupce_telefon: StringBuilder = StringBuilder(),
        var klient_jmeno_a_prijmeni: StringBuilder = StringBuilder(),
        var klient_datum_narozeni: StringBuilder = StringBuilder(),
        var ucel_financovani: StringBuilder = StringBuilder(),
        var pozadovana_castka: StringBuilder = StringBuilder(),
        var vyse_vlastnich_financnich_prostredku: StringBuilder = StringBuilder(),
        var pozadovana_splatnost: StringBuilder = StringBuilder(),
        var doba_fixace: StringBuilder = StringBuilder(),
        var nazev_vasi_banky: StringBuilder = StringBuilder(),
        var mesicni_cisty_prijem_vasi_rodiny: StringBuilder = StringBuilder(),
        var soucasne_splatky: StringBuilder = StringBuilder(),
        var soucet_zavazku: StringBuilder = StringBuilder(),
        var soucet_mesicnich_splatek: StringBuilder = StringBuilder(),
        var pocet_nezaopatrenych_deti: StringBuilder = StringBuilder(),
        var pracovni_smlouva_01: StringBuilder = StringBuilder(),
        var pracovni_smlouva_02: StringBuilder = StringBuilder(),
        var doba_realizace_zameru: StringBuilder = StringBuilder(),
        var mate_jiz_nejakou_nabidku: StringBuilder = StringBuilder(),
        var vase_bankovni_a_nebankovni_registry_jsou: StringBuilder = StringBuilder(),
        var poznamka: StringBuilder = StringBuilder(),
        var fotografie: MutableList<String> = mutableListOf(),
        var datum_dodani_nabidky: StringBuilder = StringBuilder(),
        var doruceni_nabidky: StringBuilder = StringBuilder(),
        var send_to: StringBuilder = StringBuilder()

)
