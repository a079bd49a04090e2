/*
 * Holds the push service's custom permission name as a string constant.
 */
package com.landenia.TQTank.zhidian;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String zhidian="getui.permission.GetuiService.com.landenia.TQTank.zhidian";
    }
}
