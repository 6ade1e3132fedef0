/*
 * Tells Room how to open the database that holds the paginationList table: it creates that table
 * and Room's bookkeeping table at schema version 2, checks on each open that the stored table
 * still has the expected 24 columns, and points change tracking at the table. clearAllTables
 * deletes all rows and compacts the file, and jobHomeDao lazily builds one
 * JobHomePaginationDao_Impl that shares this database. Room calls createOpenHelper and
 * createInvalidationTracker itself during setup, before any DAO call runs.
 */
package com.bralario.app.homejobpagination;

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

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class JobHomePaginationDatabase_Impl extends JobHomePaginationDatabase {
  // volatile so a thread that sees a non-null value in jobHomeDao also sees a fully built DAO.
  private volatile JobHomePaginationDao _jobHomePaginationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2. The two hash strings after this block are what Room
    // compares with the value stored in room_master_table to decide whether the file matches this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key and every column is NOT NULL, which is what onValidateSchema later
        // expects to find.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paginationList` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `companyName` TEXT NOT NULL, `contactPerson` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `email` TEXT NOT NULL, `empId` INTEGER NOT NULL, `employerID` INTEGER NOT NULL, `functionalAreaName` TEXT NOT NULL, `aboutCompany` TEXT NOT NULL, `industry` TEXT NOT NULL, `jobDetails` TEXT NOT NULL, `jobExperience` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `jobType` TEXT NOT NULL, `joblocation` TEXT NOT NULL, `noofopening` INTEGER NOT NULL, `phoneNo` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `requiredQualification` TEXT NOT NULL, `saleryExpact` TEXT NOT NULL, `status` INTEGER NOT NULL, `testLink` TEXT NOT NULL, `typeofIndustry` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash that is checked on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e597e1882130653e74acb4d9f851ff6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the database is rebuilt instead of migrated; after the drop, each registered
        // callback is told the old data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `paginationList`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so callbacks see the created schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, then change tracking is started on it, so callbacks
        // receive a database that is ready to use.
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
        // Removes full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of paginationList. Each Column takes name, type, NOT NULL flag,
        // primary-key position and default: id has position 1, the rest 0, none have a default.
        final HashMap<String, TableInfo.Column> _columnsPaginationList = new HashMap<String, TableInfo.Column>(24);
        _columnsPaginationList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("employerID", new TableInfo.Column("employerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("functionalAreaName", new TableInfo.Column("functionalAreaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("aboutCompany", new TableInfo.Column("aboutCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("industry", new TableInfo.Column("industry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("jobDetails", new TableInfo.Column("jobDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("jobExperience", new TableInfo.Column("jobExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("jobType", new TableInfo.Column("jobType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("joblocation", new TableInfo.Column("joblocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("noofopening", new TableInfo.Column("noofopening", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("profileImage", new TableInfo.Column("profileImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("requiredQualification", new TableInfo.Column("requiredQualification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("saleryExpact", new TableInfo.Column("saleryExpact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("testLink", new TableInfo.Column("testLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaginationList.put("typeofIndustry", new TableInfo.Column("typeofIndustry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaginationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaginationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaginationList = new TableInfo("paginationList", _columnsPaginationList, _foreignKeysPaginationList, _indicesPaginationList);
        // Reads the real table from the file and compares it with the expected TableInfo,
        // including types, nullability, key positions, foreign keys and indices.
        final TableInfo _existingPaginationList = TableInfo.read(_db, "paginationList");
        if (! _infoPaginationList.equals(_existingPaginationList)) {
          // A mismatch returns false with both shapes in the message, and Room then refuses to
          // open the database.
          return new RoomOpenHelper.ValidationResult(false, "paginationList(com.bralario.app.homejobpagination.JobHomePaginationData).\n"
                  + " Expected:\n" + _infoPaginationList + "\n"
                  + " Found:\n" + _existingPaginationList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e597e1882130653e74acb4d9f851ff6", "734e6ab4de8074b731b459cdaea80cf8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whichever factory the configuration carries builds the actual helper, using the name and the
    // callback set up above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only paginationList is observed; with no shadow tables or views, any write to it alone
    // notifies observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "paginationList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted in a transaction through the RoomDatabase, so change tracking sees the
      // write.
      _db.execSQL("DELETE FROM `paginationList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the WAL checkpoint can copy committed pages into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public JobHomePaginationDao jobHomeDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // check inside synchronized stops two threads from each building a DAO.
    if (_jobHomePaginationDao != null) {
      return _jobHomePaginationDao;
    } else {
      synchronized(this) {
        if(_jobHomePaginationDao == null) {
          _jobHomePaginationDao = new JobHomePaginationDao_Impl(this);
        }
        return _jobHomePaginationDao;
      }
    }
  }
}
