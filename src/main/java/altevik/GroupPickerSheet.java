/*
 * Non-cancelable bottom sheet that lists group names in a RecyclerView under a title. It hands a
 * picker-mode GroupListAdapter the selected title, a ReportRefreshCallback and itself.
 * onCreateView inflates the layout and stores the binding, onViewCreated then wires the list and
 * the title click, and onDestroyView clears the binding. The binding can therefore be used only
 * between those calls.
 */
package altevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerTitleBinding;

import fragments.BaseBottomSheet;

import app.audit.ui.ViewClickListener;

import java.util.ArrayList;

import views.ViewFinder;

public final class GroupPickerSheet extends BaseBottomSheet {
    public final ReportRefreshCallback callback;
    public final String title;
    public final ArrayList groups;
    public RecyclerTitleBinding binding;

    public GroupPickerSheet(ReportRefreshCallback callback, String selectedTitle, ArrayList items) {
        this.callback = callback;
        this.title = selectedTitle;
        this.groups = items;
        // Marked non-cancelable, so closing is left to explicit calls such as dismissSheet.
        this.setCancelable(false);
        this.setStyle(2131951914);
    }


    @Override
    public final void onViewCreated(View view) {
        // Without a host activity the adapter is not built, so the list stays empty and the title
        // gets no click listener.
        if (getHostActivity() != null) {
            this.binding.titleText.setOnClickListener(new ViewClickListener(19, this));
            // A vertical list that is not reversed.
            this.binding.itemsList.setLayoutManager(new LinearLayoutManager(null, 1, false));
            GroupListAdapter groupListAdapter = new GroupListAdapter(this.getHostActivity(), groups, title, callback, this);
            this.binding.itemsList.setAdapter(groupListAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Builds the binding that onViewCreated relies on. If the list or the title view is
        // missing, it throws a NullPointerException naming that view's resource instead of
        // returning.
        int missingId;
        View inflated = inflater.inflate(2131558519, container, false);
        RecyclerView itemsList = (RecyclerView) ViewFinder.findChild(inflated, 2131362474);
        if (itemsList != null) {
            TextView titleText = (TextView) ViewFinder.findChild(inflated, 2131362692);
            if (titleText != null) {
                FrameLayout root = (FrameLayout) inflated;
                binding = new RecyclerTitleBinding(root, itemsList, titleText);
                return root;
            }
            missingId = 2131362692;
        } else {
            missingId = 2131362474;
        }
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the sheet holds no views after they are destroyed; binding stays null until
        // the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void dismissSheet() {
        this.dismissRequested = true;
        this.dismissInternal(false, false);
    }
}
