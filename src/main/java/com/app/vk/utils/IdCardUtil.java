/*
 * Checks an identity number in stages, and each stage returns 1 on failure: the length must be
 * exactly 18, the first 17 places must be digits, the birth date must be real and not in the
 * future, and the last place must match the weighted check character. The constructor trims and
 * upper-cases the number once, so every later step reads the normalised string.
 */
package com.app.vk.utils;

import java.util.Calendar;

/**
 * Checks an 18-digit resident identity card number (GB 11643): length, digits, birth date and the
 * check code.
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;

    /**
     * idCard is not null (RegexUtil checks it first).
     */
    public IdCardUtil(String idCard) {
        // Upper-casing lets a lower-case x match the 'X' check code.
        this.idCard = idCard.trim().toUpperCase();
    }

    /**
     * @return 0 when valid, 1 otherwise
     */
    public int isCorrect() {
        if (idCard.length() != 18) {
            return 1;
        }
        for (int i = 0; i < 17; i++) {
            char c = idCard.charAt(i);
            if (c < '0' || c > '9') {
                return 1;
            }
        }
        // This runs only after the digit loop, so the parseInt calls inside it never see a
        // non-digit.
        if (!isBirthdayValid()) {
            return 1;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 123 gives 123 % 11 = 2, so the last character must be 'X'.
        return CHECK_CODES[sum % 11] == idCard.charAt(17) ? 0 : 1;
    }

    private boolean isBirthdayValid() {
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        Calendar now = Calendar.getInstance();
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birthday = Calendar.getInstance();
        // clear() zeroes the time fields, so a birth date of today sits at midnight and is not
        // after now; getActualMaximum gives 29 for February of a leap year.
        birthday.clear();
        birthday.set(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        return !birthday.after(now);
    }
}
