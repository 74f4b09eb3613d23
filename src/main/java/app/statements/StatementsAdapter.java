/*
 * Adapts a flat list of Statement items to a RecyclerView: balance rows, transaction rows and an
 * optional trailing footer. It also supplies sticky headers. The list starts empty and is replaced
 * as a whole from outside, followed by notifyDataSetChanged. Each item's viewType picks the
 * holder: 1 for balance, 2 for transaction, 3 for footer. Balance rows act as headers, and each
 * transaction maps back to the balance row above it. Colours and drawables are resolved once in
 * the constructor and shared by all rows. Callbacks live in nullable fields that row listeners
 * read at click time.
 */
package app.statements;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BarBinding;
import app.binding.EditEntryBinding;
import app.binding.FooterBinding;
import app.remittance.details.DetailClickListener;
import model.BalanceStatement;
import model.FooterStatement;
import model.Statement;
import model.TransactionStatement;
import app.treasury.callbacks.TreasuryActionLambda;
import app.util.ColorResolver;
import app.util.DrawableResolver;
import app.collections.EmptyListHolder;
import util.TextUtils2;
import app.util2.AppUtils;
import widget.StickyHeaderCallback;

import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.database.entities.accounts.Transaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StatementsAdapter extends RecyclerView.Adapter implements StickyHeaderCallback {
   /**
    * The list is swapped, not mutated. Its last element may be a FooterStatement, and both row
    * binders check for one when deciding which row closes the list.
    */
   public List statements;
   public final StatementsActivity activity;

   public final int primaryColor;
   public final int secondaryColor;
   public final Drawable primaryDrawable;
   public final Drawable secondaryDrawable;
   /**
    * Run by the footer's action view through StatementsRowClickListener mode 1. While it is null,
    * footer taps do nothing.
    */
   public StatementsAlertsAction loadMoreAction;
   public TreasuryActionLambda scope;

   /**
    * Run from balance and transaction alert markers through listener modes 0 and 2. While it is
    * null, those taps do nothing.
    */
   public StatementsAlertsAction alertsAction;

   public StatementsAdapter(StatementsActivity activity) {
      this.activity = activity;
      this.statements = EmptyListHolder.EMPTY_LIST;
      // Primary values style balance rows and secondary values style transaction rows. The plain
      // colour goes on inner rows, and the drawable goes on the last row before any footer.
      this.primaryColor = ColorResolver.resolveColor(activity, 2131100575);
      this.secondaryColor = ColorResolver.resolveColor(activity, 2131099704);
      this.primaryDrawable = DrawableResolver.resolveDrawable(activity, 2131230892);
      this.secondaryDrawable = DrawableResolver.resolveDrawable(activity, 2131230875);
   }

   @Override
   public final int getHeaderPositionForItem(int position) {
      // Walk back to the nearest balance row, falling back to the first position
      while (!isHeader(position)) {
         if (--position < 0) {
            position = 0;
            break;
         }
      }
      return position;
   }

   @Override
   public final boolean isHeader(int position) {
      // Treating negative positions as non-headers is what lets the backward walk in
      // getHeaderPositionForItem end.
      return position >= 0 && this.statements.get(position) instanceof BalanceStatement;
   }

   @Override
   public final View onCreateHeaderView(RecyclerView view, int position) {
      // The header is inflated apart from recycled rows and bound with the same bind call, so it
      // matches the styling of the row it mirrors.
      BarBinding binding = BarBinding.inflate(LayoutInflater.from(view.getContext()), view);
      BalanceViewHolder holder = new BalanceViewHolder(this, binding);
      Statement item = (Statement)this.statements.get(position);
      // A position that is not a balance row gives back an unbound header view.
      if (item instanceof BalanceStatement) {
         holder.bind((BalanceStatement)item, position);
      }
      FrameLayout root = (FrameLayout) holder.binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "viewHolder.binding.root");
      return root;
   }

   @Override
   public final int getItemCount() {
      return this.statements.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // Every Statement's viewType must be 1, 2 or 3 to match the cases in onCreateViewHolder.
      return ((Statement)this.statements.get(position)).viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The casts below rely on each Statement subtype carrying the view type that created the
      // matching holder. A mismatch raises ClassCastException.
      Statement item = (Statement) statements.get(position);
      if (item instanceof BalanceStatement) {
         ((BalanceViewHolder)holder).bind((BalanceStatement)item, position);
      } else if (item instanceof TransactionStatement) {
         TransactionViewHolder transactionHolder = (TransactionViewHolder)holder;
         TransactionStatement transactionStatement = (TransactionStatement)item;
         Intrinsics.checkNotNullParameter(transactionStatement, "transactionStatement");
         StatementsAdapter adapter = transactionHolder.adapter;
         int size = adapter.statements.size();
         int lastIndex = size - 1;
         // This is the same closing-row rule as BalanceViewHolder.bind. The transaction just
         // before a footer, or the last item when there is none, gets the secondary drawable and
         // hides its content view.
         int lastBalanceIndex = adapter.statements.get(lastIndex) instanceof FooterStatement ? size - 2 : lastIndex;
         EditEntryBinding binding = transactionHolder.binding;
         if (position != lastBalanceIndex) {
            ((LinearLayout)binding.header).setBackgroundColor(adapter.secondaryColor);
            AppUtils.makeVisible((View)binding.content);
         } else {
            ((LinearLayout)binding.header).setBackground(adapter.secondaryDrawable);
            AppUtils.makeGone((View)binding.content);
         }
         TextView descriptionView = (TextView)binding.footer;
         Transaction transaction = transactionStatement.transaction;
         descriptionView.setText(transaction.getDescription());
         ((TextView)binding.amountView).setText(transaction.getDisplayOperationDate());
         ((TextView)binding.detailView).setText(transaction.getDisplayAmount());
         // Tapping the row hands the transaction to DetailClickListener in mode 5.
         DetailClickListener clickListener = new DetailClickListener(adapter, 5, transaction);
         ((LinearLayout)binding.header).setOnClickListener(clickListener);
         boolean hasUnreadTransactionAlert = transaction.hasUnreadTransactionAlert();
         View alertView = (TextView)binding.titleView;
         if (hasUnreadTransactionAlert) {
            AppUtils.makeVisible(alertView);
            // Mode 2 runs adapter.alertsAction, the same as mode 0.
            alertView.setOnClickListener(new StatementsRowClickListener(adapter, 2));
         } else {
            AppUtils.makeGone(alertView);
         }
      } else if (item instanceof FooterStatement) {
         FooterViewHolder footerHolder = (FooterViewHolder)holder;
         // A footer tap runs adapter.loadMoreAction.
         footerHolder.binding.actionView.setOnClickListener(new StatementsRowClickListener(footerHolder.adapter, 1));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      // Any view type other than 1, 2 or 3 fails at once with IllegalStateException naming that
      // number.
      if (viewType != 1) {
         if (viewType != 2) {
            if (viewType != 3) {
               throw new IllegalStateException(TextUtils2.concat(viewType, "Unknown view type "));
            }
            holder = (RecyclerView.ViewHolder)(new FooterViewHolder(this, FooterBinding.inflate(inflater, parent)));
         } else {
            holder = (RecyclerView.ViewHolder)(new TransactionViewHolder(this, EditEntryBinding.inflateDetail(inflater, parent)));
         }
      } else {
         holder = (RecyclerView.ViewHolder)(new BalanceViewHolder(this, BarBinding.inflate(inflater, parent)));
      }
      return holder;
   }
}
