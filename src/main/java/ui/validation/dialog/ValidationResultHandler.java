/*
 * Reacts to one value at a time on behalf of a remittance details activity, with the reaction
 * fixed per instance by kind. Kind 0 shows an error, and kind 1 shows or hides the progress
 * loader. Kind 2 opens a downloaded file through a chooser, and any other kind opens the
 * validation report screen with the response. A null value is ignored in kinds 0 and 2 and in the
 * report branch, while kind 1 requires a non-null Boolean. Every path returns Unit.INSTANCE.
 */
package ui.validation.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;

import java.io.File;

import errors.BalanceFormatter;
import app.remittance.model.NamedFile;
import app.util2.AppUtils;
import app.util2.ContainerBinding;

public final class ValidationResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final RemittanceDetailsBaseActivity activity;

    public ValidationResultHandler(RemittanceDetailsBaseActivity remittanceDetailsBaseActivity, int i) {
        // Arity 1 records that this function takes one argument.
        super(1);
        this.kind = i;
        this.activity = remittanceDetailsBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        RemittanceDetailsBaseActivity remittanceDetailsBaseActivity = this.activity;
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                if (error != null) {
                    BalanceFormatter.showError(remittanceDetailsBaseActivity, error);
                    break;
                }
                break;
            case 1:
                Boolean visible = (Boolean) obj;
                // A null value throws here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible.booleanValue()) {
                    // contentBinding must be set before a visibility value arrives; when it is
                    // null the handler throws UninitializedPropertyAccessException naming
                    // validationProgressLoaderBinding.
                    ContainerBinding containerBinding = remittanceDetailsBaseActivity.contentBinding;
                    if (containerBinding != null) {
                        AppUtils.makeVisible((FrameLayout) containerBinding.loaderLayout);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("validationProgressLoaderBinding");
                        throw null;
                    }
                } else {
                    ContainerBinding hiddenBinding = remittanceDetailsBaseActivity.contentBinding;
                    if (hiddenBinding != null) {
                        AppUtils.makeGone((FrameLayout) hiddenBinding.loaderLayout);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("validationProgressLoaderBinding");
                        throw null;
                    }
                }
            case 2:
                NamedFile namedFile = (NamedFile) obj;
                // Skips both a null NamedFile and one whose file is null; only after this are file
                // and fileName checked, and a null fileName throws.
                if ((namedFile != null ? namedFile.file : null) != null) {
                    File documentFile = namedFile.file;
                    Intrinsics.checkNotNullParameter(documentFile, "file");
                    String fileName = namedFile.fileName;
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    // The authority is the package name followed by ".provider"; e.g. package x.y
                    // gives x.y.provider, which must match a FileProvider declared by the app, or
                    // getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(remittanceDetailsBaseActivity, remittanceDetailsBaseActivity.getPackageName() + ".provider", documentFile);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Extensions are checked in order: .doc or .docx, then .pdf, .xls or .xlsx,
                    // .zip or .rar, and .txt. The false argument makes endsWith case-sensitive, so
                    // e.g. "REPORT.PDF" matches none of them and the intent is sent with no data
                    // or type.
                    if (!StringsKt.endsWith(fileName, ".doc", false) && !StringsKt.endsWith(fileName, ".docx", false)) {
                        if (StringsKt.endsWith(fileName, ".pdf", false)) {
                            intent.setDataAndType(uri, "application/pdf");
                        } else if (StringsKt.endsWith(fileName, ".xls", false) || StringsKt.endsWith(fileName, ".xlsx", false)) {
                            intent.setDataAndType(uri, "application/vnd.ms-excel");
                        } else if (StringsKt.endsWith(fileName, ".zip", false) || StringsKt.endsWith(fileName, ".rar", false)) {
                            intent.setDataAndType(uri, "application/zip");
                        } else if (StringsKt.endsWith(fileName, ".txt", false)) {
                            intent.setDataAndType(uri, "text/plain");
                        }
                    } else {
                        intent.setDataAndType(uri, "application/msword");
                    }
                    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                    // the content URI; setFlags replaces any flags set earlier.
                    intent.setFlags(1);
                    remittanceDetailsBaseActivity.startActivity(Intent.createChooser(intent, remittanceDetailsBaseActivity.getString(2131886730)));
                    break;
                }
                break;
            default:
                ValidateRemittancesResponse response = (ValidateRemittancesResponse) obj;
                // The whole response goes to the report screen under validation_response, and the
                // result of isConfirmMode goes under validation_mode as a boolean.
                if (response != null) {
                    boolean isConfirmMode = response.isConfirmMode();
                    Intent reportIntent = new Intent(remittanceDetailsBaseActivity, ValidationReportActivity.class);
                    reportIntent.putExtra("validation_response", response);
                    reportIntent.putExtra("validation_mode", isConfirmMode);
                    remittanceDetailsBaseActivity.startActivity(reportIntent);
                    break;
                }
                break;
        }
        return unit;
    }
}
