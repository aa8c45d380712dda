package com.dranodex.clsdk.utils;

import java.util.regex.Pattern;

/**
 * 实名信息格式校验
 */
public final class RegexUtil {

    /** At least two Chinese characters; parts of a minority name may be joined by "·". */
    private static final Pattern REAL_NAME =
            Pattern.compile("[\\u4e00-\\u9fa5]{2,}|[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)+");

    /** 18 位身份证号：6 位地区码、yyyyMMdd 出生日期、3 位顺序码、1 位数字或 X */
    private static final Pattern ID_CARD = Pattern.compile(
            "\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dX]");

    private RegexUtil() {
    }

    public static boolean isValidRealName(String name) {
        return REAL_NAME.matcher(name).matches();
    }

    public static boolean isValidIDCard(String idCard) {
        return ID_CARD.matcher(idCard).matches();
    }
}
