/*
 * Keeps the news table to a single message. Each save looks up any stored row with the same id,
 * wipes the whole table and inserts the new message. The read flag survives only when the ids
 * match.
 */
package app.repository;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.database.entities.auth.NewsMessageDao;

import database.DatabaseManager;
import org.greenrobot.greendao.query.QueryBuilder;

public final class NewsRepository {
    public static NewsRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static NewsRepository getInstance() {
        if (instance == null) {
            instance = new NewsRepository();
        }
        return instance;
    }

    /** Replaces the stored message, keeping the read flag of a previously stored one with the same id. */
    public final void saveMessage(NewsMessage message) {
        Long id = message.getId();
        DatabaseManager manager = this.manager;
        QueryBuilder builder = manager.session.getNewsMessageDao().queryBuilder();
        builder.where(NewsMessageDao.Properties.Id.eq(id));
        // unique() returns null when no row has this id and throws if more than one row matches.
        NewsMessage stored = (NewsMessage) builder.unique();
        // Deletes every stored message, not only the one with this id, so after the insert the
        // table holds just this message.
        manager.session.getNewsMessageDao().deleteAll();
        if (stored != null) {
            // The flag is copied before the insert, so a message already marked read stays read
            // when it is saved again.
            message.setRead(stored.getRead());
        }
        manager.session.getNewsMessageDao().insert(message);
    }
}
