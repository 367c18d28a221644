/*
 * Holds one form record as a data class whose text fields are mutable StringBuilder instances, so
 * callers can change a field's content in place without reassigning the property. By default id is
 * 0, typ starts as "majetek", four fields start as "0", the other text fields start empty, and
 * fotografie is a growable list of strings.
 */
package com.evlera.android.zfpgroup.data.form

/**
 * StringBuilder keeps identity-based equals and hashCode, so the generated equals calls two
 * records with identical text unequal unless they share the same builder objects. The copy()
 * method is shallow, so a copy and its source edit the same builders and the same fotografie list.
 */
data class PropertyFormEntity (

    var id: Long = 0,
    var typ: StringBuilder = StringBuilder("majetek"),
    var poptavka: StringBuilder = StringBuilder(""),
    var druh_pojisteni: StringBuilder = StringBuilder(""),
    var obchodni_zastupce_jmeno_a_prijmeni: StringBuilder = StringBuilder(""),
    var obchodni_zastupce_telefon: StringBuilder = StringBuilder(""),
    var obchodni_email: StringBuilder = StringBuilder(""),
    var klient_jmeno_a_prijmeni: StringBuilder = StringBuilder(""),
    var klient_rodne_cislo: StringBuilder = StringBuilder(""),
    var klient_telefon: StringBuilder = StringBuilder(""),
    var klient_email: StringBuilder = StringBuilder(""),
    var velky_technicky_prukaz: StringBuilder = StringBuilder(""),
    var kompletni_adresa_nemovitosti: StringBuilder = StringBuilder(""),
    var patro: StringBuilder = StringBuilder(""),
    var pocet_pater_domu: StringBuilder = StringBuilder(""),
    var rozloha: StringBuilder = StringBuilder(""),
    var zastavena_plocha: StringBuilder = StringBuilder(""),
    var rozloha_domacnosti: StringBuilder = StringBuilder(""),
    var podsklepeno: StringBuilder = StringBuilder("0"),
    var obyvatelne_podkrovi: StringBuilder = StringBuilder("0"),
    var strecha: StringBuilder = StringBuilder(""),
    var hodnota_vedlejsich_objektu: StringBuilder = StringBuilder(""),
    var veci_zvlastni_hodnoty: StringBuilder = StringBuilder("0"),
    var odpovednost_z_drzby_nemovitosti: StringBuilder = StringBuilder(""),
    var obcanska_odpovednost: StringBuilder = StringBuilder(""),

    var fotografie: MutableList<String> = mutableListOf(),

    var poznamka: StringBuilder = StringBuilder(""),
    var pravni_ochrana: StringBuilder = StringBuilder("0"),
    var termin_dodani_nabidky: StringBuilder = StringBuilder(""),
    var zpusob_predani_nabidky: StringBuilder = StringBuilder(""),
    var send_to: StringBuilder = StringBuilder("")

)
