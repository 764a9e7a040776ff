/*
 * Animates a number in a TextView from a start value to an end value with BigDecimal arithmetic,
 * showing it between a prefix and a postfix at numLength decimal places. The one-argument
 * setNumberString starts from the last end it was given, so successive calls roll on from the
 * previous number. The two-argument form sets both ends and calls start. start either shows the
 * end at once when animation is off, or runs a ValueAnimator with a BigDecimal evaluator. The
 * animator is cancelled when the view leaves the window.
 */
package com.app.vk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Desc: 滚动的数字
 */
public class NumberScrollTextView extends TextView {

    /**
     * Last animator made by start, kept so onDetachedFromWindow can cancel it.
     */
    private ValueAnimator animator;
    private boolean isInt;
    private String mNumEnd;
    /**
     * Decimal places used for every shown and interpolated value; with 8, one and a half shows as
     * 1.50000000.
     */
    private int numLength = 8;
    private String mNumStart = "0";
    private long mDuration = 1500;
    private String mPrefixString = "";
    private String mPostfixString = "";
    private boolean isEnableAnim = true;
    /**
     * Start value for the next one-argument setNumberString: the last non-empty end passed there,
     * zero at first.
     */
    private String previewEnd = "0.00000000";

    public NumberScrollTextView(Context context) {
        super(context);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumLength(int numLength) {
        this.numLength = numLength;
    }

    /**
     * 开始执行动画
     *
     * @param number
     */
    public void setNumberString(String number) {
        // previewEnd is cut down to numLength places, e.g. "3.456" with numLength 2 starts the run
        // at 3.45. previewEnd is updated only after this call, so the old value is still the
        // start.
        setNumberString(new BigDecimal(previewEnd).setScale(numLength, RoundingMode.DOWN).toPlainString(), number);
        // Empty input leaves previewEnd as is, so the next call still starts from the last real
        // number.
        if (!TextUtils.isEmpty(number)) {
            previewEnd = number;
        }
    }

    public void setNumberString(String numberStart, String numberEnd) {
        this.mNumStart = numberStart;
        this.mNumEnd = numberEnd;
        start();
    }

    /**
     * 是否开启动画,默认开启
     *
     * @param enableAnim
     */
    public void setEnableAnim(boolean enableAnim) {
        this.isEnableAnim = enableAnim;
    }

    /**
     * 动画时长
     *
     * @param mDuration
     */
    public void setDuration(long mDuration) {

        this.mDuration = mDuration;
    }

    /**
     * 动画前缀字符串
     *
     * @param mPrefixString
     */
    public void setPrefixString(String mPrefixString) {
        this.mPrefixString = mPrefixString;
    }

    /**
     * 动画后缀字符串
     *
     * @param mPostfixString
     */
    public void setPostfixString(String mPostfixString) {
        this.mPostfixString = mPostfixString;
    }

    /**
     * 数字检验
     *
     * @param numberStart
     * @param numberEnd
     * @return
     */
    private boolean checkNumString(String numberStart, String numberEnd) {
        //判断是否为数字
        isInt = numberEnd.matches("-?\\d*") && numberStart.matches("-?\\d*") ? true : false;
        // isInt holds when both strings are an optional minus plus digits; then an end equal to
        // the start passes, e.g. "5" to "5", and a smaller end fails.
        if (isInt) {
            //结束数字不能小于开始数字
            return new BigInteger(numberEnd).compareTo(new BigInteger(numberStart)) < 0 ? false : true;
        } else if ("0".equals(numberStart) && numberEnd.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*")) {
            // A start of exactly "0" with a decimal end passes only if the end is strictly
            // greater, e.g. "0" to "1.5".
            return new BigDecimal(numberEnd).compareTo(new BigDecimal(numberStart)) <= 0 ? false : true;
        } else if (numberEnd.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*") && numberStart.matches("-?[1-9]\\d*.\\d*|-?0.\\d*[1-9]\\d*")) {
            return new BigDecimal(numberEnd).compareTo(new BigDecimal(numberStart)) <= 0 ? false : true;
        } else {
            // Any other mix fails, e.g. start "1" with end "2.5", since "1" matches neither
            // decimal pattern.
            return false;
        }
    }

    private void start() {

        //检验
        if (TextUtils.isEmpty(mNumEnd) || TextUtils.isEmpty(mNumStart)) {
            return;
        }
        if (!isEnableAnim) {
            // With animation off, the end appears at once, rounded half-up to numLength places by
            // format.
            setText(mPrefixString + format(new BigDecimal(mNumEnd)) + mPostfixString);
            return;
        }

        // Both ends are parsed here; a non-numeric string makes BigDecimal throw
        // NumberFormatException.
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(numLength), new BigDecimal(mNumStart), new BigDecimal(mNumEnd));

        animator.setDuration(mDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                BigDecimal currentValue = (BigDecimal) valueAnimator.getAnimatedValue();
                // The evaluator already cut the value to numLength places, so this step and format
                // change nothing unless numLength changed during the run.
                currentValue = currentValue.setScale(numLength, RoundingMode.DOWN);
                setText(mPrefixString + format(currentValue) + mPostfixString);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator valueAnimator) {
                // The last frame is rebuilt from mNumEnd, so the text lands exactly on the target
                // rounded down. This also runs when the animator is cancelled.
                setText(mPrefixString + format(new BigDecimal(mNumEnd).setScale(numLength, RoundingMode.DOWN)) + mPostfixString);
            }
        });
        animator.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancelling stops updates to the detached view, and its end listener still writes the
            // final text.
            animator.cancel();
        }
    }

    private String format(BigDecimal value) {
        // toPlainString avoids exponent form, e.g. 1E+3 with numLength 2 shows as 1000.00.
        return String.valueOf(value.setScale(numLength, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * Linear interpolation start + (end - start) × fraction, with each step cut down to numLength
     * places. For example, numLength 2, start 0, end 10 and fraction 0.25 give 10.00 × 0.25 =
     * 2.5000, returned as 2.50.
     */
    private static class BigDecimalEvaluator implements TypeEvaluator {
        private int numLength;

        /**
         * Leaves numLength at 0, so every value would be cut to a whole number.
         */
        public BigDecimalEvaluator() {
        }

        public BigDecimalEvaluator(int numLength) {
            this.numLength = numLength;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startFloat = ((BigDecimal) startValue);
            BigDecimal endFloat = ((BigDecimal) endValue);

            startFloat = startFloat.setScale(numLength, RoundingMode.DOWN);
            endFloat = endFloat.setScale(numLength, RoundingMode.DOWN);

            BigDecimal subtractFloat = endFloat.subtract(startFloat).
                    setScale(numLength, RoundingMode.DOWN);

            // fraction goes through its float string, so 0.1f becomes exactly 0.1 rather than its
            // longer binary value.
            BigDecimal multiplyFloat = subtractFloat.multiply(new BigDecimal("" + fraction));
            BigDecimal decimal = multiplyFloat.add(startFloat)
                    .setScale(numLength, RoundingMode.DOWN);

            return decimal;
        }
    }
}
