package app.repository;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import java.util.List;

/**
 * The stored orders under the name the remittance tasks use; it hands on to OrderRepository.
 */
public abstract class OrderQueries {
    public static final DaoSession daoSession = OrderRepository.daoSession;

    /** The orders of one remittance. */
    public static List getOrdersByRemittance(String remittanceId) {
        return OrderRepository.getOrders(remittanceId);
    }

    /** The orders of one remittance that the user deleted before validating. */
    public static List getDeletedOrdersByRemittance(String remittanceId) {
        return OrderRepository.getDeletedOrders(remittanceId);
    }
}
