/*
 * Stores and reads LoansFormEntity rows in a Room database by turning each entity into 29 bound
 * SQL parameters and back again. The constructor builds one adapter or shared statement per write
 * path, and all of them use the same RoomDatabase. Each public write method wraps its adapter or
 * statement in a transaction that commits only if the call returns without throwing. Every
 * property except id goes through the single Converters instance on the way in and out: fotografie
 * uses the list conversion and the rest use the StringBuilder conversion. Reads go through
 * listAllForms, whose LiveData runs its query again whenever the table is invalidated.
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

import com.evlera.android.zfpgroup.data.form.LoansFormEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoansFormDao_Impl implements LoansFormDao {
  // Database that every adapter and shared statement below is bound to; it also provides the
  // transaction calls and the invalidation tracker used by the methods.
  private final RoomDatabase __db;

  // Insert path for insert and insertAll. Because of OR IGNORE, when a row with the same id
  // already exists, that row is left untouched and the new entity is dropped without an error.
  private final EntityInsertionAdapter<LoansFormEntity> __insertionAdapterOfLoansFormEntity;

  // Insert path for replace and replaceAll. OR REPLACE removes the conflicting row before
  // inserting, so writing an entity with id 7 twice leaves only the second version of row 7.
  private final EntityInsertionAdapter<LoansFormEntity> __insertionAdapterOfLoansFormEntity_1;

  // Delete path that matches rows by id alone; no other property of the entity passed in affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<LoansFormEntity> __deletionAdapterOfLoansFormEntity;

  // Update path that rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<LoansFormEntity> __updateAdapterOfLoansFormEntity;

  // Reused compiled DELETE with no WHERE clause, used only by removeAll.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reused compiled DELETE by id, used only by remove(long).
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // One converter instance shared by the three writing adapters and by the reader, so values are
  // written and read back through the same pair of conversions.
  private final Converters __converters = new Converters();

  // Every adapter and statement created here holds the same database, so all of them take part in
  // the transactions that the DAO methods begin on it.
  public LoansFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The ignore-on-conflict adapter; its bind method sets the placeholder order that the replace
    // and update adapters repeat exactly.
    this.__insertionAdapterOfLoansFormEntity = new EntityInsertionAdapter<LoansFormEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 reaches the id column as
        // NULL, while an id such as 12 is stored as 12. The 29 column names and the 29
        // placeholders must stay in the same order as the bind indexes below.
        return "INSERT OR IGNORE INTO `LoansFormEntity` (`id`,`typ`,`poptavka`,`obchodni_zastupce_jmeno_a_prijmeni`,`obchodni_zastupce_email`,`obchodni_zastupce_telefon`,`klient_jmeno_a_prijmeni`,`klient_datum_narozeni`,`ucel_financovani`,`pozadovana_castka`,`vyse_vlastnich_financnich_prostredku`,`pozadovana_splatnost`,`doba_fixace`,`nazev_vasi_banky`,`mesicni_cisty_prijem_vasi_rodiny`,`soucasne_splatky`,`soucet_zavazku`,`soucet_mesicnich_splatek`,`pocet_nezaopatrenych_deti`,`pracovni_smlouva_01`,`pracovni_smlouva_02`,`doba_realizace_zameru`,`mate_jiz_nejakou_nabidku`,`vase_bankovni_a_nebankovni_registry_jsou`,`poznamka`,`fotografie`,`datum_dodani_nabidky`,`doruceni_nabidky`,`send_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 29 in column order. Index 1 is the id as a long, and every later
      // index holds a converter result, or SQL NULL when the converter returns null.
      @Override
      public void bind(SupportSQLiteStatement stmt, LoansFormEntity value) {
        // A primitive long, so it is never null; 0 is the value that the query's nullif maps to
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each property is converted before binding. bindString does not accept null, so the null
        // branch binds SQL NULL instead.
        final String _tmp = __converters.fromStringBuilder(value.getTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The remaining StringBuilder properties, through send_to, repeat this convert-then-check
        // pattern at successive indexes.
        final String _tmp_1 = __converters.fromStringBuilder(value.getPoptavka());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_email());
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
        final String _tmp_5 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_datum_narozeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getUcel_financovani());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getPozadovana_castka());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getVyse_vlastnich_financnich_prostredku());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getPozadovana_splatnost());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getDoba_fixace());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getNazev_vasi_banky());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getMesicni_cisty_prijem_vasi_rodiny());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getSoucasne_splatky());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getSoucet_zavazku());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getSoucet_mesicnich_splatek());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPocet_nezaopatrenych_deti());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getPracovni_smlouva_01());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getPracovni_smlouva_02());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getDoba_realizace_zameru());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getMate_jiz_nejakou_nabidku());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getVase_bankovni_a_nebankovni_registry_jsou());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getPoznamka());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        // fotografie is the only List property. It goes through listToString instead of
        // fromStringBuilder, so its column holds the single string that this converter produces.
        final String _tmp_24 = __converters.listToString(value.getFotografie());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = __converters.fromStringBuilder(value.getDatum_dodani_nabidky());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getDoruceni_nabidky());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        // Index 29 is the last placeholder. Adding a column means extending the column list, the
        // placeholder list and these indexes together, in all three adapters.
        final String _tmp_27 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
      }
    };
    // Binds exactly like the ignore adapter, and only the conflict clause differs. A change to one
    // bind method must be copied into this one and into the update adapter.
    this.__insertionAdapterOfLoansFormEntity_1 = new EntityInsertionAdapter<LoansFormEntity>(__db) {
      @Override
      public String createQuery() {
        // The same nullif mapping applies here. A nonzero id that already exists causes that row
        // to be deleted and the new values written in its place.
        return "INSERT OR REPLACE INTO `LoansFormEntity` (`id`,`typ`,`poptavka`,`obchodni_zastupce_jmeno_a_prijmeni`,`obchodni_zastupce_email`,`obchodni_zastupce_telefon`,`klient_jmeno_a_prijmeni`,`klient_datum_narozeni`,`ucel_financovani`,`pozadovana_castka`,`vyse_vlastnich_financnich_prostredku`,`pozadovana_splatnost`,`doba_fixace`,`nazev_vasi_banky`,`mesicni_cisty_prijem_vasi_rodiny`,`soucasne_splatky`,`soucet_zavazku`,`soucet_mesicnich_splatek`,`pocet_nezaopatrenych_deti`,`pracovni_smlouva_01`,`pracovni_smlouva_02`,`doba_realizace_zameru`,`mate_jiz_nejakou_nabidku`,`vase_bankovni_a_nebankovni_registry_jsou`,`poznamka`,`fotografie`,`datum_dodani_nabidky`,`doruceni_nabidky`,`send_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoansFormEntity value) {
        // Placeholder indexes here are identical to those of the ignore adapter.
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
        final String _tmp_2 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_email());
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
        final String _tmp_5 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_datum_narozeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getUcel_financovani());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getPozadovana_castka());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getVyse_vlastnich_financnich_prostredku());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getPozadovana_splatnost());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getDoba_fixace());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getNazev_vasi_banky());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getMesicni_cisty_prijem_vasi_rodiny());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getSoucasne_splatky());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getSoucet_zavazku());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getSoucet_mesicnich_splatek());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPocet_nezaopatrenych_deti());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getPracovni_smlouva_01());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getPracovni_smlouva_02());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getDoba_realizace_zameru());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getMate_jiz_nejakou_nabidku());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getVase_bankovni_a_nebankovni_registry_jsou());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getPoznamka());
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
        final String _tmp_25 = __converters.fromStringBuilder(value.getDatum_dodani_nabidky());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getDoruceni_nabidky());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
      }
    };
    // Deletes one row per entity handled, chosen by the id placeholder only.
    this.__deletionAdapterOfLoansFormEntity = new EntityDeletionOrUpdateAdapter<LoansFormEntity>(__db) {
      @Override
      public String createQuery() {
        // When no row has the given id, nothing is deleted and no error is raised.
        return "DELETE FROM `LoansFormEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoansFormEntity value) {
        // Unlike the insert queries, no nullif is applied here, so an id of 0 is matched literally
        // against stored ids.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter with 30 placeholders: 29 for SET, in the same order as the insert columns,
    // plus the id again for WHERE.
    this.__updateAdapterOfLoansFormEntity = new EntityDeletionOrUpdateAdapter<LoansFormEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation. In update and
        // updateAll this skips setTransactionSuccessful, so the surrounding transaction rolls
        // back.
        return "UPDATE OR ABORT `LoansFormEntity` SET `id` = ?,`typ` = ?,`poptavka` = ?,`obchodni_zastupce_jmeno_a_prijmeni` = ?,`obchodni_zastupce_email` = ?,`obchodni_zastupce_telefon` = ?,`klient_jmeno_a_prijmeni` = ?,`klient_datum_narozeni` = ?,`ucel_financovani` = ?,`pozadovana_castka` = ?,`vyse_vlastnich_financnich_prostredku` = ?,`pozadovana_splatnost` = ?,`doba_fixace` = ?,`nazev_vasi_banky` = ?,`mesicni_cisty_prijem_vasi_rodiny` = ?,`soucasne_splatky` = ?,`soucet_zavazku` = ?,`soucet_mesicnich_splatek` = ?,`pocet_nezaopatrenych_deti` = ?,`pracovni_smlouva_01` = ?,`pracovni_smlouva_02` = ?,`doba_realizace_zameru` = ?,`mate_jiz_nejakou_nabidku` = ?,`vase_bankovni_a_nebankovni_registry_jsou` = ?,`poznamka` = ?,`fotografie` = ?,`datum_dodani_nabidky` = ?,`doruceni_nabidky` = ?,`send_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoansFormEntity value) {
        // SET id is bound from the same value as the WHERE clause, so the key never changes: an
        // entity with id 7 rewrites row 7 and leaves its id at 7.
        stmt.bindLong(1, value.getId());
        // Indexes 2 to 29 match the insert adapters exactly; only index 30 is extra.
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
        final String _tmp_2 = __converters.fromStringBuilder(value.getObchodni_zastupce_jmeno_a_prijmeni());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromStringBuilder(value.getObchodni_zastupce_email());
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
        final String _tmp_5 = __converters.fromStringBuilder(value.getKlient_jmeno_a_prijmeni());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromStringBuilder(value.getKlient_datum_narozeni());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringBuilder(value.getUcel_financovani());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringBuilder(value.getPozadovana_castka());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStringBuilder(value.getVyse_vlastnich_financnich_prostredku());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = __converters.fromStringBuilder(value.getPozadovana_splatnost());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = __converters.fromStringBuilder(value.getDoba_fixace());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = __converters.fromStringBuilder(value.getNazev_vasi_banky());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = __converters.fromStringBuilder(value.getMesicni_cisty_prijem_vasi_rodiny());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __converters.fromStringBuilder(value.getSoucasne_splatky());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = __converters.fromStringBuilder(value.getSoucet_zavazku());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = __converters.fromStringBuilder(value.getSoucet_mesicnich_splatek());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = __converters.fromStringBuilder(value.getPocet_nezaopatrenych_deti());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = __converters.fromStringBuilder(value.getPracovni_smlouva_01());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = __converters.fromStringBuilder(value.getPracovni_smlouva_02());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = __converters.fromStringBuilder(value.getDoba_realizace_zameru());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = __converters.fromStringBuilder(value.getMate_jiz_nejakou_nabidku());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = __converters.fromStringBuilder(value.getVase_bankovni_a_nebankovni_registry_jsou());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = __converters.fromStringBuilder(value.getPoznamka());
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
        final String _tmp_25 = __converters.fromStringBuilder(value.getDatum_dodani_nabidky());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = __converters.fromStringBuilder(value.getDoruceni_nabidky());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = __converters.fromStringBuilder(value.getSend_to());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        // Index 30 feeds WHERE id = ?. When no row has that id, zero rows change and no error is
        // raised.
        stmt.bindLong(30, value.getId());
      }
    };
    // Compiled once and reused across calls through acquire and release, instead of being prepared
    // again on every removeAll.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoansFormEntity";
        return _query;
      }
    };
    // Its single placeholder is bound again on every call to remove.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoansFormEntity WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction. A conflict on id is absorbed by OR IGNORE, so the
  // call returns normally even when nothing was written.
  @Override
  public void insert(final LoansFormEntity form) {
    // Throws before any work when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoansFormEntity.insert(form);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether it commits or rolls
      // back.
      __db.endTransaction();
    }
  }

  // All entities are inserted in one transaction. If any bind or insert throws, none of the list
  // is kept, while rows skipped by OR IGNORE do not count as failures. An empty list commits an
  // empty transaction.
  @Override
  public void insertAll(final List<? extends LoansFormEntity> forms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoansFormEntity.insert(forms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR REPLACE adapter, so an existing row with the same nonzero id is overwritten
  // instead of kept.
  @Override
  public void replace(final LoansFormEntity form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoansFormEntity_1.insert(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Later entries in the list win: if two entities share id 5, the second replaces the row the
  // first wrote, all inside the same transaction.
  @Override
  public void replaceAll(final List<? extends LoansFormEntity> forms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoansFormEntity_1.insert(forms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row that matches the entity's id. handle returns the count of affected rows, but
  // that count is not returned here, so callers cannot tell whether a row existed.
  @Override
  public void delete(final LoansFormEntity form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoansFormEntity.handle(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by id inside one transaction. A duplicate id in the list matches nothing
  // the second time, and that is not an error.
  @Override
  public void deleteAll(final List<? extends LoansFormEntity> forms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoansFormEntity.handleMultiple(forms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the matching row; an entity whose id has no row changes nothing.
  @Override
  public void update(final LoansFormEntity form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoansFormEntity.handle(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the updates in list order inside one transaction. A constraint failure on any entity
  // aborts it and also rolls back the updates made before it.
  @Override
  public void updateAll(final List<? extends LoansFormEntity> forms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoansFormEntity.handleMultiple(forms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table through the shared statement. On an empty table it succeeds with zero rows
  // removed.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and this method does not pass that
      // number on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes by a bare id, with no entity needed. As with delete, an unknown id is not an error.
  @Override
  public void remove(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    // Bind indexes start at 1, matching the single placeholder in the shared query.
    int _argIndex = 1;
    // The id is bound before the transaction begins, so the transaction covers only the execute
    // step.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  // Returns LiveData instead of running the query at once. The query runs while the LiveData is
  // observed, and again each time the tracker reports a change to LoansFormEntity.
  @Override
  public LiveData<List<LoansFormEntity>> listAllForms() {
    final String _sql = "SELECT * FROM LoansFormEntity";
    // Takes a query object with zero bind arguments from Room's pool. It is held for the life of
    // the LiveData and is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes should cause a rerun. false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LoansFormEntity"}, false, new Callable<List<LoansFormEntity>>() {
      @Override
      public List<LoansFormEntity> call() throws Exception {
        // The false and null arguments mean the cursor is used as returned, with no copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the row loop. getColumnIndexOrThrow
          // throws when any of these 29 columns is missing, so renaming a column means updating
          // this lookup too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final int _cursorIndexOfPoptavka = CursorUtil.getColumnIndexOrThrow(_cursor, "poptavka");
          final int _cursorIndexOfObchodniZastupceJmenoAPrijmeni = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_zastupce_jmeno_a_prijmeni");
          final int _cursorIndexOfObchodniZastupceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_zastupce_email");
          final int _cursorIndexOfObchodniZastupceTelefon = CursorUtil.getColumnIndexOrThrow(_cursor, "obchodni_zastupce_telefon");
          final int _cursorIndexOfKlientJmenoAPrijmeni = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_jmeno_a_prijmeni");
          final int _cursorIndexOfKlientDatumNarozeni = CursorUtil.getColumnIndexOrThrow(_cursor, "klient_datum_narozeni");
          final int _cursorIndexOfUcelFinancovani = CursorUtil.getColumnIndexOrThrow(_cursor, "ucel_financovani");
          final int _cursorIndexOfPozadovanaCastka = CursorUtil.getColumnIndexOrThrow(_cursor, "pozadovana_castka");
          final int _cursorIndexOfVyseVlastnichFinancnichProstredku = CursorUtil.getColumnIndexOrThrow(_cursor, "vyse_vlastnich_financnich_prostredku");
          final int _cursorIndexOfPozadovanaSplatnost = CursorUtil.getColumnIndexOrThrow(_cursor, "pozadovana_splatnost");
          final int _cursorIndexOfDobaFixace = CursorUtil.getColumnIndexOrThrow(_cursor, "doba_fixace");
          final int _cursorIndexOfNazevVasiBanky = CursorUtil.getColumnIndexOrThrow(_cursor, "nazev_vasi_banky");
          final int _cursorIndexOfMesicniCistyPrijemVasiRodiny = CursorUtil.getColumnIndexOrThrow(_cursor, "mesicni_cisty_prijem_vasi_rodiny");
          final int _cursorIndexOfSoucasneSplatky = CursorUtil.getColumnIndexOrThrow(_cursor, "soucasne_splatky");
          final int _cursorIndexOfSoucetZavazku = CursorUtil.getColumnIndexOrThrow(_cursor, "soucet_zavazku");
          final int _cursorIndexOfSoucetMesicnichSplatek = CursorUtil.getColumnIndexOrThrow(_cursor, "soucet_mesicnich_splatek");
          final int _cursorIndexOfPocetNezaopatrenychDeti = CursorUtil.getColumnIndexOrThrow(_cursor, "pocet_nezaopatrenych_deti");
          final int _cursorIndexOfPracovniSmlouva01 = CursorUtil.getColumnIndexOrThrow(_cursor, "pracovni_smlouva_01");
          final int _cursorIndexOfPracovniSmlouva02 = CursorUtil.getColumnIndexOrThrow(_cursor, "pracovni_smlouva_02");
          final int _cursorIndexOfDobaRealizaceZameru = CursorUtil.getColumnIndexOrThrow(_cursor, "doba_realizace_zameru");
          final int _cursorIndexOfMateJizNejakouNabidku = CursorUtil.getColumnIndexOrThrow(_cursor, "mate_jiz_nejakou_nabidku");
          final int _cursorIndexOfVaseBankovniANebankovniRegistryJsou = CursorUtil.getColumnIndexOrThrow(_cursor, "vase_bankovni_a_nebankovni_registry_jsou");
          final int _cursorIndexOfPoznamka = CursorUtil.getColumnIndexOrThrow(_cursor, "poznamka");
          final int _cursorIndexOfFotografie = CursorUtil.getColumnIndexOrThrow(_cursor, "fotografie");
          final int _cursorIndexOfDatumDodaniNabidky = CursorUtil.getColumnIndexOrThrow(_cursor, "datum_dodani_nabidky");
          final int _cursorIndexOfDoruceniNabidky = CursorUtil.getColumnIndexOrThrow(_cursor, "doruceni_nabidky");
          final int _cursorIndexOfSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to");
          // Sized to the row count up front. With an empty table the loop never runs and an empty
          // list is returned, not null.
          final List<LoansFormEntity> _result = new ArrayList<LoansFormEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final StringBuilder _tmpTyp;
            final String _tmp;
            // Each column is read as a string and turned back into a StringBuilder by
            // toStringBuilder, the opposite direction of fromStringBuilder used by the writing
            // adapters.
            _tmp = _cursor.getString(_cursorIndexOfTyp);
            _tmpTyp = __converters.toStringBuilder(_tmp);
            final StringBuilder _tmpPoptavka;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPoptavka);
            _tmpPoptavka = __converters.toStringBuilder(_tmp_1);
            final StringBuilder _tmpObchodni_zastupce_jmeno_a_prijmeni;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfObchodniZastupceJmenoAPrijmeni);
            _tmpObchodni_zastupce_jmeno_a_prijmeni = __converters.toStringBuilder(_tmp_2);
            final StringBuilder _tmpObchodni_zastupce_email;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfObchodniZastupceEmail);
            _tmpObchodni_zastupce_email = __converters.toStringBuilder(_tmp_3);
            final StringBuilder _tmpObchodni_zastupce_telefon;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfObchodniZastupceTelefon);
            _tmpObchodni_zastupce_telefon = __converters.toStringBuilder(_tmp_4);
            final StringBuilder _tmpKlient_jmeno_a_prijmeni;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfKlientJmenoAPrijmeni);
            _tmpKlient_jmeno_a_prijmeni = __converters.toStringBuilder(_tmp_5);
            final StringBuilder _tmpKlient_datum_narozeni;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfKlientDatumNarozeni);
            _tmpKlient_datum_narozeni = __converters.toStringBuilder(_tmp_6);
            final StringBuilder _tmpUcel_financovani;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfUcelFinancovani);
            _tmpUcel_financovani = __converters.toStringBuilder(_tmp_7);
            final StringBuilder _tmpPozadovana_castka;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPozadovanaCastka);
            _tmpPozadovana_castka = __converters.toStringBuilder(_tmp_8);
            final StringBuilder _tmpVyse_vlastnich_financnich_prostredku;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfVyseVlastnichFinancnichProstredku);
            _tmpVyse_vlastnich_financnich_prostredku = __converters.toStringBuilder(_tmp_9);
            final StringBuilder _tmpPozadovana_splatnost;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPozadovanaSplatnost);
            _tmpPozadovana_splatnost = __converters.toStringBuilder(_tmp_10);
            final StringBuilder _tmpDoba_fixace;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfDobaFixace);
            _tmpDoba_fixace = __converters.toStringBuilder(_tmp_11);
            final StringBuilder _tmpNazev_vasi_banky;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNazevVasiBanky);
            _tmpNazev_vasi_banky = __converters.toStringBuilder(_tmp_12);
            final StringBuilder _tmpMesicni_cisty_prijem_vasi_rodiny;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfMesicniCistyPrijemVasiRodiny);
            _tmpMesicni_cisty_prijem_vasi_rodiny = __converters.toStringBuilder(_tmp_13);
            final StringBuilder _tmpSoucasne_splatky;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfSoucasneSplatky);
            _tmpSoucasne_splatky = __converters.toStringBuilder(_tmp_14);
            final StringBuilder _tmpSoucet_zavazku;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfSoucetZavazku);
            _tmpSoucet_zavazku = __converters.toStringBuilder(_tmp_15);
            final StringBuilder _tmpSoucet_mesicnich_splatek;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfSoucetMesicnichSplatek);
            _tmpSoucet_mesicnich_splatek = __converters.toStringBuilder(_tmp_16);
            final StringBuilder _tmpPocet_nezaopatrenych_deti;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfPocetNezaopatrenychDeti);
            _tmpPocet_nezaopatrenych_deti = __converters.toStringBuilder(_tmp_17);
            final StringBuilder _tmpPracovni_smlouva_01;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfPracovniSmlouva01);
            _tmpPracovni_smlouva_01 = __converters.toStringBuilder(_tmp_18);
            final StringBuilder _tmpPracovni_smlouva_02;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPracovniSmlouva02);
            _tmpPracovni_smlouva_02 = __converters.toStringBuilder(_tmp_19);
            final StringBuilder _tmpDoba_realizace_zameru;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfDobaRealizaceZameru);
            _tmpDoba_realizace_zameru = __converters.toStringBuilder(_tmp_20);
            final StringBuilder _tmpMate_jiz_nejakou_nabidku;
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfMateJizNejakouNabidku);
            _tmpMate_jiz_nejakou_nabidku = __converters.toStringBuilder(_tmp_21);
            final StringBuilder _tmpVase_bankovni_a_nebankovni_registry_jsou;
            final String _tmp_22;
            _tmp_22 = _cursor.getString(_cursorIndexOfVaseBankovniANebankovniRegistryJsou);
            _tmpVase_bankovni_a_nebankovni_registry_jsou = __converters.toStringBuilder(_tmp_22);
            final StringBuilder _tmpPoznamka;
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfPoznamka);
            _tmpPoznamka = __converters.toStringBuilder(_tmp_23);
            final List<String> _tmpFotografie;
            final String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfFotografie);
            // fotografie is read back through fromStringToList, the counterpart of listToString in
            // the adapters.
            _tmpFotografie = __converters.fromStringToList(_tmp_24);
            final StringBuilder _tmpDatum_dodani_nabidky;
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfDatumDodaniNabidky);
            _tmpDatum_dodani_nabidky = __converters.toStringBuilder(_tmp_25);
            final StringBuilder _tmpDoruceni_nabidky;
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfDoruceniNabidky);
            _tmpDoruceni_nabidky = __converters.toStringBuilder(_tmp_26);
            final StringBuilder _tmpSend_to;
            final String _tmp_27;
            _tmp_27 = _cursor.getString(_cursorIndexOfSendTo);
            _tmpSend_to = __converters.toStringBuilder(_tmp_27);
            final LoansFormEntity _item;
            // Constructor arguments are positional. Their order must match LoansFormEntity's
            // constructor, and here it is the same order as the table columns and the 29 insert
            // placeholders.
            _item = new LoansFormEntity(_tmpId,_tmpTyp,_tmpPoptavka,_tmpObchodni_zastupce_jmeno_a_prijmeni,_tmpObchodni_zastupce_email,_tmpObchodni_zastupce_telefon,_tmpKlient_jmeno_a_prijmeni,_tmpKlient_datum_narozeni,_tmpUcel_financovani,_tmpPozadovana_castka,_tmpVyse_vlastnich_financnich_prostredku,_tmpPozadovana_splatnost,_tmpDoba_fixace,_tmpNazev_vasi_banky,_tmpMesicni_cisty_prijem_vasi_rodiny,_tmpSoucasne_splatky,_tmpSoucet_zavazku,_tmpSoucet_mesicnich_splatek,_tmpPocet_nezaopatrenych_deti,_tmpPracovni_smlouva_01,_tmpPracovni_smlouva_02,_tmpDoba_realizace_zameru,_tmpMate_jiz_nejakou_nabidku,_tmpVase_bankovni_a_nebankovni_registry_jsou,_tmpPoznamka,_tmpFotografie,_tmpDatum_dodani_nabidky,_tmpDoruceni_nabidky,_tmpSend_to);
            _result.add(_item);
          }
          // Each run builds a new list, so observers receive a fresh list object every time the
          // table changes.
          return _result;
        } finally {
          // The cursor is closed in finally, even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only once the callable is garbage collected, because the
      // callable may run again for as long as the LiveData lives. Releasing it sooner would let
      // the pool hand the same object to another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
