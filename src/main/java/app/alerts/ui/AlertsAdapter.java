package app.alerts.ui;

import app.work.AccountsUtil;

import alerts.model.AlertListItem;
import alerts.model.BalanceAlertData;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.TransactionAlertData;

import app.binding.BalanceAlertItemBinding;
import app.binding.DateHeaderBinding;
import app.binding.NegativeReceiptItemBinding;
import app.binding.TransactionAlertItemBinding;

import dates.DateFormatter;

import app.accounts.charts.AdapterClickListener;

import stickyheader.StickyHeaderAdapter;

import views.ViewFinder;

import app.util2.AppUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.R;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {

    public final AlertsActivity activity;
    public List items;
    public final AlertsActivity host;
    public final Typeface defaultTypeface;
    public final int readBackgroundColor;
    public final int unreadBackgroundColor;
    public final int placeholderTextColor;
    public final Typeface emphasisTypeface;
    public final int readTextColor;
    public final int unreadTextColor;

    public AlertsAdapter(AlertsActivity activity, AlertsActivity host) {
        this.activity = activity;
        this.host = host;
        this.readTextColor = ContextCompat.getColor(activity, R.color.text_primary_inverse);
        this.readBackgroundColor = ContextCompat.getColor(activity, R.color.surface_floating);
        this.placeholderTextColor = ContextCompat.getColor(activity, R.color.surface_inverse);
        this.unreadBackgroundColor = ContextCompat.getColor(activity, R.color.amber400);
        this.unreadTextColor = ContextCompat.getColor(activity, R.color.grey);
        this.defaultTypeface = ResourcesCompat.getFont(activity, R.font.quicksand_regular);
        this.emphasisTypeface = ResourcesCompat.getFont(activity, R.font.quicksand_bold);
        this.items = new ArrayList();
    }

    // The header date is stored in seconds.
    public static void bindDateHeader(DateHeaderBinding dateHeaderBinding, HeaderDate headerDate) {
        if (DateUtils.isToday(headerDate.date * 1000L)) {
            dateHeaderBinding.dateText.setText(R.string.util_today);
        } else if (DateUtils.isToday((headerDate.date * 1000L) + 86400000L)) {
            dateHeaderBinding.dateText.setText(R.string.util_yesterday);
        } else {
            dateHeaderBinding.dateText.setText(DateFormatter.formatDate(headerDate.date));
        }
    }

    // Walks back to the nearest header at or before the position, falling back to 0.
    @Override
    public final int findHeaderPosition(int position) {
        while (position >= 0) {
            int i = position;
            boolean isHeaderPosition = isHeader(i);
            position = i - 1;
            if (isHeaderPosition) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final boolean isHeader(int itemPosition) {
        return itemPosition >= 0 && (this.items.get(itemPosition) instanceof HeaderDate);
    }

    @Override
    public final View createHeaderView(RecyclerView recyclerView, int position) {
        View view;
        DateHeaderBinding inflate = DateHeaderBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        AlertListItem listItem = (AlertListItem) this.items.get(position);
        if (listItem instanceof HeaderDate) {
            bindDateHeader(inflate, (HeaderDate) listItem);
        }
        AlertViewHolder alertViewHolder = new AlertViewHolder(inflate);
        view = alertViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "alertsViewHolder.binding.root");
        return view;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        AlertListItem alertListItem = (AlertListItem) this.items.get(position);
        if (alertListItem instanceof HeaderDate) {
            return 0;
        }
        if (alertListItem instanceof BalanceAlertData) {
            return 1;
        }
        if (alertListItem instanceof TransactionAlertData) {
            return 2;
        }
        if (alertListItem instanceof NegativeReceiptData) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlertViewHolder alertViewHolder = (AlertViewHolder) viewHolder;
        AlertListItem alertListItem = (AlertListItem) this.items.get(i);
        if (alertListItem instanceof HeaderDate) {
            ViewBinding viewBinding = alertViewHolder.binding;
            if (viewBinding instanceof DateHeaderBinding) {
                bindDateHeader((DateHeaderBinding) viewBinding, (HeaderDate) alertListItem);
            }
        } else if (alertListItem instanceof BalanceAlertData) {
            ViewBinding viewBinding2 = alertViewHolder.binding;
            if (viewBinding2 instanceof BalanceAlertItemBinding) {
                BalanceAlertItemBinding balanceAlertItemBinding = (BalanceAlertItemBinding) viewBinding2;
                final BalanceAlert balanceAlert = ((BalanceAlertData) alertListItem).balanceAlert;
                balanceAlertItemBinding.societyName.setText(balanceAlert.getSocietyName());
                balanceAlertItemBinding.accountName.setText(balanceAlert.getAccountName());
                balanceAlertItemBinding.operationText.setText(balanceAlert.getBalanceOperation());
                balanceAlertItemBinding.valueText.setText(balanceAlert.getBalanceValue());
                String balanceOperation = balanceAlert.getBalanceOperation();
                Intrinsics.checkNotNullExpressionValue(balanceOperation, "balanceAlert.balanceOperation");
                boolean hasOperationAndValue = false;
                if (balanceOperation.length() > 0) {
                    String balanceValue = balanceAlert.getBalanceValue();
                    Intrinsics.checkNotNullExpressionValue(balanceValue, "balanceAlert.balanceValue");
                    hasOperationAndValue = balanceValue.length() > 0;
                }
                if (!hasOperationAndValue) {
                    String balanceOperation2 = balanceAlert.getBalanceOperation();
                    Intrinsics.checkNotNullExpressionValue(balanceOperation2, "balanceAlert.balanceOperation");
                    if (balanceOperation2.length() > 0) {
                        balanceAlertItemBinding.statusText.setText(R.string.activity_alerts_list_alerts_status_operation);
                        AppUtils.makeVisible(balanceAlertItemBinding.operationGroup);
                        AppUtils.makeGone(balanceAlertItemBinding.valueGroup);
                    } else {
                        String balanceValue2 = balanceAlert.getBalanceValue();
                        Intrinsics.checkNotNullExpressionValue(balanceValue2, "balanceAlert.balanceValue");
                        if (balanceValue2.length() > 0) {
                            balanceAlertItemBinding.statusText.setText(R.string.activity_alerts_list_alerts_status_value);
                            AppUtils.makeGone(balanceAlertItemBinding.operationGroup);
                            AppUtils.makeVisible(balanceAlertItemBinding.valueGroup);
                        } else {
                            balanceAlertItemBinding.statusText.setText(R.string.activity_alerts_list_alerts_status_operation_and_value);
                            AppUtils.makeGone(balanceAlertItemBinding.operationGroup);
                            AppUtils.makeGone(balanceAlertItemBinding.valueGroup);
                        }
                    }
                } else {
                    balanceAlertItemBinding.statusText.setText(R.string.activity_alerts_list_alerts_status_operation_and_value);
                    AppUtils.makeVisible(balanceAlertItemBinding.operationGroup);
                    AppUtils.makeVisible(balanceAlertItemBinding.valueGroup);
                }
                Intrinsics.checkNotNullParameter(this.activity, "context");
                String balanceLowerThreshold = balanceAlert.getBalanceLowerThreshold();
                String balanceUpperThreshold;
                if ((balanceLowerThreshold == null || balanceLowerThreshold.length() == 0 || (balanceUpperThreshold = balanceAlert.getBalanceUpperThreshold()) == null || balanceUpperThreshold.length() == 0) ? false : true) {
                    if (Intrinsics.areEqual(balanceAlert.getBalanceRuleType(), "0")) {
                        balanceAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_out_of_range, new Object[]{balanceAlert.getDisplayBalanceUpperThreshold(), balanceAlert.getDisplayBalanceLowerThreshold()}));
                    } else {
                        balanceAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_in_range, new Object[]{balanceAlert.getDisplayBalanceUpperThreshold(), balanceAlert.getDisplayBalanceLowerThreshold()}));
                    }
                } else {
                    String balanceLowerThreshold2 = balanceAlert.getBalanceLowerThreshold();
                    if (balanceLowerThreshold2 != null && balanceLowerThreshold2.length() != 0) {
                        balanceAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_lower, new Object[]{balanceAlert.getDisplayBalanceLowerThreshold()}));
                    } else {
                        String balanceUpperThreshold2 = balanceAlert.getBalanceUpperThreshold();
                        if (balanceUpperThreshold2 != null && balanceUpperThreshold2.length() != 0) {
                            balanceAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_upper, new Object[]{balanceAlert.getDisplayBalanceUpperThreshold()}));
                        } else {
                            balanceAlertItemBinding.thresholdText.setText("");
                        }
                    }
                }
                if (balanceAlert.getIsRead()) {
                    balanceAlertItemBinding.container.setBackgroundColor(this.readBackgroundColor);
                    AppUtils.makeVisible(balanceAlertItemBinding.readMarker);
                    AppUtils.makeInvisible(balanceAlertItemBinding.unreadMarker);
                    balanceAlertItemBinding.statusText.setTextColor(this.readTextColor);
                    balanceAlertItemBinding.thresholdText.setTextColor(this.readTextColor);
                } else {
                    balanceAlertItemBinding.container.setBackgroundColor(this.unreadBackgroundColor);
                    AppUtils.makeGone(balanceAlertItemBinding.readMarker);
                    AppUtils.makeVisible(balanceAlertItemBinding.unreadMarker);
                    balanceAlertItemBinding.statusText.setTextColor(this.unreadTextColor);
                    balanceAlertItemBinding.thresholdText.setTextColor(this.unreadTextColor);
                }
                // The last argument selects which alert type the shared listener handles.
                balanceAlertItemBinding.container.setOnClickListener(new AdapterClickListener(balanceAlert, this, i, 4));
            }
        } else if (alertListItem instanceof TransactionAlertData) {
            ViewBinding viewBinding3 = alertViewHolder.binding;
            if (viewBinding3 instanceof TransactionAlertItemBinding) {
                TransactionAlertItemBinding transactionAlertItemBinding = (TransactionAlertItemBinding) viewBinding3;
                final TransactionAlert transactionAlert = ((TransactionAlertData) alertListItem).transactionAlert;
                transactionAlertItemBinding.societyName.setText(transactionAlert.getSocietyName());
                transactionAlertItemBinding.accountName.setText(transactionAlert.getAccountName());
                transactionAlertItemBinding.amountText.setText(transactionAlert.getTransactionAmount());
                Intrinsics.checkNotNullParameter(this.activity, "context");
                String transactionLowerThreshold = transactionAlert.getTransactionLowerThreshold();
                String transactionUpperThreshold;
                if ((transactionLowerThreshold == null || transactionLowerThreshold.length() == 0 || (transactionUpperThreshold = transactionAlert.getTransactionUpperThreshold()) == null || transactionUpperThreshold.length() == 0) ? false : true) {
                    if (Intrinsics.areEqual(transactionAlert.getTransactionRuleType(), "0")) {
                        transactionAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_out_of_range, new Object[]{transactionAlert.getDisplayTransactionUpperThreshold(), transactionAlert.getDisplayTransactionLowerThreshold()}));
                    } else {
                        transactionAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_in_range, new Object[]{transactionAlert.getDisplayTransactionUpperThreshold(), transactionAlert.getDisplayTransactionLowerThreshold()}));
                    }
                } else {
                    String transactionLowerThreshold2 = transactionAlert.getTransactionLowerThreshold();
                    if (transactionLowerThreshold2 != null && transactionLowerThreshold2.length() != 0) {
                        transactionAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_lower, new Object[]{transactionAlert.getDisplayTransactionLowerThreshold()}));
                    } else {
                        String transactionUpperThreshold2 = transactionAlert.getTransactionUpperThreshold();
                        if (transactionUpperThreshold2 != null && transactionUpperThreshold2.length() != 0) {
                            transactionAlertItemBinding.thresholdText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_thresholds_upper, new Object[]{transactionAlert.getDisplayTransactionUpperThreshold()}));
                        } else {
                            transactionAlertItemBinding.thresholdText.setText("");
                        }
                    }
                }
                if (transactionAlert.getIsRead()) {
                    transactionAlertItemBinding.container.setBackgroundColor(this.readBackgroundColor);
                    AppUtils.makeVisible(transactionAlertItemBinding.readMarker);
                    AppUtils.makeInvisible(transactionAlertItemBinding.unreadMarker);
                    transactionAlertItemBinding.statusText.setTextColor(this.readTextColor);
                    transactionAlertItemBinding.thresholdText.setTextColor(this.readTextColor);
                } else {
                    transactionAlertItemBinding.container.setBackgroundColor(this.unreadBackgroundColor);
                    AppUtils.makeGone(transactionAlertItemBinding.readMarker);
                    AppUtils.makeVisible(transactionAlertItemBinding.unreadMarker);
                    transactionAlertItemBinding.statusText.setTextColor(this.unreadTextColor);
                    transactionAlertItemBinding.thresholdText.setTextColor(this.unreadTextColor);
                }
                transactionAlertItemBinding.container.setOnClickListener(new AdapterClickListener(transactionAlert, this, i, 2));
            }
        } else if ((alertListItem instanceof NegativeReceiptData) && (alertViewHolder.binding instanceof NegativeReceiptItemBinding)) {
            NegativeReceiptItemBinding negativeReceiptItemBinding = (NegativeReceiptItemBinding) alertViewHolder.binding;
            final NegativeReceiptData negativeReceiptData = (NegativeReceiptData) alertListItem;
            TextView textView = negativeReceiptItemBinding.statusText;
            Context context = this.activity;
            String receiptStatus = negativeReceiptData.negativeReceipt.getReceiptStatus();
            Intrinsics.checkNotNullExpressionValue(receiptStatus, "receiptData.negativeReceipt.receiptStatus");
            textView.setText(AccountsUtil.receiptStatusText(context, receiptStatus));
            final NegativeReceipt negativeReceipt = negativeReceiptData.negativeReceipt;
            negativeReceiptItemBinding.societyName.setText(negativeReceipt.getSocietyName());
            negativeReceiptItemBinding.remittanceName.setText(negativeReceipt.getRemittanceName());
            if (negativeReceipt.getIsRead()) {
                negativeReceiptItemBinding.container.setBackgroundColor(this.readBackgroundColor);
                AppUtils.makeVisible(negativeReceiptItemBinding.readMarker);
                AppUtils.makeInvisible(negativeReceiptItemBinding.unreadMarker);
                negativeReceiptItemBinding.titleText.setTextColor(this.readTextColor);
                negativeReceiptItemBinding.statusText.setTextColor(this.readTextColor);
            } else {
                negativeReceiptItemBinding.container.setBackgroundColor(this.unreadBackgroundColor);
                AppUtils.makeGone(negativeReceiptItemBinding.readMarker);
                AppUtils.makeVisible(negativeReceiptItemBinding.unreadMarker);
                negativeReceiptItemBinding.titleText.setTextColor(this.unreadTextColor);
                negativeReceiptItemBinding.statusText.setTextColor(this.unreadTextColor);
            }
            negativeReceiptItemBinding.amountText.setTypeface(this.defaultTypeface);
            negativeReceiptItemBinding.amountText.setTextColor(this.readTextColor);
            if (Intrinsics.areEqual(negativeReceipt.getReceiptType(), "ARA")) {
                negativeReceiptItemBinding.titleText.setText(R.string.activity_alerts_list_alerts_title_ara);
                negativeReceiptItemBinding.ordersText.setText(this.activity.getString(R.string.activity_alerts_list_alerts_orders_ara, new Object[]{Integer.valueOf(negativeReceipt.getNumberOfOrders()), Integer.valueOf(negativeReceipt.getTotalNrOfOrders())}));
                negativeReceiptItemBinding.typeText.setText(R.string.activity_alerts_list_alerts_receipt_paper_ara);
                String str = negativeReceiptData.amount;
                if (str.length() == 0) {
                    negativeReceiptItemBinding.amountText.setTypeface(this.emphasisTypeface);
                    negativeReceiptItemBinding.amountText.setText(R.string.common_query);
                    negativeReceiptItemBinding.amountText.setTextColor(this.placeholderTextColor);
                } else {
                    negativeReceiptItemBinding.amountText.setText(str);
                }
            } else {
                negativeReceiptItemBinding.titleText.setText(R.string.activity_alerts_list_alerts_title_negative);
                negativeReceiptItemBinding.ordersText.setText(R.string.activity_alerts_list_alerts_orders_negative);
                negativeReceiptItemBinding.typeText.setText(R.string.common_commission);
                negativeReceiptItemBinding.amountText.setText(negativeReceiptData.amount);
            }
            negativeReceiptItemBinding.container.setOnClickListener(new AdapterClickListener(negativeReceiptData, this, i, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (i == 0) {
            return new AlertViewHolder(DateHeaderBinding.inflate(from, parent));
        }
        if (i == 1) {
            View viewInflate = from.inflate(R.layout.balance_alert_item, parent, false);
            int id;
            missingId: {
                id = R.id.operation_group;
                Group operationGroup = (Group) ViewFinder.findView(viewInflate, id);
                if (operationGroup == null) {
                    break missingId;
                }
                id = R.id.value_group;
                Group valueGroup = (Group) ViewFinder.findView(viewInflate, id);
                if (valueGroup == null) {
                    break missingId;
                }
                id = R.id.guideline_start;
                if ((Guideline) ViewFinder.findView(viewInflate, id) == null) {
                    break missingId;
                }
                id = R.id.guideline_end;
                if ((Guideline) ViewFinder.findView(viewInflate, id) == null) {
                    break missingId;
                }
                id = R.id.account_name;
                TextView accountName = (TextView) ViewFinder.findView(viewInflate, id);
                if (accountName == null) {
                    break missingId;
                }
                id = R.id.threshold_text;
                TextView thresholdText = (TextView) ViewFinder.findView(viewInflate, id);
                if (thresholdText == null) {
                    break missingId;
                }
                id = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findView(viewInflate, id);
                if (titleText == null) {
                    break missingId;
                }
                id = R.id.operation_label;
                if ((TextView) ViewFinder.findView(viewInflate, id) == null) {
                    break missingId;
                }
                id = R.id.value_label;
                if ((TextView) ViewFinder.findView(viewInflate, id) == null) {
                    break missingId;
                }
                id = R.id.operation_text;
                TextView operationText = (TextView) ViewFinder.findView(viewInflate, id);
                if (operationText == null) {
                    break missingId;
                }
                id = R.id.society_name;
                TextView societyName = (TextView) ViewFinder.findView(viewInflate, id);
                if (societyName == null) {
                    break missingId;
                }
                id = R.id.value_text;
                TextView valueText = (TextView) ViewFinder.findView(viewInflate, id);
                if (valueText == null) {
                    break missingId;
                }
                id = R.id.unread_marker;
                View unreadMarker = ViewFinder.findView(viewInflate, id);
                if (unreadMarker == null) {
                    break missingId;
                }
                id = R.id.divider;
                if (ViewFinder.findView(viewInflate, id) == null) {
                    break missingId;
                }
                id = R.id.read_marker;
                View readMarker = ViewFinder.findView(viewInflate, id);
                if (readMarker == null) {
                    break missingId;
                }
                return new AlertViewHolder(new BalanceAlertItemBinding((ConstraintLayout) viewInflate, operationGroup, valueGroup, accountName, thresholdText, titleText, operationText, societyName, valueText, unreadMarker, readMarker));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        }
        if (i == 2) {
            View viewInflate2 = from.inflate(R.layout.transaction_alert_item, parent, false);
            int id;
            missingId: {
                id = R.id.guideline_start;
                if ((Guideline) ViewFinder.findView(viewInflate2, id) == null) {
                    break missingId;
                }
                id = R.id.guideline_end;
                if ((Guideline) ViewFinder.findView(viewInflate2, id) == null) {
                    break missingId;
                }
                id = R.id.account_name;
                TextView accountName = (TextView) ViewFinder.findView(viewInflate2, id);
                if (accountName == null) {
                    break missingId;
                }
                id = R.id.threshold_text;
                TextView thresholdText = (TextView) ViewFinder.findView(viewInflate2, id);
                if (thresholdText == null) {
                    break missingId;
                }
                id = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findView(viewInflate2, id);
                if (titleText == null) {
                    break missingId;
                }
                id = R.id.amount_text;
                TextView amountText = (TextView) ViewFinder.findView(viewInflate2, id);
                if (amountText == null) {
                    break missingId;
                }
                id = R.id.type_text;
                if ((TextView) ViewFinder.findView(viewInflate2, id) == null) {
                    break missingId;
                }
                id = R.id.society_name;
                TextView societyName = (TextView) ViewFinder.findView(viewInflate2, id);
                if (societyName == null) {
                    break missingId;
                }
                id = R.id.unread_marker;
                View unreadMarker = ViewFinder.findView(viewInflate2, id);
                if (unreadMarker == null) {
                    break missingId;
                }
                id = R.id.divider;
                if (ViewFinder.findView(viewInflate2, id) == null) {
                    break missingId;
                }
                id = R.id.read_marker;
                View readMarker = ViewFinder.findView(viewInflate2, id);
                if (readMarker == null) {
                    break missingId;
                }
                return new AlertViewHolder(new TransactionAlertItemBinding((ConstraintLayout) viewInflate2, accountName, thresholdText, titleText, amountText, societyName, unreadMarker, readMarker));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(id)));
        }
        if (i == 3) {
            View viewInflate3 = from.inflate(R.layout.negative_receipt_item, parent, false);
            int id;
            missingId: {
                id = R.id.guideline_start;
                if ((Guideline) ViewFinder.findView(viewInflate3, id) == null) {
                    break missingId;
                }
                id = R.id.guideline_end;
                if ((Guideline) ViewFinder.findView(viewInflate3, id) == null) {
                    break missingId;
                }
                id = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findView(viewInflate3, id);
                if (titleText == null) {
                    break missingId;
                }
                id = R.id.amount_text;
                TextView amountText = (TextView) ViewFinder.findView(viewInflate3, id);
                if (amountText == null) {
                    break missingId;
                }
                id = R.id.type_text;
                TextView typeText = (TextView) ViewFinder.findView(viewInflate3, id);
                if (typeText == null) {
                    break missingId;
                }
                id = R.id.orders_label;
                if ((TextView) ViewFinder.findView(viewInflate3, id) == null) {
                    break missingId;
                }
                id = R.id.orders_text;
                TextView ordersText = (TextView) ViewFinder.findView(viewInflate3, id);
                if (ordersText == null) {
                    break missingId;
                }
                id = R.id.remittance_name;
                TextView remittanceName = (TextView) ViewFinder.findView(viewInflate3, id);
                if (remittanceName == null) {
                    break missingId;
                }
                id = R.id.society_name;
                TextView societyName = (TextView) ViewFinder.findView(viewInflate3, id);
                if (societyName == null) {
                    break missingId;
                }
                id = R.id.status_text;
                TextView statusText = (TextView) ViewFinder.findView(viewInflate3, id);
                if (statusText == null) {
                    break missingId;
                }
                id = R.id.unread_marker;
                View unreadMarker = ViewFinder.findView(viewInflate3, id);
                if (unreadMarker == null) {
                    break missingId;
                }
                id = R.id.divider;
                if (ViewFinder.findView(viewInflate3, id) == null) {
                    break missingId;
                }
                id = R.id.read_marker;
                View readMarker = ViewFinder.findView(viewInflate3, id);
                if (readMarker == null) {
                    break missingId;
                }
                return new AlertViewHolder(new NegativeReceiptItemBinding((ConstraintLayout) viewInflate3, titleText, amountText, typeText, ordersText, remittanceName, societyName, statusText, unreadMarker, readMarker));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(id)));
        }
        throw new IllegalArgumentException("Invalid type");
    }
}
