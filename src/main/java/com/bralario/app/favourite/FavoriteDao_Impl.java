/*
 * Implements FavoriteDao over a Room database. The constructor builds three reusable statements:
 * an upsert, a delete by key and a delete by id. Each write method borrows one of them, binds its
 * values and runs it inside a transaction on __db, so a batch in addData or delete is written
 * whole or not at all. Reads bind their argument into a pooled RoomSQLiteQuery, walk the cursor
 * into JobFavData objects, then close the cursor and release the query in finally. Each method
 * calls assertNotSuspendingTransaction and returns only when its work is done.
 */
package com.bralario.app.favourite;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the JOB_FAV table, written in the shape the annotation processor gives. Values
 * always reach SQLite as bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // The database that every statement and transaction here goes through; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  // Upsert of a whole JobFavData row, used by addData.
  private final EntityInsertionAdapter<JobFavData> __insertionAdapterOfJobFavData;

  // Used by delete; it matches rows on jobId only.
  private final EntityDeletionOrUpdateAdapter<JobFavData> __deletionAdapterOfJobFavData;

  // Holds the compiled statement for deleteById. Each acquire must be paired with a release, or
  // the statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // The adapters built here only hold SQL text; each compiles its statement when it is first
  // acquired.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobFavData = new EntityInsertionAdapter<JobFavData>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: a row with the same jobId is overwritten as a whole.
        return "INSERT OR REPLACE INTO `JOB_FAV` (`jobId`,`jobName`,`jobPostDate`,`companyName`,`isFavJob`,`jobSeekerId`,`imgCompany`,`jobExp`,`jobSalary`,`jobLocation`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the ten fields at indices 1 to 10, in the column order of the INSERT above; index 1
      // is jobId. A null String is bound as SQL NULL. Every JOB_FAV column is NOT NULL and has no
      // default, so such a row fails with a constraint error instead of storing a blank.
      @Override
      public void bind(SupportSQLiteStatement stmt, JobFavData value) {
        if (value.getJobId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobId());
        }
        if (value.getJobName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobName());
        }
        if (value.getJobPostDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobPostDate());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyName());
        }
        // isFavJob is stored as INTEGER, true as 1 and false as 0. The read methods turn any
        // non-zero value back into true.
        final int _tmp = value.isFavJob() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getJobSeekerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJobSeekerId());
        }
        if (value.getImgCompany() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgCompany());
        }
        if (value.getJobExp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobExp());
        }
        if (value.getJobSalary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJobSalary());
        }
        if (value.getJobLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobLocation());
        }
      }
    };
    // The DELETE binds only the key. An object whose jobId matches a row removes that row,
    // whatever its other fields hold.
    this.__deletionAdapterOfJobFavData = new EntityDeletionOrUpdateAdapter<JobFavData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `JOB_FAV` WHERE `jobId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobFavData value) {
        if (value.getJobId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it needs only the key, so callers need no
        // JobFavData.
        final String _query = "DELETE FROM JOB_FAV WHERE jobId = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and every row of this call is rolled back. With two items of the same
  // jobId, the later one wins, because its REPLACE overwrites the earlier row. An empty list
  // commits an empty transaction.
  @Override
  public void addData(final List<JobFavData> favoriteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJobFavData.insert(favoriteList);
      // Marks the work to be kept. Without this call, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a thrown error still closes the transaction instead of
      // leaving it open on this thread.
      __db.endTransaction();
    }
  }

  // Deletes each listed row by jobId in one transaction. An id with no stored row changes nothing.
  // The count of deleted rows that handleMultiple returns is not used.
  @Override
  public void delete(final List<JobFavData> favoriteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJobFavData.handleMultiple(favoriteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the transaction starts. A null id binds NULL, and jobId = NULL is never
  // true in SQL, so nothing is deleted.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back after the transaction ends, on success or failure, so the
      // next caller can acquire it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns every row stored for one job seeker, in whatever order SQLite yields them, since the
  // query has no ORDER BY. No match gives an empty list, not null. A null argument matches no row,
  // because = NULL is never true.
  @Override
  public List<JobFavData> getFavoriteDataByJobSeekerId(final String jobSeekerId) {
    final String _sql = "select * from JOB_FAV where jobSeekerId= ? ";
    // Pooled query with one argument slot. It is released in the finally below so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobSeekerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobSeekerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the mapping does not depend
      // on the column order select * returns. A missing column throws here, before any row is
      // read.
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "jobName");
      final int _cursorIndexOfJobPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPostDate");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfIsFavJob = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavJob");
      final int _cursorIndexOfJobSeekerId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobSeekerId");
      final int _cursorIndexOfImgCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "imgCompany");
      final int _cursorIndexOfJobExp = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExp");
      final int _cursorIndexOfJobSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "jobSalary");
      final int _cursorIndexOfJobLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLocation");
      // Sized from getCount, so the list does not grow while it is filled.
      final List<JobFavData> _result = new ArrayList<JobFavData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobFavData _item;
        final String _tmpJobId;
        // Each text column is checked with isNull before getString, so a NULL cell becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        final String _tmpJobName;
        if (_cursor.isNull(_cursorIndexOfJobName)) {
          _tmpJobName = null;
        } else {
          _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
        }
        final String _tmpJobPostDate;
        if (_cursor.isNull(_cursorIndexOfJobPostDate)) {
          _tmpJobPostDate = null;
        } else {
          _tmpJobPostDate = _cursor.getString(_cursorIndexOfJobPostDate);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpIsFavJob;
        final int _tmp;
        // Read without a null check, since the column is NOT NULL. A stored 1 gives true and 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsFavJob);
        _tmpIsFavJob = _tmp != 0;
        final String _tmpJobSeekerId;
        if (_cursor.isNull(_cursorIndexOfJobSeekerId)) {
          _tmpJobSeekerId = null;
        } else {
          _tmpJobSeekerId = _cursor.getString(_cursorIndexOfJobSeekerId);
        }
        final String _tmpImgCompany;
        if (_cursor.isNull(_cursorIndexOfImgCompany)) {
          _tmpImgCompany = null;
        } else {
          _tmpImgCompany = _cursor.getString(_cursorIndexOfImgCompany);
        }
        final String _tmpJobExp;
        if (_cursor.isNull(_cursorIndexOfJobExp)) {
          _tmpJobExp = null;
        } else {
          _tmpJobExp = _cursor.getString(_cursorIndexOfJobExp);
        }
        final String _tmpJobSalary;
        if (_cursor.isNull(_cursorIndexOfJobSalary)) {
          _tmpJobSalary = null;
        } else {
          _tmpJobSalary = _cursor.getString(_cursorIndexOfJobSalary);
        }
        final String _tmpJobLocation;
        if (_cursor.isNull(_cursorIndexOfJobLocation)) {
          _tmpJobLocation = null;
        } else {
          _tmpJobLocation = _cursor.getString(_cursorIndexOfJobLocation);
        }
        // Arguments follow the same order as the INSERT columns, with jobId first and jobLocation
        // last.
        _item = new JobFavData(_tmpJobId,_tmpJobName,_tmpJobPostDate,_tmpCompanyName,_tmpIsFavJob,_tmpJobSeekerId,_tmpImgCompany,_tmpJobExp,_tmpJobSalary,_tmpJobLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getFavoriteDataByJobSeekerId, but with no WHERE clause and no bound argument,
  // so it returns the rows of every job seeker.
  @Override
  public List<JobFavData> getFavoriteData() {
    final String _sql = "select * from JOB_FAV ";
    // Zero argument slots, because the SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "jobName");
      final int _cursorIndexOfJobPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPostDate");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfIsFavJob = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavJob");
      final int _cursorIndexOfJobSeekerId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobSeekerId");
      final int _cursorIndexOfImgCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "imgCompany");
      final int _cursorIndexOfJobExp = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExp");
      final int _cursorIndexOfJobSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "jobSalary");
      final int _cursorIndexOfJobLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLocation");
      final List<JobFavData> _result = new ArrayList<JobFavData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobFavData _item;
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        final String _tmpJobName;
        if (_cursor.isNull(_cursorIndexOfJobName)) {
          _tmpJobName = null;
        } else {
          _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
        }
        final String _tmpJobPostDate;
        if (_cursor.isNull(_cursorIndexOfJobPostDate)) {
          _tmpJobPostDate = null;
        } else {
          _tmpJobPostDate = _cursor.getString(_cursorIndexOfJobPostDate);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpIsFavJob;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavJob);
        _tmpIsFavJob = _tmp != 0;
        final String _tmpJobSeekerId;
        if (_cursor.isNull(_cursorIndexOfJobSeekerId)) {
          _tmpJobSeekerId = null;
        } else {
          _tmpJobSeekerId = _cursor.getString(_cursorIndexOfJobSeekerId);
        }
        final String _tmpImgCompany;
        if (_cursor.isNull(_cursorIndexOfImgCompany)) {
          _tmpImgCompany = null;
        } else {
          _tmpImgCompany = _cursor.getString(_cursorIndexOfImgCompany);
        }
        final String _tmpJobExp;
        if (_cursor.isNull(_cursorIndexOfJobExp)) {
          _tmpJobExp = null;
        } else {
          _tmpJobExp = _cursor.getString(_cursorIndexOfJobExp);
        }
        final String _tmpJobSalary;
        if (_cursor.isNull(_cursorIndexOfJobSalary)) {
          _tmpJobSalary = null;
        } else {
          _tmpJobSalary = _cursor.getString(_cursorIndexOfJobSalary);
        }
        final String _tmpJobLocation;
        if (_cursor.isNull(_cursorIndexOfJobLocation)) {
          _tmpJobLocation = null;
        } else {
          _tmpJobLocation = _cursor.getString(_cursorIndexOfJobLocation);
        }
        _item = new JobFavData(_tmpJobId,_tmpJobName,_tmpJobPostDate,_tmpCompanyName,_tmpIsFavJob,_tmpJobSeekerId,_tmpImgCompany,_tmpJobExp,_tmpJobSalary,_tmpJobLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether a job is saved by returning the jobSeekerId of its row rather than a boolean.
  // A String means the job is in JOB_FAV; null means it is not, or that the id passed in was null.
  // jobId is the primary key, so at most one row can match.
  @Override
  public String isFavorite(final String id) {
    final String _sql = "select jobSeekerId from JOB_FAV where jobId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row gives null.
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is jobSeekerId, the only column selected.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
