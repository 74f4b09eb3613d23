/*
 * One Function1 carries several callbacks of the remittance details screen, and the kind fixed at
 * construction picks the branch. Kind 0 opens the orders screen for a list of orders, 1 stores a
 * chosen audit color and resubmits the view model, 2 loads detail rows into the adapter, 3 fills
 * the remittance header and audit panel, and any other kind shows a status text. Every branch
 * reads or writes state held on the activity: its adapter, binding, remittanceId field and view
 * model. Case 3 hands a kind-1 handler to the states adapter, so a string it passes back lands in
 * case 1. Case 1 clears the expanded detail and stores the color that case 0 later filters orders
 * by.
 */
package app.remittance.details;

import kotlin.collections.CollectionsKt;

import app.binding.RemittanceDetailsBinding;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.remittance.OrderByCurrency;
import app.remittance.OrderByDate;
import app.remittance.OrdersByAudit;
import app.remittances.adapters.StateBalanceAdapter;
import app.util2.AppUtils;

import com.norlerio.amb.audit.RemittanceAuditState;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.orders.OrdersActivity;
import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Lambda of arity one. The same class is built with different kinds to serve as separate
 * callbacks that share one activity.
 */
public final class RemittanceDetailsHandler extends Lambda implements Function1 {
   public final int kind;
   public final RemittanceDetailsActivity activity;

   public RemittanceDetailsHandler(RemittanceDetailsActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
    String text, statusColor;
       int deletedCount; double totalAmount;int mode,size;
       List detailsList, orders;
       switch (kind) {
           case 0:
                // A null or empty order list does nothing and falls through to return Unit.
                if (p1 != null && !((List)p1).isEmpty()) {
                    orders = ((List)p1);
                   RemittanceDetailsAdapter adapter = this.activity.remittanceDetailsAdapter;
                   // The adapter is a lateinit-style field, so reaching this before the activity
                   // sets it throws instead of failing later with a null pointer.
                   if (adapter == null) {
                       Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsAdapter");
                   }

                   // An expanded currency group takes priority, and the orders screen opens for
                   // that group alone. Otherwise the orders are grouped by the audit color chosen
                   // in case 1.
                   OrderByCurrency orderByCurrency = adapter.expandedDetail;
                   Remittance remittance;
                   Intent intent;
                   if (orderByCurrency != null) {
                        mode = OrdersActivity.DEFAULT_VALUE;
                        remittance = (Remittance)this.activity.getViewModel().getRemittance().getValue();

                      // The mode is 2 unless the remittance's validation mode is "clic", and a
                      // missing remittance gives 1. The default assigned just before is always
                      // replaced.
                      if (remittance != null && !Intrinsics.areEqual(remittance.getValidationMode(), "clic") ) {
                         mode = 2;
                      } else {
                         mode = 1;
                      }

                      intent = new Intent(this.activity, OrdersActivity.class);
                      intent.putExtra("order_by_currency", orderByCurrency);
                      intent.putExtra("validation_mode", mode);
                      this.activity.startActivity(intent);
                   } else {
                     mode = OrdersActivity.DEFAULT_VALUE;
                      remittance = (Remittance)this.activity.getViewModel().getRemittance().getValue();
                      // Unlike the branch above, this path requires both a loaded remittance and a
                      // chosen color, and it throws if either is null.
                      Intrinsics.checkNotNull(remittance);
                       statusColor = this.activity.remittanceId;
                      Intrinsics.checkNotNull(statusColor);

                      List filteredOrders = new ArrayList();
                      Iterator iterator = orders.iterator();

                      while(iterator.hasNext()) {
                          Order it = (Order)iterator.next();
                         // Orders with no audit or no audit color are dropped, and only exact
                         // color matches are kept.
                         if (it.getAudit() != null &&
                              it.getAudit().getColor() != null &&
                              Intrinsics.areEqual(it.getAudit().getColor(), statusColor)) {
                            filteredOrders.add(it);
                         }
                      }

                      // A single currency only when every filtered order has the currency of the first one
                      boolean sameCurrency = true;
                      // Worked cases: no matches gives false, one match gives true without
                      // looping, and two matches in EUR and USD gives false at the second order.
                      if (filteredOrders.isEmpty()) {
                         sameCurrency = false;
                      } else if (filteredOrders.size() != 1) {
                          String firstCurrency = ((Order)CollectionsKt.first(filteredOrders)).getCurrency();
                         Iterator currencyIterator = filteredOrders.iterator();

                         while(currencyIterator.hasNext()) {
                            if (!Intrinsics.areEqual(((Order)currencyIterator.next()).getCurrency(), firstCurrency)) {
                               sameCurrency = false;
                               break;
                            }
                         }
                      }

                       String remittanceId = remittance.getIdRemittance();
                      Intrinsics.checkNotNullExpressionValue(remittanceId, "remittance.idRemittance");
                      size = filteredOrders.size();
                       boolean canDeleteOrders = remittance.getCanDeleteOrder();
                       String currency = null;
                      // The currency is passed only when all matched orders share it, and null
                      // stands for "mixed or none".
                      if (!filteredOrders.isEmpty() && sameCurrency) {
                         currency = ((Order)CollectionsKt.first(filteredOrders)).getCurrency();
                      }

                       // The count passed here is the number of matched orders, not the number of
                       // orders in the incoming list.
                       OrdersByAudit ordersByAudit = new OrdersByAudit(remittanceId, statusColor, size, canDeleteOrders, currency);
                      deletedCount = 0;
                      // Deleted orders are counted only when the remittance allows deleting.
                      // Otherwise selectedIndex stays 0 even if some orders are flagged deleted.
                      if (remittance.getCanDeleteOrder() && !filteredOrders.isEmpty()) {
                         Iterator deletedIterator = filteredOrders.iterator();

                         while(deletedIterator.hasNext()) {
                             boolean deleted = ((Order)deletedIterator.next()).getIsDeleted();
                            // The increment runs only for deleted orders, and a wrap past
                            // Integer.MAX_VALUE turns negative and throws. Example: three matches
                            // with two deleted gives selectedIndex 2.
                            if (deleted && ++deletedCount < 0) {
                               throw new ArithmeticException("Count overflow has happened.");
                            }
                         }
                      }

                      ordersByAudit.selectedIndex = deletedCount;
                      // Amounts are summed only within a single currency, since a mixed total
                      // would be meaningless. Example: EUR 10.5 and EUR 4.5 give 15.0, while EUR
                      // 10.5 and USD 4.5 give 0.0.
                      if (sameCurrency) {
                          totalAmount = (double)0.0F;
                         Iterator amountIterator = filteredOrders.iterator();

                         while(amountIterator.hasNext()) {
                            Object element = amountIterator.next();
                             double amount = ((Order)element).getAmount();
                            totalAmount += amount;
                         }
                      } else {
                         totalAmount = (double)0.0F;
                      }

                      ordersByAudit.sumAmount = totalAmount;
                      // The remittance is read again here, and the same "clic" rule decides the
                      // mode sent with the audit group.
                      Remittance currentRemittance = (Remittance)this.activity.getViewModel().getRemittance().getValue();
                      if (currentRemittance != null && !Intrinsics.areEqual(currentRemittance.getValidationMode(), "clic") ) {
                         mode = 2;
                      } else {
                         mode = 1;
                      }

                      intent = new Intent(this.activity, OrdersActivity.class);
                      intent.putExtra("orders_by_audit", ordersByAudit);
                      intent.putExtra("validation_mode", mode);
                      this.activity.startActivity(intent);
                   }
                }
            return Unit.INSTANCE;
          case 1:

              // The value is the audit color picked from the states list and is stored as given,
              // null included.
              statusColor = (String)p1;
              RemittanceDetailsActivity detailsActivity = this.activity;
              RemittanceDetailsAdapter detailsAdapter = detailsActivity.remittanceDetailsAdapter;
              if (detailsAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsAdapter");
              }

              // Clearing the expanded group makes the next case 0 call take the audit-color path
              // instead of the currency path.
              detailsAdapter.expandedDetail = null;
              detailsActivity.remittanceId = statusColor;
              detailsActivity.getViewModel().submit();
              return Unit.INSTANCE;
           case 2:
              // A null list leaves the adapter's current rows untouched.
              detailsList = (List)p1;
               if (detailsList != null) {
                  RemittanceDetailsAdapter listAdapter = this.activity.remittanceDetailsAdapter;
                  if (listAdapter == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsAdapter");
                  }

                  // The new list replaces the adapter's details. stickyHeaders is on only if any
                  // entry is an OrderByDate.
                  listAdapter.details = detailsList;
                  // The flag is reset before scanning, so a list without date groups turns sticky
                  // headers off even after an earlier list turned them on.
                  listAdapter.stickyHeaders = false;

                  Iterator detailsIterator = detailsList.iterator();

                  while(detailsIterator.hasNext()) {
                     RemittanceDetail it = (RemittanceDetail)detailsIterator.next();
                     if (it instanceof OrderByDate) {
                        listAdapter.stickyHeaders = true;
                        break;
                     }
                  }

                  // The whole list is redrawn because the rows were replaced wholesale.
                  listAdapter.notifyDataSetChanged();
               }

              return Unit.INSTANCE;
           case 3:
              // A null remittance leaves the header and audit panel as they were.
              Remittance remittance = (Remittance)p1;
              if (remittance != null) {
                  // The binding is re-read and null-checked before each use. Every access throws
                  // the same error if the activity has not set it.
                  RemittanceDetailsBinding binding = this.activity.binding;
                  if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                  }

                  ((TextView)binding.nameText).setText(remittance.getName());
                  binding = this.activity.binding;
                  if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                  }

                  ((TextView)binding.beneficiaryText).setText(remittance.getBeneficiary());
                  binding = this.activity.binding;
                  if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                  }

                  ((TextView)binding.bankText).setText(remittance.getBankName());
                  this.activity.showValidationMode(remittance);
                  Audit audit = remittance.getAudit();
                  // Without an audit the whole audit layout is hidden, and the in-progress text
                  // and states list are not touched.
                  if (audit != null) {
                     binding = this.activity.binding;
                     if (binding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                     }

                     AppUtils.makeVisible((LinearLayout)binding.auditLayout);
                     // An audit in progress shows only the in-progress text. Otherwise the text is
                     // hidden and the states list is shown and rebuilt.
                     if (audit.getAuditInProgress()) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                        }

                        AppUtils.makeVisible((TextView)binding.inProgressText);
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                        }

                        AppUtils.makeGone((LinearLayoutWithAdapter)binding.statesList);
                     } else {
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                        }

                        AppUtils.makeGone((TextView)binding.inProgressText);
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                        }

                        AppUtils.makeVisible((LinearLayoutWithAdapter)binding.statesList);
                        List<RemittanceAuditState> auditStates = audit.getRemittanceAuditStates();
                        StateBalanceAdapter statesAdapter = new StateBalanceAdapter((Activity)this.activity, auditStates);
                        // The states adapter gets a kind-1 handler on the same activity, which
                        // routes its callback into the color-selection branch.
                        statesAdapter.setInflater(new RemittanceDetailsHandler(this.activity, 1));
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                        }

                        ((LinearLayoutWithAdapter)binding.statesList).setAdapter(statesAdapter);
                     }
                  } else {
                     binding = this.activity.binding;
                     if (binding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                     }

                     AppUtils.makeGone((LinearLayout)binding.auditLayout);
                  }
               }

              return Unit.INSTANCE;
           default:
              // Any kind other than 0 to 3 lands here, and a null text keeps the current status
              // text.
              text = (String)p1;
               if (text != null) {
                  RemittanceDetailsBinding binding = this.activity.binding;
                  if (binding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                  }

                  ((TextView)binding.statusText).setText(text);
               }

              return Unit.INSTANCE;
        }
    }
}
