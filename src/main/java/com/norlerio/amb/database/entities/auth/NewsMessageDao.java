/*
 * Stores NewsMessage objects in the NEWS_MESSAGE SQLite table through greenDAO's AbstractDao.
 * Static createTable and dropTable manage the table, bindValues writes fields into statement
 * parameters and readEntity rebuilds objects from a cursor. The column order _id, TITLE, CONTENT,
 * IMAGE, MODULE, READ ties these together: Properties ordinal n is bind index n + 1 and cursor
 * column offset + n. The Long _id is the key, filled in from SQLite's row id after an insert.
 */
package com.norlerio.amb.database.entities.auth;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class NewsMessageDao extends AbstractDao<NewsMessage, Long> {

   public static final String TABLENAME = "NEWS_MESSAGE";

   public NewsMessageDao(DaoConfig config) {
      super(config, null);
   }

   public NewsMessageDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      // IF NOT EXISTS is included only when ifNotExists is true, so a repeated call on an existing
      // table does not fail.
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // READ is NOT NULL because the flag is a primitive boolean and is always bound; _id INTEGER
      // PRIMARY KEY aliases the rowid, so an unbound id lets SQLite assign one.
      AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"NEWS_MESSAGE\" (\"_id\" INTEGER PRIMARY KEY ,\"TITLE\" TEXT,\"CONTENT\" TEXT,\"IMAGE\" TEXT,\"MODULE\" TEXT,\"READ\" INTEGER NOT NULL );",db);
   }

   public static void dropTable(Database db, boolean ifExists) {
      // ifExists adds IF EXISTS so that dropping a missing table does not fail.
      AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"NEWS_MESSAGE\"", db);
   }

   public final void bindValues(DatabaseStatement databaseStatement, NewsMessage newsMessage) {
      // Clearing keeps a null field from inheriting a value bound for an earlier message on a
      // reused statement; nulls are left unbound and so stored as NULL.
      databaseStatement.clearBindings();
      Long id = newsMessage.getId();
      if (id != null) {
         databaseStatement.bindLong(1, id);
      }
      String title = newsMessage.getTitle();
      if (title != null) {
         databaseStatement.bindString(2, title);
      }
      String content = newsMessage.getContent();
      if (content != null) {
         databaseStatement.bindString(3, content);
      }
      String image = newsMessage.getImage();
      if (image != null) {
         databaseStatement.bindString(4, image);
      }
      String module = newsMessage.getModule();
      if (module != null) {
         databaseStatement.bindString(5, module);
      }
      // read is bound as 1 or 0 at index 6, which is ordinal 5 in Properties.
      databaseStatement.bindLong(6, newsMessage.getRead() ? 1L : 0L);
   }

   /**
    * Same binding for the raw Android SQLiteStatement; the two overloads must stay identical.
    */
   public final void bindValues(SQLiteStatement statement, NewsMessage newsMessage) {
      statement.clearBindings();
      Long id = newsMessage.getId();
      if (id != null) {
         statement.bindLong(1, id);
      }
      String title = newsMessage.getTitle();
      if (title != null) {
         statement.bindString(2, title);
      }
      String content = newsMessage.getContent();
      if (content != null) {
         statement.bindString(3, content);
      }
      String image = newsMessage.getImage();
      if (image != null) {
         statement.bindString(4, image);
      }
      String module = newsMessage.getModule();
      if (module != null) {
         statement.bindString(5, module);
      }
      statement.bindLong(6, newsMessage.getRead() ? 1L : 0L);
   }

   public Long getKey(NewsMessage newsMessage) {
      Long id = null;
      // A null message gives a null key instead of throwing.
      if (newsMessage != null) {
         id = newsMessage.getId();
      }
      return id;
   }

   public boolean hasKey(NewsMessage newsMessage) {
      boolean hasId = newsMessage.getId() != null;
      return hasId;
   }

   public final boolean isEntityUpdateable() {
      return true;
   }

   public Long readKey(Cursor cursor, int offset) {
      // Only the _id column at offset is read; a NULL gives null.
      return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
   }

   public NewsMessage readEntity(Cursor cursor, int offset) {
      Long id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
      String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
      String content = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
      String image = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
      String module = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
      // No isNull check since READ is NOT NULL; any non-zero value reads as true, e.g. a stored 1
      // gives true.
      boolean read = cursor.getShort(offset + 5) != 0;
      NewsMessage message = new NewsMessage(id, title, content, image, module, read);
      return message;
   }

   /**
    * Refills an existing object in place from the same columns using setters instead of the
    * constructor; value is reused for each string column.
    */
   public void readEntity(Cursor cursor, NewsMessage newsMessage, int offset) {
      newsMessage.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
      String value = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
      newsMessage.setTitle(value);
      value = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
      newsMessage.setContent(value);
      value = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
      newsMessage.setImage(value);
      value = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
      newsMessage.setModule(value);
      newsMessage.setRead(cursor.getShort(offset + 5) != 0);
   }

   public final Long updateKeyAfterInsert(NewsMessage newsMessage, long rowId) {
      // Writes the row id SQLite assigned back into the message after an insert and returns it.
      newsMessage.setId(rowId);
      return rowId;
   }

   public static class Properties {
      /**
       * Ordinals 0 to 5 must match the column order in createTable and the bind and cursor
       * indexes; Boolean.TYPE is the primitive boolean type.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
      public static final Property Content = new Property(2, String.class, "content", false, "CONTENT");
      public static final Property Image = new Property(3, String.class, "image", false, "IMAGE");
      public static final Property Module = new Property(4, String.class, "module", false, "MODULE");
      public static final Property Read = new Property(5, Boolean.TYPE, "read", false, "READ");
   }
}
