/*
 * A fragment that shows an EmojiView grid and feeds the chosen emojis and delete presses into one
 * EmojiEditText. Callers create it only through show, which sets the target field and the showing
 * flag and adds it to the back stack. dismiss undoes that, and the showing flag makes repeated
 * dismiss calls harmless.
 */
package com.milerex.widget.emoji;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.milerex.R;

public class EmojiKeyboard extends Fragment implements EmojiView.OnEmotionItemSelectedListener {

    /**
     * Bundle key that keeps the showing flag across instance-state save and restore.
     */
    private static final String KEYWORD_SHOWING = "KEYWORD_SHOWING";
    private static final String TAG = "EMOJIKEYBOARD_TAG";

    private EmojiEditText editText = null;
    private KeyEvent deleteEvent = null;
    /**
     * True between show and the first dismiss; dismiss checks it so the pop and remove run only
     * once.
     */
    private boolean showing = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEYWORD_SHOWING, showing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The system soft keyboard is hidden as the view is built, so the two keyboards never stay
        // open together.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView != null)
                imm.hideSoftInputFromWindow(focusView.getWindowToken(),  0);
        }
        if (savedInstanceState != null) {
            showing = savedInstanceState.getBoolean(KEYWORD_SHOWING);
        }
        View rootView = inflater.inflate(R.layout.fragment_emoji_keyboard, container, false);
        EmojiView emojiView = rootView.findViewById(R.id.emotion_view);
        emojiView.setOnEmotionItemSelectedListener(this);

        return rootView;
    }

    private void setEditText(EmojiEditText editText) {
        this.editText = editText;
    }

    /**
     * Adds the keyboard to containerId with a back-stack entry, so the system Back key also closes
     * it. The field and the flag are set before the commit, so they are in place before
     * onCreateView runs.
     */
    public static EmojiKeyboard show(FragmentManager fragmentManager, int containerId, EmojiEditText emojiEditText) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EmojiKeyboard emojiKeyboard = new EmojiKeyboard();
        emojiKeyboard.setShowing(true);
        emojiKeyboard.setEditText(emojiEditText);
        fragmentTransaction.add(containerId, emojiKeyboard, TAG);
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets show run even after the activity has saved its state, at
        // the cost that this transaction may not be kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss();
        return emojiKeyboard;
    }

    private void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Pops the entry that show pushed and then explicitly removes this fragment in a second
     * transaction; showing is cleared first, so a second call does nothing.
     */
    public void dismiss() {
        if (showing) {
            showing = false;
            getFragmentManager().popBackStack();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onEmotionItemSelected(Emoji item) {
        if (editText != null) editText.appendEmoji(item);
    }

    @Override
    public void onDeleteItemSelected() {
        if (editText != null) {
            // A single ACTION_DOWN KEYCODE_DEL event is created on first use and reused, so each
            // press makes the field handle one backspace.
            if (deleteEvent == null)
                deleteEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            editText.dispatchKeyEvent(deleteEvent);
        }
    }
}
