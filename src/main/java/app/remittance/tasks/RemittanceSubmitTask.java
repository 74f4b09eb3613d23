/*
 * Assembles the remittancesSubmission request that validates or rejects one remittance, always
 * sent as index 0 of the remittances array. In order, it adds the action, the remittance's
 * identifying fields, one indexed entry per locally deleted order and the order type. The common
 * app, session, client and device fields come last.
 */
package app.remittance.tasks;

import app.repository.OrderQueries;
import app.request.RequestParams;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.Remittance;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class RemittanceSubmitTask implements Callable {

    /**
     * true sends the action validate; false sends reject together with rejectMessage.
     */
    public final boolean validate;

    /**
     * Sent only when validate is false.
     */
    public final String rejectMessage;

    public final Remittance remittance;

    public RemittanceSubmitTask(boolean validate, String rejectMessage,
                                Remittance remittance) {
        this.validate = validate;
        this.rejectMessage = rejectMessage;
        this.remittance = remittance;
    }

    @Override
    public final Object call() {
        Remittance remittance = this.remittance;
        RequestParams params = new RequestParams("remittancesSubmission");

        // 验证
        if (this.validate) {
            params.addParam("validate", "remittances[0][action]");
        } else {
            // 拒绝
            params.addParam("reject", "remittances[0][action]");
            params.addParam(this.rejectMessage, "reject_message");
        }

        // These four values are read straight from the entity without null checks; only the id is
        // checked below, after it has already been added.
        params.addParam(remittance.getIsDirect(), "remittances[0][direct]");
        params.addParam(remittance.getHash(), "remittances[0][hash]");
        params.addParam(remittance.getName(), "remittances[0][name]");
        params.addParam(remittance.getIdRemittance(), "remittances[0][id_remittance]");

        DaoSession daoSession = OrderQueries.daoSession;
        String remittanceId1 = remittance.getIdRemittance();
        Intrinsics.checkNotNullExpressionValue(remittanceId1, "remittance.idRemittance");

        // 获取 【删除】订单 列表
        List<Order> rejected_this = OrderQueries.getDeletedOrdersByRemittance(remittanceId1);
        int len = rejected_this.size();

        // 遍历 【删除】订单 列表
        for (int rejected = 0; rejected < len; rejected++) {

            // The key is built from the loop index with the given prefix and suffix, giving each
            // deleted order its own indexed key; two deleted orders get indices 0 and 1.
            String rejectedFormatted = AppUtils.joinWithInt(rejected,
                    "remittances[0][rejected_transferts][", "]");

            // 添加
            params.addParam(rejected_this.get(rejected).getOrderId(), rejectedFormatted);
        }
        // 添加类型
        params.addParam(remittance.getOrderType(), "remittances[0][type_ordre]");

        params.addUniqueAppId();
        params.addSessionId();
        params.addClientType();
        params.addDeviceId();

        return params;
    }
}
