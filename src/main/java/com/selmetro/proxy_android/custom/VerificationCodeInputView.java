/*
 * Builds a code-entry widget from a centred row of framed boxes with a full-size EditText laid
 * over them. The constructor reads the styled attributes, builds each box from a TextView, a
 * cursor bar and an underline, then adds the EditText on top. Every text change goes through a
 * TextWatcher to showCode, which repaints all boxes from the typed string, and then to the
 * listener if one is set. showCode also runs once at the end of the constructor, so the first box
 * starts focused.
 */
package com.selmetro.proxy_android.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.proxy_android.R;

/**
 * A row of vciv_et_number boxes, one character each, for typing a verification code. Without
 * vciv_et_background each box is drawn as a grey outline (orange where the next character goes) with
 * white text. One hidden EditText takes the input; the box the next character goes to shows the
 * focus background, the focus underline colour and the cursor. The listener hears every change
 * and, once every box is filled, the whole code. vciv_et_inputType: 0 number, 1 numberPassword,
 * 2 text, 3 textPassword.
 */
public class VerificationCodeInputView extends FrameLayout {

    /** Written in Java so that implementers may take the code as String or String?. */
    public interface OnInputListener {
        /**
         * Called with the full text whenever a change leaves it exactly mNumber characters long,
         * so it can fire again after a delete and retype.
         */
        void onComplete(String code);

        /**
         * Called after every text change, deletions included, and before onComplete.
         */
        void onInput();
    }

    /**
     * Box count and the EditText's maximum length; 4 unless vciv_et_number sets it.
     */
    private final int mNumber;
    private final TextView[] mTextViews;
    private final View[] mUnderlines;
    private final View[] mCursors;
    /**
     * Templates only: showCode gives each box a fresh copy of this or mFocusBackground.
     */
    private final Drawable mBackground;
    private final Drawable mFocusBackground;
    private final int mUnderlineColor;
    private final int mUnderlineFocusColor;
    private final EditText mEditText;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        mNumber = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 4);
        int width = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, dp(40));
        int height = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, dp(40));
        int spacing = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, dp(10));
        int textColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, Color.WHITE);
        int textSize = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_text_size, dp(18));
        int inputType = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, 0);
        Drawable background = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_background);
        // Without vciv_et_background each box gets a 1 dp grey outline.
        mBackground = background != null ? background : box(Color.rgb(0x75, 0x73, 0x73), dp(1));
        Drawable focusBackground = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_foucs_background);
        // If only vciv_et_background is given, focused boxes reuse it and look like the others. If
        // neither is given, the focused box gets a 2 dp orange outline.
        mFocusBackground = focusBackground != null ? focusBackground
                : background != null ? background : box(Color.rgb(0xDB, 0x52, 0x01), dp(2));
        int cursorColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_cursor_color, textColor);
        int cursorWidth = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_cursor_width, dp(2));
        // The cursor height defaults to half the box height, e.g. 20 px for a 40 px box.
        int cursorHeight = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_cursor_height, height / 2);
        boolean underlineShow = a.getBoolean(R.styleable.VerificationCodeInputView_vciv_et_underline_show, false);
        int underlineHeight = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_underline_height, dp(1));
        mUnderlineColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_default_color, Color.GRAY);
        // The focus underline colour defaults to the text colour.
        mUnderlineFocusColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_focus_color, textColor);
        a.recycle();

        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        mTextViews = new TextView[mNumber];
        mUnderlines = new View[mNumber];
        mCursors = new View[mNumber];
        for (int i = 0; i < mNumber; i++) {
            FrameLayout box = new FrameLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // Spacing goes only between boxes, so n boxes span n*width + (n-1)*spacing. For
            // example, 4 boxes of 120 px with 30 px spacing give 570 px.
            if (i > 0) params.leftMargin = spacing;
            boxes.addView(box, params);

            mTextViews[i] = new TextView(context);
            mTextViews[i].setGravity(Gravity.CENTER);
            mTextViews[i].setTextColor(textColor);
            mTextViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Password types mask the box text too, since the boxes, not the EditText, show the
            // characters.
            if (inputType == 1 || inputType == 3) {
                mTextViews[i].setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            box.addView(mTextViews[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            mCursors[i] = new View(context);
            mCursors[i].setBackgroundColor(cursorColor);
            box.addView(mCursors[i], new LayoutParams(cursorWidth, cursorHeight, Gravity.CENTER));

            mUnderlines[i] = new View(context);
            // Underlines stay GONE unless enabled, but showCode still colours them.
            mUnderlines[i].setVisibility(underlineShow ? VISIBLE : GONE);
            box.addView(mUnderlines[i], new LayoutParams(LayoutParams.MATCH_PARENT, underlineHeight, Gravity.BOTTOM));
        }
        addView(boxes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Covers the boxes, so a tap on them focuses it; it shows neither text nor cursor itself.
        mEditText = new EditText(context);
        // With no background, the EditText draws no line of its own over the boxes.
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        mEditText.setTextColor(Color.TRANSPARENT);
        // With long press off, no selection or paste menu opens over the boxes.
        mEditText.setLongClickable(false);
        // Input is capped at mNumber characters, so showCode never gets more characters than boxes
        // and longer pasted text is cut.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumber)});
        int[] inputTypes = {
                InputType.TYPE_CLASS_NUMBER,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                InputType.TYPE_CLASS_TEXT,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD};
        // An out-of-range vciv_et_inputType falls back to 0, plain number, instead of indexing
        // past the array.
        mEditText.setInputType(inputTypes[inputType >= 0 && inputType < 4 ? inputType : 0]);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are repainted before the listener is told of the change.
                showCode(s.toString());
                if (mOnInputListener != null) {
                    mOnInputListener.onInput();
                    // Because the length filter caps input at mNumber, an equal length means every
                    // box is filled.
                    if (s.length() == mNumber) mOnInputListener.onComplete(s.toString());
                }
            }
        });
        // Added after the boxes, so it lies on top and receives the taps.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Paints the empty state: box 0 focused with its cursor showing.
        showCode("");
    }

    /**
     * Passing null stops the callbacks; the watcher checks for it.
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    private void showCode(String code) {
        for (int i = 0; i < mNumber; i++) {
            // Focus sits on the box the next character goes into, held at the last box when all
            // are filled. With 4 boxes, "12" focuses box 2 and "1234" focuses box 3.
            boolean focused = i == Math.min(code.length(), mNumber - 1);
            mTextViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            mTextViews[i].setBackground(copy(focused ? mFocusBackground : mBackground));
            mUnderlines[i].setBackgroundColor(focused ? mUnderlineFocusColor : mUnderlineColor);
            // The cursor shows only while the focused box is empty, so it disappears once the last
            // box is filled.
            mCursors[i].setVisibility(focused && i >= code.length() ? VISIBLE : INVISIBLE);
        }
    }

    /** The box drawn when the layout gives none: an outline, so that each box can be seen. */
    private Drawable box(int color, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(strokeWidth, color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    /** Each box gets its own drawable: one drawable cannot be the background of several views. */
    private static Drawable copy(Drawable drawable) {
        // Copies made from the shared constant state draw alike but keep their own bounds and
        // state.
        return drawable == null ? null : drawable.getConstantState().newDrawable();
    }

    private int dp(int value) {
        // The result is truncated, e.g. 10 dp at density 2.75 gives 27 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
