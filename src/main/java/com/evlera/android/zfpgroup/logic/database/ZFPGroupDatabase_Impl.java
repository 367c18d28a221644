/*
 * Builds the database's SQLite layer for seven tables and hands out their data-access objects. The
 * open helper made in createOpenHelper creates every table on a fresh file, drops them all when a
 * destructive migration is needed, and checks each table's real layout against the expected one on
 * every open before the invalidation tracker is set up on that connection. Each DAO accessor
 * creates one implementation the first time it is asked for, under double-checked locking on this
 * instance, and returns that same object afterwards. clearAllTables empties all seven tables in
 * one transaction, then checkpoints the log and vacuums. The same seven table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all five places.
 */
package com.evlera.android.zfpgroup.logic.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ZFPGroupDatabase_Impl extends ZFPGroupDatabase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets the unlocked null check
   * in the accessor see an instance another thread published inside the synchronized block.
   */
  private volatile UserEntityDao _userEntityDao;

  private volatile ItemsEntityDao _itemsEntityDao;

  private volatile PropertyFormDao _propertyFormDao;

  private volatile LoansFormDao _loansFormDao;

  private volatile LogToZsDao _logToZsDao;

  private volatile SpecializationEntityDao _specializationEntityDao;

  private volatile FilterDao _filterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the delegate below: 6 is the schema version compared with the file's
    // stored version to decide whether migrations run, and the two strings after the delegate are
    // the identity hash checked against room_master_table on open plus the older-format hash
    // RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is NOT NULL without AUTOINCREMENT, so each row keeps the id the caller supplies;
        // every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `email` TEXT, `newUser` INTEGER, `accessToken` TEXT, `firstName` TEXT, `lastName` TEXT, `temporaryAssemblies` INTEGER, `enabledForms` TEXT, `office` TEXT, `specializations` TEXT, PRIMARY KEY(`id`))");
        // The primary key is the pair (id, type), so one id can appear once per type, for example
        // id 5 with two different type strings gives two rows; type is NOT NULL because it is part
        // of that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `title` TEXT, `image` TEXT, `type` TEXT NOT NULL, `author` TEXT, `seen` INTEGER, `likedCounts` TEXT, PRIMARY KEY(`id`, `type`))");
        // AUTOINCREMENT makes SQLite assign ids that are never handed out again after a delete;
        // every other column is NOT NULL, so an insert carrying a null for any of them fails with
        // a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PropertyFormEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `poptavka` TEXT NOT NULL, `druh_pojisteni` TEXT NOT NULL, `obchodni_zastupce_jmeno_a_prijmeni` TEXT NOT NULL, `obchodni_zastupce_telefon` TEXT NOT NULL, `obchodni_email` TEXT NOT NULL, `klient_jmeno_a_prijmeni` TEXT NOT NULL, `klient_rodne_cislo` TEXT NOT NULL, `klient_telefon` TEXT NOT NULL, `klient_email` TEXT NOT NULL, `velky_technicky_prukaz` TEXT NOT NULL, `kompletni_adresa_nemovitosti` TEXT NOT NULL, `patro` TEXT NOT NULL, `pocet_pater_domu` TEXT NOT NULL, `rozloha` TEXT NOT NULL, `zastavena_plocha` TEXT NOT NULL, `rozloha_domacnosti` TEXT NOT NULL, `podsklepeno` TEXT NOT NULL, `obyvatelne_podkrovi` TEXT NOT NULL, `strecha` TEXT NOT NULL, `hodnota_vedlejsich_objektu` TEXT NOT NULL, `veci_zvlastni_hodnoty` TEXT NOT NULL, `odpovednost_z_drzby_nemovitosti` TEXT NOT NULL, `obcanska_odpovednost` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `poznamka` TEXT NOT NULL, `pravni_ochrana` TEXT NOT NULL, `termin_dodani_nabidky` TEXT NOT NULL, `zpusob_predani_nabidky` TEXT NOT NULL, `send_to` TEXT NOT NULL)");
        // Same layout rule as the table above: a SQLite-assigned AUTOINCREMENT id, and every other
        // column NOT NULL, so a null field makes the insert fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoansFormEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `poptavka` TEXT NOT NULL, `obchodni_zastupce_jmeno_a_prijmeni` TEXT NOT NULL, `obchodni_zastupce_email` TEXT NOT NULL, `obchodni_zastupce_telefon` TEXT NOT NULL, `klient_jmeno_a_prijmeni` TEXT NOT NULL, `klient_datum_narozeni` TEXT NOT NULL, `ucel_financovani` TEXT NOT NULL, `pozadovana_castka` TEXT NOT NULL, `vyse_vlastnich_financnich_prostredku` TEXT NOT NULL, `pozadovana_splatnost` TEXT NOT NULL, `doba_fixace` TEXT NOT NULL, `nazev_vasi_banky` TEXT NOT NULL, `mesicni_cisty_prijem_vasi_rodiny` TEXT NOT NULL, `soucasne_splatky` TEXT NOT NULL, `soucet_zavazku` TEXT NOT NULL, `soucet_mesicnich_splatek` TEXT NOT NULL, `pocet_nezaopatrenych_deti` TEXT NOT NULL, `pracovni_smlouva_01` TEXT NOT NULL, `pracovni_smlouva_02` TEXT NOT NULL, `doba_realizace_zameru` TEXT NOT NULL, `mate_jiz_nejakou_nabidku` TEXT NOT NULL, `vase_bankovni_a_nebankovni_registry_jsou` TEXT NOT NULL, `poznamka` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `datum_dodani_nabidky` TEXT NOT NULL, `doruceni_nabidky` TEXT NOT NULL, `send_to` TEXT NOT NULL)");
        // Four columns, with an assigned id and the rest NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogToZsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `fotografie` TEXT NOT NULL, `send_to` TEXT NOT NULL)");
        // Keyed by the caller's id without AUTOINCREMENT, and name may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpecializationEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The integer type is the whole primary key, so the table holds at most one row per type
        // value; dateFrom and dateTo may be null while specializations may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterEntity` (`type` INTEGER NOT NULL, `dateFrom` INTEGER, `dateTo` INTEGER, `specializations` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // RoomOpenHelper reads this table on open and compares the stored hash with the identity
        // hash passed to its constructor; a mismatch means the tables changed without a version
        // change, and Room refuses to open the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any existing row with that id, so running this again leaves
        // exactly one row; the literal must equal the first hash given to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '399be9ce78c959fe970e73a2a6448d2e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed even when a table was never created in this file, which
        // can happen when an old file is being discarded during destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Item`");
        _db.execSQL("DROP TABLE IF EXISTS `PropertyFormEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LoansFormEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LogToZsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SpecializationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FilterEntity`");
        // Registered callbacks hear about the destructive migration only after all seven tables
        // are gone; mCallbacks is null when none were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, so registered callbacks can seed rows
        // into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is prepared, and the tracker before the
        // callbacks run, so any query a callback issues goes through a connection whose change
        // tracking is already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronization triggers before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed once migrations have finished.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 10 is the table's column count.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(10);
        // Arguments are column name, declared type, not-null flag, position in the primary key
        // (1-based, 0 meaning not part of it), default value, and where the description came from.
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null false matches the nullable email column in the CREATE statement above; changing
        // either side alone makes validation fail.
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("newUser", new TableInfo.Column("newUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("temporaryAssemblies", new TableInfo.Column("temporaryAssemblies", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("enabledForms", new TableInfo.Column("enabledForms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("office", new TableInfo.Column("office", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("specializations", new TableInfo.Column("specializations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets describe a table with no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        // Reads the real column, key and index layout of the table from the open file.
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // Any difference in a column's name, type, nullability or key position makes the two
        // descriptions unequal; Room then stops the open and raises an error carrying the message
        // built below.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          // The message names the entity class and prints both descriptions, so the mismatching
          // column can be spotted by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.evlera.android.zfpgroup.data.user.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(9);
        // Position 1 marks id as the first column of the composite key.
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 follows the order in PRIMARY KEY(`id`, `type`); a table whose key lists the
        // columns the other way round would read as type 1 and id 2 and fail validation.
        _columnsItem.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("likedCounts", new TableInfo.Column("likedCounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "Item");
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "Item(com.evlera.android.zfpgroup.data.news.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Capacity 31 matches the 31 columns: the id key plus 30 NOT NULL text columns.
        final HashMap<String, TableInfo.Column> _columnsPropertyFormEntity = new HashMap<String, TableInfo.Column>(31);
        _columnsPropertyFormEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null true here mirrors NOT NULL in the CREATE statement; a nullable column in the
        // file would fail validation.
        _columnsPropertyFormEntity.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("poptavka", new TableInfo.Column("poptavka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("druh_pojisteni", new TableInfo.Column("druh_pojisteni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("obchodni_zastupce_jmeno_a_prijmeni", new TableInfo.Column("obchodni_zastupce_jmeno_a_prijmeni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("obchodni_zastupce_telefon", new TableInfo.Column("obchodni_zastupce_telefon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("obchodni_email", new TableInfo.Column("obchodni_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("klient_jmeno_a_prijmeni", new TableInfo.Column("klient_jmeno_a_prijmeni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("klient_rodne_cislo", new TableInfo.Column("klient_rodne_cislo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("klient_telefon", new TableInfo.Column("klient_telefon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("klient_email", new TableInfo.Column("klient_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("velky_technicky_prukaz", new TableInfo.Column("velky_technicky_prukaz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("kompletni_adresa_nemovitosti", new TableInfo.Column("kompletni_adresa_nemovitosti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("patro", new TableInfo.Column("patro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("pocet_pater_domu", new TableInfo.Column("pocet_pater_domu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("rozloha", new TableInfo.Column("rozloha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("zastavena_plocha", new TableInfo.Column("zastavena_plocha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("rozloha_domacnosti", new TableInfo.Column("rozloha_domacnosti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("podsklepeno", new TableInfo.Column("podsklepeno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("obyvatelne_podkrovi", new TableInfo.Column("obyvatelne_podkrovi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("strecha", new TableInfo.Column("strecha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("hodnota_vedlejsich_objektu", new TableInfo.Column("hodnota_vedlejsich_objektu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("veci_zvlastni_hodnoty", new TableInfo.Column("veci_zvlastni_hodnoty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("odpovednost_z_drzby_nemovitosti", new TableInfo.Column("odpovednost_z_drzby_nemovitosti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("obcanska_odpovednost", new TableInfo.Column("obcanska_odpovednost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("fotografie", new TableInfo.Column("fotografie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("poznamka", new TableInfo.Column("poznamka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("pravni_ochrana", new TableInfo.Column("pravni_ochrana", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("termin_dodani_nabidky", new TableInfo.Column("termin_dodani_nabidky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyFormEntity.put("zpusob_predani_nabidky", new TableInfo.Column("zpusob_predani_nabidky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last of the 31 columns, which must be present in the file for the table to pass.
        _columnsPropertyFormEntity.put("send_to", new TableInfo.Column("send_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyFormEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyFormEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyFormEntity = new TableInfo("PropertyFormEntity", _columnsPropertyFormEntity, _foreignKeysPropertyFormEntity, _indicesPropertyFormEntity);
        final TableInfo _existingPropertyFormEntity = TableInfo.read(_db, "PropertyFormEntity");
        if (! _infoPropertyFormEntity.equals(_existingPropertyFormEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PropertyFormEntity(com.evlera.android.zfpgroup.data.form.PropertyFormEntity).\n"
                  + " Expected:\n" + _infoPropertyFormEntity + "\n"
                  + " Found:\n" + _existingPropertyFormEntity);
        }
        // Capacity 29 matches this table's 29 columns, all NOT NULL text apart from the integer id
        // key.
        final HashMap<String, TableInfo.Column> _columnsLoansFormEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsLoansFormEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("poptavka", new TableInfo.Column("poptavka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("obchodni_zastupce_jmeno_a_prijmeni", new TableInfo.Column("obchodni_zastupce_jmeno_a_prijmeni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("obchodni_zastupce_email", new TableInfo.Column("obchodni_zastupce_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("obchodni_zastupce_telefon", new TableInfo.Column("obchodni_zastupce_telefon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("klient_jmeno_a_prijmeni", new TableInfo.Column("klient_jmeno_a_prijmeni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("klient_datum_narozeni", new TableInfo.Column("klient_datum_narozeni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("ucel_financovani", new TableInfo.Column("ucel_financovani", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("pozadovana_castka", new TableInfo.Column("pozadovana_castka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("vyse_vlastnich_financnich_prostredku", new TableInfo.Column("vyse_vlastnich_financnich_prostredku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("pozadovana_splatnost", new TableInfo.Column("pozadovana_splatnost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("doba_fixace", new TableInfo.Column("doba_fixace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("nazev_vasi_banky", new TableInfo.Column("nazev_vasi_banky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("mesicni_cisty_prijem_vasi_rodiny", new TableInfo.Column("mesicni_cisty_prijem_vasi_rodiny", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("soucasne_splatky", new TableInfo.Column("soucasne_splatky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("soucet_zavazku", new TableInfo.Column("soucet_zavazku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("soucet_mesicnich_splatek", new TableInfo.Column("soucet_mesicnich_splatek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("pocet_nezaopatrenych_deti", new TableInfo.Column("pocet_nezaopatrenych_deti", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("pracovni_smlouva_01", new TableInfo.Column("pracovni_smlouva_01", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("pracovni_smlouva_02", new TableInfo.Column("pracovni_smlouva_02", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("doba_realizace_zameru", new TableInfo.Column("doba_realizace_zameru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("mate_jiz_nejakou_nabidku", new TableInfo.Column("mate_jiz_nejakou_nabidku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("vase_bankovni_a_nebankovni_registry_jsou", new TableInfo.Column("vase_bankovni_a_nebankovni_registry_jsou", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("poznamka", new TableInfo.Column("poznamka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("fotografie", new TableInfo.Column("fotografie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("datum_dodani_nabidky", new TableInfo.Column("datum_dodani_nabidky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoansFormEntity.put("doruceni_nabidky", new TableInfo.Column("doruceni_nabidky", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // send_to is also the last column of the property table, again NOT NULL text.
        _columnsLoansFormEntity.put("send_to", new TableInfo.Column("send_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoansFormEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoansFormEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoansFormEntity = new TableInfo("LoansFormEntity", _columnsLoansFormEntity, _foreignKeysLoansFormEntity, _indicesLoansFormEntity);
        final TableInfo _existingLoansFormEntity = TableInfo.read(_db, "LoansFormEntity");
        if (! _infoLoansFormEntity.equals(_existingLoansFormEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoansFormEntity(com.evlera.android.zfpgroup.data.form.LoansFormEntity).\n"
                  + " Expected:\n" + _infoLoansFormEntity + "\n"
                  + " Found:\n" + _existingLoansFormEntity);
        }
        // Four columns, the id key plus three NOT NULL text columns.
        final HashMap<String, TableInfo.Column> _columnsLogToZsEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLogToZsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogToZsEntity.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogToZsEntity.put("fotografie", new TableInfo.Column("fotografie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogToZsEntity.put("send_to", new TableInfo.Column("send_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogToZsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogToZsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogToZsEntity = new TableInfo("LogToZsEntity", _columnsLogToZsEntity, _foreignKeysLogToZsEntity, _indicesLogToZsEntity);
        final TableInfo _existingLogToZsEntity = TableInfo.read(_db, "LogToZsEntity");
        if (! _infoLogToZsEntity.equals(_existingLogToZsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LogToZsEntity(com.evlera.android.zfpgroup.data.form.LogToZsEntity).\n"
                  + " Expected:\n" + _infoLogToZsEntity + "\n"
                  + " Found:\n" + _existingLogToZsEntity);
        }
        // Two columns: the integer key and a NOT NULL name.
        final HashMap<String, TableInfo.Column> _columnsSpecializationEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSpecializationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecializationEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecializationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecializationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecializationEntity = new TableInfo("SpecializationEntity", _columnsSpecializationEntity, _foreignKeysSpecializationEntity, _indicesSpecializationEntity);
        final TableInfo _existingSpecializationEntity = TableInfo.read(_db, "SpecializationEntity");
        if (! _infoSpecializationEntity.equals(_existingSpecializationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecializationEntity(com.evlera.android.zfpgroup.data.SpecializationEntity).\n"
                  + " Expected:\n" + _infoSpecializationEntity + "\n"
                  + " Found:\n" + _existingSpecializationEntity);
        }
        // Four columns, with type as the only key column.
        final HashMap<String, TableInfo.Column> _columnsFilterEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFilterEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterEntity.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterEntity.put("dateTo", new TableInfo.Column("dateTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // specializations is NOT NULL here, unlike the nullable column of the same name in
        // UserEntity.
        _columnsFilterEntity.put("specializations", new TableInfo.Column("specializations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterEntity = new TableInfo("FilterEntity", _columnsFilterEntity, _foreignKeysFilterEntity, _indicesFilterEntity);
        final TableInfo _existingFilterEntity = TableInfo.read(_db, "FilterEntity");
        if (! _infoFilterEntity.equals(_existingFilterEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FilterEntity(com.evlera.android.zfpgroup.data.FilterEntity).\n"
                  + " Expected:\n" + _infoFilterEntity + "\n"
                  + " Found:\n" + _existingFilterEntity);
        }
        // Reached only after all seven tables matched, so the open can go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "399be9ce78c959fe970e73a2a6448d2e", "1253b750bd6a9caaaeff23b88e07237e");
    // The file name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation that backs this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here needs a shadow-table mapping and no views are defined.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches these seven tables by name, so the names must match the CREATE
    // statements exactly or change notifications for a table are lost.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","Item","PropertyFormEntity","LoansFormEntity","LogToZsEntity","SpecializationEntity","FilterEntity");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw connection's, so Room's
      // change tracking takes part in the transaction.
      super.beginTransaction();
      // The order of the deletes does not matter because no foreign keys link the tables.
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `Item`");
      _db.execSQL("DELETE FROM `PropertyFormEntity`");
      _db.execSQL("DELETE FROM `LoansFormEntity`");
      _db.execSQL("DELETE FROM `LogToZsEntity`");
      _db.execSQL("DELETE FROM `SpecializationEntity`");
      _db.execSQL("DELETE FROM `FilterEntity`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, committing on success and rolling back otherwise.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file so the VACUUM below can
      // reclaim the freed space; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the shared DAO, creating it on first use.
   */
  @Override
  public UserEntityDao userEntityDao() {
    // Fast path without taking the lock once the DAO exists.
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      synchronized(this) {
        // Checked again under the lock: when two threads both saw null above, the second to enter
        // finds the first one's instance and does not create another.
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as above; every caller gets one shared instance.
   */
  @Override
  public ItemsEntityDao itemsEntityDao() {
    if (_itemsEntityDao != null) {
      return _itemsEntityDao;
    } else {
      synchronized(this) {
        if(_itemsEntityDao == null) {
          _itemsEntityDao = new ItemsEntityDao_Impl(this);
        }
        return _itemsEntityDao;
      }
    }
  }

  /**
   * Creates the DAO once under the instance lock and returns that instance on every later call.
   */
  @Override
  public PropertyFormDao propertyFormDao() {
    if (_propertyFormDao != null) {
      return _propertyFormDao;
    } else {
      synchronized(this) {
        if(_propertyFormDao == null) {
          _propertyFormDao = new PropertyFormDao_Impl(this);
        }
        return _propertyFormDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern, with the volatile field published inside the lock.
   */
  @Override
  public LoansFormDao loansFormDao() {
    if (_loansFormDao != null) {
      return _loansFormDao;
    } else {
      synchronized(this) {
        if(_loansFormDao == null) {
          _loansFormDao = new LoansFormDao_Impl(this);
        }
        return _loansFormDao;
      }
    }
  }

  /**
   * Lazily creates a single shared instance in the same way.
   */
  @Override
  public LogToZsDao logToZsDao() {
    if (_logToZsDao != null) {
      return _logToZsDao;
    } else {
      synchronized(this) {
        if(_logToZsDao == null) {
          _logToZsDao = new LogToZsDao_Impl(this);
        }
        return _logToZsDao;
      }
    }
  }

  /**
   * Same pattern: the unlocked check first, then the check and creation under the lock.
   */
  @Override
  public SpecializationEntityDao specializationEntityDao() {
    if (_specializationEntityDao != null) {
      return _specializationEntityDao;
    } else {
      synchronized(this) {
        if(_specializationEntityDao == null) {
          _specializationEntityDao = new SpecializationEntityDao_Impl(this);
        }
        return _specializationEntityDao;
      }
    }
  }

  /**
   * The last DAO accessor, built the same way; all seven share this instance's lock for creation.
   */
  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }
}
