package com.milerex.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milerex.R;
import com.milerex.app.manager.ToastManager;

/**
 * Phone number and SMS code fields with a "获取验证码" button: the button asks for the image
 * captcha (PictureVerifyDialog), and once the SMS is sent it counts down 60 s before it can ask
 * again. The listener hears whether both fields are filled in.
 */
public class PhoneVerificationView extends LinearLayout {

    public interface OnVerifyCodeListener {
        void onVerifyCodeChanged(boolean isReady);
    }

    private static final int PHONE_LENGTH = 11;
    private static final int CODE_MIN_LENGTH = 4;
    private static final long COUNT_DOWN_MILLIS = 60_000L;

    private final EditText phoneEdit;
    private final EditText codeEdit;
    private final TextView sendCodeView;
    private int smsType = PictureVerifyDialog.DEFAULT;
    private OnVerifyCodeListener listener;
    private CountDownTimer countDownTimer;

    public PhoneVerificationView(Context context) {
        this(context, null);
    }

    public PhoneVerificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneVerificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        phoneEdit = new EditText(context);
        phoneEdit.setHint(R.string.phone_verify_phone_hint);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(phoneEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout codeRow = new LinearLayout(context);
        codeRow.setOrientation(HORIZONTAL);
        codeRow.setGravity(Gravity.CENTER_VERTICAL);
        codeEdit = new EditText(context);
        codeEdit.setHint(R.string.phone_verify_code_hint);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeRow.addView(codeEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendCodeView = new TextView(context);
        sendCodeView.setText(R.string.phone_verify_send_code);
        sendCodeView.setTextColor(getResources().getColor(R.color.phone_verify_send_code));
        sendCodeView.setGravity(Gravity.CENTER);
        codeRow.addView(sendCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(codeRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (listener != null) {
                    listener.onVerifyCodeChanged(isReady());
                }
            }
        };
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);
        sendCodeView.setOnClickListener(v -> sendCode());
    }

    /**
     * Shows a known phone number (e.g. the account's) that cannot be edited.
     */
    public void setInitPhone(String phone) {
        phoneEdit.setText(phone);
        phoneEdit.setEnabled(phone == null || phone.isEmpty());
    }

    /**
     * The request type sent with the code request (PictureVerifyDialog's constants).
     */
    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public void setOnVerifyCodeListener(OnVerifyCodeListener listener) {
        this.listener = listener;
    }

    public String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    public String getCode() {
        return codeEdit.getText().toString().trim();
    }

    private boolean isReady() {
        return getPhone().length() == PHONE_LENGTH && getCode().length() >= CODE_MIN_LENGTH;
    }

    private void sendCode() {
        if (getPhone().length() != PHONE_LENGTH) {
            ToastManager.INSTANCE.showToast(getResources().getString(R.string.phone_verify_wrong_phone), android.widget.Toast.LENGTH_SHORT);
            return;
        }
        new PictureVerifyDialog.Builder(getContext())
                .setPhone(getPhone())
                .setType(smsType)
                .setOnSendMsgSuccessListener(this::startCountDown)
                .show();
    }

    private void startCountDown() {
        sendCodeView.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeView.setText(getResources().getString(R.string.phone_verify_count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(R.string.phone_verify_send_again);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
