/*
 * Declares the Room schema for the local cache at version 5, with seven entity tables and their
 * DAO accessors, and defines the migrations that step an older on-device database forward. Room
 * chains the Migration objects, so a version-2 database goes through 2→3, 3→4 and 4→5 in turn.
 * After the last step Room compares the resulting tables with the schema it expects for the
 * entities and refuses to open the database if they differ. The migrations take effect only when
 * they are supplied to the database builder.
 */
package com.evlera.android.zfpgroup.logic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.evlera.android.zfpgroup.data.FilterEntity
import com.evlera.android.zfpgroup.data.SpecializationEntity
import com.evlera.android.zfpgroup.data.form.LoansFormEntity
import com.evlera.android.zfpgroup.data.form.LogToZsEntity
import com.evlera.android.zfpgroup.data.form.PropertyFormEntity
import com.evlera.android.zfpgroup.data.news.Item
import com.evlera.android.zfpgroup.data.user.UserEntity

/**
 * Class with specification of database used for local cache.
 */
@Database(
    entities = [
        UserEntity::class,
        Item::class,
        PropertyFormEntity::class,
        LoansFormEntity::class,
        LogToZsEntity::class,
        SpecializationEntity::class,
        FilterEntity::class
    ],
    version = 5
)
/**
 * Converters applies to every entity and DAO of this database, mapping field types that SQLite
 * cannot store directly to columns.
 */
@TypeConverters(Converters::class)
abstract class ZFPGroupDatabase : RoomDatabase() {

    /* =========
            DAO
     ========= */
    abstract fun userEntityDao(): UserEntityDao

    /**
     * Room generates the body of each abstract DAO accessor, and the returned DAO runs its queries
     * against this database instance.
     */
    abstract fun itemsEntityDao(): ItemsEntityDao

    abstract fun propertyFormDao(): PropertyFormDao

    abstract fun loansFormDao(): LoansFormDao

    abstract fun logToZsDao(): LogToZsDao

    abstract fun specializationEntityDao(): SpecializationEntityDao

    abstract fun filterDao(): FilterDao
}

/**
 * The 1 to 2 step discards the old Item table and its rows instead of copying them, then rebuilds
 * it with a composite (id, type) primary key.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS Item")
        // order is a SQL keyword, so the column name is quoted with backticks.
        database.execSQL("CREATE TABLE IF NOT EXISTS Item (id INTEGER NOT NULL, visible INTEGER, deleted INTEGER, createdAt INTEGER, updatedAt INTEGER, title TEXT, annotation TEXT, `order` INTEGER, notificationText TEXT, author TEXT, content TEXT, image TEXT, type TEXT NOT NULL, PRIMARY KEY(id, type))")
    }
}

/**
 * The 2 to 3 step only adds a new table, so existing data is kept.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS NewsInfoEntity (id INTEGER NOT NULL, type TEXT NOT NULL, read INTEGER NOT NULL, PRIMARY KEY(id, type))")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4){
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step succeed when the table is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS SpecializationEntity (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS FilterEntity (`type` INTEGER NOT NULL, `dateFrom` INTEGER, `dateTo` INTEGER, `specializations` TEXT NOT NULL, PRIMARY KEY(`type`))")
    }
}

/**
 * Rebuilds the schema for version 5 by dropping each table and creating it anew. All cached users,
 * news items, saved forms, specializations and filters stored before the upgrade are erased.
 */
val MIGRATION_4_5 = object : Migration(4, 5){
    override fun migrate(database: SupportSQLiteDatabase) {
        // These three tables are dropped without being recreated, and none of them appears in the
        // entity list.
        database.execSQL("DROP TABLE IF EXISTS NewsEntity")
        database.execSQL("DROP TABLE IF EXISTS ArticleEntity")
        database.execSQL("DROP TABLE IF EXISTS MotivationEntity")
        database.execSQL("DROP TABLE IF EXISTS UserEntity")
        // Each CREATE statement must match the columns, nullability and keys Room expects for the
        // entity at version 5, or the validation after migration fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `email` TEXT, `newUser` INTEGER, `accessToken` TEXT, `firstName` TEXT, `lastName` TEXT, `temporaryAssemblies` INTEGER, `enabledForms` TEXT, `office` TEXT, `specializations` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("DROP TABLE IF EXISTS Item")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `title` TEXT, `image` TEXT, `type` TEXT NOT NULL, `author` TEXT, PRIMARY KEY(`id`, `type`))")
        database.execSQL("DROP TABLE IF EXISTS PropertyFormEntity")
        // AUTOINCREMENT on id makes SQLite assign the row ids for saved forms and never reuse a
        // removed id within the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `PropertyFormEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `poptavka` TEXT NOT NULL, `druh_pojisteni` TEXT NOT NULL, `obchodni_zastupce_jmeno_a_prijmeni` TEXT NOT NULL, `obchodni_zastupce_telefon` TEXT NOT NULL, `obchodni_email` TEXT NOT NULL, `klient_jmeno_a_prijmeni` TEXT NOT NULL, `klient_rodne_cislo` TEXT NOT NULL, `klient_telefon` TEXT NOT NULL, `klient_email` TEXT NOT NULL, `velky_technicky_prukaz` TEXT NOT NULL, `kompletni_adresa_nemovitosti` TEXT NOT NULL, `patro` TEXT NOT NULL, `pocet_pater_domu` TEXT NOT NULL, `rozloha` TEXT NOT NULL, `zastavena_plocha` TEXT NOT NULL, `rozloha_domacnosti` TEXT NOT NULL, `podsklepeno` TEXT NOT NULL, `obyvatelne_podkrovi` TEXT NOT NULL, `strecha` TEXT NOT NULL, `hodnota_vedlejsich_objektu` TEXT NOT NULL, `veci_zvlastni_hodnoty` TEXT NOT NULL, `odpovednost_z_drzby_nemovitosti` TEXT NOT NULL, `obcanska_odpovednost` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `poznamka` TEXT NOT NULL, `pravni_ochrana` TEXT NOT NULL, `termin_dodani_nabidky` TEXT NOT NULL, `zpusob_predani_nabidky` TEXT NOT NULL, `send_to` TEXT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS LoansFormEntity")
        database.execSQL("CREATE TABLE IF NOT EXISTS `LoansFormEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `poptavka` TEXT NOT NULL, `obchodni_zastupce_jmeno_a_prijmeni` TEXT NOT NULL, `klient_jmeno_a_prijmeni` TEXT NOT NULL, `klient_datum_narozeni` TEXT NOT NULL, `ucel_financovani` TEXT NOT NULL, `pozadovana_castka` TEXT NOT NULL, `vyse_vlastnich_financnich_prostredku` TEXT NOT NULL, `pozadovana_splatnost` TEXT NOT NULL, `doba_fixace` TEXT NOT NULL, `nazev_vasi_banky` TEXT NOT NULL, `mesicni_cisty_prijem_vasi_rodiny` TEXT NOT NULL, `soucasne_splatky` TEXT NOT NULL, `soucet_zavazku` TEXT NOT NULL, `soucet_mesicnich_splatek` TEXT NOT NULL, `pocet_nezaopatrenych_deti` TEXT NOT NULL, `pracovni_smlouva_01` TEXT NOT NULL, `pracovni_smlouva_02` TEXT NOT NULL, `doba_realizace_zameru` TEXT NOT NULL, `mate_jiz_nejakou_nabidku` TEXT NOT NULL, `vase_bankovni_a_nebankovni_registry_jsou` TEXT NOT NULL, `poznamka` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `datum_dodani_nabidky` TEXT NOT NULL, `doruceni_nabidky` TEXT NOT NULL, `send_to` TEXT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS LogToZsEntity")
        database.execSQL("CREATE TABLE IF NOT EXISTS `LogToZsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `send_to` TEXT NOT NULL)")
        // NewsInfoEntity is recreated with the same columns as in the 2 to 3 step, but it is
        // emptied here like the other tables.
        database.execSQL("DROP TABLE IF EXISTS NewsInfoEntity")
        database.execSQL("CREATE TABLE IF NOT EXISTS `NewsInfoEntity` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))")
        database.execSQL("DROP TABLE IF EXISTS SpecializationEntity")
        database.execSQL("CREATE TABLE IF NOT EXISTS `SpecializationEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("DROP TABLE IF EXISTS FilterEntity")
        // Dropping the table before IF NOT EXISTS ensures the new definition is the one used, even
        // if an older table existed.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FilterEntity` (`type` INTEGER NOT NULL, `dateFrom` INTEGER, `dateTo` INTEGER, `specializations` TEXT NOT NULL, PRIMARY KEY(`type`))")
    }
}
