/*
 * A multi-value auto-complete text field that adds background tinting, compound-drawable tinting
 * and emoji handling through three helper objects. The constructor reads the popup background and
 * each helper's attributes with the same default style. It then passes the current key listener
 * through the emoji filter while keeping the view's focus and click settings. The overridden
 * setters and drawableStateChanged then pass each change on to the matching helper. The null
 * checks on the helpers cover calls made while the superclass constructor runs, before those
 * fields are assigned.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import app.format.CurrencyFormatter;
import app.format.DateFormatter;
import app.util2.ViewModelProviderWrapper;

public final class TintedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * Holds only one attribute, so index 0 of the styled attributes read below is the popup
     * background.
     */
    public static final int[] POPUP_ATTRS = {android.R.attr.popupBackground};
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawablesHelper compoundDrawablesHelper;
    public final EmojiEditTextHelper emojiHelper;

    public TintedMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The integer passed here is also passed as the default style to every attribute lookup in
        // this constructor.
        super(context, attrs, 2130968643);
        ThemeWrapperChecker.checkTheme(context);
        ViewTintInstaller.install(getContext(), this);
        ViewModelProviderWrapper styledAttrs = ViewModelProviderWrapper.obtainStyledAttributes(getContext(), attrs, POPUP_ATTRS, 2130968643);
        // The drop-down background is replaced only when the attribute has a value, and the styled
        // attributes are recycled as soon as they have been read.
        if (((TypedArray) styledAttrs.typedArray).hasValue(0)) {
            setDropDownBackgroundDrawable(styledAttrs.getDrawable(0));
        }
        styledAttrs.recycle();
        // Before this assignment, any overridden setter called from the superclass constructor saw
        // a null helper and skipped it.
        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, 2130968643);
        compoundDrawablesHelper = new CompoundDrawablesHelper(this);
        compoundDrawablesHelper.loadFromAttributes(attrs, 2130968643);
        // Tints are applied once the attributes are loaded, so the drawables set from XML are
        // tinted from the start.
        compoundDrawablesHelper.applyTints();
        emojiHelper = new EmojiEditTextHelper(this);
        emojiHelper.initialize(attrs, 2130968643);
        KeyListener currentListener = getKeyListener();
        // Number key listeners are left as they are; any other listener is offered to the emoji
        // filter.
        if (!(currentListener instanceof NumberKeyListener)) {
            // The focus, click and input-type settings are saved first because setting a new key
            // listener on a TextView can change them; they are restored only if the filter
            // returned a different listener.
            boolean focusable = isFocusable();
            boolean clickable = isClickable();
            boolean longClickable = isLongClickable();
            int inputType = getInputType();
            KeyListener listener = emojiHelper.filterKeyListener(currentListener);
            if (listener != currentListener) {
                // The superclass setter is called directly so the listener already filtered here
                // is not filtered a second time by this class's override.
                super.setKeyListener(listener);
                setRawInputType(inputType);
                setFocusable(focusable);
                setClickable(clickable);
                setLongClickable(longClickable);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Also called during superclass construction, before the helpers exist, hence the checks.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundDrawablesHelper.getSupportCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawablesHelper.getSupportCompoundDrawablesTintMode();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The editor info is set up on the plain connection first, and the emoji helper then
        // returns the connection that the input method receives.
        DateFormatter.initEditorInfo(outAttrs, connection, this);
        return emojiHelper.onCreateInputConnection(connection, outAttrs);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTints();
        }
    }

    @Override
    public void setDropDownBackgroundResource(int resId) {
        // The resource is resolved to a drawable first and then takes the same path as a drawable
        // set directly.
        setDropDownBackgroundDrawable(CurrencyFormatter.getDrawable(getContext(), resId));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        emojiHelper.setEnabled(enabled);
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        // Every key listener set after construction also goes through the emoji filter.
        super.setKeyListener(emojiHelper.filterKeyListener(keyListener));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // The tint is applied immediately, so the change appears without waiting for a
        // drawable-state update.
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        compoundDrawablesHelper.setTintList(tint);
        compoundDrawablesHelper.applyTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        compoundDrawablesHelper.setTintMode(tintMode);
        compoundDrawablesHelper.applyTints();
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The helper receives the same context and style resource, so it can update its settings
        // from the new text appearance.
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.onSetTextAppearance(context, resId);
        }
    }
}
