/*
 * Shows the details of one supervised object, which arrives in the launching Intent under
 * "object_details". It inflates the view binding and uses greenDAO to look up the stored details
 * row for the object's id. It then writes a localized heading for the object's type and action
 * plus an initiator and date subtitle. A RecyclerView receives a flat list of events built from
 * the audit, the comment and the rubric tree. The three header views and the back-to-top button
 * each get an ActionClickListener with its own index, and openPdf hands a local PDF to an external
 * viewer.
 */
package com.norlerio.amb.supervisor.objectdetails;

import databinding.ObjectDetailsBinding;

import app.backtotop.BackToTopAnimator;

import app.backtotop.ScrollVisibilityListener;

import app.repository.DatabaseHolder;

import app.util2.WorkHolder;

import adapter.ActionClickListener;

import app.objectdetails.adapter.ObjectDetailsAdapter;

import views.ViewFinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetails;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetailsDao;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;

import changes.AuditEvent;
import changes.TextChangeEvent;
import changes.FieldChangeEvent;
import changes.FileChangeEvent;
import changes.NameEvent;
import changes.TitleEvent;

import org.greenrobot.greendao.query.QueryBuilder;

import dates.DateFormatter;

import app.support.ErrorCodeSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.AuditScreen;

public class ObjectDetailsActivity extends BaseActivity implements AuditScreen {

    /**
     * Set in initViews; createContentView and onActivityReady both read it, so initViews must run
     * before either.
     */
    public ObjectDetailsBinding binding;
    /**
     * Created in onActivityReady for the object taken from the Intent, and handed to the list
     * adapter.
     */
    public WorkHolder actionHandler;

    @Override
    public final View createContentView() {
        // Returns the root inflated in initViews; before that call, binding is still null.
        return (FrameLayout) binding.getRoot();
    }

    @Override
    public final void initViews() {
        binding = ObjectDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.bar);
        Intent intentFromList = getIntent();
        // The launching Intent must carry an ObjectSupervisor under this key; its id, type,
        // action, initiator, date and audit drive everything below.
        ObjectSupervisor objectFromList = ViewFinder.findSerializableExtra(intentFromList, "object_details", ObjectSupervisor.class);
        actionHandler = new WorkHolder(this, objectFromList, 8, false);
        DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
        String idObject = objectFromList.getIdObject();
        QueryBuilder<SupervisorObjectDetails> queryBuilder = databaseHolder.database.session.getSupervisorObjectDetailsDao().queryBuilder();
        queryBuilder.where(SupervisorObjectDetailsDao.Properties.ObjectId.eq(idObject));
        // Takes the first stored details row whose ObjectId equals the object's id; at least one
        // such row must exist, since get(0) on an empty result throws IndexOutOfBoundsException.
        SupervisorObjectDetails objectDetail = queryBuilder.list().get(0);
        // The heading is the label whose type and action pair matches this object; an unmatched
        // pair leaves the heading empty.
        binding.typeView.setText(getObjectTypeAction(objectFromList.getObjectType(), objectFromList.getAction()));
        binding.subtitleView.setText(getString(R.string.object_details_subtitle, objectFromList.getInitiator(), DateFormatter.format(objectFromList.getDate())));
        binding.firstView.setOnClickListener(new ActionClickListener(this, 0));
        binding.secondView.setOnClickListener(new ActionClickListener(this, 1));
        binding.thirdView.setOnClickListener(new ActionClickListener(this, 2));
        binding.button.setOnClickListener(new ActionClickListener(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The scroll listener drives a BackToTopAnimator on the same button that receives action
        // index 3 above.
        binding.recyclerView.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(binding.button, 1f), layoutManager));
        // Rubrics and comment come from the stored details row, while audit, initiator and action
        // come from the object in the Intent.
        binding.recyclerView.setAdapter(new ObjectDetailsAdapter(this, actionHandler, generateEventsList(objectDetail.getRubrics(), objectDetail.getComment(),
                objectFromList.getAudit(), objectFromList.getInitiator()),
                objectFromList.getAction()));
    }

    /**
     * The authority getPackageName() + ".provider" must match a FileProvider declared in the
     * manifest, and the file must lie under one of its configured paths, or getUriForFile throws
     * IllegalArgumentException.
     */
    public final void openPdf(File document) {
        Uri pdfUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider", document);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(pdfUri, "application/pdf");
        // The read grant lets the chosen viewer open the content URI; setFlags replaces any flags
        // already on the Intent.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Wrapping the Intent in a chooser makes the system ask which app should open the file.
        Intent chooserIntent = Intent.createChooser(pdfIntent, getString(R.string.edo_open_file));
        startActivity(chooserIntent);
    }

    /**
     * Flattens the data into display order: an optional AuditEvent, then one TextChangeEvent for
     * the comment. After that, each rubric adds a TitleEvent when its name is non-empty, and each
     * of its sub-rubrics adds a NameEvent followed by one event per detail. rubrics must be
     * non-null, while null sub-rubric or detail lists are skipped. The list is raw because it
     * mixes event types.
     */
    private ArrayList generateEventsList(List<Rubric> rubrics, String comment, Audit audit, String initiator) {
        ArrayList events = new ArrayList<>();
        if (audit != null) {
            events.add(new AuditEvent(audit));
        }
        // Added even when comment is null, so the list always holds at least this entry.
        events.add(new TextChangeEvent(comment, initiator));
        for (Rubric rubric : rubrics) {
            String rubricName = rubric.getName();
            if (rubricName != null && !rubricName.isEmpty()) {
                events.add(new TitleEvent(rubric.getName()));
            }
            List<SubRubric> subRubrics = rubric.getSubRubrics();
            if (subRubrics != null) {
                for (int i = 0; i < subRubrics.size(); i++) {
                    events.add(new NameEvent(subRubrics.get(i).getName()));
                    List<SubRubricDetail> subRubricDetails = subRubrics.get(i).getSubRubricDetails();
                    if (subRubricDetails != null) {
                        for (int j = 0; j < subRubricDetails.size(); j++) {
                            SubRubricDetail detail = subRubricDetails.get(j);
                            String fieldName = detail.getFieldName();
                            // Each event gets its index j within its sub-rubric; with three
                            // details, j runs 0, 1, 2 and isLast is true only at j = 2.
                            boolean isLast = j == subRubricDetails.size() - 1;
                            // Supporting documents are shown as files, everything else as field changes
                            if (fieldName != null && (fieldName.equals("Pi\u00e8ce justificative")
                                    || fieldName.equals("Supporting document"))) {
                                // Only an exact, case-sensitive match of one of the two labels
                                // reaches here; any other name, including null, becomes a
                                // FieldChangeEvent below.
                                events.add(new FileChangeEvent(detail, j, isLast));
                            } else {
                                events.add(new FieldChangeEvent(subRubricDetails.get(j), j, isLast));
                            }
                        }
                    }
                }
            }
        }
        return events;
    }

    /**
     * Scans the codes from ErrorCodeSet.values(17) and returns the label of the first code whose
     * type and action both equal the arguments. Among the codes handled below, only code 9 pairs
     * "societe" with "DEL", so that pair yields code 9's label. Every code scanned must be one the
     * switches handle, or they throw IllegalArgumentException. With no match the result is an
     * empty string.
     */
    private String getObjectTypeAction(final String objectType, final String action) {
        for (int log : ErrorCodeSet.values(17)) {
            // getObjectType and getAction never return null, so a null objectType or action just
            // fails the match instead of throwing.
            if (getObjectType(log).equals(objectType) && getAction(log).equals(action)) {
                // Resolved through the application context rather than this activity.
                return AmbApplication.current.getString(getLogLabel(log));
            }
        }
        return "";
    }

    // Object type matching a log code (1..17)
    private static String getObjectType(int log) {
        // Codes come in consecutive groups per object type, and where a group has create, modify
        // and delete they appear in that order; code 4 alone maps to "profil_utilisateur".
        switch (log) {
            case 1:
            case 2:
            case 3:
                return "utilisateur";
            case 4:
                return "profil_utilisateur";
            case 5:
            case 6:
            case 7:
                return "dom_emetteur";
            case 8:
            case 9:
                return "societe";
            case 10:
            case 11:
                return "DES";
            case 12:
            case 13:
            case 14:
                return "DOM";
            case 15:
            case 16:
            case 17:
                return "INT";
            default:
                throw new IllegalArgumentException("Unknown log code: " + log);
        }
    }

    // Action matching a log code (1..17)
    private static String getAction(int log) {
        // Together with getObjectType, each code from 1 to 17 gives a distinct type and action
        // pair, so the lookup above can match at most one code.
        switch (log) {
            case 1:
            case 5:
            case 8:
            case 12:
            case 15:
                return "CREER";
            case 2:
            case 4:
            case 6:
            case 10:
            case 13:
            case 16:
                return "MODIF";
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 17:
                return "DEL";
            default:
                throw new IllegalArgumentException("Unknown log code: " + log);
        }
    }

    // String resource describing a log code (1..17)
    private static int getLogLabel(int log) {
        // Returns string resource ids passed straight to getString; codes 10 and 11 share one id,
        // so "DES" with "MODIF" and "DES" with "DEL" show the same heading.
        switch (log) {
            case 1:
                return 2131886818;
            case 2:
                return 2131886829;
            case 3:
                return 2131886823;
            case 4:
                return 2131886828;
            case 5:
                return 2131886817;
            case 6:
                return 2131886815;
            case 7:
                return 2131886822;
            case 8:
                return 2131886814;
            case 9:
                return 2131886820;
            case 10:
            case 11:
                return 2131886826;
            case 12:
                return 2131886813;
            case 13:
                return 2131886825;
            case 14:
                return 2131886819;
            case 15:
                return 2131886816;
            case 16:
                return 2131886827;
            case 17:
                return 2131886821;
            default:
                throw new IllegalArgumentException("Unknown log code: " + log);
        }
    }

}
