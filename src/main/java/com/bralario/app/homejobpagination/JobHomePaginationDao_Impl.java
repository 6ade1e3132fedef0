/*
 * Keeps a list of job records in the SQLite table paginationList through Room and reads it back.
 * insert writes a whole list in one transaction with INSERT OR REPLACE, clearAll deletes every
 * row, and getAllJobs maps each row into a JobHomePaginationData. All three work on the
 * RoomDatabase given to the constructor, and each first checks that it is not running inside a
 * suspending transaction. The table they use is created and schema-checked by
 * JobHomePaginationDatabase_Impl, whose jobHomeDao method builds and caches this object.
 */
package com.bralario.app.homejobpagination;

import android.database.Cursor;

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
 * Holds one reusable insert helper and one reusable DELETE statement, both made once in the
 * constructor and bound to the same database.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class JobHomePaginationDao_Impl implements JobHomePaginationDao {
  // Every method here runs its transaction or query on this database, so the column names used
  // below must match its paginationList table.
  private final RoomDatabase __db;

  // Compiles the INSERT from createQuery and calls bind once for each entity it is given.
  private final EntityInsertionAdapter<JobHomePaginationData> __insertionAdapterOfJobHomePaginationData;

  // Compiled DELETE that is reused across calls; a caller must acquire it and release it when done
  // so the next call can use it again.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public JobHomePaginationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobHomePaginationData = new EntityInsertionAdapter<JobHomePaginationData>(__db) {
      @Override
      public String createQuery() {
        // Conflicts are resolved on the primary key id: inserting two rows with id 7, even in one
        // list, leaves only the later one. The 24 placeholders map, in order, to bind indexes 1 to
        // 24 below.
        return "INSERT OR REPLACE INTO `paginationList` (`id`,`address`,`companyName`,`contactPerson`,`createdOn`,`email`,`empId`,`employerID`,`functionalAreaName`,`aboutCompany`,`industry`,`jobDetails`,`jobExperience`,`jobTitle`,`jobType`,`joblocation`,`noofopening`,`phoneNo`,`profileImage`,`requiredQualification`,`saleryExpact`,`status`,`testLink`,`typeofIndustry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobHomePaginationData value) {
        // Bind indexes are 1-based and must follow the column order in createQuery. int values go
        // through bindLong, and each String is null-checked first.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          // A null string is bound as SQL NULL. The table declares every column NOT NULL with no
          // default, so SQLite aborts that row and the exception ends the whole insert call.
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPerson());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // empId, employerID, noofopening and status are bound with no null check.
        stmt.bindLong(7, value.getEmpId());
        stmt.bindLong(8, value.getEmployerID());
        if (value.getFunctionalAreaName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFunctionalAreaName());
        }
        if (value.getAboutCompany() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAboutCompany());
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIndustry());
        }
        if (value.getJobDetails() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobDetails());
        }
        if (value.getJobExperience() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJobExperience());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJobTitle());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJobType());
        }
        if (value.getJoblocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJoblocation());
        }
        stmt.bindLong(17, value.getNoofopening());
        if (value.getPhoneNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNo());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfileImage());
        }
        if (value.getRequiredQualification() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRequiredQualification());
        }
        if (value.getSaleryExpact() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSaleryExpact());
        }
        stmt.bindLong(22, value.getStatus());
        if (value.getTestLink() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTestLink());
        }
        if (value.getTypeofIndustry() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTypeofIndustry());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes but the table itself stays.
        final String _query = "DELETE FROM paginationList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<JobHomePaginationData> list) {
    // Throws if called inside a suspending (coroutine) transaction, where this blocking
    // transaction must not start.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJobHomePaginationData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens so it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the same compiled statement is free for the next
      // clearAll even when the delete throws.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<JobHomePaginationData> getAllJobs() {
    final String _sql = "SELECT * FROM paginationList";
    // Zero bind arguments, since the SQL has no placeholders; the query object comes from a pool
    // and is returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copy, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of misreading rows later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfEmployerID = CursorUtil.getColumnIndexOrThrow(_cursor, "employerID");
      final int _cursorIndexOfFunctionalAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalAreaName");
      final int _cursorIndexOfAboutCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutCompany");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfJobDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDetails");
      final int _cursorIndexOfJobExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExperience");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
      final int _cursorIndexOfJoblocation = CursorUtil.getColumnIndexOrThrow(_cursor, "joblocation");
      final int _cursorIndexOfNoofopening = CursorUtil.getColumnIndexOrThrow(_cursor, "noofopening");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfRequiredQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredQualification");
      final int _cursorIndexOfSaleryExpact = CursorUtil.getColumnIndexOrThrow(_cursor, "saleryExpact");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTestLink = CursorUtil.getColumnIndexOrThrow(_cursor, "testLink");
      final int _cursorIndexOfTypeofIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "typeofIndustry");
      // Presized to the row count so the list does not grow while rows are added.
      final List<JobHomePaginationData> _result = new ArrayList<JobHomePaginationData>(_cursor.getCount());
      // An empty table skips the loop and returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final JobHomePaginationData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final int _tmpEmpId;
        _tmpEmpId = _cursor.getInt(_cursorIndexOfEmpId);
        final int _tmpEmployerID;
        _tmpEmployerID = _cursor.getInt(_cursorIndexOfEmployerID);
        final String _tmpFunctionalAreaName;
        _tmpFunctionalAreaName = _cursor.getString(_cursorIndexOfFunctionalAreaName);
        final String _tmpAboutCompany;
        _tmpAboutCompany = _cursor.getString(_cursorIndexOfAboutCompany);
        final String _tmpIndustry;
        _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        final String _tmpJobDetails;
        _tmpJobDetails = _cursor.getString(_cursorIndexOfJobDetails);
        final String _tmpJobExperience;
        _tmpJobExperience = _cursor.getString(_cursorIndexOfJobExperience);
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        final String _tmpJobType;
        _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
        final String _tmpJoblocation;
        _tmpJoblocation = _cursor.getString(_cursorIndexOfJoblocation);
        final int _tmpNoofopening;
        _tmpNoofopening = _cursor.getInt(_cursorIndexOfNoofopening);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        final String _tmpRequiredQualification;
        _tmpRequiredQualification = _cursor.getString(_cursorIndexOfRequiredQualification);
        final String _tmpSaleryExpact;
        _tmpSaleryExpact = _cursor.getString(_cursorIndexOfSaleryExpact);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpTestLink;
        _tmpTestLink = _cursor.getString(_cursorIndexOfTestLink);
        final String _tmpTypeofIndustry;
        _tmpTypeofIndustry = _cursor.getString(_cursorIndexOfTypeofIndustry);
        // Arguments must stay in this exact order, which matches the constructor's parameters and
        // the insert column order.
        _item = new JobHomePaginationData(_tmpId,_tmpAddress,_tmpCompanyName,_tmpContactPerson,_tmpCreatedOn,_tmpEmail,_tmpEmpId,_tmpEmployerID,_tmpFunctionalAreaName,_tmpAboutCompany,_tmpIndustry,_tmpJobDetails,_tmpJobExperience,_tmpJobTitle,_tmpJobType,_tmpJoblocation,_tmpNoofopening,_tmpPhoneNo,_tmpProfileImage,_tmpRequiredQualification,_tmpSaleryExpact,_tmpStatus,_tmpTestLink,_tmpTypeofIndustry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query runs on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
