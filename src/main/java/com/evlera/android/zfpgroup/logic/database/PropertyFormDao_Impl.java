/*
 * Stores, changes and reads PropertyFormEntity rows in the SQLite table of the same name through a
 * Room database. The constructor builds one statement helper per kind of write: two insert
 * adapters that differ only in their conflict policy, a delete-by-key adapter, an update adapter
 * and two shared raw DELETE statements, all turning entity fields into column values through one
 * shared Converters instance. Each write method first checks that it is not inside a suspending
 * transaction, then runs its helper between beginTransaction and endTransaction, so an exception
 * rolls back everything that call wrote. The single read, listAllForms, returns a LiveData that
 * re-runs its SELECT whenever the table is invalidated and maps each cursor row back into an
 * entity through the same converters.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlera.android.zfpgroup.data.form.PropertyFormEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PropertyFormDao by binding every entity field to a positional SQL parameter. The
 * insert and update adapters list the same 31 columns in the same order, and the read path passes
 * them to the PropertyFormEntity constructor in that order, so adding, removing or reordering a
 * column means changing all of these places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyFormDao_Impl implements PropertyFormDao {
  // Database every adapter, shared statement and query in this class runs against; it also
  // supplies the transactions and the invalidation tracker behind listAllForms.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR IGNORE; used by insert and insertAll.
  private final EntityInsertionAdapter<PropertyFormEntity> __insertionAdapterOfPropertyFormEntity;

  // Insert adapter whose SQL uses INSERT OR REPLACE; used by replace and replaceAll. Apart from
  // the conflict clause its query and binding match the adapter above.
  private final EntityInsertionAdapter<PropertyFormEntity> __insertionAdapterOfPropertyFormEntity_1;

  // Adapter that deletes rows by primary key only; used by delete and deleteAll.
  private final EntityDeletionOrUpdateAdapter<PropertyFormEntity> __deletionAdapterOfPropertyFormEntity;

  // Adapter that rewrites every column of the row whose id matches the entity; used by update and
  // updateAll.
  private final EntityDeletionOrUpdateAdapter<PropertyFormEntity> __updateAdapterOfPropertyFormEntity;

  // Reusable DELETE with no WHERE clause; acquired and released around each removeAll call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable DELETE by id with one parameter; remove binds the id into it before running it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Single converter instance shared by all three binding adapters and by the read path, so fields
  // are written and read with the same conversion methods.
  private final Converters __converters = new Converters();

  // Builds every statement helper up front against the given database; the helpers only hold their
  // SQL text here and do nothing until a DAO method uses them.
  public PropertyFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyFormEntity = new EntityInsertionAdapter<PropertyFormEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness constraint, such as an id already in the
        // table, is skipped without an error and the stored row stays as it was. nullif(?, 0)
        // turns an id of 0 into NULL, so an unsaved entity with id 0 does not land at key 0; with
        // an integer primary key SQLite then assigns a fresh row id.
        return "INSERT OR IGNORE INTO `PropertyFormEntity` (`id`,`typ`,`poptavka`,`druh_pojisteni`,`obchodni_zastupce_jmeno_a_prijmeni`,`obchodni_zastupce_telefon`,`obchodni_email`,`klient_jmeno_a_prijmeni`,`klient_rodne_cislo`,`klient_telefon`,`klient_email`,`velky_technicky_prukaz`,`kompletni_adresa_nemovitosti`,`patro`,`pocet_pater_domu`,`rozloha`,`zastavena_plocha`,`rozloha_domacnosti`,`podsklepeno`,`obyvatelne_podkrovi`,`strecha`,`hodnota_vedlejsich_objektu`,`veci_zvlastni_hodnoty`,`odpovednost_z_drzby_nemovitosti`,`obcanska_odpovednost`,`fotografie`,`poznamka`,`pravni_ochrana`,`termin_dodani_nabidky`,`zpusob_predani_nabidky`,`send_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 31 in the order of the column list above. The entity's id goes to
      // position 1, where nullif maps 0 to NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyFormEntity value) {
        stmt.bindLong(1, value.getId());
        // Each text field goes through fromStringBuilder first; whatever it returns decides the
        // binding for that column.
        final String _tmp = __converters.fromStringBuilder(value.getTyp());
        // A null result is bound as SQL NULL explicitly, because the Android framework statement's
        // bindString rejects a null value. Every field below follows this same null-or-string
        // pattern.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromStringBuilder(value.getPoptavka());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringBuilder(value.getDruh_pojisteni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __converters.fromStringBuilder(value.getObchodni_zastupce_telefon());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __converters.fromStringBuilder(value.getObchodni_email());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getKlient_rodne_cislo());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getKlient_telefon());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getKlient_email());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getVelky_technicky_prukaz());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getKompletni_adresa_nemovitosti());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getPatro());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getPocet_pater_domu());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getRozloha());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getZastavena_plocha());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getRozloha_domacnosti());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPodsklepeno());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getObyvatelne_podkrovi());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getStrecha());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getHodnota_vedlejsich_objektu());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getVeci_zvlastni_hodnoty());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getOdpovednost_z_drzby_nemovitosti());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getObcanska_odpovednost());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        // fotografie is the only list-valued field; it is flattened to one string with
        // listToString and read back with fromStringToList in listAllForms, so those two
        // conversions must stay inverses of each other.
        final String _tmp_24 = __converters.listToString(value.getFotografie());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = __converters.fromStringBuilder(value.getPoznamka());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getPravni_ochrana());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = __converters.fromStringBuilder(value.getTermin_dodani_nabidky());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        final String _tmp_28 = __converters.fromStringBuilder(value.getZpusob_predani_nabidky());
        if (_tmp_28 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_28);
        }
        // send_to is the 31st and last parameter, matching the 31 columns and 31 placeholders in
        // the query.
        final String _tmp_29 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_29 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_29);
        }
      }
    };
    this.__insertionAdapterOfPropertyFormEntity_1 = new EntityInsertionAdapter<PropertyFormEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts with the new one, for example on the
        // same id, and then inserts the new row, so the entity's values fully overwrite the stored
        // row. With id 0, nullif turns the id into NULL and the call inserts a new row rather than
        // replacing one.
        return "INSERT OR REPLACE INTO `PropertyFormEntity` (`id`,`typ`,`poptavka`,`druh_pojisteni`,`obchodni_zastupce_jmeno_a_prijmeni`,`obchodni_zastupce_telefon`,`obchodni_email`,`klient_jmeno_a_prijmeni`,`klient_rodne_cislo`,`klient_telefon`,`klient_email`,`velky_technicky_prukaz`,`kompletni_adresa_nemovitosti`,`patro`,`pocet_pater_domu`,`rozloha`,`zastavena_plocha`,`rozloha_domacnosti`,`podsklepeno`,`obyvatelne_podkrovi`,`strecha`,`hodnota_vedlejsich_objektu`,`veci_zvlastni_hodnoty`,`odpovednost_z_drzby_nemovitosti`,`obcanska_odpovednost`,`fotografie`,`poznamka`,`pravni_ochrana`,`termin_dodani_nabidky`,`zpusob_predani_nabidky`,`send_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyFormEntity value) {
        // Same positional binding as the OR IGNORE adapter; a column change made there has to be
        // repeated here.
        stmt.bindLong(1, value.getId());
        final String _tmp = __converters.fromStringBuilder(value.getTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromStringBuilder(value.getPoptavka());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringBuilder(value.getDruh_pojisteni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __converters.fromStringBuilder(value.getObchodni_zastupce_telefon());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __converters.fromStringBuilder(value.getObchodni_email());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getKlient_rodne_cislo());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getKlient_telefon());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getKlient_email());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getVelky_technicky_prukaz());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getKompletni_adresa_nemovitosti());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getPatro());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getPocet_pater_domu());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getRozloha());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getZastavena_plocha());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getRozloha_domacnosti());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPodsklepeno());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getObyvatelne_podkrovi());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getStrecha());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getHodnota_vedlejsich_objektu());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getVeci_zvlastni_hodnoty());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getOdpovednost_z_drzby_nemovitosti());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getObcanska_odpovednost());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        final String _tmp_24 = __converters.listToString(value.getFotografie());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = __converters.fromStringBuilder(value.getPoznamka());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getPravni_ochrana());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = __converters.fromStringBuilder(value.getTermin_dodani_nabidky());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        final String _tmp_28 = __converters.fromStringBuilder(value.getZpusob_predani_nabidky());
        if (_tmp_28 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_28);
        }
        final String _tmp_29 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_29 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_29);
        }
      }
    };
    // Deletion is keyed only on id, so every other field of the passed entity is ignored.
    this.__deletionAdapterOfPropertyFormEntity = new EntityDeletionOrUpdateAdapter<PropertyFormEntity>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `PropertyFormEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyFormEntity value) {
        // The raw id is bound here, without nullif, so an entity with id 0 matches only a row
        // actually stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPropertyFormEntity = new EntityDeletionOrUpdateAdapter<PropertyFormEntity>(__db) {
      @Override
      public String createQuery() {
        // 32 parameters: positions 1 to 31 set every column and position 32 is the WHERE id. OR
        // ABORT means a constraint violation aborts this statement with an exception, which the
        // surrounding transaction in update or updateAll then rolls back.
        return "UPDATE OR ABORT `PropertyFormEntity` SET `id` = ?,`typ` = ?,`poptavka` = ?,`druh_pojisteni` = ?,`obchodni_zastupce_jmeno_a_prijmeni` = ?,`obchodni_zastupce_telefon` = ?,`obchodni_email` = ?,`klient_jmeno_a_prijmeni` = ?,`klient_rodne_cislo` = ?,`klient_telefon` = ?,`klient_email` = ?,`velky_technicky_prukaz` = ?,`kompletni_adresa_nemovitosti` = ?,`patro` = ?,`pocet_pater_domu` = ?,`rozloha` = ?,`zastavena_plocha` = ?,`rozloha_domacnosti` = ?,`podsklepeno` = ?,`obyvatelne_podkrovi` = ?,`strecha` = ?,`hodnota_vedlejsich_objektu` = ?,`veci_zvlastni_hodnoty` = ?,`odpovednost_z_drzby_nemovitosti` = ?,`obcanska_odpovednost` = ?,`fotografie` = ?,`poznamka` = ?,`pravni_ochrana` = ?,`termin_dodani_nabidky` = ?,`zpusob_predani_nabidky` = ?,`send_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyFormEntity value) {
        // The id is written into the SET list as well; since position 32 binds the same value, the
        // row's key is written back unchanged.
        stmt.bindLong(1, value.getId());
        final String _tmp = __converters.fromStringBuilder(value.getTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromStringBuilder(value.getPoptavka());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringBuilder(value.getDruh_pojisteni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __converters.fromStringBuilder(value.getObchodni_zastupce_telefon());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __converters.fromStringBuilder(value.getObchodni_email());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getKlient_rodne_cislo());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getKlient_telefon());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getKlient_email());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getVelky_technicky_prukaz());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getKompletni_adresa_nemovitosti());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getPatro());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getPocet_pater_domu());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getRozloha());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getZastavena_plocha());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getRozloha_domacnosti());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPodsklepeno());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getObyvatelne_podkrovi());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getStrecha());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getHodnota_vedlejsich_objektu());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getVeci_zvlastni_hodnoty());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getOdpovednost_z_drzby_nemovitosti());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getObcanska_odpovednost());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        final String _tmp_24 = __converters.listToString(value.getFotografie());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = __converters.fromStringBuilder(value.getPoznamka());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getPravni_ochrana());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = __converters.fromStringBuilder(value.getTermin_dodani_nabidky());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        final String _tmp_28 = __converters.fromStringBuilder(value.getZpusob_predani_nabidky());
        if (_tmp_28 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_28);
        }
        final String _tmp_29 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_29 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_29);
        }
        // Position 32 picks the row to change; an entity whose id is not in the table updates no
        // row and raises no error.
        stmt.bindLong(32, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table in one statement, needing no entities.
        final String _query = "DELETE FROM PropertyFormEntity";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by remove before the statement runs.
        final String _query = "DELETE FROM PropertyFormEntity WHERE id = ?";
        return _query;
      }
    };
  }

  // Adds one form. Because the adapter uses OR IGNORE, a form whose id is already stored is
  // silently skipped; use replace to overwrite.
  @Override
  public void insert(final PropertyFormEntity item) {
    // Room rejects this blocking call when the current thread is inside a coroutine-based
    // suspending transaction; the check runs before any transaction work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPropertyFormEntity.insert(item);
      // Reached only if the insert did not throw; endTransaction then commits, otherwise it rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so an exception on any item rolls back every
  // item of that call. Conflicting items are skipped by OR IGNORE and do not cause a rollback. An
  // empty list commits an empty transaction.
  @Override
  public void insertAll(final List<? extends PropertyFormEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPropertyFormEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or overwrites one form through the OR REPLACE adapter, inside its own transaction.
  @Override
  public void replace(final PropertyFormEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPropertyFormEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites or inserts every listed form in one transaction; a failure on any item undoes the
  // whole batch.
  @Override
  public void replaceAll(final List<? extends PropertyFormEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPropertyFormEntity_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity. handle reports how many rows were affected, but
  // that count is discarded here.
  @Override
  public void delete(final PropertyFormEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPropertyFormEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by id within one transaction; ids that match no row are passed over
  // without error.
  @Override
  public void deleteAll(final List<? extends PropertyFormEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPropertyFormEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row with the entity's values. The affected-row count from handle is
  // discarded, so a caller cannot tell here whether any row matched.
  @Override
  public void update(final PropertyFormEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPropertyFormEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every listed entity in one transaction; an OR ABORT failure on any item rolls back all
  // of them.
  @Override
  public void updateAll(final List<? extends PropertyFormEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPropertyFormEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table through the shared DELETE statement.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction opens and handed back
    // in the finally block, after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes the row with the given id, if there is one; a missing id is not an error.
  @Override
  public void remove(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    // The id is bound before the transaction starts; binding only changes the statement object,
    // not the database.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block so the shared statement is
      // returned on both the success and the failure path.
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  // Returns an observable list of all stored forms. Nothing is queried until the LiveData is
  // observed; after that the query runs again each time the table is reported changed, for example
  // after any write method in this class commits.
  @Override
  public LiveData<List<PropertyFormEntity>> listAllForms() {
    // No WHERE or ORDER BY, so every row is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM PropertyFormEntity";
    // Takes a pooled query object with zero bind arguments; it is kept for the LiveData's lifetime
    // and returned to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the PropertyFormEntity table; the false argument means the query callable is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PropertyFormEntity"}, false, new Callable<List<PropertyFormEntity>>() {
      @Override
      public List<PropertyFormEntity> call() throws Exception {
        // Runs the query on each invocation of call; the false argument asks for no copy of the
        // cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row.
          // getColumnIndexOrThrow throws if the result has no column with that name, so a renamed
          // column fails here instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final int _cursorIndexOfPoptavka = CursorUtil.getColumnIndexOrThrow(_cursor, "poptavka");
          final int _cursorIndexOfDruhPojisteni = CursorUtil.getColumnIndexOrThrow(_cursor, "druh_pojisteni");
          final int _cursorIndexOfObchodniZastupceJmenoAPrijmeni = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_zastupce_jmeno_a_prijmeni");
          final int _cursorIndexOfObchodniZastupceTelefon = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_zastupce_telefon");
          final int _cursorIndexOfObchodniEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_email");
          final int _cursorIndexOfKlientJmenoAPrijmeni = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_jmeno_a_prijmeni");
          final int _cursorIndexOfKlientRodneCislo = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_rodne_cislo");
          final int _cursorIndexOfKlientTelefon = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_telefon");
          final int _cursorIndexOfKlientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_email");
          final int _cursorIndexOfVelkyTechnickyPrukaz = CursorUtil.getColumnIndexOrThrow(_cursor, "velky_technicky_prukaz");
          final int _cursorIndexOfKompletniAdresaNemovitosti = CursorUtil.getColumnIndexOrThrow(_cursor, "kompletni_adresa_nemovitosti");
          final int _cursorIndexOfPatro = CursorUtil.getColumnIndexOrThrow(_cursor, "patro");
          final int _cursorIndexOfPocetPaterDomu = CursorUtil.getColumnIndexOrThrow(_cursor, "pocet_pater_domu");
          final int _cursorIndexOfRozloha = CursorUtil.getColumnIndexOrThrow(_cursor, "rozloha");
          final int _cursorIndexOfZastavenaPlocha = CursorUtil.getColumnIndexOrThrow(_cursor, "zastavena_plocha");
          final int _cursorIndexOfRozlohaDomacnosti = CursorUtil.getColumnIndexOrThrow(_cursor, "rozloha_domacnosti");
          final int _cursorIndexOfPodsklepeno = CursorUtil.getColumnIndexOrThrow(_cursor, "podsklepeno");
          final int _cursorIndexOfObyvatelnePodkrovi = CursorUtil.getColumnIndexOrThrow(_cursor, "obyvatelne_podkrovi");
          final int _cursorIndexOfStrecha = CursorUtil.getColumnIndexOrThrow(_cursor, "strecha");
          final int _cursorIndexOfHodnotaVedlejsichObjektu = CursorUtil.getColumnIndexOrThrow(_cursor, "hodnota_vedlejsich_objektu");
          final int _cursorIndexOfVeciZvlastniHodnoty = CursorUtil.getColumnIndexOrThrow(_cursor, "veci_zvlastni_hodnoty");
          final int _cursorIndexOfOdpovednostZDrzbyNemovitosti = CursorUtil.getColumnIndexOrThrow(_cursor, "odpovednost_z_drzby_nemovitosti");
          final int _cursorIndexOfObcanskaOdpovednost = CursorUtil.getColumnIndexOrThrow(_cursor, "obcanska_odpovednost");
          final int _cursorIndexOfFotografie = CursorUtil.getColumnIndexOrThrow(_cursor, "fotografie");
          final int _cursorIndexOfPoznamka = CursorUtil.getColumnIndexOrThrow(_cursor, "poznamka");
          final int _cursorIndexOfPravniOchrana = CursorUtil.getColumnIndexOrThrow(_cursor, "pravni_ochrana");
          final int _cursorIndexOfTerminDodaniNabidky = CursorUtil.getColumnIndexOrThrow(_cursor, "termin_dodani_nabidky");
          final int _cursorIndexOfZpusobPredaniNabidky = CursorUtil.getColumnIndexOrThrow(_cursor, "zpusob_predani_nabidky");
          final int _cursorIndexOfSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<PropertyFormEntity> _result = new ArrayList<PropertyFormEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PropertyFormEntity _item;
            final long _tmpId;
            // The primary key is read as a long and handed to the constructor unconverted.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final StringBuilder _tmpTyp;
            final String _tmp;
            // getString yields null for a NULL column, and that null goes straight to
            // toStringBuilder; how a NULL comes back as a field depends on that converter.
            _tmp = _cursor.getString(_cursorIndexOfTyp);
            _tmpTyp = __converters.toStringBuilder(_tmp);
            final StringBuilder _tmpPoptavka;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPoptavka);
            _tmpPoptavka = __converters.toStringBuilder(_tmp_1);
            final StringBuilder _tmpDruh_pojisteni;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDruhPojisteni);
            _tmpDruh_pojisteni = __converters.toStringBuilder(_tmp_2);
            final StringBuilder _tmpObchodni_zastupce_jmeno_a_prijmeni;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfObchodniZastupceJmenoAPrijmeni);
            _tmpObchodni_zastupce_jmeno_a_prijmeni = __converters.toStringBuilder(_tmp_3);
            final StringBuilder _tmpObchodni_zastupce_telefon;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfObchodniZastupceTelefon);
            _tmpObchodni_zastupce_telefon = __converters.toStringBuilder(_tmp_4);
            final StringBuilder _tmpObchodni_email;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfObchodniEmail);
            _tmpObchodni_email = __converters.toStringBuilder(_tmp_5);
            final StringBuilder _tmpKlient_jmeno_a_prijmeni;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfKlientJmenoAPrijmeni);
            _tmpKlient_jmeno_a_prijmeni = __converters.toStringBuilder(_tmp_6);
            final StringBuilder _tmpKlient_rodne_cislo;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfKlientRodneCislo);
            _tmpKlient_rodne_cislo = __converters.toStringBuilder(_tmp_7);
            final StringBuilder _tmpKlient_telefon;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfKlientTelefon);
            _tmpKlient_telefon = __converters.toStringBuilder(_tmp_8);
            final StringBuilder _tmpKlient_email;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfKlientEmail);
            _tmpKlient_email = __converters.toStringBuilder(_tmp_9);
            final StringBuilder _tmpVelky_technicky_prukaz;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfVelkyTechnickyPrukaz);
            _tmpVelky_technicky_prukaz = __converters.toStringBuilder(_tmp_10);
            final StringBuilder _tmpKompletni_adresa_nemovitosti;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfKompletniAdresaNemovitosti);
            _tmpKompletni_adresa_nemovitosti = __converters.toStringBuilder(_tmp_11);
            final StringBuilder _tmpPatro;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfPatro);
            _tmpPatro = __converters.toStringBuilder(_tmp_12);
            final StringBuilder _tmpPocet_pater_domu;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPocetPaterDomu);
            _tmpPocet_pater_domu = __converters.toStringBuilder(_tmp_13);
            final StringBuilder _tmpRozloha;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfRozloha);
            _tmpRozloha = __converters.toStringBuilder(_tmp_14);
            final StringBuilder _tmpZastavena_plocha;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfZastavenaPlocha);
            _tmpZastavena_plocha = __converters.toStringBuilder(_tmp_15);
            final StringBuilder _tmpRozloha_domacnosti;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfRozlohaDomacnosti);
            _tmpRozloha_domacnosti = __converters.toStringBuilder(_tmp_16);
            final StringBuilder _tmpPodsklepeno;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfPodsklepeno);
            _tmpPodsklepeno = __converters.toStringBuilder(_tmp_17);
            final StringBuilder _tmpObyvatelne_podkrovi;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfObyvatelnePodkrovi);
            _tmpObyvatelne_podkrovi = __converters.toStringBuilder(_tmp_18);
            final StringBuilder _tmpStrecha;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfStrecha);
            _tmpStrecha = __converters.toStringBuilder(_tmp_19);
            final StringBuilder _tmpHodnota_vedlejsich_objektu;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfHodnotaVedlejsichObjektu);
            _tmpHodnota_vedlejsich_objektu = __converters.toStringBuilder(_tmp_20);
            final StringBuilder _tmpVeci_zvlastni_hodnoty;
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfVeciZvlastniHodnoty);
            _tmpVeci_zvlastni_hodnoty = __converters.toStringBuilder(_tmp_21);
            final StringBuilder _tmpOdpovednost_z_drzby_nemovitosti;
            final String _tmp_22;
            _tmp_22 = _cursor.getString(_cursorIndexOfOdpovednostZDrzbyNemovitosti);
            _tmpOdpovednost_z_drzby_nemovitosti = __converters.toStringBuilder(_tmp_22);
            final StringBuilder _tmpObcanska_odpovednost;
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfObcanskaOdpovednost);
            _tmpObcanska_odpovednost = __converters.toStringBuilder(_tmp_23);
            final List<String> _tmpFotografie;
            final String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfFotografie);
            // The stored photo string is split back into a list with the inverse of the
            // listToString call used when writing.
            _tmpFotografie = __converters.fromStringToList(_tmp_24);
            final StringBuilder _tmpPoznamka;
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfPoznamka);
            _tmpPoznamka = __converters.toStringBuilder(_tmp_25);
            final StringBuilder _tmpPravni_ochrana;
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfPravniOchrana);
            _tmpPravni_ochrana = __converters.toStringBuilder(_tmp_26);
            final StringBuilder _tmpTermin_dodani_nabidky;
            final String _tmp_27;
            _tmp_27 = _cursor.getString(_cursorIndexOfTerminDodaniNabidky);
            _tmpTermin_dodani_nabidky = __converters.toStringBuilder(_tmp_27);
            final StringBuilder _tmpZpusob_predani_nabidky;
            final String _tmp_28;
            _tmp_28 = _cursor.getString(_cursorIndexOfZpusobPredaniNabidky);
            _tmpZpusob_predani_nabidky = __converters.toStringBuilder(_tmp_28);
            final StringBuilder _tmpSend_to;
            final String _tmp_29;
            _tmp_29 = _cursor.getString(_cursorIndexOfSendTo);
            _tmpSend_to = __converters.toStringBuilder(_tmp_29);
            // Arguments must follow the constructor's parameter order, which matches the column
            // order used by the insert and update adapters; a mismatch would put values in the
            // wrong fields without any error.
            _item = new PropertyFormEntity(_tmpId,_tmpTyp,_tmpPoptavka,_tmpDruh_pojisteni,_tmpObchodni_zastupce_jmeno_a_prijmeni,_tmpObchodni_zastupce_telefon,_tmpObchodni_email,_tmpKlient_jmeno_a_prijmeni,_tmpKlient_rodne_cislo,_tmpKlient_telefon,_tmpKlient_email,_tmpVelky_technicky_prukaz,_tmpKompletni_adresa_nemovitosti,_tmpPatro,_tmpPocet_pater_domu,_tmpRozloha,_tmpZastavena_plocha,_tmpRozloha_domacnosti,_tmpPodsklepeno,_tmpObyvatelne_podkrovi,_tmpStrecha,_tmpHodnota_vedlejsich_objektu,_tmpVeci_zvlastni_hodnoty,_tmpOdpovednost_z_drzby_nemovitosti,_tmpObcanska_odpovednost,_tmpFotografie,_tmpPoznamka,_tmpPravni_ochrana,_tmpTermin_dodani_nabidky,_tmpZpusob_predani_nabidky,_tmpSend_to);
            _result.add(_item);
          }
          // A fresh list is built on each run, so every invalidation hands observers a new list
          // object.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or converter throws, so no cursor leaks
          // across repeated runs.
          _cursor.close();
        }
      }

      // Releasing happens only when this callable is garbage-collected, not after each run,
      // because the LiveData may call the same callable, and so reuse the same statement, many
      // times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
