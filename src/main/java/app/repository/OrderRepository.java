/*
 * Offers static queries for the orders of a remittance through a DaoSession captured when the
 * class initialises. DatabaseManager must have its session ready before this class is first
 * touched.
 */
package app.repository;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.OrderDao;

import database.DatabaseManager;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public abstract class OrderRepository {
    /**
     * Read once at class initialisation; a session that DatabaseManager replaces later is not seen
     * here.
     */
    public static final DaoSession daoSession = DatabaseManager.getInstance().session;

    public static List getOrders(String remittanceId) {
        QueryBuilder builder = daoSession.getOrderDao().queryBuilder();
        // Returns every order of the remittance, whether or not it is flagged deleted.
        builder.where(OrderDao.Properties.RemittanceId.eq(remittanceId));
        List list = builder.list();
        return list;
    }

    public static List getDeletedOrders(String remittanceId) {
        QueryBuilder builder = daoSession.getOrderDao().queryBuilder();
        // Both conditions are ANDed, so only the orders of this remittance with IsDeleted true are
        // returned.
        builder.where(OrderDao.Properties.RemittanceId.eq(remittanceId), OrderDao.Properties.IsDeleted.eq(Boolean.TRUE));
        List list = builder.list();
        return list;
    }
}
