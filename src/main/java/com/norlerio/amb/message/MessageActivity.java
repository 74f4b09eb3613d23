/*
 * Shows the single stored news message and marks it read when leaving. initViews builds the
 * binding from five required children. onActivityReady loads the message, fills title and content,
 * decodes an optional Base64 image and shows a module link labelled from a string resource found
 * by name. handleBack saves the read flag through the DAO and then goes to MenuActivity. Session
 * timeout is turned off for this screen.
 */
package com.norlerio.amb.message;

import app.audit.AuditErrorBinding;

import views.ViewFinder;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.home.MenuActivity;

import app.repository.NewsRepository;

import app.message.navigation.MessageModuleClickListener;

import app.navigation.BaseActivity;

public class MessageActivity extends BaseActivity {
    public AuditErrorBinding binding;
    /**
     * Set in onActivityReady and used by handleBack; calling handleBack before it is set throws
     * NullPointerException.
     */
    public NewsMessage message;
    public static final int initialMode = 0;

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int id = 2131362135;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, 2131362135);
        if (image != null) {
            id = 2131362694;
            TextView button = (TextView) ViewFinder.findChildViewById(view, 2131362694);
            if (button != null) {
                id = 2131362704;
                TextView content = (TextView) ViewFinder.findChildViewById(view, 2131362704);
                if (content != null) {
                    id = 2131362757;
                    TextView module = (TextView) ViewFinder.findChildViewById(view, 2131362757);
                    if (module != null) {
                        id = 2131362929;
                        // Here id 2131362929 is the title TextView and is stored, while the other
                        // screens only check it for presence.
                        TextView title = (TextView) ViewFinder.findChildViewById(view, 2131362929);
                        if (title != null) {
                            this.binding = new AuditErrorBinding((FrameLayout) view, image, button, content, module, title, 4);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View createContentView() {
        return (FrameLayout) this.binding.root;
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void handleBack() {
        // The flag is set before update, so the stored row records the message as read before
        // navigation.
        this.message.setRead(true);
        NewsRepository repository = NewsRepository.getInstance();
        NewsMessage newsMessage = this.message;
        repository.manager.session.getNewsMessageDao().update(newsMessage);
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        // unique() expects at most one row and throws if there are more; with no rows it returns
        // null and the next line throws NullPointerException.
        NewsMessage newsMessage = (NewsRepository.getInstance().manager.session)
                .getNewsMessageDao().queryBuilder().unique();
        this.message = newsMessage;
        this.binding.title.setText(newsMessage.getTitle());
        this.binding.content.setText(this.message.getContent());
        if (this.message.getImage() != null) {
            // Flag 0 is Base64.DEFAULT, and bad input throws IllegalArgumentException. If the
            // bytes are not an image, decodeByteArray returns null and the image view is left
            // empty, not hidden.
            byte[] decode = Base64.decode(this.message.getImage(), 0);
            this.binding.image.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        } else {
            this.binding.image.setVisibility(View.GONE);
        }
        // A null or empty module hides the link, so its click listener below never fires.
        if (this.message.getModule() == null || this.message.getModule().isEmpty()) {
            this.binding.module.setVisibility(View.GONE);
        } else {
            // The resource name is built from the module; for example, module "cards" looks up
            // "message.go_to_cards". A name with no match gives identifier 0, and getString(0)
            // throws Resources.NotFoundException.
            this.binding.module.setText(getString(getResources().getIdentifier("message.go_to_" + this.message.getModule(), "string", getPackageName())));
        }
        // The button uses listener mode 0 and the module link uses mode 1.
        this.binding.button.setOnClickListener(new MessageModuleClickListener(this, 0));
        this.binding.module.setOnClickListener(new MessageModuleClickListener(this, 1));
    }
}
