/*
 * A toolbar that sits under an EmojiEditText and switches between the system soft keyboard and an
 * EmojiKeyboard fragment. It keeps a running count of the characters left and offers optional
 * fullscreen, '@' mention and checkbox buttons. The flags and the limit come from XML attributes
 * in the constructor and can be changed later through the setters, each of which also shows or
 * hides its button through the binding. setEmojiEditText attaches the field by installing the text
 * watcher and touch listener; until it is called, nothing is counted and neither keyboard is ever
 * shown. Layout clicks reach onClick through binding.setHandler, and the toggle's checked state
 * records which keyboard is meant to be up.
 */
package com.milerex.widget.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.milerex.R;
import com.milerex.app.ui.publish.FullscreenController;
import com.milerex.app.ui.user.AtUserUtils;
import com.milerex.databinding.EmojiNavbarBinding;

public class EmojiNavbar
        extends LinearLayout
        implements View.OnClickListener {

    private FullscreenController mController;
    private EmojiKeyboard mEmojiKeyboard;

    private EventListener eventListener;

    private FragmentManager mFragmentManager;
    private InputMethodManager mInputManager;

    private EmojiNavbarBinding binding;

    private EmojiEditText editText;
    /**
     * Running length of the field's text as measured by getEmojiLength, updated incrementally by
     * textWatcher.
     */
    private int wordsNum = 0;
    private int limit;

    private boolean enableFullscreen;
    private boolean enableNumLimit;
    private boolean enableCheckbox;
    private boolean enableAtFeature;

    public interface EventListener {
        void onCheckboxChecked(boolean checked);
    }

    public EmojiNavbar(Context context) {
        this(context, null);
    }

    public EmojiNavbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Throws unless the context is a FragmentActivity, because the emoji keyboard is added through
     * its support FragmentManager.
     */
    public EmojiNavbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context instanceof FragmentActivity) {
            mFragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
        }
        else {
            throw new RuntimeException("Context must be FragmentActivity");
        }
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.emoji_navbar, this, true);
        binding.setHandler(this);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.EmojiNavbar, defStyleAttr, 0);
        // Attributes are read by their position in the R.styleable.EmojiNavbar array, so
        // reordering that declaration changes which flag each line reads.
        setEnableNumLimit(a.getBoolean(0, false));
        setEnableCheckbox(a.getBoolean(1, false));
        setEnableFullscreen(a.getBoolean(2, false));
        setEnableAtFeature(a.getBoolean(3, false));
        setLimit(a.getInt(4, 0));
        setCheckboxText(a.getString(6));
        a.recycle();

        // No field is attached during construction, so this call does nothing until
        // setEmojiEditText or setLimit runs again.
        initLeftNum();
    }

    private void setupEditText(EmojiEditText editText) {
        if (editText != null) {
            initLeftNum();
            // The listener is removed before it is added, so attaching the same field twice does
            // not count each edit twice.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (EmojiNavbar.this.getVisibility() != View.VISIBLE) {
                            EmojiNavbar.this.setVisibility(View.VISIBLE);
                        }
                        showTextKeyboard();
                    }
                    // Returning false leaves the event to the EditText, so a tap still places the
                    // cursor while it also brings back the navbar and the text keyboard.
                    return false;
                }
            });
        }
    }

    public void setEmojiEditText(EmojiEditText editText) {
        this.editText = editText;
        setupEditText(editText);
    }

    public void setEnableNumLimit(boolean enableNumLimit) {
        this.enableNumLimit = enableNumLimit;
        binding.setEnableNumLimit(enableNumLimit);
    }

    public void setEnableCheckbox(boolean enableCheckbox) {
        this.enableCheckbox = enableCheckbox;
        binding.emojiCheckbox.setVisibility(
                enableCheckbox ? View.VISIBLE : View.GONE);
    }

    public void setEnableFullscreen(boolean enableFullscreen) {
        this.enableFullscreen = enableFullscreen;
        binding.emojiFullscreen.setVisibility(
                enableFullscreen ? View.VISIBLE : View.GONE);
    }

    public void setEnableAtFeature(boolean enableAtFeature) {
        this.enableAtFeature = enableAtFeature;
        binding.emojiAtShortup.setVisibility(
                enableAtFeature ? View.VISIBLE : View.GONE);
    }

    public void setCheckboxState(boolean checked) {
        binding.emojiCheckbox.setChecked(checked);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        initLeftNum();
    }

    public void setCheckboxText(String checkboxText) {
        binding.setCheckboxText(checkboxText);
    }

    public void setFullscreenController(FullscreenController fullscreenController) {
        this.mController = fullscreenController;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Recounts the whole text from scratch and updates the label only when limiting is on and the
     * limit is positive; for example, with a limit of 140 and 10 counted characters, the label
     * shows 130.
     */
    private void initLeftNum() {
        if (editText != null) {
            wordsNum = editText.getEmojiLength(editText.getText().toString());
            if (enableNumLimit && limit > 0) updateLeftNum(limit - wordsNum);
        }
    }

    /**
     * A negative value, meaning the text is over the limit, is shown in red; zero or above is
     * shown in black.
     */
    private void updateLeftNum(int num) {
        if (num < 0) {
            binding.emojiNumLimit.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.red));
        }
        else {
            binding.emojiNumLimit.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.black));
        }
        binding.setWordsleft(num);
    }

    /**
     * Keeps wordsNum current without recounting. beforeTextChanged subtracts the length of the
     * range about to be replaced, and onTextChanged adds the length of the new text. For example,
     * pasting 3 characters over 2 first subtracts 2, then adds 3.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (count > 0) {
                if (editText != null) {
                    String str = s.subSequence(start, start + count).toString();
                    wordsNum -= editText.getEmojiLength(str);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                String str = s.subSequence(start, start + count).toString();
                // Both the ASCII and the full-width at sign open the mention picker, and a chosen
                // name is appended with a trailing space.
                if (enableAtFeature && (str.equals("@") || str.equals("＠"))) {
                    AtUserUtils.INSTANCE.getUser(getContext(), new AtUserUtils.OnAtUserSelectedListener() {
                        @Override
                        public void onSelected(String userName) {
                            if (editText != null) {
                                editText.appendText(userName + " ");
                            }
                        }
                    });
                    showTextKeyboard();
                }
                if (editText != null) {
                    wordsNum += editText.getEmojiLength(str);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Refreshes the label after every edit whenever limiting is on, using the count that
            // the two callbacks above have just adjusted.
            if (enableNumLimit) updateLeftNum(limit - wordsNum);
        }
    };

    private void hideTextKeyboard() {
        if (mInputManager != null && editText != null) {
            mInputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Unchecks the toggle and closes any emoji fragment before asking for the soft keyboard, so
     * only one keyboard is up at a time.
     */
    private void showTextKeyboard() {
        binding.emojiToggle.setChecked(false);
        hideEmojiKeyboard();
        if (editText != null) {
            mInputManager.showSoftInput(editText, 0);
        }
    }

    private void hideEmojiKeyboard() {
        if (mEmojiKeyboard != null) {
            mEmojiKeyboard.dismiss();
            mEmojiKeyboard = null;
        }
    }

    /**
     * The toggle is checked at once, but the fragment is added only after 160 ms, once the soft
     * keyboard has had time to start hiding. The delayed task checks the toggle again, so pressing
     * it back within that delay means no fragment is added.
     */
    private void showEmojiKeyboard() {
        binding.emojiToggle.setChecked(true);
        hideTextKeyboard();
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editText != null && mFragmentManager != null && binding.emojiToggle.isChecked()) {
                    hideEmojiKeyboard();
                    // Any earlier fragment is dismissed first, and the new one is placed in
                    // android.R.id.content, so it is added over the activity's content rather than
                    // inside this bar.
                    mEmojiKeyboard = EmojiKeyboard.show(mFragmentManager, android.R.id.content, editText);
                }
            }
        }, 160);
    }

    @Override
    public void onClick(View view) {
        CompoundButton button;
        switch (view.getId()) {
            // Fullscreen follows the button's new checked state, but only when a controller has
            // been set and the feature is enabled.
            case R.id.emoji_fullscreen:
                button = (CompoundButton) view;
                if (mController != null && enableFullscreen) {
                    if (button.isChecked()) mController.enterFullscreenMode();
                    else mController.exitFullscreenMode();
                }
                break;

            case R.id.emoji_toggle:
                button = (CompoundButton) view;
                if (button.isChecked()) {
                    showEmojiKeyboard();
                }
                else {
                    showTextKeyboard();
                }
                break;

            case R.id.emoji_at_shortup:
                if (editText != null && enableAtFeature) {
                    editText.appendText("@");
                }
                break;

            // The listener is told the checkbox's new state only while the checkbox feature is
            // enabled.
            case R.id.emoji_checkbox:
                button = (CompoundButton) view;
                if (eventListener != null && enableCheckbox) {
                    eventListener.onCheckboxChecked(button.isChecked());
                }
                break;
        }
    }
}
