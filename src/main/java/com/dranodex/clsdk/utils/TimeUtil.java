package com.dranodex.clsdk.utils;

import java.util.Calendar;

/**
 * 日期与年龄计算
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Age in full years today, from the yyyyMMdd birth date at index 6 of a valid 18-digit ID.
     * A birthday not yet reached this year counts one year less.
     */
    public static int getAgeFromIdCard(String idCard) {
        int birthYear = Integer.parseInt(idCard.substring(6, 10));
        int birthMonthDay = Integer.parseInt(idCard.substring(10, 14));
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthYear;
        if ((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH) < birthMonthDay) {
            age--;
        }
        return age;
    }
}
