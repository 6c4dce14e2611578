/*
 * Declares one permission string for other code to reference.
 */
package com.elvorio.wsy;

public final class Manifest {
    public static final class permission {
        public static final String haiwei="getui.permission.GetuiService.com.elvorio.haiwei";
    }
}
