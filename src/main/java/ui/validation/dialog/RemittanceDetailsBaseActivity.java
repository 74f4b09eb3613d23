/*
 * Base screen for remittance details: onActivityReady wires the bottom menu, builds a
 * RemittanceDetailsViewModel keyed by the remittance_id and sub_remittance_key intent extras, sets
 * button listeners and observes the model's error and loading LiveData. Subclasses assign the
 * binding fields and then call the show, bind and observe helpers, which read and write those
 * bindings and the model. Document handling starts in showDocument, which picks a link, inline
 * text or a download per document type; a download runs through downloadDoc, whose result lands in
 * ibanState, which observeRemittanceFile watches. The binding and model getters throw instead of
 * returning null, so call order matters.
 */
package ui.validation.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.buttons.DocumentBinding;
import app.adapters.AmountsAdapter;
import app.adapters.RemittanceArgs;
import app.invoice.model.InvoiceItem;
import app.common.ui.ActionDispatcher;
import app.common.ui.BaseViewModel;
import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.binding.ItemDetailBinding;
import app.util.ColorResolver;
import consumers.ConsumerAdapter;
import views.ViewFinder;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.screens.ValidationScreen;
import app.remittance.tasks.AccountDataTask;
import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceFileMapper;
import app.remittance.tasks.RemittanceViewMapper;
import app.util2.AppUtils;
import app.util2.ContainerBinding;
import app.util2.DocumentDao;
import app.util2.ViewModelProviderWrapper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;

public abstract class RemittanceDetailsBaseActivity extends BaseActivity implements ValidationScreen {

    public static final int DEFAULT;

    /**
     * These bindings are public and not assigned in this class; layBottomMenu and
     * validationBarBinding must be set before onActivityReady runs, the others before the helpers
     * that use them are called.
     */
    public ContainerBinding contentBinding;
    public BarBinding layBottomMenu;
    public FooterBinding validationBarBinding;
    public DocumentDao viewOrdersButtonBinding;
    public DocumentBinding validationButtonsBinding;
    public ItemDetailBinding vcomRemittanceDocBinding;
    public RemittanceDetailsViewModel viewModel;

    static {
        DEFAULT = 0;
    }

    /**
     * A positive count shows the group and writes the count as text, so 3 shows "3"; zero or a
     * negative count hides the whole group and leaves the old text in place.
     */
    public static void setCountOrHide(int i11, Group group, TextView textView) {
        Intrinsics.e(group, "groupData");
        Intrinsics.e(textView, "txtNrData");
        if (i11 > 0) {
            AppUtils.makeVisible(group);
            textView.setText(String.valueOf(i11));
            return;
        }
        AppUtils.makeGone(group);
    }

    /**
     * Null or empty text hides the whole group, not just the text view, and the previous text
     * stays in the view while hidden.
     */
    public static void setTextOrHideGroup(String str, Group group, TextView textView) {
        Intrinsics.e(group, "groupData");
        Intrinsics.e(textView, "txtNrData");
        if (str == null || str.length() == 0) {
            AppUtils.makeGone(group);
        } else {
            AppUtils.makeVisible(group);
            textView.setText(str);
        }
    }

    /**
     * Only the text view itself is shown or hidden here. Null or empty text hides it.
     */
    public static void setTextOrHide(TextView textView, String str) {
        Intrinsics.e(textView, "textView");
        if (str == null || str.length() == 0) {
            AppUtils.makeGone(textView);
            return;
        }
        AppUtils.makeVisible(textView);
        textView.setText(str);
    }

    /**
     * The list must be non-null, since isEmpty is called on it directly; an empty list hides the
     * container and leaves any earlier adapter on the list view.
     */
    public final void bindDocumentList(ArrayList<InvoiceItem> arrayList, View view, LinearLayoutWithAdapter linearLayoutWithAdapter) {
        if (!arrayList.isEmpty()) {
            AppUtils.makeVisible(view);
            linearLayoutWithAdapter.setAdapter(new AmountsAdapter(this, arrayList));
            return;
        }
        AppUtils.makeGone(view);
    }

    /**
     * Reveals the holder group and makes the endEntry text clickable; the listener is built from
     * lVar and str, where showDocument passes a link address or a file name as str.
     */
    public final void bindDocumentLink(String str, Function1 lVar) {
        AppUtils.makeVisible((Group) getVcomRemittanceDocBinding().holder);
        ((TextView) getVcomRemittanceDocBinding().endEntry).setOnClickListener(new TextClickListener(lVar, str, 0));
    }

    /**
     * Starts a download only when the current remittance, its document and that document's id are
     * all non-null; otherwise it returns without doing anything. The request is keyed by the
     * model's remittanceId and the document id, mapped through RemittanceViewMapper and then
     * RemittanceFileMapper with the filename, wrapped by withLoading, with
     * AndroidSchedulers.mainThread passed in. Success puts the NamedFile into ibanState through
     * callback case 0; failure goes to postError through case 1.
     */
    public final void downloadDoc(String str) {
        Intrinsics.e(str, "filename");
        RemittanceDetailsViewModel viewModel2 = getViewModel();
        Remittance remittance = (Remittance) viewModel2.getRemittance().getValue();
        String str2 = null;
        RemittanceDocument remittanceDocument = remittance != null ? remittance.getRemittanceDocument() : null;
        if (remittanceDocument != null) {
            str2 = remittanceDocument.getDocumentId();
        }
        if (str2 != null) {
            ForecastUtils forecastUtils = viewModel2.repository;
            forecastUtils.getClass();
            String str3 = viewModel2.remittanceId;
            Intrinsics.e(str3, "remittanceId");
            m5.b_2 single = new w5.j(new AccountDataTask(0, str3, str2));
            m5.b_2 mapped = single.a(new ActionDispatcher(11, new RemittanceViewMapper(forecastUtils, 0)));
            ActionDispatcher fileDispatcher = new ActionDispatcher(12, new RemittanceFileMapper(0, forecastUtils, str));
            m5.b_2 tracked = viewModel2.withLoading(new w5.c_2(mapped, fileDispatcher, 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
            u5.d_2 observer = new u5.d_2(new ConsumerAdapter(20, new RemittanceDetailsCallback(viewModel2, 0)), new ConsumerAdapter(21, new RemittanceDetailsCallback(viewModel2, 1)));
            tracked.c(observer);
            viewModel2.disposables.a(observer);
        }
    }

    /**
     * Each of these getters returns its field when set; a null field never yields a value and ends
     * in a throw that names the field.
     */
    public final DocumentBinding getValidationButtonsBinding() {
        DocumentBinding documentBinding = this.validationButtonsBinding;
        if (documentBinding != null) {
            return documentBinding;
        }
        Intrinsics.k("validationButtonsBinding");
        throw null;
    }

    public final ItemDetailBinding getVcomRemittanceDocBinding() {
        ItemDetailBinding itemDetailBinding = this.vcomRemittanceDocBinding;
        if (itemDetailBinding != null) {
            return itemDetailBinding;
        }
        Intrinsics.k("vcomRemittanceDocBinding");
        throw null;
    }

    /**
     * viewModel is only assigned in onActivityReady, so any helper that goes through this getter
     * must run after that.
     */
    public final RemittanceDetailsViewModel getViewModel() {
        RemittanceDetailsViewModel remittanceDetailsViewModel = this.viewModel;
        if (remittanceDetailsViewModel != null) {
            return remittanceDetailsViewModel;
        }
        Intrinsics.k("viewModel");
        throw null;
    }

    /**
     * Hides the orders text and shows the name group; showViewOrdersButton does the exact reverse,
     * so after either call only one of the two is visible.
     */
    public final void hideViewOrdersButton() {
        DocumentDao documentDao = this.viewOrdersButtonBinding;
        if (documentDao == null) {
            Intrinsics.k("viewOrdersButtonBinding");
            throw null;
        }
        AppUtils.makeGone((TextView) documentDao.txtViewOrders);
        AppUtils.makeVisible((Group) getVcomRemittanceDocBinding().name);
    }

    /**
     * Watches the ibanState holder that downloadDoc's success callback fills with the downloaded
     * file, handing each value to handler case 2 while this activity's lifecycle is active.
     */
    public final void observeRemittanceFile() {
        MutableLiveData liveData = (MutableLiveData) getViewModel().ibanState.getValue();
        ValidationResultHandler validationResultHandler = new ValidationResultHandler(this, 2);
        liveData.observe(this, new ForwardingObserver(validationResultHandler, 25));
    }

    /**
     * Watches referenceState, which RemittanceDetailsCallback case 10 sets from a
     * ValidateRemittancesResponse, and hands each value to handler case 3.
     */
    public final void observeRemittanceStatus() {
        MutableLiveData liveData = (MutableLiveData) getViewModel().referenceState.getValue();
        ValidationResultHandler validationResultHandler = new ValidationResultHandler(this, 3);
        liveData.observe(this, new ForwardingObserver(validationResultHandler, 25));
    }

    @Override
    public void onActivityReady(Bundle bundle) {
        // The bottom menu binding must already be set here, or this method throws before the model
        // is built.
        BarBinding barBinding = this.layBottomMenu;
        if (barBinding == null) {
            Intrinsics.k("layBottomMenu");
            throw null;
        }
        bindMenuButtons(barBinding);
        // getStringExtra returns null for a missing extra, so the args may carry nulls; this
        // assignment is what makes getViewModel usable.
        this.viewModel = new ViewModelProviderWrapper(this, new RemittanceArgs(getIntent().getStringExtra("remittance_id"), getIntent().getStringExtra("sub_remittance_key"))).get(RemittanceDetailsViewModel.class);
        FooterBinding footerBinding = this.validationBarBinding;
        if (footerBinding == null) {
            Intrinsics.k("validationBarBinding");
            throw null;
        }
        // Listener case 0 serves the footer bar button; cases 1 to 3 are attached by
        // setViewOrdersListener and setValidationClickListeners.
        footerBinding.barButton.setOnClickListener(new RemittanceClickListener(this, 0));
        // 17 = Gravity.CENTER, 5 = Gravity.RIGHT
        if (ViewFinder.useCenteredLayout()) {
            ((LinearLayout) getValidationButtonsBinding().layButtons).setGravity(17);
        } else {
            ((LinearLayout) getValidationButtonsBinding().layButtons).setGravity(5);
        }
        // Error events go to handler case 0 and loading changes to case 1; both observers are
        // bound to this activity's lifecycle through observe.
        BaseViewModel viewModel2 = getViewModel();
        ValidationResultHandler errorHandler = new ValidationResultHandler(this, 0);
        viewModel2.errorEvent.observe(this, new ForwardingObserver(errorHandler, 25));
        BaseViewModel viewModel3 = getViewModel();
        ValidationResultHandler loadingHandler = new ValidationResultHandler(this, 1);
        viewModel3.loadingState.observe(this, new ForwardingObserver(loadingHandler, 25));
    }

    /**
     * Opens the address through a chooser; it differs from openHttpLink only in the chooser title
     * resource.
     */
    public final void openFtpLink(String str) {
        Intrinsics.e(str, "content");
        Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse(str));
        Intrinsics.d(data, "Intent(Intent.ACTION_VIE\u2026tData(Uri.parse(ftpLink))");
        startActivity(Intent.createChooser(data, getString(2131886731)));
    }

    public final void openHttpLink(String str) {
        Intrinsics.e(str, "content");
        Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse(str));
        Intrinsics.d(data, "Intent(Intent.ACTION_VIE\u2026Data(Uri.parse(httpLink))");
        startActivity(Intent.createChooser(data, getString(2131886729)));
    }

    /**
     * The validate button uses listener case 2 and the secondary button case 3.
     */
    public final void setValidationClickListeners() {
        ((TextView) getValidationButtonsBinding().btnValidate).setOnClickListener(new RemittanceClickListener(this, 2));
        ((TextView) getValidationButtonsBinding().btnSecondary).setOnClickListener(new RemittanceClickListener(this, 3));
    }

    public final void setViewOrdersListener() {
        DocumentDao documentDao = this.viewOrdersButtonBinding;
        if (documentDao == null) {
            Intrinsics.k("viewOrdersButtonBinding");
            throw null;
        }
        ((TextView) documentDao.txtViewOrders).setOnClickListener(new RemittanceClickListener(this, 1));
    }

    /**
     * A null document hides the pending view, the link holder and the text group. A non-null one
     * shows the pending view and then one part by type: ftp or ftps and http or https bind the
     * content as a link opened by openFtpLink or openHttpLink, text writes the content into the
     * clock view, and bytea binds the file name as a link that calls downloadDoc. A null or
     * unknown type leaves only the pending view shown, and this path hides nothing shown by an
     * earlier call.
     */
    public final void showDocument(RemittanceDocument remittanceDocument) {
        if (remittanceDocument != null) {
            AppUtils.makeVisible((View) getVcomRemittanceDocBinding().pending);
            String documentType = remittanceDocument.getDocumentType();
            // Switching on a null String throws NullPointerException, so this check must stay
            // ahead of the switch.
            if (documentType != null) {
                switch (documentType) {
                    case "ftp":
                    case "ftps":
                        String content = remittanceDocument.getContent();
                        Intrinsics.d(content, "remittanceDocument.content");
                        bindDocumentLink(content, new ValidationFunctionAdapter(1, this, RemittanceDetailsBaseActivity.class, "openFtpLink", "openFtpLink(Ljava/lang/String;)V", 0, 1));
                        return;
                    case "http":
                    case "https":
                        String content2 = remittanceDocument.getContent();
                        Intrinsics.d(content2, "remittanceDocument.content");
                        bindDocumentLink(content2, new ValidationFunctionAdapter(1, this, RemittanceDetailsBaseActivity.class, "openHttpLink", "openHttpLink(Ljava/lang/String;)V", 0, 0));
                        return;
                    case "text":
                        AppUtils.makeVisible((Group) getVcomRemittanceDocBinding().startEntry);
                        ((TextView) getVcomRemittanceDocBinding().clock).setText(remittanceDocument.getContent());
                        return;
                    case "bytea":
                        String fileName = remittanceDocument.getFileName();
                        Intrinsics.d(fileName, "remittanceDocument.fileName");
                        bindDocumentLink(fileName, new ValidationFunctionAdapter(1, this, RemittanceDetailsBaseActivity.class, "downloadDoc", "downloadDoc(Ljava/lang/String;)V", 0, 2));
                        return;
                    default:
                        return;
                }
            }
        } else {
            AppUtils.makeGone((View) getVcomRemittanceDocBinding().pending);
            AppUtils.makeGone((Group) getVcomRemittanceDocBinding().holder);
            AppUtils.makeGone((Group) getVcomRemittanceDocBinding().startEntry);
        }
    }

    /**
     * Only the exact mode "clic" gets the first label and color; every other value gets the second
     * pair.
     */
    public final void showValidationMode(Remittance remittance) {
        Intrinsics.e(remittance, "remittance");
        getViewModel();
        if (Intrinsics.areEqual(remittance.getValidationMode(), "clic")) {
            ((TextView) getValidationButtonsBinding().btnValidate).setText(2131886756);
            DocumentBinding validationButtonsBinding2 = getValidationButtonsBinding();
            ((TextView) validationButtonsBinding2.btnValidate).setBackgroundColor(ColorResolver.getColor(this, 2131100570));
            return;
        }
        ((TextView) getValidationButtonsBinding().btnValidate).setText(2131886765);
        DocumentBinding validationButtonsBinding3 = getValidationButtonsBinding();
        ((TextView) validationButtonsBinding3.btnValidate).setBackgroundColor(ColorResolver.getColor(this, 2131099832));
    }

    public final void showViewOrdersButton() {
        DocumentDao documentDao = this.viewOrdersButtonBinding;
        if (documentDao == null) {
            Intrinsics.k("viewOrdersButtonBinding");
            throw null;
        }
        AppUtils.makeVisible((TextView) documentDao.txtViewOrders);
        AppUtils.makeGone((Group) getVcomRemittanceDocBinding().name);
    }

    /**
     * Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps any flags already set on the
     * link text.
     */
    public final void underlineLink() {
        ((TextView) getVcomRemittanceDocBinding().endEntry).setPaintFlags(((TextView) getVcomRemittanceDocBinding().endEntry).getPaintFlags() | 8);
    }

    /**
     * Same show-or-hide rule as bindDocumentList: an empty list hides layAmounts and keeps the old
     * adapter, while a non-empty one installs a new AmountsAdapter.
     */
    public final void bindAmountsList(List list, View view, LinearLayoutWithAdapter linearLayoutWithAdapter) {
        Intrinsics.e(list, "amountsByDate");
        Intrinsics.e(view, "layAmounts");
        Intrinsics.e(linearLayoutWithAdapter, "layList");
        if (!list.isEmpty()) {
            AppUtils.makeVisible(view);
            linearLayoutWithAdapter.setAdapter(new AmountsAdapter(this, list));
            return;
        }
        AppUtils.makeGone(view);
    }
}
