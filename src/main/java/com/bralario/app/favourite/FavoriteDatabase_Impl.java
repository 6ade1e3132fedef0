/*
 * Builds the open helper for the favourites database and hands out its DAO. When the file is
 * opened, RoomOpenHelper calls into the delegate: createAllTables for a new file, onValidateSchema
 * to compare the live JOB_FAV table with the expected shape, and onOpen to start the invalidation
 * tracker and run registered callbacks. clearAllTables empties the table and then compacts the
 * file. The DAO is created lazily, once, and shared by all callers.
 */
package com.bralario.app.favourite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the single JOB_FAV table at schema version 1, written in the shape the
 * annotation processor gives (none runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  // volatile, so a DAO published by favoriteDao on one thread is seen fully built by threads that
  // read it outside the lock.
  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // onValidateSchema below must describe exactly this table, or opening the database fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JOB_FAV` (`jobId` TEXT NOT NULL, `jobName` TEXT NOT NULL, `jobPostDate` TEXT NOT NULL, `companyName` TEXT NOT NULL, `isFavJob` INTEGER NOT NULL, `jobSeekerId` TEXT NOT NULL, `imgCompany` TEXT NOT NULL, `jobExp` TEXT NOT NULL, `jobSalary` TEXT NOT NULL, `jobLocation` TEXT NOT NULL, PRIMARY KEY(`jobId`))");
        // Created next to JOB_FAV, so the schema identity is stored inside the database file
        // itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same identity hash is passed to the constructor below; the two copies must match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d0d845e54244acafc44369a634fb90e')");
      }

      // Drops JOB_FAV, then notifies each registered callback through onDestructiveMigration.
      // mCallbacks is null when no callbacks were added, hence the check.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `JOB_FAV`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any callback runs, so code
        // reaching the database through this instance finds it already assigned.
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
        // Removes Room's FTS sync triggers before a migration; JOB_FAV itself is not an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after a migration, since this schema defines no triggers or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of JOB_FAV: 10 not-null columns, jobId the primary key, no foreign keys
        // and no indices.
        final HashMap<String, TableInfo.Column> _columnsJOBFAV = new HashMap<String, TableInfo.Column>(10);
        // Arguments are the column name, SQL type, notNull flag, primary-key position (1 for
        // jobId, 0 for every other column) and no default value.
        _columnsJOBFAV.put("jobId", new TableInfo.Column("jobId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobName", new TableInfo.Column("jobName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobPostDate", new TableInfo.Column("jobPostDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("isFavJob", new TableInfo.Column("isFavJob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobSeekerId", new TableInfo.Column("jobSeekerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("imgCompany", new TableInfo.Column("imgCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobExp", new TableInfo.Column("jobExp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobSalary", new TableInfo.Column("jobSalary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJOBFAV.put("jobLocation", new TableInfo.Column("jobLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJOBFAV = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJOBFAV = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJOBFAV = new TableInfo("JOB_FAV", _columnsJOBFAV, _foreignKeysJOBFAV, _indicesJOBFAV);
        // TableInfo.read inspects the live file, and equals compares columns, foreign keys and
        // indices. An added column or a changed nullability therefore fails validation, and the
        // message lists both shapes.
        final TableInfo _existingJOBFAV = TableInfo.read(_db, "JOB_FAV");
        if (! _infoJOBFAV.equals(_existingJOBFAV)) {
          return new RoomOpenHelper.ValidationResult(false, "JOB_FAV(com.bralario.app.favourite.JobFavData).\n"
                  + " Expected:\n" + _infoJOBFAV + "\n"
                  + " Found:\n" + _existingJOBFAV);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d0d845e54244acafc44369a634fb90e", "c89884eea573d615f771b8c56f4cfcdd");
    // The file name and the SQLite helper factory both come from the configuration Room was built
    // with.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and only JOB_FAV is watched for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JOB_FAV");
  }

  // Deletes every row of JOB_FAV inside a transaction but keeps the table and its schema.
  // assertNotMainThread makes a call from the main thread throw.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `JOB_FAV`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves pending pages into the main file, and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, hence the inTransaction
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked locking: the unlocked read serves calls once the DAO exists, and the re-check
    // under the lock makes two first callers still share one FavoriteDao_Impl.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
