package app.contactus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.norlerio.amb.R;
import com.norlerio.amb.home.contactus.ContactUsActivity;

/**
 * The contact screen's clicks, chosen by kind: the underlined address (1) opens a mail to it, the
 * logo (3) and the third block (5) the bank's site, and the other texts (0, 2, 4) the dialler with
 * the number they show.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;
    public final int kind;

    public ContactUsClickListener(ContactUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((TextView) view).getText())));
                return;
            case 3:
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.contact_us_website))));
                return;
            default:
                activity.dial("tel:" + ((TextView) view).getText());
                return;
        }
    }
}
