package app.format;

import androidx.biometric.BiometricPrompt;

import app.remittance.OrderByCurrency;
import app.repository.OrderQueries;

import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.OrderDao;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.remittances.data.OrderCurrencyDetails;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Two things under one name: the base of the app's biometric prompt callbacks (BiometricPrompt's
 * AuthenticationCallback), and the currency rows of a remittance's details.
 */
public abstract class DateFormatter extends BiometricPrompt.AuthenticationCallback {

    /**
     * Adds one OrderByCurrency row per currency of one date (and, for a remittance split in
     * sub-remittances, of one sub-remittance). The amount leaves out the orders the user deleted,
     * as the remittance total does, and detailsCount counts them.
     */
    public static void addOrderCurrencyRows(Remittance remittance, ArrayList items, List<OrderCurrencyDetails> currencyDetails, long date, Integer subRemittanceKey) {
        String remittanceId = remittance.getIdRemittance();
        String key = subRemittanceKey != null ? String.valueOf(subRemittanceKey) : null;
        for (OrderCurrencyDetails details : currencyDetails) {
            String currency = details.getCurrency();
            QueryBuilder<Order> queryBuilder = OrderQueries.daoSession.getOrderDao().queryBuilder();
            queryBuilder.where(OrderDao.Properties.RemittanceId.eq(remittanceId),
                    OrderDao.Properties.Date.eq(date),
                    OrderDao.Properties.Currency.eq(currency),
                    OrderDao.Properties.IsDeleted.eq(Boolean.TRUE));
            if (key != null) {
                queryBuilder.where(OrderDao.Properties.SubRemittanceKey.eq(key), new WhereCondition[0]);
            }
            List<Order> deletedOrders = queryBuilder.list();
            double amount = details.getAmount() != null ? Double.parseDouble(details.getAmount()) : 0.0d;
            for (Order order : deletedOrders) {
                amount -= order.getAmount();
            }
            int ordersCount = details.getNrOfOrders() != null ? details.getNrOfOrders() : 0;
            items.add(new OrderByCurrency(remittanceId, key, date, currency, amount, ordersCount, deletedOrders.size(), remittance.getCanDeleteOrder()));
        }
    }
}
