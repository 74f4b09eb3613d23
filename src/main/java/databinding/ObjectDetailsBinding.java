/*
 * Inflates the object_details layout and finds each view this binding needs in a fixed order,
 * returning them bundled once all are present. The constructor only stores references, and inflate
 * is the path that checks them. The first lookup that finds nothing stops the search, and the
 * exception names that id, so only the first missing view in lookup order is reported.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class ObjectDetailsBinding implements ViewBinding {
    public final View root;
    public final BarBinding bar;
    public final View button;
    public final View firstView;
    public final RecyclerView recyclerView;
    public final View secondView;
    public final TextView subtitleView;
    public final View thirdView;
    public final TextView typeView;

    /**
     * Arguments run bar, typeView, subtitleView, then the three plain views, button and
     * recyclerView, unlike the field order. Several are plain Views, so a swapped pair still
     * compiles.
     */
    public ObjectDetailsBinding(View root, BarBinding bar, TextView typeView, TextView subtitleView, View firstView, View secondView, View thirdView, View button, RecyclerView recyclerView) {
        this.root = root;
        this.bar = bar;
        this.button = button;
        this.firstView = firstView;
        this.recyclerView = recyclerView;
        this.secondView = secondView;
        this.subtitleView = subtitleView;
        this.thirdView = thirdView;
        this.typeView = typeView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent and attachToParent false leaves the root detached, so the
     * caller must set it as content or add it to a container itself.
     */
    public static ObjectDetailsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.object_details, null, false);
        int id;
        // A labelled block lets any null lookup break straight to the throw below, skipping the
        // return, without nesting each lookup inside an if.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, with bar and type_view found but no subtitle_view, id is
            // R.id.subtitle_view when control reaches the throw.
            id = R.id.bar;
            View barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }
            // The bar is wrapped in its own nested binding as soon as it is found, before the
            // remaining lookups run.
            BarBinding bar = BarBinding.bind(barView);
            id = R.id.type_view;
            TextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.first_view;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.second_view;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
            id = R.id.third_view;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }
            id = R.id.button;
            View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            // The generic lookup casts at this assignment, so a view of another type under this id
            // fails with a ClassCastException rather than at the null check.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ObjectDetailsBinding(rootView, bar, typeView, subtitleView, firstView, secondView, thirdView, button, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // ending in, for example, id/recycler_view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
