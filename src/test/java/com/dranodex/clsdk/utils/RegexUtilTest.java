/*
 * Checks the name and ID-card patterns with cases on both sides of each rule: names whose parts
 * are joined by a dot, an X check character, and rejections for length, month range and the final
 * character.
 */
package com.dranodex.clsdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilTest {

    @Test
    public void nameAndIdCardRules() {
        assertTrue(RegexUtil.isValidRealName("张三"));
        assertTrue(RegexUtil.isValidRealName("买买提·艾力"));
        assertFalse(RegexUtil.isValidRealName("张"));       // one character
        assertFalse(RegexUtil.isValidRealName("张3"));      // not Chinese
        assertFalse(RegexUtil.isValidRealName("·张三"));    // the dot only joins parts

        // Both accepted forms of the last character are covered, a digit and X.
        assertTrue(RegexUtil.isValidIDCard("110105194912310021"));
        assertTrue(RegexUtil.isValidIDCard("11010519491231002X"));
        assertFalse(RegexUtil.isValidIDCard("11010519491231002"));   // 17 characters
        assertFalse(RegexUtil.isValidIDCard("110105194913310021"));  // month 13
        assertFalse(RegexUtil.isValidIDCard("11010519491231002A"));  // last neither digit nor X
    }
}
